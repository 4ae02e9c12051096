/*
 * Reference-counted pin on a pooled item. The first pin adds the item to the pool's list and also
 * pins the item held in previousState, keeping it as previous. Each further pin only increments
 * the count. Release decrements the count, and at zero remove takes the item out of the pool and
 * releases previous, so pins hold on to their predecessor while they are active. Pinning a
 * disposed item is an illegal state, while releasing one is ignored.
 */
package unnamed;

public final class PinnedItem {
  public int pinCount;
  public PinnedItem previous;
  public boolean disposed;
  public final Object key;
  public final PinnedItemPool pool;
  public int index;
  public final MutableStateRecord previousState;

  public PinnedItem(Object key, PinnedItemPool pool) {
    this.key = key;
    this.pool = pool;
    this.index = -1;
    this.previousState = EmptyFactory.createState(null);
  }

  public final PinnedItem pin() {
    if (this.disposed) {
      PreconditionErrors.illegalState("Pin should not be called on an already disposed item ");
    }
    // Only the change from 0 to 1 pins touches the pool and the predecessor, so repeated pins do
    // not add duplicates.
    if (this.pinCount == 0) {
      this.pool.items.add(this);
      PinnedItem value = (PinnedItem) this.previousState.getValue();
      PinnedItem pinnedItem = null;
      if (value != null) {
        pinnedItem = value.pin();
      }
      this.previous = pinnedItem;
    }
    this.pinCount++;
    return this;
  }

  public final void release() {
    if (this.disposed) {
      return;
    }
    // Releasing more times than pinned, for example releasing at count 0, reports an illegal
    // state.
    if (this.pinCount <= 0) {
      PreconditionErrors.illegalState("Release should only be called once");
    }
    int i = this.pinCount - 1;
    this.pinCount = i;
    if (i == 0) {
      remove();
    }
  }

  public final void remove() {
    this.pool.items.remove(this);
    PinnedItem pinnedItem = this.previous;
    if (pinnedItem != null) {
      pinnedItem.release();
    }
    // Clearing previous makes a second remove leave the predecessor alone instead of releasing it
    // twice.
    this.previous = null;
  }
}
