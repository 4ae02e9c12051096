/*
 * Holds an activity's result code and an optional Intent, and makes the pair Parcelable.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when it is
 * present. Any reader must take the fields in that same order. CREATOR comes from
 * ParcelCreator(1). toString names the two standard codes and prints any other code as a number.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Parcelable.Creator<ActivityResult> CREATOR;

    static {
        CREATOR = new ParcelCreator(1);
    }

    public ActivityResult(final Intent data, final int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        final int resultCode = this.resultCode;
        // -1 prints as "RESULT_OK", 0 as "RESULT_CANCELED", and any other code as its digits, so 5
        // gives "5".
        sb.append((Object)((resultCode != -1) ? ((resultCode != 0) ? String.valueOf(resultCode) : "RESULT_CANCELED") : "RESULT_OK"));
        sb.append(", data=");
        sb.append((Object)this.data);
        sb.append('}');
        return sb.toString();
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        // getClass throws NullPointerException at once if parcel is null, before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        final Intent data = this.data;
        int n3;
        if (data == null) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        // The flag is 1 when an Intent follows and 0 when data is null, so a reader knows whether
        // to read one.
        parcel.writeInt(n3);
        if (data != null) {
            data.writeToParcel(parcel, n);
        }
    }
}
