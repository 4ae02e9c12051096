/*
 * Passes its HandlerPlugin to AbstractMessageBuilder and adds nothing else.
 */
package unnamed;

public final class ChainedHandler extends AbstractMessageBuilder {

    public ChainedHandler(final HandlerPlugin myProto) {
    super(myProto);

    }
}
