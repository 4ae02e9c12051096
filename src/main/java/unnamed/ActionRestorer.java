/*
 * Runs the wrapped action after making sure the state holder's current index equals the index
 * captured at construction, then returns Unit.
 */
package unnamed;

public final class ActionRestorer implements Function0 {
    public final Template2 $stateHolder;
    public final int $idx;
    public final Function0 $value;

    public ActionRestorer(int i, Template2 stateHolder, Function0 value) {

        this.$idx = i;
        this.$stateHolder = stateHolder;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        Template2 holder = this.$stateHolder;
        int f = holder.getCurrentIndex();
        int i = this.$idx;
        // The index is written only when it differs, so an unchanged holder is not set again.
        if (f != i) {
            holder.setCurrentIndex(i);
        }
        this.$value.invoke();
        return Unit.INSTANCE;
    }
}
