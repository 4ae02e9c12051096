/*
 * Member condition at priority 1 that checks whether the function p1 may stand in for the request
 * p0. The special path applies only when p1 is a non-excluded FunctionSymbol named in either
 * SpecialNames set. On that path it returns 2 when the marking does not line up with p0 or its
 * resolved owner. It also returns 2 for an external left node outside the owner's hierarchy,
 * unless both signatures are known and equal. Every other case, including a special-path case that
 * returns nothing early, ends with Matching.matches, giving 2 on a match and 3 otherwise.
 */
package unnamed;

public final class VisibilityComparator implements MemberCondition {
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final int compareMembers(CallableMember p0, CallableMember p1, ConcreteNode leftExternal)
    {
        p0.getClass();
        p1.getClass();
        if ((p0 instanceof Request && p1 instanceof FunctionSymbol)
                && !DescriptorChecks.isExcluded(p1)
        ) {
            int version = BuiltinSignatures.version;
            FunctionSymbol function = (FunctionSymbol) p1;
            // Assumes every FunctionSymbol is also a NonFenceMember; one that is not throws
            // ClassCastException.
            NonFenceMember identifier = (NonFenceMember) function;
            if ((SpecialNames.primaryNames.contains(identifier.getName()))
                    || (SpecialNames.secondaryNames.contains(identifier.getName()))
            ) {
                Request owner = OwnerResolution.resolveOwner((Request)p0);
                boolean isFunction = p0 instanceof FunctionSymbol;
                FunctionSymbol other = isFunction ? (FunctionSymbol) p0 : null;
                // Returns 2 when p0 is not a function or its mark differs from p1's, and also
                // either no owner was resolved or p1 is unmarked.
                if ((other == null || function.isMarked() != other.isMarked())
                        && (owner == null || !function.isMarked())) {
                    return 2;
                }
                // Applies only when the left node is external, p1 has no original, and the left
                // node is not a subclass of p0's owner.
                if (leftExternal instanceof ExternalNode && function.getOriginal() == null
                        && owner != null && !OwnerResolution.isSubclass(leftExternal, owner))
                {
                    // Without a known signature for the owner, or without p0 being a function, the
                    // signatures cannot be compared, so 2 is returned.
                    if (!(owner instanceof FunctionSymbol) || !isFunction
                            || BuiltinSignatures.lookup((FunctionSymbol)owner) == null) {
                        return 2;
                    }

                    String modeA = SignatureBuilder.compute(function, 2);
                    // A copy of p0's descriptor is used for the signature, and both signatures are
                    // computed with the same mode 2 so they can be compared.
                    FunctionSymbol copy = ((FunctionSymbol)p0).copyDescriptor();
                    copy.getClass();
                    String mode  = SignatureBuilder.compute(
                            copy,
                            2
                    );
                    if (!modeA.equals(mode)) {
                        return 2;
                    }
                }
            }
        }
        boolean r0 = Matching.matches(p0, p1);
        if (!r0) return 3;
        return 2;
    }
}
