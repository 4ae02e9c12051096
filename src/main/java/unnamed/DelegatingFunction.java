/*
 * Message builder that hands its prototype message straight to AbstractMessageBuilder.
 */
package unnamed;

public final class DelegatingFunction extends AbstractMessageBuilder {
    public DelegatingFunction(MessageLite prototype) {
        super(prototype);
    }
}
