/*
 * Single DisposableResource that undoes many different registrations. kind selects the action and
 * decides how target and payload are cast, so a kind paired with objects of the wrong types fails
 * with ClassCastException. Most kinds remove a listener or observer from its owner. Others strip a
 * markdown input filter, hand off a pending clipboard entry, prune snapshot bookkeeping, or
 * release a shared view attachment once its count reaches zero.
 */
package unnamed;

import android.text.InputFilter;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class Disposer implements DisposableResource {
    public final int kind;
    public final Object target;
    public final Object payload;

    public Disposer(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0 -> ((ListenerRegistry) target).remove(((ChangeListener) payload));
            case 1 -> {
                var owner = (ObserverHost) target;
                var observer = (HostObserver) payload;
                owner.observable.removeObserver(observer);
            }
            case 2 -> {
                var feedSource = (FeedSource) target;
                var obs = payload;
                feedSource.results.removeObserver(obs);
            }
            // Kind 8 performs this same removal.
            case 3 -> ((ListenerOwner) target).listeners().remove(((OwnerListener) payload));
            case 4 -> {
                MarkdownEditText editText = (MarkdownEditText) target;
                MarkdownListInputFilter listFilter = (MarkdownListInputFilter) payload;
                InputFilter[] filters = editText.getFilters();
                // A null filter array is treated as empty, so the copy below still works.
                if (filters == null) {
                    filters = new InputFilter[0];
                }
                var newFilters = new ArrayList<InputFilter>();
                for (var f : filters) {
                    // Filters are compared by identity, so only this exact instance is dropped and
                    // every other filter keeps its order.
                    if (f != listFilter) newFilters.add(f);
                }
                editText.setFilters(newFilters.toArray(new InputFilter[0]));
                editText.setMarkdownFormattingManager(null);
                editText.setOnFocusChangeListener(null);
            }
            case 5 -> ((MarkdownEditText) target).removeTextChangedListener(((MarkdownTextWatcher) payload));
            case 6 -> ((ObserverRegistry) target).remove(((RegistryObserver) payload));
            case 7 -> ((ListenerRegistry) target).remove(((StateListener) payload));
            case 8 -> ((ListenerOwner) target).listeners().remove(((OwnerListener) payload));
            case 9 -> {
                var um = (EntryState) target;
                var currentEntry = (ClipboardEntry) um.getValue();
                // The entry is handed off at most once: the state is cleared afterwards, so a
                // later dispose finds null and does nothing. The consumer is optional, but the
                // state is cleared either way.
                if (currentEntry != null) {
                    ClipboardManagerImpl manager = new ClipboardManagerImpl(currentEntry);
                    if (payload != null) {
                        ((EntryConsumer) payload).consume(manager);
                    }

                    um.setValue(null);
                }
            }
            case 10 -> {
                DefaultAnnotatedTextProviderImpl view = (DefaultAnnotatedTextProviderImpl) target;
                var attachBlock = (UnaryFunction) payload;
                view.spanCache.remove(attachBlock);
            }
            case 11 -> {
                NestedSnapshotOwner holder = (NestedSnapshotOwner) target;
                NestedSnapshotOwner possibleOwner = (NestedSnapshotOwner) payload;
                holder.children.remove(possibleOwner);
            }
            case 12 -> {
                NestedSnapshotOwner holder = (NestedSnapshotOwner) target;
                SnapshotObserver possibleObserver = (SnapshotObserver) payload;
                var observer = (StateDelegate) possibleObserver.state.getValue();
                // If the observer state holds no value, there is no pending entry to drop.
                if (observer != null) {
                    SnapshotEntry snapshot = observer.holder;
                    holder.pendingEntries.remove(snapshot);
                }
            }
            case 13 -> {
                SnapshotOwner holde = (SnapshotOwner) target;
                SnapshotEntry snapshot = (SnapshotEntry) payload;
                holde.pendingEntries.remove(snapshot);
            }
            // Kind 14 and any other unlisted value land here.
            default -> {
                AttachCounter holder = (AttachCounter) target;
                View view = (View) payload;
                // Several attachments share one view through this count. Callbacks and the attach
                // listener are removed only when the count drops to exactly zero; for example,
                // starting from 2, the first dispose leaves 1 and changes nothing on the view.
                holder.attachCount--;
                if (holder.attachCount == 0) {
                    Field field = ViewReflection.field;
                    ViewCallbackSetter.set(view, null);
                    ViewListenerSetter.set(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
            }
        }
    }
}
