/*
 * Immutable pair of a list entry and its display attachment, with value equality over both fields
 * and a matching hash.
 */
package unnamed;

public final class EntryAndAttachment {
    public final ListItemModel entry;
    public final AttachmentForDisplay attachment;

    public EntryAndAttachment(ListItemModel entry, AttachmentForDisplay attachment) {
        // A null attachment fails here with a NullPointerException; entry is not checked, although
        // equals and hashCode later call methods on it.
        attachment.getClass();
        this.entry = entry;
        this.attachment = attachment;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntryAndAttachment entryAndAttachment)) {
            return false;
        }
        if (this.entry.equals(entryAndAttachment.entry) && Objects2.equalsNullSafe(this.attachment, entryAndAttachment.attachment)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Entry hash times 31 plus the attachment hash; entry hash 2 and attachment hash 5 give
        // 67.
        return this.attachment.hashCode() + (this.entry.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EntryAndAttachment(entry=" + this.entry + ", attachment=" + this.attachment + ")";
    }
}
