/*
 * Sends a Play Services task failure to one of two static handlers, and each constructor fixes
 * which one through kind. The first constructor sets 0 and later forwards provider, wrapper,
 * cancellation signal, executor, callback and the exception to CredentialProviderPlayServicesImpl.
 * The second sets 1 and forwards identity auth, controller, callback, executor, signal and the
 * exception to GetCredentialController. first and second are typed Object so both shapes share
 * fields, and onFailure casts them back.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class CredentialFailureListener implements OnFailureListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final ot0 callback;

    public CredentialFailureListener(CredentialProviderPlayServicesImpl provider, oe0 invocationWrapper, CancellationSignal signal, Executor executor, ot0 callback) {
        this.kind = 0;
        this.first = provider;
        this.second = invocationWrapper;
        this.cancellationSignal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    public CredentialFailureListener(m92 identityAuth, GetCredentialController requestData, ot0 callback, Executor executor, CancellationSignal signal) {
        this.kind = 1;
        this.first = identityAuth;
        this.second = requestData;
        this.callback = callback;
        this.executor = executor;
        this.cancellationSignal = signal;
    }

    @Override
    public final void onFailure(Exception error) {
        // Only kind 0 is tested, so the second constructor's 1 reaches the default branch. The
        // fields are final and set only by the constructors, so each cast matches the type its
        // constructor stored.
        switch (this.kind) {
            case 0 -> {
                CredentialProviderPlayServicesImpl provider = (CredentialProviderPlayServicesImpl)this.first;
                oe0 invocationWrapper = (oe0)this.second;
                Executor executor = this.executor;
                ot0 callback = this.callback;
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(provider, invocationWrapper, this.cancellationSignal, executor, callback, error);
            }
            default -> {
                m92 identityAuth = (m92)this.first;
                GetCredentialController requestData = (GetCredentialController)this.second;
                Executor executor = this.executor;
                CancellationSignal signal = this.cancellationSignal;
                // Argument order differs from kind 0: here the callback comes before the executor
                // and signal, while kind 0 passes the signal first and the callback last.
                GetCredentialController.$r8$lambda$uOxAj9j1JzqXonniXxyEcP_Y2CA(identityAuth, requestData, this.callback, executor, signal, error);
            }
        }
    }
}
