/*
 * Message class with a presence bitfield zze, an int zzf, a nested um7 zzg and an r27 zzh. It has
 * a single shared default instance registered with i37 in a static block. d dispatches operations
 * by index through mm7.a: new instance, builder, field-info table, default instance, lazily
 * created parser, and a constant byte. The static helpers give parsing, setters and a builder
 * entry point.
 */
package unnamed;

import java.util.Objects;

public final class om7 extends i37 {
    /**
     * Created on first demand in d. The field is volatile so a parser published by one thread is
     * seen fully by others.
     */
    private static volatile y37 zzd;
    private static final om7 zzc = new om7();
    private int zze;
    private int zzf;
    private um7 zzg;
    private r27 zzh = r27.b;

    static {
        i37.l(om7.class, zzc);
    }

    public static y37 A() {
        return (y37) zzc.d(7);
    }

    public static om7 u(r27 input, c37 registry) throws n37 {
        return (om7) i37.g(zzc, input, registry);
    }

    public static void v(om7 message, u27 value) {
        Objects.requireNonNull(value);
        // Assigns zzh without touching zze. A null value is rejected first by requireNonNull.
        message.zzh = value;
    }

    public static void w(om7 message, um7 value) {
        message.zzg = value;
        // Bit 1 of zze records that zzg has been set.
        message.zze |= 1;
    }

    public static nm7 x() {
        return (nm7) zzc.o();
    }

    @Override
    public final Object d(int method) {
        // The 1-based method index is mapped through mm7.a before the switch, so the case numbers
        // follow that table rather than the raw argument.
        switch (mm7.a[method - 1]) {
            case 1:
                return new om7();
            case 2:
                return new nm7(om7.zzc);
            case 3:
                {
                    Object[] fields = {"", "", "", ""};
                    om7 defaultInstance = om7.zzc;
                    return new c47(defaultInstance, "", fields);
                }
            case 4:
                return om7.zzc;
            case 5:
                {
                    // Lazily creates the shared parser
                    y37 parser = om7.zzd;
                    if (parser == null) {
                        y37 created;
                        // Re-reads zzd under the class lock, so concurrent first calls create and
                        // store only one h37.
                        synchronized (om7.class) {
                            created = om7.zzd;
                            if (created == null) {
                                created = new h37();
                                om7.zzd = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any index the table does not map to
                // cases 1 through 6.
                throw null;
        }
    }

    public final int t() {
        return zzf;
    }

    public final um7 y() {
        um7 value = this.zzg;
        // Falls back to um7.w() when zzg was never set, so y never returns null.
        return value == null ? um7.w() : value;
    }

    public final r27 z() {
        return zzh;
    }
}
