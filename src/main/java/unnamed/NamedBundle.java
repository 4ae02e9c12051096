/*
 * Parcelable pair of a non-null name and a non-null Bundle, built through ParcelCreator(15).
 * writeToParcel writes the name as field 1 and the bundle as field 2 inside an object header. The
 * header position returned by beginObjectHeader is passed to finishObjectHeader after both fields
 * are written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundle extends ParcelableBase {
    public final String name;

    public final Bundle extras;

    public static final Parcelable.Creator<NamedBundle> CREATOR
            = new ParcelCreator(15);

    public NamedBundle(String socketAddress, Bundle remoteResponse)
    {
        super();
        socketAddress.getClass();
        this.name=socketAddress;
        remoteResponse.getClass();
        this.extras=remoteResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int header = ComposeParcelUtils.beginObjectHeader(parcel, 20293);
        ComposeParcelUtils.writeString(parcel, 1, name);
        ComposeParcelUtils.writeBundle(parcel, 2, extras);
        ComposeParcelUtils.finishObjectHeader(parcel, header);
    }
}
