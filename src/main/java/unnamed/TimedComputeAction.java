/*
 * A no-argument action that runs owner.E's t on the stored start and end values, the entry and
 * owner.F, writes the long result into result.a, and returns ch6.a.
 */
package unnamed;

public final class TimedComputeAction implements w52 {
    public final hr4 result;
    public final zg4 owner;
    public final np2 entry;
    public final long startValue;
    public final long endValue;

    public TimedComputeAction(hr4 result, zg4 owner, np2 entry, long startValue, long endValue) {
        this.result = result;
        this.owner = owner;
        this.entry = entry;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke() {
        // owner.E and owner.F are read on each invocation rather than captured, so later changes
        // to the owner affect the next run.
        zg4 owner = this.owner;
        ch4 calculator = owner.E;
        u53 layoutDirection = owner.F;
        long computed = calculator.t(this.startValue, this.endValue, this.entry, layoutDirection);
        // Each run overwrites result.a; nothing keeps earlier values.
        this.result.a = computed;
        return ch6.a;
    }
}
