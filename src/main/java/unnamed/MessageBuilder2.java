/*
 * Builder subclass that only forwards its message to MessageBuilderBase.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilderBase {

    public MessageBuilder2(MessageBase message) {
        super(message);
    }

}
