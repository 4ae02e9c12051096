/*
 * Parcelable record of eleven values that writeToParcel emits as numbered fields 1 through 11,
 * bracketed by aj2.Q and aj2.R; CREATOR comes from ParcelableCreator(18). Only note and rating can
 * change after construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageRecord extends t1 {
    public static final Parcelable.Creator<MessageRecord> CREATOR = new ParcelableCreator(18);
    public final String title;
    public final String subtitle;
    public final String author;
    public final String url;
    public final boolean isLocal;
    public final String coverUrl;
    public final boolean isPinned;
    public String note;
    public int rating;
    public final String source;
    public final String tag;

    public MessageRecord(String title, String subtitle, String author, String url, boolean isLocal, String coverUrl, boolean isPinned, String note, int rating, String source, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.url = url;
        this.isLocal = isLocal;
        this.coverUrl = coverUrl;
        this.isPinned = isPinned;
        this.note = note;
        this.rating = rating;
        this.source = source;
        this.tag = tag;
    }

    /**
     * Sets every final field to null or false; note and rating are not assigned, so they keep the
     * Java defaults null and 0.
     */
    public MessageRecord(EmptyMarker emptyMarker) {
        this.title = null;
        this.subtitle = null;
        this.author = null;
        this.url = null;
        this.isLocal = false;
        this.coverUrl = null;
        this.isPinned = false;
        this.source = null;
        this.tag = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from aj2.Q must reach aj2.R after the last field, so every field write belongs
        // between the two calls.
        int headerStart = aj2.Q(parcel, 20293);
        aj2.G(parcel, 1, this.title);
        aj2.G(parcel, 2, this.subtitle);
        aj2.G(parcel, 3, this.author);
        aj2.G(parcel, 4, this.url);
        // Each boolean and rating is preceded by aj2.M with its field number and 4, then written
        // with writeInt; a boolean goes out as 1 for true and 0 for false.
        aj2.M(parcel, 5, 4);
        parcel.writeInt(this.isLocal ? 1 : 0);
        aj2.G(parcel, 6, this.coverUrl);
        aj2.M(parcel, 7, 4);
        parcel.writeInt(this.isPinned ? 1 : 0);
        aj2.G(parcel, 8, this.note);
        int rating = this.rating;
        aj2.M(parcel, 9, 4);
        parcel.writeInt(rating);
        aj2.G(parcel, 10, this.source);
        aj2.G(parcel, 11, this.tag);
        aj2.R(parcel, headerStart);
    }
}
