/*
 * Passes the number 21 to a holder and then runs a stored callback with the opposite of a stored
 * flag, returning ch6.a. Repeated calls pass the same value, since nothing here changes the flag.
 */
package unnamed;

public final class BooleanCallbackAction implements w52 {
    public final int variant;
    public final y52 $function;
    public final ConsumerHolder root;
    public final boolean enabled;

    public BooleanCallbackAction(ConsumerHolder holder, y52 function, boolean enabled, int i) {
        this.variant = i;
        this.root = holder;
        this.$function = function;
        this.enabled = enabled;
    }

    /**
     * Whatever the variant, root must be a ConsumerHolderImpl or the cast throws
     * ClassCastException. With enabled true, the callback receives Boolean.FALSE.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ((ConsumerHolderImpl) this.root).receive(21);
                y52 callback = this.$function;
                Boolean value = !this.enabled;
                callback.invoke(value);
                return ch6.a;
            }
            default: {
                ((ConsumerHolderImpl) this.root).receive(21);
                y52 callback = this.$function;
                Boolean value = !this.enabled;
                callback.invoke(value);
                return ch6.a;
            }
        }
    }
}
