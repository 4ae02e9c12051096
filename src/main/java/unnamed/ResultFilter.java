/*
 * Abstract predicate that subclasses implement to accept or reject an Identifier.
 */
package unnamed;

public abstract class ResultFilter {
    public abstract boolean matches(Identifier id);
}
