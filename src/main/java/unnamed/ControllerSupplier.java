/*
 * NullaryFunction that holds a CredentialProviderCreatePublicKeyCredentialController and a
 * CredentialCreationError. When invoked, it returns the result of one of that controller class's
 * two static helpers, passing both fields. Kind 0 picks the first helper, and every other value
 * picks the second.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class ControllerSupplier implements NullaryFunction {
    public final int kind;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final CredentialCreationError callback;

    public ControllerSupplier(CredentialProviderCreatePublicKeyCredentialController controller, CredentialCreationError callback, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 1, like kind 5 or -1, falls to the default branch.
        return switch (kind) {
            case 0 ->
                    CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$iKFfRkDUQzn61dV_PjEc3lKL3iA(controller, callback);
            default ->
                    CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$1xal5EcOrqxKwSMl2tXgYESvv4g(controller, callback);
        };
    }
}
