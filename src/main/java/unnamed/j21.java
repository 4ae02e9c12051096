/*
 * Parcelable wrapper around a single int index that compares, hashes and prints by that index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class j21 implements Parcelable {
    /**
     * Instances are recreated from parcels by this ParcelCreator. writeToParcel writes only the
     * int, so the int is the whole parcelled state.
     */
    public static final Parcelable.Creator<j21> CREATOR = new ParcelCreator(18);
    public final int a;

    public j21(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof j21) && this.a == ((j21) obj).a;
    }

    @Override
    public final int hashCode() {
        // Uses only a, matching equals, so equal keys always share a hash.
        return Integer.hashCode(this.a);
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the index and a closing parenthesis passed to
        // PathFactory.concat.
        return PathFactory.concat("DefaultLazyKey(index=", this.a, ")");
    }
}
