/*
 * Deferred UI actions that capture up to six values and run one of seven behaviours when invoked:
 * requesting link previews through a named callable, updating a popup, retargeting an animation,
 * launching database or save coroutines, and re-registering saveable state. The kind field selects
 * the branch. Four constructors fix it at 2, 3, 4 or 6, and the general one takes it as a
 * parameter, so a caller of that one must pass a kind whose casts match its arguments. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.wellanix.noted.R;

import java.util.HashMap;
import java.util.List;

public final class LinkPreviewAction implements Function0 {
    /**
     * Values 0 to 5 each pick their own branch; any other value, including 6, runs the save
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object label;
    public final Object fourth;
    public final Object fifth;

    public LinkPreviewAction(Object second, Object third, Object first, String label, Object fourth, Object fifth,
            int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.label = label;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public LinkPreviewAction(Bundle2 first, BundleCallbacks second, BundleCallbacks third,
            ItemActionHandler handler, List fourth, Function1 fifth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = handler;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public LinkPreviewAction(ChangeType second, Bundle2 first, ListItemModel third,
            AttachmentForDisplay label, Function1 fifth, MutableState fourth) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.label = label;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    public LinkPreviewAction(AnimatedValueHolder second, Object third, ValueConverter first, ReminderBase fourth,
            Object fifth, String label) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.label = label;
    }

    public LinkPreviewAction(EntrySaver second, String label, BundleCallbacks third, MutableState fourth,
            Function0 first, MutableState fifth) {
        this.kind = 6;
        this.label = label;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
	public final Object invoke() {
        int kind = this.kind;
        // falseFlag becomes 1 in kinds 2 and 5 when something has changed; trueFlag is read only
        // in kind 5.
        int trueFlag = 1;
        int falseFlag = 0;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        Object label = this.label;
        switch (kind) {
            case 0: {
                PreviewState state = (PreviewState) second;
                LinkPreviewViewModel linkState = (LinkPreviewViewModel) third;
                Bundle2 bundle = (Bundle2) first;
                String entryId = (String) label;
                Context context = (Context) fourth;
                Function1 callback = (Function1) fifth;
                // The request is sent only for non-blank text. That text becomes the one-element
                // urls list, and the seperateEntries flag is set to false.
                if (!StringUtils.isBlank(state.current().text)) {
                    Pair[] pairs = new Pair[5];
                    List list = TimestampUtil.listOf(state.current().text.toString());
                    String bundleId = bundle.id;
                    ResultCallback listener = new ResultCallback(callback, 3);
                    linkState.getClass();
                    bundleId.getClass();
                    String uid = linkState.account.getUid();
                    pairs[0] = new Pair("uid", uid);
                    pairs[1] = new Pair("urls", list);
                    pairs[2] = new Pair("seperateEntries", Boolean.FALSE);
                    pairs[3] = new Pair("bundleId", bundleId);
                    pairs[4] = new Pair("entryId", entryId);
                    HashMap map = MapUtils.hashMapOf(pairs);
                    // Loading is switched on before the call. Completion is handled by a
                    // PreviewCompleteListener built from the same view model and a ResultCallback
                    // wrapping callback.
                    linkState.loading.setValue(Boolean.TRUE);
                    TaskCompletionSource source = TaskHolder.completionSource;
                    CoroutineUtils.functions().getCallable("createLinkPreviewsAsNewEntries").call(map)
                            .addOnCompleteListener(new PreviewCompleteListener(0, linkState, listener));
                } else {
                    String string = context.getString(R.string.enter_valid_url_error);
                    string.getClass();
                    Bytes.showMessage(context, string);
                }
                return unit;
            }
            case 1: {
                ((PopupHost) second).updateContent((Function0) third, (PopupOptions) first, (String) label,
                        (DirectionSetting) fourth, (DensityScope) fifth);
                return unit;
            }
            case 2: {
                AnimatedValueHolder holder = (AnimatedValueHolder) second;
                ValueConverter key = (ValueConverter) first;
                ReminderBase reminder = (ReminderBase) fourth;
                String text = (String) label;
                AnimationTarget current = holder.target;
                // A different converter or label replaces the target, carrying over its current
                // value so the animation continues from where it is.
                if (current.converter != key || !Objects2.areEqual(current.label, text)) {
                    holder.target = new AnimationTarget(holder.target.currentValue(), key, fifth, text);
                    falseFlag = 1;
                }
                Object value = holder.target.valueState.getValue();
                Object previous = this.third;
                // The check compares against the captured new value. For example, a stored 5
                // versus a requested 7 marks a change even when the converter and label match.
                if (!previous.equals(value)) {
                    falseFlag = 1;
                }
                // A non-null fifth value becomes the spring's threshold, keeping its damping ratio
                // and stiffness; other spec types are used as given.
                if (fifth != null && reminder instanceof SpringConfig) {
                    SpringConfig dotted = (SpringConfig) reminder;
                    if (!Objects2.areEqual(dotted.threshold, fifth)) {
                        float start = dotted.dampingRatio;
                        float end = dotted.stiffness;
                        reminder = new SpringConfig(start, end, fifth);
                    }
                }
                // On a change, the running job is cancelled first so the previous animation stops
                // before another is launched. A new undispatched job then starts only if the value
                // still differs from the requested one.
                if (falseFlag != 0) {
                    TaskHandle job = holder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    if (!Objects2.areEqual(holder.target.valueState.getValue(), previous)) {
                        LaunchScope scope = holder.scope;
                        AnimatedValueHolder target;
                        SuspendLambda lambda = new SuspendLambda(target = holder, previous, reminder, null, 7);
                        target.job = CoroutineUtils.launch(scope, null, StartMode.UNDISPATCHED, lambda, 1);
                    }
                }
                return unit;
            }
            case 3: {
                ChangeType change = (ChangeType) second;
                Bundle2 bundle = (Bundle2) first;
                ListItemModel item = (ListItemModel) third;
                AttachmentForDisplay attachment = (AttachmentForDisplay) label;
                Function1 callback = (Function1) fifth;
                boolean booleanValue = (Boolean) ((MutableState) fourth).getValue();
                change.getClass();
                attachment.getClass();
                // The callback receives TRUE right after the launch, without waiting for the
                // database work; the boolean is read from the state at invocation time.
                CoroutineUtils.launch(ViewModelScopes.scopeOf(change), null, null, new DatabaseSuspendLambda(change, bundle, item, attachment, booleanValue, null), 3);
                callback.invoke(Boolean.TRUE);
                return unit;
            }
            case 4: {
                Bundle2 bundle = (Bundle2) first;
                BundleCallbacks firstCallbacks = (BundleCallbacks) second;
                BundleCallbacks secondCallbacks = (BundleCallbacks) third;
                ItemActionHandler handler = (ItemActionHandler) label;
                List list = (List) fourth;
                Function1 callback = (Function1) fifth;
                String bundleId = bundle.id;
                List list1 = ComposableLambdaUtil.toList(firstCallbacks);
                // The list from the second callbacks is passed before the list from the first
                // callbacks.
                handler.launchCollect(bundleId, list, ComposableLambdaUtil.toList(secondCallbacks), list1);
                callback.invoke(Boolean.TRUE);
                return unit;
            }
            case 5: {
                SaveableHolder target = (SaveableHolder) second;
                StateSaver update = (StateSaver) third;
                SaveRegistry candidate = (SaveRegistry) first;
                String text = (String) label;
                Object[] values = (Object[]) fifth;
                // Worked cases: a new registry with the same key sets falseFlag, and trueFlag
                // copies it, giving 1. A new key leaves trueFlag at 1. The same registry and key
                // give 0.
                if (target.registry != candidate) {
                    target.registry = candidate;
                    falseFlag = 1;
                }
                if (!Objects2.areEqual(target.key, text)) {
                    target.key = text;
                } else {
                    trueFlag = falseFlag;
                }
                // Saver, value and inputs are replaced on every call, whether or not the registry
                // or key changed.
                target.saver = update;
                target.value = fourth;
                target.inputs = values;
                RegistryEntry pending = target.entry;
                // An existing entry is unregistered, cleared and registered again only when the
                // registry or key changed; a null entry skips this step.
                if (pending != null && trueFlag != 0) {
                    ((RegistryEntryImpl) pending).unregister();
                    target.entry = null;
                    target.register();
                }
                return unit;
            }
            default: {
                String text = (String) label;
                EntrySaver store = (EntrySaver) second;
                BundleCallbacks callbacks = (BundleCallbacks) third;
                Function0 done = (Function0) first;
                MutableState valueState = (MutableState) fourth;
                MutableState booleanState = (MutableState) fifth;
                Bundle2 value = (Bundle2) valueState.getValue();
                // Saving starts only when the bundle state holds a value and the text is non-null.
                // Saving is flagged true before the coroutine launches, and done is null-checked
                // first.
                if (value != null && text != null) {
                    List list = ComposableLambdaUtil.toList(callbacks);
                    boolean booleanValue = (Boolean) booleanState.getValue();
                    done.getClass();
                    store.saving.setValue(Boolean.TRUE);
                    CoroutineUtils.launch(ViewModelScopes.scopeOf(store), null, null, new SaveEntryCoroutine(value, list, text, store, booleanValue, done, null), 3);
                }
                return unit;
            }
        }
    }
}
