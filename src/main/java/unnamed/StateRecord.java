/*
 * Mutable record of an id and owner that tracks pending counters, a retained flag, and current and
 * target lifecycle phases.
 */
package unnamed;

public final class StateRecord {
   public int pendingEnter;
   public int pendingExit;
   public int pendingPop;
   public int pendingReplace;
   public int id;
   public ViewModelHelper owner;
   public boolean isRetained;
   public LifecyclePhase currentState;
   public LifecyclePhase targetState;

   public StateRecord(int id, ViewModelHelper owner) {
      this.id = id;
      this.owner = owner;
      this.isRetained = false;
      // Both phases start at RESUMED.
      this.targetState = this.currentState = LifecyclePhase.RESUMED;
   }

   /**
    * The int argument is ignored; choosing this overload alone marks the record as retained.
    */
   public StateRecord(int id, ViewModelHelper owner, int retainedFlag) {
      this.id = id;
      this.owner = owner;
      this.isRetained = true;
      this.targetState = this.currentState = LifecyclePhase.RESUMED;
   }

   /**
    * Leaves owner and phases null, id and counters zero, and retained false.
    */
   public StateRecord() {
   }
}
