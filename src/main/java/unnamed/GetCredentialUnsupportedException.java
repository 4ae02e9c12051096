package unnamed;

/** The Credential Manager provider doesn't support this operation. */
public final class GetCredentialUnsupportedException extends CredentialRetrievalException {
  /**
   * Constructs a new instance of this type of exception.
   *
   * @param errorMessage the error message corresponding to the exception
   */
  public GetCredentialUnsupportedException(CharSequence errorMessage) {
    super(errorMessage, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
  }
}
