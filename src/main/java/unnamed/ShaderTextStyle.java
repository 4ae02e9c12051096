/*
 * A text span style that, on each draw-state update, applies a fixed alpha and the shader read
 * from a derived state built over this object. It also holds a size state seeded with a packed
 * initial value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {

    public final ShaderBrush brush;
    public final float alpha;
    public final StateHolder sizeState;
    public final State shaderState;

    public ShaderTextStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = TokenFactory.createState(new PackedSize(9205357640488583168L));
        this.shaderState = SnapshotHolder.createWrapper(new ComputedValue(this, 29));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.setAlpha(textPaint, alpha);
        // The shader is read at draw time, so the paint always uses the derived state's current
        // value.
        textPaint.setShader((Shader)shaderState.getValue());
    }
}
