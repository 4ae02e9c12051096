/*
 * Message holding an optional detail submessage and an int count, built on the i37 base. The
 * static block creates a single default instance and registers it with i37.l, and parseFrom,
 * newBuilder and d all start from it. d answers the base class's numbered requests through
 * ProtoMethods.methodTable. Bit 0 of bitField0 records whether detail was set.
 */
package unnamed;

public final class StatusMessage extends i37 {
    private static final StatusMessage defaultInstance;
    private static volatile MessageParser parser;
    private DetailMessage detail;
    private int bitField0;
    private int count;

    public static StatusMessage parseFrom(ByteString2 input, EmptyHolder registry) throws n37 {
        return (StatusMessage) g(defaultInstance, input, registry);
    }

    /**
     * Unlike setDetail, this sets no presence bit, so count has no set or unset state.
     */
    public static void setCount(StatusMessage message, int value) {
        message.count = value;
    }

    public static void setDetail(StatusMessage message, DetailMessage value) {
        message.detail = value;
        message.bitField0 |= 1;
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) defaultInstance.o();
    }

    @Override
    public final Object d(int methodToInvoke) {
        Object result;

        // methodToInvoke is 1-based and is mapped through methodTable. Results 1 to 6 give a new
        // instance, a builder, a c47 built from the default instance, the default instance, the
        // shared parser, and the byte 1.
        switch (ProtoMethods.methodTable[methodToInvoke - 1]) {
            case 1:
                result = new StatusMessage();
                return result;
            case 2:
                result = new StatusMessageBuilder(StatusMessage.defaultInstance);
                return result;
            case 3:
                result = new c47(defaultInstance, "", new Object[]{"", "", ""});
                return result;
            case 4:
                result = defaultInstance;
                return result;
            case 5:
                // Double-checked locking: the volatile parser is read without a lock, then read
                // again under the class lock, so only one LazyMessageParser is ever stored.
                result = parser;
                if (result == null) {
                    synchronized (StatusMessage.class) {
                        result = parser;
                        if (result == null) {
                            MessageParser p = (MessageParser) (new LazyMessageParser());
                            result = p;
                            parser = p;
                        }
                    }

                    return result;
                }
                return result;
            case 6:
                result = (byte) 1;
                return result;
        }

        throw (RuntimeException) null;
    }

    public final int getCount() {
        return this.count;
    }

    public final DetailMessage getDetail() {
        Object result;
        // Never returns null. An unset detail reads as DetailMessage's default instance.
        if (this.detail == null) {
            result = DetailMessage.getDefaultInstance();
        } else {
            result = this.detail;
        }

        return (DetailMessage) result;
    }

    static {
        // The default instance must exist before any parse or builder call, and class
        // initialization guarantees this.
        StatusMessage instance = new StatusMessage();
        defaultInstance = instance;
        i37.l(StatusMessage.class, instance);
    }
}
