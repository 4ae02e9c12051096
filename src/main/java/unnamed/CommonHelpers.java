/*
 * Collects unrelated static helpers: bit packing of two flagged 31-bit positions, argument checks
 * with formatted messages, UI builders for list items and a vertical lazy list, selection of
 * reflective callers for property accessors, Android content and bitmap helpers, and lazily cached
 * vector icons. lazyList, listItemColumn and listItemRow share one composer protocol: open a
 * restart group, fold per-argument change bits into dirty words, skip the body when nothing
 * changed, cache objects through getRememberedValue/updateRememberedValue keyed on the EMPTY
 * sentinel, and register a restart lambda. Both list item builders get their modifier from
 * itemModifier. callerForAccessor hands field access to fieldCaller, which asks
 * requiresNonNullValue for setters. Shared mutable state is limited to the cached icon fields and
 * the per-view holder map that holderFor locks.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.window.BackEvent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 * cachedPermMediaIcon, cachedRepeatIcon and cachedSwapHorizIcon are filled lazily by the icon
 * builders further down, and a null value means the icon has not been built yet.
 */
public abstract class CommonHelpers {
    public static ImageVector cachedVectorIcon;
    public static ImageVector cachedPermMediaIcon;
    public static ImageVector cachedRepeatIcon;
    public static ImageVector cachedAuxVectorIcon;
    public static final int zero = 0;
    public static ImageVector cachedSwapHorizIcon;

    // Packs two 31-bit values with one flag each: bit 63 and bits 32-62 hold the start, bit 31 and bits 0-30 the end.
    public static final long packRange(int start, int end, boolean startFlag, boolean endFlag) {
        // start is widened without a mask, so shifting it left by 32 moves its bit 31 into bit 63;
        // the next line either forces that bit on as the flag or clears it, leaving only start's
        // low 31 bits in bits 32-62.
        long high = start;
        // Masking end with 0x7fffffff keeps bits 0-30 and frees bit 31 for the end flag; a
        // negative end loses its sign, so only values in 0..2^31-1 read back unchanged.
        long low = end & 0x7fffffffL;
        // Example: packRange(5, 3, true, false) combines 5 << 32 with bit 63 set and the low word
        // 3, giving 0x8000000500000003; unpackStart then returns 5, hasStartFlag true and
        // hasEndFlag false.
        return (endFlag ? low | 0x80000000L : low) | (startFlag ? high << 32 | 0x8000000000000000L : high << 32 & 0x7fffffffffffffffL);
    }

    /**
     * Remembers an editable text state whose cursor starts collapsed at the end of the text. Bit 1
     * of defaults means the caller omitted initialText, which then becomes the empty string. The
     * state factory is rebuilt when the text or the packed selection changes, and it is handed
     * with textStateSaver to rememberSaveable, which produces the returned state.
     */
    public static final EditableTextState rememberTextState(String initialText, UiComposer composer, int defaults) {
        if ((defaults & 1) != 0) {
            initialText = "";
        }
        int length = initialText.length();
        // For the text "abc" the length is 3, so the selection packs the collapsed range 3..3, a
        // cursor after the last character.
        long selection = TextRangeSupport.rangeOf(length, length);
        Object[] inputs = new Object[0];
        StaticValue saver = StaticValue.textStateSaver;
        boolean changed = composer.changed(initialText) | composer.changed(selection);
        Object remembered = composer.getRememberedValue();
        // EMPTY is the sentinel for a slot with no remembered value yet; seeing it forces the
        // factory to be built even when neither input reports a change.
        if (changed || remembered == ComposerDefaults.EMPTY) {
            remembered = new StateInitLambda(initialText, 1, selection);
            composer.updateRememberedValue(remembered);
        }
        return (EditableTextState) SaveableSupport.rememberSaveable(inputs, saver, (NoArgFunction) remembered, composer, 48);
    }

    /**
     * Builds the complete modifier chain for one list item and returns it without emitting a node.
     * Order matters: outer padding comes before the caller's modifier and the clip, so clip and
     * click area sit inside the outer padding; the background is drawn inside the clipped,
     * clickable region; inner padding follows, and the orientation-dependent extra padding,
     * contentModifier and alpha come last. changed1 carries the caller's change bits for the
     * callbacks.
     */
    public static final UiModifier itemModifier(UiModifier modifier, UiModifier contentModifier, boolean selected,
            boolean highlighted, boolean enabled, Axis orientation, Emphasis emphasis, boolean elevated, Boolean raised,
            InsetValues outerPadding, InsetValues innerPadding, OutlineShape shape, long color, float extraPadding,
            NoArgFunction onClick, NoArgFunction onLongClick, UiComposer composer, int changed, int changed1) {
        UiModifier clipped = ShapeModifiers.clipTo(LayoutModifiers.withPadding(EmptyModifier.INSTANCE, outerPadding).then(modifier), shape);
        boolean vertical = true;
        // Clicks are enabled only when the item is enabled and at least one handler is non-null;
        // with both handlers null the item stays non-clickable even when enabled is true.
        boolean clickEnabled = enabled && (onClick != null || onLongClick != null);
        // onClick counts as changed when the caller's bits at 0x70000 of changed1 say so outright
        // (low bits equal 0x20000); for slot patterns the xor test lets through, composer.changed
        // compares onClick itself. A change rebuilds the click wrapper so it calls the current
        // handler.
        int clickChanged = (changed1 & 0x70000 ^ 0x30000) > 131072 && composer.changed(onClick) || (changed1 & 0x30000) == 131072 ? 1 : 0;
        Object clickAction = composer.getRememberedValue();
        StaticValue empty = ComposerDefaults.EMPTY;
        if (clickChanged != 0 || clickAction == empty) {
            clickAction = new CallbackLambda(21, onClick);
            composer.updateRememberedValue(clickAction);
        }
        // markClickable is told whether onClick is non-null, independently of clickEnabled, and
        // the background is painted as a rectangle because the clip above already gives the shape.
        UiModifier clickableModifier = LayoutModifiers.withPadding(DrawModifiers.background(SemanticsModifiers.markClickable(
                GestureModifiers.clickable(clipped, clickEnabled, onLongClick, (NoArgFunction) clickAction, 238), onClick != null, null),
                color, BasicShapes.RECTANGLE), innerPadding);
        // Ordinal 0 passes extraPadding as the second argument of paddingValues and ordinal 1 as
        // the first; any further Axis constant reaches noWhenBranch and the method returns null.
        int ordinal = orientation.ordinal();
        FixedInsets padding;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Failures.noWhenBranch();
                return null;
            }
            padding = LayoutModifiers.paddingValues(extraPadding, 0.0F, 2);
        } else {
            padding = LayoutModifiers.paddingValues(0.0F, extraPadding, 1);
        }
        // Disabled items are drawn at half opacity (alpha 0.5) and enabled ones at full opacity,
        // after every padding has been applied.
        UiModifier faded = ModifierExtensions.alpha(LayoutModifiers.withPadding(clickableModifier, padding).then(contentModifier), enabled ? 1.0F : 0.5F);
        // vertical is true only for Axis.VERTICAL and is handed to semantics together with the
        // lambda below.
        if (orientation != Axis.VERTICAL) {
            vertical = false;
        }
        // The semantics lambda captures no inputs, so it is created once for its slot and reused
        // on every later call, unlike the click wrapper which follows onClick.
        Object semanticsAction = composer.getRememberedValue();
        if (semanticsAction == empty) {
            semanticsAction = new SemanticsLambda(0);
            composer.updateRememberedValue(semanticsAction);
        }
        return DrawModifiers.semantics(faded, vertical, (OneArgFunction) semanticsAction);
    }

    /**
     * Completes source from status: when status.c() is true the result is set; otherwise the task
     * fails with ResolvableStatusException when field c is non-null, or StatusException when it is
     * null. source must not already be complete, since a TaskCompletionSource throws when set
     * twice.
     */
    public static void completeWithStatus(Status status, Object result, TaskCompletionSource source) {
        if (status.c()) {
            source.setResult(result);
            return;
        }
        source.setException(status.c != null ? new ResolvableStatusException(status) : new StatusException(status));
    }

    /**
     * Replaces the whole text of state within one edit session: beginEdit opens it, applyEdit
     * commits the normalized buffer, and endEdit(false) closes it.
     */
    public static final void replaceText(EditableTextState state, String text) {
        EditBuffer buffer = state.beginEdit();
        MutableValue editing = state.editing;
        try {
            // The range 0..length covers every character, so the old content is discarded
            // entirely; for an empty buffer this is a plain insert at 0.
            buffer.replace(0, buffer.text.length(), text);
            EditNormalizer.normalize(buffer);
            state.applyEdit(buffer);
        } finally {
            editing.setValue(Boolean.FALSE);
            state.endEdit(false);
        }
    }

    /**
     * Reads the start flag from bit 63; for any packRange result it equals the startFlag argument,
     * because both branches there set or clear that bit explicitly.
     */
    public static final boolean hasStartFlag(long packed) {
        return (packed & 0x8000000000000000L) != 0L;
    }

    /**
     * Reads the end flag from bit 31, which packRange sets only when endFlag is true since end
     * itself is masked to 31 bits.
     */
    public static final boolean hasEndFlag(long packed) {
        return (packed & 0x80000000L) != 0L;
    }

    /**
     * Masks off bit 63 before the unsigned shift so the flag does not leak into the result, which
     * therefore lies in 0..2^31-1.
     */
    public static final int unpackStart(long packed) {
        return (int) ((packed & 0x7fffffff00000000L) >>> 32);
    }

    /**
     * Checks a seconds-plus-nanoseconds timestamp: nanos must lie in 0..999,999,999 and seconds
     * within the half-open range bounded by the two constants. Nanoseconds are tested first, so an
     * input wrong in both reports only the nanosecond error. Both failures go through
     * ArgumentErrors.fail with the offending value appended to the message.
     */
    public static void validateTimestamp(int nanos, long seconds) {
        // The upper bound is exclusive: nanos of exactly 1,000,000,000 fails even when seconds is
        // valid.
        if (nanos >= 0 && nanos < 1000000000) {
            if (-62135596800L <= seconds && seconds < 253402300800L) {
                return;
            }
            ArgumentErrors.fail(NumberSnippets.withLong("Timestamp seconds out of range: ", seconds));
            return;
        }
        ArgumentErrors.fail(CommonSnippets.withInt(nanos, "Timestamp nanoseconds out of range: "));
    }

    /**
     * Returns insets of zero on all four sides labelled with name; the result depends only on
     * name.
     */
    public static NamedInsets zeroInsetsNamed(int type, String name) {
        return new NamedInsets(new InsetsValue(0, 0, 0, 0), name);
    }

    /**
     * Sums element hash codes, so the result ignores iteration order, and int addition wraps on
     * overflow. A null element contributes 0, as does an empty set. Example: elements 1 and 2,
     * whose Integer hashes are 1 and 2, give 3 in either order.
     */
    public static int hashOfElements(ElementSet elements) {
        Iterator iterator = elements.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Logs the failure with typeName as the tag, including the exception message, and returns the
     * exception rather than throwing it, so the caller must throw the result. The returned
     * ParsingException carries e as its cause; its own message leaves out e's message, which
     * appears only in the log. Example: typeName Date and input x give "Failed to parse Date for
     * string [x]".
     */
    public static ParsingException parseFailure(Exception e, String typeName, String input) {
        String message = e.getMessage();
        Log.e(typeName, CommonSnippets.builderOf("Failed to parse ", typeName, " for string [", input, "] with exception: ").append(message).toString());
        return new ParsingException(SnippetUtils.concat("Failed to parse ", typeName, " for string [", input, "]"), e);
    }

    /**
     * Adds key and value plus two fixed fields, recaptchaVersion and clientType. They are written
     * after key, so a key equal to either fixed name ends up holding the fixed value; any
     * JSONException from put reaches the caller.
     */
    public static void putRecaptchaFields(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value);
        json.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
        json.put("clientType", "CLIENT_TYPE_ANDROID");
    }

    /**
     * Throws unless 0 <= index < size. A negative index is reported first; for a non-negative
     * index a negative size is reported as IllegalArgumentException, since no index can satisfy
     * it; otherwise the index is too large and IndexOutOfBoundsException is thrown.
     */
    public static void requireIndexInRange(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                // 15 is the length of "negative size: ", so the builder is sized up front to hold
                // the whole message.
                int capacity = String.valueOf(size).length() + 15;
                String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            // Example: index 5 with size 3 gives "index (5) must be less than size (3)".
            message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Formats.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts any range with 0 <= start <= end <= size, including an empty range where start
     * equals end. The message is chosen in order: a bad start, then a bad end, and only when both
     * lie in 0..size the inverted order. Example: start 2, end 1, size 5 gives "end index (1) must
     * not be less than start index (2)"; start 7, size 5 gives "start index (7) must not be
     * greater than size (5)".
     */
    public static void requireValidSubrange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Formats.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : describeBadPosition(end, size, "end index") : describeBadPosition(start, size, "start index"));
        }
    }

    /**
     * Describes one position outside 0..size. Called from requireValidSubrange, reaching the last
     * branch means index > size, since index == size is accepted there. A negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    public static String describeBadPosition(int index, int size, String description) {
        if (index < 0) {
            return Formats.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            int capacity = String.valueOf(size).length() + 15;
            String sizeMessage = new StringBuilder(capacity).append("negative size: ").append(size).toString();
            throw new IllegalArgumentException(sizeMessage);
        }
        return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /**
     * Creates a bitmap of width by height with an alpha channel and wraps it as BitmapImage. The
     * config int is mapped through BitmapConfigs.toConfig, and colorSpace is resolved to a
     * platform ColorSpace before the bitmap is created.
     */
    public static BitmapImage createImageBitmap(int width, int height, int config) {
        ColorSpaceModel colorSpace = ColorSpaceCatalog.SRGB;
        BitmapConfigs.toConfig(config);
        Bitmap.Config bitmapConfig = BitmapConfigs.toConfig(config);
        ColorSpace space;
        resolve: {
            // Each catalog constant maps to the platform named space of the same name; names the
            // platform added at later API levels are tried further down, only when SDK_INT is high
            // enough for ColorSpace.Named to contain them.
            if (Equality.areEqual(colorSpace, colorSpace)) {
                space = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.ACES)) {
                space = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.ACESCG)) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.ADOBE_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.BT2020)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.BT709)) {
                space = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.CIE_LAB)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.CIE_XYZ)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.DCI_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.DISPLAY_P3)) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.LINEAR_EXTENDED_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.LINEAR_SRGB)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.NTSC_1953)) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.PRO_PHOTO_RGB)) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.SMPTE_C)) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                // On API 34 and later the two BT2020 transfer variants are matched, and on 36 and
                // later OK_LAB; a null from either block falls through to building a custom space.
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                if (sdk >= 34) {
                    if (Equality.areEqual(colorSpace, ColorSpaceCatalog.BT2020_HLG)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Equality.areEqual(colorSpace, ColorSpaceCatalog.BT2020_PQ)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                if (sdk >= 36) {
                    if (Equality.areEqual(colorSpace, ColorSpaceCatalog.OK_LAB)) {
                        space = ColorSpace.get(ColorSpace.Named.OK_LAB);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                // A space matching no named one is rebuilt as ColorSpace.Rgb from its name,
                // primaries and white point, with either its parametric transfer curve or its
                // oetf/eotf pair and min/max range; a null colorSpace falls back to sRGB.
                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferCurve curve = colorSpace.transferCurve;
                    if (curve != null) {
                        double coefA = curve.coefA;
                        double coefB = curve.coefB;
                        double coefC = curve.coefC;
                        double coefD = curve.coefD;
                        double coefE = curve.coefE;
                        double coefF = curve.coefF;
                        double gamma = curve.gamma;
                        parameters = new ColorSpace.Rgb.TransferParameters(coefA, coefB, coefC, coefD, coefE, coefF, gamma);
                    }
                    float[] transform = colorSpace.transform;
                    ColorSpace.Rgb rgb;
                    if (parameters != null) {
                        float[] primaries = colorSpace.primaries;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        // When transform[0] is not NaN and the matrix the platform derives from
                        // primaries and white point differs from transform, the space is built
                        // from transform instead, keeping that matrix.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            space = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            space = rgb;
                        }
                    } else {
                        float[] primaries = colorSpace.primaries;
                        TransferFunction oetf = colorSpace.oetf;
                        TransferFunctionAdapter oetfAdapter = new TransferFunctionAdapter(oetf, 0);
                        TransferFunction eotf = colorSpace.eotf;
                        TransferFunctionAdapter eotfAdapter = new TransferFunctionAdapter(eotf, 1);
                        float min = colorSpace.min;
                        float max = colorSpace.max;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, oetfAdapter, eotfAdapter, min, max);
                        space = rgb;
                    }
                } else {
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The null DisplayMetrics argument is allowed by the platform and true is hasAlpha;
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is not
        // positive.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space);
        return new BitmapImage(bitmap);
    }

    /**
     * Emits a vertical lazy list. It records which arguments changed, skips when none did, and
     * otherwise remembers an item provider derived from content and state, a coroutine scope, a
     * measure configuration and a measure policy; it then adds semantics, an optional scroll
     * indicator, pinning and scrolling to modifier and hands everything to
     * LazyLayoutSupport.layout. The trailing restart lambda lets the composer rerun the call with
     * the same arguments.
     */
    public static final void lazyList(ListScrollState state, ItemContentProvider itemContent, UiModifier modifier,
            InsetValues contentPadding, FlingConfig flingBehavior, boolean userScrollEnabled, OverscrollHandler overscroll,
            float itemSpacing, PrefetchStrategy prefetchStrategy, OneArgFunction content, UiComposer composer,
            int changed, int changed1) {
        composer.startRestartGroup(2048737930);
        int dirty;
        // Each argument owns a three-bit slot in dirty or dirty1, the first starting at bit 1;
        // when the caller left a slot zero, this code fills it with the changed value (4 for this
        // slot) or the unchanged value (2). Bit 0 of changed is passed on to shouldExecute.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Some slots compare fixed constants (0 here, false and 0.0F below) rather than
            // arguments, so their bits reflect only what the composer reports for those constants.
            dirty |= composer.changed(0) ? 32 : 16;
        }
        int notChanged128 = 128;
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed switches the itemContent comparison from changed to
            // changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(itemContent) : composer.changedInstance(itemContent)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(contentPadding) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(flingBehavior) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(overscroll) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changed(0.0F) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changed(itemSpacing) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(prefetchStrategy) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(content) ? 256 : notChanged128;
        }
        // The body runs when bit 0 is set or any slot lacks its low unchanged bit (the 2, 16, 128
        // and later values written above); when every slot carries it, the else branch skips to
        // the group end.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.startDefaults();
            // With bit 0 set and valid defaults the defaults section is skipped; this call
            // computes no defaults, so the section is empty either way.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int stateBits = dirtyAll & 0xe;
            // Moves content's slot from 0x380 of dirty1 down into the 0x70 position next to
            // state's bits, the layout the provider test reads.
            int contentFlags = dirty1 >> 3 & 0x70 | stateBits;
            StateHolder latestContent = LazyLayoutSupport.rememberUpdated(content, composer);
            // Only a change of state rebuilds the provider; content reaches it through the
            // latestContent holder, which the first derived value reads.
            int providerChanged = (contentFlags & 0xe ^ 6) > 4 && composer.changed(state) || (contentFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composer.getRememberedValue();
            StaticValue empty = ComposerDefaults.EMPTY;
            if (providerChanged != 0 || providerValue == empty) {
                SharedDefaults policy = SharedDefaults.STRUCTURAL_EQUALITY;
                StateReaderLambda reader = new StateReaderLambda(latestContent, 19);
                ReflectionProvider reflectionProvider = ReflectionSupport.FACTORY;
                Class<ObservedState> stateClass = ObservedState.class;
                // Two derived values chain: the first reads latestContent, the second combines it
                // with state. Both use structural equality, so a recomputation yielding an equal
                // value is not reported as a new one.
                DerivedValue derivedContent = new DerivedValue(reader, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(5, derivedContent, state);
                DerivedValue derivedProvider = new DerivedValue(providerLambda, policy);
                providerValue = new PropertyRef(0, 3, stateClass, derivedProvider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ItemProviderSource itemProvider = (ItemProviderSource) providerValue;
            Object scopeValue = composer.getRememberedValue();
            // The coroutine scope is remembered once and is kept across later argument changes.
            if (scopeValue == empty) {
                scopeValue = EffectSupport.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) scopeValue;
            GraphicsSource graphics = (GraphicsSource) composer.consume(CompositionLocals.GRAPHICS_CONTEXT);
            // The measure configuration is rebuilt when prefetchStrategy's slot reports a change
            // (32) or state's slot does (4).
            int configChanged = ((dirty1 & 0x70) == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object configValue = composer.getRememberedValue();
            if (configChanged != 0 || configValue == empty) {
                // Both state fields are read without registering snapshot reads.
                SnapshotHandle snapshot = Snapshots.current();
                OneArgFunction observer;
                if (snapshot != null) {
                    observer = snapshot.readObserver();
                } else {
                    observer = null;
                }
                SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                ScrollPosition position;
                // makeCurrentNonObservable and the finally block must pair up: the previous
                // snapshot and its observer are restored even if reading the field throws.
                try {
                    position = state.scrollPosition;
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, observer);
                }
                SnapshotHandle secondSnapshot = Snapshots.current();
                OneArgFunction secondObserver;
                if (secondSnapshot != null) {
                    secondObserver = secondSnapshot.readObserver();
                } else {
                    secondObserver = null;
                }
                SnapshotHandle secondPrevious = Snapshots.makeCurrentNonObservable(secondSnapshot);
                PrefetchState prefetchState;
                try {
                    prefetchState = state.prefetchState;
                } finally {
                    Snapshots.restoreNonObservable(secondSnapshot, secondPrevious, secondObserver);
                }
                configValue = new ListMeasureConfig(prefetchStrategy, position, new StateLambda(state, 1), prefetchState, new StateLambda(state, 2));
                composer.updateRememberedValue(configValue);
            }
            ListMeasureConfig measureConfig = (ListMeasureConfig) configValue;
            int shifted6 = dirtyAll >> 6;
            int shifted12 = dirtyAll >> 12;
            // Rebuilds one flag word in which each policy input sits in a fixed slot: state at
            // 0xe, contentPadding at 0x380, the false constant at 0x1c00, the 0 constant at
            // 0xe000, 0.0F at 0x70000, itemSpacing at 0x380000 and itemContent at 0xe000000, so
            // the checks below can read them uniformly.
            int policyFlags = shifted6 & 0x1c00 | (shifted6 & 0x380 | stateBits) | dirtyAll << 9 & 0xe000 | shifted12 & 0x70000 | dirty1 << 18 & 0x380000
                    | dirtyAll << 18 & 0xe000000;
            boolean stateOrProviderChanged = ((policyFlags & 0xe ^ 6) > 4 && composer.changed(state) || (policyFlags & 6) == 4) | composer.changed(itemProvider);
            // Any reported change among these inputs, or any change of itemProvider, graphics or
            // measureConfig, rebuilds the measure policy, which captures all of them together with
            // scope.
            boolean policyChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyFlags & 0x180) == 256) | stateOrProviderChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (policyFlags & 0xc00) == 2048)
                    | ((policyFlags & 0xe000 ^ 0x6000) > 16384 && composer.changed(0) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changed(0.0F) || (policyFlags & 0x30000) == 131072)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(itemSpacing) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(itemContent) || (policyFlags & 0x6000000) == 67108864) | composer.changed(graphics)
                    | composer.changed(measureConfig);
            Object policyValue = composer.getRememberedValue();
            if (policyChanged || policyValue == empty) {
                ListMeasurePolicy newPolicy = new ListMeasurePolicy(state, itemContent, itemProvider, contentPadding, scope, graphics, measureConfig);
                composer.updateRememberedValue(newPolicy);
                policyValue = newPolicy;
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) policyValue;
            // Takes the false constant's slot from 0x70000 of dirtyAll into 0x70; the semantics
            // state is rebuilt when that slot or state's slot reports a change.
            int semanticsFlags = shifted12 & 0x70 | stateBits;
            int stateChanged = (semanticsFlags & 0xe ^ 6) > 4 && composer.changed(state) || (semanticsFlags & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.changed(false) || (semanticsFlags & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticsValue = composer.getRememberedValue();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new ListSemanticsState(state);
                composer.updateRememberedValue(semanticsValue);
            }
            ListSemanticsState semanticsState = (ListSemanticsState) semanticsValue;
            ScrollAxis axis = ScrollAxis.Vertical;
            UiModifier indicatorModifier;
            // The scroll indicator exists only while user scrolling is enabled; each branch opens
            // its own replace group under a distinct key, so the two branches keep separate slot
            // contents when userScrollEnabled flips.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-1825692350);
                int indicatorChanged = (stateBits ^ 6) > 4 && composer.changed(state) || (dirtyAll & 6) == 4 ? 1 : 0;
                Object indicatorValue = composer.getRememberedValue();
                if (indicatorChanged != 0 || indicatorValue == empty) {
                    indicatorValue = new ListScrollIndicator(state);
                    composer.updateRememberedValue(indicatorValue);
                }
                indicatorModifier = GestureModifiers.scrollIndicator((ListScrollIndicator) indicatorValue, state.indicatorState, false, axis);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1825387496);
                composer.end(false);
                indicatorModifier = EmptyModifier.INSTANCE;
            }
            // Modifier order: the caller's modifier, then state's remeasurement and await-layout
            // modifiers, list semantics, the indicator, pinning of state.pinnedItems, and finally
            // scrollable with fling behaviour, overscroll and state's interaction source.
            LazyLayoutSupport.layout(itemProvider,
                    ModifierExtensions.scrollable(MixedSupport.pinned(SemanticsSupport.listSemantics(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticsState, axis, userScrollEnabled, false).then(indicatorModifier), state.pinnedItems), state, axis, overscroll, userScrollEnabled, false,
                    flingBehavior, state.interactionSource, null), state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope exists; otherwise the lambda captures
        // the original arguments and flags so the composer can call lazyList again by itself.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ListRestartLambda(state, itemContent, modifier, contentPadding, flingBehavior, userScrollEnabled, overscroll, itemSpacing, prefetchStrategy, content, changed, changed1);
        }
    }

    /**
     * Copies the platform back event's touch position, progress and swipe edge into a BackGesture.
     */
    public static final BackGesture fromBackEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // getFrameTimeMillis exists only from API 36, so earlier versions report 0 instead of
        // calling it.
        long frameTime = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
        return new BackGesture(swipeEdge, progress, touchX, touchY, frameTime);
    }

    /**
     * Emits one list item as a column: resolves defaulted arguments, builds the modifier through
     * itemModifier, creates or reuses a layout node with a top-arranged, start-aligned column
     * policy and runs content in the column scope. Bits of defaults mark omitted arguments: 1
     * modifier, 4 selected, 8 highlighted, 0x10 orientation, 0x20 emphasis, 0x40 elevated, 0x80
     * raised, 0x100 outerPadding, 0x200 innerPadding, 0x400 shape, 0x800 color, 0x1000 enabled,
     * 0x2000 onClick and 0x4000 onLongClick.
     */
    public static final void listItemColumn(UiModifier modifier, UiModifier contentModifier, boolean selected,
            boolean highlighted, Axis orientation, Emphasis emphasis, boolean elevated, Boolean raised,
            InsetValues outerPadding, InsetValues innerPadding, OutlineShape shape, long color, boolean enabled,
            NoArgFunction onClick, NoArgFunction onLongClick, ComposableContent content, UiComposer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(-827657289);
        int modifierDefault = defaults & 1;
        int dirtyStart;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted argument's slot is set to 6, which includes the unchanged bit, so the
            // omitted value does not by itself make the body run.
            dirtyStart = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirtyStart = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirtyStart = changed;
        }
        // contentModifier's slot is set to 6 without comparing the argument.
        int dirty = dirtyStart | 0x30;
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty = dirtyStart | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int orientationDefault = defaults & 0x10;
        int missingOrdinal = -1;
        int notChanged8192 = 8192;
        if (orientationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Enum arguments are compared by ordinal, with -1 standing for null.
            dirty |= composer.changed(orientation == null ? -1 : orientation.ordinal()) ? 16384 : 8192;
        }
        int emphasisDefault = defaults & 0x20;
        int notChanged65536 = 65536;
        if (emphasisDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(emphasis != null ? emphasis.ordinal() : missingOrdinal) ? 131072 : 65536;
        }
        int elevatedDefault = defaults & 0x40;
        if (elevatedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(elevated) ? 1048576 : 524288;
        }
        int raisedDefault = defaults & 0x80;
        if (raisedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(raised) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // Omitted paddings, shape and color are not compared; their slot gets the unchanged
            // value because their values are computed later in the defaults section.
            dirty |= (defaults & 0x100) == 0 && composer.changed(outerPadding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composer.changed(innerPadding) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composer.changed(shape) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            int colorBit;
            if ((defaults & 0x800) == 0 && composer.changed(color)) {
                colorBit = 32;
            } else {
                colorBit = 16;
            }
            dirty1 |= colorBit;
        }
        int enabledDefault = defaults & 0x1000;
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(enabled) ? 256 : 128;
        }
        int onClickDefault = defaults & 0x2000;
        if (onClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int onLongClickDefault = defaults & 0x4000;
        if (onLongClickDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onLongClick) ? 16384 : notChanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(content) ? 131072 : notChanged65536;
        }
        InsetValues innerPaddingValue;
        OutlineShape shapeValue;
        NoArgFunction onClickValue;
        NoArgFunction onLongClickValue;
        Boolean raisedValue;
        InsetValues outerPaddingValue;
        UiModifier contentModifierValue;
        Axis orientationValue;
        Emphasis emphasisValue;
        // Same skip test as lazyList, here over ten slots in dirty and six in dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startDefaults();
            // On a restart with valid defaults the caller's values are reused, and the slots of
            // defaulted paddings, shape and color are cleared to zero so later consumers compare
            // those values themselves.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                dirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                contentModifierValue = contentModifier;
                emphasisValue = emphasis;
                innerPaddingValue = innerPadding;
                shapeValue = shape;
                onClickValue = onClick;
                onLongClickValue = onLongClick;
                orientationValue = orientation;
                raisedValue = raised;
                outerPaddingValue = outerPadding;
            } else {
                // Fresh defaults are resolved in order and later ones read earlier results:
                // orientation and highlighted feed the outer padding, orientation, selected and
                // highlighted feed the inner padding and shape, and elevated, emphasis and raised
                // feed the container color.
                contentModifierValue = EmptyModifier.INSTANCE;
                if (modifierDefault != 0) {
                    actualModifier = contentModifierValue;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (orientationDefault != 0) {
                    orientationValue = Axis.VERTICAL;
                } else {
                    orientationValue = orientation;
                }
                if (emphasisDefault != 0) {
                    emphasisValue = Emphasis.NEUTRAL;
                } else {
                    emphasisValue = emphasis;
                }
                if (elevatedDefault != 0) {
                    elevated = false;
                }
                if (raisedDefault != 0) {
                    raisedValue = null;
                } else {
                    raisedValue = raised;
                }
                if ((defaults & 0x100) != 0) {
                    // dirty >> 12 & 0xe moves orientation's slot and dirty >> 6 & 0x70 moves
                    // highlighted's slot into the helper's first two slots; 0x180 marks its third
                    // slot as 3.
                    outerPaddingValue = SharedDefaults.padding(orientationValue, highlighted, composer, dirty >> 12 & 0xe | 0x180 | dirty >> 6 & 0x70);
                    dirty &= 0xf1ffffff;
                } else {
                    outerPaddingValue = outerPadding;
                }
                if ((defaults & 0x200) != 0) {
                    innerPaddingValue = SharedDefaults.innerPadding(orientationValue, selected, highlighted);
                    dirty &= 0x8fffffff;
                } else {
                    innerPaddingValue = innerPadding;
                }
                if ((defaults & 0x400) != 0) {
                    int shiftedRight3 = dirty >> 3;
                    shapeValue = SharedDefaults.shape(orientationValue, selected, highlighted, composer, dirty >> 12 & 0xe | 0xc00 | shiftedRight3 & 0x70 | shiftedRight3 & 0x380);
                    dirty1 &= ~0xe;
                } else {
                    shapeValue = shape;
                }
                if ((defaults & 0x800) != 0) {
                    color = SharedDefaults.containerColor(elevated, emphasisValue, raisedValue, composer, dirty >> 18 & 0xe | 0xc00 | dirty >> 12 & 0x70 | dirty >> 15 & 0x380, 0);
                    dirty1 &= ~0x70;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
                if (onLongClickDefault != 0) {
                    onLongClickValue = null;
                } else {
                    onLongClickValue = onLongClick;
                }
            }
            composer.endDefaults();
            // Raised items animate an extra padding toward 8; false or null animate it toward 0,
            // and the current animated value is read on each run.
            float extraPadding = ((SizeValue) Animations.animateSize(Equality.areEqual(raisedValue, Boolean.TRUE) ? 8.0F : 0.0F, null, null, composer, 0, 14).getValue()).value;
            int shifted3 = dirty << 3;
            int shifted6 = dirty << 6;
            int dirty1Shifted6 = dirty1 << 6;
            // The two flag words shift each forwarded argument's slot to the position itemModifier
            // expects for it; the constant 6 fills the slot of the first argument.
            UiModifier builtModifier = itemModifier(actualModifier, contentModifierValue, selected, highlighted, enabled, orientationValue, emphasisValue, elevated, raisedValue, outerPaddingValue, innerPaddingValue, shapeValue, color, extraPadding, onClickValue, onLongClickValue, composer,
                    shifted3 & 0xe000 | (shifted3 & 0x70 | 6 | shifted3 & 0x380 | shifted3 & 0x1c00) | dirty1 << 9 & 0x70000 | shifted6 & 0x380000
                    | shifted6 & 0x1c00000 | shifted6 & 0xe000000 | shifted6 & 0x70000000,
                    dirty >> 24 & 0x7e | dirty1Shifted6 & 0x380 | dirty1Shifted6 & 0x1c00 | dirty1Shifted6 & 0x70000 | dirty1Shifted6 & 0x380000);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, UiConstants.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, builtModifier);
            // The node is created on insertion and reused otherwise; measure policy, locals, key
            // hash and modifier are then set on it in that order before content runs, and
            // end(true) closes the node group.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            PropertySignature.setNodeValue(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            PropertySignature.setNodeValue(UiConstants.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            PropertySignature.setNodeValue(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
            PropertySignature.updateKeyHash(composer);
            PropertySignature.setNodeValue(UiConstants.SET_MODIFIER, composer, materialized);
            // content's slot moves from 0x70000 of dirty1 to 0x70, after the scope's slot marked
            // 6.
            Integer contentFlags = 6 | dirty1 >> 12 & 0x70;
            content.invoke(VerticalScope.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            contentModifierValue = contentModifier;
            orientationValue = orientation;
            outerPaddingValue = outerPadding;
            innerPaddingValue = innerPadding;
            shapeValue = shape;
            onClickValue = onClick;
            onLongClickValue = onLongClick;
            emphasisValue = emphasis;
            raisedValue = raised;
        }
        // The restart lambda captures the resolved values together with the original changed and
        // defaults words, so a rerun goes through the same defaults decisions.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ColumnItemRestart(actualModifier, contentModifierValue, selected, highlighted, orientationValue, emphasisValue, elevated, raisedValue, outerPaddingValue, innerPaddingValue, shapeValue, color, enabled, onClickValue, onLongClickValue, content, changed, changed1, defaults);
        }
    }

    /**
     * Row variant of listItemColumn without raised or a long-click handler: the extra padding
     * animates toward 0 and content runs under a start-arranged, vertically centered row policy.
     * Its defaults word uses the same bits as listItemColumn, and only the modifier, emphasis,
     * elevated, innerPadding and onClick bits are read.
     */
    public static final void listItemRow(UiModifier modifier, UiModifier contentModifier, boolean selected,
            boolean highlighted, Axis orientation, Emphasis emphasis, boolean elevated, InsetValues outerPadding,
            InsetValues innerPadding, OutlineShape shape, long color, boolean enabled, NoArgFunction onClick,
            ComposableContent content, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1051388725);
        int modifierDefault = defaults & 1;
        int dirtyStart;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirtyStart = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirtyStart = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirtyStart = changed;
        }
        int dirty = dirtyStart | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        // orientation's slot is forced to 6 without comparing the argument.
        int dirtyWithOrientation = dirty | 0x6000;
        int emphasisDefault = defaults & 0x20;
        if (emphasisDefault != 0) {
            dirtyWithOrientation = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirtyWithOrientation |= composer.changed(emphasis == null ? -1 : emphasis.ordinal()) ? 131072 : 65536;
        }
        int elevatedDefault = defaults & 0x40;
        if (elevatedDefault != 0) {
            dirtyWithOrientation |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithOrientation |= composer.changed(elevated) ? 1048576 : 524288;
        }
        // raised's slot is forced to 6; when the caller left outerPadding's slot zero it is set to
        // the unchanged value 0x2000000.
        int dirtyAll = dirtyWithOrientation | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll = dirtyWithOrientation | 0x2c00000;
        }
        InsetValues innerPaddingValue;
        if ((0x30000000 & changed) == 0) {
            int innerPaddingBit;
            if ((defaults & 0x200) == 0) {
                innerPaddingValue = innerPadding;
                if (composer.changed(innerPadding)) {
                    innerPaddingBit = 536870912;
                } else {
                    innerPaddingBit = 268435456;
                }
            } else {
                innerPaddingValue = innerPadding;
                innerPaddingBit = 268435456;
            }
            dirtyAll |= innerPaddingBit;
        } else {
            innerPaddingValue = innerPadding;
        }
        // shape, color and enabled slots are marked with the unchanged bits (0x192) without
        // comparison.
        int dirty1 = changed1 | 0x192;
        int onClickDefault = defaults & 0x2000;
        NoArgFunction onClickValue;
        if (onClickDefault != 0) {
            dirty1 = 200082;
            onClickValue = onClick;
        } else if ((changed1 & 0xc00) == 0) {
            onClickValue = onClick;
            dirty1 |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClickValue = onClick;
        }
        int dirty1All = dirty1 | 0x6000;
        boolean elevatedValue = false;
        OutlineShape shapeValue;
        InsetValues outerPaddingValue;
        UiModifier contentModifierValue;
        Axis orientationValue;
        Emphasis emphasisValue;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x12493 & dirty1All) != 74898)) {
            composer.startDefaults();
            int dirtyFinal;
            int dirty1Final;
            // On a restart with valid defaults the caller's values are reused and the padding
            // slots are cleared, together with the shape and color slots in dirty1.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentModifierValue = contentModifier;
                shapeValue = shape;
                dirtyFinal = (defaults & 0x200) != 0 ? dirtyAll & 0x81ffffff : dirtyAll & 0xf1ffffff;
                dirty1Final = dirty1All & ~0x7e;
                orientationValue = orientation;
                emphasisValue = emphasis;
                outerPaddingValue = outerPadding;
            } else {
                EmptyModifier empty = EmptyModifier.INSTANCE;
                if (modifierDefault != 0) {
                    actualModifier = empty;
                }
                if (emphasisDefault != 0) {
                    emphasisValue = Emphasis.NEUTRAL;
                } else {
                    emphasisValue = emphasis;
                }
                if (elevatedDefault == 0) {
                    elevatedValue = elevated;
                }
                int paddingFlags = dirtyAll >> 12 & 0xe | 0x180 | dirtyAll >> 6 & 0x70;
                // When defaults are computed, orientation becomes VERTICAL and outer padding,
                // shape and container color come from SharedDefaults; inner padding is taken from
                // there only when bit 0x200 is set.
                orientationValue = Axis.VERTICAL;
                FixedInsets padding = SharedDefaults.padding(orientationValue, highlighted, composer, paddingFlags);
                dirtyFinal = dirtyAll & 0xf1ffffff;
                if ((defaults & 0x200) != 0) {
                    innerPaddingValue = SharedDefaults.innerPadding(orientationValue, selected, highlighted);
                    dirtyFinal = dirtyAll & 0x81ffffff;
                }
                int shiftedRight3 = dirtyFinal >> 3;
                shapeValue = SharedDefaults.shape(orientationValue, selected, highlighted, composer, dirtyFinal >> 12 & 0xe | 0xc00 | shiftedRight3 & 0x70 | shiftedRight3 & 0x380);
                color = SharedDefaults.containerColor(elevatedValue, emphasisValue, null, composer, dirtyFinal >> 15 & 0x380 | (dirtyFinal >> 18 & 0xe | 0xc00 | dirtyFinal >> 12 & 0x70), 0);
                contentModifierValue = empty;
                onClickValue = onClickDefault != 0 ? null : onClickValue;
                enabled = true;
                outerPaddingValue = padding;
                elevated = elevatedValue;
                dirty1Final = dirty1All & ~0x7e;
            }
            composer.endDefaults();
            // The extra padding animates toward 0 under the label extraInternalPadding.
            AnimatedValue animatedPadding = Animations.animateSize(0.0F, null, "extraInternalPadding", composer, 384, 10);
            VerticalAlignment centerVertically = UiConstants.ALIGN_CENTER_VERTICAL;
            float extraPadding = ((SizeValue) animatedPadding.getValue()).value;
            int shifted3 = dirtyFinal << 3;
            int shifted6 = dirtyFinal << 6;
            // raised and onLongClick are passed as null, and the constant bits 0x30000 and
            // 0x180000 fill the slots of arguments this row does not forward.
            UiModifier builtModifier = itemModifier(actualModifier, contentModifierValue, selected, highlighted, enabled, orientationValue, emphasisValue, elevated, null, outerPaddingValue, innerPaddingValue, shapeValue, color, extraPadding, onClickValue, null, composer,
                    shifted3 & 0xe000 | (shifted3 & 0x70 | 6 | shifted3 & 0x380 | shifted3 & 0x1c00) | 0x30000 | shifted6 & 0x380000
                    | shifted6 & 0x1c00000 | shifted6 & 0xe000000 | shifted6 & 0x70000000,
                    dirtyFinal >> 24 & 0x7e | dirty1Final << 6 & 0x70000 | 0x180000);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, builtModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            PropertySignature.setNodeValue(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            PropertySignature.setNodeValue(UiConstants.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            PropertySignature.setNodeValue(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
            PropertySignature.updateKeyHash(composer);
            PropertySignature.setNodeValue(UiConstants.SET_MODIFIER, composer, materialized);
            Integer contentFlags = 54;
            content.invoke(HorizontalScope.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            contentModifierValue = contentModifier;
            orientationValue = orientation;
            emphasisValue = emphasis;
            shapeValue = shape;
            outerPaddingValue = outerPadding;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RowItemRestart(actualModifier, contentModifierValue, selected, highlighted, orientationValue, emphasisValue, elevated, outerPaddingValue, innerPaddingValue, shapeValue, color, enabled, onClickValue, content, changed, changed1, defaults);
        }
    }

    /**
     * When wrap is true the value must be a ValueWrapper or the cast throws ClassCastException; a
     * BoxedValue with a source becomes a NamedValue holding the looked-up description of
     * source.id. Every other case, including wrap false, null or a null source, returns value
     * unchanged.
     */
    public static final Object wrapForDisplay(Object value, boolean wrap) {
        if (wrap) {
            value = (ValueWrapper) value;
            if (value instanceof BoxedValue) {
                ValueSource source = ((BoxedValue) value).source;
                if (source != null) {
                    String name = ValueNames.lookup(source.id).describe();
                    return new NamedValue(name);
                }
            }
        }
        return value;
    }

    /**
     * Chooses how a property getter or setter is invoked reflectively: a local signature gets a
     * throwing caller, and otherwise the mapped signature's kind decides between a method call, a
     * field access or an unbox call. Results of the Kotlin, Java field and Java method paths are
     * wrapped by wrapInlineAware; the mapped path returns its caller directly, and failures return
     * null after Failures.fail.
     */
    public static final AccessCaller callerForAccessor(PropertyAccessorRef accessor, boolean isGetter) {
        if (DeclarationContainer.COMPANION.isLocalSignature(accessor.property().signature)) {
            return ThrowingCaller.INSTANCE;
        }
        SignatureMapper mapper = SignatureMapping.MAPPER;
        PropertySignature signature = SignatureMapping.mapProperty(accessor.property().descriptor());
        AccessCaller caller;
        if (signature instanceof KotlinPropertySignature) {
            KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
            NameTable names = kotlinSignature.nameResolver;
            PropertyProto proto = kotlinSignature.proto;
            MethodProto methodProto;
            // A getter is looked up when the proto declares one; a setter only when bit 8 of
            // proto.bits is set. No accessor leaves method null and sends the lookup to the unbox
            // or field fallbacks.
            if (isGetter) {
                if (proto.hasGetter()) {
                    methodProto = proto.getter;
                } else {
                    methodProto = null;
                }
            } else if ((proto.bits & 8) == 8) {
                methodProto = proto.setter;
            } else {
                methodProto = null;
            }
            Method method;
            if (methodProto != null) {
                method = accessor.property().container.findMethodBySignature(names.getString(methodProto.nameIndex), names.getString(methodProto.descIndex));
            } else {
                method = null;
            }
            if (method == null) {
                // With no accessor method, a public underlying property of an inline class is read
                // through that class's unbox method, bound to the receiver for bound references or
                // otherwise given a one-element list holding the declaring class.
                if (InlineClassSupport.isUnderlyingProperty(accessor.property().descriptor()) && Equality.areEqual(accessor.property().descriptor().getVisibility(), Visibilities.PUBLIC)) {
                    Class inlineClass = ReflectSupport.toInlineClass(accessor.property().descriptor().containingDeclaration());
                    if (inlineClass == null) {
                        throw new ReflectionInternalError("Underlying property of inline class " + accessor.property() + " should have a field");
                    }
                    Method unboxMethod = ReflectSupport.unboxMethod(inlineClass, accessor.property().descriptor());
                    caller = accessor.isBound() ? new BoundUnboxCaller(unboxMethod, accessor.property().boundReceiver()) : new UnboxCaller(unboxMethod, MixedSupport.singletonList(unboxMethod.getDeclaringClass()));
                } else {
                    // Otherwise the backing Java field is used; a property with neither accessor
                    // nor field fails through Failures.fail.
                    Field field = (Field) accessor.property().javaField.getValue();
                    if (field == null) {
                        Failures.fail(accessor.property(), "No accessors or field is found for property ");
                        return null;
                    }
                    caller = fieldCaller(accessor, isGetter, field);
                }
            } else {
                // Three method cases: an instance method uses the bound receiver or MethodCaller
                // with last argument 0; a static method on a property annotated with the JVM
                // static name uses BoundStaticMethodCaller or MethodCaller with 1; any other
                // static method uses BoundJvmStaticCaller with the receiver or MethodCaller with
                // 2.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? accessor.isBound() ? new BoundInstanceMethodCaller(method, accessor.property().boundReceiver()) : new MethodCaller(method, false, 6, 0)
                        : accessor.property().descriptor().getAnnotations().hasAnnotation(ReflectionLookup.JVM_STATIC_NAME)
                        ? accessor.isBound() ? new BoundStaticMethodCaller(method, false, 4) : new MethodCaller(method, true, 4, 1)
                        : accessor.isBound() ? new BoundJvmStaticCaller(method, false, accessor.property().boundReceiver()) : new MethodCaller(method, false, 6, 2);
            }
        } else if (signature instanceof JavaFieldSignature) {
            caller = fieldCaller(accessor, isGetter, ((JavaFieldSignature) signature).field);
        } else {
            if (!(signature instanceof JavaMethodSignature)) {
                // Mapped signatures name their accessor by name and descriptor; a missing setter
                // or a method the container cannot find ends in Failures.fail.
                if (signature instanceof MappedPropertySignature) {
                    AccessorMethod accessorMethod;
                    if (isGetter) {
                        accessorMethod = ((MappedPropertySignature) signature).getter;
                    } else {
                        accessorMethod = ((MappedPropertySignature) signature).setter;
                        if (accessorMethod == null) {
                            Failures.fail(accessor.property(), "No setter found for property ");
                            return null;
                        }
                    }
                    DeclarationContainer container = accessor.property().container;
                    MethodSignature methodSignature = accessorMethod.signature;
                    Method method = container.findMethodBySignature(methodSignature.name, methodSignature.descriptor);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        if (accessor.isBound()) {
                            return new BoundInstanceMethodCaller(method, accessor.property().boundReceiver());
                        }
                        return new MethodCaller(method, false, 6, 0);
                    }
                    Failures.fail(accessor.property(), "No accessor found for property ");
                    return null;
                }
                Failures.noWhenBranch();
                return null;
            }
            // Java method properties use their getter directly; a setter request without a setter
            // fails, citing the getter in the message.
            Method javaMethod;
            if (isGetter) {
                javaMethod = ((JavaMethodSignature) signature).getter;
            } else {
                JavaMethodSignature javaSignature = (JavaMethodSignature) signature;
                javaMethod = javaSignature.setter;
                if (javaMethod == null) {
                    Failures.fail(javaSignature.getter, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            caller = accessor.isBound() ? new BoundInstanceMethodCaller(javaMethod, accessor.property().boundReceiver()) : new MethodCaller(javaMethod, false, 6, 0);
        }
        return ReflectSupport.wrapInlineAware(accessor.descriptor(), caller, false);
    }

    /**
     * Builds a field-based getter or setter. A static field becomes a static caller, split by
     * whether the property carries the JVM static annotation; otherwise, and for the
     * companion-object fields the check below exempts, an instance caller on the bound or explicit
     * receiver is used. Setters are told whether the property type is non-nullable.
     */
    public static final FieldCaller fieldCaller(PropertyAccessorRef accessor, boolean isGetter, Field field) {
        DeclarationNode descriptor = accessor.property().descriptor();
        DeclarationNode container = descriptor.containingDeclaration();
        checkStatic: {
            // Fields of a companion object skip the static path when the outer declaration is
            // neither an interface nor an annotation class, or when the property is a deserialized
            // JvmField; those go straight to the instance callers even if the field itself is
            // static.
            if (DeclarationKinds.isCompanionObject(container)) {
                DeclarationNode outer = container.containingDeclaration();
                if (!DeclarationKinds.isKind(outer, DeclarationKind.INTERFACE) && !DeclarationKinds.isKind(outer, DeclarationKind.ANNOTATION_CLASS)
                        || descriptor instanceof DeserializedProperty && FieldFlags.isJvmField(((DeserializedProperty) descriptor).proto)) {
                    break checkStatic;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.property().descriptor().getAnnotations().hasAnnotation(ReflectionLookup.JVM_STATIC_NAME)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return new BoundJvmStaticFieldGetter(field, false);
                        }
                        return new FieldGetter(field, true, 1);
                    }
                    if (accessor.isBound()) {
                        return new BoundJvmStaticFieldSetter(field, requiresNonNullValue(accessor), false);
                    }
                    return new FieldSetter(field, requiresNonNullValue(accessor), true, 1);
                }
                if (isGetter) {
                    return new FieldGetter(field, false, 2);
                }
                return new FieldSetter(field, requiresNonNullValue(accessor), false, 2);
            }
        }
        if (isGetter) {
            if (accessor.isBound()) {
                return new BoundFieldGetter(field, accessor.property().boundReceiver());
            }
            return new FieldGetter(field, true, 0);
        }
        if (accessor.isBound()) {
            return new BoundFieldSetter(field, requiresNonNullValue(accessor), accessor.property().boundReceiver());
        }
        return new FieldSetter(field, requiresNonNullValue(accessor), true, 0);
    }

    /**
     * True when the declared return type is not nullable; fieldCaller passes this flag to each
     * setter it builds.
     */
    public static final boolean requiresNonNullValue(PropertyAccessorRef accessor) {
        return !TypeSupport.isNullable(accessor.property().descriptor().returnType());
    }

    /**
     * An empty collection maps to the shared EMPTY instance, so callers may see the same object
     * for every empty input; a non-empty one gets a new ImmutableEntries over items.
     */
    public static ImmutableEntries toImmutableEntries(MutableEntries entries) {
        if (entries.items.size() == 0) {
            return ImmutableEntries.EMPTY;
        }
        return new ImmutableEntries(Objects.requireNonNull(entries.items));
    }

    /**
     * Returns the insets holder for the current view from holderFor and keeps a disposable effect
     * keyed on it. The effect lambda is rebuilt when the holder or view instance changes, so the
     * effect refers to the current pair.
     */
    public static ViewInsetsHolder rememberInsetsHolder(UiComposer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        ViewInsetsHolder holder = holderFor(view);
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object effect = composer.getRememberedValue();
        if (changed || effect == ComposerDefaults.EMPTY) {
            effect = new DisposableLambda(24, holder, view);
            composer.updateRememberedValue(effect);
        }
        EffectSupport.disposableEffect(holder, (OneArgFunction) effect, composer);
        return holder;
    }

    public static final PickedFile queryFileInfo(Context context, Uri uri) {
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                String displayName = columnIndex != -1 ? cursor.getString(columnIndex) : "Unknown";
                String type = context.getContentResolver().getType(uri);
                // The cursor is closed before the descriptor is opened, so the two are never held
                // at the same time on this path.
                cursor.close();
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                Long length;
                if (descriptor != null) {
                    length = descriptor.getLength();
                } else {
                    length = null;
                }
                if (descriptor != null) {
                    descriptor.close();
                }
                // AssetFileDescriptor reports UNKNOWN_LENGTH (-1) when the size is not known, so
                // this test drops such files, while a zero-length file still passes.
                if (length != null && length >= 0L) {
                    return new PickedFile(uri, Objects.requireNonNull(displayName), type == null ? "*/*" : type, length);
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Non-empty spans take priority and are copied into a list; without them a non-collapsed
     * selection becomes one range with the selection decoration; otherwise the shared empty list
     * is returned. Example: a selection packed with ends 7 and 3 yields a range from 3 to 7,
     * because minOf and maxOf order the ends.
     */
    public static final List highlightRanges(RangeBox selection, SpanCollection spans) {
        if (spans != null && spans.count != 0) {
            return CollectionSupport.toList(spans.asList());
        }
        if (selection != null) {
            long packed = selection.packed;
            if (!RangeBox.isCollapsed(packed)) {
                return MixedSupport.singletonList(new StyledRange(new TextStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.SELECTION_DECORATION, null,
                        61439), RangeBox.minOf(packed), RangeBox.maxOf(packed)));
            }
        }
        return EmptyItems.INSTANCE;
    }

    public static SignatureKey signatureKey(MemberSignature signature) {
        if (signature instanceof MethodSignature) {
            MethodSignature methodSignature = (MethodSignature) signature;
            String name = methodSignature.name;
            String descriptor = methodSignature.descriptor;
            return new SignatureKey(name.concat(descriptor));
        }
        if (signature instanceof FieldSignature) {
            FieldSignature fieldSignature = (FieldSignature) signature;
            String name = fieldSignature.name;
            String descriptor = fieldSignature.descriptor;
            return new SignatureKey(new StringBuilder(name).append('#').append(descriptor).toString());
        }
        Failures.noWhenBranch();
        return null;
    }

    // Returns the first promotion whose id mentions black-friday, otherwise the first one in the list.
    public static final Promotion pickPromotion(List list) {
        // The loop stops on the first element whose non-null id contains "black-friday"; null ids
        // are passed over. Running off the end leaves candidate null.
        Iterator iterator = list.iterator();
        Object candidate;
        String id;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            id = ((Promotion) candidate).id;
        } while (id != null ? !TextSupport.contains(id, "black-friday", false) : true);
        Promotion promotion = (Promotion) candidate;
        // With no match the first element is returned, so an empty list makes list.get(0) throw
        // IndexOutOfBoundsException.
        if (promotion == null) {
            return (Promotion) list.get(0);
        }
        return promotion;
    }

    /**
     * Returns the backing field of a property, or null when property is not recognised as a
     * property model; the field value itself may also be null.
     */
    public static final Field javaFieldOf(ReflectedProperty property) {
        PropertyModel model = ReflectionLookup.asProperty(property);
        if (model != null) {
            return (Field) model.javaField.getValue();
        }
        return null;
    }

    /**
     * Resolves the member behind the callable's caller; the result is null when there is no model,
     * no caller, or a member that is not a Method, such as a constructor or field.
     */
    public static final Method javaMethodOf(ReflectedCallable callable) {
        CallableModel model = ReflectionLookup.asCallable(callable);
        AccessCaller caller;
        Member member;
        if (model != null && (caller = model.caller()) != null) {
            member = caller.member();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Returns the one holder kept per view in the shared map, creating it on first request. Lookup
     * and insertion happen under the map's own lock, so two threads asking for the same view
     * receive the same holder.
     */
    public static ViewInsetsHolder holderFor(View view) {
        WeakHashMap holders = ViewInsetsHolder.INSTANCES;
        ViewInsetsHolder holder;
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new ViewInsetsHolder(view);
                holders.put(view, existing);
            }
            holder = (ViewInsetsHolder) existing;
        }
        return holder;
    }

    /**
     * Builds the rounded PermMedia vector on first use and stores it in cachedPermMediaIcon; later
     * calls return the stored instance. The icon consists of two paths, each added with its own
     * solid fill of the same color.
     */
    public static final ImageVector permMediaIcon() {
        ImageVector cached = CommonHelpers.cachedPermMediaIcon;
        if (cached != null) {
            return cached;
        }
        // All four size arguments are 24, so the path coordinates below lie in a 24 by 24 space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PermMedia", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(-72057594037927936L);
        IconPathBuilder path = new IconPathBuilder(3);
        path.moveTo(19.0F, 19.0F);
        path.horizontalLineTo(3.0F);
        path.verticalLineTo(7.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.reflectiveCurveTo(1.0F, 6.45F, 1.0F, 7.0F);
        path.verticalLineToRelative(12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(16.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.reflectiveCurveTo(19.55F, 19.0F, 19.0F, 19.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        SolidFill secondFill = new SolidFill(-72057594037927936L);
        IconPathBuilder secondPath = new IconPathBuilder(3);
        secondPath.moveTo(21.0F, 4.0F);
        secondPath.horizontalLineToRelative(-7.0F);
        secondPath.lineToRelative(-1.41F, -1.41F);
        secondPath.curveTo(12.21F, 2.21F, 11.7F, 2.0F, 11.17F, 2.0F);
        secondPath.horizontalLineTo(7.0F);
        secondPath.curveTo(5.9F, 2.0F, 5.01F, 2.9F, 5.01F, 4.0F);
        secondPath.lineTo(5.0F, 15.0F);
        secondPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        secondPath.horizontalLineToRelative(14.0F);
        secondPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        secondPath.verticalLineTo(6.0F);
        secondPath.curveTo(23.0F, 4.9F, 22.1F, 4.0F, 21.0F, 4.0F);
        SnippetUtils.closeMoveAndHorizontal(secondPath, 18.0F, 13.0F, -8.0F);
        secondPath.curveToRelative(-0.41F, 0.0F, -0.65F, -0.47F, -0.4F, -0.8F);
        secondPath.lineToRelative(1.38F, -1.83F);
        secondPath.curveToRelative(0.2F, -0.27F, 0.6F, -0.27F, 0.8F, 0.0F);
        secondPath.lineTo(13.0F, 12.0F);
        secondPath.lineToRelative(2.22F, -2.97F);
        secondPath.curveToRelative(0.2F, -0.27F, 0.6F, -0.27F, 0.8F, 0.0F);
        secondPath.lineToRelative(2.38F, 3.17F);
        secondPath.curveTo(18.65F, 12.53F, 18.41F, 13.0F, 18.0F, 13.0F);
        secondPath.close();
        ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill);
        // The assignment stores the built icon and returns it in one expression.
        return CommonHelpers.cachedPermMediaIcon = builder.build();
    }

    /**
     * Same lazy pattern for the Repeat icon: one path with two closed subpaths, built once and
     * kept in cachedRepeatIcon.
     */
    public static final ImageVector repeatIcon() {
        ImageVector cached = CommonHelpers.cachedRepeatIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(-72057594037927936L);
        IconPathBuilder path = new IconPathBuilder(3);
        path.moveTo(7.0F, 7.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(1.79F);
        path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
        path.lineToRelative(2.79F, -2.79F);
        path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
        path.lineToRelative(-2.79F, -2.79F);
        path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
        path.lineTo(17.0F, 5.0F);
        path.lineTo(6.0F, 5.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(4.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
        path.lineTo(7.0F, 7.0F);
        path.close();
        // Second closed subpath of the same path; both are added to the builder with one fill.
        path.moveTo(17.0F, 17.0F);
        path.lineTo(7.0F, 17.0F);
        path.verticalLineToRelative(-1.79F);
        path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
        path.lineToRelative(-2.79F, 2.79F);
        path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
        path.lineToRelative(2.79F, 2.79F);
        path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.36F);
        path.lineTo(7.0F, 19.0F);
        path.horizontalLineToRelative(11.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(-4.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(3.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return CommonHelpers.cachedRepeatIcon = builder.build();
    }

    /**
     * Same lazy pattern for SwapHoriz: one path started by newPathWithLine and split by
     * closeMoveAndLine into two subpaths, kept in cachedSwapHorizIcon.
     */
    public static final ImageVector swapHorizIcon() {
        ImageVector cached = CommonHelpers.cachedSwapHorizIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(-72057594037927936L);
        IconPathBuilder path = CommonSnippets.newPathWithLine(6.14F, 11.86F, -2.78F, 2.79F);
        path.curveToRelative(-0.19F, 0.2F, -0.19F, 0.51F, 0.0F, 0.71F);
        path.lineToRelative(2.78F, 2.79F);
        path.curveToRelative(0.31F, 0.32F, 0.85F, 0.09F, 0.85F, -0.35F);
        path.lineTo(6.99F, 16.0F);
        path.lineTo(13.0F, 16.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
        path.lineTo(6.99F, 14.0F);
        path.verticalLineToRelative(-1.79F);
        path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
        CommonSnippets.closeMoveAndLine(path, 20.65F, 8.65F, -2.78F, -2.79F);
        path.curveToRelative(-0.31F, -0.32F, -0.85F, -0.09F, -0.85F, 0.35F);
        path.lineTo(17.02F, 8.0F);
        path.lineTo(11.0F, 8.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(6.01F);
        path.verticalLineToRelative(1.79F);
        path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
        path.lineToRelative(2.78F, -2.79F);
        path.curveToRelative(0.2F, -0.19F, 0.2F, -0.51F, 0.01F, -0.7F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return CommonHelpers.cachedSwapHorizIcon = builder.build();
    }

    /**
     * Returns the buffer's spans wrapped in a new SpanList (second argument false) together with
     * the current text length, or null when the buffer has no spans.
     */
    public static final TextSnapshot snapshotSpans(EditBuffer buffer) {
        SpanList spans = buffer.spans;
        if (spans != null) {
            SpanList copy = new SpanList(spans, false);
            return new TextSnapshot(copy, buffer.text.length());
        }
        return null;
    }

    // True for an attached node whose parent is not attached, or whose state marks it as detached.
    public static final boolean isAttachRoot(UiNode node) {
        // A node without an owner is not a root, whatever its parent or detached state.
        if (node.owner != null) {
            UiNode parent = node.parent();
            if ((parent != null ? parent.owner : null) == null || node.layoutState.detached) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the task handle and stores in it an unintercepted continuation for block, passing
     * the handle for both leading arguments.
     */
    public static TaskHandle newTaskFor(SuspendBlock block) {
        TaskHandle handle = new TaskHandle();
        handle.continuation = CoroutineSupport.createUnintercepted(handle, handle, block);
        return handle;
    }

    /**
     * Runs block on executor and returns a handle pairing a callback reference with a future. The
     * completer's future is created before submission, so it exists even if submission fails; in
     * that case the future is failed with the thrown exception instead of the exception reaching
     * the caller.
     */
    public static final SharedDefaults launchOn(StaticValue context, String tag, Executor executor, NoArgFunction block) {
        UnitValue unit = UnitValue.INSTANCE;
        CallbackRef callbackRef = new CallbackRef(0);
        FutureCompleter completer = new FutureCompleter();
        completer.resolvable = new SettableResult();
        CompleterFuture future = completer.future = new CompleterFuture(completer);
        // tag holds CommonSnippets.class while submission is pending and is replaced by unit once
        // execute returns normally; a throwing execute leaves the class tag in place.
        completer.tag = CommonSnippets.class;
        try {
            executor.execute(new ExecuteTask(context, tag, block, callbackRef, completer));
            completer.tag = unit;
        } catch (Exception e) {
            future.delegate.failWith(e);
        }
        return new SharedDefaults(callbackRef, future, 20);
    }

    /**
     * Builds an entry, parsing rawType through EntryParsers.parse; key, label and extra are stored
     * as passed.
     */
    public static EntryRecord entryOf(String key, String rawType, String label, String extra) {
        return new EntryRecord(key, EntryParsers.parse(rawType), label, extra);
    }
}
