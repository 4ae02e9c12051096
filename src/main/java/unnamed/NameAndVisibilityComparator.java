/*
 * Member condition at priority 3 that compares two same-named parameter members by checkMember.
 * compareMembers returns 1 when both pass and 2 when exactly one passes. It returns 3 when the
 * names differ, when neither passes, or when either member is not a ParameterMember. p1 supplies
 * the left name and p0 the right.
 */
package unnamed;

public final class NameAndVisibilityComparator implements MemberCondition {
    @Override
    public final int getPriority() {
        return 3;
    }

    @Override
    public final int compareMembers(CallableMember p0, CallableMember p1, ConcreteNode leftExternal)
    {
        p0.getClass();
        p1.getClass();
        if (p1 instanceof ParameterMember && p0 instanceof ParameterMember) {
            Identifier leftName = ((ParameterMember)p1).getName();
            Identifier rightName = ((ParameterMember)p0).getName();
            if (Objects2.areEqual(leftName, rightName)) {
                if (ResultUtils.checkMember((ParameterMember)p1) && ResultUtils.checkMember((ParameterMember)p0)) return 1;
                if (ResultUtils.checkMember((ParameterMember)p1) || ResultUtils.checkMember((ParameterMember)p0)) return 2;
            }
        }
        return 3;
    }
}
