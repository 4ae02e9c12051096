/*
 * Message type with a single map field, fields_, at field number 2, backed by one shared default
 * instance that is created and registered when the class loads. handleMethod answers requests by
 * ordinal: a flag byte, schema info, a new instance, a builder, the default instance and a lazily
 * built parser. Any other ordinal goes to throwUnsupported.
 */
package unnamed;

public final class FieldMapMessage extends ModifierNodeHolder {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static final FieldMapMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private MapField fields_;

    public FieldMapMessage() {
        // A new message starts with the shared empty map rather than null.
        this.fields_ = MapFieldImpl.EMPTY;
    }

    static {
        FieldMapMessage message = new FieldMapMessage();
        DEFAULT_INSTANCE = message;
        ModifierNodeHolder.registerDefaultInstance(FieldMapMessage.class, message);
    }

    @Override
    public final Object handleMethod(int i) {
        switch (ProtoEnums.methodOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"fields_", FieldEntryDefaults.class};
                FieldMapMessage message = DEFAULT_INSTANCE;
                return new RawSchemaInfo(message, "", objArr);
            case 3:
                return new FieldMapMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a parser created inside the lock
                // by one thread is seen fully by other threads, and only one parser is ever
                // stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldMapMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        Preconditions2.throwUnsupported();
        return null;
    }
}
