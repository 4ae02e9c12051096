/*
 * A one-argument callback whose type chooses how a visited value is recorded into a shared
 * ResultHolder. The return value is sent back to the caller: a Boolean for types 0 to 3, and a
 * TraversalResult for any other type.
 */
package unnamed;

import java.util.List;

public final class ResultHolderAction implements Function1 {
    public final int type;
    public final ResultHolder holder;

    public ResultHolderAction(ResultHolder ref$ObjectRef, int i) {
        this.type = i;
        this.holder = ref$ObjectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        ResultHolder ref$ObjectRef = this.holder;
        switch (i) {

            case 0:
                // Type 0 stores every value it gets, so the holder ends with the last one, and it
                // always returns true.
                ref$ObjectRef.value = (ResultValue) obj;
                return Boolean.TRUE;

            case 1:
                PendingAction action = (PendingAction) obj;
                // Type 1 stores an action whose status equals "waiting" and returns false; any
                // other status returns true and leaves the holder as it was.
                boolean waiting = Objects2.areEqual(action.status(), "waiting");
                if (waiting) {
                    ref$ObjectRef.value = action;
                    return false;
                } else {
                    return true;
                }
            case 2:
                PendingRecord record = (PendingRecord) obj;
                Object current = ref$ObjectRef.value;
                // Type 2 keeps only the first active record; once a record is held, later records
                // are only null-checked.
                if (current == null && record.active) {
                    ref$ObjectRef.value = record;
                } else if (current != null) {
                    record.getClass();
                }
                return Boolean.TRUE;
            case 3:
                TraversableNode node = (TraversableNode) obj;
                // Type 3 stores a node whose modifier node is attached and returns false; a
                // detached node returns true.
                if (((ModifierNode) node).node.attached) {
                    ref$ObjectRef.value = node;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                TraversableNode traversable = (TraversableNode) obj;
                traversable.getClass();
                NodeRef ref = ((LayoutNodeImpl) traversable).info;
                // The default type appends each node's info to the held list, creating the list on
                // the first call, and asks to skip the node's subtree.
                List list = (List) ref$ObjectRef.value;
                if (list != null) {
                    list.add(ref);
                } else {
                    list = TimestampUtil.mutableListOf(new NodeRef[]{ref});
                }
                ref$ObjectRef.value = list;
                return TraversalResult.SkipSubtreeAndContinueTraversal;


        }

    }
}
