/*
 * Holds a kind tag and two captured objects, and when invoked with four arguments it branches on
 * the tag to one of eleven numbered cases or a default branch. Each case casts the captured
 * objects and the arguments to the types it needs. Most cases follow one pattern: test the changed
 * flags in p3 through composer.N, read string resources, reuse or build a click action through
 * composer.K and composer.g0, and call a button or chip from ComposableButtons, or else call
 * composer.Q(). Case 2 picks a layout by a Size ordinal, case 9 picks one of two action rows by a
 * view-model flag, and case 10 builds nested row and box layout nodes itself. Every path that does
 * not throw returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;

import com.wellanix.noted.R;

/**
 * Instances never change after construction. The captured objects must match the types the case
 * for kind casts them to; a non-null value of another type makes invoke throw ClassCastException.
 */
public final class ComposeLambda2 implements ComposableLambda {

    /**
     * Selects the case in invoke. Values 0 to 10 have their own case, and every other value
     * reaches the default branch, including the 11 set by the two-argument constructor.
     */
    public final int kind;
    /**
     * First captured object, cast by each case to its own type, for example AccountSettings in
     * case 0 and ClickCallback in the default branch.
     */
    public final Object arg1;
    /**
     * Second captured object, cast by each case, for example to Activity in cases 0, 3 and 8 and
     * in the default branch.
     */
    public final Object arg2;

    /**
     * Builds the default-branch variant. The callback goes to arg1 and the activity to arg2, which
     * are the slots the default branch reads them from, so swapping them would fail its casts.
     */
    public ComposeLambda2(Activity activity, ClickCallback function) {
        this.kind = 11;
        this.arg2 = activity;
        this.arg1 = function;
    }

    /**
     * General form: the caller must pair kind with an arg1 and an arg2 of the types that case
     * casts them to.
     */
    public ComposeLambda2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        Object first = this.arg1;
        Object second = this.arg2;
        // Compared by identity with each composer.K() result. When they match, the case builds a
        // fresh action and passes it to composer.g0.
        Object empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            // Delete-account button. The AccountAction is rebuilt only if a composer.h check on
            // the settings or on the activity returns true, or if composer.K() returned the empty
            // marker; otherwise the object from K is used as the click action.
            case 0: {
                AccountSettings accountSettings = (AccountSettings) first;
                Activity activity = (Activity) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                // Worked flags: with changed = 128, changed & 129 is 128, so the second argument
                // is false and changed & 1 is 0; with changed = 0 or 129 the second argument is
                // true. The same test recurs in cases 3, 4, 6, 7 and 8 and in the default branch.
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    String label = SystemServices.stringResource(R.string.delete_account, composer);
                    // The non-short-circuit | makes both composer.h calls run every time, even
                    // when the first returns true.
                    boolean invalid = composer.h(accountSettings) | composer.h(activity);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        onClick = new AccountAction(accountSettings, activity, 0);
                        composer.g0(onClick);
                    }
                    ComposableButtons.Button(label, null, null, false, null, 0L, 0L, null, null, (Action) onClick, composer, 0, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Toggle row. p0 and p1 are unboxed to booleans, so a null in either throws
            // NullPointerException.
            case 1: {
                Bundle2 bundle2 = (Bundle2) first;
                BundleCallbacks bundleItemCallbacks = (BundleCallbacks) second;
                boolean firstValue = ((Boolean) p0).booleanValue();
                boolean secondValue = ((Boolean) p1).booleanValue();
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Each bit pair of changed is filled in only when both of its bits are clear. The
                // boolean from composer.g picks 4 or 2 for the first value and 32 or 16 for the
                // second. With changed = 0 and results true then false, flags = 4 | 16 = 20.
                if ((changed & 6) == 0) {
                    changed |= composer.g(firstValue) ? 4 : 2;
                }
                int flags = changed;
                if ((flags & 48) == 0) {
                    flags |= composer.g(secondValue) ? 32 : 16;
                }
                // Continuing flags = 20: 20 & 147 is 16, not 146, so the second argument is true,
                // and flags & 126 passes 20 on to toggleRow.
                if (composer.N(flags & 1, (flags & 147) != 146)) {
                    BundleToggles.toggleRow(firstValue, secondValue, bundle2, bundleItemCallbacks, composer, flags & 126, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Chooses content by the size's ordinal: 0 gives compact content with the state's
            // value, 1 gives medium, 2 gives expanded, and any other ordinal throws the exception
            // built by Hashes.invalidGroup. Each branch calls composer.W with its own key before
            // its content and composer.p(false) after it.
            case 2: {
                Measurer measurer = (Measurer) first;
                MutableState mutableState = (MutableState) second;
                Modifier2 modifier = (Modifier2) p0;
                Size size = (Size) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                modifier.getClass();
                size.getClass();
                int ordinal = size.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        composer.W(935399910);
                        ComposeUtils3.mediumContent(measurer, null, composer, 0);
                        composer.p(false);
                    } else {
                        if (ordinal != 2) {
                            throw Hashes.invalidGroup(935392157, composer, false);
                        }
                        composer.W(935402958);
                        ExpandedLayout.content(null, measurer, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.W(935393556);
                    // mutableState must hold a String or null, since its value is cast here.
                    Bytes.compactContent(null, null, measurer, (String) mutableState.getValue(), composer, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            // Register button. LabeledChip gets both labels and the loading flag from
            // registerState.isLoading(), and its PairAction with kind 11 captures the state and
            // the activity.
            case 3: {
                RegisterState registerState = (RegisterState) first;
                Activity activity = (Activity) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    String label = SystemServices.stringResource(R.string.register_sign_in_button, composer);
                    String loadingLabel = SystemServices.stringResource(R.string.register_creating_account_loading, composer);
                    boolean loading = registerState.isLoading();
                    boolean invalid = composer.h(registerState) | composer.h(activity);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        onClick = new PairAction(11, registerState, activity);
                        composer.g0(onClick);
                    }
                    Action action = (Action) onClick;
                    ComposableButtons.LabeledChip(label, loadingLabel, null, ButtonVariant.POSITIVE, 0L, 0L, false, null, loading, action, composer, 3072, 244);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Same structure as case 3. The sending flag comes from passwordState.isSending, whose
            // value is unboxed and so must be a non-null Boolean, and onSent is checked with
            // composer.f rather than composer.h.
            case 4: {
                PasswordState passwordState = (PasswordState) first;
                Action onSent = (Action) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    String label = SystemServices.stringResource(R.string.signin_reset_password_send_email_button, composer);
                    boolean sending = (Boolean) passwordState.isSending.getValue();
                    String sendingLabel = SystemServices.stringResource(R.string.signin_reset_password_sending_email_button, composer);
                    boolean invalid = composer.h(passwordState) | composer.f(onSent);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        onClick = new PairAction(12, passwordState, onSent);
                        composer.g0(onClick);
                    }
                    ComposableButtons.LabeledChip(label, sendingLabel, null, null, 0L, 0L, false, null, sending, (Action) onClick, composer, 0, 252);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Reminder date buttons. Calls run in a fixed order: the next-week button, the
            // tomorrow button, the passed content, then the done button.
            case 5: {
                ClickCallback callback = (ClickCallback) first;
                Reminder reminder = (Reminder) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                // Fills bits 48 from composer.h(content), as 32 or 16, only when both bits are
                // clear. For the later test, changed = 16 gives 16 & 145 = 16, not 144, so the
                // second argument is true; changed = 144 makes it false.
                if ((changed & 48) == 0) {
                    changed |= composer.h(content) ? 32 : 16;
                }
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    String nextWeekLabel = SystemServices.stringResource(R.string.reminder_date_next_week, composer);
                    // Each of the three actions has its own K/g0 pair. The next-week and tomorrow
                    // actions depend only on callback, and their CallbackAction kinds 11 and 12
                    // tell them apart; the done action also captures the reminder.
                    boolean nextWeekInvalid = composer.f(callback);
                    Object onNextWeek = composer.K();
                    if (nextWeekInvalid || onNextWeek == empty) {
                        onNextWeek = new CallbackAction(callback, 11);
                        composer.g0(onNextWeek);
                    }
                    Action nextWeekAction = (Action) onNextWeek;
                    ButtonVariant neutral = ButtonVariant.NEUTRAL;
                    ComposableButtons.Button(nextWeekLabel, null, neutral, false, null, 0L, 0L, null, null, nextWeekAction, composer, 384, 506);
                    String tomorrowLabel = SystemServices.stringResource(R.string.reminder_date_tomorrow, composer);
                    boolean tomorrowInvalid = composer.f(callback);
                    Object onTomorrow = composer.K();
                    if (tomorrowInvalid || onTomorrow == empty) {
                        onTomorrow = new CallbackAction(callback, 12);
                        composer.g0(onTomorrow);
                    }
                    ComposableButtons.Button(tomorrowLabel, null, neutral, false, null, 0L, 0L, null, null, (Action) onTomorrow, composer, 384, 506);
                    // Shifts the content's bits down: changed = 32 gives (32 >> 3) & 14 = 4, and
                    // changed = 16 gives 2.
                    content.invoke(composer, (changed >> 3) & 14);
                    String doneLabel = SystemServices.stringResource(R.string.done, composer);
                    boolean doneInvalid = composer.f(callback) | composer.f(reminder);
                    Object onDone = composer.K();
                    if (doneInvalid || onDone == empty) {
                        onDone = new PairAction(16, callback, reminder);
                        composer.g0(onDone);
                    }
                    Action doneAction = (Action) onDone;
                    ComposableButtons.Button(doneLabel, null, ButtonVariant.POSITIVE, false, null, 0L, 0L, null, null, doneAction, composer, 384, 506);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Single done button. Its PairAction, kind 18, captures onDone, checked with
            // composer.f, and template2, checked with composer.h.
            case 6: {
                SuspendFunction2 onDone = (SuspendFunction2) first;
                Template2 template2 = (Template2) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    String label = SystemServices.stringResource(R.string.done, composer);
                    boolean invalid = composer.f(onDone) | composer.h(template2);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        onClick = new PairAction(18, onDone, template2);
                        composer.g0(onClick);
                    }
                    ComposableButtons.Button(label, null, null, false, null, 0L, 0L, null, null, (Action) onClick, composer, 0, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Edit and done chips. Both actions arrive ready-made in arg1 and arg2, so this case
            // does no composer.K/g0 caching. Only the edit chip gets the neutral variant and the
            // edit icon.
            case 7: {
                Action onEdit = (Action) first;
                Action onDone = (Action) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    ComposableButtons.LabeledChip(SystemServices.stringResource(R.string.edit, composer), null, null, ButtonVariant.NEUTRAL, 0L, 0L, false, AttachmentFactory.editIcon(), false, onEdit, composer, 3072, 374);
                    ComposableButtons.LabeledChip(SystemServices.stringResource(R.string.done, composer), null, null, null, 0L, 0L, false, null, false, onDone, composer, 0, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Sign-in button. The loading flag comes from resetPasswordViewModel.isLoading and is
            // unboxed, so it must be non-null. Both the label and the loading label resolve
            // R.string.sign_in.
            case 8: {
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) first;
                Activity activity = (Activity) second;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    String label = SystemServices.stringResource(R.string.sign_in, composer);
                    String loadingLabel = SystemServices.stringResource(R.string.sign_in, composer);
                    boolean loading = (Boolean) resetPasswordViewModel.isLoading.getValue();
                    boolean invalid = composer.h(resetPasswordViewModel) | composer.h(activity);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        onClick = new PairAction(21, resetPasswordViewModel, activity);
                        composer.g0(onClick);
                    }
                    Action action = (Action) onClick;
                    ComposableButtons.LabeledChip(label, loadingLabel, null, ButtonVariant.POSITIVE, 0L, 0L, false, null, loading, action, composer, 3072, 244);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Tag scope row. p1 is the dismiss action, and bits 48 of changed are filled from
            // composer.h(onDismiss) when clear, as in case 5. When tagViewModel.isLoading() is
            // true this builds the bundle-tag row, whose subtitle is formatted with bundle2.name;
            // otherwise it builds the global-tag row.
            case 9: {
                TagViewModel tagViewModel = (TagViewModel) first;
                Bundle2 bundle2 = (Bundle2) second;
                ComposeScope scope = (ComposeScope) p0;
                Action onDismiss = (Action) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                onDismiss.getClass();
                if ((changed & 48) == 0) {
                    changed |= composer.h(onDismiss) ? 32 : 16;
                }
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    if (tagViewModel.isLoading()) {
                        composer.W(-1233396037);
                        String title = SystemServices.stringResource(R.string.change_to_bundle_tag, composer);
                        String subtitle = SystemServices.formattedString(R.string.only_available_in, new Object[]{bundle2.name}, composer);
                        ImageVector icon = SystemServices.bundleIcon();
                        // The TagAction captures only the view model, so onDismiss is not part of
                        // this check.
                        boolean invalid = composer.h(tagViewModel);
                        Object onClick = composer.K();
                        if (invalid || onClick == empty) {
                            onClick = new TagAction(tagViewModel, 0);
                            composer.g0(onClick);
                        }
                        // (changed << 6) & 7168 moves the onDismiss bits up: changed = 32 gives
                        // 2048, and changed = 16 gives 1024.
                        ComposeUtils3.actionRow(title, subtitle, icon, onDismiss, (Action) onClick, composer, (changed << 6) & 7168);
                        composer.p(false);
                    } else {
                        composer.W(-1232719958);
                        String title = SystemServices.stringResource(R.string.change_to_global_tag, composer);
                        String subtitle = SystemServices.stringResource(R.string.available_in_all_bundles, composer);
                        ImageVector icon = ParcelReader.iconResource(R.drawable.rounded_globe, composer);
                        // This PairAction, kind 25, captures onDismiss, so the check also passes
                        // when the onDismiss bits equal 32. With changed = 16 that term is false,
                        // and only composer.h decides.
                        boolean invalid = composer.h(tagViewModel) | (changed & 112) == 32;
                        Object onClick = composer.K();
                        if (invalid || onClick == empty) {
                            onClick = new PairAction(25, tagViewModel, onDismiss);
                            composer.g0(onClick);
                        }
                        ComposeUtils3.actionRow(title, subtitle, icon, onDismiss, (Action) onClick, composer, (changed << 6) & 7168);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Template bundle item. Builds a row node, then inside it a box with a weight of 1.0f
            // holding the bundle header, then a delete-template icon row. Unlike the other cases
            // there is no composer.N check or composer.Q fallback, so this work runs on every
            // invoke.
            case 10: {
                Template template = (Template) first;
                Action onDelete = (Action) second;
                BoxScope boxScope = (BoxScope) p0;
                Bundle2 bundle2 = (Bundle2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                boxScope.getClass();
                bundle2.getClass();
                // Row node holding the bundle header in a weighted box
                RowLayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, LayoutConstants.CENTER_VERTICALLY, composer, 0);
                // Both nodes follow the same sequence. Each takes a key hash from composer.U,
                // reads composer.l(), materializes a modifier and calls composer.a0(). Then,
                // depending on composer.T, it calls composer.k(constructor) or composer.j0(), and
                // finally sets the measure policy, locals, key hash and modifier.
                int rowKeyHash = Long.hashCode(composer.U);
                CompositionLocals rowLocals = composer.l();
                LayoutScope layoutScope = LayoutScope.EMPTY;
                ComposeScope3 rowModifier = ModifierMaterializer.materialize(composer, layoutScope);
                UiNodes.companion.getClass();
                composer.a0();
                boolean inserting = composer.T;
                NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                if (inserting) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                Preconditions2.update(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                Preconditions2.update(setLocals, composer, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                Preconditions2.update(setKeyHash, composer, rowKeyHashValue);
                Preconditions2.syncKeyHash(composer);
                NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                Preconditions2.update(setModifier, composer, rowModifier);
                // The box materializes this weight modifier, where the row used layoutScope.
                WeightModifier weight = new WeightModifier(1.0f, true);
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
                int boxKeyHash = Long.hashCode(composer.U);
                CompositionLocals boxLocals = composer.l();
                ComposeScope3 boxModifier = ModifierMaterializer.materialize(composer, weight);
                composer.a0();
                if (composer.T) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                Preconditions2.update(setMeasurePolicy, composer, boxPolicy);
                Preconditions2.update(setLocals, composer, boxLocals);
                // Sets the box's key hash through NodeUpdates.setKeyHash instead of the
                // update-then-syncKeyHash pair used for the row.
                NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                Preconditions2.update(setModifier, composer, boxModifier);
                // Header flags: changed = 16 gives ((16 >> 3) & 14) | 384 = 2 | 384 = 386.
                BundleViews.header(bundle2, false, false, false, composer, ((changed >> 3) & 14) | 384, 10);
                // First of two composer.p(true) calls: this one follows the box's contents, and
                // the second, at the end, follows the delete row.
                composer.p(true);
                ImageVector deleteIcon = ContentFunction.deleteIcon();
                // Padding built on layoutScope, then a fixed height of 44.0f.
                ComposeScope3 itemModifier = Sizing.height(BundleViews.padding(layoutScope, 4.0f, 0.0f, 2), 44.0f);
                // The row's content is a ScreenContent, kind 19, capturing template, bundle2 and
                // onDelete, passed through Lambdas.rememberLambda with a fixed key.
                SystemServices.iconLabelRow(deleteIcon, SystemServices.stringResource(R.string.delete_template, composer), itemModifier, 0L, 0L, null, null,
                        Lambdas.rememberLambda(1903593490, new ScreenContent(template, bundle2, onDelete, 19), composer), composer, 12583296, 120);
                composer.p(true);
                return Unit.INSTANCE;
            }
            // Consent buttons, used for kind 11 and any other kind outside 0 to 10. Calls run in
            // the order reject, later, accept. Reject is a ContentButton given
            // IconPack.rejectContent and no action object. Later uses an ActivityAction, kind 3,
            // rebuilt when composer.h(activity) is true. Accept uses a CallbackAction, kind 14,
            // rebuilt when composer.f(callback) is true.
            default: {
                Activity activity = (Activity) second;
                ClickCallback callback = (ClickCallback) first;
                ComposeScope2 scope = (ComposeScope2) p0;
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                content.getClass();
                if (composer.N(changed & 1, (changed & 129) != 128)) {
                    String rejectLabel = SystemServices.stringResource(R.string.reject, composer);
                    ComposableContent rejectContent = IconPack.rejectContent;
                    ComposableButtons.ContentButton(rejectLabel, null, ButtonVariant.NEGATIVE, null, null, 0L, 0L, null, rejectContent, composer, 100663680, 250);
                    String laterLabel = SystemServices.stringResource(R.string.later, composer);
                    boolean laterInvalid = composer.h(activity);
                    Object onLater = composer.K();
                    if (laterInvalid || onLater == empty) {
                        onLater = new ActivityAction(activity, 3);
                        composer.g0(onLater);
                    }
                    Action laterAction = (Action) onLater;
                    ComposableButtons.Button(laterLabel, null, ButtonVariant.NEUTRAL, false, null, 0L, 0L, null, null, laterAction, composer, 384, 506);
                    String acceptLabel = SystemServices.stringResource(R.string.i_accept, composer);
                    boolean acceptInvalid = composer.f(callback);
                    Object onAccept = composer.K();
                    if (acceptInvalid || onAccept == empty) {
                        onAccept = new CallbackAction(callback, 14);
                        composer.g0(onAccept);
                    }
                    Action acceptAction = (Action) onAccept;
                    ComposableButtons.Button(acceptLabel, null, ButtonVariant.POSITIVE, false, null, 0L, 0L, null, null, acceptAction, composer, 384, 506);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
