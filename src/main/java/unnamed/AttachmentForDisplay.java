/*
 * Immutable value holding what is needed to show one attachment preview: an id, a title, two
 * annotated texts, storage and thumbnail details, a preview type and three URL strings. Equality,
 * hashing and the text form each walk the same eleven fields. The constructor rejects a null id.
 * title, type and thumbnailDetails are dereferenced in equals or hashCode without null checks, so
 * a null there throws when those methods run.
 */
package unnamed;

public final class AttachmentForDisplay {
    public final String id;
    public final String title;
    public final AnnotatedText description;
    public final AnnotatedText metaDescription;
    public final String sourceUrl;
    public final PreviewSourceType type;
    public final StorageDetails storageDetails;
    public final String storageId;
    public final ThumbnailDetails thumbnailDetails;
    public final String imageUrl;
    public final String iconUrl;

    public AttachmentForDisplay(String id2, String title2, AnnotatedText description2, AnnotatedText metaDescription2, String storageId2, PreviewSourceType type2, StorageDetails storageDetails2, ThumbnailDetails thumbnailDetails2, String sourceUrl2, String imageUrl2, String iconUrl2) {
        // getClass on a null id throws NullPointerException, so no instance can exist without an
        // id.
        id2.getClass();
        this.id = id2;
        this.title = title2;
        this.description = description2;
        this.metaDescription = metaDescription2;
        this.storageId = storageId2;
        this.type = type2;
        this.storageDetails = storageDetails2;
        this.thumbnailDetails = thumbnailDetails2;
        this.sourceUrl = sourceUrl2;
        this.imageUrl = imageUrl2;
        this.iconUrl = iconUrl2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentForDisplay)) {
            return false;
        }
        AttachmentForDisplay d = (AttachmentForDisplay) o;
        // The optional fields go through vr2.t. title and thumbnailDetails are compared with their
        // own equals, and type is compared by reference, so these three must be non-null on this
        // side.
        return vr2.t(this.id, d.id) && this.title.equals(d.title) && vr2.t(this.description, d.description) && vr2.t(this.metaDescription, d.metaDescription) && vr2.t(this.storageId, d.storageId) && this.type == d.type && vr2.t(this.storageDetails, d.storageDetails) && this.thumbnailDetails.equals(d.thumbnailDetails) && vr2.t(this.sourceUrl, d.sourceUrl) && vr2.t(this.imageUrl, d.imageUrl) && vr2.t(this.iconUrl, d.iconUrl);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in the same field order as equals. Each step adds a field's
        // hash (0 when the field is null) and then multiplies by 31, except the final iconUrl
        // step.
        int e = Hashes.mixHash(this.id.hashCode() * 31, 31, this.title);
        AnnotatedText annotatedText = this.description;
        int i = 0;
        // Example: when description is null, hashCode is simply e * 31.
        int hashCode = (e + (annotatedText == null ? 0 : annotatedText.hashCode())) * 31;
        AnnotatedText annotatedText2 = this.metaDescription;
        int hashCode2 = (hashCode + (annotatedText2 == null ? 0 : annotatedText2.hashCode())) * 31;
        String str = this.storageId;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode4 = (this.type.hashCode() + hashCode3) * 31;
        StorageDetails details = this.storageDetails;
        int hashCode5 = (hashCode4 + (details == null ? 0 : details.hashCode())) * 31;
        int hashCode6 = (this.thumbnailDetails.hashCode() + hashCode5) * 31;
        String str2 = this.sourceUrl;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.iconUrl;
        // The last field is added without a further multiply, so the result is hashCode8 plus
        // iconUrl's hash, or hashCode8 alone when iconUrl is null.
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        String id2 = this.id;
        AnnotatedText description2 = this.description;
        AnnotatedText metaDescription2 = this.metaDescription;
        String str = this.storageId;
        PreviewSourceType previewSourceType = this.type;
        // The output looks like "AttachmentForDisplay(id=…, title=…, description=…, …,
        // iconUrl=…)", listing fields in this order.
        StringBuilder o = ProtoEnums.newBuilder("AttachmentForDisplay(id=", id2, ", title=", this.title, ", description=");
        o.append((Object) description2);
        o.append(", metaDescription=");
        o.append((Object) metaDescription2);
        o.append(", storageId=");
        o.append(str);
        o.append(", type=");
        o.append(previewSourceType);
        o.append(", storageDetails=");
        o.append(this.storageDetails);
        o.append(", thumbnailDetails=");
        o.append(this.thumbnailDetails);
        o.append(", sourceUrl=");
        // The helper appends sourceUrl, the imageUrl label, imageUrl and the iconUrl label in that
        // order. finish then adds iconUrl and the closing parenthesis.
        ProtoEnums.appendAll(o, this.sourceUrl, ", imageUrl=", this.imageUrl, ", iconUrl=");
        return ProtoEnums.finish(o, this.iconUrl, ")");
    }
}
