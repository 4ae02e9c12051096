/*
 * Parcelable value holding a creation time and three byte sequences, compared field by field and
 * written to a parcel as four numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SignedPayloadParcel extends AbstractParcelable {
    public static final Parcelable.Creator<SignedPayloadParcel> CREATOR = new IndexedParcelCreator(16);
    public final long createdAt;
    public final ByteSequence first;
    public final ByteSequence second;
    public final ByteSequence third;

    public SignedPayloadParcel(long createdAt, byte[] first, byte[] second, byte[] third) {
        // Each array must be non-null and is wrapped whole into a ByteSequence through copyOf.
        KeyTemplateBase.checkNotNull(first);
        ByteSequence firstBytes = ByteSequence.copyOf(first, first.length);
        KeyTemplateBase.checkNotNull(second);
        ByteSequence secondBytes = ByteSequence.copyOf(second, second.length);
        KeyTemplateBase.checkNotNull(third);
        ByteSequence thirdBytes = ByteSequence.copyOf(third, third.length);
        this.createdAt = createdAt;
        this.first = firstBytes;
        this.second = secondBytes;
        this.third = thirdBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SignedPayloadParcel) {
            SignedPayloadParcel signedPayloadParcel = (SignedPayloadParcel) obj;
            // Equal only when createdAt matches and each of the three sequences is equal under
            // TagMapper.equal; hashCode covers the same four values, so equal objects hash alike.
            if (this.createdAt == signedPayloadParcel.createdAt && TagMapper.equal(this.first, signedPayloadParcel.first) && TagMapper.equal(this.second, signedPayloadParcel.second) && TagMapper.equal(this.third, signedPayloadParcel.third)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.createdAt), this.first, this.second, this.third});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // createdAt is written as field 1 and the three sequences as fields 2, 3 and 4, all
        // between beginParcelSection and endParcelSection, which takes the position returned here.
        int beginParcelSection = ComposeParcelUtils.beginParcelSection(dest, 20293);
        ComposeParcelUtils.writeTypeHeader(dest, 1, 8);
        dest.writeLong(this.createdAt);
        ComposeParcelUtils.writeByteArray(dest, 2, this.first.toBytes());
        ComposeParcelUtils.writeByteArray(dest, 3, this.second.toBytes());
        ComposeParcelUtils.writeByteArray(dest, 4, this.third.toBytes());
        ComposeParcelUtils.endParcelSection(dest, beginParcelSection);
    }
}
