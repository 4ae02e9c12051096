/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods once, at class load, so
 * callers can invoke them reflectively; each field stays null when no matching method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {

    public static final Method ADD_SUPPRESSED;
    public static final Method GET_SUPPRESSED;

    static {
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        Method addSuppressed;
        while (true) {
            if (i >= length) {
                addSuppressed = null;
                break;
            }
            Method method = methods[i];
            if (Objects2.equalsNullSafe(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Only an addSuppressed taking exactly one Throwable parameter qualifies; any
                // other arity gives null for the comparison and is skipped.
                if (Objects2.equalsNullSafe(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
            i++;
        }
        ADD_SUPPRESSED = addSuppressed;
        Method getSuppressed = null;
        // getSuppressed is matched by name alone, and the first one found is kept.
        for (Method method : methods) {
            if (Objects2.equalsNullSafe(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        GET_SUPPRESSED = getSuppressed;
    }
}
