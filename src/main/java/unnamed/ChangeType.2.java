package unnamed;

/**
 * The declaration order gives ADDED ordinal 0 and REMOVED ordinal 1.
 */
public enum ChangeType {
    ADDED,
    REMOVED;

    ChangeType() {
    }
}
