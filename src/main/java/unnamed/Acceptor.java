/*
 * Single-method callback receiving a value, pk0 target, e82 composer and changed int.
 */
package unnamed;

public interface Acceptor {
    void accept(Object value, pk0 target, e82 composer, int changed);
}
