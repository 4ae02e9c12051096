/*
 * Runs one of 21 small coroutine blocks, picked by a kind code fixed at construction, each acting
 * on a different view model or UI state. A call to invoke goes through create, which builds a
 * fresh instance of the same kind, then runs that instance's invokeSuspend with Unit. Depending on
 * kind, create either carries this instance's receiver over or stores the passed value as the new
 * receiver; argument is copied in both cases. Each block calls ResultUtils.throwOnFailure on the
 * incoming result before acting, then returns Unit, null or a computed value directly.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.Editable;

import com.wellanix.noted.compose.models.raw.RawTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Coroutine body shared by several call sites; {@code kind} selects which block runs.
 */
public final class MultiCaseCoroutine extends ContinuationBase implements BiFunction {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values outside 0 to 19 all take the
     * default branches, and create gives their copies kind 20.
     */
    public final int kind;
    /**
     * The per-call input of each block, such as a callback, list, string or activity; create
     * copies it unchanged into every new instance.
     */
    public final Object argument;
    /**
     * Not final because create assigns it after construction for the kinds that take their
     * receiver from the value passed in.
     */
    public Object receiver;

    public MultiCaseCoroutine(Object argument, Continuation2 completion, int kind) {
        // Passes 2 and the completion continuation to ContinuationBase; receiver stays null until
        // create assigns it.
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Used by create for the kinds whose receiver is carried over from the instance being copied.
     */
    public MultiCaseCoroutine(Object receiver, Object argument, Continuation2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // For kinds 0, 3 to 7, 9, 10 and 13 to 19, the passed value is ignored and the new
        // instance reuses this.receiver. Kinds 1, 2, 8, 11, 12 and the default store the value as
        // the receiver of the new instance instead.
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                return new MultiCaseCoroutine((MutableState) this.receiver, (UriCallback) argument, completion, 0);
            }
            case 1: {
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine((JobHolder) argument, completion, 1);
                coroutine.receiver = value;
                return coroutine;
            }
            case 2: {
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine((PriorityItem) argument, completion, 2);
                coroutine.receiver = value;
                return coroutine;
            }
            case 3: {
                return new MultiCaseCoroutine((ScreenState) this.receiver, (StateSource) argument, completion, 3);
            }
            case 4: {
                return new MultiCaseCoroutine((NoteEditorViewModel) this.receiver, (String) argument, completion, 4);
            }
            case 5: {
                return new MultiCaseCoroutine((NoteEditorViewModel) this.receiver, (Activity) argument, completion, 5);
            }
            case 6: {
                return new MultiCaseCoroutine((CoroutineScope) this.receiver, (SwipeState) argument, completion, 6);
            }
            case 7: {
                return new MultiCaseCoroutine((AttachmentsViewModel) this.receiver, (List) argument, completion, 7);
            }
            case 8: {
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine((ClickCallback) argument, completion, 8);
                coroutine.receiver = value;
                return coroutine;
            }
            case 9: {
                return new MultiCaseCoroutine((PasswordState) this.receiver, (String) argument, completion, 9);
            }
            case 10: {
                return new MultiCaseCoroutine((AutoFillState) this.receiver, (StateUtils) argument, completion, 10);
            }
            case 11: {
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine((GestureTransformState) argument, completion, 11);
                coroutine.receiver = value;
                return coroutine;
            }
            case 12: {
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine((Set) argument, completion, 12);
                coroutine.receiver = value;
                return coroutine;
            }
            case 13: {
                return new MultiCaseCoroutine((FileChooserState) this.receiver, (Activity) argument, completion, 13);
            }
            case 14: {
                return new MultiCaseCoroutine((EditorWatcher) this.receiver, (Editable) argument, completion, 14);
            }
            case 15: {
                return new MultiCaseCoroutine((EditorWatcher) this.receiver, (TextInput) argument, completion, 15);
            }
            case 16: {
                return new MultiCaseCoroutine((SwipeState) this.receiver, (ClickCallback) argument, completion, 16);
            }
            case 17: {
                return new MultiCaseCoroutine((TagViewModel) this.receiver, (String) argument, completion, 17);
            }
            case 18: {
                return new MultiCaseCoroutine((SearchViewModel) this.receiver, (Bundle2) argument, completion, 18);
            }
            case 19: {
                return new MultiCaseCoroutine((Template) this.receiver, (String) argument, completion, 19);
            }
            default: {
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine((SyncSource) argument, completion, 20);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Casts first to the type create expects for the receiver: PriorityItem for kind 2,
        // ResultMap for kinds 8 and 12, and CoroutineScope otherwise. Kinds 1, 2, 12, 14 and the
        // default return the block's result; the others discard it and return Unit.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            }
            case 2: {
                return ((MultiCaseCoroutine) create((PriorityItem) first, (Continuation2) second)).invokeSuspend(unit);
            }
            case 3: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((MultiCaseCoroutine) create((ResultMap) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                return ((MultiCaseCoroutine) create((ResultMap) first, (Continuation2) second)).invokeSuspend(unit);
            }
            case 13: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                return ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            }
            case 15: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((MultiCaseCoroutine) create((CoroutineScope) first, (Continuation2) second)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        // Starts true and is what the boolean-returning kinds give back unless a branch clears it.
        // none is the null result kind 14 returns when no listener is set.
        boolean flag = true;
        Object none = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                Uri value = (Uri) ((MutableState) this.receiver).getValue();
                // The callback runs only when the state currently holds a Uri; a null value makes
                // the block a no-op.
                if (value != null) {
                    ((UriCallback) argument).onUri(value);
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope receiver = (CoroutineScope) this.receiver;
                JobHolder holder = (JobHolder) argument;
                AtomicReference jobRef = holder.currentJob;
                // Empties the slot before launching and hands the previous job, together with the
                // holder, to the JobRunner. For example, a slot holding job A becomes null and A
                // is passed in.
                Job previous = (Job) jobRef.getAndSet(null);
                Deferred deferred = ReminderPickerContent.launch(receiver, null, null, new JobRunner(previous, holder, null, 24), 3);
                // Tries to publish the new deferred into the emptied slot. If another caller has
                // installed a job meanwhile, the non-null slot ends the loop and the block returns
                // false. A null slot only retries.
                while (!jobRef.compareAndSet(null, deferred)) {
                    if (jobRef.get() != null) {
                        flag = false;
                        break;
                    }
                }
                return flag;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                PriorityItem receiver = (PriorityItem) this.receiver;
                // True only when the receiver is a PriorityMarker whose priority does not exceed
                // the argument's. For example, priorities 3 against 5 give true, 7 against 5 give
                // false, and any receiver that is not a marker gives false.
                return !(receiver instanceof PriorityMarker) || receiver.priority > ((PriorityItem) argument).priority ? false : flag;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                ScreenState receiver = (ScreenState) this.receiver;
                StateSource source = (StateSource) argument;
                Settings settings = SettingsHolder.defaults;
                // The source value is read before the check. currentValue is written only when the
                // screen info and its data are both non-null.
                ScreenValue value = (ScreenValue) source.getValue();
                ScreenInfo info = receiver.getScreenInfo();
                if ((info != null ? info.data : none) != null) {
                    receiver.currentValue.setValue(value);
                }
                return unit;
            }
            case 4: {
                String text = (String) argument;
                ResultUtils.throwOnFailure(result);
                NoteEditorViewModel receiver = (NoteEditorViewModel) this.receiver;
                // Skipped unless getSaving() is true and text is non-null and non-empty. The
                // loading flag is set between the two updateSearch calls, and the second call
                // searches again with the query held in the current search state.
                if (receiver.getSaving() && text != null && text.length() != 0) {
                    receiver.updateSearch(text, false);
                    receiver.loading.setValue(Boolean.TRUE);
                    receiver.updateSearch(receiver.getSearchState().query, false);
                }
                return unit;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                ((NoteEditorViewModel) this.receiver).startSave(true);
                // Runs after startSave(true); a null activity skips only the finish, not the save.
                Activity activity = (Activity) argument;
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                // Starts a SwipeAnimator in the receiver scope and returns without waiting for it.
                ReminderPickerContent.launch((CoroutineScope) this.receiver, null, null, new SwipeAnimator((SwipeState) argument, null, 0), 3);
                return unit;
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                AttachmentsViewModel receiver = (AttachmentsViewModel) this.receiver;
                // updateVisibleAttachments runs only after the upload flag and the new filter list
                // are both set.
                receiver.isUploading.setValue(Boolean.TRUE);
                List list = (List) argument;
                receiver.filterState.setValue(list);
                receiver.updateVisibleAttachments();
                return unit;
            }
            case 8: {
                ResultUtils.throwOnFailure(result);
                // The ResultMap received through create is handed straight to the callback.
                ResultMap receiver = (ResultMap) this.receiver;
                ((ClickCallback) argument).invoke(receiver);
                return unit;
            }
            case 9: {
                ResultUtils.throwOnFailure(result);
                PasswordState receiver = (PasswordState) this.receiver;
                String text = (String) argument;
                // These getClass calls act as null checks, throwing NullPointerException on a null
                // receiver or text before the state is written.
                receiver.getClass();
                text.getClass();
                receiver.textState.setValue(text);
                return unit;
            }
            case 10: {
                ResultUtils.throwOnFailure(result);
                if (((AutoFillState) this.receiver).active) {
                    StateUtils.refresh((StateUtils) argument);
                }
                return unit;
            }
            case 11: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope receiver = (CoroutineScope) this.receiver;
                GestureTransformState state = (GestureTransformState) argument;
                MutatorQueue queue = state.mutatorQueue;
                MutatorQueue queueAgain = state.mutatorQueue;
                // Each of the four checks launches its own GestureSettler, modes 0 to 3, so
                // several settles can be started at once. queue and queueAgain are the same object
                // read twice.
                if (queue.needsScaleSettle()) {
                    ReminderPickerContent.launch(receiver, null, null, new GestureSettler(state, null, 0), 3);
                }
                if (queueAgain.needsOffsetSettle()) {
                    ReminderPickerContent.launch(receiver, null, null, new GestureSettler(state, null, 1), 3);
                }
                if (queueAgain.needsRotationSettle()) {
                    ReminderPickerContent.launch(receiver, null, null, new GestureSettler(state, null, 2), 3);
                }
                if ((Boolean) ((StateHolder) queueAgain.needsResetState).getValue()) {
                    ReminderPickerContent.launch(receiver, null, null, new GestureSettler(state, null, 3), 3);
                }
                return unit;
            }
            case 12: {
                ResultUtils.throwOnFailure(result);
                Iterable iterable = (Iterable) ((ResultMap) this.receiver).asMap().keySet();
                // Collects the name of each TagEntry key of the map into list.
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (TagEntry entry : (Iterable<TagEntry>) iterable) {
                    list.add(entry.name);
                }
                Set set = (Set) argument;
                // Traced through the code: the EmptyTags singleton returns true at once, and an
                // empty set skips the loop and returns false. Otherwise the loop returns true at
                // the first name missing from list, and returns false once every name has been
                // found. For example, names [a, b] with {a, c} give true, and with {a} give false.
                if (set != EmptyTags.INSTANCE) {
                    Iterable iterable1 = (Iterable) set;
                    // true only when every requested key is present
                    l2:
                    {
                        if (!(iterable1 instanceof Collection) || !((Collection) iterable1).isEmpty()) {
                            Iterator iterator = iterable1.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (list.contains((String) iterator.next()));
                            return flag;
                        }
                    }
                    flag = false;
                }
                return flag;
            }
            case 13: {
                ResultUtils.throwOnFailure(result);
                StateHolder openState = ((FileChooserState) this.receiver).isOpen;
                // Clearing the open flag first means a later run of this block finds it false and
                // does not launch the share again.
                if ((Boolean) openState.getValue()) {
                    openState.setValue(Boolean.FALSE);
                    Activity activity = (Activity) argument;
                    if (activity != null) {
                        ShareLauncher.launch(activity);
                    }
                }
                return unit;
            }
            case 14: {
                EditorWatcher receiver = (EditorWatcher) this.receiver;
                ResultUtils.throwOnFailure(result);
                try {
                    // Returns null without formatting when no listener is set. A
                    // ConcurrentModificationException from applying or formatting is swallowed,
                    // and the block still returns Unit.
                    receiver.applyText((TextInput) (Editable) argument);
                    ChangeListener listener = receiver.listener;
                    if (listener == null) {
                        return none;
                    }
                    ((VersatileHolder) listener).applyMarkdownFormatting();
                } catch (ConcurrentModificationException e) {
                }
                none = unit;
                return none;
            }
            case 15: {
                ResultUtils.throwOnFailure(result);
                ((EditorWatcher) this.receiver).updateText((TextInput) argument);
                return unit;
            }
            case 16: {
                ResultUtils.throwOnFailure(result);
                SwipeState receiver = (SwipeState) this.receiver;
                // Invokes the callback with the current target only while the drag state is
                // anything other than Settled.
                if ((DragState) ((StateHolder) receiver.draggable.currentState).getValue() != DragState.Settled) {
                    ((ClickCallback) argument).invoke(receiver.currentTarget());
                }
                return unit;
            }
            case 17: {
                ResultUtils.throwOnFailure(result);
                TagViewModel receiver = (TagViewModel) this.receiver;
                RawTag tag = receiver.selectedTag;
                // Does nothing without a selected tag. When isLoading() is true the path is tags/
                // plus the id. Otherwise it is bundles/ plus text plus /tags/ plus the id, so text
                // b1 and id t9 give bundles/b1/tags/t9. Only the second path null-checks text.
                if (tag != null) {
                    String text = (String) argument;
                    boolean editing = receiver.isLoading();
                    UserDataStore userData = receiver.repository.store;
                    if (editing) {
                        String id = tag.getId();
                        id.getClass();
                        userData.getDocument("tags/".concat(id));
                    } else {
                        String id = tag.getId();
                        text.getClass();
                        id.getClass();
                        String path = "bundles/".concat(text).concat("/tags");
                        userData.getDocument(new StringBuilder(path).append("/").append(id).toString());
                    }
                }
                return unit;
            }
            case 18: {
                ResultUtils.throwOnFailure(result);
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                String bundleId = ((Bundle2) argument).id;
                // The getClass calls throw NullPointerException on a null view model or bundle id
                // before any state changes.
                receiver.getClass();
                bundleId.getClass();
                // Clears errorState before the ViewModelTask for this bundle id is launched in the
                // view model's scope, so the task starts with it null.
                receiver.errorState.setValue(null);
                ReminderPickerContent.launch(ViewModelScopes.getViewModelScope(receiver), null, null, new ViewModelTask(receiver, bundleId, null, 16), 3);
                return unit;
            }
            case 19: {
                ResultUtils.throwOnFailure(result);
                Template receiver = (Template) this.receiver;
                TemplateSyncer syncer = receiver.syncer;
                String text = (String) argument;
                text.getClass();
                // Fetches the document at templates/ plus text, then launches a
                // ServiceIntentRunnable in the view model's scope without waiting for it.
                syncer.storage.getDocument("templates/".concat(text));
                ReminderPickerContent.launch(ViewModelScopes.getViewModelScope(receiver), null, null, new ServiceIntentRunnable(receiver, null, 29), 3);
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope receiver = (CoroutineScope) this.receiver;
                SyncSource source;
                // Launches SyncTask modes 2 and 3 in the receiver scope. Only the second launch's
                // result is returned; the first is not kept.
                ReminderPickerContent.launch(receiver, null, null, new SyncTask((SyncSource) (source = (SyncSource) argument), null, 2), 3);
                return ReminderPickerContent.launch(receiver, null, null, new SyncTask(source, null, 3), 3);
            }
        }
    }
}
