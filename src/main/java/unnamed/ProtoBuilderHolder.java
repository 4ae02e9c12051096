/*
 * Builder subclass that only passes its starting message to ProtoMessageBuilder.
 */
package unnamed;

public final class ProtoBuilderHolder extends ProtoMessageBuilder {

  public ProtoBuilderHolder(ProtoMessage message) {
    super(message);
  }
}
