/*
 * Runnable that calls one of two static methods on the credential controller, passing the stored
 * callback, and picks which one by an int fixed at construction.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

public final class CreatePasswordRunnable implements Runnable {
    /**
     * Zero chooses the else branch of run. Any other value, negatives included, chooses the first
     * branch.
     */
    public final int switchingField;
    public final CredentialProviderCreatePasswordController controller;
    public final CreatePasswordCallback task;

    public CreatePasswordRunnable(CredentialProviderCreatePasswordController credentialProviderCreatePasswordController, CreatePasswordCallback createPasswordCallback, int i) {
        this.switchingField = i;
        this.controller = credentialProviderCreatePasswordController;
        this.task = createPasswordCallback;
    }


    @Override
    public final void run() {
        // Fields are copied to locals first. Both branches pass the same controller and callback;
        // only the called method differs.
        int switchingField = this.switchingField;
        CreatePasswordCallback createPasswordCallback = task;
        CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = controller;
        if (switchingField != 0) {
            CredentialProviderCreatePasswordController.$r8$lambda$F4yvEbzzLNxHmolTubPunqP988U(credentialProviderCreatePasswordController, createPasswordCallback);
        } else {
            CredentialProviderCreatePasswordController.$r8$lambda$rsryYGHbfBdkL822r4J2ES3qDUs(credentialProviderCreatePasswordController, createPasswordCallback);
        }
    }
}
