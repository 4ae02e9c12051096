/*
 * Function type that takes six Object arguments and returns an Object.
 */
package unnamed;

public interface SixArgFunction extends FunctionMarker {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
