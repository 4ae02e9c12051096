/*
 * Holds two shared static instances: an empty Defaults3 and an SdkAwareSelector.
 */
package unnamed;

public final class Defaults3 {

    public static final Defaults3 emptyInstance = new Defaults3();

    public static final SdkAwareSelector fallbackSink = new SdkAwareSelector();
}
