/*
 * Interface for a keyed context that supports lookup, removal by key, combining two contexts and
 * folding over elements.
 */
package unnamed;

public interface ElementContext {
    Object fold(Object initial, SuspendFunction2 operation);

    ContextElement get(ContextKey key);

    ElementContext minusKey(ContextKey key);

    ElementContext plus(ElementContext context);
}
