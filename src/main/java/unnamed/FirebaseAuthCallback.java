/*
 * Listener that, once verification succeeds, stores the credential on the result and hands both to
 * FirebaseAuth.i with the flags true and false.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthCallback implements VerificationListener {
    public final FirebaseAuth auth;

    public FirebaseAuthCallback(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onVerified(VerificationCredential verificationCredential, VerificationResult verificationResult) {
        KeyTemplateBase.checkNotNull(verificationCredential);
        KeyTemplateBase.checkNotNull(verificationResult);

        // Both arguments were null-checked above. The result must carry the credential before it
        // is passed on.
        verificationResult.credential = verificationCredential;
        FirebaseAuth.i(this.auth, verificationResult, verificationCredential, true, false);
    }
}
