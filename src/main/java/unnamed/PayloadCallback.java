/*
 * Implements CallbackContract with no fields or methods of its own.
 */
package unnamed;

public final class PayloadCallback implements CallbackContract {
}
