/*
 * Runnable that, when run, casts the owner's e field to fz5 and passes it the stored argument and
 * event. Both branches of the mode switch make that same call, so the mode value does not change
 * what happens.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final rc owner;
    public final Object argument;
    public final er5 event;

    public DispatchRunnable(rc owner, Object argument, er5 event, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.event = event;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        er5 event = this.event;
        Object argument = this.argument;
        rc owner = this.owner;
        switch (mode) {
            case 0:
                ((fz5) owner.e).a(argument, event);
                return;
            default:
                ((fz5) owner.e).a(argument, event);
                return;
        }
    }
}
