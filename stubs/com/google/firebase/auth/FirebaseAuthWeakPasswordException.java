// Stand-in for Firebase Auth (not served): sign-in error raised when the new password is too weak.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message) { super(errorCode, message); }
}
