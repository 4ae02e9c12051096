/*
 * Five connection states listed in declaration order, with no extra data.
 */
package unnamed;

public enum rn0 {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
