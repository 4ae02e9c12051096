/*
 * Describes legacy KMS AEAD parameters as a key URI plus a variant. Two instances are equal when
 * their URIs are equal strings and their variants are the same constant. hashCode mixes the class
 * with both fields, matching equals. Every variant except PLAIN reports a prefix.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadParametersBase {
    public final String keyUri;
    public final KmsVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasPrefix() {
        return variant != KmsVariant.PLAIN;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LegacyKmsAeadParameters) {
            LegacyKmsAeadParameters other = (LegacyKmsAeadParameters) o;
            // The other instance's keyUri is the receiver of equals, so the variant is compared
            // only after the URIs match.
            if (other.keyUri.equals(keyUri)) {
                return other.variant == variant;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(LegacyKmsAeadParameters.class, keyUri, variant);
    }

    @Override
    public final String toString() {
        String variantName = String.valueOf(variant);
        return Strings.concat("LegacyKmsAead Parameters (keyUri: ", keyUri, ", variant: ", variantName, ")");
    }
}
