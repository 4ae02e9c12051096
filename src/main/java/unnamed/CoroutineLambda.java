/*
 * One class serves fifteen suspend lambdas, each chosen by kind and bound to a target object.
 * create makes a fresh instance with the same kind and target for a new continuation. invoke makes
 * that instance and runs invokeSuspend on it right away. invokeSuspend does the work of the chosen
 * kind. Kinds 0 to 13 cast the target to their own types, and every other kind value runs as 14,
 * the subscription product query. Each branch first rethrows any failure carried in the incoming
 * result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CoroutineLambda extends ContinuationBase implements SuspendFunction2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend. It must match target's type, or the
     * casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CoroutineLambda(final Object target, final Continuation2 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation) {
        // The first argument is ignored. The copy keeps kind and target so it runs the same
        // branch, and any kind outside 0 to 13 becomes 14.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new CoroutineLambda((AccountDeletionViewModel) target, continuation, 0);
            case 1:
                return new CoroutineLambda((AuthSessionHolder) target, continuation, 1);
            case 2:
                return new CoroutineLambda((FlagController) target, continuation, 2);
            case 3:
                return new CoroutineLambda((StateUtils) target, continuation, 3);
            case 4:
                return new CoroutineLambda((FocusState2) target, continuation, 4);
            case 5:
                return new CoroutineLambda((BackupController) target, continuation, 5);
            case 6:
                return new CoroutineLambda((ComputedValueHolder) target, continuation, 6);
            case 7:
                return new CoroutineLambda((RegisterState) target, continuation, 7);
            case 8:
                return new CoroutineLambda((PasswordState) target, continuation, 8);
            case 9:
                return new CoroutineLambda((ResetPasswordViewModel) target, continuation, 9);
            case 10:
                return new CoroutineLambda((Template) target, continuation, 10);
            case 11:
                return new CoroutineLambda((TextFieldModel) target, continuation, 11);
            case 12:
                return new CoroutineLambda((ProfileViewModel) target, continuation, 12);
            case 13:
                return new CoroutineLambda((AccountSettingsViewModel) target, continuation, 13);
            default:
                return new CoroutineLambda((SubscriptionViewModel) target, continuation, 14);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every kind except 6 drops what invokeSuspend returns and returns unit.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScopeRef coroutineScope = (CoroutineScopeRef)o;
        Continuation2 c = (Continuation2)o2;
        switch (kind) {
            case 0: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            // Kind 6 passes back invokeSuspend's value, which is the newly computed result and not
            // unit.
            case 6:
                return ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
            case 7: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((CoroutineLambda) this.create(coroutineScope, c)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        int kind = this.kind;
        boolean flag = true;
        String s = "";
        // Stays null unless the default branch sends its query. Kind 1 also uses it as the null
        // fallback for the user id.
        Object invokeSuspend = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows if o holds a failure, so the branch's work never runs
                // after an earlier failure.
                ResultUtils.throwOnFailure(o);
                AccountDeletionViewModel viewModel = (AccountDeletionViewModel) target;
                // Kind 0 resets the deletion flow: back to the first confirmation step, the email
                // taken from the current session, emailMissing set, and a new OperationState built
                // with null and 3.
                ConfirmationStep step = ConfirmationStep.FIRST_CONFIRMATION;
                viewModel.step.setValue(step);
                UserSession session = viewModel.authRepository.sessionState.current();
                String email = session.profile.email;
                // A missing email shows as the empty string, and emailMissing records its absence
                // as true.
                String emailText = email != null ? email : s;
                viewModel.email.setValue(emailText);
                boolean emailMissing = email != null ? false : flag;
                viewModel.emailMissing.setValue(emailMissing);
                OperationState state = new OperationState(null, 3);
                viewModel.operationState.setValue(state);
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(o);
                AuthSessionHolder ash = (AuthSessionHolder) target;
                UserSession session = ash.authRepository.sessionState.current();
                // Sync is triggered only when a session exists and has a user id. With no session,
                // the test falls back to null and skips the trigger.
                if ((session != null ? session.profile.userId : invokeSuspend) != null) {
                    ash.syncTrigger.trigger();
                }
                return unit;
            }
            case 2:
                ResultUtils.throwOnFailure(o);
                ((FlagController) target).refresh();
                return unit;
            case 3: {
                ResultUtils.throwOnFailure(o);
                StateUtils.dispatch((StateUtils) target);
                return unit;
            }
            case 4: {
                ResultUtils.throwOnFailure(o);
                ((FocusManagerImpl) (FocusState2) target).moveFocus(6, true);
                return unit;
            }
            case 5: {
                ResultUtils.throwOnFailure(o);
                BackupController backup = (BackupController) target;
                BackupStatus idle = BackupStatus.IDLE;
                // Kind 5 marks the backup as idle and drops the reference to the current job.
                backup.status.setValue(idle);
                backup.currentJob = null;
                return unit;
            }
            case 6: {
                ResultUtils.throwOnFailure(o);
                ComputedValueHolder holder = (ComputedValueHolder) target;
                // Stores the computed value on the holder and also returns it; invoke passes that
                // value back for kind 6.
                return holder.result = ValueComputer.compute(holder.input, holder.options);
            }
            case 7:
                ResultUtils.throwOnFailure(o);
                ((RegisterState) target).submit();
                return unit;
            case 8:
                ResultUtils.throwOnFailure(o);
                ((PasswordState) target).submit();
                return unit;
            case 9:
                ResultUtils.throwOnFailure(o);
                ((ResetPasswordViewModel) target).submit();
                return unit;
            case 10: {
                ResultUtils.throwOnFailure(o);
                Template template = (Template) target;
                // Starts a ResumableLambda bound to the template in the scope from
                // ViewModelScopes.scopeOf. The other launch arguments are two nulls and 3.
                CoroutineUtils.launchDefault(ViewModelScopes.scopeOf(template), null, null, new ResumableLambda(template, null, 29), 3);
                return unit;
            }
            case 11: {
                ResultUtils.throwOnFailure(o);
                TextFieldModel model = (TextFieldModel) target;
                // Dispatches the field's state only while visible is true. The unboxing throws if
                // visible holds null.
                if ((Boolean) model.visible.getValue()) {
                    StateUtils.dispatch(model.state);
                }
                return unit;
            }
            case 12: {
                ResultUtils.throwOnFailure(o);
                ProfileViewModel profile = (ProfileViewModel) target;
                String name = profile.sessionProvider.requireSession().profile.displayName;
                // A null display name becomes the empty string in the name input.
                String nameText = name != null ? name : s;
                profile.nameInput.setValue(nameText);
                return unit;
            }
            case 13: {
                ResultUtils.throwOnFailure(o);
                AccountSettingsViewModel settings = (AccountSettingsViewModel) target;
                // Kind 13 reloads the account form: email from the session (empty if none), a
                // cleared password, a new OperationState, and googleSignInEnabled set from the
                // list of providers.
                String email = settings.sessionProvider.requireSession().profile.email;
                String emailText = email == null ? "" : email;
                settings.emailInput.setValue(emailText);
                settings.passwordInput.setValue("");
                OperationState state = new OperationState(null, 3);
                settings.operationState.setValue(state);
                ArrayList values = settings.authProviders.store.providers();
                // Scans the providers for GOOGLE_SIGN_IN. A match sets true, while reaching the
                // end or an empty list sets false. For example, a list whose second entry is
                // GOOGLE_SIGN_IN stops there with true.
                if (!values.isEmpty()) {
                    Iterator iterator = values.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            boolean hasGoogle = false;
                            settings.googleSignInEnabled.setValue(hasGoogle);
                            return unit;
                        }
                    } while ((SignInProvider) iterator.next() != SignInProvider.GOOGLE_SIGN_IN);
                    // Reached only when the loop stopped on GOOGLE_SIGN_IN, so flag is still true.
                    settings.googleSignInEnabled.setValue(flag);
                    return unit;
                }
                // With no providers at all, Google sign-in is switched off.
                flag = false;
                settings.googleSignInEnabled.setValue(flag);
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(o);
                // The default kind queries both subscription products, yearly first, each with
                // type "subs". The result goes to a CallbackLambda bound to this view model.
                SubscriptionViewModel subscriptions = (SubscriptionViewModel) target;
                BillingRepository billing = subscriptions.billing;
                CallbackLambda callback = new CallbackLambda(subscriptions, 10);
                ProductQuery[] products = new ProductQuery[2];
                ProductQueryBuilder yearly = new ProductQueryBuilder();
                yearly.productId = "bundled_pro_subscription_yearly";
                yearly.productType = "subs";
                products[0] = yearly.build();
                ProductQueryBuilder standard = new ProductQueryBuilder();
                standard.productId = "bundled_pro_subscription";
                standard.productType = "subs";
                products[1] = standard.build();
                List productList = ListUtils.listOf(products);
                ParamsHolder params = new ParamsHolder(26, false);
                params.setProducts(productList);
                StoreClient client = billing.client;
                // The query is sent only when setProducts left a non-null product collection.
                // Otherwise AppUtils.throwIllegalArgument is called.
                if ((ProductCollection) params.products != null) {
                    // ListenerLambda(8, ...) receives the query's response together with the
                    // callback and the billing repository.
                    client.queryProducts(new ProductQueryParams(params), new ListenerLambda(8, callback, billing));
                    invokeSuspend = unit;
                } else {
                    AppUtils.throwIllegalArgument("Product list must be set to a non empty list.");
                }
                // Unit after the query is sent. It is null only if throwIllegalArgument returns
                // without throwing.
                return invokeSuspend;
            }
        }
    }
}
