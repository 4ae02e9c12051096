/*
 * A Runnable that forwards a CredentialProviderGetSignInIntentController and an l92 callback to
 * one of three static lambda bodies on that controller, chosen by kind. Kind 0 and kind 1 each
 * have their own target, and every other kind, negatives included, takes the third. The fields are
 * final and set once in the constructor, so one instance always runs the same target with the same
 * pair.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentRunnable implements Runnable {
    public final int kind;
    public final CredentialProviderGetSignInIntentController controller;
    public final l92 callback;

    /**
     * The kind argument comes last but is stored first, and it is not range-checked, so any value
     * other than 0 or 1 selects the default branch.
     */
    public SignInIntentRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, l92 signInCallback, int i) {
        this.kind = i;
        this.controller = credentialProviderGetSignInIntentController;
        this.callback = signInCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        l92 signInCallback = this.callback;
        CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = this.controller;
        switch (i) {
            case 0:
                CredentialProviderGetSignInIntentController.$r8$lambda$5RPyhB3CzKio_gnyjjM7_vSpksQ(credentialProviderGetSignInIntentController, signInCallback);
                return;
            case 1:
                CredentialProviderGetSignInIntentController.$r8$lambda$kfFPq8IdHBtQMcnAjIoYcEQP6oI(credentialProviderGetSignInIntentController, signInCallback);
                return;
            default:
                CredentialProviderGetSignInIntentController.$r8$lambda$75cMnGZobBgp8TqBJX_EmYRaSjg(credentialProviderGetSignInIntentController, signInCallback);
                return;
        }
    }
}
