/*
 * Field wrapper that adds the Accessor interface and no extra behavior.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldWrapper extends FieldWrapper implements Accessor {
    public ReflectiveFieldWrapper(Field field, boolean flag) {
        super(field, flag);
    }
}
