/*
 * Lifecycle callbacks that ask the observer to refresh on pause and again on destroy; attaching
 * does nothing.
 */
package unnamed;

public final class ProgressCallbacks implements LifecycleCallbacks {
    public final ProgressObserver $observer;

    @Override
    public final void onAttach() {
    }

    public ProgressCallbacks(ProgressObserver observer) {
        this.$observer = observer;
    }

    @Override
    public final void onPause() {
        this.$observer.refresh();
    }

    @Override
    public final void onDestroy() {
        this.$observer.refresh();
    }
}
