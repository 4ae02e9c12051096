// Stand-in for androidx.recyclerview.selection.SelectionTracker (the selection library is not
// served): keeps the selected keys of a RecyclerView. A long press on an item (found through the
// ItemDetailsLookup) selects it; a tap toggles it while a selection is active, or where the item's
// details put the touch in its selection hotspot, and then does not reach the item (no click);
// other taps reach the item. Changes go as far as the SelectionPredicate allows; observers hear of
// each change and the adapter redraws the changed item.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {}

        public void onSelectionChanged() {}
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private boolean longPressed;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, ItemDetailsLookup<K> lookup,
                     SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        GestureDetector gestures = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onSingleTapUp(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                if (details == null || details.getSelectionKey() == null) return false;
                if (!hasSelection() && !details.inSelectionHotspot(e)) return false;
                K key = details.getSelectionKey();
                if (isSelected(key)) deselect(key); else select(key);
                return true;
            }

            @Override public void onLongPress(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                if (details != null && details.getSelectionKey() != null) longPressed = select(details.getSelectionKey());
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) longPressed = false;
                boolean taken = gestures.onTouchEvent(e);
                // The rest of a gesture whose long press selected is kept from the item.
                return taken || (longPressed && e.getActionMasked() == MotionEvent.ACTION_UP);
            }
        });
    }

    public Selection<K> getSelection() { return selection; }

    public boolean hasSelection() { return !selection.isEmpty(); }

    public boolean isSelected(K key) { return selection.contains(key); }

    public void addObserver(SelectionObserver<K> observer) { observers.add(observer); }

    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) return false;
        if (!predicate.canSelectMultiple()) clearSelection();
        selection.keys.add(key);
        changed(key, true);
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) return false;
        selection.keys.remove(key);
        changed(key, false);
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) return false;
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            changed(key, false);
        }
        return true;
    }

    private void changed(K key, boolean selected) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Here notifyItemChanged gets no payload; the library passes
        // SelectionTracker.SELECTION_CHANGED_MARKER as one, so adapters that look at payloads see
        // an empty list in this stub.
        if (adapter != null && position >= 0) adapter.notifyItemChanged(position);
        for (SelectionObserver<K> o : observers) o.onItemStateChanged(key, selected);
        for (SelectionObserver<K> o : observers) o.onSelectionChanged();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> lookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * This stub ignores selectionId and storage and keeps no saved state; the library's
         * tracker uses them in onSaveInstanceState and onRestoreInstanceState to bring a selection
         * back.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.lookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, keyProvider, lookup, predicate);
        }
    }
}
