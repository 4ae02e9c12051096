/*
 * Enumerates two states, STABLE and UNSTABLE, with no data or behavior.
 */
package unnamed;

public enum ContentStability {
    STABLE,
    UNSTABLE;

    ContentStability() {
    }
}
