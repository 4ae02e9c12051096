/*
 * Runnable that carries a credential controller and a request and, when run, forwards both to one
 * of two static helpers chosen by kind. Kind 0 selects the CreatePublicKeyCredentialController
 * helper, and any other value selects the CredentialProviderCreateRestoreCredentialController
 * helper. The fields are fixed at construction, so each instance always makes the same call.
 */
package unnamed;

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final CredentialController controller;
    public final CredentialRequest request;

    public ControllerRunnable(CredentialController controller, CredentialRequest request, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 ->
                    CreatePublicKeyCredentialController.$r8$lambda$lNb_ZF5uCy7UxIj9iUzcU3gyEYM(controller, request);
            default ->
                    CredentialProviderCreateRestoreCredentialController.$r8$lambda$iBaXXDfBoOTZ3CAIA8M4jEMrOm4(controller, request);
        }
    }
}
