/*
 * Message class with two int fields, zze and zzf. It has a single shared default instance
 * registered with i37 in a static block. d dispatches operations by index through mn7.a: new
 * instance, builder, field-info table, default instance, lazily created parser, and a constant
 * byte. Static helpers parse, set zze and start a builder.
 */
package unnamed;

public final class on7 extends i37 {
    private static volatile y37 zzd;
    private static final on7 zzc = new on7();
    private int zze;
    private int zzf;

    static {
        i37.l(on7.class, zzc);
    }

    public static on7 u(r27 input, c37 registry) throws n37 {
        return (on7) i37.g(zzc, input, registry);
    }

    public static void v(on7 message, int value) {
        // Sets zze directly. This class has no presence bitfield.
        message.zze = value;
    }

    public static nn7 x() {
        return (nn7) zzc.o();
    }

    @Override
    public final Object d(int method) {
        // The 1-based method index is mapped through mn7.a before the switch.
        switch (mn7.a[method - 1]) {
            case 1:
                return new on7();
            case 2:
                return new nn7(on7.zzc);
            case 3:
                {
                    Object[] fields = {"", ""};
                    on7 defaultInstance = on7.zzc;
                    return new c47(defaultInstance, "", fields);
                }
            case 4:
                return on7.zzc;
            case 5:
                {
                    // Lazily creates the shared parser
                    y37 parser = on7.zzd;
                    if (parser == null) {
                        y37 created;
                        // Re-reads zzd under the class lock, so concurrent first calls create and
                        // store only one h37.
                        synchronized (on7.class) {
                            created = on7.zzd;
                            if (created == null) {
                                created = new h37();
                                on7.zzd = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any index outside the mapped cases.
                throw null;
        }
    }

    public final int t() {
        return zze;
    }

    public final int w() {
        return zzf;
    }
}
