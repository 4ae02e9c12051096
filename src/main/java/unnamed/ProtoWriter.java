/*
 * Serves several roles through one untyped value field. It is a protocol-buffer style encoder
 * whose abstract write methods subclasses implement with shared static size and ZigZag helpers. It
 * is also a null-checked holder of a type or annotation list, a per-index measurement cache, a
 * bounded object pool and a loader factory over a data opener. The constructor that runs fixes
 * what value holds, and each method casts value to the type it expects, so a method called on an
 * instance built by another constructor fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public abstract class ProtoWriter implements ReceiverValue, HasAnnotations, LoaderFactory {
    public Object value;

    /**
     * Kind 5 sets up the index cache read by measure, kind 7 sets a plain Object, and every other
     * kind sets up the pool read by recycle with room for 20.
     */
    public ProtoWriter(int kind) {
        switch (kind) {
            case 5:
                {
                    IntObjectMap empty = IntMaps.EMPTY;
                    this.value = new IntObjectMap();
                    return;
                }
            case 7:
                this.value = new Object();
                return;
            default:
                this.value = new ArrayDeque<>(20);
                return;
        }
    }

    public ProtoWriter(DataOpener value) {
        this.value = value;
    }

    public ProtoWriter(String key, Bundle bundle) {
        // The getClass calls throw NullPointerException for a null key or bundle; only the bundle
        // is kept.
        key.getClass();
        bundle.getClass();
        this.value = bundle;
    }

    public ProtoWriter(TypeInfo value) {
        if (value == null) {
            // reportNullReceiver always throws, so the throw null after it is never reached.
            reportNullReceiver(0);
            throw null;
        }
        this.value = value;
    }

    public ProtoWriter(AnnotationList value) {
        if (value == null) {
            reportNullAnnotations(0);
            throw null;
        }
        this.value = value;
    }

    public static int computeFieldSize(int i, ByteString2 byteString2) {
        // The tag is the field number shifted left three bits, leaving wire type 0; its varint
        // size and the byte count go to SizeCalculator.delimitedSize.
        int tagSize = computeInt32SizeNoTag(i << 3);
        int size = byteString2.size();
        return SizeCalculator.delimitedSize(size, size, tagSize);
    }

    public static int computeInt64SizeNoTag(long j) {
        // Varint byte count without a loop: zero gives (640 - 576) >>> 6 = 1, and any negative
        // value has no leading zeros, giving 640 >>> 6 = 10.
        return 640 - Long.numberOfLeadingZeros(j) * 9 >>> 6;
    }

    public static int computeInt32SizeNoTag(int i) {
        // Same trick for 32 bits: 127 has 25 leading zeros, so (352 - 225) >>> 6 = 1; 128 has 24,
        // giving 136 >>> 6 = 2; negatives give 352 >>> 6 = 5.
        return 352 - Integer.numberOfLeadingZeros(i) * 9 >>> 6;
    }

    // ZigZag encoding maps signed values to unsigned so small magnitudes stay short.
    public static long zigzag64(long j) {
        return j >> 63 ^ j << 1;
    }

    public static int zigzag32(int i) {
        // -1 maps to 1, 1 to 2 and -2 to 3, because the arithmetic shift spreads the sign bit and
        // the XOR folds it into the low bit.
        return i >> 31 ^ i << 1;
    }

    public static void reportNullReceiver(int i) {
        // Modes 1 and 2 describe a null return from getType or getOriginal and throw
        // IllegalStateException. Any other mode describes a null constructor argument, uses one
        // more format argument, and throws IllegalArgumentException.
        String s = i != 1 && i != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] os = new Object[i != 1 && i != 2 ? 3 : 2];
        if (i != 1 && i != 2) {
            os[0] = "receiverType";
        } else {
            os[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (i != 1) {
            if (i != 2) {
                os[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                os[1] = "getOriginal";
            }
        } else {
            os[1] = "getType";
        }
        if (i != 1 && i != 2) {
            os[2] = "<init>";
        }
        String s1 = String.format(s, os);
        throw i != 1 && i != 2 ? new IllegalArgumentException(s1) : new IllegalStateException(s1);
    }

    public static void reportNullAnnotations(int i) {
        // Same scheme: mode 1 is a null getAnnotations result, and every other mode is a null
        // constructor argument.
        String s = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] os = new Object[i != 1 ? 3 : 2];
        if (i != 1) {
            os[0] = "annotations";
        } else {
            os[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            os[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            os[1] = "getAnnotations";
        }
        if (i != 1) {
            os[2] = "<init>";
        }
        String s1 = String.format(s, os);
        throw i != 1 ? new IllegalArgumentException(s1) : new IllegalStateException(s1);
    }

    public abstract void write(byte[] bArr, int i, int i2) throws IOException;

    public abstract void writeInt32NoTag(int i) throws IOException;

    public abstract void writeInt32(int i, int i2) throws IOException;

    public abstract void writeUInt64(int i, long j) throws IOException;

    public abstract void writeUInt64NoTag(long j) throws IOException;

    public void checkNoRemainingBytes() {
        // Zero space left returns quietly; positive space means the output was underfilled, and
        // negative means it overran.
        if (spaceLeft() <= 0) {
            if (spaceLeft() >= 0) {
                return;
            }
            ErrorReporter.report("Wrote more data than expected.");
            return;
        }
        ErrorReporter.report("Did not write as much data as expected.");
    }

    public abstract void writeUInt32NoTag(int i) throws IOException;

    public abstract void writeTag(int i, int i2) throws IOException;

    public abstract void writeUInt32(int i, int i2) throws IOException;

    @Override
    public TypeInfo getType() {
        TypeInfo type = (TypeInfo) this.value;
        if (type == null) {
            reportNullReceiver(1);
            throw null;
        }
        return type;
    }

    public abstract void attach(SuspendOwner suspendOwner);

    @Override
    public AnnotationList getAnnotations() {
        AnnotationList annotations = (AnnotationList) this.value;
        if (annotations == null) {
            reportNullAnnotations(1);
            throw null;
        }
        return annotations;
    }

    public abstract void register(Descriptor descriptor);

    public abstract void begin();

    public abstract void end();

    public abstract MeasuredItem createItem(int i, int i2, int i3, long j);

    public abstract String describe();

    // Measures the content of one item once and caches the result by index.
    public List measure(ItemContentProvider provider, int index, long constraints) {
        // A hit returns the cached list even if constraints differ, so cached placeables reflect
        // the constraints used when the index was first measured.
        IntObjectMap cache = (IntObjectMap) this.value;
        List list = (List) cache.get(index);
        if (list != null) {
            return list;
        }
        List measurables = provider.compose(index);
        int size = measurables.size();
        ArrayList placeables = new ArrayList<>(size);
        for (int i1 = 0; i1 < size; i1++) {
            placeables.add(((Measurable) measurables.get(i1)).measure(constraints));
        }
        cache.put(index, placeables);
        return placeables;
    }

    public void recycle(PooledItem item) {
        ArrayDeque pool = (ArrayDeque) this.value;
        // Holds at most 20 items; any item recycled beyond that is not kept.
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }

    public abstract Function1 createCallback(Descriptor descriptor);

    public abstract void applyOptions(Options options);

    public abstract int spaceLeft();

    public abstract void write(byte b) throws IOException;

    public abstract void writeFixed32NoTag(int i) throws IOException;

    public abstract void writeFixed32(int i, int i2) throws IOException;

    public abstract void writeFixed64(int i, long j) throws IOException;

    @Override
    public Loader build(LoaderRegistry registry) {
        return new DataLoader((DataOpener) value, 2);
    }

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeBytes(int i, ByteString2 byteString2) throws IOException;

    public abstract void writeBool(int i, boolean z) throws IOException;

    public abstract void writeFixed64NoTag(long j) throws IOException;

    public ProtoWriter() {}
}
