/*
 * Single-argument callback over a SizeNode. Kind 0 ignores its argument and returns the node's
 * current LayoutSnapshot from sizeSource. Any other kind converts a DpPair size to pixels, stores
 * it in measuredSize and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class StateLambda implements UnaryFunction {
    // 0: reads the current snapshot, otherwise stores a converted size
    public final int kind;
    public final SizeNode node;

    public StateLambda(SizeNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SizeNode node = this.node;
        switch (kind) {
            case 0:
                return (LayoutSnapshot) node.sizeSource.read();
            default:
                DpPair size = (DpPair) obj;
                // Both dimensions are converted with the node's local density. In the packing
                // below, the height is masked to 32 bits so a negative value cannot sign-extend
                // into the width half.
                DensityScope density = (DensityScope) TimestampUtil.localValue(node, Locals.DENSITY);
                // width in the high 32 bits, height in the low 32 bits
                long packed = (long) density.toPixels(DpPair.widthOf(size.packed)) << 32 | density.toPixels(DpPair.heightOf(size.packed)) & 0xffffffffL;
                node.measuredSize.setValue(new PixelSize(packed));
                return UnitResult.INSTANCE;
        }
    }
}
