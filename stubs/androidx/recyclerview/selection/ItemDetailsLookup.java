// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (the selection library is not
// served): finds the item under a touch event, and whether the touch is in its selection hotspot.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** Whether a tap at {@code e} selects the item even with no selection active. */
        public boolean inSelectionHotspot(MotionEvent e) { return false; }
    }
}
