/*
 * Success listener that routes a task's result to its target according to the index given at
 * construction. Indexes 0 and 1 invoke callback targets, and 2 through 9 pass target and result to
 * static helpers on the Play Services credential controllers and provider. Index 10 completes a
 * TaskCompletionSource with the result, and any other index invokes a TaskLambda.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SuccessDispatcher implements OnSuccessListener {
    public final int index;
    public final Object target;

    /**
     * The index must match the target's type: each case casts target, so a mismatched pair throws
     * ClassCastException on the first success.
     */
    public SuccessDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every case returns right after its single call, so exactly one handler sees each result.
        switch (this.index) {
            // Targets for 0 and 1 receive the result object as is, without a cast.
            case 0:
                ((SuccessCallback) this.target).invoke(obj);
                return;
            case 1:
                ((ResultCallback) this.target).invoke(obj);
                return;
            case 2:
                CredentialProviderBeginSignInController.$r8$lambda$rKFuAgjwxDGa2qW9qjtGgxWEPEE((BeginSignInSuccessHandler) this.target, obj);
                return;
            case 3:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$nSVfv0HxhuRGFIDYxCIM1v0SQMk((DigitalCredentialSuccessHandler) this.target, obj);
                return;
            case 4:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$LBZnVkbW_B8CRzdw0L5Xdm213kE((RestoreCredentialSuccessHandler) this.target, obj);
                return;
            case 5:
                CredentialProviderGetSignInIntentController.$r8$lambda$atnaNB8sJHcW55eNKpGyQV_aUBE((SignInIntentSuccessHandler) this.target, obj);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((PlayServicesSuccessHandler) this.target, obj);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((PlayServicesResultHandler) this.target, obj);
                return;
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((PlayServicesCompletionHandler) this.target, obj);
                return;
            case 9:
                GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((GetCredentialSuccessHandler) this.target, obj);
                return;
            // setResult throws IllegalStateException if that source's task is already complete.
            case 10:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
            // Indexes outside 0 to 10, including negatives, land here.
            default:
                ((TaskLambda) this.target).invoke(obj);
                return;
        }
    }
}
