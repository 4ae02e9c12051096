/*
 * Byte constant whose type is the built-in byte primitive, looked up through the given scope; it
 * prints as, for example, 5.toByte().
 */
package unnamed;

public final class ByteConstantValue extends NumberConstant {
    public ByteConstantValue(byte value) {
        super(value);
    }

    @Override
    public final Wrapper getType(ClassDescriptorScope scope) {
        scope.getClass();
        BuiltInTypes builtIns = scope.getKind();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveKind.BYTE);
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toByte()";
    }
}
