// Stand-in for Firebase Auth (not served): sign-in error raised when the e-mail address is already used by another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) { super(errorCode, message); }
}
