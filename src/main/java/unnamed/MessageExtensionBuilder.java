/*
 * Builder offering an empty constructor and one seeded with an ExtendableMessage.
 */
package unnamed;

public final class MessageExtensionBuilder extends ExtensionBuilderBase {

    public MessageExtensionBuilder() {}

    public MessageExtensionBuilder(ExtendableMessage message) {
        super(message);
    }

}
