/*
 * Enum of three TLS setup modes: fake, mutual TLS, and custom managers.
 */
package unnamed;

public enum TlsMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS;

    TlsMode() {
    }
}
