/*
 * Draws a touch-driven showcase. Each press, and each drag that moves far enough, adds two things:
 * an expanding circle kept as a RippleState in ripples, and a bouncing text chip kept as an
 * AnimatedValueHolder in rippleList. The chip's label cycles through the feature strings. The two
 * collections share a random color that is stored untinted, so applyTheme can re-tint the circles
 * later. onDraw paints the tinted background, then the circles, then the chips. Only five chips
 * are kept at once, and the oldest chip's animator is stopped before that chip is removed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.wellanix.noted.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RippleChipView extends BaseChipView {
    /**
     * This is a filled paint with a drop shadow. Its color is replaced by chipColor in applyTheme.
     */
    public Paint chipBackgroundPaint;
    /**
     * Keyed by the id from DateFormatter.nextId. Insertion order makes onDraw paint older circles
     * first, so newer circles are drawn on top.
     */
    public final LinkedHashMap<Long, RippleState> ripples = new LinkedHashMap<>();
    /**
     * addRipple caps this list at five entries. Each holder's frameCount field is used as the
     * chip's ARGB color.
     */
    public final ArrayList<AnimatedValueHolder> rippleList = new ArrayList<>();
    /**
     * The untinted base color. applyTheme tints it for the current theme each time it runs.
     */
    public int backgroundColor;
    public Paint backgroundPaint;
    public final int padding;
    public final float fontSize;
    public final ArrayList<String> features;
    public Typeface rubik;
    public int textColor;
    public final Paint textPaint;
    public final float textLineHeight;
    /**
     * Points at the next label in features, and addRipple wraps it to 0 once it reaches the list
     * size.
     */
    public int nextTextIndex;
    /**
     * downX, downY and lastTouchTime record where and when the last ripple was spawned, and the
     * drag threshold is measured from them.
     */
    public float downX;
    public float downY;
    public long lastTouchTime;
    public ThemeMode theme = ThemeMode.LIGHT;
    public ClickCallback onRippleFinished;
    public Function0 onRippleStarted;

    public RippleChipView(Context context, ThemeMode theme, int backgroundColor, int chipColor) {
        super(context);
        Paint chipPaint = new Paint();
        chipPaint.setColor(-16777216);
        Paint.Style style = Paint.Style.FILL;
        chipPaint.setStyle(style);
        chipPaint.setAntiAlias(true);
        // The shadow has a blur radius of 7, is shifted 2 px down, and uses black at 20% alpha.
        chipPaint.setShadowLayer(7.0f, 0.0f, 2.0f, Bytes.withAlpha(-16777216, 0.2f));
        this.chipBackgroundPaint = chipPaint;
        this.backgroundColor = -16777216;
        Paint fillPaint = new Paint();
        fillPaint.setColor(-16777216);
        fillPaint.setStyle(style);
        this.backgroundPaint = fillPaint;
        this.padding = Bytes.dpToPx(context, 8);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 18 sp, scaled by the display
        // metrics and the user's font scale.
        this.fontSize = TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics());
        this.rubik = FontLoader.getFont(context, R.font.rubik_bold);
        SecureRandom random = DateFormatter.random;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.onSurfaceStrong, outValue, true);
        this.textColor = outValue.data;
        Paint paint = new Paint();
        paint.setTypeface(this.rubik);
        paint.setColor(this.textColor);
        paint.setTextSize(this.fontSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // This is a third-scale line height, used in onDraw as the chip's half-height and as the
        // text baseline offset. For example, top -20, bottom 5 and leading 0 give 25 / 3.5 ≈ 7.14
        // px.
        this.textLineHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading) / 3.5f;
        this.features = ListUtils.arrayListOf(new String[]{context.getString(R.string.landing_showcase_feature_note_taking),
                context.getString(R.string.landing_showcase_feature_journal),
                context.getString(R.string.landing_showcase_feature_web_app),
                context.getString(R.string.landing_showcase_feature_todo_lists),
                context.getString(R.string.landing_showcase_feature_rich_tagging),
                context.getString(R.string.landing_showcase_feature_custom_sorting),
                context.getString(R.string.landing_showcase_feature_powerful_reminders),
                context.getString(R.string.landing_showcase_feature_writing),
                context.getString(R.string.landing_showcase_feature_markdown_rich_text),
                context.getString(R.string.landing_showcase_feature_uni_notes),
                context.getString(R.string.landing_showcase_feature_idea_list),
                context.getString(R.string.landing_showcase_feature_task_management),
                context.getString(R.string.landing_showcase_feature_vocabulary),
                context.getString(R.string.landing_showcase_feature_recipes),
                context.getString(R.string.landing_showcase_feature_movies_tv_watchlist),
                context.getString(R.string.landing_showcase_feature_books_comics_list),
                context.getString(R.string.landing_showcase_feature_beautiful_ui),
                context.getString(R.string.landing_showcase_feature_reading_mode),
                context.getString(R.string.landing_showcase_feature_reminders),
                context.getString(R.string.landing_showcase_feature_pin_notes_notification),
                context.getString(R.string.landing_showcase_feature_archiving),
                context.getString(R.string.landing_showcase_feature_seamless_syncing),
                context.getString(R.string.landing_showcase_feature_offline_support),
                context.getString(R.string.landing_showcase_feature_formatting_bar),
                context.getString(R.string.landing_showcase_feature_layout_types),
                context.getString(R.string.landing_showcase_feature_kanban_boards),
                context.getString(R.string.landing_showcase_feature_images),
                context.getString(R.string.landing_showcase_feature_rich_link_previews),
                context.getString(R.string.landing_showcase_feature_file_attachments),
                context.getString(R.string.landing_showcase_feature_rich_content)});
        this.lastTouchTime = System.currentTimeMillis();
        // The raw color is assigned first, and then applyTheme replaces the paint color with the
        // themed tint and also sets the chip paint.
        this.backgroundColor = backgroundColor;
        this.backgroundPaint.setColor(backgroundColor);
        applyTheme(chipColor, theme);
    }

    // Picks a color whose hue lies more than 20 degrees away from every chip currently shown.
    private final int getRandomColor() {
        nextColor:
        while (true) {
            long color = ComposeUtilsKt.randomPaletteColor();
            for (AnimatedValueHolder holder : this.rippleList) {
                // The stored ARGB int is shifted into the upper 32 bits of a long, and that long
                // is passed to toHsv, the same function the candidate color goes through.
                float usedHue = AppUtils.toHsv((long) holder.frameCount << 32).hue;
                float hue = AppUtils.toHsv(color).hue;
                // The ±20° window is inclusive. For example, a chip with hue 100 rejects any
                // candidate hue from 80 through 120. The check compares hue numbers directly, so
                // it does not wrap around 0/360.
                if (usedHue - 20.0f <= hue && hue <= usedHue + 20.0f) {
                    continue nextColor;
                }
            }
            return ColorConversion.toArgb(color);
        }
    }

    public final void addRipple(float x, float y) {
        ArrayList<AnimatedValueHolder> rippleList = this.rippleList;
        // At five chips, the oldest chip's bounce animator is detached and cancelled before that
        // chip is removed, so no update listener keeps moving a chip that is no longer drawn.
        if (rippleList.size() >= 5) {
            ValueAnimator oldAnimator = rippleList.get(0).animator;
            oldAnimator.removeAllUpdateListeners();
            oldAnimator.cancel();
            rippleList.get(0).animator = null;
            rippleList.remove(0);
        }
        // The index wraps before it is read. With 30 features, an index of 30 becomes 0.
        if (this.nextTextIndex >= this.features.size()) {
            this.nextTextIndex = 0;
        }
        Function0 function0 = this.onRippleStarted;
        if (function0 != null) {
            function0.invoke();
        }
        // The start y is boxed so that RippleUpdateListener receives a mutable holder rather than
        // a copied float.
        FloatHolder startY = new FloatHolder();
        startY.value = y;
        Paint ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
        ripplePaint.setDither(true);
        int randomColor = getRandomColor();
        // Only the paint gets the themed tint. RippleState keeps the raw randomColor so that
        // applyTheme can tint it again for another theme.
        ripplePaint.setColor(ComposeUtilsKt.tintForStyle(randomColor, this.theme));
        long key = DateFormatter.nextId();
        RippleState ripple = new RippleState(key, ripplePaint, randomColor, x, y);
        int height = getHeight();
        int width = getWidth();
        // The larger view dimension becomes the final radius the circle expands to.
        int max = height < width ? width : height;
        String text = this.features.get(this.nextTextIndex);
        AnimatedValueHolder holder = new AnimatedValueHolder(text, x, startY.value, randomColor);
        ValueAnimator bounceAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bounceAnimator.setDuration(750L);
        // Repeat mode 2 is REVERSE and a count of -1 is INFINITE, so the chip bounces 0→1→0 every
        // 750 ms until the cap in addRipple cancels it.
        bounceAnimator.setRepeatMode(2);
        bounceAnimator.setRepeatCount(-1);
        bounceAnimator.addUpdateListener(new RippleUpdateListener(holder, startY, this));
        bounceAnimator.start();
        holder.animator = bounceAnimator;
        rippleList.add(holder);
        this.nextTextIndex++;
        this.ripples.put(key, ripple);
        ValueRef shapeAlpha = new ValueRef();
        float distance = Math.abs(getHeight() - y);
        Context context = getContext();
        float offset = distance - Bytes.dpToPx(context, 300);
        // The offset is the distance from the touch to the bottom edge minus 300 dp, clamped at
        // zero. For example, with a height of 2000, y = 500 and 300 dp = 900 px, the offset is
        // 1500 − 900 = 600. A touch within 300 dp of the bottom gives 0.
        float startOffset = offset < 0.0f ? 0.0f : offset;
        float end = max * 1.0f;
        // The radius animates from 0 to max over 700 ms with acceleration, and each frame goes
        // through RippleExpandListener.
        ValueAnimator expandAnimator = ValueAnimator.ofFloat(0.0f, end);
        expandAnimator.setInterpolator(new AccelerateInterpolator());
        expandAnimator.setDuration(700L);
        expandAnimator.addUpdateListener(new RippleExpandListener(this, ripple, startOffset, shapeAlpha));
        expandAnimator.addListener(new RippleEndListener(ripple, this));
        expandAnimator.start();
    }

    public final void applyTheme(int chipColor, ThemeMode theme) {
        this.theme = theme;
        this.chipBackgroundPaint.setColor(chipColor);
        LinkedHashMap<Long, RippleState> ripples = this.ripples;
        for (RippleState rippleState : ripples.values()) {
            // The lookup by key returns the same entry being iterated. Its paint is re-tinted from
            // the stored raw color, so switching themes does not compound the tint.
            RippleState current = ripples.get(rippleState.key);
            if (current != null) {
                current.paint.setColor(ComposeUtilsKt.tintForStyle(rippleState.color, theme));
            }
        }
        this.backgroundPaint.setColor(ComposeUtilsKt.tintForStyle(this.backgroundColor, theme));
        invalidate();
    }

    public final Paint getChipBackgroundPaint() {
        return this.chipBackgroundPaint;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final ClickCallback getOnRippleFinished() {
        return this.onRippleFinished;
    }

    public final Function0 getOnRippleStarted() {
        return this.onRippleStarted;
    }

    public final Typeface getRubik() {
        return this.rubik;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final ThemeMode getTheme() {
        return this.theme;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Paint order is background, then circles, then chips, so chips always sit above the
        // ripples.
        super.onDraw(canvas);
        canvas.drawPaint(this.backgroundPaint);
        for (RippleState rippleState : this.ripples.values()) {
            canvas.drawCircle(rippleState.centerX, rippleState.centerY, rippleState.radius, rippleState.paint);
        }
        for (AnimatedValueHolder holder : this.rippleList) {
            float x = holder.from;
            String name = holder.name;
            int color = holder.frameCount;
            Paint textPaint = this.textPaint;
            // The shared text paint takes each chip's own color, so textColor only applies until
            // the first chip is drawn.
            textPaint.setColor(color);
            float textWidth = textPaint.measureText(name);
            float textHeight = this.textLineHeight;
            float bubbleHeight = textHeight * 2.0f;
            int padding = this.padding;
            // padding / 2 is integer division before the conversion to float, so a padding of 21
            // px gives 10.0, not 10.5.
            float halfPadding = padding / 2;
            float cornerRadius = bubbleHeight + halfPadding;
            float textCenter = textWidth / 2.0f;
            float horizontalPadding = padding * 1.6f;
            float y = holder.current;
            // The bubble spans half the text width plus 1.6 × padding on each side of x, and runs
            // vertically from y − bubbleHeight − halfPadding to y + 2 × padding. For example, x =
            // 300, a text width of 100 and a padding of 20 give horizontal edges at 218 and 382.
            canvas.drawRoundRect(x - textCenter - horizontalPadding, y - bubbleHeight - halfPadding, textCenter + x + horizontalPadding, padding * 2 + y, cornerRadius, cornerRadius, this.chipBackgroundPaint);
            // The text is centred on x by Align.CENTER, and its baseline sits textHeight below the
            // chip's current y.
            canvas.drawText(name, x, holder.current + textHeight, textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Action 0 is ACTION_DOWN and always spawns a ripple.
        if (motionEvent.getAction() == 0) {
            this.downX = x;
            this.downY = y;
            this.lastTouchTime = System.currentTimeMillis();
            addRipple(x, y);
        } else if (motionEvent.getAction() == 2 && System.currentTimeMillis() - this.lastTouchTime > 3) {
            if (Math.abs(y - this.downY) > ((float) (this.padding * 8)) || Math.abs(x - this.downX) > ((float) (this.padding * 12))) {
                this.downX = x;
                this.downY = y;
                this.lastTouchTime = System.currentTimeMillis();
                addRipple(x, y);
            }
        }
        invalidate();
        // Every event is consumed and triggers a redraw, including actions other than down and
        // move.
        return true;
    }

    public final void setChipBackgroundPaint(Paint paint) {
        this.chipBackgroundPaint = paint;
    }

    public final void setOnRippleFinished(ClickCallback clickCallback) {
        this.onRippleFinished = clickCallback;
    }

    public final void setOnRippleStarted(Function0 function0) {
        this.onRippleStarted = function0;
    }

    public final void setRubik(Typeface typeface) {
        this.rubik = typeface;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * This only records the theme. Existing paints keep their colors until applyTheme runs.
     */
    public final void setTheme(ThemeMode themeMode) {
        this.theme = themeMode;
    }
}
