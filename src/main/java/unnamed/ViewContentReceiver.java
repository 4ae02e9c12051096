package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

/**
 * Static helpers that forward rich content receiving calls to a {@link View}.
 */
public abstract class ViewContentReceiver {

    /**
     * @return the MIME types accepted by this view.
     */
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Passes the content to the view to be received.
     *
     * @param payload The content to insert and related metadata.
     *
     * @return The portion of the passed-in content that was not accepted, or null if all of it
     * was accepted.
     */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        // Invoke the listener to return a set of non-accepted items.
        final ContentInfo originalContentInfo =
                payload.compat.toContentInfo();
        Objects.requireNonNull(originalContentInfo);
        final ContentInfo remainingContentInfo = view.performReceiveContent(originalContentInfo);
        if (remainingContentInfo == null) {
            // All consumed. No unconsumed portion.
            return null;
        }
        if (remainingContentInfo == originalContentInfo) {
            // None consumed. All unconsumed.
            return payload;
        }
        return new ContentPayload(new VersatileHolder(remainingContentInfo));
    }
}
