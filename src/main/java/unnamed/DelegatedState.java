/*
 * Supplies a value from an optional delegate ValueSource when one is present and yields non-null,
 * and otherwise from a local ValueStorage seeded with the initial value, policy, key and label.
 */
package unnamed;

public final class DelegatedState implements ValueSource {
    public final StateHolder delegateState;
    public final CoroutineScope scope;
    public DelegateState delegate;
    public ValueStorage storage;


    public DelegatedState(
            Object initialValue,
            MutationPolicy policy,
            Initializer initializer,
            Object key,
            String debugLabel,
            CoroutineScope ambientScope2
    ) {
        this.scope = ambientScope2;
        this.storage = new ValueStorage(initialValue, policy, key, debugLabel);
        if (key != null && initializer instanceof KeyedInitializer) {
            Objects2.equalsNullSafe(((KeyedInitializer) initializer).key, key);
        }
        this.delegateState = TokenFactory.createState(null);
    }

    @Override
    public final Object getValue() {
        // delegateState starts out holding null, so until a source is stored in it every read
        // falls through to storage; a delegate returning null also falls through.
        ValueSource s = (ValueSource) delegateState.getValue();
        if (s != null) {
            Object v = s.getValue();
            if (v != null) {
                return v;
            }
        }
        return storage.currentValue();
    }

}
