/*
 * Wraps one reflected annotation and turns its element values into typed argument nodes.
 * getArguments invokes each declared method of the annotation's type with no arguments and picks a
 * node class from the runtime kind of the returned value. Equality and hashing both go by the
 * identity of the wrapped annotation instance, not by Annotation.equals. Two annotations with
 * equal element values therefore give unequal wrappers unless they are the same object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends ReflectElement {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        super();
        // Fails fast with a NullPointerException on a null annotation instead of storing it.
        annotation.getClass();
        this.annotation = annotation;
    }

    public final ArrayList getArguments() {
        try {
            Annotation annotation = this.annotation;
            // Each declared method of the looked-up class is treated as an annotation element.
            // Each must take no arguments, because it is invoked below with none.
            Method[] m = ClassMappings.javaClassOf(ClassMappings.annotationClassOf(annotation)).getDeclaredMethods();
            m.getClass();
            ArrayList arguments = new ArrayList(m.length);
            for (Method method : m) {
                Object value = method.invoke(annotation);
                // An element that returns null throws a NullPointerException here, which ends the
                // whole call.
                value.getClass();
                Object argument;
                Identifier name = Identifier.of(method.getName());
                List entries = ReflectTypeLists.entries;
                // The order of the checks decides the node type. A String[] is an Object[] and
                // becomes an ArrayArgument. A primitive array such as int[] is not an Object[], so
                // it falls through to ObjectHolder2, as do strings and boxed primitives.
                if (value instanceof Enum) {
                    argument = new EnumArgument(name, (Enum<?>)value);
                }
                else if (value instanceof Annotation) {
                    argument = new AnnotationArgument(name, (Annotation)value);
                }
                else if (value instanceof Object[]) {
                    argument = new ArrayArgument(name, (Object[])value);
                }
                else if (value instanceof Class) {
                    argument = new ClassTypedNode(name, (Class<?>)value);
                }
                else {
                    argument = new ObjectHolder2(name, value);
                }
                arguments.add(argument);
            }
            return arguments;
        } catch (Throwable thrown) {
            // Any reflection failure, including the InvocationTargetException thrown by invoke, is
            // rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof AnnotationWrapper)) {
            final Annotation otherAnnotation = ((AnnotationWrapper)other).annotation;
            if (this.annotation == otherAnnotation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Identity hash code, to match the reference comparison in equals.
        return System.identityHashCode(annotation);
    }

    @Override
    public final String toString() {
        return AnnotationWrapper.class.getName() + ": " + annotation;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
