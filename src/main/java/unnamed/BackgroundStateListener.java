/*
 * Reacts to a background-state change by visiting each su1 instance whose e flag is set and, when
 * the new state is false, calling b() on the g value of each listener entry's owner.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements jt {
    public static final AtomicReference instanceRef = new AtomicReference<>();

    @Override
    public final void a(boolean z) {
        synchronized (su1.j) {
            // Iterates a copy of su1.k's values taken while su1.j is held, so the loop does not
            // walk the live map.
            for (su1 instance : new ArrayList<>(su1.k.values())) {
                if (instance.e.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) instance.h) {
                        su1 owner = listenerEntry.component;
                        if (!z) {
                            ((b21) owner.g.get()).b();
                        }
                    }
                }
            }
        }
    }
}
