/*
 * Wraps one long value as a Parcelable with value-based equality and hashing; the value is written
 * as a single field inside a parcel section.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableLong extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelCreator(15);
    public final long getValue;

    public ParcelableLong(long getValue2) {
        this.getValue = Long.valueOf(getValue2);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ParcelableLong)) {
            return false;
        }
        return this.getValue == ((ParcelableLong) o).getValue;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.getValue)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int beginParcelSection = ComposeParcelUtils.beginParcelSection(dest, 20293);
        ComposeParcelUtils.writeTypeHeader(dest, 1, 8);
        // The begin and end calls bracket the section, and the header records field 1 before the
        // long is written.
        dest.writeLong(this.getValue);
        ComposeParcelUtils.endParcelSection(dest, beginParcelSection);
    }
}
