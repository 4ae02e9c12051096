/*
 * Builds a value-class instance by reflection through its static "constructor-impl" and "box-impl"
 * methods, taking boxed arguments and flattening them into the underlying values those methods
 * take. The constructor works out, for each declared parameter, which unbox methods (if any) split
 * an argument apart and which Java types come out. call then applies the same per-parameter unbox
 * lists to the actual arguments, in order, and passes the flattened array to both static methods.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InlineClassCaller implements CallableMember {
    public final Method boxMethod;
    public final Method constructorMethod;
    /**
     * One entry per declared parameter: the unbox methods to apply to that argument, or null when
     * the argument is passed through as is.
     */
    public final ArrayList unboxMethods;
    public final ArrayList parameterTypeLists;
    public final ArrayList parameterTypes;

    public InlineClassCaller(FunctionSymbol functionSymbol, MemberLookup lookup, String descriptor, List list) {
        lookup.getClass();
        descriptor.getClass();
        Method constructor = lookup.findMethod("constructor-impl", descriptor);
        constructor.getClass();
        this.constructorMethod = constructor;
        // The box-impl descriptor is the constructor descriptor's text before its last "V"
        // followed by the looked-up class's descriptor, so box-impl takes the same parameters and
        // returns the class itself.
        Method box = lookup.findMethod("box-impl", StringUtils.beforeLast(descriptor, "V").concat(TypeResolver.descriptorOf(lookup.getJavaClass())));
        box.getClass();
        this.boxMethod = box;
        this.unboxMethods = new ArrayList(CollectionUtils.sizeOr(list, 10));
        for (Object obj : list) {
            List<Method> methods = null;
            TypeRef type = ((ValueParameter) obj).getType();
            type.getClass();
            PlainType plainType = TypeConversions.asPlainType(type);
            ArrayList found = KeyTemplateBase.getUnboxMethods(plainType);
            // Unbox methods found directly for the type are used first; otherwise a value class
            // behind the type contributes its single unbox method, and no value class leaves the
            // entry null.
            if (found == null) {
                Class<?> inlineClass = KeyTemplateBase.getInlineClass(plainType);
                if (inlineClass != null) {
                    methods = TimestampUtil.singleList(KeyTemplateBase.getUnboxMethod(inlineClass, functionSymbol));
                }
            } else {
                methods = found;
            }
            this.unboxMethods.add(methods);
        }
        ArrayList typeLists = new ArrayList(CollectionUtils.sizeOr(list, 10));
        int i = 0;
        for (Object obj2 : list) {
            int next = i + 1;
            // The counter can only be negative after int overflow, which is reported through
            // throwIndexOverflow.
            if (i >= 0) {
                List types;
                ge0 declaration = ((ValueParameter) obj2).getType().getConstructor().getDeclaration();
                declaration.getClass();
                ConcreteNode concreteNode = (ConcreteNode) declaration;
                List<Method> methods = (List) this.unboxMethods.get(i);
                // A parameter with two unbox methods returning int and long contributes [int,
                // long]; a plain String parameter contributes [String]; flattened they give [int,
                // long, String].
                if (methods != null) {
                    ArrayList returnTypes = new ArrayList(CollectionUtils.sizeOr(methods, 10));
                    for (Method method : methods) {
                        returnTypes.add(method.getReturnType());
                    }
                    types = returnTypes;
                } else {
                    Class<?> javaClass = ReflectClasses.toJavaClass(concreteNode);
                    javaClass.getClass();
                    types = TimestampUtil.singleList(javaClass);
                }
                typeLists.add(types);
                i = next;
            } else {
                TimestampUtil.throwIndexOverflow();
                throw null;
            }
        }
        this.parameterTypeLists = typeLists;
        this.parameterTypes = CollectionUtils.flatten(this.parameterTypeLists);
    }

    @Override // unnamed.CallableMember
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override // unnamed.CallableMember
    public final Member getMember() {
        return null;
    }

    @Override // unnamed.CallableMember
    public final boolean isBound() {
        return false;
    }

    @Override // unnamed.CallableMember
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        List expanded;
        args.getClass();
        ArrayList unboxMethods = this.unboxMethods;
        unboxMethods.getClass();
        int length = args.length;
        ArrayList pairs = new ArrayList(Math.min(CollectionUtils.sizeOr(unboxMethods, 10), length));
        int i = 0;
        // Arguments and unbox lists are paired by position, stopping at the shorter of the two, so
        // extra arguments are dropped.
        for (Object obj : unboxMethods) {
            if (i >= length) {
                break;
            }
            pairs.add(new da4(args[i], obj));
            i++;
        }
        ArrayList unboxedArgs = new ArrayList();
        for (da4 pair : (ArrayList<da4>) pairs) {
            Object argument = pair.a;
            List methods = (List) pair.b;
            if (methods != null) {
                ArrayList values = new ArrayList(CollectionUtils.sizeOr(methods, 10));
                // Each unbox method is invoked on the argument with no parameters, and its results
                // are appended in list order; failures surface as InvocationTargetException or
                // IllegalAccessException.
                for (Method method : (List<Method>) methods) {
                    values.add(method.invoke(argument, (Object[]) null));
                }
                expanded = values;
            } else {
                expanded = TimestampUtil.singleList(argument);
            }
            ListAdditions.addAll(unboxedArgs, expanded);
        }
        Object[] array = unboxedArgs.toArray(new Object[0]);
        // The result of constructor-impl is not used; only the box-impl result for the same
        // flattened arguments is returned.
        this.constructorMethod.invoke(null, Arrays.copyOf(array, array.length));
        return this.boxMethod.invoke(null, Arrays.copyOf(array, array.length));
    }

    @Override // unnamed.CallableMember
    public final Type getReturnType() {
        Class<?> returnType = boxMethod.getReturnType();
        returnType.getClass();
        return returnType;
    }
}
