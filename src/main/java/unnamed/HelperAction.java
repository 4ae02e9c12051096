package unnamed;

/**
 * Action bound to a ViewModelHelper. perform does nothing else with it.
 */
public final class HelperAction implements SimpleAction {
    public final ViewModelHelper helper;

    public HelperAction(ViewModelHelper helper) {
        super();
        this.helper = helper;
    }

    public final void perform() {
        // only checks that the helper is set
        this.helper.getClass();
    }
}
