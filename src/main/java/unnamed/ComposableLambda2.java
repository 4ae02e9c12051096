/*
 * Two-argument callable whose behavior is selected by kind. In kinds 0, 1 and 2, it passes the two
 * stored objects and size to a composable function, with p1 as the composer. Every other kind,
 * including the 3 set by the first constructor, builds a layout node inline and runs the stored
 * content inside it. stateString and stateBundle are untyped slots whose real types depend on
 * kind, and invoke casts them to match. The result is always ch6.a.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda2 implements m62 {
    /**
     * Picks the invoke branch. It must agree with the types stored in stateString and stateBundle,
     * or the casts in invoke fail.
     */
    public final int kind;

    public final float size;
    public final Object stateString;
    public final Object stateBundle;

    /**
     * Always sets kind 3, which invoke handles in its default branch. The padding values go into
     * stateString and the content into stateBundle.
     */
    public ComposableLambda2(float colSpec, d94 paddingValues, float start, float end, pk0 content) {
        this.kind = 3;
        this.size = colSpec;
        this.stateString = paddingValues;
        this.stateBundle = content;
    }

    /**
     * The caller chooses kind, and that choice decides how invoke casts target and holder.
     */
    public ComposableLambda2(Object target, float size, ComposeModifierHolder holder, int changed, int kind) {
        this.kind = kind;
        this.stateString = target;
        this.size = size;
        this.stateBundle = holder;
    }

    public ComposableLambda2(TextFieldState2 state, ChildArrangement arrangement, float size, int changed) {
        this.kind = 0;
        this.stateString = state;
        this.stateBundle = arrangement;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ch6 localUnit = ch6.a;
        Object stateBundle = this.stateBundle;
        Object stateString = this.stateString;
        float size = this.size;
        switch (kind) {
            case 0:
                RoundedShapes.SwipeAction((TextFieldState2) stateString, (ChildArrangement) stateBundle, size, (e82) p1, pi2.X(49));
                break;
            case 1:
                hk6.d((ww) stateString, size, (pk0) stateBundle, (e82) p1, pi2.X(385));
                break;
            case 2:
                GlobalState.ItemsRow((List) stateString, size, (y52) stateBundle, (e82) p1, pi2.X(1));
                break;
            default:
                d94 paddingValues = (d94) stateString;
                pk0 content = (pk0) stateBundle;
                e82 composer = (e82) p1;
                int changed = (Integer) p2;
                // composer.N gets the lowest bit of changed and whether its two low bits differ
                // from 2. For example, changed = 2 passes 0 and false. When N returns false, the
                // else branch calls composer.Q instead of emitting anything.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    os3 modifier = m07.C(xj5.b(ls3.a, 0.0f, size, 1), paddingValues);
                    i35 measurePolicy = h35.a(am.e, mg1.z, composer, 54);
                    // This hash of composer.U is stored on the node further down, together with
                    // the measure policy, l2 and the composed modifier.
                    int hashCode = Long.hashCode(composer.U);
                    ed4 l2 = composer.l();
                    os3 composedModifier = hk6.I(composer, modifier);
                    composer.a0();
                    // When composer.T is set, a new node is created through the n63.f0 factory.
                    // Otherwise j0 is called instead.
                    if (composer.T) {
                        composer.k(n63.f0);
                    } else {
                        composer.j0();
                    }
                    ti2.A(mg1.K, composer, measurePolicy);
                    ti2.A(mg1.J, composer, l2);
                    ti2.A(mg1.L, composer, Integer.valueOf(hashCode));
                    ti2.s(composer);
                    ti2.A(mg1.I, composer, composedModifier);
                    composer.W(1884008924);
                    composer.p(false);
                    // The content runs with k35.a as its scope between p(false) and p(true), so it
                    // is emitted inside the node set up above.
                    content.f(k35.a, composer, 6);
                    composer.p(true);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        return localUnit;
    }
}
