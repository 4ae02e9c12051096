/*
 * Groups static helpers for a Jetpack Compose UI: coroutine exception delivery, 64-bit color
 * packing and blending, font-family XML and certificate parsing, regex escaping, remembered
 * composable state, two text dialogs, a swipeable container and a walk over the semantics tree.
 * The color helpers share one long layout. An sRGB color keeps ARGB in the high 32 bits; any other
 * space keeps three half floats, a 10-bit alpha and a 6-bit space id. makeColor and colorOf build
 * that layout, and lerpColor and blendColors read and rebuild it. The semantics walk starts in
 * getAllUncoveredSemanticsNodesToIntObjectMap and recurses through collectUncoveredSemanticsNodes
 * and collectUncoveredChildNodes, all mutating one shared Region that shrinks as covering nodes
 * are found. Icon vectors and several defaults live in static fields, filled once and then reused.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Looper;
import android.os.Trace;
import android.util.Base64;
import android.util.Xml;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.wellanix.noted.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * createClient and buildClient are the only instance methods; a subclass must override buildClient
 * before createClient can return a client.
 */
public abstract class AppComposeUtils {
    /**
     * One zero-length instance that any code needing an empty array of this type can share.
     */
    public static final Continuation2[] EMPTY_FONT_CERTIFICATES;
    /**
     * Fixed rectangle from (0,0) to (10,10) that addLeafNodeBounds records when a node's parent is
     * missing or not placed.
     */
    public static final LayoutResult defaultBounds;
    public static final CompositionKey defaultCompositionKey;
    public static final ComposeContentBuilder defaultShapeCorners;
    /**
     * Passed by showAboutDialog as the content builder argument of showTextDialog.
     */
    public static final ComposeContentBuilder defaultTextCorners;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_OPTIONS = 0;
    public static final IntValueFunction defaultTextIndent;
    public static final int DEFAULT_FLAGS;
    public static final int[] EMPTY_INT_ARRAY;
    /**
     * The icon caches start null; autoAwesomeIcon, emailIcon and errorOutlineIcon each fill their
     * own field on first call and return the stored vector afterwards.
     */
    public static ImageVector autoAwesomeIconCache;
    public static ImageVector cachedDefaultFocusManagerIcon;
    public static ImageVector emailIconCache;
    public static ImageVector errorOutlineIconCache;
    public static DensityProvider sharedDensityProvider;
    public static volatile ResourceCache sharedCacheA;
    public static volatile ResourceCache sharedCacheB;

    static {
        DEFAULT_FLAGS = 0;
        EMPTY_FONT_CERTIFICATES = new Continuation2[0];
        ContentLambdaA contentLambdaA = new ContentLambdaA(15);
        defaultTextCorners = new ComposeContentBuilder(988586823, false, contentLambdaA);
        ScreenLambda screenLambda = new ScreenLambda(12);
        defaultShapeCorners = new ComposeContentBuilder(1810927150, false, screenLambda);
        defaultTextIndent = new IntValueFunction(13);
        defaultCompositionKey = new CompositionKey(2);
        defaultBounds = new LayoutResult(0.0f, 0.0f, 10.0f, 10.0f);
        EMPTY_INT_ARRAY = new int[0];
    }

    /**
     * Gives the throwable to every registered handler in list order, then to the current thread's
     * uncaught-exception handler. A handler that throws does not stop the loop: its failure goes
     * to the uncaught handler at once, then the next handler runs. So with two handlers where the
     * first throws, the uncaught handler is called twice: once for that failure and once, at the
     * end, for ex. With no handlers ex is delivered once.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable ex) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : (List<CoroutineExceptionHandler>) CoroutineHandlers.handlers) {
            try {
                coroutineExceptionHandler.handleException(coroutineContext, ex);
            } catch (Throwable th) {
                Throwable runtimeException;
                // Identity check: a handler that rethrows the same object reports ex unchanged,
                // rather than a wrapper whose cause and suppressed entry would both be ex.
                if (ex == th) {
                    runtimeException = ex;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ThrowableUtils.addSuppressed(runtimeException, ex);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, runtimeException);
            }
        }
        // Attaches a CoroutineTrace built from the context as a suppressed throwable of ex; any
        // failure while attaching is swallowed so the final delivery below still runs.
        try {
            ThrowableUtils.addSuppressed(ex, new CoroutineTrace(coroutineContext));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, ex);
    }

    /**
     * True when the node's coordinator exists and is attached, or when its properties hold
     * ON_CLICK or REQUEST_FOCUS. A null coordinator counts as not attached, so a detached node
     * still returns true if it has either property.
     */
    public static final boolean hasClickOrFocusAction(SemanticsNode semanticsNode) {
        NodeCoordinator coordinator = semanticsNode.getCoordinator();
        HashTable hashTable = semanticsNode.config.props;
        return (coordinator != null ? coordinator.isAttached() : false) || hashTable.contains(SemanticsProperties.ON_CLICK) || hashTable.contains(SemanticsProperties.REQUEST_FOCUS);
    }

    /**
     * Decides whether a node's bounds are subtracted from the uncovered region during the
     * semantics walk. It returns false at once when hasClickOrFocusAction is true, true when the
     * configuration merges descendants, and otherwise scans the property table for any key whose
     * isBlocking flag is set.
     */
    public static final boolean hasOpaqueDescendant(SemanticsNode semanticsNode) {
        if (hasClickOrFocusAction(semanticsNode)) {
            return false;
        }
        SemanticsConfiguration semanticsConfiguration = semanticsNode.config;
        if (semanticsConfiguration.merging) {
            return true;
        }
        HashTable hashTable = semanticsConfiguration.props;
        // keys and values are parallel arrays indexed by slot; metadata packs one byte per slot,
        // eight slots to each long.
        Object[] keys = hashTable.keys;
        Object[] values = hashTable.values;
        long[] metadata = hashTable.metadata;
        // lastGroup is the last metadata word scanned; a metadata array shorter than two words
        // leaves nothing to scan, so the result is false.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return false;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            // Scan only groups that contain at least one occupied slot.
            if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                // Slots read in this word: before lastGroup, group - lastGroup is negative, its
                // complement is non-negative and the shift gives 0, so all 8 bytes are read. On
                // lastGroup the difference is 0, its complement is -1, the shift gives 1 and only
                // 7 bytes are read.
                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // The low byte is the current slot's metadata, and a value below 128 means the
                    // slot holds a key; the shift at the end of each pass brings the next slot's
                    // byte down.
                    if ((word & 255) < 128) {
                        // Slot index is group * 8 + slot, so group 2, slot 3 reads keys[19].
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        Object value = values[index];
                        SemanticsKey semanticsKey = (SemanticsKey) key;
                        if (semanticsKey.isBlocking) {
                            return true;
                        }
                    }
                    word >>= 8;
                }
                // Only the lastGroup word reads fewer than 8 slots, so 7 here means the final word
                // has been scanned with no blocking key found.
                if (slotCount != 8) {
                    return false;
                }
            }
            if (group == lastGroup) {
                return false;
            }
            group++;
        }
    }

    /**
     * ASCII word characters: 'A' to 'Z' ('[' follows 'Z'), 'a' to 'z' ('{' follows 'z'), '0' to
     * '9' (':' follows '9') and underscore (95). Negative inputs, which regexCharClassFlags uses
     * for a missing neighbour, give false.
     */
    public static boolean isWordChar(int codePoint) {
        return ('A' <= codePoint && codePoint < '[') || ('a' <= codePoint && codePoint < '{') || (('0' <= codePoint && codePoint < ':') || codePoint == 95);
    }

    /**
     * Same ranges as isWordChar without the underscore, so '_' gives false here and true there;
     * anything outside ASCII gives false.
     */
    public static boolean isAlphanumericChar(int codePoint) {
        return ('0' <= codePoint && codePoint < ':') || ('A' <= codePoint && codePoint < '[') || ('a' <= codePoint && codePoint < '{');
    }

    public static final Modifier applyDragGesture(Modifier modifier, DragTarget dragTarget, DragScope dragScope, ModifierNodeFlags modifierNodeFlags, boolean enabled, boolean inverted) {
        // Appends one IndicationNodeElement carrying all five arguments after whatever the
        // modifier chain already holds.
        return modifier.then(new IndicationNodeElement(dragTarget, dragScope, modifierNodeFlags, enabled, inverted));
    }

    /**
     * Both colors are converted to sRGB before mixing, so the interpolation happens in sRGB, and
     * the result is converted into the color space of stop. Example: fraction 0.25 from opaque
     * black to opaque white gives channels 0.25 and alpha 1 before that final conversion.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        RgbColorSpaceImpl colorSpace = ColorSpaces.SRGB;
        long startColor = ColorHolder.convert(start, colorSpace);
        long stopColor = ColorHolder.convert(stop, colorSpace);
        float startAlpha = ColorHolder.alpha(startColor);
        float startRed = ColorHolder.red(startColor);
        float startGreen = ColorHolder.green(startColor);
        float startBlue = ColorHolder.blue(startColor);
        float stopAlpha = ColorHolder.alpha(stopColor);
        float stopRed = ColorHolder.red(stopColor);
        float stopGreen = ColorHolder.green(stopColor);
        float stopBlue = ColorHolder.blue(stopColor);
        // fraction is clamped to 0..1, so 1.5 yields stop's color and -2 yields start's, both
        // expressed in stop's color space.
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        // makeColor's sRGB path packs without clamping; interpolated channels lie between two sRGB
        // inputs and so stay inside the range that path expects.
        return ColorHolder.convert(makeColor(MathUtils.lerp(startRed, stopRed, fraction), MathUtils.lerp(startGreen, stopGreen, fraction), MathUtils.lerp(startBlue, stopBlue, fraction), MathUtils.lerp(startAlpha, stopAlpha, fraction), colorSpace), ColorHolder.colorSpace(stop));
    }

    /**
     * Relative luminance: each channel goes through the color space's transfer function, the
     * results are weighted 0.2126, 0.7152 and 0.0722, and the sum is clamped to 0..1. When all
     * three transformed channels are 1 the weights add to exactly 1.0, giving 1.
     */
    public static final float luminance(long color) {
        ColorSpaceRef colorSpace = ColorHolder.colorSpace(color);
        // Only RGB-model spaces are accepted; otherwise require is called with a message naming
        // the space's model.
        if (!ColorSpaceUtils.isRgb(colorSpace.model, 12884901888L)) {
            ColorChecks.require("The specified color must be encoded in an RGB color space. The supplied color space is ".concat(ColorSpaceUtils.getName(colorSpace.model)));
        }
        // The cast expects every RGB-model space to be an RgbColorSpace carrying a transfer
        // function.
        TransferFunction transferFunction = ((RgbColorSpace) colorSpace).transferFn;
        double red = transferFunction.apply(ColorHolder.red(color));
        double green = transferFunction.apply(ColorHolder.green(color));
        double blue = transferFunction.apply(ColorHolder.blue(color)) * 0.0722d;
        float luminance = (float) ((green * 0.7152d) + (red * 0.2126d) + blue);
        if (luminance < 0.0f) {
            return 0.0f;
        }
        if (luminance > 1.0f) {
            return 1.0f;
        }
        return luminance;
    }

    /**
     * Reads a font-family resource in one of two shapes. When both the authority and
     * provider-package attributes are present it returns a ProviderFontFamily of provider
     * requests, built from fallback children or from the query attributes; otherwise it collects
     * font children into a FontFamilyArray. It returns null when a provider family has neither
     * queries nor fallbacks, or when a local family has no font child. The parser ends on the
     * family's END_TAG.
     */
    public static FontFamilyResult parseFontFamilyXml(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        // Skips events until the first START_TAG (2) or END_DOCUMENT (1); a document without any
        // element fails with "No start tag found".
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws unless the current event is a START_TAG named font-family, so the root
        // element must be font-family.
        xmlResourceParser.require(2, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.FONT_FAMILY);
            // Indexes refer to positions in FontStyleables.FONT_FAMILY; absent strings come back
            // null, a missing certificates id is 0, fetch strategy defaults to 1 and timeout to
            // 500.
            String authority = familyAttributes.getString(0);
            String providerPackage = familyAttributes.getString(5);
            String query = familyAttributes.getString(6);
            String secondaryQuery = familyAttributes.getString(2);
            int certificatesId = familyAttributes.getResourceId(1, 0);
            int fetchStrategy = familyAttributes.getInteger(3, 1);
            int fetchTimeout = familyAttributes.getInteger(4, 500);
            String familyName = familyAttributes.getString(7);
            // Recycled before the children are read; every value needed later is already held in a
            // local.
            familyAttributes.recycle();
            // Provider branch: authority and package must both be non-null; if either is missing,
            // parsing falls through to the local-font branch below.
            if (authority != null && providerPackage != null) {
                // A certificatesId of 0 gives the shared empty list.
                List certificates = loadCertificateArrays(resources, certificatesId);
                ArrayList requests = new ArrayList<>();
                // Reads direct children until the END_TAG (3) that closes font-family; non-start
                // events are passed over, and any element other than fallback is skipped whole
                // with skipSubtree.
                while (xmlResourceParser.next() != 3) {
                    if (xmlResourceParser.getEventType() != 2) {
                        continue;
                    }
                    if (xmlResourceParser.getName().equals("fallback")) {
                        TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.FALLBACK);
                        ProviderRequest providerRequest;
                        try {
                            String fallbackQuery = fallbackAttributes.getString(0);
                            String fallbackFirstOption = fallbackAttributes.getString(1);
                            String fallbackSecondOption = fallbackAttributes.getString(2);
                            // A fallback without a query aborts the whole parse; the finally block
                            // still recycles its attributes.
                            if (fallbackQuery == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            // Consumes the fallback element's content up to its own END_TAG,
                            // skipping any nested element whole.
                            while (xmlResourceParser.next() != 3) {
                                skipSubtree(xmlResourceParser);
                            }
                            providerRequest = new ProviderRequest(authority, providerPackage, fallbackQuery, certificates, fallbackFirstOption, fallbackSecondOption);
                        } finally {
                            fallbackAttributes.recycle();
                        }
                        requests.add(providerRequest);
                    } else {
                        skipSubtree(xmlResourceParser);
                    }
                }
                // Fallback children take precedence: once any exist, the query and secondaryQuery
                // attributes on the family are ignored.
                if (!requests.isEmpty()) {
                    return new ProviderFontFamily(requests, fetchStrategy, fetchTimeout, familyName);
                }
                // Without fallbacks, query gives one request and secondaryQuery a second; with
                // both set the family holds two requests whose two option arguments are null.
                if (query != null) {
                    requests.add(new ProviderRequest(authority, providerPackage, query, certificates, null, null));
                    if (secondaryQuery != null) {
                        requests.add(new ProviderRequest(authority, providerPackage, secondaryQuery, certificates, null, null));
                    }
                    return new ProviderFontFamily(requests, fetchStrategy, fetchTimeout, familyName);
                }
                // Reached when the provider attributes are set but there is no query and no
                // fallback; if the report call returns, the caller gets null.
                ErrorReporter.reportInvalidArgument("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            ArrayList fonts = new ArrayList<>();
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() != 2) {
                    continue;
                }
                if (xmlResourceParser.getName().equals("font")) {
                    TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.FONT);
                    // Each font attribute prefers one index and falls back to another when the
                    // first is absent: weight 8 then 1 (default 400), italic 6 then 2, ttc index 9
                    // then 3 (default 0), variation settings 7 then 4, and the font source 5 then
                    // 0.
                    int weightIndex = 8;
                    if (!fontAttributes.hasValue(8)) {
                        weightIndex = 1;
                    }
                    int weight = fontAttributes.getInt(weightIndex, 400);
                    // Italic only when the stored integer is exactly 1; any other value, or none,
                    // means upright.
                    boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexIndex = 9;
                    if (!fontAttributes.hasValue(9)) {
                        ttcIndexIndex = 3;
                    }
                    String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontAttributes.getInt(ttcIndexIndex, 0);
                    int fontIndex;
                    if (fontAttributes.hasValue(5)) {
                        fontIndex = 5;
                    } else {
                        fontIndex = 0;
                    }
                    // One slot is read both as a resource id (0 when it holds no reference) and as
                    // a string, and both go into the FontEntry.
                    int fontResourceId = fontAttributes.getResourceId(fontIndex, 0);
                    String fileName = fontAttributes.getString(fontIndex);
                    fontAttributes.recycle();
                    while (xmlResourceParser.next() != 3) {
                        skipSubtree(xmlResourceParser);
                    }
                    fonts.add(new FontEntry(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                    continue;
                }
                skipSubtree(xmlResourceParser);
            }
            // A local family with no font children gives null rather than an empty array.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamilyArray((FontEntry[]) fonts.toArray(new FontEntry[0]));
        }
        skipSubtree(xmlResourceParser);
        return null;
    }

    /**
     * Looks the local up in the map and, when the map has no value for it, uses the factory's
     * initial state; either way the state then resolves itself against the same map.
     */
    public static final Object readCompositionLocal(CompositionLocalMap compositionLocalMap, ResultStateFactory resultStateFactory) {
        Object value = compositionLocalMap.get(resultStateFactory);
        if (value == null) {
            value = resultStateFactory.createInitialState();
        }
        return ((ResolvedState) value).resolve(compositionLocalMap);
    }

    /**
     * Returns a list of certificate sets, each a list of byte arrays decoded from Base64 strings
     * with default flags. Resource id 0 or an empty typed array gives the shared empty list. If
     * the first item is a reference (type 1), the array is read as references to string arrays,
     * one set per non-zero reference; otherwise the resource itself is one string array giving one
     * set. A malformed string makes Base64.decode throw, and finally still recycles the typed
     * array.
     */
    public static List loadCertificateArrays(Resources resources, int resId) {
        if (resId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(resId);
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList certificateSets = new ArrayList();
            // Only the first item's type is checked, so the whole array is read in the mode that
            // item selects.
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    // An item whose id reads as 0 is skipped, so it adds no set at all rather than
                    // an empty one.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList certificates = new ArrayList();
                        for (String str : stringArray) {
                            certificates.add(Base64.decode(str, 0));
                        }
                        certificateSets.add(certificates);
                    }
                }
            } else {
                String[] stringArray2 = resources.getStringArray(resId);
                ArrayList certificates2 = new ArrayList();
                for (String str2 : stringArray2) {
                    certificates2.add(Base64.decode(str2, 0));
                }
                certificateSets.add(certificates2);
            }
            return certificateSets;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Returns a launcher kept across recompositions and bound to the nearest activity-result
     * registry, taken from the composition local or else from the context chain. Each remembered
     * object occupies the next slot that rememberedValue returns, so the order of the remember
     * steps must stay the same between compositions. The ResultRegistry and launcher are created
     * once; the callback is rebuilt when the registry, key, contract, onResult state or
     * ResultRegistry changes.
     */
    public static final ResultLauncher rememberActivityResultLauncher(ListUtils contract, Function1 onResult, Composer composer, int changedFlags) {
        SnapshotStates.rememberUpdatedState(contract, composer);
        // currentOnResult is a state object that always holds the latest onResult passed in.
        StateHolder currentOnResult = SnapshotStates.rememberUpdatedState(onResult, composer);
        Object[] inputs = new Object[0];
        Object keyFactory = composer.rememberedValue();
        ComposerKeyType empty = ComposerCompanion.EMPTY;
        // EMPTY marks a slot not yet filled; the key factory is created on first composition and
        // reused afterwards.
        if (keyFactory == empty) {
            keyFactory = new LatestResultHolder(1);
            composer.updateRememberedValue(keyFactory);
        }
        // rememberSaveable keeps the key through saved state, so a recreated activity gets the
        // same registration key.
        String key = (String) SaveableState.rememberSaveable(inputs, (Function0) keyFactory, composer);
        RegistryOwner registryOwner = (RegistryOwner) composer.consume(ActivityResultLocals.LOCAL_REGISTRY_OWNER);
        if (registryOwner == null) {
            // Distinct group keys for the two branches let the composer tell which branch ran in
            // the previous composition.
            composer.startReplaceableGroup(1213380307);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // Walk the context wrappers until one of them is a registry owner.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    // A context that is not a ContextWrapper ends the walk with null, even if it
                    // implements RegistryOwner itself, because the RegistryOwner check runs only
                    // in the wrapper branch.
                    context = null;
                }
                registryOwner = (RegistryOwner) context;
                break;
            }
        } else {
            composer.startReplaceableGroup(1213379439);
        }
        // Closes whichever of the two replaceable groups was started above.
        composer.endGroup(false);
        if (registryOwner != null) {
            ActivityResultRegistry activityResultRegistry = registryOwner.getActivityResultRegistry();
            Object rememberedRegistry = composer.rememberedValue();
            if (rememberedRegistry == empty) {
                rememberedRegistry = new ResultRegistry();
                composer.updateRememberedValue(rememberedRegistry);
            }
            ResultRegistry resultRegistry = (ResultRegistry) rememberedRegistry;
            Object rememberedLauncher = composer.rememberedValue();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new ResultLauncher(resultRegistry);
                composer.updateRememberedValue(rememberedLauncher);
            }
            ResultLauncher resultLauncher = (ResultLauncher) rememberedLauncher;
            // Bitwise | rather than || makes every changed call run, since each one also records
            // its argument in the composer's slot table.
            boolean callbackChanged = composer.changedInstance(resultRegistry) | composer.changedInstance(activityResultRegistry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new ActivityResultCallback(resultRegistry, activityResultRegistry, key, contract, currentOnResult, 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 registration = (Function1) rememberedCallback;
            // The holder is rebuilt only when the registry, key or contract changes.
            boolean effectChanged = composer.changed(activityResultRegistry) | composer.changed(key) | composer.changed(contract);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ResultLauncherHolder(registration);
                composer.updateRememberedValue(rememberedEffect);
            }
            ResultLauncherHolder resultLauncherHolder = (ResultLauncherHolder) rememberedEffect;
            return resultLauncher;
        }
        // Reached only when neither the composition local nor the context chain supplies an owner;
        // if the report returns, null is returned.
        ErrorReporter.reportIllegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Must be called with the parser on a START_TAG: depth starts at 1 for that tag and the method
     * returns once its matching END_TAG is consumed. Example: on <a><b/></a>, reading b's start
     * gives 2, b's end gives 1 and a's end gives 0.
     */
    public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }

    /**
     * Returns the high 32 bits of the color after conversion to sRGB, which hold its ARGB int.
     */
    public static final int colorToInt(long color) {
        float[] table = ColorSpaces.lookupTable;
        return (int) (ColorHolder.convert(color, ColorSpaces.SRGB) >>> 32);
    }

    /**
     * 48, 87 and 55 are '0', 'a' - 10 and 'A' - 10, so '7' gives 7, 'c' (99) gives 12 and 'F' (70)
     * gives 15; 'g' and 'G' are the exclusive upper bounds and anything else gives -1.
     */
    public static int hexDigitValue(int codePoint) {
        if ('0' <= codePoint && codePoint < ':') {
            return codePoint - 48;
        }
        if ('a' <= codePoint && codePoint < 'g') {
            return codePoint - 87;
        }
        if ('A' <= codePoint && codePoint < 'G') {
            return codePoint - 55;
        }
        return -1;
    }

    /**
     * Builds a fresh map holding only the provided locals, not a copy of parentScope. A request is
     * added when it may override or when parentScope lacks its key; its state comes from
     * resolveState, given the state that previousScope held for the same local.
     */
    public static final CompositionLocalMap mergeCompositionLocals(StateRequest[] stateRequests, CompositionLocalMap parentScope, CompositionLocalMap previousScope) {
        ProviderMap providerMap = CompositionLocalMap.EMPTY.builder();
        for (StateRequest stateRequest : stateRequests) {
            ResultStateFactory resultStateFactory = stateRequest.local;
            if (stateRequest.canOverride || !parentScope.containsKey(resultStateFactory)) {
                providerMap.put(resultStateFactory, resultStateFactory.resolveState(stateRequest, (ResolvedState) previousScope.get(resultStateFactory)));
            }
        }
        return providerMap.build();
    }

    /**
     * Composable showing the about text in a text dialog. Bits 1-2 of changedFlags describe
     * onDismiss; when both are 0 the composer is asked, and 4 (changed) or 2 (same) is added. The
     * body runs unless the call is not forced and every parameter is known unchanged ((dirty & 3)
     * == 2). The restart scope re-runs this method on recomposition.
     */
    public static final void showAboutDialog(Function0 onDismiss, Composer composer, int changedFlags) {
        int dirty;
        composer.startRestartGroup(822003268);
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startReplaceableGroup(-328838611);
            // Rebuilt each time the body runs: paragraphs are separated by two line breaks, and
            // the two links are added through the composer inside this replaceable group.
            StyledTextBuilder styledTextBuilder = new StyledTextBuilder();
            styledTextBuilder.append("Hey! My name is Sam Rivera, and I'm a software developer and designer based in Sampletown, Examplia.");
            CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            styledTextBuilder.append("I created Bundled Notes as a passion project, aiming to make a beautiful, default-like note-taking app with an organisation approach that made sense to me.");
            CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            styledTextBuilder.append("Though it's still a solo-dev project, over the years Bundled Notes has grown to include a fully-featured web app - and, yes, an iOS version is still planned.");
            CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            styledTextBuilder.append("I'm very passionate about design and software, and always open to new opportunities or for a chat! Find me on ");
            CoroutineUtils.appendLink(styledTextBuilder, "LinkedIn", "https://profile.example/developer", 0L, composer, 440, 4);
            styledTextBuilder.append(", or reach out to ");
            CoroutineUtils.appendLink(styledTextBuilder, "support@notes.example", null, 0L, composer, 56, 6);
            CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            styledTextBuilder.append("Also, huge & loving thanks to my partner for motivating me to keep up development and set my ambitions high, and for helping me get on top of the admin.");
            CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            styledTextBuilder.append("Enjoy the app! 😊");
            StyledText styledText = styledTextBuilder.toStyledText();
            composer.endGroup(false);
            // (dirty & 14) passes onDismiss's change bits to showTextDialog in the same position;
            // the remaining bits of the flags word are constant.
            UiHelpers.showTextDialog(onDismiss, ResourceStrings.stringResource(R.string.about_me, composer), styledText, true, defaultTextCorners, composer, (dirty & 14) | 27648, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart action captures onDismiss and the original changedFlags, not dirty.
            scopeUpdate.block = new RecomposeAction(changedFlags, 1, onDismiss);
        }
    }

    /**
     * Clamping variant of makeColor that gives the same 64-bit layout. For sRGB each component is
     * clamped to 0..1, scaled to 0..255 with +0.5 rounding and packed as ARGB in the high 32 bits;
     * red 0.5 gives 128 and red 1.7 gives 255. Other spaces need three components and a known id;
     * components are clamped to the space's min and max and stored as half floats.
     */
    public static final long colorOf(float red, float green, float blue, float alpha, ColorSpaceRef colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        if (srgb) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            int argb = (int) ((alpha > 1.0f ? 1.0f : alpha) * 255.0f + 0.5f) << 24;
            if (red < 0.0f) {
                red = 0.0f;
            }
            argb = argb | (int) ((red > 1.0f ? 1.0f : red) * 255.0f + 0.5f) << 16;
            if (green < 0.0f) {
                green = 0.0f;
            }
            argb = argb | (int) ((green > 1.0f ? 1.0f : green) * 255.0f + 0.5f) << 8;
            float clampedBlue = 0.0f;
            if (!(blue < 0.0f)) {
                clampedBlue = blue;
            }
            return (long) (argb | (int) ((!(clampedBlue > 1.0f) ? clampedBlue : 1.0f) * 255.0f + 0.5f)) << 32;
        }
        // The non-sRGB path needs exactly 3 components in the model's high word and an id other
        // than -1, since only the id identifies the space in the packed value.
        if ((int) (colorSpace.model >> 32) != 3) {
            ColorChecks.require("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.id;
        if (id == -1) {
            ColorChecks.require("Unknown color space, please use a color space in ColorSpaces");
        }
        // Each component is clamped to the color space range and packed as a half float.
        float clampedRed = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        if (!(red < clampedRed)) {
            clampedRed = red;
        }
        // Float to half: the exponent is rebiased from 127 to 15 by subtracting 112, and the
        // 23-bit mantissa is cut to 10 bits with rounding on bit 12. Example: 1.0f has exponent
        // 127 and mantissa 0, giving exponent 15 and the half value 0x3C00.
        int redBits = Float.floatToRawIntBits(!(clampedRed > redMax) ? clampedRed : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // Exponent 255 is infinity or NaN; a NaN keeps a set mantissa bit (512) so it stays NaN as
        // a half.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // Normal case: adding 1 when bit 12 is set rounds up, and a carry out of the
                // 10-bit mantissa passes into the exponent.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        // Green and blue repeat the same clamp and conversion with component indexes 1 and 2.
        float clampedGreen = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < clampedGreen)) {
            clampedGreen = green;
        }
        int greenBits = Float.floatToRawIntBits(!(clampedGreen > greenMax) ? clampedGreen : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        float clampedBlue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < clampedBlue)) {
            clampedBlue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(clampedBlue > blueMax) ? clampedBlue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;
        // Alpha is clamped to 0..1 and stored in 10 bits, so 1.0 gives 1023 and 0.5 gives 512
        // (511.5 + 0.5).
        float clampedAlpha = 0.0f;
        if (!(alpha < 0.0f)) {
            clampedAlpha = alpha;
        }
        // Layout: red half in bits 48-63, green in 32-47, blue in 16-31, alpha in 6-15 and the
        // color space id in 0-5; each & 0xffff stops a short's sign extension from overwriting the
        // fields above it.
        return id & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clampedAlpha > 1.0f) ? clampedAlpha : 1.0f) * 1023.0f + 0.5f) & 0x3ffL) << 6);
    }

    /**
     * Packs opaque sRGB from 0..255 ints: alpha is fixed at 0xff and each channel is masked to 8
     * bits, so 256 becomes 0. Example: (255, 0, 0) gives ARGB 0xFFFF0000 in the high 32 bits and
     * zeros in the low half.
     */
    public static long rgbColor(int red, int green, int blue) {
        return (long) ((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff) << 32;
    }

    /**
     * Takes the font scale from the current configuration and uses the converter found for that
     * scale, or a linear converter when none is found; the density factor comes from the display
     * metrics of the same resources.
     */
    public static final DensityWithConverter createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter fontScaleConverter = FontScaleConverters.forFontScale(fontScale);
        if (fontScaleConverter == null) {
            fontScaleConverter = new LinearFontScaleConverter(fontScale);
        }
        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale, fontScaleConverter);
    }

    /**
     * Composable that wraps content in a full-size box handling swipe gestures and draws progress
     * overlays. Bit 2 of defaultFlags selects a remembered default action and bit 16 the default
     * direction colors. When enabled, a ProgressState is remembered and shared through
     * LOCAL_PROGRESS, the pointer handler and the overlays; when disabled the state is null, no
     * overlays are drawn and overlayContent is not called. A size callback records the container
     * size, which places the horizontal glow.
     */
    public static final void swipeableItemContainer(boolean enabled, Function0 onAction, IconRef iconRef, SuspendFunction2 onSwipe, TriFunction colorForDirection, ComposeContentBuilder overlayContent, ComposeContentBuilder content, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-387716373);
        // Change bits per parameter sit in three-bit groups starting at bits 1, 4, 7, 10 and 13
        // for enabled, onAction, iconRef, onSwipe and colors; in each group the lower value means
        // unchanged and the higher means changed, e.g. 2 or 4 for enabled.
        int dirty = changedFlags | (composer.changed(enabled) ? 4 : 2);
        int actionDefault = defaultFlags & 2;
        int dirtyWithAction;
        Function0 action;
        if (actionDefault != 0) {
            // A defaulted action sets both bits of its group (0x30) instead of asking the
            // composer.
            dirtyWithAction = dirty | 0x30;
            action = onAction;
        } else {
            action = onAction;
            dirtyWithAction = dirty | (composer.changedInstance(onAction) ? 32 : 16);
        }
        int dirtyWithCallbacks = dirtyWithAction | (composer.changed(iconRef) ? 256 : 128) | (composer.changedInstance(onSwipe) ? 2048 : 1024);
        int colorFlag;
        TriFunction colors;
        if ((defaultFlags & 0x10) == 0) {
            colors = colorForDirection;
            if (composer.changedInstance(colorForDirection)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
        } else {
            colors = colorForDirection;
            colorFlag = 8192;
        }
        int dirtyFlags = dirtyWithCallbacks | colorFlag;
        // The body is skipped only when the call is not forced and the change bits show every
        // parameter unchanged.
        if (composer.shouldExecute(dirtyFlags & 1, (0x92493 & dirtyFlags) != 599186)) {
            composer.startDefaults();
            ComposerKeyType empty = ComposerCompanion.EMPTY;
            // Bit 1 of changedFlags with valid defaults means the defaults were already computed,
            // so they are skipped; a defaulted colors parameter then has its change bits 13-15
            // cleared.
            if ((changedFlags & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirtyFlags &= ~0xe000;
                }
            } else {
                // The default action is a Factory created once and remembered, so every
                // composition passes the same instance.
                if (actionDefault != 0) {
                    Object defaultAction = composer.rememberedValue();
                    if (defaultAction == empty) {
                        defaultAction = new Factory(20);
                        composer.updateRememberedValue(defaultAction);
                    }
                    action = (Function0) defaultAction;
                }
                if ((defaultFlags & 0x10) != 0) {
                    colors = UndoManagerDefaults.colorForDirection;
                    dirtyFlags &= ~0xe000;
                }
            }
            composer.endDefaults();
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // Holds the container's measured size as a packed long, starting at 0; the width
                // sits in the high 32 bits, as read for the glow offset.
                rememberedSize = SnapshotStates.mutableStateOf(new ContentState(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            StateHolder containerSize = (StateHolder) rememberedSize;
            // Shifts the flags so that colors' change bits (13-15) land in bits 4-6, the part
            // masked with 0x70 for the colors call.
            int shiftedFlags = dirtyFlags >> 9;
            StateHolder currentOnSwipe = SnapshotStates.rememberUpdatedState(onSwipe, composer);
            StateHolder currentAction = SnapshotStates.rememberUpdatedState(action, composer);
            // The state is rebuilt only when enabled or iconRef is reported changed (4 and 256 in
            // their groups); new onSwipe or action lambdas reach the existing state through the
            // updated-state holders.
            int stateInputsChanged = ((dirtyFlags & 0xe) == 4 ? 1 : 0) | ((dirtyFlags & 0x380) == 256 ? 1 : 0);
            Object rememberedState = composer.rememberedValue();
            if (stateInputsChanged != 0 || rememberedState == empty) {
                if (enabled) {
                    // Disabled gives a null state, and every later use checks for null before
                    // reading it.
                    rememberedState = new ProgressState(iconRef, new UpdatedStateLambda(currentOnSwipe, 1), new StateCallback(currentAction, 23), new StateCallback(containerSize, 24));
                } else {
                    rememberedState = null;
                }
                composer.updateRememberedValue(rememberedState);
            }
            ProgressState progressState = (ProgressState) rememberedState;
            ItemRef currentItem;
            String currentKey;
            if (progressState != null && (currentItem = progressState.currentItem()) != null) {
                currentKey = currentItem.key;
            } else {
                currentKey = null;
            }
            // The first effect is keyed on the current item's key and receives whether an item is
            // present.
            Object[] currentKeys = {currentKey};
            boolean hasCurrentItem;
            if ((progressState != null ? progressState.currentItem() : null) != null) {
                hasCurrentItem = true;
            } else {
                hasCurrentItem = false;
            }
            ModifierEffects.keyedEffect(currentKeys, hasCurrentItem, 0, composer, 0, 4);
            PendingItem pendingItem;
            ItemEntry pendingEntry;
            String pendingKey;
            if (progressState != null && (pendingItem = progressState.pendingItem()) != null && (pendingEntry = pendingItem.entry) != null) {
                pendingKey = pendingEntry.key;
            } else {
                pendingKey = null;
            }
            PendingItem pendingItem2;
            ItemEntry pendingEntry2;
            ItemKind pendingKind;
            if (progressState != null && (pendingItem2 = progressState.pendingItem()) != null && (pendingEntry2 = pendingItem2.entry) != null) {
                pendingKind = pendingEntry2.kind;
            } else {
                pendingKind = null;
            }
            // The second effect is keyed on the pending entry's key and kind; its flag is true
            // only when a pending item exists and its key differs from the current item's, e.g.
            // pending key "b" with current key "a" gives true and equal keys give false.
            Object[] pendingKeys = {pendingKey, pendingKind};
            boolean pendingDiffers;
            if ((progressState != null ? progressState.pendingItem() : null) != null) {
                ItemRef shownItem = progressState.currentItem();
                String shownKey = shownItem != null ? shownItem.key : null;
                PendingItem nextItem = progressState.pendingItem();
                ItemEntry nextEntry;
                String nextKey;
                if (nextItem != null && (nextEntry = nextItem.entry) != null) {
                    nextKey = nextEntry.key;
                } else {
                    nextKey = null;
                }
                if (!ObjectUtils.areEqual(shownKey, nextKey)) {
                    pendingDiffers = true;
                } else {
                    pendingDiffers = false;
                }
            } else {
                pendingDiffers = false;
            }
            ModifierEffects.keyedEffect(pendingKeys, pendingDiffers, 23, composer, 0, 0);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                // The size callback is remembered once and writes into containerSize, which is
                // itself remembered, so what it captures stays current.
                sizeCallback = new StateLambda(containerSize, 20);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier sizedModifier = ModifierEffects.onSized(fillMaxSize, (Function1) sizeCallback);
            boolean stateChanged = composer.changed(progressState);
            Object gestureHandler = composer.rememberedValue();
            // The gesture handler is rebuilt whenever the state instance changes, for example when
            // enabled swaps a state for null; pointerInput is keyed by the same state.
            if (stateChanged || gestureHandler == empty) {
                gestureHandler = new GestureCoroutineHandler(progressState, 1);
                composer.updateRememberedValue(gestureHandler);
            }
            Modifier gestureModifier = PointerModifiers.pointerInput(sizedModifier, progressState, (PointerInputEventHandler) gestureHandler);
            AlignmentRef alignment = LayoutDefaults.DEFAULT_ALIGNMENT;
            // The outer box is emitted by hand: after the node is created or reused, its measure
            // policy, composition locals, compound key hash and modifier are set in that order.
            MeasurePolicyRef measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = CoroutineUtils.materialize(composer, gestureModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutInfo.CONSTRUCTOR;
            // inserting is true when this node is composed for the first time, so a node is
            // created; later compositions reuse the existing one.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            ComposeUpdaters.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
            ComposeUpdaters.set(setKeyHash, composer, keyHash);
            ComposeUpdaters.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            ComposeUpdaters.set(setModifier, composer, materializedModifier);
            // content is composed with LOCAL_PROGRESS bound to the state, which may be null.
            LocalProviders.provide(ProgressLocals.LOCAL_PROGRESS.provides(progressState), ComposableLambdas.rememberLambda(1726578609, new ComposableCallback(content, 1), composer), composer, 56);
            if (progressState != null) {
                FloatState verticalProgress = progressState.verticalProgress;
                FloatState horizontalProgress = progressState.horizontalProgress;
                composer.startReplaceableGroup(581404540);
                // Overlay box stacked over the content inside the outer box, filling its size.
                MeasurePolicyRef innerMeasurePolicy = BoxLayout.measurePolicy(alignment, false);
                int innerHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                Modifier innerModifier = CoroutineUtils.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdaters.set(setMeasurePolicy, composer, innerMeasurePolicy);
                ComposeUpdaters.set(setLocalMap, composer, innerLocalMap);
                PathHelper.applyKeyHash(innerHashCode, composer, setKeyHash, composer);
                ComposeUpdaters.set(setModifier, composer, innerModifier);
                float vertical = verticalProgress.floatValue();
                float noOffset = 0.0f;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // Vertical progress above 0 draws a 300-unit tall, full-width gradient from the
                // packed value 0 to the theme background, aligned with GRADIENT_ALIGNMENT, with
                // alpha equal to the progress.
                if (vertical > 0.0f) {
                    composer.startReplaceableGroup(1940120475);
                    Modifier gradientModifier = ModifierEffects.withAlpha(SizeModifiers.height(BoxScopeHelpers.align(modifierCompanion, LayoutDefaults.GRADIENT_ALIGNMENT).then(SizeModifiers.FILL_MAX_WIDTH), 300.0f), verticalProgress.floatValue());
                    ColorHolder[] gradientColors = new ColorHolder[2];
                    gradientColors[0] = new ColorHolder(0L);
                    long themeColor = ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).background.value;
                    gradientColors[1] = new ColorHolder(themeColor);
                    BoxLayout.box(BackgroundModifiers.background(gradientModifier, ComposerKeyType.gradientOf(ListUtils.toList(gradientColors)), null, 6), composer, 0);
                } else {
                    composer.startReplaceableGroup(1935599280);
                }
                composer.endGroup(false);
                // Horizontal progress of exactly 0 draws nothing; otherwise its sign selects the
                // color from colors and its magnitude sets the glow's alpha.
                if (horizontalProgress.floatValue() == 0.0f) {
                    composer.startReplaceableGroup(1935599280);
                } else {
                    composer.startReplaceableGroup(1940994272);
                    ColorHolder directionColor = (ColorHolder) colors.invoke(Math.signum(horizontalProgress.floatValue()), composer, shiftedFlags & 0x70);
                    // A null color from colors falls back to the packed value 0.
                    long glowColor = directionColor != null ? directionColor.value : 0L;
                    // A 240-unit glow offset by -120 on both axes, so its centre sits on the
                    // translation point set below.
                    Modifier glowModifier = OffsetModifiers.offset(SizeModifiers.size(modifierCompanion, 240.0f), -120.0f, -120.0f);
                    // offsetY is the low 32 bits of the state's packed offset read as float bits;
                    // offsetX is the container width (high 32 bits of the packed size) for
                    // positive progress and 0 otherwise, placing the glow at the right or left
                    // edge.
                    float offsetY = Float.intBitsToFloat((int) (progressState.offset() & 0xffffffffL));
                    float offsetX = horizontalProgress.floatValue() > 0.0f ? (int) (((ContentState) containerSize.getValue()).packedSize >> 32) : noOffset;
                    // Mask 1048547 leaves the 4, 8 and 16 bits clear, so only alpha and the two
                    // translations come from these arguments; scale, elevation, rotation, shape
                    // and clip take their defaults.
                    Modifier layeredModifier = withGraphicsLayer(glowModifier, 0.0f, 0.0f, Math.abs(horizontalProgress.floatValue()), offsetX, offsetY, 0.0f, 0.0f, null, false,
                            1048547);
                    List glowColors = ListUtils.toList(new ColorHolder[]{new ColorHolder(glowColor), new ColorHolder(0L)});
                    BoxLayout.box(BackgroundModifiers.background(layeredModifier, new ShaderBrush(glowColors, null, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6), composer, 0);
                }
                composer.endGroup(false);
                // overlayContent receives the current item, which may be null.
                overlayContent.invoke(progressState.currentItem(), composer, 48);
                // endGroup(true) closes the overlay node opened with startReusableNode; the outer
                // node is closed the same way at the end.
                composer.endGroup(true);
            } else {
                composer.startReplaceableGroup(577000401);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart action stores the resolved action and colors, so a restart passes the
            // defaults as explicit values together with the original flag words.
            scopeUpdate.block = new ComposableCallbackWrapper(enabled, action, iconRef, onSwipe, colors, overlayContent, content, changedFlags, defaultFlags);
        }
    }

    /**
     * Composable showing a thanks paragraph and five library entries in a text dialog titled with
     * the licenses_thanks string: four use apacheLicenseText and one carries its license as a
     * literal. Change handling and skipping follow showAboutDialog.
     */
    public static final void showLicensesDialog(Function0 onDismiss, Composer composer, int changedFlags) {
        int dirty;
        composer.startRestartGroup(1114583167);
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LicenseEntry licenseEntry = new LicenseEntry("AutofitTextView", "https://github.com/jvale/android-autofittextview", "Used for auto-sizing the note title in the text editor.", apacheLicenseText("2013", "Jordan Vale"));
            LicenseEntry licenseEntry2 = new LicenseEntry("Timeago", "https://github.com/cward/timeago", "Used for rendering the time and date in lists.", apacheLicenseText("2015", "Casey Ward"));
            LicenseEntry licenseEntry3 = new LicenseEntry("MaterialDateTimePicker", "https://github.com/rmarsh/MaterialDateTimePicker", "Used for selecting dates and times in the reminders components.", apacheLicenseText("2015", "Robin Marsh"));
            LicenseEntry licenseEntry4 = new LicenseEntry("StfalconImageViewer", "https://github.com/stfalcon-studio/StfalconImageViewer", "Used for fullscreen viewing of image attachments.", apacheLicenseText("2016", "Stfalcon"));
            // The literal license is appended to a plain builder; the span list is empty, so the
            // loop below maps no spans and the resulting StyledText is plain text.
            StringBuilder sb = new StringBuilder(16);
            new ArrayList();
            ArrayList arrayList = new ArrayList();
            new ArrayList();
            sb.append("Copyright 2014 Google, Inc. All rights reserved.\n\nRedistribution and use in source and binary forms, with or without modification, are\npermitted provided that the following conditions are met:\n\n   1. Redistributions of source code must retain the above copyright notice, this list of\n         conditions and the following disclaimer.\n\n   2. Redistributions in binary form must reproduce the above copyright notice, this list\n         of conditions and the following disclaimer in the documentation and/or other materials\n         provided with the distribution.\n\nTHIS SOFTWARE IS PROVIDED BY GOOGLE, INC. ``AS IS'' AND ANY EXPRESS OR IMPLIED\nWARRANTIES, INCLUDING, BUT NOT LIMITED TO, THE IMPLIED WARRANTIES OF MERCHANTABILITY AND\nFITNESS FOR A PARTICULAR PURPOSE ARE DISCLAIMED. IN NO EVENT SHALL GOOGLE, INC. OR\nCONTRIBUTORS BE LIABLE FOR ANY DIRECT, INDIRECT, INCIDENTAL, SPECIAL, EXEMPLARY, OR\nCONSEQUENTIAL DAMAGES (INCLUDING, BUT NOT LIMITED TO, PROCUREMENT OF SUBSTITUTE GOODS OR\nSERVICES; LOSS OF USE, DATA, OR PROFITS; OR BUSINESS INTERRUPTION) HOWEVER CAUSED AND ON\nANY THEORY OF LIABILITY, WHETHER IN CONTRACT, STRICT LIABILITY, OR TORT (INCLUDING\nNEGLIGENCE OR OTHERWISE) ARISING IN ANY WAY OUT OF THE USE OF THIS SOFTWARE, EVEN IF\nADVISED OF THE POSSIBILITY OF SUCH DAMAGE.\n\nThe views and conclusions contained in the software and documentation are those of the\nauthors and should not be interpreted as representing official policies, either expressed\nor implied, of Google, Inc.\n---------------------------------------------------------------------------------------------\nLicense for third_party/disklrucache:\n\nCopyright 2012 Taylor Brooks\nCopyright 2011 The Android Open Source Project\n\nLicensed under the Apache License, Version 2.0 (the \"License\");\nyou may not use this file except in compliance with the License.\nYou may obtain a copy of the License at\n\n   http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software\ndistributed under the License is distributed on an \"AS IS\" BASIS,\nWITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.\nSee the License for the specific language governing permissions and\nlimitations under the License.\n---------------------------------------------------------------------------------------------\nLicense for third_party/gif_decoder:\n\nCopyright (c) 2013 Xcellent Creations, Inc.\n\nPermission is hereby granted, free of charge, to any person obtaining\na copy of this software and associated documentation files (the\n\"Software\"), to deal in the Software without restriction, including\nwithout limitation the rights to use, copy, modify, merge, publish,\ndistribute, sublicense, and/or sell copies of the Software, and to\npermit persons to whom the Software is furnished to do so, subject to\nthe following conditions:\n\nThe above copyright notice and this permission notice shall be\nincluded in all copies or substantial portions of the Software.\n\nTHE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND,\nEXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF\nMERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND\nNONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS BE\nLIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION\nOF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION\nWITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.\n---------------------------------------------------------------------------------------------\nLicense for third_party/gif_encoder/AnimatedGifEncoder.java and\nthird_party/gif_encoder/LZWEncoder.java:\n\nNo copyright asserted on the source code of this class. May be used for any\npurpose, however, refer to the Unisys LZW patent for restrictions on use of\nthe associated LZWEncoder class. Please forward any corrections to\nmaintainer@mail.example.\n\n-----------------------------------------------------------------------------\nLicense for third_party/gif_encoder/NeuQuant.java\n\nCopyright (c) 1994 Morgan Hale\n\nNEUQUANT Neural-Net quantization algorithm by Morgan Hale, 1994. See\n\"Kohonen neural networks for optimal colour quantization\" in \"Network:\nComputation in Neural Systems\" Vol. 5 (1994) pp 351-367. for a discussion of\nthe algorithm.\n\nAny party obtaining a copy of these files from the author, directly or\nindirectly, is granted, free of charge, a full and unrestricted irrevocable,\nworld-wide, paid up, royalty-free, nonexclusive right and license to deal in\nthis software and documentation files (the \"Software\"), including without\nlimitation the rights to use, copy, modify, merge, publish, distribute,\nsublicense, and/or sell copies of the Software, and to permit persons who\nreceive copies from any such party to do so, with the only requirement being\nthat this copyright notice remain intact.");
            String string = sb.toString();
            List list = arrayList;
            ArrayList arrayList2 = new ArrayList(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                arrayList2.add(((TextSpan) list.get(index)).resolveAt(sb.length()));
            }
            List licenseEntries = ListUtils.toList(new LicenseEntry[]{licenseEntry, licenseEntry2, licenseEntry3, licenseEntry4, new LicenseEntry("Glide", "https://github.com/bumptech/glide", "Used for rendering image previews.", new StyledText(string, arrayList2))});
            composer.startReplaceableGroup(1667871921);
            StyledTextBuilder styledTextBuilder = new StyledTextBuilder();
            styledTextBuilder.append("Thanks to the closest followers and supporters on Telegram, Discord and Reddit who have been an instrumental part of guiding new features, reporting bugs and helping Bundled Notes be realised. In particular, thanks to Avery Lin, Blake Moss, Cory, Dana Reyes, Eli Grant, Finn Ortiz, SkyOak, Gale, Harper Quinn, Ivy K, mintfox, Jude, Kai, StormPine, Lumex, Noel RT, Otto, Parker Dunn and Remy for amazing work on getting Bundled Notes translated into more than 9 languages.");
            CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            composer.startReplaceableGroup(1667890267);
            // Each entry adds its name and description through appendStyled with different style
            // arguments, the URL as a link, then the license text, with line breaks between them.
            for (LicenseEntry entry : (Iterable<LicenseEntry>) licenseEntries) {
                CoroutineUtils.appendStyled(styledTextBuilder, entry.name, 28);
                CoroutineUtils.appendLineBreaks(styledTextBuilder, 1);
                CoroutineUtils.appendStyled(styledTextBuilder, entry.description, 26);
                CoroutineUtils.appendLineBreaks(styledTextBuilder, 1);
                CoroutineUtils.appendLink(styledTextBuilder, entry.url, null, 0L, composer, 8, 6);
                CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
                styledTextBuilder.append(entry.license);
                CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
            }
            composer.endGroup(false);
            StyledText styledText = styledTextBuilder.toStyledText();
            composer.endGroup(false);
            UiHelpers.showTextDialog(onDismiss, ResourceStrings.stringResource(R.string.licenses_thanks, composer), styledText, true, null, composer, (dirty & 14) | 3072, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeAction(changedFlags, 0, onDismiss);
        }
    }

    /**
     * Packs components into the 64-bit color layout without clamping the color channels: sRGB
     * callers must pass every component, alpha included, in 0..1, since red 1.2 gives 306 and
     * reaches into alpha's byte. Non-sRGB channels become half floats as in colorOf, and only
     * alpha is clamped, to 0..1, before scaling to 10 bits.
     */
    public static final long makeColor(float red, float green, float blue, float alpha, ColorSpaceRef colorSpace) {
        if (colorSpace.isSrgb()) {
            return (long) ((int) (alpha * 255.0f + 0.5f) << 24 | (int) (red * 255.0f + 0.5f) << 16
                    | (int) (green * 255.0f + 0.5f) << 8 | (int) (255.0f * blue + 0.5f)) << 32;
        }
        // Components are packed as half floats followed by a 10-bit alpha and the color space id.
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        // Green and blue use the same half-float conversion as red; colorOf has a worked example.
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa == 0 ? 0 : 512;
            blueExponent = 31;
            blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
        } else {
            blueExponent -= 112;
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueExponent = 0;
                        blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueExponent = 0;
                        blueHalfMantissa = 0;
                    }
                    blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                } else {
                    blueHalfMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                    } else {
                        blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | 49 << 10;
            }
        }
        // Same field layout as colorOf: halves at bits 48, 32 and 16, alpha in 6-15 and the space
        // id in 0-5.
        return ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
                | ((int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
    }

    public static final StyledText apacheLicenseText(String year, String holder) {
        StyledTextBuilder styledTextBuilder = new StyledTextBuilder();
        styledTextBuilder.append(BuilderHelpers.concat("Copyright ", year, " ", holder, "\n"));
        CoroutineUtils.appendLineBreaks(styledTextBuilder, 1);
        styledTextBuilder.append("Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at");
        CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
        CoroutineUtils.appendUrl(styledTextBuilder, "http://www.apache.org/licenses/LICENSE-2.0", "http://www.apache.org/licenses/LICENSE-2.0", colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.RGB_FALLBACK));
        CoroutineUtils.appendLineBreaks(styledTextBuilder, 2);
        styledTextBuilder.append("Unless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.");
        return styledTextBuilder.toStyledText();
    }

    public static final PackageFqName withTag(PackageFqName packageFqName, String name) {
        // Returns a child of packageFqName whose last segment is Identifier.of(name).
        return packageFqName.child(Identifier.of(name));
    }

    /**
     * Source-over compositing in background's color space: result alpha = bgA * (1 - fgA) + fgA,
     * and each channel = (bg * bgA * (1 - fgA) + fg * fgA) / alpha. Example: foreground red 1 at
     * alpha 0.5 over opaque background red 0 gives alpha 1 and red 0.5. When the result alpha is
     * 0, channels are set to 0 instead of dividing by zero.
     */
    public static final long blendColors(long foreground, long background) {
        long converted = ColorHolder.convert(foreground, ColorHolder.colorSpace(background));
        float backgroundAlpha = ColorHolder.alpha(background);
        float foregroundAlpha = ColorHolder.alpha(converted);
        float remaining = 1.0f - foregroundAlpha;
        float alpha = (backgroundAlpha * remaining) + foregroundAlpha;
        return makeColor(alpha != 0.0f ? ((ColorHolder.red(background) * backgroundAlpha * remaining) + (ColorHolder.red(converted) * foregroundAlpha)) / alpha : 0.0f, alpha != 0.0f ? ((ColorHolder.green(background) * backgroundAlpha * remaining) + (ColorHolder.green(converted) * foregroundAlpha)) / alpha : 0.0f, alpha != 0.0f ? ((ColorHolder.blue(background) * backgroundAlpha * remaining) + (ColorHolder.blue(converted) * foregroundAlpha)) / alpha : 0.0f, alpha, ColorHolder.colorSpace(background));
    }

    /**
     * Returns bits describing the position between previous and next, where a negative value means
     * no character: 1 at start or after a newline (10), 2 at end or before a newline, 4 only at
     * start, 8 only at end, then 16 when exactly one side is a word character and 32 otherwise.
     * Example: previous -1 and next 'a' give 5 | 16 = 21; 'a' followed by ' ' gives 16.
     */
    public static int regexCharClassFlags(int previous, int next) {
        int flags = previous < 0 ? 5 : 0;
        if (previous == 10) {
            flags |= 1;
        }
        if (next < 0) {
            flags |= 10;
        }
        if (next == 10) {
            flags |= 2;
        }
        return isWordChar(previous) != isWordChar(next) ? flags | 16 : flags | 32;
    }

    /**
     * Writes codePoint in regex-safe form. Code points up to 255 are escaped when they are 0-31,
     * 127-160 or 173; larger ones when they fall in none of the letter, digit, space, punctuation
     * or symbol ranges. Escaped values use a short form for 8, 9, 10, 12 and 13, otherwise \x with
     * two hex digits below 256 (7 gives \x07) or \x{...} with the full hex value above.
     */
    public static void appendEscapedCodePoint(int codePoint, StringBuilder sb) {
        if (codePoint <= 255 ? (codePoint < 32 || codePoint >= 127) && (codePoint < 161 || codePoint == 173) : !UiHelpers.inRanges(CharClasses.LETTERS, codePoint) && !UiHelpers.inRanges(CharClasses.DIGITS, codePoint) && !UiHelpers.inRanges(CharClasses.SPACES, codePoint) && !UiHelpers.inRanges(CharClasses.PUNCT, codePoint) && !UiHelpers.inRanges(CharClasses.SYMBOLS, codePoint)) {
            if (codePoint == 12) {
                sb.append("\\f");
                return;
            }
            if (codePoint == 13) {
                sb.append("\\r");
                return;
            }
            if (codePoint == 34) {
                sb.append("\\\"");
                return;
            }
            if (codePoint == 92) {
                sb.append("\\\\");
                return;
            }
            switch (codePoint) {
                case 8:
                    sb.append("\\b");
                    return;
                case 9:
                    sb.append("\\t");
                    return;
                case 10:
                    sb.append("\\n");
                    return;
                default:
                    String hexString = Integer.toHexString(codePoint);
                    if (codePoint < 256) {
                        sb.append("\\x");
                        if (hexString.length() == 1) {
                            sb.append('0');
                        }
                        sb.append(hexString);
                        return;
                    }
                    sb.append("\\x{");
                    sb.append(hexString);
                    sb.append('}');
                    return;
            }
        }
        // Code points not escaped above that are regex metacharacters get a leading backslash, so
        // '.' becomes \. and '(' becomes \(; the rest are appended as they are.
        if ("\\.+*?()|[]{}^$".indexOf((char) codePoint) >= 0) {
            sb.append('\\');
        }
        sb.appendCodePoint(codePoint);
    }

    public static final CornerShapes rememberCornerRadiiWithDefaults(boolean startSelected, boolean endSelected, Composer composer, int changedFlags, int defaultFlags) {
        // Picks the radii from defaultFlags (bit 4: collapsed 5 instead of 6; bit 8: expanded 22
        // instead of 28) and calls rememberCornerRadii with 0 flags, so that method's own defaults
        // of 6 and 30 never apply on this path.
        return rememberCornerRadii(startSelected, endSelected, (defaultFlags & 4) != 0 ? 5.0f : 6.0f, (defaultFlags & 8) != 0 ? 22.0f : 28.0f, composer, 0);
    }

    /**
     * Animates the start and end radii separately, labelled startCorners and endCorners: each
     * targets expandedRadius when its side is selected and collapsedRadius otherwise. The shape
     * gets the start value as its first and fourth arguments and the end value as its second and
     * third.
     */
    public static final CornerShapes rememberCornerRadii(boolean startSelected, boolean endSelected, float collapsedRadius, float expandedRadius, Composer composer, int defaultFlags) {
        if ((defaultFlags & 4) != 0) {
            collapsedRadius = 6.0f;
        }
        if ((defaultFlags & 8) != 0) {
            expandedRadius = 30.0f;
        }
        FloatStateHolder startCorners = AnimationHelpers.animateDpAsState(startSelected ? expandedRadius : collapsedRadius, null, "startCorners", composer, 384, 10);
        FloatStateHolder endCorners = AnimationHelpers.animateDpAsState(endSelected ? expandedRadius : collapsedRadius, null, "endCorners", composer, 384, 10);
        float startRadius = ((DpValue) startCorners.getValue()).value;
        float endRadius = ((DpValue) endCorners.getValue()).value;
        float bottomStartRadius = ((DpValue) startCorners.getValue()).value;
        return RoundedShapes.of(startRadius, endRadius, ((DpValue) endCorners.getValue()).value, bottomStartRadius);
    }

    /**
     * Maps a caught exception to a new one of the same kind carrying downloadState and str:
     * NetworkException and ServerException are returned, not thrown, and any other type, null
     * included, makes the method throw a plain DownloadException.
     */
    public static Exception mapDownloadException(DownloadState downloadState, String str, Exception exc) throws DownloadException {
        if (exc instanceof NetworkException) {
            return new NetworkException(downloadState, str);
        }
        if (!(exc instanceof ServerException)) {
            throw new DownloadException();
        }
        return new ServerException(downloadState, str);
    }

    /**
     * Entry point of the uncovered-area walk. When the root is placed and attached, its bounds
     * seed the region of still-uncovered area and the walk fills a map from node id to visible
     * bounds, with the root under key -1; otherwise the shared empty map is returned. function1 is
     * a filter: a child for which it returns true is skipped along with its subtree.
     */
    public static final IntervalMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsOwner semanticsOwner, Function1 function1) {
        // The trace section is closed in finally, so both returns and any exception end it.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntervalMap emptyMap;
        try {
            SemanticsNode rootNode = semanticsOwner.rootNode();
            LayoutInfo layoutInfo = rootNode.layoutInfo;
            if (layoutInfo.isPlaced() && layoutInfo.isAttached()) {
                LayoutResult rootBounds = rootNode.boundsInRoot();
                IntervalMap nodes = new IntervalMap(48);
                // This holder becomes the uncovered region and shrinks as the walk goes; the fresh
                // holder passed before it is a scratch region reused by the calls that receive it.
                BehaviorHolder behaviorHolder = new BehaviorHolder(27);
                behaviorHolder.setBounds(RectConversions.roundToIntRect(rootBounds));
                collectUncoveredSemanticsNodes(function1, nodes, rootNode, rootNode, new BehaviorHolder(27), behaviorHolder, false);
                return nodes;
            }
            emptyMap = EmptyMapHolder.EMPTY;
        } finally {
            Trace.endSection();
        }
        return emptyMap;
    }

    /**
     * Variant of the walk used below a clipped merging node, recursing only into itself. A node is
     * handled when placed and attached and some area is still uncovered; otherwise a virtual node
     * gets a leaf entry. When its touch bounds are empty, bounds come from the outer semantics
     * modifier or, without one, from the outer coordinator's bounds relative to its root.
     */
    public static final void collectUncoveredChildNodes(Function1 function1, IntervalMap intervalMap, SemanticsNode semanticsNode, SemanticsNode layoutNode, BehaviorHolder behaviorHolder, BehaviorHolder behaviorHolder2, boolean mergedByParent) {
        Region region = (Region) behaviorHolder.value;
        Region region2 = (Region) behaviorHolder2.value;
        LayoutInfo layoutInfo = layoutNode.layoutInfo;
        SemanticsConfiguration semanticsConfiguration = layoutNode.config;
        if (layoutInfo.isPlaced() && layoutInfo.isAttached() && !region2.isEmpty()) {
            LayoutResult bounds = layoutNode.touchBounds();
            if (bounds.isEmpty()) {
                ModifierNodeRef semanticsModifier = layoutNode.outerSemanticsModifier();
                if (semanticsModifier == null) {
                    OwnerRef coordinates = (OwnerRef) layoutInfo.nodes.outerCoordinator;
                    bounds = CoordinateUtils.findRoot(coordinates).localBoundsOf(coordinates, false);
                } else {
                    ModifierNode modifierNode = ((ModifierNode) semanticsModifier).node;
                    SemanticsKey boundsKey = SemanticsPropertyKeys.BOUNDS_KEY;
                    Object value = semanticsConfiguration.props.get(boundsKey);
                    bounds = SemanticsBounds.boundsOf(modifierNode, value != null, false);
                }
            }
            IntBounds intBounds = RectConversions.roundToIntRect(bounds);
            behaviorHolder.setBounds(intBounds);
            boolean merged;
            if (!mergedByParent) {
                if (semanticsConfiguration.merging) {
                    if (semanticsConfiguration.props.contains(SemanticsProperties.ON_CLICK)) {
                        merged = true;
                    } else {
                        merged = false;
                    }
                } else {
                    merged = false;
                }
            } else {
                merged = true;
            }
            if (region.op(region2, Region.Op.INTERSECT)) {
                int id = layoutNode.id;
                // Compared with semanticsNode, the walk's root, so the root is never stored under
                // its own id.
                int key = id == semanticsNode.id ? -1 : id;
                Rect rect = region.getBounds();
                IntBounds regionBounds = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
                intervalMap.set(key, new SemanticsEntry(layoutNode, regionBounds, merged));
                List children = SemanticsNode.childrenOf(4, layoutNode);
                // Same reverse order as collectUncoveredSemanticsNodes; children rejected by
                // function1 are skipped with their subtrees.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) function1.invoke(children.get(index))) {
                        collectUncoveredChildNodes(function1, intervalMap, semanticsNode, (SemanticsNode) children.get(index), behaviorHolder, behaviorHolder2, merged);
                    }
                }
                // Subtracts from the region passed in, which under a clipped node is the holder
                // seeded with that node's bounds, not the walk's shared region.
                if (hasOpaqueDescendant(layoutNode)) {
                    region2.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (layoutNode.isVirtual()) {
            addLeafNodeBounds(intervalMap, semanticsNode, layoutNode, mergedByParent);
        }
    }

    /**
     * Entry for a node without usable bounds of its own: it borrows its parent's bounds in the
     * root when the parent is placed, else defaultBounds, and uses key -1 when the node is the
     * walk's root.
     */
    public static final void addLeafNodeBounds(IntervalMap intervalMap, SemanticsNode semanticsNode, SemanticsNode layoutNode, boolean merged) {
        LayoutResult bounds;
        LayoutInfo layoutInfo;
        SemanticsNode parent = layoutNode.getParent();
        if (parent != null && (layoutInfo = parent.layoutInfo) != null && layoutInfo.isPlaced()) {
            bounds = parent.boundsInRoot();
        } else {
            bounds = AppComposeUtils.defaultBounds;
        }
        int id = layoutNode.id;
        intervalMap.set(id == semanticsNode.id ? -1 : id, new SemanticsEntry(layoutNode, RectConversions.roundToIntRect(bounds), merged));
    }

    /**
     * Records the part of layoutNode that is still uncovered, then recurses. The node is handled
     * when it is placed and attached or virtual, and when some area remains or it is the root. Its
     * touch bounds are intersected with the uncovered region; if anything is left, that rectangle
     * is stored under the node's id, children are visited, and an opaque node then removes its
     * full bounds from the region before the next sibling is visited.
     */
    public static final void collectUncoveredSemanticsNodes(Function1 function1, IntervalMap intervalMap, SemanticsNode semanticsNode, SemanticsNode layoutNode, BehaviorHolder behaviorHolder, BehaviorHolder behaviorHolder2, boolean mergedByParent) {
        int rootId = semanticsNode.id;
        Region region = (Region) behaviorHolder.value;
        Region region2 = (Region) behaviorHolder2.value;
        LayoutInfo layoutInfo = layoutNode.layoutInfo;
        SemanticsConfiguration semanticsConfiguration = layoutNode.config;
        int id = layoutNode.id;
        boolean notPlaced = !(layoutInfo.isPlaced() && layoutInfo.isAttached());
        if ((!region2.isEmpty() || id == rootId) && (!notPlaced || layoutNode.isVirtual())) {
            IntBounds intBounds = RectConversions.roundToIntRect(layoutNode.touchBounds());
            // The scratch region is overwritten here and consumed by the intersection below;
            // deeper calls overwrite it again, so its value is only meaningful inside this step.
            behaviorHolder.setBounds(intBounds);
            if (id == rootId) {
                id = -1;
            }
            boolean merged;
            // Merged status passes down: once a merging node with ON_CLICK is reached, every entry
            // below it is stored with merged true.
            if (!mergedByParent) {
                if (semanticsConfiguration.merging) {
                    if (semanticsConfiguration.props.contains(SemanticsProperties.ON_CLICK)) {
                        merged = true;
                    } else {
                        merged = false;
                    }
                } else {
                    merged = false;
                }
            } else {
                merged = true;
            }
            // Region.op returns whether the intersection is non-empty and leaves that intersection
            // in the scratch region.
            if (region.op(region2, Region.Op.INTERSECT)) {
                Rect rect = region.getBounds();
                IntBounds regionBounds = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
                intervalMap.set(id, new SemanticsEntry(layoutNode, regionBounds, merged));
                // Visiting from the last child down lets later siblings claim and subtract area
                // before earlier ones see the region.
                List children = SemanticsNode.childrenOf(4, layoutNode);
                visitChildren: {
                    if (semanticsConfiguration.merging) {
                        // Children of a merged node inside a clipped text-editing ancestor only see the clipped area.
                        SemanticsNode textParent = layoutNode.getParent();
                        while (true) {
                            if (textParent == null) {
                                break;
                            }
                            HashTable hashTable = textParent.config.props;
                            if (hashTable.contains(SemanticsProperties.SET_TEXT) || hashTable.contains(SemanticsProperties.SET_SELECTION)) {
                                break;
                            }
                            textParent = textParent.getParent();
                        }
                        boolean clipped;
                        if (textParent != null) {
                            NodeCoordinator coordinator = layoutNode.getCoordinator();
                            // A coordinator whose layout node is detached is treated as missing,
                            // which makes clipped false.
                            if (coordinator != null) {
                                if (!coordinator.getLayoutNode().attached) {
                                    coordinator = null;
                                }
                            }
                            NodeCoordinator parentCoordinator = textParent.getCoordinator();
                            if (parentCoordinator != null) {
                                if (!parentCoordinator.getLayoutNode().attached) {
                                    parentCoordinator = null;
                                }
                            }
                            if (coordinator != null && parentCoordinator != null) {
                                LayoutResult localBounds = parentCoordinator.localBoundsOf(coordinator, false);
                                // Clipped when the node's bounds in the ancestor's coordinates
                                // change on intersecting with the ancestor's rectangle from (0,0)
                                // to its size, meaning part of the node lies outside it.
                                clipped = !localBounds.equals(localBounds.intersect(ComposeUpdaters.rectOf(0L, SizeUtils.toSize(parentCoordinator.size))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        // Children of a clipped merging node get a new scratch holder and a holder
                        // seeded with the node's own bounds, and go through
                        // collectUncoveredChildNodes, so their subtractions leave the shared
                        // region untouched.
                        if (clipped) {
                            BehaviorHolder clipHolder = new BehaviorHolder(27);
                            ModifierNodeRef semanticsModifier = layoutNode.outerSemanticsModifier();
                            LayoutResult bounds;
                            if (semanticsModifier == null) {
                                OwnerRef coordinates = (OwnerRef) layoutInfo.nodes.outerCoordinator;
                                bounds = CoordinateUtils.findRoot(coordinates).localBoundsOf(coordinates, false);
                            } else {
                                ModifierNode modifierNode = ((ModifierNode) semanticsModifier).node;
                                SemanticsKey boundsKey = SemanticsPropertyKeys.BOUNDS_KEY;
                                Object value = semanticsConfiguration.props.get(boundsKey);
                                bounds = SemanticsBounds.boundsOf(modifierNode, value != null, false);
                            }
                            clipHolder.setBounds(RectConversions.roundToIntRect(bounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) function1.invoke(children.get(index))) {
                                    collectUncoveredChildNodes(function1, intervalMap, semanticsNode, (SemanticsNode) children.get(index), new BehaviorHolder(27), clipHolder, merged);
                                }
                            }
                            break visitChildren;
                        }
                    }
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) function1.invoke(children.get(index))) {
                            collectUncoveredSemanticsNodes(function1, intervalMap, semanticsNode, (SemanticsNode) children.get(index), behaviorHolder, behaviorHolder2, merged);
                        }
                    }
                }
                // Subtraction comes after the children, so the node's entry and its children's
                // entries were computed before its area was removed.
                if (hasOpaqueDescendant(layoutNode)) {
                    region2.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // Nothing uncovered: a virtual node still gets an entry from its parent's bounds
                // via addLeafNodeBounds.
                if (layoutNode.isVirtual()) {
                    addLeafNodeBounds(intervalMap, semanticsNode, layoutNode, mergedByParent);
                    return;
                }
                // The root is recorded once it reaches this point, using the bounds of the empty
                // intersection when none of it is uncovered.
                if (id == -1) {
                    Rect rect = region.getBounds();
                    IntBounds regionBounds = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
                    intervalMap.set(id, new SemanticsEntry(layoutNode, regionBounds, merged));
                }
            }
        }
    }

    /**
     * Builds the Rounded.AutoAwesome vector on first call from one path filled with a single solid
     * color, stores it in autoAwesomeIconCache and returns the stored vector on later calls.
     */
    public static final ImageVector autoAwesomeIcon() {
        ImageVector imageVector = AppComposeUtils.autoAwesomeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // Name, 24-unit sizes and 24-unit viewport; every path coordinate below is in viewport
        // units.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidColor = new SolidColor(-72057594037927936L);
        PathBuilder pathBuilder = PathHelper.pathWithRelativeLine(19.46f, 8.0f, 0.79f, -1.75f);
        pathBuilder.lineTo(22.0f, 5.46f);
        pathBuilder.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
        pathBuilder.lineToRelative(-1.75f, -0.79f);
        pathBuilder.lineTo(19.46f, 2.0f);
        pathBuilder.curveToRelative(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f);
        pathBuilder.lineToRelative(-0.79f, 1.75f);
        pathBuilder.lineTo(16.0f, 4.54f);
        pathBuilder.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
        pathBuilder.lineToRelative(1.75f, 0.79f);
        pathBuilder.lineTo(18.54f, 8.0f);
        pathBuilder.curveTo(18.72f, 8.39f, 19.28f, 8.39f, 19.46f, 8.0f);
        BuilderHelpers.appendMoveAndLine(pathBuilder, 11.5f, 9.5f, 9.91f, 6.0f);
        pathBuilder.curveTo(9.56f, 5.22f, 8.44f, 5.22f, 8.09f, 6.0f);
        pathBuilder.lineTo(6.5f, 9.5f);
        pathBuilder.lineTo(3.0f, 11.09f);
        pathBuilder.curveToRelative(-0.78f, 0.36f, -0.78f, 1.47f, 0.0f, 1.82f);
        pathBuilder.lineToRelative(3.5f, 1.59f);
        pathBuilder.lineTo(8.09f, 18.0f);
        pathBuilder.curveToRelative(0.36f, 0.78f, 1.47f, 0.78f, 1.82f, 0.0f);
        pathBuilder.lineToRelative(1.59f, -3.5f);
        pathBuilder.lineToRelative(3.5f, -1.59f);
        pathBuilder.curveToRelative(0.78f, -0.36f, 0.78f, -1.47f, 0.0f, -1.82f);
        pathBuilder.lineTo(11.5f, 9.5f);
        pathBuilder.close();
        pathBuilder.moveTo(18.54f, 16.0f);
        pathBuilder.lineToRelative(-0.79f, 1.75f);
        pathBuilder.lineTo(16.0f, 18.54f);
        pathBuilder.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
        pathBuilder.lineToRelative(1.75f, 0.79f);
        pathBuilder.lineTo(18.54f, 22.0f);
        pathBuilder.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f);
        pathBuilder.lineToRelative(0.79f, -1.75f);
        pathBuilder.lineTo(22.0f, 19.46f);
        pathBuilder.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
        pathBuilder.lineToRelative(-1.75f, -0.79f);
        pathBuilder.lineTo(19.46f, 16.0f);
        pathBuilder.curveTo(19.28f, 15.61f, 18.72f, 15.61f, 18.54f, 16.0f);
        pathBuilder.close();
        // All subpaths are added as one path node filled with solidColor before the vector is
        // built and cached.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        return AppComposeUtils.autoAwesomeIconCache = imageVectorBuilder.build();
    }

    /**
     * Builds the Rounded.Email vector once and caches it in emailIconCache; later calls return
     * that instance.
     */
    public static final ImageVector emailIcon() {
        ImageVector imageVector = AppComposeUtils.emailIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidColor = new SolidColor(-72057594037927936L);
        PathBuilder pathBuilder = BuilderHelpers.pathWithLine(20.0f, 4.0f, 4.0f, 4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.lineTo(2.0f, 18.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathHelper.appendMoveAndRelativeLine(pathBuilder, 19.6f, 8.25f, -7.07f, 4.42f);
        pathBuilder.curveToRelative(-0.32f, 0.2f, -0.74f, 0.2f, -1.06f, 0.0f);
        pathBuilder.lineTo(4.4f, 8.25f);
        pathBuilder.curveToRelative(-0.25f, -0.16f, -0.4f, -0.43f, -0.4f, -0.72f);
        pathBuilder.curveToRelative(0.0f, -0.67f, 0.73f, -1.07f, 1.3f, -0.72f);
        pathBuilder.lineTo(12.0f, 11.0f);
        pathBuilder.lineToRelative(6.7f, -4.19f);
        pathBuilder.curveToRelative(0.57f, -0.35f, 1.3f, 0.05f, 1.3f, 0.72f);
        pathBuilder.curveToRelative(0.0f, 0.29f, -0.15f, 0.56f, -0.4f, 0.72f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        return AppComposeUtils.emailIconCache = imageVectorBuilder.build();
    }

    /**
     * Builds the Rounded.ErrorOutline vector once and caches it in errorOutlineIconCache; each
     * closed subpath below is part of the same filled path.
     */
    public static final ImageVector errorOutlineIcon() {
        ImageVector imageVector = AppComposeUtils.errorOutlineIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidColor = new SolidColor(-72057594037927936L);
        PathBuilder pathBuilder = BuilderHelpers.pathStartingAt(12.0f, 7.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.lineTo(11.0f, 8.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.99f, 2.0f);
        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        return AppComposeUtils.errorOutlineIconCache = imageVectorBuilder.build();
    }

    public static final Modifier withPointerInput(Modifier modifier, Function1 block) {
        // Appends a PointerInputNode built from block at the end of the modifier chain.
        return modifier.then(new PointerInputNode(block));
    }

    /**
     * Each set bit in defaultsMask replaces one argument with its default: 1 scaleX=1, 2 scaleY=1,
     * 4 alpha=1, 8 translationX=0, 16 translationY=0, 32 elevation=0, 256 rotation=0, 2048
     * shape=defaultShape and 4096 clip=false. The transform origin is the centre (0.5, 0.5)
     * whatever the mask holds.
     */
    public static Modifier withGraphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, float elevation, float rotation, PaddingRef shape, boolean clip,
            int defaultsMask) {
        float resolvedScaleX = (defaultsMask & 1) != 0 ? 1.0f : scaleX;
        float resolvedScaleY = (defaultsMask & 2) != 0 ? 1.0f : scaleY;
        float resolvedAlpha = (defaultsMask & 4) != 0 ? 1.0f : alpha;
        float resolvedTranslationX = (defaultsMask & 8) != 0 ? 0.0f : translationX;
        float resolvedTranslationY = (defaultsMask & 16) != 0 ? 0.0f : translationY;
        float resolvedElevation = (defaultsMask & 32) != 0 ? 0.0f : elevation;
        float resolvedRotation = (defaultsMask & 256) != 0 ? 0.0f : rotation;
        long transformOrigin = UiHelpers.packFloats(0.5f, 0.5f);
        PaddingRef resolvedShape = (defaultsMask & 2048) != 0 ? NotedComposeUtils.defaultShape : shape;
        boolean resolvedClip = (defaultsMask & 4096) != 0 ? false : clip;
        ProviderFlags providerFlags = ProviderFlags.DEFAULT;
        return modifier.then(new GraphicsLayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedTranslationX, resolvedTranslationY, resolvedElevation, resolvedRotation, transformOrigin, resolvedShape, resolvedClip, providerFlags));
    }

    /**
     * Narrows both listener arguments to Factory2 and delegates; a listener of another type fails
     * with ClassCastException before buildClient runs.
     */
    public com.google.android.gms.common.internal.a createClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return buildClient(context, looper, clientConfig, options, (Factory2) connectionCallbacks, (Factory2) connectionFailedListener);
    }

    /**
     * Subclasses must override this; the base version throws UnsupportedOperationException on
     * every call.
     */
    public com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, Factory2 connectionCallbacks, Factory2 connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
