/*
 * Lite protobuf message with one shared default instance, which the static block creates and
 * registers. dynamicMethod answers the runtime's requests by operation number. Operation 1 returns
 * the initialization byte 1, 3 returns message info, 4 returns a new instance, 5 returns a builder
 * and 6 returns the default instance. Operation 2 and any other value end in throw null.
 */
package unnamed;

public final class GeneratedMessage extends LiteMessage {
    private int bitField0;
    private ProtoList firstList;
    private ProtoList secondList;
    private int flags;

    private static final GeneratedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GeneratedMessage();
        LiteMessage.registerDefaultInstance(GeneratedMessage.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int operation) {
        // The switch is offset by one, so operation 4 reaches case 3 and returns a new message.
        switch (operation - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                Object[] objects = {"", "", "", "", EnumValueVerifier.INSTANCE};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3: {
                return new GeneratedMessage();
            }

            case 4: {
                return new GeneratedMessageBuilder(GeneratedMessage.DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

        }
        // throw null throws a NullPointerException for every operation not handled above.
        throw null;
    }
}
