/*
 * Emits one layout node around handler when the composer's N test on the bits is true, and
 * otherwise calls Q. The node's modifier starts from the stored modifier, sized by vu5.d from the
 * alignment, the size scaled by offset, the shape and the converted elevation. sc5.b then adds
 * false with a remembered y55(28), and fv5.b adds a remembered ek.d handler keyed on ch6.a. The
 * result returned is always ch6.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifier implements m62 {
    public final os3 modifier;
    public final cf5 alignment;
    public final long size;
    public final float offset;
    public final ly shape;
    public final float elevation;
    public final pk0 handler;

    public PointerInputModifier(os3 modifier, cf5 alignment, long size, float offset, ly shape, float elevation, pk0 handler) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.size = size;
        this.offset = offset;
        this.shape = shape;
        this.elevation = elevation;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        ch6 unitResult = ch6.a;
        e82 comp = (e82)composer;
        int flags = (Integer)changedBits;
        // The second argument is false only when the low two bits equal 2. For example, 2 gives
        // false and 3 gives true.
        boolean shouldLayout = comp.N(flags & 1, (flags & 3) != 2);
        if (shouldLayout) {
            long base = this.size;
            float wScale = this.offset;
            long scaledSize = vu5.e(base, wScale, comp);
            Object density = comp.j(rm0.i);
            c51 densityScope = (c51)density;
            float elevation = densityScope.I(this.elevation);
            os3 sized = this.modifier;
            cf5 padding = this.alignment;
            ly shape = this.shape;
            sized = vu5.d(sized, padding, scaledSize, shape, elevation);
            Object cached = comp.K();
            // Each remembered value is created and stored through g0 only when K returns yl0.a.
            // Otherwise K's value is used as it is.
            if (cached == yl0.a) {
                cached = new y55(28);
                comp.g0(cached);
            }

            boolean enabled = false;
            sized = sc5.b(sized, enabled, (y52)cached);
            Object existing = comp.K();
            if (existing == yl0.a) {
                existing = ek.d;
                comp.g0(existing);
            }

            sized = fv5.b(sized, unitResult, (PointerInputEventHandler)existing);
            vo3 measurePolicy = lz.c(mg1.c, true);
            int compositeKeyHash = Long.hashCode(comp.U);
            ed4 density2 = comp.l();
            os3 sizedModifier = sized;
            os3 sizedAdditional = hk6.I(comp, sizedModifier);
            tl0.l.getClass();
            comp.a0();
            // As in other node emissions, T chooses k(n63.f0) or j0. Values are then written under
            // mg1.K, J and L, followed by ti2.s and mg1.I. handler runs with bits 0, and p(true)
            // closes the node.
            if (comp.T) {
                comp.k(n63.f0);
            } else {
                comp.j0();
            }

            ti2.A(mg1.K, comp, measurePolicy);
            ti2.A(mg1.J, comp, density2);
            ti2.A(mg1.L, comp, Integer.valueOf(compositeKeyHash));
            ti2.s(comp);
            ti2.A(mg1.I, comp, sizedAdditional);
            this.handler.invoke(comp, 0);
            comp.p(true);
        } else {
            comp.Q();
        }

        return unitResult;
    }
}
