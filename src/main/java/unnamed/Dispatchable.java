package unnamed;

public interface Dispatchable extends CoroutineScopeRef {
    /** @return the result of the invocation of the predicate. */
    @Override
    default boolean testWith(UnaryFunction f) {
        return (Boolean) f.invoke(this);
    }

    @Override
    default Object applyWith(Object initial, BinaryFunction step) {
        return step.invoke(initial, this);
    }
}
