// Stand-in for Firebase Auth (not served): a sign-in service kept in the process. Accounts are
// created with createUserWithEmailAndPassword and checked on signInWithEmailAndPassword; Google and
// OAuth (provider) sign-ins are accepted. Tasks are Play services tasks. resetForTests() clears it.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Forgets every account and signs out (for tests). */
    public static synchronized void resetForTests() {
        instance = null;
    }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public String getUid() { return currentUser == null ? null : currentUser.getUid(); }

    public Task<AuthResult> getPendingAuthResult() { return null; }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Null or empty input gives a failed task here, where the Firebase client throws
        // IllegalArgumentException. The address format is never checked, whereas Firebase fails
        // malformed addresses with ERROR_INVALID_EMAIL.
        if (email == null || email.isEmpty() || password == null || password.isEmpty())
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The e-mail address or password is empty."));
        if (password.length() < 6)
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The password must be at least 6 characters long."));
        String key = email.toLowerCase();
        if (accounts.containsKey(key))
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The e-mail address is already in use by another account."));
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), email, null, "password");
        accounts.put(key, user);
        passwords.put(key, password);
        return signedIn(user, null);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = email == null ? "" : email.toLowerCase();
        FirebaseUser user = accounts.get(key);
        if (user == null)
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this e-mail address."));
        if (password == null || !password.equals(passwords.get(key)))
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        return signedIn(user, null);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Any token is accepted, and the provider and token string alone pick or create the
        // account, whereas Firebase verifies the credential with its server.
        String token = credential.idToken == null ? "" : credential.idToken;
        return signedIn(providerUser(credential.getProvider(), token), credential);
    }

    public synchronized Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        // No web flow is shown, and each call for the same provider signs in the same account,
        // whereas Firebase lets the user sign in through a browser.
        return signedIn(providerUser(provider.getProviderId(), ""), null);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private FirebaseUser providerUser(String provider, String token) {
        String key = provider + ":" + token;
        FirebaseUser user = accounts.get(key);
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString(), null, null, provider);
            accounts.put(key, user);
        }
        return user;
    }

    private Task<AuthResult> signedIn(FirebaseUser user, AuthCredential credential) {
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(new AuthResult(user, credential));
    }

    private void notifyListeners() {
        for (AuthStateListener l : new ArrayList<>(listeners)) l.onAuthStateChanged(this);
    }
}
