/*
 * Semantics block that clamps the stored scale against the content through RangeUtils.clamp, wraps
 * the clamped value with the slot index and content in a RangeInfo, and sets it on the receiving
 * scope under the rangeInfo key.
 */
package unnamed;

public final class ScaledContentLambda implements y52 {
    public final float scale;
    public final ComposeContent content;
    public final int slotIndex;

    public ScaledContentLambda(float scale, int slotIndex, ComposeContent content) {
        this.scale = scale;
        this.content = content;
        this.slotIndex = slotIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver nodeScope = (SemanticsReceiver) obj;
        ComposeContent content = this.content;
        RangeInfo scaledContent = new RangeInfo(((Number) RangeUtils.clamp(this.scale, content)).floatValue(), this.slotIndex, content);
        PropertyReference[] properties = SemanticsProperties.properties;
        SemanticsKey rangeKey = SemanticsKeys.rangeInfo;
        PropertyReference rangeProperty = SemanticsProperties.properties[2];
        rangeKey.getClass();
        nodeScope.set(rangeKey, scaledContent);
        return ch6.a;
    }
}
