/*
 * Value object bundling an alignment combiner, a size callback, a size animation spec and a clip
 * flag, with equality, hashing and a readable string built from all four fields.
 */
package unnamed;

public final class ChangeSizeConfig {
    public final LongCombiner alignment;
    public final ClickCallback size;
    public final SizeAnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSizeConfig(LongCombiner longCombiner, ClickCallback clickCallback, SizeAnimationSpec snapSpec, boolean z) {
        alignment = longCombiner;
        size = clickCallback;
        animationSpec = snapSpec;
        clip = z;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeConfig)) {
            return false;
        }
        ChangeSizeConfig config = (ChangeSizeConfig) other;
        // size is compared by reference, while alignment and animationSpec go through
        // Objects2.areEqual, so two configs holding distinct but equivalent size callbacks are
        // unequal.
        if (!Objects2.areEqual(this.alignment, config.alignment) || this.size != config.size || !Objects2.areEqual(animationSpec, config.animationSpec) || clip != config.clip) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds alignment, size, animationSpec and then clip with multiplier 31; a null alignment,
        // size or animationSpec throws NullPointerException here.
        return Boolean.hashCode(clip) + ((animationSpec.hashCode() + ((size.hashCode() + (alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSizeConfig(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")";
    }
}
