/*
 * Turns one input object into another, with the branch picked by the kind fixed at construction:
 * cases 0 through 28 each have their own handling and any other kind returns ch6.a. The list-based
 * cases (1, 2, 3 and 6) read elements by fixed position and pass optional ones through converter
 * objects held in static fields of b65 and ru4. The other cases wrap an Integer in a small value
 * type, pack or unpack two floats in a long, read a field, build a sort key, or pass the input to
 * a call and return ch6.a.
 */
package unnamed;

import java.util.List;

public final class ArgDecoder implements y52 {
    /**
     * Selects the branch taken by invoke; it is fixed for the object's lifetime.
     */
    public final int kind;

    public ArgDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // target is used only by cases 22 to 24; unit is the result of every branch that has
        // nothing to build.
        ls3 target = ls3.a;
        int kind = this.kind;
        String text = null;
        // fallback is never reassigned, so in case 2 a skipped ninth element becomes null.
        q56 fallback = null;
        o56 tail = null;
        uh1 match = null;
        Boolean flag = null;
        ch6 unit = ch6.a;
        switch (kind) {
            case 0:
                // A null obj leaves text null, and the getClass() call below then throws
                // NullPointerException, so case 0 rejects null input.
                if (obj != null) {
                    text = (String) obj;
                }
                text.getClass();
                return new vm6(text);
            case 1: {
                obj.getClass();
                List list = (List) obj;
                // Index 0 must be a non-null String. Index 1 is optional: it goes through b65.j's
                // converter only when it is non-null and vr2.t against FALSE returns false, and
                // otherwise sf3 gets a null tail.
                Object item0 = list.get(0);
                String head = item0 != null ? (String) item0 : null;
                head.getClass();
                Object item1 = list.get(1);
                l51 converter = b65.j;
                if (!vr2.t(item1, Boolean.FALSE) && item1 != null) {
                    tail = (o56) ((y52) converter.c).invoke(item1);
                }
                return new sf3(head, tail);
            }
            case 2: {
                // Case 2 reads nine fixed positions, 0 to 8. Positions 0, 1, 2 and 7 are required:
                // each is converted, null-checked through getClass() and reduced to its a field.
                obj.getClass();
                List list = (List) obj;
                Boolean bool = Boolean.FALSE;
                Object item0 = list.get(0);
                a65 converter0 = b65.r;
                vr2.t(item0, bool);
                nz5 value0;
                if (item0 != null) {
                    value0 = (nz5) converter0.b.invoke(item0);
                } else {
                    value0 = null;
                }
                value0.getClass();
                int packed0 = value0.a;
                Object item1 = list.get(1);
                a65 converter1 = b65.s;
                vr2.t(item1, bool);
                s06 value1;
                if (item1 != null) {
                    value1 = (s06) converter1.b.invoke(item1);
                } else {
                    value1 = null;
                }
                value1.getClass();
                int packed1 = value1.a;
                Object item2 = list.get(2);
                a65 converter2 = b65.w;
                vr2.t(item2, bool);
                k66 value2;
                if (item2 != null) {
                    value2 = (k66) converter2.b.invoke(item2);
                } else {
                    value2 = null;
                }
                value2.getClass();
                long packed2 = value2.a;
                Object item3 = list.get(3);
                // Positions 3, 4, 5 and 8 are optional and reach ja4 as possibly null objects.
                w46 defaultValue3 = w46.c;
                l51 converter3 = b65.m_2;
                w46 value3;
                if (vr2.t(item3, bool) || item3 == null) {
                    value3 = null;
                } else {
                    value3 = (w46) ((y52) converter3.c).invoke(item3);
                }
                Object item4 = list.get(4);
                l51 converter4 = ru4.g;
                gf4 value4;
                if (vr2.t(item4, bool) || item4 == null) {
                    value4 = null;
                } else {
                    value4 = (gf4) ((y52) converter4.c).invoke(item4);
                }
                Object item5 = list.get(5);
                jf3 defaultValue5 = jf3.d;
                l51 converter5 = b65.B;
                jf3 value5;
                if (vr2.t(item5, bool) || item5 == null) {
                    value5 = null;
                } else {
                    value5 = (jf3) ((y52) converter5.c).invoke(item5);
                }
                Object item6 = list.get(6);
                l51 converter6 = ru4.i;
                ef3 value6;
                if (vr2.t(item6, bool) || item6 == null) {
                    value6 = null;
                } else {
                    value6 = (ef3) ((y52) converter6.c).invoke(item6);
                }
                // Position 6 uses the optional pattern, but its a field is read here, so a skipped
                // element throws NullPointerException.
                value6.getClass();
                int packed6 = value6.a;
                Object item7 = list.get(7);
                a65 converter7 = b65.t;
                vr2.t(item7, bool);
                yh2 value7;
                if (item7 != null) {
                    value7 = (yh2) converter7.b.invoke(item7);
                } else {
                    value7 = null;
                }
                value7.getClass();
                int packed7 = value7.a;
                Object item8 = list.get(8);
                q56 value8 = vr2.t(item8, bool) || item8 == null ? fallback : (q56) ((y52) ru4.j.c).invoke(item8);
                // Argument order follows list order, with the required positions passed as their
                // unwrapped numbers.
                return new ja4(packed0, packed1, packed2, value3, value4, value5, packed6, packed7, value8);
            }
            case 3: {
                obj.getClass();
                List list = (List) obj;
                Object item0 = list.get(0);
                Boolean enabled = item0 != null ? (Boolean) item0 : null;
                enabled.getClass();
                boolean booleanValue = enabled.booleanValue();
                Object item1 = list.get(1);
                l51 converter = ru4.h;
                if (!vr2.t(item1, Boolean.FALSE) && item1 != null) {
                    match = (uh1) ((y52) converter.c).invoke(item1);
                }
                match.getClass();
                return new gf4(match.a, booleanValue);
            }
            case 4:
                obj.getClass();
                // Cases 4, 5, 7 and 10 unbox an Integer; a value of another type throws
                // ClassCastException.
                return new uh1(((Integer) obj).intValue());
            case 5:
                obj.getClass();
                return new ef3(((Integer) obj).intValue());
            case 6: {
                obj.getClass();
                List list = (List) obj;
                Object item0 = list.get(0);
                l51 converter = ru4.k;
                p56 value0;
                // Index 0 goes through ru4.k's converter and must produce a value, since its a
                // field is read next; index 1 must be a non-null Boolean.
                if (vr2.t(item0, Boolean.FALSE) || item0 == null) {
                    value0 = null;
                } else {
                    value0 = (p56) ((y52) converter.c).invoke(item0);
                }
                value0.getClass();
                int packed0 = value0.a;
                Object item1 = list.get(1);
                if (item1 != null) {
                    flag = (Boolean) item1;
                }
                flag.getClass();
                return new q56(packed0, flag.booleanValue());
            }
            case 7:
                obj.getClass();
                return new p56(((Integer) obj).intValue());
            case 8:
                // Cases 8 and 9 read fields of e75 directly, so a null obj throws
                // NullPointerException.
                return ((e75) obj).b;
            case 9:
                return ((e75) obj).c.b();
            case 10:
                return new r75(((Integer) obj).intValue());
            case 11:
                ((me1) obj).getClass();
                return unit;
            case 12:
                ((e20) obj).getClass();
                return ((e20) obj).b;
            case 13:
                ((e20) obj).getClass();
                return ((e20) obj).b;
            case 14:
                ((cd5) obj).getClass();
                pp0.a.getClass();
                ad5.g((cd5) obj, op0.b);
                return unit;
            case 15:
                ((cd5) obj).c(zc5.e, unit);
                return unit;
            case 16: {
                // The high 32 bits hold the first float and the low 32 bits the second.
                long packed = ((y24) obj).a;
                // sentinel: both packed floats are NaN
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    return new mh(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                // The sentinel pair gives lc5.a instead of an mh.
                return lc5.a;
            }
            case 17: {
                mh pair = (mh) obj;
                // Inverse of case 16: with a = 1.0f (bits 0x3F800000) and b = 2.0f (bits
                // 0x40000000), the result is 0x3F80000040000000, which case 16 turns back into an
                // mh of 1.0f and 2.0f. Raw bits keep NaN payloads unchanged.
                return new y24((Float.floatToRawIntBits(pair.b) & 4294967295L) | ((long) Float.floatToRawIntBits(pair.a) << 32));
            }
            case 18:
                ((ld5) obj).getClass();
                return ((ld5) obj).iterator();
            case 19:
                return obj;
            case 20:
                // Returns a boxed Boolean that is true only for a null input.
                return obj == null;
            case 21:
                return Boolean.TRUE;
            case 22:
                ((os3) obj).getClass();
                // Cases 22, 23 and 24 behave the same: the os3 input is only null-checked and the
                // result depends only on target.
                return xj5.c(target, 1.0f);
            case 23:
                ((os3) obj).getClass();
                return xj5.c(target, 1.0f);
            case 24:
                ((os3) obj).getClass();
                return xj5.c(target, 1.0f);
            case 25:
                return unit;
            case 26: {
                a74 sort = (a74) obj;
                sort.getClass();
                // Any value other than ASCENDING, including null, gives "desc". For example, a key
                // "name" with ASCENDING becomes "nameasc".
                String suffix = sort.b == z64.ASCENDING ? "asc" : "desc";
                return sort.a.a().concat(suffix);
            }
            case 27:
                return unit;
            case 28:
                // Unlike case 14, no getClass() check runs first; the cd5 goes straight to ad5.d.
                ad5.d((cd5) obj);
                return unit;
            default:
                return unit;
        }
    }
}
