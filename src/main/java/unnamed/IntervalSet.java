/*
 * Keeps a cp2 tree of nodes that each carry a long value, plus mutable start and end bounds, and
 * moves one bound at a time while rewriting the values of nodes that touch it. extendEnd and
 * extendStart share three phases: gather nodes into the gv3 from tree.o(), recompute each gathered
 * value from the old and new bound, then sort the nodes into collapsed, kept and set aside before
 * tree.c() runs and the bound moves. equals and hashCode both leave reversed out.
 */
package unnamed;

public final class IntervalSet {
    public static final l51 EMPTY_CACHE = new l51(21, new yc5(25), new mv5(24));
    public final cp2 tree;
    public int start;
    public int end;
    public final boolean reversed;

    public IntervalSet(cp2 tree, int start, int end, boolean reversed) {
        this.tree = tree;
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    /**
     * Bit 0 of mask drops the given set, giving a fresh tree with start 0 and end 1000; reversed
     * is always true through this constructor.
     */
    public IntervalSet(IntervalSet intervalSet, int mask) {
        this((mask & 1) != 0 ? null : intervalSet, true);
    }

    private static cp2 copyTree(cp2 source) {
        source.b();
        return new cp2(source);
    }

    /**
     * A null set or a null tree yields new cp2(null); a null set also gives bounds 0 and 1000.
     */
    public IntervalSet(IntervalSet intervalSet, boolean reversed) {
        this(intervalSet != null && intervalSet.tree != null ? copyTree(intervalSet.tree) : new cp2((cp2) null), intervalSet != null ? intervalSet.start : 0, intervalSet != null ? intervalSet.end : 1000, reversed);
    }

    /**
     * Moves end up by amount, and zero returns at once. this.end keeps the old end until the last
     * line, and the rewrite compares against it, so moving the bound earlier would change which
     * values are remapped.
     */
    public final void extendEnd(int amount) {
        if (amount == 0) {
            return;
        }
        int oldEnd = this.end;
        int newEnd = oldEnd + amount;
        cp2 tree = this.tree;
        gv3 matches = tree.o();
        int root = tree.c;
        if (root != 0 && tree.i(root) >= oldEnd && tree.j(tree.c) <= newEnd) {
            // Walk the tree in order, collecting the nodes that overlap the affected range.
            int node = tree.c;
            int state = 0;
            while (node != 0) {
                // State 0 follows h while the child's i is at least oldEnd; state 1 gathers a node
                // whose m is at most newEnd and g at least oldEnd, then steps to l; state 2
                // follows k, going back to state 1 when it comes up from h. Node 0 ends the walk.
                if (state == 0) {
                    if (tree.h(node) != 0 && tree.i(tree.h(node)) >= oldEnd) {
                        node = tree.h(node);
                    } else {
                        state = 1;
                    }
                } else if (state == 1) {
                    if (tree.m(node) <= newEnd && tree.g(node) >= oldEnd) {
                        matches.a(node);
                    }
                    if (tree.l(node) == 0 || tree.i(tree.l(node)) < oldEnd || tree.j(tree.l(node)) > newEnd) {
                        state = 2;
                    } else {
                        node = tree.l(node);
                        state = 0;
                    }
                } else if (state == 2) {
                    if (tree.k(node) != 0) {
                        if (node == tree.h(tree.k(node))) {
                            state = 1;
                        } else {
                            state = 2;
                        }
                    }
                    node = tree.k(node);
                }
            }
        }
        int count = matches.b;
        int lastStart = oldEnd;
        int removed = 0;
        for (int index = 0; index < count; index++) {
            int node = matches.c(index);
            long range = tree.n(node);
            int rangeStart;
            // A start equal to the old end moves to newEnd; a start in (old end, newEnd] becomes
            // this.start when dj2.F is true and newEnd otherwise; any other start is kept.
            if (dj2.H(range) != this.end) {
                int packedStart = dj2.H(range);
                if (this.end > packedStart || packedStart > newEnd) {
                    rangeStart = dj2.H(range);
                } else if (dj2.F(range)) {
                    rangeStart = this.start;
                } else {
                    rangeStart = newEnd;
                }
            } else {
                rangeStart = newEnd;
            }
            // rangeEnd is the low 31 bits of the long. An end equal to the old end becomes newEnd;
            // one in (old end, newEnd] becomes newEnd when dj2.G is true, else this.start.
            // Example: start 0, end 10, amount 5 turns (3, 10) into (3, 15).
            int rangeEnd = (int) (range & 2147483647L);
            if (rangeEnd != this.end) {
                if (this.end <= rangeEnd && rangeEnd <= newEnd) {
                    if (!dj2.G(range)) {
                        rangeEnd = this.start;
                    } else {
                        rangeEnd = newEnd;
                    }
                }
            } else {
                rangeEnd = newEnd;
            }
            long updated;
            // An empty result, or one spanning exactly this.start to newEnd, is stored as
            // start-to-start with both flags false; (0, 15) in the example above would become (0,
            // 0).
            if (rangeStart < rangeEnd && (rangeStart != this.start || rangeEnd != newEnd)) {
                updated = dj2.A(rangeStart, rangeEnd, dj2.F(range), dj2.G(range));
            } else {
                updated = dj2.A(rangeStart, rangeStart, false, false);
            }
            int previousStart = tree.m(node);
            tree.b.g(node + 2, updated);
            tree.y(node);
            int updatedStart = dj2.H(updated);
            // A value whose start is not below its low-31-bit end goes through d then e. A node
            // whose new start is at least lastStart and at most newEnd, and is unchanged or was at
            // or after oldEnd, stays and raises lastStart. Any other node goes through d and is
            // moved to index removed of matches.
            if (updatedStart >= ((int) (updated & 2147483647L))) {
                tree.d(node);
                tree.e(node);
            } else if (updatedStart >= lastStart && updatedStart <= newEnd && (updatedStart == previousStart || previousStart >= oldEnd)) {
                lastStart = updatedStart;
            } else {
                tree.d(node);
                matches.f(removed, matches.c(index));
                removed++;
            }
        }
        // Each set-aside node gets s, t and w zeroed and u set from its new value before a(node)
        // is called on it.
        for (int index = 0; index < removed; index++) {
            int node = matches.c(index);
            tree.s(node, 0);
            tree.u(node, tree.n(node));
            tree.t(node, 0);
            tree.w(node, 0);
            tree.a(node);
        }
        matches.b = 0;
        tree.c();
        this.end += amount;
    }

    /**
     * Mirror of extendEnd that moves start down: newStart is start minus amount, so amount 4 on
     * start 10 gives 6, and the same three phases run between newStart and the old start.
     */
    public final void extendStart(int amount) {
        if (amount == 0) {
            return;
        }
        int oldStart = this.start;
        int newStart = oldStart - amount;
        cp2 tree = this.tree;
        gv3 matches = tree.o();
        int root = tree.c;
        if (root != 0 && tree.i(root) >= newStart && tree.j(tree.c) <= oldStart) {
            // Walk the tree in order, collecting the nodes that overlap the affected range.
            int node = tree.c;
            int state = 0;
            while (node != 0) {
                if (state == 0) {
                    if (tree.h(node) != 0 && tree.i(tree.h(node)) >= newStart) {
                        node = tree.h(node);
                    } else {
                        state = 1;
                    }
                } else if (state == 1) {
                    if (tree.m(node) <= oldStart && tree.g(node) >= newStart) {
                        matches.a(node);
                    }
                    if (tree.l(node) == 0 || tree.i(tree.l(node)) < newStart || tree.j(tree.l(node)) > oldStart) {
                        state = 2;
                    } else {
                        node = tree.l(node);
                        state = 0;
                    }
                } else if (state == 2) {
                    if (tree.k(node) != 0) {
                        if (node == tree.h(tree.k(node))) {
                            state = 1;
                        } else {
                            state = 2;
                        }
                    }
                    node = tree.k(node);
                }
            }
        }
        int count = matches.b;
        int lastStart = newStart;
        int removed = 0;
        for (int index = 0; index < count; index++) {
            int node = matches.c(index);
            long range = tree.n(node);
            int rangeStart;
            // Rules are mirrored: a start or end equal to the old start becomes newStart, and one
            // in [newStart, old start) becomes this.end or newStart, chosen by dj2.F for starts
            // and dj2.G for ends. With start 10 and amount 4, a node (10, 20) becomes (6, 20)
            // unless end is 20.
            if (dj2.H(range) != this.start) {
                int packedStart = dj2.H(range);
                if (newStart > packedStart || packedStart >= this.start) {
                    rangeStart = dj2.H(range);
                } else if (!dj2.F(range)) {
                    rangeStart = this.end;
                } else {
                    rangeStart = newStart;
                }
            } else {
                rangeStart = newStart;
            }
            int rangeEnd = (int) (range & 2147483647L);
            if (rangeEnd != this.start) {
                if (newStart <= rangeEnd && rangeEnd < this.start) {
                    if (dj2.G(range)) {
                        rangeEnd = this.end;
                    } else {
                        rangeEnd = newStart;
                    }
                }
            } else {
                rangeEnd = newStart;
            }
            long updated;
            if (rangeStart < rangeEnd && (rangeStart != newStart || rangeEnd != this.end)) {
                updated = dj2.A(rangeStart, rangeEnd, dj2.F(range), dj2.G(range));
            } else {
                updated = dj2.A(rangeStart, rangeStart, false, false);
            }
            int previousStart = tree.m(node);
            tree.b.g(node + 2, updated);
            tree.y(node);
            int updatedStart = dj2.H(updated);
            if (updatedStart >= ((int) (updated & 2147483647L))) {
                tree.d(node);
                tree.e(node);
            } else if (updatedStart >= lastStart && updatedStart <= oldStart && (updatedStart == previousStart || previousStart >= newStart)) {
                lastStart = updatedStart;
            } else {
                tree.d(node);
                matches.f(removed, matches.c(index));
                removed++;
            }
        }
        for (int index = 0; index < removed; index++) {
            int node = matches.c(index);
            tree.s(node, 0);
            tree.u(node, tree.n(node));
            tree.t(node, 0);
            tree.w(node, 0);
            tree.a(node);
        }
        matches.b = 0;
        tree.c();
        this.start -= amount;
    }

    /**
     * Both extendEnd(5) and extendStart(5) raise this by 5.
     */
    public final int length() {
        return this.end - this.start;
    }

    /**
     * Sets are equal when start, end and vr2.t over the trees all agree; reversed is not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntervalSet)) {
            return false;
        }
        IntervalSet intervalSet = (IntervalSet) obj;
        if (this.start != intervalSet.start) {
            return false;
        }
        if (this.end == intervalSet.end && vr2.t(this.tree, intervalSet.tree)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same fields as equals, so equal sets hash alike; the hash of an instance changes
     * after either extend method runs.
     */
    @Override
    public final int hashCode() {
        return (((this.tree.hashCode() * 31) + this.start) * 31) + this.end;
    }
}
