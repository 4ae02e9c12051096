/*
 * Measurement delegate for the node at H.H. M, R, U and f each take the holder from H.H.t() and
 * pass the node's S.e, node.l() and the size to a different method (i, b, g, a) of the policy from
 * holder.m(). d records the constraints and marks every child's delegate NotUsed. It then measures
 * through node.J.f, stores the result with T0 and returns itself. m0 runs delegate.r() with info.B
 * temporarily forced to true, then reads the position recorded for an alignment line.
 */
package unnamed;

public final class on2 extends el3 {
    @Override
    public final int M(int size) {
        eu6 holder = H.H.t();
        vo3 policy = holder.m();
        n63 node = (n63) holder.b;
        return policy.i((k04) node.S.e, node.l(), size);
    }

    @Override
    public final void P0() {
        il3 delegate = H.H.T.q;
        delegate.u0();
    }

    @Override
    public final int R(int size) {
        eu6 holder = H.H.t();
        vo3 policy = holder.m();
        n63 node = (n63) holder.b;
        return policy.b((k04) node.S.e, node.l(), size);
    }

    @Override
    public final int U(int size) {
        eu6 holder = H.H.t();
        vo3 policy = holder.m();
        n63 node = (n63) holder.b;
        return policy.g((k04) node.S.e, node.l(), size);
    }

    @Override
    public final je4 d(long constraints) {
        i0(constraints);
        k04 owner = H;
        kw3 children = owner.H.z();
        Object[] content = children.a;
        int count = children.c;
        for (int index = 0; index < count; index++) {
            il3 delegate = ((n63) content[index]).T.q;
            // Each child's usage is reset before node.J.f runs below.
            delegate.w = l63.NotUsed;
        }
        n63 node = owner.H;
        T0(node.J.f(this, node.l(), constraints));
        return this;
    }

    @Override
    public final int f(int size) {
        eu6 holder = H.H.t();
        vo3 policy = holder.m();
        n63 node = (n63) holder.b;
        return policy.a((k04) node.S.e, node.l(), size);
    }

    @Override
    public final int m0(a8 line) {
        il3 delegate = H.H.T.q;
        o63 measureState = delegate.F;
        // Skipped when delegate.x is set. Otherwise, during LookaheadMeasuring, measureState.f is
        // set, and when measureState.b is also set, nodeState.f and nodeState.g are set too. In
        // any other state only measureState.g is set.
        if (!delegate.x) {
            r63 nodeState = delegate.f;
            if (nodeState.d == j63.LookaheadMeasuring) {
                measureState.f = true;
                if (measureState.b) {
                    nodeState.f = true;
                    nodeState.g = true;
                }
            } else {
                measureState.g = true;
            }
        }
        cl3 info = delegate.o().q0;
        // Saves info.B, forces it true while delegate.r() runs, and then restores it. If there was
        // no info beforehand, the restored value is false.
        Boolean previous;
        if (info != null) {
            previous = info.B;
        } else {
            previous = null;
        }
        cl3 info1 = delegate.o().q0;
        if (info1 != null) {
            info1.B = true;
        }
        delegate.r();
        cl3 info2 = delegate.o().q0;
        if (info2 != null) {
            info2.B = previous != null ? previous.booleanValue() : false;
        }
        Integer position = (Integer) measureState.i.get(line);
        int value;
        if (position != null) {
            value = position;
        } else {
            // A line with no recorded position yields Integer.MIN_VALUE. The value and line are
            // passed to M.g before returning.
            value = Integer.MIN_VALUE;
        }
        M.g(value, line);
        return value;
    }

    public on2(k04 owner) {
        super(owner);
    }
}
