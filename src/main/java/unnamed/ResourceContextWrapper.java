package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    /**
     * Reads the context's resources when they are not already an {@link AbstractNodeBase}.
     *
     * @param context The context whose resources are checked.
     */
    public static void ensureResources(Context context) {
        // Resources are read again only when they are not already an AbstractNodeBase; otherwise
        // the call does nothing.
        if (!(context.getResources() instanceof AbstractNodeBase)) {
            context.getResources();
            int defaultId = ResourceIds.DEFAULT_ID;
        }
    }

    protected ResourceContextWrapper() {
        // The base context is null, so every Context method that forwards to it will fail until a
        // base is attached.
        super(null);
    }
}
