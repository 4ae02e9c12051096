/*
 * A set view over an ag3 map. Kind 0 behaves as the entry set and any other kind as the key set.
 * Both kinds share clear and size, and build an xf3 iterator with mode 0 or 1. contains and remove
 * locate nodes with ag3.a(key, false) and unlink them with ag3.c(node, true). A ClassCastException
 * during lookup counts as "not present".
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractSet {
    public final int kind;
    public final ag3 map;

    public MapEntrySetView(ag3 map, int i) {
        this.kind = i;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Both kinds clear the underlying map; the switch has no effect here.
        int i = this.kind;
        ag3 map = this.map;
        switch (i) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        ag3 map = this.map;
        switch (i) {
            case 0:
                // An entry matches only if its key is found and the node's value p equals the
                // entry's value under Objects.equals. For example, (k, 2) is not contained when
                // the map holds k→3.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    zf3 node;
                    // A null key is never looked up, so any entry with a null key is reported
                    // absent.
                    if (key != null) {
                        try {
                            node = map.a(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null && Objects.equals(node.p, entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                // The key-set view delegates straight to the map's containsKey.
                return map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        ag3 map = this.map;
        switch (i) {
            case 0:
                return new xf3(map, 0);
            default:
                return new xf3(map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        zf3 node = null;
        ag3 map = this.map;
        boolean z = false;
        switch (i) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                zf3 found;
                if (key != null) {
                    try {
                        found = map.a(key, false);
                    } catch (ClassCastException e) {
                        found = null;
                    }
                } else {
                    found = null;
                }
                if (found != null && Objects.equals(found.p, entry.getValue())) {
                    node = found;
                }
                // Removal happens only after the same key-and-value match that contains uses, so
                // an entry whose value differs leaves the map unchanged.
                if (node == null) {
                    return false;
                }
                map.c(node, true);
                return true;
            default:
                // A null key, or one whose lookup throws ClassCastException, leaves node null, and
                // remove returns false without touching the map.
                if (obj != null) {
                    try {
                        node = map.a(obj, false);
                    } catch (ClassCastException e) {
                    }
                } else {
                    node = null;
                }
                if (node != null) {
                    map.c(node, true);
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both views report the map's own count d, since each map entry yields exactly one
                // entry and one key.
                return this.map.d;
            default:
                return this.map.d;
        }
    }
}
