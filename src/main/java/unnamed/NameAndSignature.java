/*
 * Identifies a member by its owner's internal class name, its name, its parameter text and its
 * return text. The constructor precomputes `fullDescriptor` as owner.name(params)return. For
 * example, "a/B", foo, "I", "V" gives "a/B.foo(I)V". `equals` and `hashCode` use only the four
 * inputs, because the descriptor is derived from them. Both call methods on every field, so none
 * may be null there.
 */
package unnamed;

public final class NameAndSignature {
    public final String classInternalName;

    public final MemberName memberName;

    public final String parameters;

    public final String returnType;

    public final String fullDescriptor;

    public NameAndSignature(String classInternalName, MemberName memberName, String parameters, String returnType) {
        this.classInternalName = classInternalName;
        this.memberName = memberName;
        this.parameters = parameters;
        this.returnType = returnType;
        // `memberName` goes in through its `toString` form.
        String nameAndSignature = memberName + "(" + parameters + ")" + returnType;
        this.fullDescriptor = new StringBuilder(classInternalName).append('.').append(nameAndSignature).toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature other = (NameAndSignature) object;
        return this.classInternalName.equals(other.classInternalName) && this.memberName.equals(other.memberName) && this.parameters.equals(other.parameters) && this.returnType.equals(other.returnType);
    }

    @Override
    public final int hashCode() {
        // The class hash is multiplied by 31 and the member name hash added. That sum, times 31,
        // is combined with the parameters, and the return type hash is added last.
        return this.returnType.hashCode() + Reader2.combineString((this.memberName.hashCode() + (this.classInternalName.hashCode() * 31)) * 31, 31, this.parameters);
    }

    @Override
    public final String toString() {
        // The member name is labelled "name" in this text.
        return StringBuilders.finish(new StringBuilder("NameAndSignature(classInternalName=").append(this.classInternalName).append(", name=").append(this.memberName).append(", parameters=").append(this.parameters).append(", returnType="), this.returnType, ')');
    }
}
