/*
 * Holds a latitude and longitude pair of doubles as a message type whose generic operations are
 * served through dynamicMethod, with a shared default instance registered once in the static
 * initializer; builders and fresh instances come from that default instance.
 */
package unnamed;

public final class GeoPoint extends ModifierNodeHolder {
public static final int LATITUDE_FIELD_NUMBER = 1;
public static final int LONGITUDE_FIELD_NUMBER = 2;
private static volatile Parser PARSER;
private static final GeoPoint DEFAULT_INSTANCE;
private double latitude_;
private double longitude_;

static {
    GeoPoint defaultInstance;
    defaultInstance = new GeoPoint();
    DEFAULT_INSTANCE = defaultInstance;
    ModifierNodeHolder.registerDefaultInstance(GeoPoint.class, defaultInstance);
}

public static GeoPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
}

public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newMutableInstance();
}

@Override // unnamed.ModifierNodeHolder
public final Object dynamicMethod(int methodToExecute) {
    // Dispatches on the kind ProtoEnums.getMethodKind derives from the argument: 0 gives byte 1, 2
    // gives field info naming both backing fields, 3 a fresh instance, 4 a builder, 5 the default
    // instance and 6 the shared parser.
    switch (ProtoEnums.getMethodKind(methodToExecute)) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            Object[] fields = {"latitude_", "longitude_"};
            GeoPoint geoPoint = DEFAULT_INSTANCE;
            return new RawInfo(geoPoint, "", fields);
        case 3:
            return new GeoPoint();
        case 4:
            return new Builder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            // Double-checked locking: PARSER is volatile, so a thread that sees it non-null sees a
            // fully built parser, and the lock ensures only one LazyParser is stored.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GeoPoint.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        default:
            Preconditions2.fail();
            return null;
    }
}

public final double getLatitude() {
    return this.latitude_;
}

public final double getLongitude() {
    return this.longitude_;
}

public final void setLatitude(double latitude) {
    this.latitude_ = latitude;
}

public final void setLongitude(double longitude) {
    this.longitude_ = longitude;
}
}
