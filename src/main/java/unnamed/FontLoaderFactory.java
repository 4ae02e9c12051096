/*
 * Supplies Typefaces and data loaders from one Context. resolveTypeface loads a font resource and,
 * when the request lists variation axes, applies them through a Paint reused per thread and
 * returns the Typeface that Paint derives. createLoader builds a DataLoaderImpl over
 * Integer-to-AssetFileDescriptor entries taken from the registry.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;

public final class FontLoaderFactory implements FontLoader {
    public final Context context;

    /**
     * Variant 1 keeps the given Context; any other value stores its application context instead.
     */
    public FontLoaderFactory(Context context, int i) {
        switch (i) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    public Typeface resolveTypeface(FontRequest requestVar) {
        // The parameter is already declared as FontRequest, so this check only rejects null.
        if (!(requestVar instanceof FontRequest)) {
            return null;
        }
        int i = requestVar.resId;
        Context context = this.context;
        Typeface typefaceA = FontResourceLoader.load(context, i);
        // getClass throws NullPointerException if the load returned null, before any axes are
        // read.
        typefaceA.getClass();
        List list = requestVar.variations.axes;
        int size = list.size();
        // With no axes, the loaded typeface is returned as it is.
        if (size == 0) {
            return typefaceA;
        }
        // Each thread reuses one Paint, created on first use, so concurrent calls do not share
        // settings.
        ThreadLocal threadLocal = PaintCache.threadPaint;
        Paint paint = (Paint) threadLocal.get();
        if (paint == null) {
            paint = new Paint();
            threadLocal.set(paint);
        }
        // Settings are cleared first so that variations from a previous call on this reused Paint
        // do not carry into the new typeface.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typefaceA);
        DensityWithConverter density = DensityUtils.fromContext(context);
        // fontWeightAdjustment exists only from API 31, and Integer.MAX_VALUE marks it undefined;
        // both cases count as no adjustment, which is 0.
        int i2 = (Build.VERSION.SDK_INT < 31 || context.getResources().getConfiguration().fontWeightAdjustment == Integer.MAX_VALUE) ? 0 : context.getResources().getConfiguration().fontWeightAdjustment;
        String strJoinToString = "";
        if (i2 == 0) {
            // Without a weight adjustment, the axes are joined into one settings string, each
            // formatted by IntValueFunction using the context's density.
            paint.setFontVariationSettings(CollectionStringsKt.joinToString(list, null, new IntValueFunction(density), 31));
        } else {
            // With a weight adjustment and at least one axis, the request goes to
            // VariationHelper.failUnsupported and null is returned.
            if (size > 0) {
                list.get(0).getClass();
                VariationHelper.failUnsupported();
                return null;
            }
            float fH = MathUtils.clampFloat(i2 + 400.0f, 1.0f, 1000.0f);
            StringBuilder sb2 = new StringBuilder();
            if (!list.isEmpty()) {
                strJoinToString = ",";
            }
            sb2.append(strJoinToString);
            sb2.append("'wght' ");
            sb2.append(fH);
            paint.setFontVariationSettings(sb2.toString());
        }
        // Setting variation settings makes the Paint derive a new Typeface, which is what the
        // caller receives.
        return paint.getTypeface();
    }

    @Override
    public DataLoader createLoader(TypeRegistry registry) {
        // The loader gets the registry's entries built for Integer keys and AssetFileDescriptor
        // values, together with the stored context.
        return new DataLoaderImpl(this.context, registry.build(Integer.class, AssetFileDescriptor.class));
    }
}
