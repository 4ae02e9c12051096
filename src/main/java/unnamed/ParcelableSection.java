/*
 * writeToParcel calls aj2.Q with id 20293 and passes its result straight to aj2.R, writing no
 * fields in between.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSection extends t1 {
    public static final Parcelable.Creator<ParcelableSection> CREATOR = new ParcelCreatorFactory(8);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginParcelSection = aj2.Q(parcel, 20293);
        aj2.R(parcel, beginParcelSection);
    }
}
