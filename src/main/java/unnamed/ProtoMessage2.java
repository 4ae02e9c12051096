/*
 * Message class whose generic operations are all routed through dispatchMethod. A shared default
 * instance is created and registered with MessageBase when the class loads. The builder and
 * message info are both seeded from that default. The parser is created lazily once and then
 * reused.
 */
package unnamed;

public final class ProtoMessage2 extends MessageBase {

    /**
     * Volatile so the double-checked locking in dispatchMethod publishes a fully built parser to
     * every thread.
     */
    private static volatile MessageParser parser;
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private int zzg;
    private boolean zzh;
    private String zze = "";
    private String zzf = "";
    private String zzi = "";

    static {
        // Registration runs after defaultInstance is assigned, because static initializers run in
        // textual order.
        MessageBase.registerDefault(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(final int method) {
        // Method numbers start at 1, so method - 1 is the table index; an index outside the table
        // throws ArrayIndexOutOfBoundsException.
        switch (ProtoMethodTable.indices[method - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new ProtoMessage2Builder(defaultInstance);
            case 3:
                return new MessageInfo(defaultInstance, "", (Object[]) new Object[]{"", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the unsynchronized read covers the common case, and the
                // locked re-read stops two threads from each creating a parser.
                MessageParser currentParser = ProtoMessage2.parser;
                if (currentParser == null) {
                    synchronized (ProtoMessage2.class) {
                        currentParser = ProtoMessage2.parser;
                        if (currentParser == null) {
                            currentParser = new DefaultMessageParser();
                            ProtoMessage2.parser = currentParser;
                        }
                    }
                    return currentParser;
                }
                return currentParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

}
