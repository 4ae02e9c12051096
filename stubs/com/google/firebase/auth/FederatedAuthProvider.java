// Stand-in for Firebase Auth (not served): a provider that signs in through its own web flow.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    abstract String getProviderId();
}
