/*
 * Builder subclass that only passes its MessageLite on to AbstractMessageBuilder.
 */
package unnamed;

public final class MessageBuilder3 extends AbstractMessageBuilder {
    public MessageBuilder3(MessageLite messageLite) {
        super(messageLite);
    }
}
