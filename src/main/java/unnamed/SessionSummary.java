/*
 * Lite message holding a count and an optional details submessage, with a presence bit kept in
 * bitField0. A static block creates and registers the default instance. parseFrom and newBuilder
 * both start from that default, and d answers the message framework's per-method requests.
 */
package unnamed;

public final class SessionSummary extends MessageLite {
    private static final SessionSummary DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int count;
    private SessionDetails details;

    static {
        SessionSummary sessionSummary = new SessionSummary();
        DEFAULT_INSTANCE = sessionSummary;
        MessageLite.l(SessionSummary.class, sessionSummary);
    }

    public static SessionSummary parseFrom(ByteString2 byteString2, EmptyHolder registry) throws InvalidMessageException {
        return (SessionSummary) MessageLite.g(DEFAULT_INSTANCE, byteString2, registry);
    }

    public static void setDetails(SessionSummary sessionSummary, SessionDetails sessionDetails) {
        sessionSummary.details = sessionDetails;
        // Bit 0 of bitField0 records that details have been set.
        sessionSummary.bitField0 |= 1;
    }

    public static SessionSummaryBuilder newBuilder() {
        return (SessionSummaryBuilder) DEFAULT_INSTANCE.o();
    }

    @Override // unnamed.MessageLite
    public final Object d(int method) {
        // The method number, offset by one, is mapped through SessionSummarySwitch.methodOrdinals.
        // The mapped ordinal picks one result: a new instance, a builder, message info, the
        // default instance, the parser or a byte value.
        switch (SessionSummarySwitch.methodOrdinals[method - 1]) {
            case 1:
                return new SessionSummary();
            case 2:
                return new SessionSummaryBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                // The parser is created at most once, using double-checked locking on the class;
                // the volatile field publishes it to other threads.
                if (parser == null) {
                    synchronized (SessionSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                // Any other ordinal ends in throw null, which throws NullPointerException.
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final SessionDetails getDetails() {
        SessionDetails sessionDetails = this.details;
        // When details are unset, reads return SessionDetails' default instance, never null.
        return sessionDetails == null ? SessionDetails.getDefaultInstance() : sessionDetails;
    }
}
