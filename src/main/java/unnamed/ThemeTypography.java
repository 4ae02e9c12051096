/*
 * Resolves an integer style code to one of the typography entries of the theme that the composer
 * provides. The static initializer builds a bw5 from a c56, discards it, and creates the shared
 * defaultCache.
 */
package unnamed;

public abstract class ThemeTypography {
    public static final q35 defaultCache;

    static {
        c56 spec = new c56(4);
        new bw5(spec);
        defaultCache = new q35(23);
    }

    /**
     * The codes 0 to 29 each select a distinct field of wf6; for example, 12 gives g, 15 gives y
     * and 27 gives v. Code 0 and any code outside 0 to 29 both return typography.j.
     */
    public static final c66 getTypographyStyle(int i, e82 composer) {
        // The typography comes from field b of the io3 that composer.j(lo3.b) returns, the same
        // source ComposeActionLambda reads its tint from.
        wf6 typography = ((io3) composer.j(lo3.b)).b;
        if (i == 3) {
            return typography.a;
        }
        if (i == 4) {
            return typography.b;
        }
        if (i == 5) {
            return typography.c;
        }
        if (i == 6) {
            return typography.d;
        }
        if (i == 7) {
            return typography.e;
        }
        if (i == 8) {
            return typography.f;
        }
        if (i == 12) {
            return typography.g;
        }
        if (i == 13) {
            return typography.h;
        }
        if (i == 14) {
            return typography.i;
        }
        if (i == 0) {
            return typography.j;
        }
        if (i == 1) {
            return typography.k;
        }
        if (i == 2) {
            return typography.l;
        }
        if (i == 9) {
            return typography.m;
        }
        if (i == 10) {
            return typography.n;
        }
        if (i == 11) {
            return typography.o;
        }
        if (i == 18) {
            return typography.p;
        }
        if (i == 19) {
            return typography.q;
        }
        if (i == 20) {
            return typography.r;
        }
        if (i == 21) {
            return typography.s;
        }
        if (i == 22) {
            return typography.t;
        }
        if (i == 23) {
            return typography.u;
        }
        if (i == 27) {
            return typography.v;
        }
        if (i == 28) {
            return typography.w;
        }
        if (i == 29) {
            return typography.x;
        }
        if (i == 15) {
            return typography.y;
        }
        if (i == 16) {
            return typography.z;
        }
        if (i == 17) {
            return typography.A;
        }
        if (i == 24) {
            return typography.B;
        }
        if (i == 25) {
            return typography.C;
        }
        if (i == 26) {
            return typography.D;
        }
        return typography.j;
    }
}
