/*
 * Mutable builder for a TokenResult that refuses to build until the registration status and both
 * time fields are set.
 */
package unnamed;

public final class TokenResultBuilder {
    public String token;
    public byte initBits;
    public String refreshToken;
    public int registrationStatus;
    public long expiresInSecs;
    public String installationId;
    public long tokenCreationEpochInSecs;
    public String fisError;

    public final TokenResult build() {
        // initBits tracks the time fields: bit value 1 for expiresInSecs and 2 for
        // tokenCreationEpochInSecs, so 3 means both are set. A status of 0 counts as unset. For
        // example, initBits 1 with a status set reports only " tokenCreationEpochInSecs" as
        // missing.
        if (initBits == 3 && registrationStatus != 0) {
            return new TokenResult(token, registrationStatus, installationId, refreshToken, expiresInSecs,
                    tokenCreationEpochInSecs, fisError);
        }

        StringBuilder builder = new StringBuilder();
        if (registrationStatus == 0) {
            builder.append(" registrationStatus");
        }
        if ((initBits & 1) == 0) {
            builder.append(" expiresInSecs");
        }
        if ((initBits & 2) == 0) {
            builder.append(" tokenCreationEpochInSecs");
        }

        ErrorThrowers.throwIllegalStateWith(builder, "Missing required properties:");
        return null;
    }
}
