/*
 * Carries five values (a size class, a minimum, a maximum and two flags) and writes them into one
 * parcel section as numbered int fields. Reading back is left to the shared ParcelCreators(18)
 * creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreators(18);
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final int maxValue;
    public final int minValue;

    public final int sizeClass;

    /**
     * Parameter order (sizeClass, min, max, flags) differs from the field order in the parcel, so
     * callers must pass by position carefully.
     */
    public ParcelableState(int sizeClass, int minValue, int maxValue, boolean isPrimary, boolean isSecondary) {
        this.sizeClass = sizeClass;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = 0;
        // Every write must stay between beginParcelSection and endParcelSection, because the
        // returned start position is needed to close the section.
        int beginParcelSection = ComposeParcelUtils.beginParcelSection(parcel, 20293);
        // Each field gets a header with its id (1 to 5) and size 4 before its int. The ids are
        // sizeClass 1, isPrimary 2, isSecondary 3, minValue 4 and maxValue 5; changing them breaks
        // data already written.
        ComposeParcelUtils.writeTypeHeader(parcel, 1, 4);
        parcel.writeInt(this.sizeClass);
        ComposeParcelUtils.writeTypeHeader(parcel, 2, 4);
        // Booleans are stored as ints: 1 for true and 0 for false.
        parcel.writeInt(this.isPrimary ? 1 : 0);
        ComposeParcelUtils.writeTypeHeader(parcel, 3, 4);
        if (this.isSecondary) {
            i = 1;
        }
        parcel.writeInt(i);
        ComposeParcelUtils.writeTypeHeader(parcel, 4, 4);
        parcel.writeInt(this.minValue);
        ComposeParcelUtils.writeTypeHeader(parcel, 5, 4);
        parcel.writeInt(this.maxValue);
        ComposeParcelUtils.endParcelSection(parcel, beginParcelSection);
    }
}
