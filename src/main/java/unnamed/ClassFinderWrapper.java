/*
 * Wraps a ClassScope, passing name-set queries straight through and narrowing lookup results to
 * classifier kinds. resolve hands back the delegate's result only when it is a ConcreteNode or an
 * AliasNode. Otherwise it returns null. findClasses first cuts the requested kind filter down to
 * its classifier bits, then keeps only GenericClassifierNode elements from what the delegate
 * returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClassFinderWrapper extends BaseClassScope {

    public final ClassScope delegate;

    @Override
    public final ClassifierNode resolve(Identifier moduleName, LookupSite moduleInfo) {
        // The getClass calls throw NullPointerException on a null argument before the delegate is
        // consulted.
        moduleName.getClass();
        moduleInfo.getClass();
        ClassifierNode found = delegate.resolve(moduleName, moduleInfo);
        if (found == null || !(found instanceof ConcreteNode || found instanceof AliasNode)) {
            return null;
        }
        return (ClassifierNode) found;
    }

    @Override
    public final Set getRootNames() {
        return delegate.getRootNames();
    }

    @Override
    public final Set getIgnoredNames() {
        return delegate.getIgnoredNames();
    }

    @Override
    public final Collection findClasses(KindFilter fqName, NameFilter nameFilter) {
        KindFilter fqName2;
        fqName.getClass();
        // If no classifier bit survives the mask (i == 0), the delegate is never queried and
        // EmptyItems.INSTANCE is returned. For example, a mask holding only non-classifier bits
        // gives 0 here.
        int i = KindFilter.CLASSIFIERS_MASK & fqName.mask;
        if (i != 0) {
            fqName2 = new KindFilter(i, fqName.extras);
        } else {
            fqName2 = null;
        }
        if (fqName2 == null) {
            return EmptyItems.INSTANCE;
        }
        Iterable all = (Iterable) delegate.findClasses(fqName2, nameFilter);

        // Results go into a new list, so the delegate's collection is left unchanged.
        ArrayList destination = new ArrayList();
        for (Object element : all) {
            if (element instanceof GenericClassifierNode) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Set getSourceNames() {
        return delegate.getSourceNames();
    }

    public final String toString() {
        return "Classes from " + delegate;
    }

    public ClassFinderWrapper(ClassScope classFinder) {
        classFinder.getClass();
        this.delegate = classFinder;
    }
}
