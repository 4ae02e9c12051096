/*
 * Passes each observed change event to the onChange function, which must be set beforehand.
 */
package unnamed;

public final class ChangeCallbackNode extends ModifierNode implements ChangeObserver {
    public Function1 onChange;

    @Override
    public final void onChanged(ChangeEvent changeEvent) {
        this.onChange.invoke(changeEvent);
    }
}
