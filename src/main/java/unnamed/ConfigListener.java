/*
 * Consumer that ignores its argument and calls `refresh()` on the owner's reporter; every `kind`
 * value takes this same path.
 */
package unnamed;

public final class ConfigListener implements Consumer2 {
    public final int kind;
    public final Host owner;

    public ConfigListener(Host owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Host host;
        switch (this.kind) {
            default: {
                host = this.owner;
                host.reporter.refresh();
                break;
            }
            case 0: {
                host = this.owner;
                host.reporter.refresh();
                break;
            }
        }
    }
}
