/*
 * Abstract base over se2, t55 and oo6; subclasses define execute.
 */
package unnamed;

public abstract class BaseAction implements se2, t55, oo6 {
    public abstract void execute();
}
