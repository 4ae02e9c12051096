// Stand-in for androidx.recyclerview:recyclerview-selection (not served): a tracker of selected
// keys that a long press starts and later taps extend, with the library's member names.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class SelectionTracker<K> {

    public abstract boolean select(K key);
    public abstract boolean deselect(K key);
    public abstract boolean isSelected(K key);
    public abstract boolean hasSelection();
    public abstract boolean clearSelection();
    public abstract Selection<K> getSelection();
    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {}
        public void onSelectionChanged() {}
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);
        public abstract boolean canSetStateAtPosition(int position, boolean nextState);
        public abstract boolean canSelectMultiple();
    }

    public static class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemDetailsLookup<K> lookup;
        private SelectionPredicate<K> predicate;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.lookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            final Tracker<K> tracker = new Tracker<>(predicate);
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                            if (details != null) tracker.select(details.getSelectionKey());
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    if (tracker.hasSelection() && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                        if (details != null) {
                            K key = details.getSelectionKey();
                            if (tracker.isSelected(key)) tracker.deselect(key); else tracker.select(key);
                            return true;
                        }
                    }
                    return false;
                }
            });
            return tracker;
        }
    }

    private static final class Tracker<K> extends SelectionTracker<K> {
        private final Selection<K> selection = new Selection<>();
        private final List<SelectionObserver<K>> observers = new ArrayList<>();
        private final SelectionPredicate<K> predicate;

        Tracker(SelectionPredicate<K> predicate) { this.predicate = predicate; }

        @Override public boolean select(K key) {
            if (predicate != null && !predicate.canSetStateForKey(key, true)) return false;
            if (predicate != null && !predicate.canSelectMultiple() && !selection.keys.isEmpty()) clearSelection();
            if (!selection.keys.add(key)) return false;
            changed(key, true);
            return true;
        }
        @Override public boolean deselect(K key) {
            if (!selection.keys.remove(key)) return false;
            changed(key, false);
            return true;
        }
        @Override public boolean isSelected(K key) { return selection.keys.contains(key); }
        @Override public boolean hasSelection() { return !selection.keys.isEmpty(); }
        @Override public boolean clearSelection() {
            if (selection.keys.isEmpty()) return false;
            for (K key : new ArrayList<>(selection.keys)) deselect(key);
            return true;
        }
        @Override public Selection<K> getSelection() { return selection; }
        @Override public void addObserver(SelectionObserver<K> observer) { observers.add(observer); }

        private void changed(K key, boolean selected) {
            for (SelectionObserver<K> o : observers) o.onItemStateChanged(key, selected);
            for (SelectionObserver<K> o : observers) o.onSelectionChanged();
        }
    }
}
