/*
 * Defers one of two static controller helpers behind a w52 invoke, passing the stored controller
 * and callback. kind picks the helper.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class BeginSignInTask implements w52 {
    public final int kind;
    public final CredentialProviderBeginSignInController controller;
    public final l92 callback;

    public BeginSignInTask(CredentialProviderBeginSignInController controller, l92 callback, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so any other kind, such as 1 or 7, runs the second helper.
        switch (this.kind) {
            case 0 -> {
                return CredentialProviderBeginSignInController.$r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(this.controller, this.callback);
            }
            default -> {
                return CredentialProviderBeginSignInController.$r8$lambda$eTZAmLqkj1qZUxDjGlpLTelvv2c(this.controller, this.callback);
            }
        }
    }
}
