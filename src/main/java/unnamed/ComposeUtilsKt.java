/*
 * Collects static helpers that share no mutable state except the lazily filled icon caches: colour
 * arithmetic, coroutine-context merging and frame probing, a binary search over range starts,
 * ordering and sizing of measured items, a recursive type-tagged value encoder, composable UI
 * functions, composition-local providers, a scroll-constraint check and a built-ins fragment
 * reader. Every composable here runs the same protocol: open a restart group, fold the caller's
 * `changed` bits with fresh comparisons into `dirty`, either emit content or skip to the group
 * end, then close the group and register an `updateBlock` that re-invokes the function with the
 * captured arguments. `filterByIndexRange` relies on `DefaultSortComparator`, and `resolveContext`
 * relies on `mergeContexts`.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;

import com.wellanix.noted.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it is used purely as a namespace and never
 * instantiated.
 */
public abstract class ComposeUtilsKt {
    /**
     * All three integer flag constants hold zero, so any of them yields an empty bit set.
     */
    public static final int FlagNone = 0b00000000;
    public static final int ZeroFlags = 0;
    public static final int DefaultFlags = 0;
    public static final WeightFloat NegativeOneWeight = new WeightFloat(-1.0f);
    public static final WeightFloat PositiveOneWeight = new WeightFloat(1.0f);
    public static final FractionFloat NegativeOneFraction = new FractionFloat(-1.0f);
    public static final FractionFloat PositiveOneFraction = new FractionFloat(1.0f);
    /**
     * Seven level constants run consecutively from 5 to 11.
     */
    public static final LevelInt LevelFive = new LevelInt(5);
    public static final LevelInt LevelSix = new LevelInt(6);
    public static final LevelInt LevelSeven = new LevelInt(7);
    public static final LevelInt LevelEight = new LevelInt(8);
    public static final LevelInt LevelNine = new LevelInt(9);
    public static final LevelInt LevelTen = new LevelInt(10);
    public static final LevelInt LevelEleven = new LevelInt(11);
    /**
     * Built once at class load and shared by every reader of this field.
     */
    public static final ComposableLambda EmptyPaletteKey = new ComposableLambda(67390368, false, new ScreenLambda(11));
    public static final StyleProviderImpl StyleProvider = new StyleProviderImpl(new ErrorThrowers(25));
    /**
     * Ordering used by `filterByIndexRange` to sort its combined result list.
     */
    public static final SortComparator DefaultSortComparator = new SortComparator(10);
    public static final CacheKey ScopeHolderA = new CacheKey(1000);

    static {
        new CacheKey(1007);
    }

    public static final CacheKey ScopeHolderB = new CacheKey(1008);
    public static final CacheKey ScopeHolderC = new CacheKey(1002);
    /**
     * Stays null until the first `getDatasetIcon` call stores the built vector; every later call
     * returns this instance without rebuilding.
     */
    public static ImageVector datasetIconCache;
    public static ImageVector cachedIconVector;

    /**
     * Merges the scope's context with the given context as a new coroutine, then appends
     * `Dispatchers.Default` only if the merged result is not that dispatcher itself and carries no
     * element under the interceptor key.
     */
    public static final CoroutineContext resolveContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = mergeContexts(scope.getCoroutineContext(), context, true);
        DefaultDispatcher dispatcher = Dispatchers.Default;
        // A context that already has an interceptor keeps it; for example, a context that holds
        // only a name element gains `Dispatchers.Default`, while one that already names a
        // dispatcher is returned unchanged.
        return combined != dispatcher && combined.get(ContextKeys.interceptorKey) == null ? combined.plus(dispatcher) : combined;
    }
    /**
     * Weighs red, green and blue by 0.299, 0.587 and 0.114, clamps the sum to 0..1 and scales it
     * by 0.4. Both saturation and value are then a per-level base minus that luminance. With
     * channels in 0..1, white gives a luminance of 0.4: ordinal 0 yields saturation 0.46 and value
     * 0.44, ordinal 1 yields 0.4 and 0.6, and ordinal 2 yields 0.47 and 0.5.
     */
    public static long contrastColor(long color, ContrastLevel level) {
        float redPart = FloatBits.red(color) * 0.299f;
        float greenPart = FloatBits.green(color) * 0.587f + redPart;
        float luminance = MathUtils.clamp(FloatBits.blue(color) * 0.114f + greenPart, 0.0f, 1.0f) * 0.4f;
        int ordinal = level.ordinal();
        float baseSaturation;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals outside 0..2 go to `noWhenBranchMatched`; the zero return is
                    // reached only if that call comes back.
                    Unreachable.noWhenBranchMatched();
                    return 0L;
                }
                baseSaturation = 0.87f;
            } else {
                baseSaturation = 0.8f;
            }
        } else {
            baseSaturation = 0.86f;
        }
        // A brighter input lowers both saturation and value, so light colours map to a more muted,
        // darker result.
        float saturation = baseSaturation - luminance;
        int valueOrdinal = level.ordinal();
        float baseValue;
        float value;
        if (valueOrdinal != 0) {
            // Ordinal 1 uses 1.0 as its value base, which is higher than the 0.84 and 0.9 used by
            // the other two levels.
            if (valueOrdinal == 1) {
                value = 1.0f - luminance;
            } else {
                if (valueOrdinal != 2) {
                    Unreachable.noWhenBranchMatched();
                    return 0L;
                }
                baseValue = 0.9f;
                value = baseValue - luminance;
            }
        } else {
            baseValue = 0.84f;
            value = baseValue - luminance;
        }
        // Converts the input to HSV, substitutes the computed saturation and value, and packs the
        // result back into a long colour.
        return CommonUtils.packHsv(HsvColor.copy(Hsv.toHsv(color), 0.0f, saturation, value, 1), 0.0f, 0.0f, 7);
    }
    // Picks one of the preset hues and jitters hue, saturation and value randomly, returned as a packed colour.
    public static final long randomPaletteColor() {
        // The three negative offsets form the lower ends of the random jitter windows: ±14 degrees
        // of hue, ±0.1 saturation and ±0.07 value.
        Number valueOffset = -0.07f;
        Number saturationOffset = -0.1f;
        Number hueOffset = -14.0f;
        // Holds eight preset HSV bases spread around the hue circle. The list is literal and never
        // empty, so the failure branch below cannot be taken with these entries.
        List palette = ListUtils.listOf(new HsvColor[]{new HsvColor(18.0f, 0.68f, 0.9f), new HsvColor(45.0f, 0.62f, 0.92f), new HsvColor(105.0f, 0.54f, 0.82f), new HsvColor(145.0f, 0.52f, 0.78f), new HsvColor(205.0f, 0.63f, 0.88f), new HsvColor(235.0f, 0.58f, 0.84f), new HsvColor(280.0f, 0.55f, 0.87f), new HsvColor(335.0f, 0.62f, 0.9f)});
        RandomSource random = RandomHolder.defaultRandom;
        if (!palette.isEmpty()) {
            int size = palette.size();
            // Each preset is chosen with equal probability from the default random source; the
            // jitters below draw from `Math.random` instead.
            HsvColor base = (HsvColor) palette.get(RandomHolder.defaultRandom.nextInt(size));
            float baseHue = base.hue;
            double hueShift = hueOffset.doubleValue();
            // `Math.random() * 28 - 14` gives a shift in [-14, 14). Adding 360 before `% 360`
            // keeps the result non-negative. For example, base 18 with a shift of -14 gives (18 -
            // 14 + 360) % 360 = 4, and base 335 with +13 gives 348.
            float hue = (baseHue + (float) (Math.random() * 28.0 + hueShift) + 360.0f) % 360.0f;
            float baseSaturation = base.saturation;
            double saturationShift = saturationOffset.doubleValue();
            // The saturation jitter spans [-0.1, 0.1) and is then clamped to 0.42..0.78. The 0.68
            // preset shifted by +0.1 reaches 0.78 and is held at the cap.
            float saturation = MathUtils.clamp(baseSaturation + (float) (Math.random() * 0.20000000298023224 + saturationShift), 0.42f, 0.78f);
            float baseValue = base.value;
            double valueShift = valueOffset.doubleValue();
            // `HSVToColor` returns an ARGB int. Widening it and shifting left by 32 moves those
            // bits into the upper half of the long and leaves the lower 32 bits zero. Value is
            // clamped to 0.72..0.96, so the 0.78 preset shifted by -0.07 (0.71) is raised to 0.72.
            return (long) Color.HSVToColor(new float[]{hue, saturation,
                    MathUtils.clamp(baseValue + (float) (Math.random() * 0.14000000059604645 + valueShift), 0.72f, 0.96f)}) << 32;
        }
        CollectionChecks.failWith("Collection is empty.");
        return 0L;
    }
    /**
     * Adds the shift and wraps with `% 360` while keeping the other components; for example, hue
     * 350 shifted by 20 gives 10.
     */
    public static final HsvColor shiftHue(HsvColor color, float degrees) {
        return HsvColor.copy(color, (color.hue + degrees) % 360.0f, 0.0f, 0.0f, 6);
    }
    /**
     * Applies both deltas and clamps each result to 0..1. For example, saturation 0.9 with a delta
     * of +0.2 becomes 1.0, and value 0.1 with a delta of -0.3 becomes 0.0.
     */
    public static final HsvColor adjustSaturation(HsvColor color, float saturationDelta, float valueDelta) {
        return HsvColor.copy(color, 0.0f, MathUtils.clamp(color.saturation + saturationDelta, 0.0f, 1.0f), MathUtils.clamp(color.value + valueDelta, 0.0f, 1.0f), 1);
    }
    /**
     * Searches the sorted `starts` array for `index + 1`. An exact hit returns its position; a
     * miss returns the position of the first start greater than the target. With starts [0, 5,
     * 10], index 4 (target 5) returns 1, and index 6 (target 7) ends with low = 2, so the encoded
     * -3 is inverted back to 2. The upper bound comes from `ranges.length`, so `starts` must have
     * at least that many entries.
     */
    public static final int findIndexInRanges(IntRangeList rangeList, int index) {
        int[] starts = rangeList.starts;
        int target = index + 1;
        int high = rangeList.ranges.length - 1;
        int low = 0;
        int result;
        // Binary search over the range starts; a miss yields the encoded insertion point.
        while (true) {
            if (low > high) {
                result = -low - 1;
                break;
            }
            // `+` binds tighter than `>>>`, so this computes `(low + high) >>> 1`; the unsigned
            // shift keeps the midpoint non-negative even if the sum overflows.
            result = low + high >>> 1;
            int start = starts[result];
            if (start < target) {
                low = result + 1;
                continue;
            }
            if (start <= target) {
                break;
            }
            high = result - 1;
        }
        if (result >= 0) {
            return result;
        }
        // `~(-low - 1)` equals `low`, so a miss yields the insertion point directly rather than a
        // negative code.
        return ~result;
    }
    /**
     * Dispatched continuations use their own `toString`. Any other continuation is rendered as its
     * `toString` plus `@` and its identity hash in hex. If building that string throws, the
     * failure is captured, and the result falls back to the class name with the same hash, so the
     * method itself does not propagate the error.
     */
    public static final String safeToString(Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + identityHexString(continuation);
        } catch (Throwable error) {
            result = new FailureResult(error);
        }
        return (String) (ResultHelper.exceptionOrNull(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHexString(continuation)).toString() : result);
    }
    /**
     * Chooses among three ways to attach click handling. An `IndicationNodeFactory` goes straight
     * into `ModifierImpl`. A null indication builds `ModifierImpl` without one. Any other
     * indication is applied as a separate indication modifier when an interaction source exists;
     * without a source, the work is deferred to a composed modifier built during composition. The
     * chosen chain is always appended after the receiver.
     */
    public static final Modifier applyModifierChain(Modifier modifier, boolean primaryFlag, ModifierProvider interactionSource, InputParam indication, boolean secondaryFlag, LayoutFlags role, Function1 callback) {
        Modifier chained;
        if (indication instanceof IndicationNodeFactory) {
            chained = new ModifierImpl(primaryFlag, interactionSource, indication, secondaryFlag, role, callback);
        } else if (indication == null) {
            chained = new ModifierImpl(primaryFlag, interactionSource, null, secondaryFlag, role, callback);
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            // When a source is present, the indication is drawn by its own modifier, so
            // `ModifierImpl` receives null to avoid handling it twice.
            chained = interactionSource != null ? ModifierFactory.indication(companion, interactionSource, indication).then(new ModifierImpl(primaryFlag, interactionSource, null, secondaryFlag, role, callback))
                    : LayoutKit.composed(companion, new ModifierLambda(indication, primaryFlag, secondaryFlag, role, callback, 1));
        }

        return modifier.then(chained);
    }
    /**
     * Runs only for a `StackFrame` continuation whose context holds an element under the marker
     * key. It walks the caller links upward and stops at a null caller or at the first
     * `DebugProbeFrame`, which is then probed with the context and state and returned. The
     * starting continuation is never itself examined, only its callers. A `ContinuationRoot` ends
     * the walk before its own caller is fetched, and any other case returns null.
     */
    public static final DebugProbeFrame probeCoroutineFrame(Continuation continuation, CoroutineContext context, Object state) {
        boolean isFrame = continuation instanceof StackFrame;
        DebugProbeFrame found = null;
        if (isFrame && context.get(ElementKeys.markerKey) != null) {
            StackFrame frame = (StackFrame) continuation;
            while (!(frame instanceof ContinuationRoot)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof DebugProbeFrame) {
                    found = (DebugProbeFrame) frame;
                    break;
                }
            }
            if (found != null) {
                found.probeFrame(context, state);
            }
            return found;
        }
        return found;
    }
    /**
     * An empty `items` list returns the shared empty list immediately without consulting `extra`.
     * Otherwise the result starts as a copy of `extra`, receives each item whose index lies within
     * `first..last` inclusive, and is sorted with `DefaultSortComparator`. For example, with first
     * 2 and last 4, items indexed 1 to 5 contribute those indexed 2, 3 and 4. Every element of
     * `items` must be a `MeasureData`, or the cast throws.
     */
    public static final List filterByIndexRange(int first, int last, ArrayList items, List extra) {
        if (items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>(extra);
        int size = items.size();

        for (int position = 0; position < size; ++position) {
            MeasureData item = (MeasureData) items.get(position);
            int index = item.getIndex();
            if (first <= index && index <= last) {
                result.add(item);
            }
        }

        CollectionUtils.sortWith(result, DefaultSortComparator);
        return result;
    }
    /**
     * Tests bit 0 of the packed value; `compareConstraints` uses it as its primary sort key.
     */
    public static final boolean isFlagA(long packed) {
        return (packed & 1L) != 0L;
    }
    /**
     * Reinterprets the upper 32 bits as a float; the arithmetic shift is harmless because the cast
     * to int keeps only those bits.
     */
    public static final float highFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
    /**
     * Tests bit 1 of the packed value; `compareConstraints` uses it as a tie-breaker.
     */
    public static final boolean hasMainAxisFlag(long packed) {
        return (packed & 2L) != 0L;
    }
    public static final String identityHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
    /**
     * Values with bit 0 set sort before those without. Otherwise the order is ascending by the
     * high-half float, but when both floats are non-negative and only one value has bit 1 set,
     * that value comes first regardless of the floats. For example, floats 3.0 and 1.0 give 1, yet
     * if only the first has bit 1 the result becomes -1. A negative float disables the bit-1 rule.
     */
    public static final int compareConstraints(long first, long second) {
        boolean firstFlag = isFlagA(first);
        if (firstFlag != isFlagA(second)) {
            if (firstFlag) {
                return -1;
            }

            return 1;
        }

        // `signum` of the float difference maps the order to -1, 0 or 1; a NaN difference casts to
        // 0.
        int order = (int) Math.signum(highFloat(first) - highFloat(second));
        return Math.min(highFloat(first), highFloat(second)) >= 0.0f && hasMainAxisFlag(first) != hasMainAxisFlag(second) ? (hasMainAxisFlag(first) ? -1 : 1) : order;
    }
    /**
     * Returns the item's extent along one axis as its size plus its offset; for example, a
     * vertical offset of 8 and a height of 40 give 48.
     */
    public static final int getMainAxisSize(MeasureData item, boolean vertical) {
        int offset;
        int size;
        if (vertical) {
            offset = item.getVerticalOffset();
            size = item.getVerticalSize();
        } else {
            offset = item.getHorizontalOffset();
            size = item.getHorizontalSize();
        }

        return size + offset;
    }
    /**
     * Writes a numeric type tag followed by that type's payload, and recurses into arrays and
     * maps. Strings, bytes, arrays and plain maps are closed with a 2 marker. A value of unknown
     * type only logs a warning and writes nothing, so the encoder's output simply lacks that
     * value.
     */
    public static void encodeValue(ValueProto value, IndexEncoder encoder) {
        switch (ProtoEnums.ordinalOf(value.getValueTypeCase())) {
            case 0:
                // This case carries no payload; the tag alone represents the value.
                encoder.writeLong(5L);
                return;
            case 1:
                encoder.writeLong(10L);
                encoder.writeLong(value.getBooleanValue() ? 1L : 0L);
                return;
            case 2:
                encoder.writeLong(15L);
                // Integers share tag 15 with doubles and are written through `writeDouble`, so
                // integer 1 and double 1.0 encode identically.
                encoder.writeDouble(value.getIntegerValue());
                return;
            case 3: {
                double number = value.getDoubleValue();
                if (Double.isNaN(number)) {
                    // NaN gets its own tag and no payload instead of tag 15 with a number.
                    encoder.writeLong(13L);
                    return;
                }
                encoder.writeLong(15L);
                // `-0.0 == 0.0` holds in Java, so this branch is taken for either zero and both
                // are written as 0.0.
                if (number == -0.0) {
                    encoder.writeDouble(0.0);
                    return;
                }
                encoder.writeDouble(number);
                return;
            }
            case 4: {
                Timestamp timestamp = value.getTimestampValue();
                encoder.writeLong(20L);
                // Seconds are written before nanos, so the seconds dominate whatever ordering the
                // encoder's output supports.
                encoder.writeLong(timestamp.getSeconds());
                encoder.writeLong(timestamp.getNanos());
                return;
            }
            case 5: {
                String text = value.getStringValue();
                encoder.writeLong(25L);
                encoder.writeString(text);
                // The 2 after the text closes the string so that one string that is a prefix of
                // another still encodes differently.
                encoder.writeLong(2L);
                return;
            }
            case 6:
                encoder.writeLong(30L);
                encoder.writeBytes(value.getBytesValue());
                encoder.writeLong(2L);
                return;
            case 7: {
                String reference = value.getReferenceValue();
                encoder.writeLong(37L);
                StringTable path = ResourcePaths.fromString(reference);
                int segmentCount = path.segments.size();

                // Path segments before index 5 are skipped; each remaining segment is written as
                // tag 60 plus its text, and no closing marker follows.
                for (int segment = 5; segment < segmentCount; ++segment) {
                    String part = path.getSegment(segment);
                    encoder.writeLong(60L);
                    encoder.writeString(part);
                }

                return;
            }
            case 8: {
                GeoPointProto point = value.getGeoPointValue();
                encoder.writeLong(45L);
                encoder.writeDouble(point.getLatitude());
                encoder.writeDouble(point.getLongitude());
                return;
            }
            case 9: {
                ListValueProto array = value.getArrayValue();
                encoder.writeLong(50L);
                // Elements are encoded recursively in list order between the opening 50 tag and
                // the closing 2.
                for (ValueProto element : (List<ValueProto>) array.getValuesList()) {
                    encodeValue(element, encoder);
                }

                encoder.writeLong(2L);
                return;
            }
            case 10: {
                // A map whose `__type__` field equals the marker value is reduced to the tag
                // `Integer.MAX_VALUE` alone, with no fields written.
                if (Intrinsics.areEqual(ValueFactory.TYPE_MARKER, value.getMapValue().getFieldsMap().get("__type__"))) {
                    encoder.writeLong(2147483647L);
                    return;
                }

                if (ValueFactory.isTypedValue(value)) {
                    Map fields = value.getMapValue().getFieldsMap();
                    encoder.writeLong(53L);
                    // For typed values, the element count of the nested `value` array is written
                    // with `writeLong` after tag 15, followed by the key `value` and the array
                    // itself.
                    int count = ((ValueProto) fields.get("value")).getArrayValue().getValuesCount();
                    encoder.writeLong(15L);
                    encoder.writeLong(count);
                    encoder.writeLong(25L);
                    encoder.writeString("value");
                    encodeValue((ValueProto) fields.get("value"), encoder);
                    return;
                }

                StructProto map = value.getMapValue();
                encoder.writeLong(55L);
                // Each entry is written as a string tag, the key, then the recursively encoded
                // value, in whatever order the fields map iterates.
                for (Map.Entry entry : (Set<Map.Entry>) map.getFieldsMap().entrySet()) {
                    String key = (String) entry.getKey();
                    ValueProto fieldValue = (ValueProto) entry.getValue();
                    encoder.writeLong(25L);
                    encoder.writeString(key);
                    encodeValue(fieldValue, encoder);
                }

                encoder.writeLong(2L);
                return;
            }
            default:
                ErrorReporter.warn("unknown index value type ".concat(RuntimeHelpers.typeName(value.getValueTypeCase())));
                return;
        }
    }
    /**
     * Each parameter owns a three-bit slot in `dirty` (icon at bits 1–3, modifier at 4–6, tint at
     * 7–9), where the lower bit means "same" and the upper bit means "different". The body is
     * skipped only when bit 0 is clear and all three slots read "same", which is what the 0x93
     * mask against 146 tests.
     */
    public static final void TintedIcon(IconSource icon, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1776202187);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | ((defaults & 4) == 0 && composer.changed(tint) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // When the caller has already resolved the defaults and they remain valid, the default
            // block is skipped and the passed tint is kept; its slot bits are still cleared if the
            // tint was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                dirty &= ~0x380;
                // A defaulted tint takes this fixed packed colour, and its slot bits are cleared
                // so the value is not treated as caller-supplied.
                tint = 9205357640488583168L;
            }

            composer.endDefaults();
            int iconDirty = dirty & 0xe;
            boolean iconChanged = iconDirty == 4;
            Object semantics = composer.rememberedValue();
            // The semantics callback is rebuilt only when the icon slot reads "different" (4) or
            // nothing has been remembered yet; otherwise the cached instance is reused across
            // recompositions.
            if (iconChanged || semantics == SentinelHolder.Empty) {
                semantics = new CallbackDispatcher(icon, 9);
                composer.updateRememberedValue(semantics);
            }

            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semantics);
            // Passes the icon's slot bits through and ORs in 0x1b0 to describe the constant
            // alignment and content arguments to `IconBox`.
            IconLayouts.IconBox(icon, ContextKeys.centerAlignment, ComposableLambdas.rememberComposableLambda(-1653527038, new TintedIconContent(tint, semanticsModifier), composer), composer, iconDirty | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means the group can be recomposed, so the update block captures the
        // original arguments to replay this call.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TintedIconScope(icon, modifier, tint, changed, defaults);
        }

    }
    /**
     * The modifier is the only parameter. When defaulted (bit 0 of `defaults`), its slot is forced
     * to 6 and the companion modifier is used.
     */
    public static final void ScreenHeader(int changed, int defaults, Composer composer, Modifier modifier) {
        composer.startRestartGroup(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.instance;
            }

            // Gives the spacer a fixed width and height, then draws behind it with the colour read
            // from the local colour holder.
            Modifier sized = SizeModifiers.size(modifier, 20.710678f, 25.0f);
            long color = ((ColorHolder) composer.consume(LocalColor.key)).color;
            Spacers.Spacer(composer, DrawModifiers.drawBehind(sized, new ScreenHeaderDrawer(0, color)));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenHeaderScope(changed, defaults, modifier);
        }

    }
    /**
     * Six parameters fill three-bit slots at bits 1–18. A slot is compared only if the caller's
     * `changed` left it unset. The body is skipped only when bit 0 is clear and every slot reads
     * "same", which totals 74898 under the 0x12493 mask.
     */
    public static final void EditorSettingsSheet(Function0 onDismiss, float textSize, float lineSpacing, Function1 onTextSizeChange, Function1 onLineSpacingChange, Function0 onReset, Composer composer, int changed) {
        composer.startRestartGroup(-1169970667);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(lineSpacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTextSizeChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLineSpacingChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onReset) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Only the dismiss callback's slot bits are forwarded; 2044 marks the sheet's trailing
            // optional arguments as defaulted, while the sliders and reset action reach the
            // content lambda through its captures.
            Sheets.SettingsSheet(onDismiss, StringResources.stringResource(R.string.editor_settings, composer), null, false, false, false, false, 0.0f, false, null, null,
                    ComposableLambdas.rememberComposableLambda(-889256919, new EditorSettingsContent(textSize, onTextSizeChange, lineSpacing, onLineSpacingChange, onReset), composer), composer, dirty & 0xe, 2044);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EditorSettingsScope(onDismiss, textSize, lineSpacing, onTextSizeChange, onLineSpacingChange, onReset, changed);
        }
    }
    /**
     * Builds a resource font with an empty variation list, choosing style 0 when bit 2 of
     * `defaults` is set and 1 otherwise.
     */
    public static ResourceFont createFont(int resId, FontWeight weight, int defaults) {
        int style = (defaults & 4) != 0 ? 0 : 1;
        return new ResourceFont(resId, weight, style, new FontVariationSettings(Objects.requireNonNull(Arrays.asList(new FontVariationSetting[0]))));
    }
    public static final void BorderedBox(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(75144485);
        int modifierDefault = defaults & 1;
        // A defaulted modifier forces its slot to 6, and the thickness slot is always ORed with
        // 0x30, so the caller's thickness is never compared for changes.
        int dirty = (modifierDefault != 0 ? changed | 6 : (composer.changed(modifier) ? 4 : 2) | changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = ModifierCompanion.instance;
                }

                // Whenever the default block runs, thickness is set to 1.0 whatever value was
                // passed in.
                thickness = 1.0f;
            }

            composer.endDefaults();
            // Stretches the modifier to full width with the thickness as its height, so the box
            // draws a horizontal strip.
            Modifier sized = SizeModifiers.height(modifier.then(SizeModifiers.fillMaxWidth), thickness);
            // Forces a rebuild when the colour slot already reads "different" (256). When the slot
            // is inconclusive, the rebuild depends on `composer.changed(color)`.
            boolean colorChanged = (dirty & 0x380 ^ 0x180) > 256 && composer.changed(color) || (dirty & 0x180) == 256;
            Object onDraw = composer.rememberedValue();
            if (colorChanged || onDraw == SentinelHolder.Empty) {
                onDraw = new BorderScope(thickness, color, 1);
                composer.updateRememberedValue(onDraw);
            }

            DrawingKit.Canvas(sized, (Function1) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // Captures the modifier after defaulting, so a restart passes the resolved value back in.
        Modifier finalModifier = modifier;
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BorderedBoxScope(finalModifier, thickness, color, changed, defaults);
        }

    }
    /**
     * ORing in 0xb0 marks the thickness and colour slots as fixed, so the skip test rests on the
     * modifier slot and bit 0.
     */
    public static final void ShadowBox(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1534852205);
        int dirty = changed | 0xb0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // On the default path, the colour comes from the theme lookup with argument 24 and
                // the thickness becomes 1.0, replacing both passed values.
                color = ThemeColors.resolve(24, composer);
                thickness = 1.0f;
            }

            composer.endDefaults();
            // Fills the full height with the thickness as the width, the vertical counterpart of
            // `BorderedBox`; the draw block is created with mode 0 here versus 1 there.
            Modifier sized = SizeModifiers.width(SizeModifiers.fillMaxHeight(modifier, 1.0f), thickness);
            boolean colorChanged = composer.changed(color);
            Object onDraw = composer.rememberedValue();
            if (colorChanged || onDraw == SentinelHolder.Empty) {
                onDraw = new BorderScope(thickness, color, 0);
                composer.updateRememberedValue(onDraw);
            }

            DrawingKit.Canvas(sized, (Function1) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShadowScope(modifier, thickness, color, changed);
        }

    }
    /**
     * Bits 0, 4, 5 and 6 of `defaults` mark the header, orientation, spacing and extra content as
     * defaulted; the defaults are no header, `Orientation.Vertical`, 22 spacing and no extra
     * content. The body builds a layout node directly, adds an optional section header, then
     * renders the options either as a vertical list of items or as a horizontally scrolling row.
     */
    public static final void DropdownList(Integer headerRes, List options, Object selected, Function1 onSelect, Orientation orientation, float spacing, Function2 extraContent, Composer composer, int changed, int defaults) {
        // `getClass` dereferences the argument, so a null options list or callback throws here
        // before any composer group is opened.
        options.getClass();
        onSelect.getClass();
        composer.startRestartGroup(970288322);
        int headerDefault = defaults & 1;
        int dirty = (headerDefault != 0 ? changed | 6 : (composer.changed(headerRes) ? 4 : 2) | changed) | (composer.changedInstance(options) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024);
        int orientationDefault = defaults & 0x10;
        if (orientationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // A null orientation is compared as -1, so switching between null and a real value
            // still counts as a change.
            dirty |= composer.changed(orientation == null ? -1 : orientation.ordinal()) ? 16384 : 8192;
        }
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(spacing) ? 131072 : 65536;
        }
        int contentDefault = defaults & 0x40;
        Function2 contentArgument;
        if (contentDefault != 0) {
            dirty |= 0x180000;
            contentArgument = extraContent;
        } else if ((0x180000 & changed) == 0) {
            contentArgument = extraContent;
            dirty |= composer.changedInstance(extraContent) ? 1048576 : 524288;
        } else {
            contentArgument = extraContent;
        }
        Integer header;
        Orientation layout;
        Function2 content;
        // The 0x92493 mask covers bit 0 plus the "same" bit of all seven slots, so the body is
        // skipped only when every slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            content = null;
            if (headerDefault != 0) {
                header = null;
            } else {
                header = headerRes;
            }
            if (orientationDefault != 0) {
                layout = Orientation.Vertical;
            } else {
                layout = orientation;
            }
            if (spacingDefault != 0) {
                spacing = 22.0f;
            }
            if (contentDefault == 0) {
                content = contentArgument;
            }
            FillElement fillWidth = SizeModifiers.fillMaxWidth;
            Modifier padded = PaddingModifiers.padding(fillWidth, 0.0f, 0.0f, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ContextKeys.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutKit.materializeModifier(composer, padded);
            // Starting the node, creating or reusing it, then setting the measure policy, locals,
            // key hash and modifier must stay in this order, and the node is closed by the final
            // `end(true)`.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeUi.set(ContextKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeUi.set(ContextKeys.setCompositionLocals, composer, localMap);
            Integer keyHash = hashCode;
            ComposeUi.set(ContextKeys.setCompositeKeyHash, composer, keyHash);
            ComposeUi.applyCompositeKeyHash(composer);
            ComposeUi.set(ContextKeys.setModifier, composer, materialized);
            // Distinct group keys for the no-header and header branches let the composer tell the
            // two shapes apart when the header appears or disappears.
            if (header == null) {
                composer.startReplaceGroup(-1924012689);
            } else {
                composer.startReplaceGroup(-1924012688);
                Headers.SectionHeader(header, dirty & 0xe, composer);
            }
            composer.end(false);
            int ordinal = layout.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal other than 0 or 1 ends in an exception.
                    throw RuntimeHelpers.noBranchMatched(-616249471, composer, false);
                }
                composer.startReplaceGroup(-1921845168);
                VerticalAlignment centerVertically = ContextKeys.centerVertically;
                // In the row branch, spacing is used both as the horizontal padding on each side
                // and as the gap between children, with a 2.0 top padding.
                LayoutKit.Row(PaddingModifiers.padding(ScrollModifiers.horizontalScroll(fillWidth, ScrollModifiers.rememberScrollState(0, 1, composer), 14), spacing, 2.0f, spacing, 0.0f, 8), centerVertically, spacing,
                        ComposableLambdas.rememberComposableLambda(1142652395, new OptionRowContent(options, content, selected, onSelect, 15), composer), composer, dirty >> 9 & 0x380 | 0xc30, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1923847148);
                int lastIndex = options.size() - 1;
                Iterator iterator = options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Guards the running index against wrapping past `Integer.MAX_VALUE`.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    boolean isFirst = index == 0;
                    boolean isLast;
                    // With a single option, that item is both first and last.
                    if (index == lastIndex) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    ListItem option = (ListItem) next;
                    Integer labelRes = option.labelRes;
                    Object value = option.value;
                    String label;
                    // Both branches open and close a replace group, so the group structure stays
                    // consistent whether the label comes from a resource or from the raw string.
                    if (labelRes != null) {
                        composer.startReplaceGroup(-1315946982);
                        label = StringResources.stringResource(option.labelRes, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1315945571);
                        composer.end(false);
                        label = option.label;
                    }
                    composer.startReplaceGroup(-2139480091);
                    composer.end(false);
                    boolean isSelected = Intrinsics.areEqual(value, selected);
                    Boolean selectedFlag = Intrinsics.areEqual(value, selected);
                    ComposableLambda itemContent = ComposableLambdas.rememberComposableLambda(1392322527, new ItemContent(option, isSelected, label), composer);
                    ComposableLambda tint = ComposableLambdas.rememberComposableLambda(1623991038, new IconTint(isSelected, 3, (byte) 0), composer);
                    // The non-short-circuit `|` always calls `changedInstance`; the click callback
                    // is rebuilt when the `onSelect` slot reads "different" (2048) or the option
                    // instance changed.
                    boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(option);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == SentinelHolder.Empty) {
                        onClick = new ItemClick(onSelect, option, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    OptionItems.OptionItem(label, null, null, isFirst, isLast, selectedFlag, null, 0L, null, 0L, itemContent, tint, null, null, null, null, false,
                            (Function0) onClick, composer, 0, 54, 390082);
                    index = nextIndex;
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            // On a skip, the raw arguments are kept so the restart block replays the call exactly
            // as given.
            composer.skipToGroupEnd();
            header = headerRes;
            layout = orientation;
            content = contentArgument;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DropdownScope(header, options, selected, onSelect, layout, spacing, content, changed, defaults);
        }
    }
    /**
     * If the view model is defaulted, it is resolved through the current `ViewModelStoreOwner`,
     * and the method reports an error when no owner exists. A launched effect keyed on `Unit` runs
     * the remembered session action. While the session holds a user id, the wrapped content is
     * shown; otherwise a login-required dialog is shown.
     */
    public static final void LoginGate(LoginViewModel viewModel, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1291400630);
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            String missing = null;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelStoreLocal.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    ErrorReporter.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Uses the owner's default creation extras when it provides them, and the empty
                // extras holder otherwise.
                CreationExtras extras = owner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) owner).getDefaultCreationExtras() : CreationExtrasHolder.Empty;
                viewModel = (LoginViewModel) ViewModelHelpers.viewModel(ViewModelFactories.instance.createKey(LoginViewModel.class), owner, null, extras, composer);
            }

            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.LocalActivity);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object sessionAction = composer.rememberedValue();
            EmptyMarker empty = SentinelHolder.Empty;
            // The session action is recreated only for a different view-model instance or an empty
            // slot, which keeps the effect bound to the current view model.
            if (viewModelChanged || sessionAction == empty) {
                sessionAction = new SessionAction(viewModel, null, 1);
                composer.updateRememberedValue(sessionAction);
            }

            EffectHelpers.launched((Function2) sessionAction, composer, Unit.INSTANCE);
            SessionData session = viewModel.repository.sessionState.getValue();
            // A missing session and a session whose user id is null both lead to the dialog
            // branch.
            if ((session != null ? session.user.uid : missing) != null) {
                composer.startReplaceGroup(2094408370);
                content.invoke(composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2094472044);
                Object onDismiss = composer.rememberedValue();
                // The dismiss action captures nothing from the parameters, so it is created once
                // and reused.
                if (onDismiss == empty) {
                    onDismiss = new DismissAction(11);
                    composer.updateRememberedValue(onDismiss);
                }

                ComposeUi.MessageDialog((Function0) onDismiss, StringResources.stringResource(R.string.login_required, composer), 22.0f, false,
                        ComposableLambdas.rememberComposableLambda(1433583725, new LoginPromptContent(activity, 0), composer), composer, 24966, 8);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LoginGateScope(viewModel, changed, 5, content);
        }

    }
    /**
     * Provides one composition-local value to `content`. The updated state object is stored in the
     * slot when it differs from the previous one. On first insertion the value enters the scope
     * unless it cannot override an existing entry. On recomposition the previous scope, read from
     * the group's aux slot, is kept when skipping with an unchanged value, or when the local is
     * non-overridable and already present; otherwise a new scope is built. A changed scope or
     * reuse marks providers invalid.
     */
    public static final void ProvideLocal(ProvidedValueEntry provided, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-149765515);
        GroupTracker invalidStack = composer.providersInvalidStack;
        CompositionLocals parentScope = composer.currentCompositionLocalScope();
        composer.startGroup(201, ComposerConstants.compositionLocalMap);
        Object remembered = composer.rememberedValue();
        ValueHolder previous;
        if (Intrinsics.areEqual(remembered, SentinelHolder.Empty)) {
            previous = null;
        } else {
            previous = (ValueHolder) remembered;
        }

        CompositionLocal local = provided.compositionLocal;
        // The previous holder is null on first composition, so `updatedStateOf` creates a fresh
        // state in that case and updates the existing one otherwise.
        ValueHolder updated = local.updatedStateOf(provided, previous);
        boolean unchanged = updated.equals(previous);
        if (!unchanged) {
            composer.updateRememberedValue(updated);
        }

        boolean invalid;
        if (composer.inserting) {
            if (provided.canOverride || !parentScope.containsKey(local)) {
                parentScope = parentScope.putValue(local, updated);
            }

            composer.writerHasAProvider = true;
            invalid = false;
        } else {
            SlotReader reader = composer.reader;
            int group = reader.currentGroup;
            Object stored = reader.aux(reader.groups, group);
            stored.getClass();
            CompositionLocals oldScope = (CompositionLocals) stored;
            if (composer.getSkipping() && unchanged || !provided.canOverride && parentScope.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    parentScope = oldScope;
                }
            } else {
                parentScope = parentScope.putValue(local, updated);
            }

            if (composer.reusing || oldScope != parentScope) {
                invalid = true;
            } else {
                invalid = false;
            }
        }

        // Scope changes during recomposition are recorded so that readers of the local below this
        // point are invalidated.
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(parentScope);
        }

        // The outer invalid flag is pushed before this level's flag replaces it and popped after
        // `content`, so nested providers restore their parent's flag in order.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = parentScope;
        composer.start(ComposerConstants.providerValues, 202, 0, parentScope);
        // Shifting `changed` right by 3 moves the content parameter's slot bits into the position
        // the content lambda expects as its first parameter.
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        // The two `end` calls close the provider-values group and the composition-local-map group,
        // in reverse order of opening.
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProvideScope(provided, changed, 4, content);
        }

    }
    /**
     * Provides several values at once. A group tagged 204 stores two slots: the merged scope and
     * the provided-values map. When recomposing and skipping without reuse, equal provided values
     * let the whole group be skipped and the old scope reused. Otherwise both slots are rewritten,
     * and the scope counts as invalid if it differs from the old one or the composer is reusing.
     */
    public static final void ProvideLocals(ProvidedValueEntry[] values, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(415205898);
        GroupTracker invalidStack = composer.providersInvalidStack;
        CompositionLocals parentScope = composer.currentCompositionLocalScope();
        composer.startGroup(201, ComposerConstants.compositionLocalMap);
        boolean inserting = composer.inserting;
        GroupKey providerMaps = ComposerConstants.providerMaps;
        CompositionLocals providers;
        boolean invalid;
        if (inserting) {
            CompositionLocals currentProviders = CompositionLocalMaps.updateCompositionMap(values, parentScope, CompositionLocals.Empty);
            MutableCompositionLocals builder = parentScope.builder();
            builder.putAll(currentProviders);
            providers = builder.build();
            composer.startGroup(204, providerMaps);
            composer.advanceSlot();
            composer.updateValue(providers);
            composer.advanceSlot();
            composer.updateValue(currentProviders);
            composer.end(false);
            composer.writerHasAProvider = true;
            invalid = false;
        } else {
            SlotReader reader = composer.reader;
            Object scopeSlot = reader.groupGet(reader.currentGroup, 0);
            scopeSlot.getClass();
            CompositionLocals oldScope = (CompositionLocals) scopeSlot;
            SlotReader valuesReader = composer.reader;
            Object valuesSlot = valuesReader.groupGet(valuesReader.currentGroup, 1);
            valuesSlot.getClass();
            CompositionLocals oldValues = (CompositionLocals) valuesSlot;
            CompositionLocals currentProviders = CompositionLocalMaps.updateCompositionMap(values, parentScope, oldValues);
            if (composer.getSkipping() && !composer.reusing && oldValues.equals(currentProviders)) {
                int nodeIndex = composer.nodeIndex;
                // `skipGroup` returns the number of nodes in the skipped group, which advances
                // `nodeIndex` past them.
                composer.nodeIndex = composer.reader.skipGroup() + nodeIndex;
                providers = oldScope;
                invalid = false;
            } else {
                MutableCompositionLocals builder = parentScope.builder();
                builder.putAll(currentProviders);
                providers = builder.build();
                composer.startGroup(204, providerMaps);
                composer.advanceSlot();
                composer.updateValue(providers);
                composer.advanceSlot();
                composer.updateValue(currentProviders);
                composer.end(false);
                if (composer.reusing || !providers.equals(oldScope)) {
                    invalid = true;
                } else {
                    invalid = false;
                }
            }
        }

        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }

        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = providers;
        composer.start(ComposerConstants.providerValues, 202, 0, providers);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProvideScope(values, changed, 5, content);
        }

    }
    /**
     * `Integer.MAX_VALUE` stands for an unbounded maximum. A vertical orientation checks the
     * height, any other orientation checks the width, and only the unbounded case calls
     * `illegalState`.
     */
    public static final void checkScrollableContainerConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintsUtils.maxHeight(constraints) == Integer.MAX_VALUE) {
                Checks.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintsUtils.maxWidth(constraints) == Integer.MAX_VALUE) {
            Checks.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }
    /**
     * Reads a version header from the stream and parses the package fragment only when the
     * versions are compatible. Major version 0 requires an exact match of major and minor; any
     * other major must equal the expected one with a minor no greater than expected. For example,
     * if 1.5 is expected, 1.3 is accepted but 1.6 and 2.0 are not; if 0.2 is expected, only 0.2 is
     * accepted. An incompatible version throws `UnsupportedOperationException` naming both
     * versions.
     */
    public static BuiltInsPackageFragment readBuiltInsFragment(FqName fqName, StorageManager storageManager, ModuleDescriptor module, InputStream stream) {
        try {
            BuiltInsBinaryVersion version;
            BinaryVersion expected;
            PackageFragmentProto proto;
            try {
                BuiltInsBinaryVersion instance = BuiltInsBinaryVersion.INSTANCE;
                version = ListUtils.readBinaryVersion(stream);
                expected = BuiltInsBinaryVersion.INSTANCE;
                int minor = version.minor;
                int expectedMinor = expected.minor;
                int major = version.major;
                int expectedMajor = expected.major;
                if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
                    ExtensionRegistry registry = new ExtensionRegistry();
                    BuiltInsProtoBuf.registerAllExtensions(registry);
                    ProtoParser parser = PackageFragmentProto.PARSER;
                    CodedInputStream input = new CodedInputStream(stream);
                    AbstractMessageLite message = (AbstractMessageLite) parser.parsePartialFrom(input, registry);
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Checking that the last tag was 0 confirms the parser stopped at the end
                        // of input rather than partway through; a mismatch attaches the partial
                        // message to the exception.
                        input.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException parseError) {
                        parseError.unfinishedMessage = message;
                        throw parseError;
                    }
                    // A message missing required fields is rejected with the same exception type,
                    // also carrying the partial message.
                    if (!message.isInitialized()) {
                        Throwable cause = new UninitializedMessageException();
                        InvalidProtocolBufferException incomplete = new InvalidProtocolBufferException(cause.getMessage());
                        incomplete.unfinishedMessage = message;
                        throw incomplete;
                    }
                    proto = (PackageFragmentProto) message;
                } else {
                    proto = null;
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // On any failure the stream is closed with the error passed along, then the
                    // error propagates; the success path closes the stream separately below.
                    CommonUtils.closeFinally(stream, error);
                }
            }
            stream.close();
            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expected + ", actual " + version + ". Please update Kotlin");
            }
            return new BuiltInsPackageFragment(fqName, storageManager, module, proto, version);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping them.
            throw sneakyThrow(thrown);
        }
    }
    public static final EnumEntriesList enumEntries(Enum[] entries) {
        // Wraps the given enum constants in a list view.
        return new EnumEntriesList(entries);
    }
    /**
     * Scans the annotations in order and returns the first whose fully qualified name equals
     * `fqName`, or null when none matches.
     */
    public static AnnotationDescriptor findAnnotation(Annotations annotations, FqName fqName) {
        Iterator iterator = annotations.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((AnnotationDescriptor) candidate).getFqName(), fqName)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (AnnotationDescriptor) candidate;
        }
    }
    /**
     * Folds each context with mode 16 into a Boolean. If both results are false, the contexts are
     * simply added. Otherwise the original is refolded with mode 17 from the empty context, and
     * the appended context is either refolded with mode 18 (when its own flag was true) or used
     * as-is before the two are added.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        Object appendedContext = appended;
        Boolean initial = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.fold(initial, new ContextFoldOperation(16));
        boolean appendedHasCopyable = (Boolean) appended.fold(initial, new ContextFoldOperation(16));
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        ContextFoldOperation copyOperation = new ContextFoldOperation(17);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) original.fold(empty, copyOperation)).plus((CoroutineContext) (appendedHasCopyable ? ((CoroutineContext) appended).fold(empty, new ContextFoldOperation(18)) : appendedContext));
    }
    /**
     * Builds a 24×24 vector once and caches it. The shape is a rounded square from (3,3) to
     * (21,21) with corner curves of 2 units, plus four 4×4 squares spanning x 7–11 and 13–17 by y
     * 7–11 and 13–17, all filled with one solid colour.
     */
    public static final ImageVector getDatasetIcon() {
        ImageVector cached = datasetIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Dataset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(-72057594037927936L);
        PathBuilder path = new PathBuilder(3);
        path.moveTo(19.0f, 3.0f);
        path.horizontalLineTo(5.0f);
        path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(5.0f);
        path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
        path.close();
        path.moveTo(11.0f, 17.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(17.0f);
        path.close();
        path.moveTo(11.0f, 11.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineTo(7.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(11.0f);
        path.close();
        path.moveTo(17.0f, 17.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(17.0f);
        path.close();
        path.moveTo(17.0f, 11.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineTo(7.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(11.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        // Stores the built vector in the static cache as it is returned, so later calls take the
        // early return.
        return datasetIconCache = builder.build();
    }
    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {
        // Delegates to the annotations container's own lookup and reports only whether it found a
        // match.
        return annotations.findAnnotation(fqName) != null;
    }
    /**
     * Ordinal 0 returns the colour unchanged. Ordinal 1 blends it with one fixed colour at ratio
     * 0.65, and ordinal 2 blends it with another fixed colour at ratio 0.62. Any other ordinal
     * goes to `noWhenBranchMatched`.
     */
    public static final int adjustForTheme(int color, ContrastLevel level) {
        int ordinal = level.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return ColorBlend.blend(0.62f, color, -16777216);
                }
                Unreachable.noWhenBranchMatched();
                return 0;
            }
            color = ColorBlend.blend(0.65f, color, -12303292);
        }
        return color;
    }

    /**
     * The cast to the type parameter is erased at runtime, so any throwable is rethrown as-is
     * without needing a checked-exception declaration; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
