// Stand-in for Firebase Auth (not served): a generic OAuth provider (e.g. "microsoft.com").
package com.google.firebase.auth;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) { this.providerId = providerId; }

    public String getProviderId() { return providerId; }

    public static Builder newBuilder(String providerId) { return new Builder(providerId); }

    /**
     * The auth argument is ignored here.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth auth) { return new Builder(providerId); }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) { this.providerId = providerId; }

        public OAuthProvider build() { return new OAuthProvider(providerId); }
    }
}
