/*
 * Probes at class load whether java.lang.ClassValue can be loaded. Any Throwable from
 * Class.forName is wrapped in a FailureResult, and the outcome reduces to Boolean TRUE on success
 * or FALSE on failure.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Object classValue;
        try {
            classValue = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            classValue = new FailureResult(e);
        }
        if (!(classValue instanceof FailureResult)) {
            Class loaded = (Class) classValue;
            classValue = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean supported = (Boolean) (classValue instanceof FailureResult ? fallback : classValue);
    }
}
