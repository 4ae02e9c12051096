/*
 * Consumer whose branch is chosen by kind. Kind 0 posts a payload to a dispatcher inside a
 * deferred action. Any other kind turns one cursor row into an index definition and adds it to an
 * index store. The casts applied to target and sink depend on kind, so callers must pass them in
 * the roles the chosen branch expects.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

public final class CursorConsumer implements Consumer {
    public final int kind;

    public CursorConsumer(int Kind, Object target, Object sink) {
        this.kind = Kind;
        this.target = target;
        this.sink = sink;
    }

    public final Object sink;
    public final Object target;

    @Override
    public final void accept(Object value) {

        switch (this.kind) {
            case 0: {
                Owner owner = (Owner) this.target;
                Dispatcher dispatcher = (Dispatcher) this.sink;
                Payload payload = (Payload) value;
                dispatcher.post(new DeferredAction(6, owner, payload));
                break;
            }

            default: {
                IndexStore store = (IndexStore) this.target;
                HashMap<Integer, IndexState> hashMap = (HashMap<Integer, IndexState>) this.sink;
                Cursor cursor = (Cursor) value;
                try {
                    if (false) {
                        throw (DecodeException) null;
                    }
                    // Row columns: 0 is the index id, 1 its name, 2 the serialized message blob.
                    int i = cursor.getInt(0);
                    String str = cursor.getString(1);
                    BehaviorHolder serializer = store.serializer;
                    IndexMessage message = IndexMessage.parse(cursor.getBlob(2));
                    ArrayList arrayList = serializer.decodeList(message);
                    // Ids missing from the state map start at INITIAL_STATE; e.g. id 7 with only
                    // id 3 mapped gets the initial state.
                    IndexState state = hashMap.containsKey(Integer.valueOf(i)) ? hashMap.get(Integer.valueOf(i)) : IndexDefinition.INITIAL_STATE;
                    store.addIndex(new IndexDefinition(i, str, arrayList, state));
                } catch (DecodeException exception) {
                    Errors.fail("Failed to decode index: " + exception);
                    throw null;
                }
            }

        }

    }
}
