/*
 * Changes a depth counter on its owner by one. Type 0 treats the owner as a Composer and changes
 * childDepth; any other type treats it as a ScopeNode and changes depth. The owner must match the
 * type, or the cast throws ClassCastException.
 */
package unnamed;

public final class Counter {
    public final int type;
    public final Object owner;

    public Counter(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    public final void decrement() {
        switch (this.type) {
            case 0:
                ((Composer) this.owner).childDepth--;

                return;
            default:
                ((ScopeNode) this.owner).depth--;

        }
    }

    public final void increment() {
        switch (this.type) {
            case 0:
                ((Composer) this.owner).childDepth++;

                return;
            default:
                ((ScopeNode) this.owner).depth++;

        }
    }
}
