/*
 * One-argument function type: invoke takes one object and returns one.
 */
package unnamed;

public interface Function1 extends ComposeModifierHolder {
    Object invoke(Object p1);
}
