/*
 * Base type with one abstract run method for subclasses to implement.
 */
package unnamed;

public abstract class TaskRunnable2 {

    public abstract void run();
}
