// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the members the entries
// screen calls, under the library's names.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();
        public abstract K getSelectionKey();
    }
}
