/*
 * A message type with a bytes payload, an optional sub-message and an int number. One shared
 * default instance is registered with ProtoMessageBase at class load. dynamicMethod turns a
 * 1-based method index, through ProtoMessage3SwitchMap, into a new instance, a builder, schema
 * info, the default instance or a lazily created shared parser.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage3 extends ProtoMessageBase {
    /**
     * Static initializers run in textual order, so this instance exists before the block below
     * registers it.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    /**
     * Bit 0 records that subMessage_ was set explicitly.
     */
    private int bitField0;
    private ByteString2 payload_ = ByteString2.EMPTY;
    private ProtoSubMessage subMessage_;

    public static void setPayload(ProtoMessage3 em, ByteStringOutput value) {
        // Null is rejected with NullPointerException. The payload is not tracked in bitField0.
        em.payload_ = Objects.requireNonNull(value);
    }

    public static void setSubMessage(ProtoMessage3 em, ProtoSubMessage value) {
        // A null value is stored as-is, and getSubMessage then falls back to the default
        // sub-message.
        em.subMessage_ = value;
        em.bitField0 |= 0b1;
    }

    public static ComposeModifierHolder newBuilder() {
        return (ComposeModifierHolder) (DEFAULT_INSTANCE.createBuilder());
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int nth) {
        // nth is 1-based, hence the -1. An index whose mapped case is not listed falls through to
        // throw null, which raises NullPointerException.
        switch (ProtoMessage3SwitchMap.cases[nth - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new ComposeModifierHolder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {
                        "",
                        "",
                        "",
                        ""
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking. The volatile PARSER is read once without the lock, then
                // re-read inside it, so concurrent first callers all end up sharing a single
                // stored parser.
                MessageParser msgParser = PARSER;
                if (msgParser == null) {
                    synchronized (ProtoMessage3.class) {
                        msgParser = PARSER;
                        if (msgParser == null) {
                            msgParser = new LazyMessageParser();
                            PARSER = msgParser;
                        }
                    }
                }
                return msgParser;
            }
            case 6:
                return (byte) 1;
        }
        throw null;
    }

    public final int getNumber() {
        return this.number_;
    }

    private int number_;

    public final ProtoSubMessage getSubMessage() {
        ProtoSubMessage subMessage = this.subMessage_;
        // Returns the default sub-message when none was ever set, so callers never see null.
        return subMessage == null ? ProtoSubMessage.defaultInstance() : subMessage;
    }

    public final ByteString2 getPayload() {
        return this.payload_;
    }
}
