/*
 * Wraps a reflected field or method as a callable member; kind 0 is a field, which call writes,
 * and kind 1 is a method. The nonNull flag makes field writes check for null in checkArguments. It
 * also makes invokeMethod return Unit.a instead of the method's result.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveMember extends AbstractReflectionMember {
    public int kind;
    public final boolean nonNull;

    public ReflectiveMember(Field field, boolean nonNull, boolean hasReceiver) {
        // A field takes one argument of its generic type and reports void as its return type. It
        // has a receiver class only when hasReceiver is set.
        super(field, void.class, hasReceiver ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.kind = 0;
        this.nonNull = nonNull;
    }

    public ReflectiveMember(Method method, boolean hasReceiver, int mask) {
        // When mask bit 2 is set, the receiver is decided by whether the method is non-static, and
        // hasReceiver is ignored.
        this(method, (mask & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : hasReceiver, method.getGenericParameterTypes());
    }

    public ReflectiveMember(Method method, boolean hasReceiver, Type[] parameterTypes) {
        super(method, method.getGenericReturnType(), hasReceiver ? method.getDeclaringClass() : null, parameterTypes);
        this.kind = 1;
        // For methods, the flag comes from Objects2.t on the generic return type and Void.TYPE,
        // not from a caller argument.
        this.nonNull = Objects2.t(method.getGenericReturnType(), Void.TYPE);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        // The receiver is ArrayUtils.o1(args) only when a receiver class c exists; otherwise null
        // is passed to Field.set.
        checkArguments(args);
        ((Field) this.a).set(this.c != null ? ArrayUtils.o1(args) : null, ArrayUtils.x1(args));
        return Unit.a;
    }

    @Override
    public void checkArguments(Object[] args) {
        switch (this.kind) {
            case 0:
                args.getClass();
                super.checkArguments(args);
                // Only kind 0 runs this null check, and only on the value from
                // ArrayUtils.x1(args); other kinds run just the base checks.
                if (this.nonNull && ArrayUtils.x1(args) == null) {
                    Coroutines.j("null is not allowed as a value for this property.");
                    return;
                }
                return;
            default:
                super.checkArguments(args);
                return;
        }
    }

    public Object invokeMethod(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        // The argument array is copied with Arrays.copyOf before the call, and checked exceptions
        // from Method.invoke propagate to the caller.
        Object returned = ((Method) this.a).invoke(receiver, Arrays.copyOf(args, args.length));
        if (this.nonNull) {
            return Unit.a;
        }
        return returned;
    }
}
