/*
 * Shared nx1 step that looks up args.e(0) via g on the cw3 held in state.j. On a hit it pushes
 * state.d onto the state.k list, creating that list on first use, then sets state.d to the entry's
 * b; a null state.j or no hit changes nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class ReceiverBinder extends nx1 {
    public static final ReceiverBinder INSTANCE = new ReceiverBinder(0, 1, 1);

    @Override // unnamed.nx1
    public final void c(pg0 args, ll target, zk5 writer, hu4 state, l64 extra) {
        nq4 key = (nq4) args.e(0);
        oc4 entry = null;
        cw3 entries = (cw3) state.j;
        if (entries != null) {
            entry = (oc4) entries.g(key);
        }
        if (entry != null) {
            ArrayList stack = (ArrayList) state.k;
            if (stack == null) {
                stack = new ArrayList();
                state.k = stack;
            }
            stack.add((kw3) state.d);
            state.d = entry.b;
        }
    }

    public ReceiverBinder(int firstCount, int secondCount, int thirdCount) {
        super(firstCount, secondCount, thirdCount);
    }
}
