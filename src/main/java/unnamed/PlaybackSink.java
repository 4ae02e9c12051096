package unnamed;

public interface PlaybackSink {
    void dispose();

    default void onEvent(da result) {}

    default long getPosition(int position) {
        return 0L;
    }

    default int getState() {
        return 0;
    }

    default void seek(int position, long time) {}
}
