/*
 * Base for type keys whose equality and hashing go through the classifier's key, except for
 * unresolved or local classifiers, which fall back to object identity. Subclasses supply the raw
 * and owner types, the type arguments and the classifier comparison in equalsType. Resolved types
 * are computed lazily through memoizedData.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeKey implements TypeShape {
    public final LazyValue memoizedData;
    public int cachedHash;

    public AbstractTypeKey(LazyStorage storage) {
        storage.getClass();
        OffsetSource offsetSource = new OffsetSource(this, 1);
        TypeCallback typeCallback = new TypeCallback(this, 5);
        // storage.getClass() above throws a NullPointerException for a null storage before
        // anything is built. getResolvedTypes reads the types field of this lazy value's result on
        // each call.
        this.memoizedData = new LazyValue(storage, offsetSource, typeCallback);
    }

    public abstract RawType getRawType();

    public abstract TypeOwner getOwnerType();

    @Override
    public final List getResolvedTypes() {
        return ((ResolvedTypes) this.memoizedData.invoke()).types;
    }

    public List mapParameters(List list) {
        return list;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The hashes are compared first, so differing hashes end the check cheaply; this only
        // works because hashCode and equals agree.
        if (obj instanceof TypeShape && obj.hashCode() == hashCode()) {
            TypeShape other = (TypeShape) obj;
            if (other.getParameters().size() != getParameters().size()) {
                return false;
            }

            TypeClassifier classifier = getClassifier();
            TypeClassifier otherClassifier = other.getClassifier();
            // Unresolved or local classifiers are only equal by identity.
            if (otherClassifier == null || ClassifierChecks.isUnresolved(classifier) || KeyUtil.isLocal(classifier) || ClassifierChecks.isUnresolved(otherClassifier) || KeyUtil.isLocal(otherClassifier)) {
                return false;
            }
            return equalsType(otherClassifier);
        }
        return false;
    }

    public abstract Collection getTypeArguments();

    public abstract boolean equalsType(TypeClassifier classifier);

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        // Zero marks a hash that is not yet cached, so a computed value of zero is recomputed on
        // every call. Identity hashing for unresolved or local classifiers matches equals, which
        // never treats such keys as equal to any other object.
        if (hash == 0) {
            TypeClassifier classifier = getClassifier();
            if (ClassifierChecks.isUnresolved(classifier) || KeyUtil.isLocal(classifier)) {
                hash = System.identityHashCode(this);
            } else {
                hash = KeyUtil.keyOf(classifier).value.hashCode();
            }
            this.cachedHash = hash;
        }
        return hash;
    }
}
