/*
 * Pairs a key format with key data whose material length equals the format's key size; create
 * performs that check.
 */
package unnamed;

public final class SizedKeyFormat extends KeyTemplateBase {
    public final KeyFormat format;
    public final KeyData key;

    public SizedKeyFormat(KeyFormat format, KeyData forwardingKey) {
        this.format = format;
        this.key = forwardingKey;
    }

    public static SizedKeyFormat create(KeyFormat format, KeyData forwardingKey) {
        KeyMaterial keyMaterial = (KeyMaterial) forwardingKey.material;
        // A format with keySize 32 accepts only 32 material bytes; any other length goes to
        // Preconditions2.fail with "Key size mismatch".
        if (format.keySize == keyMaterial.bytes.length) {
            return new SizedKeyFormat(format, forwardingKey);
        }
        Preconditions2.fail("Key size mismatch");
        return null;
    }

    @Override
    public final KeyParameters getFormat() {
        return this.format;
    }

    @Override
    public final Integer getIdRequirement() {
        return null;
    }
}
