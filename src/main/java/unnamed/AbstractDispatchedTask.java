/*
 * Subclasses TaskBase and adds no fields or methods of its own.
 */
package unnamed;

public abstract class  AbstractDispatchedTask extends TaskBase {

}
