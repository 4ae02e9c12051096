/*
 * Queues one item per list entry on the TaskBatcher passed to invoke, each aimed at a document
 * under bundles/<bundleId>/entries. The type code decides whether each entry gets a new
 * manualSortKey or a DocumentAction.
 */
package unnamed;

import java.util.ArrayList;

public final class ServiceCall implements ClickCallback {
    public final int type;
    public final ArrayList items;
    public final ServiceClient client;
    public final String bundleId;

    public ServiceCall(ArrayList arrayList, ServiceClient serviceClient, String str, int i) {
        this.type = i;
        this.items = arrayList;
        this.client = serviceClient;
        this.bundleId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        String str = this.bundleId;
        ServiceClient serviceClient = this.client;
        ArrayList itemIds = this.items;
        switch (i) {
            case 0:
                TaskBatcher batchable = (TaskBatcher) obj;
                // The running index starts at 0 and decides each entry's sort key.
                int id = 0;
                for (Object item : itemIds) {
                    int i2 = id + 1;
                    // Guards the running index against wrapping past Integer.MAX_VALUE into a
                    // negative number.
                    if (id < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String id2 = ((ListItemModel) item).id;
                    String entriesPath = "bundles/".concat(str).concat("/entries");
                    DocumentReference document = serviceClient.userStore.document(new StringBuilder(entriesPath).append("/").append(id2).toString());
                    // Sort keys step by 1000 in list order: the first item gets 0.0 and the third
                    // 2000.0, leaving a gap of 1000 between neighbors.
                    Double id3 = id * 1000.0;
                    batchable.withNextItem(new StateMachineLambda(document, "manualSortKey", id3, 27));
                    id = i2;
                }
                return unit;
            default:
                TaskBatcher batchable2 = (TaskBatcher) obj;
                // Here the items are plain id strings rather than ListItemModel objects.
                for (Object item : itemIds) {
                    String itemId = (String) item;
                    String entriesPath2 = "bundles/".concat(str).concat("/entries");
                    DocumentReference document2 = serviceClient.userStore.document(new StringBuilder(entriesPath2).append("/").append(itemId).toString());
                    batchable2.withNextItem(new DocumentAction(document2, 12));
                }
                return unit;
        }
    }
}
