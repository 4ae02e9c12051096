/*
 * Parcelable result carrying a PendingIntent, a CredentialResponse, or both. The constructor
 * rejects the case where both are missing. writeToParcel stores the two values as field numbers 1
 * and 2 inside one section.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CredentialResultParcel extends ParcelableBase {

    /**
     * Instances are rebuilt from a parcel through this ParcelCreator.
     */
    public static final Parcelable.Creator<CredentialResultParcel> CREATOR = new ParcelCreator(10);
    public final PendingIntent pendingIntent;
    public final CredentialResponse createCredentialResponse;

    public CredentialResultParcel(PendingIntent pendingIntent, CredentialResponse createCredentialResponse) {
        this.pendingIntent = pendingIntent;
        this.createCredentialResponse = createCredentialResponse;
        // At least one of the two values must be non-null, and either may be absent alone.
        if (pendingIntent == null && createCredentialResponse == null) {
            Checks.illegalArgument("pendingIntent or createCredentialResponse must be specified.");
            throw null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Objects.requireNonNull(parcel);
        // The header value returned here must be passed to finishParcelSection after all fields
        // are written.
        int header = ComposeParcelUtils.beginParcelSection(parcel, 20293);
        ComposeParcelUtils.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ComposeParcelUtils.writeParcelable(parcel, 2, this.createCredentialResponse, flags);
        ComposeParcelUtils.finishParcelSection(parcel, header);
    }

}
