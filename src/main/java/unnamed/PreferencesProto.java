/*
 * Protocol buffer message holding a flag int and an optional sub-message. Parsing, builders and
 * the parser all start from the shared DEFAULT_INSTANCE. dynamicMethod answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class PreferencesProto extends MessageLite {
    private static final PreferencesProto DEFAULT_INSTANCE = new PreferencesProto();
    
    private int flags;
    private int bitField0;
    private SubMessage subMessage;
    
    public static PreferencesProto parseFrom(ByteString2 data, EmptyHolder emptyHolder) throws InvalidProtocolBufferException {
        return (PreferencesProto) parsePartialFrom(DEFAULT_INSTANCE, data, emptyHolder);
    }
    
    /**
     * Records presence by setting bit 0 of bitField0 along with the value. getSubMessage checks
     * only for null, not this bit.
     */
    public static void setSubMessage(PreferencesProto instance, SubMessage value) {
        instance.subMessage = value;
        instance.bitField0 |= 1;
    }
    
    public static PreferencesBuilder newBuilder() {
        return (PreferencesBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }
    
    public static MessageParser parser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }
    
    @Override
    public final Object dynamicMethod(int method) {
        // The method number is shifted to a zero-based index into the switch map, so a method of 0
        // throws ArrayIndexOutOfBoundsException.
        switch (PreferencesProtoSwitchMap.methodIndex[method - 1]) {
        case 1:
            return new PreferencesProto();
        case 2:
            return new PreferencesBuilder(DEFAULT_INSTANCE);
        case 3:
            Object[] objects = new Object[]{"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        case 4:
            return DEFAULT_INSTANCE;
        case 5:
            // Double-checked locking on the volatile PARSER creates the parser once, even when
            // several threads ask at the same time.
            MessageParser parser = PreferencesProto.PARSER;
            if (parser == null) {
                synchronized (PreferencesProto.class) {
                    parser = PreferencesProto.PARSER;
                    if (parser == null) {
                        parser = new LazyMessageParser();
                        PreferencesProto.PARSER = parser;
                    }
                }
            }
            return parser;
        case 6:
            return (byte) 1;
        default:
            throw null;
        }
    }
    
    static {
        // Registers the default instance with the message runtime when the class loads.
        registerDefaultInstance(PreferencesProto.class, DEFAULT_INSTANCE);
    }

	private static volatile MessageParser PARSER;

	public final int getFlags() {
        return flags;
    }
    
    public final SubMessage getSubMessage() {
        SubMessage sub = this.subMessage;
        // An unset sub-message reads as the sub-message type's default instance, never null.
        return sub == null ? SubMessage.getDefaultInstance() : sub;
    }
}
