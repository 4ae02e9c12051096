/*
 * Single-method interface that builds a ValueSpec from a ValueSource.
 */
package unnamed;

public interface ValueFactory2 {
    ValueSpec create2(ValueSource source);
}
