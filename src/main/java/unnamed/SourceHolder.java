/*
 * Holds a three-argument function so that it can serve as a SourceFunction.
 */
package unnamed;

public final class SourceHolder implements SourceFunction {
    public final TriFunction source;

    public SourceHolder(TriFunction source) {
        this.source = source;
    }
}
