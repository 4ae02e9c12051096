/*
 * Single-method factory that builds a ProductResult from a SourceKey.
 */
package unnamed;

public interface ResultFactory {
   ProductResult create(SourceKey key);
}
