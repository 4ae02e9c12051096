/*
 * A k41 that pairs two ti5 values, first and second, held in final fields. Each transforming
 * override returns a new wrapper instead of changing this one. Nullability changes go to both
 * parts, while s0_2 and v0 transform or replace only first and carry second over unchanged. t0
 * exposes first.
 */
package unnamed;

import java.util.Objects;

public final class DualTypeWrapper extends k41 {
    public final ti5 first;
    public final ti5 second;

    public DualTypeWrapper(ti5 first, ti5 second) {
        super();
        // The getClass calls throw NullPointerException for a null part before any field is set.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final li6 p0(y43 options) {
        return copyNonNull(options);
    }

    @Override
    public final ti5 r0_2(boolean b) {
        return withNullability(b);
    }

    @Override
    public final ti5 s0_2(vd6 type) {
        type.getClass();
        return new DualTypeWrapper(this.first.s0_2(type), this.second);
    }

    @Override
    public final ti5 t0() {
        return this.first;
    }

    @Override
    public final ti5 u0_2(y43 options) {
        return copyNonNull(options);
    }

    @Override
    public final k41 v0(ti5 element) {
        return new DualTypeWrapper(element, this.second);
    }

    @Override
    public final DualTypeWrapper withNullability(boolean z) {
        return new DualTypeWrapper(this.first.r0_2(z), this.second.r0_2(z));
    }

    @Override
    public final DualTypeWrapper copyNonNull(y43 options) {
        return new DualTypeWrapper(Objects.requireNonNull(this.first), Objects.requireNonNull(this.second));
    }
}
