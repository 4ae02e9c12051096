/*
 * Interface that extends n62 and adds no members of its own.
 */
package unnamed;

public interface TypeSource extends n62 {
}
