/*
 * A parcelable value holding one string label, with equality and hash based only on that label.
 * writeToParcel writes the label as field 1 inside a parcel section, and the shared CREATOR,
 * selected with 14, reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SingleStringWrapper extends AbstractParcelable {
    public static final Parcelable.Creator<SingleStringWrapper> CREATOR = new ParcelableCreator(14);
    public final String label;

    public SingleStringWrapper(String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SingleStringWrapper)) {
            return false;
        }
        SingleStringWrapper wrapper = (SingleStringWrapper) other;
        return TagMapper.areEqual(this.label, wrapper.label);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null label gives 31 and any other label gives 31 plus
        // its hash.
        return Arrays.hashCode(new Object[]{this.label});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to endParcelSection, which finishes the
        // section after the label is written.
        int sectionStart = ComposeParcelUtils.beginParcelSection(parcel, 20293);
        ComposeParcelUtils.writeString(parcel, 1, this.label);
        ComposeParcelUtils.endParcelSection(parcel, sectionStart);
    }
}
