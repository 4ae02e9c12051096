/*
 * Zero-argument function that returns the result of one of two static controller methods, chosen
 * by an int fixed at construction.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class CreatePublicKeyLambda implements Function0 {
    public final int switchingField;
    public final CreatePublicKeyCredentialController controller;

    public CreatePublicKeyLambda(CreatePublicKeyCredentialController createPublicKeyCredentialController, int i) {
        this.switchingField = i;
        this.controller = createPublicKeyCredentialController;

    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        CreatePublicKeyCredentialController createPublicKeyCredentialController = this.controller;
        // Any non-zero selector takes this branch, and only exactly 0 falls through to the last
        // call. In both cases the controller is the sole argument.
        if (i != 0) {
            return CreatePublicKeyCredentialController.$r8$lambda$Wk2wV1qTJBl56nji4Ebk_U1kGKY(createPublicKeyCredentialController);
        }
        return CreatePublicKeyCredentialController.$r8$lambda$a_6C8FvoS0_mJrJ_QxqiYGSfhnQ(createPublicKeyCredentialController);
    }
}
