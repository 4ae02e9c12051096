/*
 * Writes an empty section to the parcel: it opens a section with header 20293 and closes it at
 * once, so the section holds no fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelCreators(24);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ComposeParcelUtils.endParcelSection(parcel, ComposeParcelUtils.beginParcelSection(parcel, 20293));
    }
}
