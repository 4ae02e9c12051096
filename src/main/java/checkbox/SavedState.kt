/*
 * Carries an AnimatedCheckbox's checked flag through state saving and restoring. The superclass
 * state is written first and the flag after it, as 1 or 0, and the private Parcel constructor
 * reads them back in that same order.
 */
package checkbox

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** The saved state of an AnimatedCheckbox: whether it is checked. */
class SavedState : View.BaseSavedState {
    var checked: Boolean = false

    constructor(superState: Parcelable) : super(superState)

    private constructor(source: Parcel) : super(source) {
        checked = source.readInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
