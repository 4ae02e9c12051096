/*
 * A no-argument function that, when invoked, hands its stored executor, callback holder and action
 * to one of two helpers chosen by kind. kind 0 goes to the digital-credential controller helper,
 * and every other value goes to the ResponseUtils companion helper.
 */
package unnamed;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

public final class ExecutorTask implements Function0 {
    public final CallbackHolder callback;
    public final ActionRef action;
    public final Executor executor;
    /**
     * Only 0 is singled out in invoke; any other number takes the default branch.
     */
    public final int kind;

    public ExecutorTask(Executor executor, CallbackHolder callbackHolder, ActionRef actionRef, int i) {
        this.kind = i;
        this.executor = executor;
        this.callback = callbackHolder;
        this.action = actionRef;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        ActionRef actionRef = this.action;
        CallbackHolder callbackHolder = this.callback;
        Executor executor = this.executor;
        // The three stored references are passed in the same order, executor then callback then
        // action, whichever branch runs.
        switch (i) {
            case 0:
                return CredentialProviderGetDigitalCredentialController.$r8$lambda$VgFJQVU0Mq3s0QE5EFmAIP_MF3Q(executor, callbackHolder, actionRef);
            default:
                return ((ResponseUtils.Companion) null).$r8$lambda$udknnXJUkCi6PtqNHxZRjz_MAXc(executor, callbackHolder, actionRef);
        }
    }
}
