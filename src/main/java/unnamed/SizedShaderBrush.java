/*
 * Paints with a shader built for the drawing size and recreates it through createShader only when
 * the size changes. applyTo keeps one ResultHandler whose delegate holds the current shader and
 * records in lastSize the size that shader was built for; an empty size drops both. It then pushes
 * opaque black, the shader and the alpha onto the PaintAdapter, each only when the paint's current
 * value differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class SizedShaderBrush extends PaintBrush {
    public ResultHandler shaderHolder;
    // unspecified size
    public long lastSize = 9205357640488583168L;

    @Override
    public final void applyTo(float alpha, long size, PaintAdapter paint) {
        ResultHandler resultHandler = this.shaderHolder;
        Shader shader = null;
        if (resultHandler == null || !Sizes.equal(this.lastSize, size)) {
            if (Sizes.isEmpty(size)) {
                this.shaderHolder = null;
                this.lastSize = 9205357640488583168L;
                resultHandler = null;
            } else {
                resultHandler = this.shaderHolder;
                if (resultHandler == null) {
                    resultHandler = new ResultHandler(0);
                    this.shaderHolder = resultHandler;
                }
                resultHandler.delegate = createShader(size);
                this.shaderHolder = resultHandler;
                this.lastSize = size;
            }
        }
        // opaque black
        if (!Colors.equal(paint.getColor(), -72057594037927936L)) {
            paint.setColor(-72057594037927936L);
        }
        if (!Objects2.areEqual((Shader) paint.shader, resultHandler != null ? (Shader) resultHandler.delegate : null)) {
            paint.setShader(resultHandler != null ? (Shader) resultHandler.delegate : shader);
        }
        // Alpha is compared as a fraction of 255: paint alpha 128 against a requested 0.5 reads
        // 0.50196, so setAlpha still runs.
        if (((Paint) paint.paint).getAlpha() / 255.0f == alpha) {
            return;
        }
        paint.setAlpha(alpha);
    }

    public abstract Shader createShader(long size);
}
