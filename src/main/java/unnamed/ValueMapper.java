/*
 * Function object whose behaviour is picked by $id; static constants supply instances for ids 0 to
 * 6. The branches format map entries, create a runner from a canonical file path, pass a task
 * through unchanged, return Unit, return true, or name a class. Any throwable from a branch,
 * including a checked IOException from getCanonicalFile, is rethrown unchanged through rethrow.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public final class ValueMapper extends Constraint implements ClickCallback {
    public static final ValueMapper ENTRY_FORMATTER = new ValueMapper(1, 0);
    public static final ValueMapper CANONICAL_PATH = new ValueMapper(1, 1);
    public static final ValueMapper TASK_IDENTITY = new ValueMapper(1, 2);
    public static final ValueMapper KEY_VALUE_FORMATTER = new ValueMapper(1, 3);
    public static final ValueMapper IGNORE_DETAILS = new ValueMapper(1, 4);
    public static final ValueMapper ALWAYS_TRUE = new ValueMapper(1, 5);
    public static final ValueMapper SIMPLE_NAME = new ValueMapper(1, 6);
    public final int $id;

    public ValueMapper(int arity, int id) {
        super(arity);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.$id) {
                // Ids without their own case, such as SIMPLE_NAME's 6, return the input's simple
                // class name; a null input throws from getClass.
                default:
                    Element element = (Element) input;
                    element.getClass();
                    return element.getClass().getSimpleName();
                case 5:
                    ((LaunchDetails) input).getClass();
                    return Boolean.TRUE;
                case 4:
                    long detailsValue = ((ValueDetails) input).value;
                    return Unit.INSTANCE;
                case 3:
                    Map.Entry<EntryKey, Object> entry = (Map.Entry) input;
                    Object entryValue = entry.getValue();
                    String text;
                    // Byte arrays are printed item by item, e.g. bytes 1 and -2 become "[1, -2]".
                    // Other values go through String.valueOf, so null prints as "null".
                    if (entryValue instanceof byte[]) {
                        byte[] bytes = (byte[]) entryValue;
                        StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        int count = 0;
                        for (byte item : bytes) {
                            if (++count > 1) {
                                builder.append(", ");
                            }
                            builder.append(String.valueOf(item));
                        }
                        builder.append("]");
                        text = builder.toString();
                    } else {
                        text = String.valueOf(entry.getValue());
                    }
                    // Each line is indented by two spaces and starts with the key's name.
                    return "  " + ((EntryKey) entry.getKey()).name + " = " + text;
                case 2:
                    return (TaskItem) input;
                case 1:
                    File file = (File) input;
                    // The path is made canonical first, so different spellings of one file give
                    // the same runner path.
                    return new SerializedTaskRunner(file.getCanonicalFile().getAbsolutePath());
                case 0:
                    break;
            }
            Map.Entry<String, Object> pair = (Map.Entry) input;
            String key = pair.getKey();
            Object pairValue = pair.getValue();
            // Object arrays are expanded with Arrays.toString; primitive arrays are not Object[],
            // so they are printed by plain concatenation.
            if (pairValue instanceof Object[]) {
                pairValue = Arrays.toString((Object[]) pairValue);
            }
            return key + " : " + pairValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalFile) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
