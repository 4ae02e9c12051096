/*
 * Binder that only forwards its BindingTarget to AbstractBinder.
 */
package unnamed;

public final class ProcessBinder extends AbstractBinder {

    public ProcessBinder(BindingTarget target) {
        super(target);
    }

}
