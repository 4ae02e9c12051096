/*
 * Message type with a bit field and two flags, backed by one default instance that the static
 * block registers. dynamicMethod maps method 1 to byte 1, 3 to message info, 4 to a new instance,
 * 5 to a wrapper and 6 to the default; other values, 2 included, throw NullPointerException.
 */
package unnamed;

public final class ConfigMessage extends MessageBase {
  private int bitField0;
  private boolean enabled;
  private boolean visible;
   
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  @Override
  public final Object dynamicMethod(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
            "",
            "",
            ""
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ConfigMessage();
      case 4:
        return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
   
  static {
    registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }
}
