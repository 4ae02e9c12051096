/*
 * Message with version, config and bytes fields on the ProtoMessage base. Static setters write
 * fields directly, and generic operations go through dynamicMethod. The static block creates and
 * registers the default instance that newBuilder, parseFrom and getParser all start from.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage4 extends ProtoMessage {

  private int version_;

  public final int getVersion() {
    return version_;
  }

  private ConfigMessage config_;

  public final ConfigMessage getConfig() {
    // An unset config reads as ConfigMessage's default instance rather than null.
    return config_ == null ? ConfigMessage.getDefaultInstance() : config_;
  }

  public static void setConfig(ProtoMessage4 message, ConfigMessage value) {
    message.config_ = value;
    // Bit 1 of bitField0_ records that config was explicitly set.
    message.bitField0_ |= 1;
  }

  private ByteString2 bytes_ = ByteString2.EMPTY;

  public final ByteString2 getBytes() {
    return bytes_;
  }

  public static void setBytes(ProtoMessage4 message, ByteString2 value) {
    // Null bytes are rejected with NullPointerException; unset bytes read as ByteString2.EMPTY.
    Objects.requireNonNull(value);
    message.bytes_ = value;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // The argument is shifted down by one and mapped through MethodIndex.ORDINALS before a case is
    // chosen.
    switch (MethodIndex.ORDINALS[i - 1]) {
      case 1:
        return new ProtoMessage4();
      case 2:
        return new ProtoMessage4Builder(DEFAULT_INSTANCE);
      case 3:
        {
          Object[] objects = {"", "", "", ""};
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        {
          MessageParser parser = PARSER;
          // Double-checked lazy creation: the volatile PARSER is read once without locking, then
          // rechecked under the class lock, so concurrent first callers share one parser.
          if (parser == null) {
            synchronized (ProtoMessage4.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new LazyMessageParser();
              }
            }
          }
          return parser;
        }
      case 6:
        return (byte) 1;
      default:
        throw null;
    }
  }

  public static ProtoMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser getParser() {
    return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
  }

  public static ProtoMessage4Builder newBuilder() {
    return (ProtoMessage4Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoMessage4 parseFrom(ByteString2 data, EmptyHolder extensionRegistry)
      throws ProtoParseException {
    return (ProtoMessage4) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final ProtoMessage4 DEFAULT_INSTANCE;

  private static volatile MessageParser PARSER;

  private int bitField0_;

  static {
    DEFAULT_INSTANCE = new ProtoMessage4();
    ProtoMessage.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
  }
}
