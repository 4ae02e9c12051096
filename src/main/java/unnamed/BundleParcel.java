/*
 * Wraps a non-null Bundle as a Parcelable whose body writes the bundle as field 1 inside a header
 * block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel extends SafeParcelBase {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(14);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        // A null bundle throws NullPointerException here, at construction, rather than later when
        // it is written.
        bundle.getClass();
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The value returned by beginHeader must be passed to finishHeader, so every field write
        // has to sit between the two calls.
        int headerStart = ComposeParcelUtils.beginHeader(parcel, 20293);
        ComposeParcelUtils.writeBundle(parcel, 1, this.bundle);
        ComposeParcelUtils.finishHeader(parcel, headerStart);
    }
}
