/*
 * Composable helpers in which ShowContent remembers one ut5 state and passes it, the default ls3
 * scope and the content to ContentWithState, which emits a node and writes those values into it.
 * Each method skips its body when the composer reports no changed input, and each attaches an
 * updater to the restart group so the call can run again with the same arguments.
 */
package unnamed;

public abstract class ComposeHelpers2 {
    public static final PlaceholderFactory placeholderFactory = new PlaceholderFactory(7);
    public static final Object sentinel = new Object();

    public static final void ShowContent(os3 scope, m62 content, e82 composer, int i) {
        composer.Y(-1298353104);
        // The |6 marks the first slot as decided, and content adds 32 if composer.h reports it
        // changed, else 16; for example, i=0 with changed content gives 0|6|32 = 38.
        int i2 = i | 6 | (composer.h(content) ? 32 : 16);
        // The body is skipped only when (i2 & 19) == 18, meaning the 16 bit (content unchanged)
        // and the 2 bit are set and bit 0 is clear.
        if (composer.N(i2 & 1, (i2 & 19) != 18)) {
            // the state is created once and then reused on recomposition
            Object rememberedValue = composer.K();
            if (rememberedValue == yl0.a) {
                rememberedValue = new ut5(mg1.c0);
                composer.g0(rememberedValue);
            }
            ut5 state = (ut5) rememberedValue;
            ls3 defaultScope = ls3.a;
            // Shifting left by 3 turns 6 into 48, so ContentWithState treats its scope slot as
            // decided, and moves 32/16 into the 256/128 content slot; mask 1008 keeps bits 4
            // through 9.
            ContentWithState(state, defaultScope, content, composer, (i2 << 3) & 1008);
            // scope is replaced by the default, so the restart updater below is built with ls3.a.
            scope = defaultScope;
        } else {
            composer.Q();
        }
        nq4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The updater is attached only when composer.r() returns a group.
            endRestartGroup.d = new ScopeUpdater(scope, content, i, 1);
        }
    }

    public static final void ContentWithState(ut5 state, os3 scope, m62 content, e82 composer, int i) {
        int i2;
        composer.Y(-511989831);
        // Each argument has a two-bit slot (state 6, scope 48, content 384); a slot the caller
        // left at zero is filled here with changed (4/32/256) or unchanged (2/16/128).
        if ((i & 6) == 0) {
            i2 = i | (composer.h(state) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(scope) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(content) ? 256 : 128;
        }
        // Skips when (i2 & 147) == 146, meaning all three slots read unchanged (2+16+128) and bit
        // 0 is clear.
        if (composer.N(i2 & 1, (i2 & 147) != 146)) {
            int hashCode = Long.hashCode(composer.U);
            c82 parent = m07.J(composer);
            os3 materialized = hk6.I(composer, scope);
            ed4 localMap = composer.l();
            composer.a0();
            // When composer.T is set a node is created from n63.f0; otherwise composer.j0() is
            // called instead.
            if (composer.T) {
                composer.k(n63.f0);
            } else {
                composer.j0();
            }
            // State, the m07.J value, content and the local map are written before ti2.s, and the
            // hk6.I result and the hash are written after it.
            ti2.A(state.c, composer, state);
            ti2.A(state.d, composer, parent);
            ti2.A(state.e, composer, content);
            ti2.A(mg1.J, composer, localMap);
            ti2.s(composer);
            ti2.A(mg1.I, composer, materialized);
            Integer integer = hashCode;
            ti2.A(mg1.L, composer, integer);
            composer.p(true);
            // When composer.z() is false, a BlockAction for state is remembered, rebuilt only if
            // state changed or nothing was stored, and then handed to za2.s.
            if (composer.z()) {
                composer.W(-1259187287);
                composer.p(false);
            } else {
                composer.W(-1259245908);
                boolean changed = composer.h(state);
                Object rememberedValue = composer.K();
                if (changed || rememberedValue == yl0.a) {
                    rememberedValue = new BlockAction(state, 2);
                    composer.g0(rememberedValue);
                }
                za2.s((w52) rememberedValue, composer);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        nq4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentUpdater(i, 19, state, scope, content);
        }
    }
}
