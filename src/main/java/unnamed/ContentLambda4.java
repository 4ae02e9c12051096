/*
 * Puts nine composable bodies behind one m62 invoke, chosen by kind, and every branch returns
 * ch6.a. Kinds 0, 5, 6, 7 and any other value null-check the bits and hand content to a static
 * helper with pi2.X(7). Kinds 1 to 3 run content only when the composer's N test on the bits is
 * true, and otherwise call Q. Kind 4 does the same with content.f and d02.a. Kind 3 also wraps
 * content in a 56 by 56 node.
 */
package unnamed;

public final class ContentLambda4 implements m62 {
    public final int kind;
    public final pk0 content;

    public ContentLambda4(pk0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    public ContentLambda4(pk0 content, int priority, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // Negative kinds and kinds above 7 all reach the default branch, which calls za2.d.
        switch (this.kind) {
            case 0 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                ((Integer)changedBits).getClass();

                // pi2.X always receives 7 here, so the bits given to wo2.i never depend on
                // changedBits. The same holds for kinds 5 to 7 and the default branch.
                wo2.i(this.content, composer2, pi2.X(7));
                return result;
            }
            case 1 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                Integer flags = (Integer)changedBits;

                // The second argument is false only when the low two bits equal 2. For example,
                // bits 2 or 6 give false, while 0, 1 or 3 give true. The first argument is bit 0
                // alone.
                boolean shouldRender = composer2.N(flags & 1, (flags & 3) != 2);
                if (shouldRender) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.Q();
                }

                return result;
            }
            case 2 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                Integer flags = (Integer)changedBits;

                // The body is identical to kind 1. content receives 0 as its own bits.
                boolean shouldRender = composer2.N(flags & 1, (flags & 3) != 2);
                if (shouldRender) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.Q();
                }

                return result;
            }
            case 3 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                Integer flags = (Integer)changedBits;

                boolean shouldRender = composer2.N(flags & 1, (flags & 3) != 2);
                if (shouldRender) {
                    // The base modifier comes from ls3.a with 56.0F for both values. It then goes
                    // through hk6.I with the composer and is written under mg1.I.
                    os3 base = xj5.a(ls3.a, 56.0F, 56.0F);
                    vo3 measurePolicy = lz.c(mg1.g, false);
                    // Long.hashCode folds the composer's long U to an int as (int)(U ^ (U >>>
                    // 32)), and the result is written under mg1.L.
                    int contentHash = Long.hashCode(composer2.U);
                    ed4 density = composer2.l();
                    os3 prepared = hk6.I(composer2, base);
                    tl0.l.getClass();
                    composer2.a0();
                    // The composer's T flag picks between k(n63.f0) and j0(). One of them runs
                    // before any value is written for the node.
                    if (composer2.T) {
                        composer2.k(n63.f0);
                    } else {
                        composer2.j0();
                    }

                    // Values are written in a fixed order: measure policy, density, key hash, then
                    // ti2.s, then the modifier. content runs after all of them, and p(true) runs
                    // only after content.
                    ti2.A(mg1.K, composer2, measurePolicy);
                    ti2.A(mg1.J, composer2, density);
                    ti2.A(mg1.L, composer2, Integer.valueOf(contentHash));
                    ti2.s(composer2);
                    ti2.A(mg1.I, composer2, prepared);
                    this.content.invoke(composer2, 0);

                    composer2.p(true);
                } else {
                    composer2.Q();
                }

                return result;
            }
            case 4 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                Integer slotCount = (Integer)changedBits;
                // This is the same low-two-bits test as kinds 1 to 3, held in mask. slotCount 2 or
                // 6 makes it false.
                int mask = slotCount & 3;

                boolean shouldRender = composer2.N(slotCount & 1, mask != 2);
                if (shouldRender) {
                    // content is called as a three-argument function with d02.a and bits 6.
                    this.content.f(d02.a, composer2, 6);
                } else {
                    composer2.Q();
                }

                return result;
            }
            case 5 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                ((Integer)changedBits).getClass();

                vi2.b(this.content, composer2, pi2.X(7));
                return result;
            }
            case 6 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                ((Integer)changedBits).getClass();

                eq3.f(this.content, composer2, pi2.X(7));
                return result;
            }
            case 7 -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                ((Integer)changedBits).getClass();

                hh4.a(this.content, composer2, pi2.X(7));
                return result;
            }
            default -> {
                ch6 result = ch6.a;
                e82 composer2 = (e82)composer;
                ((Integer)changedBits).getClass();

                za2.d(this.content, composer2, pi2.X(7));
                return result;
            }
        }
    }
}
