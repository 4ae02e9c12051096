/*
 * Collects per-key data in one HashMap that is used in two ways. addPath groups collection paths
 * by their last segment into sets of parent paths. recordChange folds successive row changes into
 * one net change per row key. The two methods store different key and value types in the same map,
 * so whoever reads it must know which method filled it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ChangeCollector {

  public final HashMap changesByKey;

  /**
   * Both branches build the same empty map, so the argument does not change the resulting state.
   */
  public ChangeCollector(int i) {
    switch (i) {
      case 1:
        changesByKey = new HashMap<>();
        return;
      default:
        changesByKey = new HashMap<>();
        return;
    }
  }

  public boolean addPath(ResourcePath sourcePath) {
    // An odd segment count marks a collection path; for example, rooms/r1/messages has three
    // segments, giving key messages and parent path rooms/r1.
    Assertions.checkArgument(sourcePath.segments.size() % 2 == 1, "Expected a collection path.");
    String key = sourcePath.lastSegment();
    ResourcePath path = (ResourcePath) sourcePath.popLast();
    HashSet pathSet = (HashSet) changesByKey.get(key);
    if (pathSet == null) {
      pathSet = new HashSet();
      changesByKey.put(key, pathSet);
    }
    // Returns false when the same parent path is already recorded under this key.
    return pathSet.add(path);
  }

  /** Merges a new change for a row with any change already recorded for it. */
  public void recordChange(Change change) {
    RowKey rowId = change.document.key;
    Change existingChange = (Change) changesByKey.get(rowId);
    if (existingChange == null) {
      changesByKey.put(rowId, change);
      return;
    }
    ChangeKind existingKind = existingChange.kind;
    ChangeKind newKind = change.kind;
    // An earlier METADATA change is replaced outright by any later change that is not ADDED,
    // including another METADATA.
    if (newKind != ChangeKind.ADDED && existingKind == ChangeKind.METADATA) {
      changesByKey.put(rowId, change);
      return;
    }
    // Metadata arriving after ADDED or MODIFIED keeps the earlier kind but takes the newer
    // document.
    if (newKind == ChangeKind.METADATA && existingKind != ChangeKind.REMOVED) {
      changesByKey.put(rowId, new Change(existingKind, change.document));
      return;
    }
    if (newKind == ChangeKind.MODIFIED && existingKind == ChangeKind.MODIFIED) {
      changesByKey.put(rowId, new Change(ChangeKind.MODIFIED, change.document));
      return;
    }
    // A modification of a row added in this batch is still reported as ADDED, with the latest
    // document.
    if (newKind == ChangeKind.MODIFIED && existingKind == ChangeKind.ADDED) {
      changesByKey.put(rowId, new Change(ChangeKind.ADDED, change.document));
      return;
    }
    // Adding and then removing a row cancels out, so no entry is left for it.
    if (newKind == ChangeKind.REMOVED && existingKind == ChangeKind.ADDED) {
      changesByKey.remove(rowId);
      return;
    }
    // A removal after a modification keeps the earlier document, not the document of the removal.
    if (newKind == ChangeKind.REMOVED && existingKind == ChangeKind.MODIFIED) {
      changesByKey.put(rowId, new Change(ChangeKind.REMOVED, existingChange.document));
      return;
    }
    // Removing and then re-adding a row nets out to MODIFIED, with the new document.
    if (newKind == ChangeKind.ADDED && existingKind == ChangeKind.REMOVED) {
      changesByKey.put(rowId, new Change(ChangeKind.MODIFIED, change.document));
      return;
    }
    // Any other pair, such as ADDED after ADDED or MODIFIED after REMOVED, goes to
    // Assertions.fail; the throw keeps control from falling out of the method.
    Assertions.fail("Unsupported combination of changes %s after %s", newKind, existingKind);
    throw null;
  }
}
