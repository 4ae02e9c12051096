/*
 * Bundles many small interface implementations into one class, where the kind field of each shared
 * static instance selects behaviour in the few methods that switch on it (neighbors, getComponent,
 * toString); all other interface methods act the same for every instance, returning empty
 * collections, constants or the instance itself as an empty tree node. Static helpers sit
 * alongside: reading and writing a preference map through a proto message, queuing reminder work
 * through one shared enqueuer per component, building qualified name sets and constructor
 * descriptors, caching text field colors on a palette, and computing display bounds from hidden
 * configuration fields with fallbacks. renderToggle draws an animated bordered toggle under the
 * composer's group protocol. Checked exceptions from parsing and reflection are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import com.google.firebase.iid.Registrar;
import com.wellanix.noted.background.ReminderSetterService;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SentinelKinds implements ClassPartsProvider, DeclarationFilter, BoundsCalculator, NeighborProvider,
        EqualityPolicy, EventHandler, TextRangeProvider, RedNode,
        ComponentProvider, FlexibleTypeFactory, DefaultsHolder, SharedSentinel, ConstantSource {
    /**
     * Kind numbers are not consecutive; only kinds 7, 10, 11 and 19 get their own case in the
     * switches below, and every other kind takes the default branch.
     */
    public static final SentinelKinds KIND_1 = new SentinelKinds(1);
    public static final SentinelKinds KIND_2 = new SentinelKinds(2);
    public static final SentinelKinds KIND_3 = new SentinelKinds(3);
    public static final SentinelKinds KIND_4 = new SentinelKinds(4);
    public static final MarkerValue EMPTY_MARKER = new MarkerValue(0);
    public static final MarkerValue ONE_MARKER = new MarkerValue(1);
    public static final MarkerValue TWO_MARKER = new MarkerValue(2);
    public static final SentinelKinds KIND_6 = new SentinelKinds(6);
    public static final SentinelKinds KIND_7 = new SentinelKinds(7);
    public static final SentinelKinds KIND_8 = new SentinelKinds(8);
    public static final SentinelKinds KIND_9 = new SentinelKinds(9);
    public static final SentinelKinds KIND_10 = new SentinelKinds(10);
    public static final SentinelKinds KIND_11 = new SentinelKinds(11);
    /**
     * Every coordinate is NaN, so any numeric comparison against these bounds is false.
     */
    public static final BoundsBox NAN_BOUNDS = new BoundsBox(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final SentinelKinds KIND_13 = new SentinelKinds(13);
    public static final SentinelKinds KIND_14 = new SentinelKinds(14);
    public static final SentinelKinds KIND_15 = new SentinelKinds(15);
    public static final SentinelKinds KIND_16 = new SentinelKinds(16);
    public static final SentinelKinds KIND_17 = new SentinelKinds(17);
    public static final SentinelKinds KIND_18 = new SentinelKinds(18);
    public static final SentinelKinds KIND_19 = new SentinelKinds(19);
    public static final SentinelKinds KIND_20 = new SentinelKinds(20);
    public static final SentinelKinds KIND_21 = new SentinelKinds(21);
    public static final AbsolutePaddingValues DEFAULT_HELPER = new AbsolutePaddingValues();
    public static final SentinelKinds KIND_22 = new SentinelKinds(22);
    public static final SentinelKinds KIND_24 = new SentinelKinds(24);
    public static final SentinelKinds KIND_26 = new SentinelKinds(26);
    public static final SentinelKinds KIND_28 = new SentinelKinds(28);

    public final int kind;

    public SentinelKinds(int kind) {
        this.kind = kind;
    }

    /**
     * Prefixes the name with "java/util/" and then joins each extra name with a dot, so ("Map",
     * "get", "put") yields {"java/util/Map.get", "java/util/Map.put"} in that order.
     */
    public static LinkedHashSet javaUtilNames(String name, String... rest) {
        return prefixedNames("java/util/".concat(name), Arrays.copyOf(rest, rest.length));
    }

    /**
     * Parses the stream into a map proto, copies each entry into a store keyed by PreferenceKey
     * with a Java type chosen by the value case, and returns a new store built from a
     * LinkedHashMap copy of those entries with the flag true. Parse errors become
     * CorruptPreferencesException, and every throwable is rethrown unchecked.
     */
    public static PreferenceStore readPreferences(FileInputStream object) {
        PreferenceMapProto proto;
        try {
            try {
                proto = PreferenceMapProto.parseFrom(object);
            } catch (ProtoParseException e) {
                throw new CorruptPreferencesException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            PreferenceStore preferences = new PreferenceStore(false);
            PreferencePair[] extensions = Arrays.copyOf(pairs, pairs.length);
            preferences.checkMutable();
            if (extensions.length > 0) {
                PreferencePair firstPair = extensions[0];
                throw null;
            }
            Map entries = proto.preferencesMap();
            // A null map from the proto throws NullPointerException before iteration begins.
            entries.getClass();
            Iterator it = entries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                PreferenceValueProto value = (PreferenceValueProto) entry.getValue();
                // Null keys or values throw NullPointerException before the value case is read.
                key.getClass();
                value.getClass();
                int valueCase = value.valueCase();
                // A value case of 0 maps straight to -1 and is rejected as corrupt; any other case
                // goes through the mapping table, whose result picks the stored Java type, and
                // table result 9 is rejected as well.
                switch (valueCase == 0 ? -1 : ValueCaseMappings.CASES[EnumOrdinals.ordinal(valueCase)]) {
                    case -1:
                        throw new CorruptPreferencesException("Value case is null.", null);
                    case 1:
                        preferences.set(new PreferenceKey(key), Boolean.valueOf(value.booleanValue()));
                        break;
                    case 2:
                        preferences.set(new PreferenceKey(key), new Float(value.floatValue()));
                        break;
                    case 3:
                        preferences.set(new PreferenceKey(key), new Double(value.doubleValue()));
                        break;
                    case 4:
                        preferences.set(new PreferenceKey(key), Integer.valueOf(value.intValue()));
                        break;
                    case 5:
                        preferences.set(new PreferenceKey(key), Long.valueOf(value.longValue()));
                        break;
                    case 6:
                        PreferenceKey stringKey = new PreferenceKey(key);
                        String stringValue = value.stringValue();
                        stringValue.getClass();
                        preferences.set(stringKey, stringValue);
                        break;
                    case 7:
                        PreferenceKey setKey = new PreferenceKey(key);
                        // A string set is turned into a Java Set through Lists.toSet before it is
                        // stored.
                        ProtoList strings = value.stringSet().stringsList();
                        strings.getClass();
                        preferences.set(setKey, Lists.toSet(strings));
                        break;
                    case 8:
                        PreferenceKey bytesKey = new PreferenceKey(key);
                        ProtoBytes bytes = value.bytesValue();
                        int size = bytes.size();
                        // A zero-length value reuses the shared EMPTY_BYTES array and skips the
                        // copy; otherwise a fresh array of exactly size bytes receives the
                        // contents.
                        byte[] data = size == 0 ? ProtoConstants.EMPTY_BYTES : new byte[size];
                        if (size != 0) {
                            bytes.copyTo(data, size);
                        }
                        data.getClass();
                        preferences.set(bytesKey, data);
                        break;
                    case 9:
                        throw new CorruptPreferencesException("Value not set.", null);
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
            }
            // Because the result wraps a LinkedHashMap copy, iteration follows the order in which
            // entries were set while reading the proto map.
            Map map = preferences.asMap();
            return new PreferenceStore(new LinkedHashMap(map), true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A null source throws NullPointerException, and a source that is not a TransformImpl throws
     * ClassCastException.
     */
    public static TransformWrapper wrapTransformer(TransformSource source) {
        source.getClass();
        return new TransformWrapper((TransformImpl) source);
    }

    /**
     * A null reminder id throws NullPointerException before the intent is built. The intent
     * targets the reminder service, carries the id, sets override_expiration to false and is then
     * queued as job work.
     */
    public static void scheduleReminder(Context context, String reminderId) {
        reminderId.getClass();
        Intent intent = new Intent(context, ReminderSetterService.class);
        intent.putExtra("reminder_id", reminderId);
        intent.putExtra("override_expiration", false);
        enqueueReminderWork(context, intent);
    }

    /**
     * Converts each entry to a value proto by testing the runtime type in this order: Boolean,
     * Float, Double, Integer, Long, String, Set, byte[]. Each proto goes into the map builder
     * under the key's name, and the built message is written through a buffered proto output. An
     * unsupported type calls Checks.fail and returns, so nothing is written, even for entries
     * converted before it.
     */
    public static void writePreferences(Object object, OutputSink output) throws IOException {
        Map map = ((PreferenceStore) object).asMap();
        ProtoBuilder mapBuilder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String keyName = key.name;
            PreferenceValueProto protoValue;
            if (value instanceof Boolean) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Each builder is made mutable before its instance is changed and before build is
                // called; the set and map builders follow the same order.
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setBoolean(booleanValue);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Float) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setFloat(floatValue);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Double) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setDouble(doubleValue);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setInteger(intValue);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Long) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setLong(longValue);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof String) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                String str = (String) value;
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setString(str);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else if (value instanceof Set) {
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                // The set is added to the string-set proto as it stands; its elements are not
                // checked to be strings here.
                Set set = (Set) value;
                setBuilder.ensureMutable();
                ((StringSetProto) setBuilder.instance).addAll(set);
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setStringSet((StringSetProto) setBuilder.build());
                protoValue = (PreferenceValueProto) valueBuilder.build();
            } else {
                if (!(value instanceof byte[])) {
                    Checks.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder valueBuilder = PreferenceValueProto.newBuilder();
                byte[] bytes = (byte[]) value;
                // The byte array is copied into ProtoBytes over its full length, from offset 0.
                ProtoBytes protoBytes = ProtoBytes.copyFrom(bytes, 0, bytes.length);
                valueBuilder.ensureMutable();
                ((PreferenceValueProto) valueBuilder.instance).setBytes(protoBytes);
                protoValue = (PreferenceValueProto) valueBuilder.build();
            }
            mapBuilder.getClass();
            keyName.getClass();
            mapBuilder.ensureMutable();
            ((PreferenceMapProto) mapBuilder.instance).mutablePreferencesMap().put(keyName, protoValue);
        }
        ProtoMessage message = (PreferenceMapProto) mapBuilder.build();
        // The buffer is the message's serialized size capped at 4096, so a 10000-byte message uses
        // a 4096-byte buffer and a 200-byte message uses a 200-byte buffer.
        int bufferSize = message.serializedSize(null);
        Logger logger = ProtoOutput.LOGGER;
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        ProtoOutput out = new ProtoOutput(output, bufferSize);
        message.writeTo(out);
        // Flush runs only when bytes are still buffered after writeTo; a position of 0 means
        // nothing is pending.
        if (out.position > 0) {
            out.flush();
        }
    }

    /**
     * Wraps each parameter list as a void constructor descriptor, so "I" becomes "<init>(I)V"; an
     * empty argument list gives an empty array.
     */
    public static String[] constructorDescriptors(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Under JobServiceHost.LOCK, looks up the enqueuer for the component or creates and registers
     * one, so later calls reuse it; prepare runs before every enqueue. The component name always
     * comes from the context and the reminder service class, not from the intent.
     */
    public static void enqueueReminderWork(Context context, Intent intent) {
        context.getClass();
        Object lock = JobServiceHost.LOCK;
        ComponentName componentName = new ComponentName(context, ReminderSetterService.class);
        synchronized (JobServiceHost.LOCK) {
            HashMap map = JobServiceHost.ENQUEUERS;
            JobWorkEnqueuer enqueuer = (JobWorkEnqueuer) map.get(componentName);
            if (enqueuer == null) {
                enqueuer = new JobWorkEnqueuer(context, componentName);
                map.put(componentName, enqueuer);
            }
            enqueuer.prepare();
            enqueuer.scheduler.enqueue(enqueuer.jobInfo, new JobWorkItem(intent));
        }
    }

    /**
     * Returns the palette's cached field colors, rebuilding them when the selection colors read
     * from the composition differ, or builds a full set from palette tokens when nothing is cached
     * and stores it on the palette. Each path opens and closes its own replace group, so the group
     * structure matches whichever branch runs.
     */
    public static FieldColors rememberCardColors(ColorPalette palette, GroupComposer composer) {
        FieldColors colors;
        FieldColors cached = palette.cachedFieldColors;
        if (cached == null) {
            composer.startReplaceGroup(390452338);
            composer.endReplaceGroup(false);
            colors = null;
        } else {
            composer.startReplaceGroup(-1788520081);
            SelectionColors selectionColors = (SelectionColors) composer.consume(SelectionColorsLocal.LOCAL);
            // When the selection colors differ, a copy carrying the current selection colors
            // replaces the cached value on the palette.
            if (!Objects2.areEqual(cached.selectionColors, selectionColors)) {
                colors = FieldColors.withSelectionColors(cached, selectionColors);
                palette.cachedFieldColors = colors;
            } else {
                colors = cached;
            }
            composer.endReplaceGroup(false);
        }
        if (colors == null) {
            composer.startReplaceGroup(-1788321191);
            // Several slots apply alpha 0.38 to a token color, one applies 0.12, and four slots
            // are fixed at 0L; the selection colors are read from the composition again here.
            colors = new FieldColors(PaletteTokens.colorFor(palette, 17), PaletteTokens.colorFor(palette, 17), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 17), 0L, 0L, 0L, 0L, PaletteTokens.colorFor(palette, 25), PaletteTokens.colorFor(palette, 1), (SelectionColors) composer.consume(SelectionColorsLocal.LOCAL), PaletteTokens.colorFor(palette, 25), PaletteTokens.colorFor(palette, 23), FloatBits.withAlpha(0.12f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 1), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 1), PaletteTokens.colorFor(palette, 25), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 1), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 17)), PaletteTokens.colorFor(palette, 1), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 18), FloatBits.withAlpha(0.38f, PaletteTokens.colorFor(palette, 18)), PaletteTokens.colorFor(palette, 18));
            palette.cachedFieldColors = colors;
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-1788515437);
            composer.endReplaceGroup(false);
        }
        return colors;
    }

    /**
     * Joins the prefix and each name with a dot into an insertion-ordered set, so duplicates
     * collapse: ("a/B", "x", "x") gives {"a/B.x"}, and no names gives an empty set.
     */
    public static LinkedHashSet prefixedNames(String str, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str2 : strArr) {
            linkedHashSet.add(new StringBuilder(str).append('.').append(str2).toString());
        }
        return linkedHashSet;
    }

    /**
     * Same as javaUtilNames, but with the "java/lang/" prefix.
     */
    public static LinkedHashSet javaLangNames(String name, String... rest) {
        return prefixedNames("java/lang/".concat(name), Arrays.copyOf(rest, rest.length));
    }

    /**
     * As a tree node the instance acts as an empty leaf: copy, left, right, min, max and
     * removeEntry return it unchanged, getKey and getValue return null, size is 0 and isEmpty is
     * true.
     */
    @Override
    public RedNode copy(int i, TreeNode left, TreeNode right) {
        return this;
    }

    @Override
    public RedNode left() {
        return this;
    }

    /**
     * Inserting into the empty node makes a single entry node whose two children are both KIND_16,
     * whatever the kind of this instance.
     */
    @Override
    public RedNode insert(Object obj, Object obj2, java.util.Comparator comparator) {
        return new RedEntryNode(obj, obj2, KIND_16, KIND_16);
    }

    @Override
    public Collection supertypesOf(ClassModel classModel) {
        return EmptyItems.INSTANCE;
    }

    /**
     * Reports any two values as different, even the same object, so a value held under this policy
     * is treated as changed on every comparison.
     */
    @Override
    public boolean equivalent(Object obj, Object obj2) {
        return false;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    /**
     * Kind 7 maps each overridden parameter of a ParameterModel to its original; every other kind
     * treats the argument as a ClassEntry and returns the supertypes of its type constructor. The
     * kind-7 loop casts the overridden collection to ArrayList, so another collection type fails
     * with ClassCastException.
     */
    @Override
    public Iterable neighbors(Object obj) {
        Iterable iterable;
        switch (this.kind) {
            case 7:
                ParameterModel parameter = (ParameterModel) obj;
                int state = DfsSupport.STATE;
                Collection overridden = parameter.overridden();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(overridden, 10));
                for (ParameterModel item : (ArrayList<ParameterModel>) overridden) {
                    arrayList.add(item.original());
                }
                iterable = arrayList;
                break;
            default:
                ClassEntry classEntry = (ClassEntry) obj;
                PropertyMeta[] properties = DelegatedProperties.PROPERTIES;
                iterable = (Iterable) classEntry.typeConstructor().supertypes();
                break;
        }
        return iterable;
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    /**
     * Starts from window-configuration bounds read by reflection (getBounds in multi-window mode,
     * getAppBounds otherwise) or, on a reflection failure, the default display size. Outside
     * multi-window mode it grows the rect by the navigation bar height to a matching screen edge,
     * and if the rect is still smaller than the real display it reads the display cutout and
     * extends the edges whose gap equals a safe inset.
     */
    @Override
    public Rect getSafeDisplayBounds(Activity activity) {
        try {
            BoundsLog log = BoundsCalculator.LOG;
            Rect rect = new Rect();
            android.content.res.Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout cutout = null;
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Method declaredMethod = obj.getClass().getDeclaredMethod("getBounds", null);
                    Object objInvoke = declaredMethod.invoke(obj, null);
                    objInvoke.getClass();
                    rect.set((Rect) objInvoke);
                } else {
                    Method declaredMethod2 = obj.getClass().getDeclaredMethod("getAppBounds", null);
                    Object objInvoke2 = declaredMethod2.invoke(obj, null);
                    objInvoke2.getClass();
                    rect.set((Rect) objInvoke2);
                }
            } catch (Exception e) {
                // Only the reflection failures listed fall back to the display rect size after a
                // warning; any other exception propagates.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    log.getClass();
                    Log.w(BoundsLog.TAG, e);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                } else {
                    throw e;
                }
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // A missing navigation_bar_height resource gives identifier 0, so the bar height
                // counts as 0.
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // Example: bottom 1800, bar 120 and real height 1920 give 1800 + 120 = 1920, so
                // the bottom moves to 1920. Failing that the right edge is tried the same way, and
                // failing both a left edge equal to the bar height is reset to 0.
                int i = rect.bottom + dimensionPixelSize;
                if (i == point.y) {
                    rect.bottom = i;
                } else {
                    int i2 = rect.right + dimensionPixelSize;
                    if (i2 == point.x) {
                        rect.right = i2;
                    } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                    }
                }
            }
            // The cutout lookup runs only while the rect is narrower or shorter than the real
            // display and the activity is not in multi-window mode.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                try {
                    Class<?> clsForName = Class.forName("android.view.DisplayInfo");
                    Constructor<?> constructor = clsForName.getConstructor(null);
                    constructor.setAccessible(true);
                    Object objNewInstance = constructor.newInstance(null);
                    Method declaredMethod3 = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", objNewInstance.getClass());
                    declaredMethod3.setAccessible(true);
                    declaredMethod3.invoke(defaultDisplay, objNewInstance);
                    Field declaredField2 = clsForName.getDeclaredField("displayCutout");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(objNewInstance);
                    if (obj2 instanceof DisplayCutout) {
                        cutout = (DisplayCutout) obj2;
                    }
                } catch (Exception e2) {
                    // As above, only the listed reflection failures are logged and skipped,
                    // leaving cutout null; anything else propagates.
                    if ((e2 instanceof ClassNotFoundException) || (e2 instanceof NoSuchMethodException) || (e2 instanceof NoSuchFieldException) || (e2 instanceof IllegalAccessException) || (e2 instanceof InvocationTargetException) || (e2 instanceof InstantiationException)) {
                        log.getClass();
                        Log.w(BoundsLog.TAG, e2);
                    } else {
                        throw e2;
                    }
                }
                if (cutout != null) {
                    // Each edge whose gap equals the matching safe inset reaches the display edge:
                    // top 80 with inset 80 becomes 0, and right 1000 with real width 1080 and
                    // inset 80 becomes 1080.
                    if (rect.left == cutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == cutout.getSafeInsetRight()) {
                        rect.right = cutout.getSafeInsetRight() + rect.right;
                    }
                    if (rect.top == cutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                        rect.bottom = cutout.getSafeInsetBottom() + rect.bottom;
                    }
                }
            }
            return rect;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The class-model lookups below return the shared EmptyItems instance; some null-check the
     * class model first and others do not.
     */
    @Override
    public Collection emptyCollection(MemberName memberName, ClassModel classModel) {
        classModel.getClass();
        return EmptyItems.INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Packs the start and end of the word around offset i in the raw layout text into a single
     * long through packRange.
     */
    @Override
    public long measureText(TextContext context, int i) {
        String str = ((LayoutResult) context.layoutResult).input.text.raw;
        return ResultUtils.packRange(TokenFactory.wordStart(str, i), TokenFactory.wordEnd(str, i));
    }

    @Override
    public RedNode right() {
        return this;
    }

    @Override
    public Collection emptyList(ClassModel classModel) {
        return EmptyItems.INSTANCE;
    }

    @Override
    public Collection emptyIterable(ClassModel classModel) {
        classModel.getClass();
        return EmptyItems.INSTANCE;
    }

    @Override
    public RedNode removeEntry(Object obj, java.util.Comparator comparator) {
        return this;
    }

    /**
     * Reports true for any function once the class model is non-null.
     */
    @Override
    public boolean containsValue(ClassModel classModel, FunctionModel function) {
        classModel.getClass();
        return true;
    }

    @Override
    public RedNode min() {
        return this;
    }

    /**
     * Inserts "#" at the start of a non-empty buffer, since replacing the empty range 0..0 is an
     * insertion; an empty buffer is left unchanged.
     */
    @Override
    public void onEvent(EditBuffer buffer) {
        if (buffer.text.length() > 0) {
            buffer.replace(0, 0, "#");
        }
    }

    /**
     * All four arguments are null-checked first. Any name other than kotlin.jvm.PlatformType
     * yields an error type carrying the name and both bounds. For the platform type, the
     * flexible-types feature selects RawTypeRef; otherwise TokenFactory builds the flexible type.
     */
    @Override
    public TypeRef createFlexibleType(FeatureSet features, String str, SimpleTypeRef lower, SimpleTypeRef upper) {
        features.getClass();
        str.getClass();
        lower.getClass();
        upper.getClass();
        if (!str.equals("kotlin.jvm.PlatformType")) {
            String[] args = {str, lower.toString(), upper.toString()};
            return ErrorTypes.create(ErrorKind.ERROR_FLEXIBLE_TYPE, args);
        }
        if (features.isEnabled(LanguageFeatures.FLEXIBLE_TYPES)) {
            return new RawTypeRef(lower, upper);
        }
        return TokenFactory.flexibleType(lower, upper);
    }

    @Override
    public RedNode max() {
        return this;
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Kinds 10 and 11 fetch the Executor bound under the background or UI qualifier and adapt it
     * to a dispatcher, and a null lookup throws NullPointerException. Every other kind delegates
     * to the registrar's component factory.
     */
    @Override
    public Object getComponent(ComponentLookup container) {
        switch (this.kind) {
            case 10:
                Object backgroundExecutor = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                backgroundExecutor.getClass();
                return Adapters.asDispatcher((Executor) backgroundExecutor);
            case 11:
                Object uiExecutor = container.get(new QualifiedKey(UiQualifier.class, Executor.class));
                uiExecutor.getClass();
                return Adapters.asDispatcher((Executor) uiExecutor);
            default:
                return Registrar._lambda$getComponents$0$Registrar(container);
        }
    }

    /**
     * Only kind 19 reports a name; every other kind uses Object's default string.
     */
    @Override
    public String toString() {
        if (this.kind != 19) {
            return super.toString();
        }
        return "NeverEqualPolicy";
    }

    /**
     * Builds a dirty mask of changed parameters, then either skips the group or resolves defaults
     * and draws. The indicator color and border width animate only while checked; unchecked, the
     * current values are remembered directly, so they change without animation. The finished
     * border and container fill are applied through the modifier, and the restart scope re-runs
     * this method with the resolved arguments.
     */
    public void renderToggle(boolean checked, boolean enabled, InteractionStream interactionSource, UiModifier modifier, FieldColors colors, OutlineShape shape, float borderWidth, float currentBorderWidth, GroupComposer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(1035477640);
        // Change flags for each parameter, as tracked by the composer.
        int dirty = changed | (composer.changedBoolean(checked) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changed(interactionSource) ? 256 : 128) | 3072 | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        // The two border widths add their own change bits only when the caller has not already
        // supplied them in changed, and a parameter left at its default counts as unchanged.
        if ((changed & 1572864) == 0) {
            dirty |= ((defaultsChanged & 64) == 0 && composer.changedFloat(borderWidth)) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= ((defaultsChanged & 128) == 0 && composer.changedFloat(currentBorderWidth)) ? 8388608 : 4194304;
        }
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            composer.startDefaults();
            // When changed bit 1 is set and the defaults are still valid, the group is skipped and
            // the caller's modifier is kept.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsChanged & 64) != 0) {
                    dirty &= -3670017;
                }
                dirty = (defaultsChanged & 128) != 0 ? dirty & (-29360129) : dirty;
                resolvedModifier = modifier;
            } else {
                if ((defaultsChanged & 64) != 0) {
                    dirty &= -3670017;
                    borderWidth = 2.0f;
                }
                boolean z = (defaultsChanged & 128) != 0;
                // When defaults are computed, the modifier argument is replaced by
                // ModifierRoot.EMPTY; the border widths become 2.0 and 1.0 only when their default
                // bits 64 and 128 are set.
                resolvedModifier = ModifierRoot.EMPTY;
                if (z) {
                    dirty &= -29360129;
                    currentBorderWidth = 1.0f;
                }
            }
            composer.endDefaults();
            // Shifting the interaction-source bits right by 6 moves them into the first-parameter
            // position: 256 >> 6 is 4 and 128 >> 6 is 2, and the mask 14 keeps them.
            boolean value = ((Boolean) InteractionStates.collectFocused(interactionSource, composer, (dirty >> 6) & 14).getValue()).booleanValue();
            long indicatorColor = colors.indicatorColor(checked, enabled, value);
            AnimationSpecValue colorSpec = TokenFactory.motionSpec(4, composer);
            StateValue colorState;
            if (checked) {
                composer.startReplaceGroup(-1674528831);
                colorState = ColorAnimations.animateColor(indicatorColor, colorSpec, null, composer, 0, 12);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674448076);
                colorState = TokenFactory.rememberUpdated(new FloatBits(indicatorColor), composer);
                composer.endReplaceGroup(false);
            }
            AnimationSpecValue widthSpec = TokenFactory.motionSpec(1, composer);
            StateValue widthState;
            if (checked) {
                composer.startReplaceGroup(-1674266664);
                // A focused toggle animates toward borderWidth, and an unfocused one toward
                // currentBorderWidth.
                widthState = DpAnimations.animateDp(value ? borderWidth : currentBorderWidth, widthSpec, null, composer, 0, 12);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674084601);
                widthState = TokenFactory.rememberUpdated(new DpValue(currentBorderWidth), composer);
                composer.endReplaceGroup(false);
            }
            float f = ((DpValue) widthState.getValue()).value;
            long j = ((FloatBits) colorState.getValue()).value;
            // The width and color states are combined into one remembered StrokeSpec, which feeds
            // the border element.
            StateValue strokeState = TokenFactory.rememberUpdated(new StrokeSpec(f, new SolidBrush(j)), composer);
            AnimatedState containerState = ColorAnimations.animateColor(colors.containerColor(checked, enabled, value), TokenFactory.motionSpec(4, composer), null, composer, 0, 12);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            PaintBrush brush = stroke.brush;
            UiModifier bordered = resolvedModifier.then(new BorderElement(strokeWidth, brush, shape));
            // The container color reaches the draw lambda as a property reference to the animated
            // state's value rather than as a single color.
            ValueSupplier containerColor = new ValueSupplier(new PropertyRef(0, 5, StateValue.class, containerState, "value", "getValue()Ljava/lang/Object;"));
            LayoutBox.render(Adapters.drawWith(bordered, new TaskLambda(9, shape, containerColor)), composer, 0);
        } else {
            // In the skip path nothing is drawn and the caller's modifier is kept for the restart
            // scope.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the update block re-invokes
        // this method with the same flags and the resolved arguments.
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(this, checked, enabled, interactionSource, resolvedModifier, colors, shape, borderWidth, currentBorderWidth, changed, defaultsChanged, 0);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged, and the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
