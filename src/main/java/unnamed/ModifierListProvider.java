/*
 * Supplies the owner's generated members: one invoke function for a plain function kind, one
 * flagged true for a suspend kind, and an empty list for any other kind.
 */
package unnamed;

import java.util.List;

public final class ModifierListProvider extends DeclaredMembersScope {
    public ModifierListProvider(StorageManager storageManager, ClassOwner result) {
        super(storageManager, result);
    }

    @Override
    public final List getAnnotations() {
        // If the owner is not a FunctionClass, this throws ClassCastException.
        FunctionClass pSetter = (FunctionClass) owner;
        FunctionKind kind = pSetter.functionKind;
        if (Objects2.areEqual(kind, PlainFunctionKind.INSTANCE)) {
            return TimestampUtil.listOf(Assertions.createInvokeFunction(pSetter, false));
        } else if (Objects2.areEqual(kind, SuspendFunctionKind.INSTANCE)) {
            return TimestampUtil.listOf(Assertions.createInvokeFunction(pSetter, true));
        }
        return EmptyList.INSTANCE;
    }
}
