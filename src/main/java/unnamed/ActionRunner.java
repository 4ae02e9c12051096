/*
 * Bundles many small deferred actions into one Function0. The constructor stores a kind selector
 * and two untyped operands. invoke() switches on kind, casts the operands to the types that branch
 * expects and runs it. Most branches do a side effect and return Unit: setting a state, launching
 * a view-model coroutine, calling a callback or starting a sign-in flow. Kinds 2 to 6, 10 and 24
 * return computed values instead. Kinds 0 to 28 each have a case, and every other kind runs the
 * search-submission code after the switch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch invoke() runs; any value outside 0 to 28, negative ones included, falls
     * through to the search submission after the switch.
     */
    public final int kind;
    /**
     * Operands whose meaning depends on kind; a pair that doesn't match the kind only fails, with
     * ClassCastException, when invoke() casts it.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        LayoutNode rootNode;
        CoroutineRunner lazyRunner;
        int kind = this.kind;

        switch (kind) {
            case 0:
                FieldUpdate update2 = (FieldUpdate) this.first;
                UndoManager undoManager2 = (UndoManager) this.second;
                // Copies the update's value into the undo manager.
                undoManager2.setValue(update2.value);
                return Unit.INSTANCE;
            case 1:
                rootNode = (LayoutNode) this.first;
                lazyRunner = (CoroutineRunner) this.second;
                DerivedStateHolder rootStateHolder = rootNode.stateHolder;
                // Visits every node of the chain whose kind set has bit 8 set
                if ((((ModifierNode) rootStateHolder.head).aggregateKindSet & 8) != 0) {
                    // Walks the chain from its start through next links, expanding each node with
                    // bit 8 into the draw-capable nodes it holds.
                    for (ModifierNode currentChain = (NodeChain) rootStateHolder.start;
                         currentChain != null;
                         currentChain = currentChain.next) {
                        if ((currentChain.kindSet & 8) != 0) {
                            ModifierNode chainElement = currentChain;
                            NodeList childrenList = null;
                            // chainElement is the node being handled and childrenList holds
                            // pending delegates; the inner loop ends once popLastChild yields
                            // null.
                            while (chainElement != null) {
                                if (chainElement instanceof DrawModifierNode) {
                                    DrawModifierNode drawModifier = (DrawModifierNode) chainElement;
                                    // A modifier that needs a cache gets a fresh DrawParams,
                                    // marked invalidated, which replaces the runner's value for
                                    // every later draw in this pass.
                                    if (drawModifier.needsCache()) {
                                        DrawParams cachedParams = new DrawParams();
                                        lazyRunner.value = cachedParams;
                                        cachedParams.invalidated = true;
                                    }
                                    // The cast assumes lazyRunner.value already holds a
                                    // DrawParams.
                                    if (drawModifier.needsRebuild()) {
                                        ((DrawParams) lazyRunner.value).forced = true;
                                    }
                                    drawModifier.draw((DrawScope) lazyRunner.value);
                                } else if ((chainElement.kindSet & 8) != 0 && chainElement instanceof BaseNode) {
                                    // A delegating node is replaced by those delegates in its
                                    // child list that have bit 8.
                                    ModifierNode delegate = ((BaseNode) chainElement).child;
                                    int drawCount = 0;

                                    while (delegate != null) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            drawCount++;
                                            // With one match the delegate becomes the next element
                                            // directly, with no list allocated; with two, both
                                            // delegates end up in childrenList in order and
                                            // chainElement is cleared.
                                            if (drawCount == 1) {
                                                chainElement = delegate;
                                            } else {
                                                if (childrenList == null) {
                                                    childrenList = new NodeList(0, new ModifierNode[0x10]);
                                                }
                                                if (chainElement != null) {
                                                    childrenList.add(chainElement);
                                                    chainElement = null;
                                                }
                                                childrenList.add(delegate);
                                            }
                                        }
                                        delegate = delegate.nextSibling;
                                    }
                                    // Exactly one match restarts the loop on that delegate; zero
                                    // or several matches fall through to take the next pending
                                    // node.
                                    if (drawCount == 1) {
                                        continue;
                                    }
                                }
                                // Also reached after each drawn node or a node without bit 8, so
                                // handling continues with the next pending delegate.
                                chainElement = NotedComposeUtils.popLastChild(childrenList);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                State stateHolder = (State) this.first;
                ScopeOwner component = (ScopeOwner) this.second;

                {
                    // Cases 2, 3 and 5 read the state once and pass that one value both directly
                    // and inside the ProgressionPair, so both see the same snapshot.
                    StateHolder2 state = (StateHolder2) stateHolder.getValue();
                    return new ProgressionResult(component,
                        state,
                        new ProgressionPair((IntProgression) component.state.progression.getValue(), state));
                }
            case 3:
                State value = (State) this.first;
                Drawable drawable = (Drawable) this.second;

                {
                    DrawableValue resolved = (DrawableValue) value.getValue();
                    return new DrawableResult(drawable,
                        resolved,
                        new ProgressionPair((IntProgression) ((StateHolder) drawable.state.progression).getValue(),
                            resolved));
                }
            case 4:
                SourceNode source = (SourceNode) this.first;
                TargetNode target = (TargetNode) this.second;
                // Builds the binding with Empty.INSTANCE between source and target.
                return new BindingResult(source, Empty.INSTANCE, target);
            case 5:
                State modelState = (State) this.first;
                ModelHolder modelHolder = (ModelHolder) this.second;

                {
                    ModelValue model = (ModelValue) modelState.getValue();
                    return new ModelResult(modelHolder,
                        model,
                        new ProgressionPair((IntProgression) ((StateHolder) modelHolder.state.progression).getValue(),
                            model));
                }
            case 6:
                DensityScope density = (DensityScope) this.first;
                ConstraintsHolder holder = (ConstraintsHolder) this.second;
                // Centers a 56 dp box horizontally: at 2.75 px per dp it is 154 px, so a width of
                // 1080 gives x = (1080 - 154) / 2 = 463.
                int pixelSize = density.toRoundedPx(56.0f);
                float x = (holder.getWidth() - pixelSize) / 2.0f;
                float y = density.dpToPx(12.0f);
                // x goes into the high 32 bits, y into the low 32 bits
                return new PackedSize((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
            case 7:
                Gate gate = (Gate) this.first;
                Action action = (Action) this.second;

                {
                    // The action runs only while the gate's counter reads zero; otherwise nothing
                    // is called, and Unit is still returned.
                    if (((Counter) gate.counter).get() == 0) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                ((ListenerHolder) this.first).listener = (SuspendFunction2) this.second;
                return Unit.INSTANCE;
            case 9:
                ObjectTable table = (ObjectTable) this.first;
                Collector collector = (Collector) this.second;

                {
                    Object[] keys = table.keys;
                    long[] metadata = table.metadata;
                    // groupOffset is the last metadata word scanned, two below the array length;
                    // with fewer than two words nothing is scanned.
                    int groupOffset = metadata.length + -2;
                    // Each metadata byte below 0x80 marks an occupied slot
                    if (groupOffset >= 0) {
                        int index = 0;
                        while (true) {
                            long current = metadata[index];
                            if ((~current << 7 & current & -9187201950435737472L) != 0x8080808080808080L) {
                                // ~(index - groupOffset) >>> 31 is 1 only when index equals
                                // groupOffset, so bitCount is 8 for earlier words and 7 for the
                                // final one.
                                int bitCount = 8 - (~(index - groupOffset) >>> 31);
                                for (int i = 0; i < bitCount; i++) {
                                    if ((current & 255L) < 128) {
                                        // Slot i of word index maps to keys[index * 8 + i]; word
                                        // 2, slot 3 gives keys[19].
                                        collector.accept(keys[(index << 3) + i]);
                                    }
                                    // Shifting by one byte brings the next slot's metadata into
                                    // the low 8 bits tested above.
                                    current >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            // Ends the scan at the final word even when the test above skipped
                            // that word.
                            if (index == groupOffset) {
                                break;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                PatternHolder patternHolder = (PatternHolder) this.first;
                String value2 = (String) this.second;

                {
                    Matcher matcher = patternHolder.pattern.matcher(value2);
                    // Hands the matcher, offset 0 and the input to BitUtils.extract and returns
                    // its result.
                    return BitUtils.extract(matcher, 0, value2);
                }
            case 11:
                RegisterState registerState = (RegisterState) this.first;
                Activity activity2 = (Activity) this.second;

                {
                    // Runs validateInput first so readyState reflects the current input before the
                    // check.
                    registerState.validateInput();
                    // Launches only while the ready flag reads false, setting isSubmitting to true
                    // before the coroutine starts.
                    if (!((LoadingState) registerState.readyState.getValue()).ready) {
                        registerState.isSubmitting.setValue(Boolean.TRUE);
                        CoroutineUtils.launch(ViewModelScopes.of(registerState), null, null,
                            new SuspendLambda(registerState, activity2, null, 0x16), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                PasswordState passwordState = (PasswordState) this.first;
                Function0 runnable = (Function0) this.second;

                {
                    // Loading is set and the coroutine launched only when validate() returns true.
                    if (passwordState.validate()) {
                        passwordState.isLoading.setValue(Boolean.TRUE);
                        CoroutineUtils.launch(ViewModelScopes.of(passwordState), null, null,
                            new ResumableLambda(passwordState, runnable, null, 0x12), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                ((SuspendFunction2) this.first).invoke((List) this.second, Receiver.UNCHECK_TODO);
                return Unit.INSTANCE;
            case 14:
                ((CoroutineRunner) this.first).value = ((NotificationHost) this.second).provider.invoke();
                return Unit.INSTANCE;
            case 15:
                Function1 callback = (Function1) this.first;
                FocusState2 store = (FocusState2) this.second;

                {
                    // Sends an empty string through the callback before releasing the focus state.
                    callback.invoke("");
                    FocusState2.release(store);
                    return Unit.INSTANCE;
                }
            case 16:
                Function1 callback2 = (Function1) this.first;
                Reminder reminder = (Reminder) this.second;

                {
                    Long time = reminder.getTime();
                    // The millis are read as a UTC date, so 23:00 at UTC-5 maps to the next UTC
                    // day; with no time, LocalDate.now() uses the system default zone.
                    final LocalDate date =
                        time != null ? Instant.ofEpochMilli(time.longValue()).atZone(ZoneOffset.UTC).toLocalDate() : null;
                    callback2.invoke(date != null ? date : LocalDate.now());
                    return Unit.INSTANCE;
                }
            case 17:
                ((Function1) this.first).invoke((TagEntry) this.second);
                return Unit.INSTANCE;
            case 18:
                SuspendFunction2 callback3 = (SuspendFunction2) this.first;
                TextFieldValueState valueState = (TextFieldValueState) this.second;

                {
                    callback3.invoke(valueState.getText(), valueState.getSelection());
                    return Unit.INSTANCE;
                }
            case 19:
                ChangeListenerViewModel viewModel = (ChangeListenerViewModel) this.first;
                Context context = (Context) this.second;

                {
                    final SharedPreferences preferences =
                        (SharedPreferences) viewModel.callback.value;
                    // Keys containing "seen_message_hint" are gathered first, then removed through
                    // one editor so a single commit writes them all.
                    Map<String, ?> allValues = preferences.getAll();
                    ArrayList<String> messageKeys = new ArrayList<>();
                    for (Map.Entry<String, ?> entry : allValues.entrySet()) {
                        String key = entry.getKey();
                        String hintKey = StringUtils.contains(key, "seen_message_hint", false)
                            ? entry.getKey()
                            : null;
                        if (hintKey != null) {
                            messageKeys.add(hintKey);
                        }
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    for (String hintKey : messageKeys) {
                        editor.remove((String) hintKey);
                    }
                    // commit() writes synchronously, so the keys are gone before the toast
                    // appears.
                    editor.commit();
                    Bytes.showToast(context, "Hints reset!");
                    return Unit.INSTANCE;
                }
            case 20:
                SuspendFunction2 callback4 = (SuspendFunction2) this.first;
                ListItemModel listItemModel = (ListItemModel) this.second;

                {
                    // Passes the label first, then the id.
                    callback4.invoke(listItemModel.label, listItemModel.id);
                    return Unit.INSTANCE;
                }
            case 21:
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) this.first;
                Activity activity3 = (Activity) this.second;

                {
                    // Same flow as kind 11: validate, then set loading and launch only while the
                    // ready flag reads false.
                    resetPasswordViewModel.validateInput();
                    if (!((LoadingState) resetPasswordViewModel.readyState.getValue()).ready) {
                        resetPasswordViewModel.isLoading.setValue(Boolean.TRUE);
                        CoroutineUtils.launch(ViewModelScopes.of(resetPasswordViewModel), null, null,
                            new SuspendLambda(resetPasswordViewModel, activity3, null, 0x17), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                AppleSignInViewModel appleSignInViewModel = (AppleSignInViewModel) this.first;
                Activity activity4 = (Activity) this.second;

                {
                    // Loading is set first; the CallbackWrapper kinds 0 and 1 become the success
                    // and failure handlers attached at the end.
                    appleSignInViewModel.isLoading.setValue(Boolean.TRUE);
                    FirebaseAuthService firebaseAuthService = appleSignInViewModel.authService;
                    CallbackWrapper wrapper = new CallbackWrapper(appleSignInViewModel, 0);
                    CallbackWrapper wrapper2 = new CallbackWrapper(appleSignInViewModel, 1);
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    KeyTemplateBase.checkNotEmpty("apple.com");
                    KeyTemplateBase.checkNotNull(firebaseAuth);
                    // Holds the API key, provider id, empty custom params, client version, tenant
                    // id, app name, null custom domain and the scopes email and name; it becomes
                    // the sign-in intent's extras.
                    Bundle bundle = new Bundle();
                    Bundle nestedBundle = new Bundle();
                    ComponentContainer container = firebaseAuth.a;
                    container.ensureActive();
                    bundle.putString("com.google.firebase.auth.KEY_API_KEY", container.options.apiKey);
                    bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "apple.com");
                    bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", nestedBundle);
                    bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", Logger.getInstance().getClientVersion());
                    String tenantId;
                    synchronized (firebaseAuth.h) {
                        tenantId = firebaseAuth.i;
                    }
                    bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", tenantId);
                    container.ensureActive();
                    bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", container.name);
                    bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", null);
                    bundle.putStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES",
                        new ArrayList(TimestampUtil.listOf(new String[]{"email", "name"})));
                    BehaviorHolder extrasHolder = new BehaviorHolder(bundle, 20);
                    FirebaseAuth authClient = firebaseAuthService.auth;
                    TokenCache cache = authClient.o.cache;
                    // A pending sign-in task younger than one hour is reused
                    Task task = System.currentTimeMillis() - cache.timestamp < 3600000L
                        ? cache.task
                        : null;
                    // Without a recent task a new flow starts, unless a receiver is already
                    // registered; in that case an already-failed task with status 17057 is used.
                    if (task == null) {
                        KeyTemplateBase.checkNotNull(activity4);
                        TaskCompletionSource completionSource = new TaskCompletionSource();
                        Registration registration = authClient.o.registration;
                        if (!registration.registered) {
                            AuthCallback authCallback = new AuthCallback(registration, activity4, completionSource, authClient);
                            registration.receiver = authCallback;
                            // Registers authCallback by hand under the receivers lock, mapping the
                            // receiver to its entries and each filter action to the same entry, so
                            // broadcasts on that action reach it.
                            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity4);
                            IntentFilter filter = new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT");
                            synchronized ((HashMap) manager.receivers) {
                                ReceiverEntry entry = new ReceiverEntry(filter, authCallback);
                                ArrayList entries = (ArrayList) ((HashMap) manager.receivers).get(authCallback);
                                if (entries == null) {
                                    entries = new ArrayList(1);
                                    ((HashMap) manager.receivers).put(authCallback, entries);
                                }
                                entries.add(entry);
                                for (int i2 = 0; i2 < filter.countActions(); i2++) {
                                    String filterAction = filter.getAction(i2);
                                    ArrayList actionList = (ArrayList) ((HashMap) manager.actions).get(filterAction);
                                    if (actionList == null) {
                                        actionList = new ArrayList(1);
                                        ((HashMap) manager.actions).put(filterAction, actionList);
                                    }
                                    actionList.add(entry);
                                }
                            }
                            // Marked right after registering, so a second call before this flow
                            // ends gets the failed task instead of a second receiver.
                            registration.registered = true;
                            Context appContext = activity4.getApplicationContext();
                            KeyTemplateBase.checkNotNull(appContext);
                            // The app name is committed synchronously before the activity starts.
                            SharedPreferences.Editor editor = appContext.getSharedPreferences(
                                "com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
                            ComponentContainer app = authClient.a;
                            app.ensureActive();
                            editor.putString("firebaseAppName", app.name);
                            editor.commit();
                            Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN");
                            intent.setClass(activity4, GenericIdpActivity.class);
                            // setPackage limits the intent to this app's own package.
                            intent.setPackage(activity4.getPackageName());
                            intent.putExtras((Bundle) extrasHolder.extras);
                            activity4.startActivity(intent);
                            // completionSource was also handed to authCallback; this method never
                            // completes it itself.
                            task = completionSource.getTask();
                        } else {
                            task = Tasks.forException(ApiExceptions.from(new Status(17057, null, null, null)));
                        }
                    }
                    // Reused and new tasks get the same listeners, so results are reported
                    // identically either way.
                    task.addOnSuccessListener(new SuccessDispatcher(wrapper, 0))
                        .addOnFailureListener(new FailureDispatcher(wrapper2, 0));
                    return Unit.INSTANCE;
                }
            case 23:
                AuthErrorEvent errorEvent = (AuthErrorEvent) this.first;
                Activity activity5 = (Activity) this.second;

                {
                    CoroutineUtils.launch(ViewModelScopes.of(errorEvent), null, null,
                        new ResumableLambda(errorEvent, activity5, null, 0x16), 3);
                    return Unit.INSTANCE;
                }
            case 24:
                ProviderFlow flow = (ProviderFlow) this.first;
                Object suspendFn = this.second;

                {
                    // Wraps the flow and function without calling either.
                    return new ProviderFlowResult(flow, (Function1) suspendFn);
                }
            case 25:
                TagViewModel tagViewModel = (TagViewModel) this.first;
                Function0 clearAction = (Function0) this.second;

                {
                    // Loading becomes true before the clear action runs.
                    tagViewModel.isLoading.setValue(Boolean.TRUE);
                    clearAction.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                BundleCallbacks bundleCallbacks = (BundleCallbacks) this.first;
                ConsumerHolder consumerHolder = (ConsumerHolder) this.second;

                {
                    // Runs onAction before passing 0x15 to the consumer holder.
                    bundleCallbacks.onAction.invoke();
                    ((IntReceiver) consumerHolder).accept(0x15);
                    return Unit.INSTANCE;
                }
            case 27:
                ListHolder listHolder = (ListHolder) this.first;
                Function1 consumer2 = (Function1) this.second;

                {
                    // Clears first, then reports an empty list; a null consumer just skips the
                    // report.
                    listHolder.clear();
                    if (consumer2 != null) {
                        consumer2.invoke(EmptyList.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                FocusState2 focusState = (FocusState2) this.first;
                DismissTarget dismissTarget = (DismissTarget) this.second;

                {
                    // Focus is released even when there is nothing to dismiss.
                    FocusState2.release(focusState);
                    if (dismissTarget != null) {
                        ((Dismissible) dismissTarget).dismiss();
                    }
                    return Unit.INSTANCE;
                }
        }

        SearchViewModel searchViewModel = (SearchViewModel) this.first;
        Function0 searchAction = (Function0) this.second;

        {
            // A blank query only sets the error message; otherwise a non-null error bundle
            // launches a coroutine, and the search action is invoked either way.
            if (StringUtils.isBlank((String) searchViewModel.queryState.getValue())) {
                searchViewModel.selectionState.setValue("Name is required");
            } else {
                Bundle2 errorBundle = (Bundle2) searchViewModel.errorState.getValue();
                if (errorBundle != null) {
                    CoroutineUtils.launch(ViewModelScopes.of(searchViewModel), null, null,
                        new ResumableLambda(searchViewModel, errorBundle, null, 0x1C), 3);
                }
                searchAction.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
