/*
 * Function kind naming KSuspendFunction in PackageNames.SUSPEND_FUNCTION_PACKAGE, exposed as the
 * shared static K_SUSPEND_FUNCTION built at class load.
 */
package unnamed;

public final class KSuspendFunctionClassId extends FunctionKindBase {
    public static final KSuspendFunctionClassId K_SUSPEND_FUNCTION;
    public KSuspendFunctionClassId(ClassKey2 packageName, String name) {
        super(packageName, name);
    }

    static {
        ClassKey2 key = PackageNames.SUSPEND_FUNCTION_PACKAGE;
        K_SUSPEND_FUNCTION = new KSuspendFunctionClassId(key, "KSuspendFunction");
    }
}
