/*
 * CredentialCreationError whose type string is either supplied directly or looked up from an
 * integer code. Only the two-argument string constructor enforces a non-empty type.
 */
package unnamed;

public final class CreateCredentialExceptionType extends CredentialCreationError {

    public CreateCredentialExceptionType(CharSequence errorMessage, String typeName) {
        super(errorMessage, typeName);
        if (typeName.length() <= 0) {
            Checks.fail("type must not be empty");
            // Throwing here ensures the constructor never completes normally, even if Checks.fail
            // returns.
            throw null;
        }
    }

    // Same as the two-argument form, but without the empty-type check.
    public CreateCredentialExceptionType(CharSequence errorMessage, String typeName, int uncheckedMarker) {
        super(errorMessage, typeName);
    }

    /**
     * Codes 2 to 6 each map to their own type string; 7 and every unlisted code, such as 0 or 9,
     * yield the user-canceled type.
     */
    private static String typeFor(int typeCode) {
        switch (typeCode) {
            case 2:
                return "android.credentials.CreateCredentialException.TYPE_INTERRUPTED";
            case 3:
                return "android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS";
            case 4:
                return "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION";
            case 5:
                return "android.credentials.CreateCredentialException.TYPE_UNKNOWN";
            case 6:
                return "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION";
            case 7:
            default:
                return "android.credentials.CreateCredentialException.TYPE_USER_CANCELED";
        }
    }

    public CreateCredentialExceptionType(CharSequence charSequence, int typeCode) {
        // The type comes from typeFor, so this path has no empty check, and every string typeFor
        // returns is non-empty.
        super(charSequence, typeFor(typeCode));
    }
}
