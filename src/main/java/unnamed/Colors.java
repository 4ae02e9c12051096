/*
 * Holds a shared default spring animation spec that is built once, at class load.
 */
package unnamed;

import java.util.Map;

public abstract class Colors {

    public static final AnimationSpec DEFAULT_SPEC;

    static {
        Map m = ThresholdTable.values;
        DEFAULT_SPEC = AttachmentFactory.spring(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
    }
}
