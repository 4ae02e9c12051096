/*
 * A value object for ECIES parameters: curve, hash type, point format, DEM parameters, variant and
 * salt. It is meant to be filled through the kk builder from newBuilder. equals, hashCode and
 * toString all cover the same six fields. The static SUPPORTED set is computed once, at class
 * load, by a uz6 factory.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EciesParameters extends uh7 {
    public static final Set SUPPORTED;
    public final vg7 curve;
    public final ug7 hashType;
    public final wg7 pointFormat;
    public final e87 demParameters;
    public final ha7 variant;
    public final zz6 salt;

    public EciesParameters(vg7 curve, ug7 hashType, wg7 pointFormat, e87 demParameters, ha7 variant, zz6 salt) {
        this.curve = curve;
        this.hashType = hashType;
        this.pointFormat = pointFormat;
        this.demParameters = demParameters;
        this.variant = variant;
        this.salt = salt;
    }

    /**
     * The builder starts with variant ha7.A and every other slot null, so callers must set the
     * rest before building.
     */
    public static kk newBuilder() {
        kk builder = new kk();
        builder.a = null;
        builder.b = null;
        builder.c = null;
        builder.d = null;
        builder.e = ha7.A;
        builder.f = null;
        return builder;
    }

    @Override
    public final boolean a() {
        // a() is true for every variant except ha7.A, the builder's default.
        return this.variant != ha7.A;
    }

    public final boolean equals(Object obj) {
        vg7 otherCurve;
        ug7 otherHashType;
        wg7 otherPointFormat;
        e87 otherDemParameters;
        ha7 otherVariant;
        zz6 otherSalt;
        if (obj instanceof EciesParameters) {
            EciesParameters eciesParameters = (EciesParameters) obj;
            otherCurve = eciesParameters.curve;
            otherHashType = eciesParameters.hashType;
            otherPointFormat = eciesParameters.pointFormat;
            otherDemParameters = eciesParameters.demParameters;
            otherVariant = eciesParameters.variant;
            otherSalt = eciesParameters.salt;
        } else {
            return false;
        }
        // curve, hashType, pointFormat and variant are compared by identity with ==, while
        // demParameters and salt use Objects.equals, so either of those two may be null on both
        // sides.
        return otherCurve == this.curve && otherHashType == this.hashType && otherPointFormat == this.pointFormat && Objects.equals(otherDemParameters, this.demParameters) && otherVariant == this.variant && Objects.equals(otherSalt, this.salt);
    }

    public final int hashCode() {
        // The class object is hashed along with the six fields that equals compares, so equal
        // instances hash alike.
        return Objects.hash(EciesParameters.class, this.curve, this.hashType, this.pointFormat, this.demParameters, this.variant, this.salt);
    }

    public final String toString() {
        return String.format("EciesParameters(curveType=%s, hashType=%s, pointFormat=%s, demParameters=%s, variant=%s, salt=%s)", this.curve, this.hashType, this.pointFormat, this.demParameters, this.variant, this.salt);
    }

    static {
        uz6 factory = new uz6(27);
        Object value = null;
        // If factory.d() throws, the exception goes to jb5.k. If that call returns, SUPPORTED is
        // left null.
        try {
            value = factory.d();
        } catch (Exception e) {
            jb5.k(e);
        }
        SUPPORTED = (Set) value;
    }
}
