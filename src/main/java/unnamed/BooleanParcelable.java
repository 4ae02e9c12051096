/*
 * Parcelable wrapper around one boolean. It is compared and hashed by that value and written as a
 * single int field inside a section opened and closed through ComposeParcelUtils.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new SafeParcelCreator(3);
    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to endParcelSection after the field is written
        // so the section can be closed.
        int beginParcelSection = ComposeParcelUtils.beginParcelSection(parcel, 20293);
        // field 1, 4 bytes
        ComposeParcelUtils.writeTypeHeader(parcel, 1, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.value ? 1 : 0);
        ComposeParcelUtils.endParcelSection(parcel, beginParcelSection);
    }
}
