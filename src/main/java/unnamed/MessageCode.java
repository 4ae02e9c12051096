/*
 * CodedValue subclass that only passes its int code on to the superclass.
 */
package unnamed;

public final class MessageCode extends CodedValue {
    public MessageCode(int code) {
        super(code);
    }
}
