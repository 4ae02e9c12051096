/*
 * Builds the type constructor for a built-in class descriptor. Most members simply return the
 * descriptor or its type parameters. computeSupertypes picks a list of class ids according to the
 * descriptor's kind and resolves each id in the module's class scope. It then builds one type per
 * id from the descriptor's trailing type parameters and returns the list immutable. An id with no
 * class found throws IllegalStateException, and a kind outside the four handled ones reaches
 * Coroutines.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BuiltInTypeConstructor extends ClassTypeConstructorBase {
    public final BuiltInsClassDescriptor classifier;

    /**
     * The storage manager is read from the classifier before anything is stored, so a null
     * classifier fails here rather than later.
     */
    public BuiltInTypeConstructor(final BuiltInsClassDescriptor classifier) {
        super(classifier.storageManager);
        this.classifier = classifier;
    }

    /**
     * Chooses the supertype ids from the classifier's kind. The primitives and objects kinds yield
     * the single UNIT_ID. The arrays and suspend-function kinds yield ANY_ID plus a second id
     * named by nameForArity(arity) in a package that depends on the branch. Each id is then turned
     * into a type in the loop below.
     */
    @Override
    public final Collection computeSupertypes() {
        final BuiltInsClassDescriptor classifier = this.classifier;
        final int arity = classifier.arity;
        Iterable c;
        final TypeKindValue kind = classifier.kind;
        final TypeKindValue c2 = KindPrimitives.INSTANCE;
        if (Objects2.equalsNullSafe(kind, c2)) {
            c = TimestampUtil.singletonList(BuiltInsClassDescriptor.UNIT_ID);
        }
        else if (Objects2.equalsNullSafe(kind, KindArrays.INSTANCE)) {
            c = TimestampUtil.listOf(new Environment[] { BuiltInsClassDescriptor.ANY_ID, new Environment(BuiltInPackages.KOTLIN_PACKAGE, c2.nameForArity(arity)) });
        }
        else {
            final TypeKindValue c3 = KindObjects.INSTANCE;
            if (Objects2.equalsNullSafe(kind, c3)) {
                c = TimestampUtil.singletonList(BuiltInsClassDescriptor.UNIT_ID);
            }
            else {
                if (!Objects2.equalsNullSafe(kind, KSuspendFunctionClassId.K_SUSPEND_FUNCTION)) {
                    final int initialValue = ConcurrentCacheHolder.INITIAL_VALUE;
                    Coroutines.fail("should not be called");
                    return null;
                }
                c = TimestampUtil.listOf(new Environment[] { BuiltInsClassDescriptor.ANY_ID, new Environment(BuiltInPackages.COLLECTIONS_PACKAGE, c3.nameForArity(arity)) });
            }
        }
        // Every id is resolved through this one scope. A missing class is a hard error, not a
        // supertype that is quietly skipped.
        final ClassDescriptorScope classDescriptorScope = ((ModuleHolder) classifier.module).getClassDescriptorScope();
        final ArrayList list2 = new ArrayList<>(CollectionUtils.sizeHint(c, 10));
        for (final Environment environment : (Iterable<Environment>) c) {
            final ClassSymbol builtInClass = ComposeUtils2.findDeserializedClass(classDescriptorScope, environment);
            if (builtInClass == null) {
                throw new IllegalStateException(("Built-in class " + environment + " not found").toString());
            }
            // The classifier's own parameter list is read again for each supertype, because each
            // supertype may declare a different number of parameters.
            final List x = classifier.typeParameters;
            // Only the trailing type parameters are passed on, one per parameter the supertype
            // declares. For example, a supertype with 2 parameters and a classifier with 3 uses
            // the last 2 as arguments.
            final int supertypeParameterCount = builtInClass.getTypeConstructor().getParameters().size();
            // Math.max keeps the start index at zero or above. A supertype declaring more
            // parameters than the classifier has therefore gets all of the classifier's parameters
            // instead of an invalid sublist.
            final Iterable take = x.subList(Math.max(0, x.size() - supertypeParameterCount), x.size());
            final ArrayList list3 = new ArrayList<>(CollectionUtils.sizeHint(take, 10));
            final Iterator iterator2 = take.iterator();
            while (iterator2.hasNext()) {
                final Classifier parameter = (TypeParameter) iterator2.next();
                list3.add(new SimpleTypeProjection(parameter.getDefaultType()));
            }
            // Each supertype gets empty attributes and one simple projection per chosen parameter,
            // in the classifier's parameter order.
            list2.add(EmptyFactory.createType(TypeAttributeSet.EMPTY, builtInClass, list3));
        }
        return Lists.toImmutable(list2);
    }

    /**
     * The containing declaration and the class descriptor are both the classifier itself, so both
     * getters return the same object.
     */
    @Override
    public final Classifier getContainingDeclaration() {
        return this.classifier;
    }

    @Override
    public final ClassSymbol getClassDescriptor() {
        return this.classifier;
    }

    /**
     * The list is returned as stored, not copied, so it is the same list computeSupertypes takes
     * its arguments from.
     */
    @Override
    public final List getParameters() {
        return this.classifier.typeParameters;
    }

    @Override
    public final VisibilityKind getVisibility() {
        return VisibilityKind.PUBLIC;
    }

    @Override
    public final boolean isInner() {
        return true;
    }

    @Override
    public final String toString() {
        return this.classifier.toString();
    }
}
