/*
 * Builds the fixed list of four media categories at class load, in the order image, documents,
 * video, other.
 */
package unnamed;

import java.util.List;

public abstract class MediaCategories {
    public static final List CATEGORIES;

    static {
        MediaType mediaTypeImage = MediaType.Image;
        MediaType documents = MediaType.Documents;
        MediaType mediaTypeVideo = MediaType.Video;
        MediaType mediaTypeOther = MediaType.Other;
        // Each item reuses its MediaType's label and icon, and passes null and the same int 56 to
        // CategoryItem.
        CATEGORIES = TimestampUtil.asList(new CategoryItem[]{new CategoryItem(mediaTypeImage, mediaTypeImage.label, mediaTypeImage.iconRes, null, 56), new CategoryItem(documents, documents.label, documents.iconRes, null, 56), new CategoryItem(mediaTypeVideo, mediaTypeVideo.label, mediaTypeVideo.iconRes, null, 56), new CategoryItem(mediaTypeOther, mediaTypeOther.label, mediaTypeOther.iconRes, null, 56)});
    }

}
