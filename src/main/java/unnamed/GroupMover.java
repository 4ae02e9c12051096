/*
 * Moves a later sibling group in a slot table to the writer's current group position, together
 * with its slot data and anchors. apply reads an offset, skips that many sibling groups from the
 * current one, opens room at the current position with insertSlots and insertGroups, and copies
 * the group records and slot values into it. It then repoints the data anchors and group anchors
 * and deletes the old copies. Group records are five ints each, with element 3 used as a group's
 * size and element 4 holding its data anchor.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends SlotOperation {
    /**
     * apply writes no state on this object, so one shared instance serves every call.
     */
    public static final GroupMover DEFAULT = new GroupMover(1, 0, 2);

    public GroupMover(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer,
            RememberObserverSet rememberObservers, ExecutionContext context) {
        // Offset counts siblings after the current group: 1 picks the next sibling, 2 the one
        // after that.
        int offset = args.getInt(0);
        if (writer.insertCount != 0) {
            ComposeErrors.reportError("Cannot move a group while inserting");
        }
        if (offset < 0) {
            ComposeErrors.reportError("Parameter offset is out of bounds");
        }
        // An offset of 0 names the current group itself, so nothing is changed.
        if (offset != 0) {
            int current = writer.currentGroup;
            int parent = writer.parent;
            int groupEnd = writer.currentGroupEnd;
            int groupToMove = current;
            int[] groups;
            // Skip forward over `offset` sibling groups to find the group to move.
            while (true) {
                groups = writer.groups;
                if (offset <= 0) {
                    break;
                }
                // Adding a group's size jumps to its next sibling; for example, current 3 with
                // size 2 and offset 1 gives group 5.
                groupToMove += groups[writer.groupIndexToAddress(groupToMove) * 5 + 3];
                // Going past currentGroupEnd means the offset ran beyond the parent's last child.
                if (groupToMove > groupEnd) {
                    ComposeErrors.reportError("Parameter offset is out of bounds");
                }
                offset--;
            }
            // moveLen counts the moved group and all its descendants, and its data range runs up
            // to the first slot of the group after it.
            int moveLen = groups[writer.groupIndexToAddress(groupToMove) * 5 + 3];
            int destSlot = writer.dataIndex(writer.groups, writer.groupIndexToAddress(writer.currentGroup));
            int dataStart = writer.dataIndex(writer.groups, writer.groupIndexToAddress(groupToMove));
            int[] sourceGroups = writer.groups;
            int moveEnd = groupToMove + moveLen;
            int dataEnd = writer.dataIndex(sourceGroups, writer.groupIndexToAddress(moveEnd));
            int moveDataLen = dataEnd - dataStart;
            // Opening room shifts the source forward: after inserting moveLen groups at current,
            // the moved group sits at moveEnd, which is its old index plus moveLen, and its data
            // starts at dataStart plus moveDataLen. For example, moving group 5 of size 1 to
            // position 3 leaves the source at 6.
            writer.insertSlots(moveDataLen, Math.max(writer.currentGroup - 1, 0));
            writer.insertGroups(moveLen);
            int[] movedGroups = writer.groups;
            int moveLocation = writer.groupIndexToAddress(moveEnd) * 5;
            // Copies the moveLen five-int records from the shifted source at moveEnd into the room
            // opened at current.
            IntArrayOps.copyRange(writer.groupIndexToAddress(current) * 5, moveLocation, moveLen * 5 + moveLocation,
                    movedGroups, movedGroups);
            if (moveDataLen > 0) {
                Object[] slots = writer.slots;
                // Slot values are copied from their shifted position to destSlot, which is the old
                // data start of the current group.
                int sourceAddress = writer.slotAddress(dataStart + moveDataLen);
                System.arraycopy(slots, sourceAddress, slots, destSlot,
                        writer.slotAddress(dataEnd + moveDataLen) - sourceAddress);
            }
            int newDataStart = dataStart + moveDataLen;
            // dataDelta is how far back each moved group's data index must go to point at the copy
            // at destSlot.
            int dataDelta = newDataStart - destSlot;
            int gapStart = writer.slotsGapStart;
            int gapLen = writer.slotsGapLen;
            int capacity = writer.slots.length;
            int gapOwner = writer.slotsGapOwner;
            int currentEnd = current + moveLen;
            for (int group = current; group < currentEnd; group++) {
                int address = writer.groupIndexToAddress(group);
                // Each copied record still holds the source's data anchor; it is decoded, moved
                // back by dataDelta, and encoded again against the writer's current gap.
                movedGroups[address * 5 + 4] = SlotTableWriter.toDataAnchor(
                        SlotTableWriter.toDataAnchor(writer.dataIndex(movedGroups, address) - dataDelta,
                                gapOwner < address ? 0 : gapStart, gapLen, capacity),
                        writer.slotsGapStart, writer.slotsGapLen, writer.slots.length);
            }
            // Anchors in the range from moveEnd up to, but not including, moveRangeEnd belong to
            // the source copy; they are lifted out here and re-added at their new location below.
            int moveRangeEnd = moveEnd + moveLen;
            int groupCount = writer.groupCount();
            int anchorIndex = AnchorSearch.locateAnchor(writer.anchors, moveEnd, groupCount);
            ArrayList movedAnchors = new ArrayList<>();
            // Only a non-negative index starts the collection; removing at anchorIndex brings the
            // next anchor to that same index, so the index never advances.
            if (anchorIndex >= 0) {
                while (anchorIndex < writer.anchors.size()) {
                    GroupAnchor anchor = (GroupAnchor) writer.anchors.get(anchorIndex);
                    int location = writer.anchorIndex(anchor);
                    if (location < moveEnd || location >= moveRangeEnd) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    writer.anchors.remove(anchorIndex);
                }
            }
            // moveDelta is negative; in the example, 3 - 6 = -3 moves an anchor at 6 to 3.
            int moveDelta = current - moveEnd;
            int count = movedAnchors.size();
            for (int index = 0; index < count; index++) {
                GroupAnchor anchor = (GroupAnchor) movedAnchors.get(index);
                int newLocation = writer.anchorIndex(anchor) + moveDelta;
                // A location at or past the group gap is stored as a negative distance from the
                // end; for example, groupCount 20 and location 15 store -5.
                if (newLocation >= writer.groupGapStart) {
                    anchor.location = -(groupCount - newLocation);
                } else {
                    anchor.location = newLocation;
                }
                int insertIndex = AnchorSearch.locateAnchor(writer.anchors, newLocation, groupCount);
                writer.anchors.add(insertIndex, anchor);
            }
            // Every anchor in the source range was moved above, so removeGroups reporting removed
            // anchors is treated as an error.
            if (writer.removeGroups(moveEnd, moveLen)) {
                ComposeErrors.reportError("Unexpectedly removed anchors");
            }
            writer.updateParentSizes(parent, writer.currentGroupEnd, current);
            // The old slot values are deleted last, after every record that pointed at them has
            // been repointed.
            if (moveDataLen > 0) {
                moveEnd--;
                writer.removeSlots(newDataStart, moveDataLen, moveEnd);
            }
            return;
        }
    }
}
