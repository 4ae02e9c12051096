/*
 * Static helpers for a Compose Android app, grouped by topic: color math (sRGB linearization,
 * lightness to ARGB, packed color-space ids), small animation-spec factories, a database cursor
 * copier, binary searches, walks over slot tables and modifier-node chains, attachment mapping,
 * lazily cached vector icons and several composables. The composables all use the same calling
 * pattern. Each one builds a dirty bitmask from its arguments and skips its body when nothing
 * changed. It then reads remembered slots in a fixed order and registers a restart block that
 * calls it again with the same arguments. The only shared state is the static caches (icons,
 * device feature flags), which are filled on first use. toAttachments feeds toAttachment, and
 * isFileAttachment later classifies the result for RemoveAttachmentDialog; normalizeColor always
 * finishes through toSupportedColorSpace.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.text.format.Formatter;

import androidx.work.impl.WorkDatabase;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.RawAttachment;
import com.wellanix.noted.compose.pages.bundlepage.BundlePage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it serves as a namespace rather than a
 * type to instantiate.
 */
public abstract class UiHelpers2 {
    public static final int NO_FLAGS = 0;
    /**
     * Cache for getCodeIcon; stays null until the first call builds the vector.
     */
    public static ImageVector codeIcon;
    /**
     * Cached result of the watch feature query in isWearDevice; null means not yet queried.
     */
    public static Boolean isWatch;
    /**
     * Cached result of the cn.google feature query in isWearDevice; null means not yet queried.
     */
    public static Boolean hasGoogleCn;
    public static Boolean optionalFeatureCache;
    public static Boolean optionalFeatureFlag;
    /**
     * Cache for getEditIcon; stays null until the first call builds the vector.
     */
    public static ImageVector editIcon;
    public static final int NONE;
    public static ImageVector cachedIcon;
    public static final float[][] XYZ_TO_CONE;
    public static final float[][] CONE_TO_XYZ;
    /**
     * labLightnessToArgb scales its three normalized components by these entries; the middle entry
     * is 100, matching the 0..100 scale that srgbChannelToLinear produces.
     */
    public static final float[] whitePoint;
    public static final float[][] SRGB_TO_XYZ;
    public static final ComposableBlock sharedContent;
    /**
     * Shared zero-length arrays let callers return an empty result without allocating a new array
     * each time.
     */
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;
    public static final SizedBuffer sizedBuffer;
    public static final SizedPool sizedPool;
    /**
     * Five distinct monitor objects; synchronizing on one does not block code that synchronizes on
     * another.
     */
    public static final Object lockObject;
    public static final Object syncObject;
    public static final Object guardObject;
    public static final Object mutexObject;
    public static final Object monitorObject;
    public static final byte[] EMPTY_BYTES;

    static {
        NONE = 0;
        XYZ_TO_CONE = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
                {-0.002079F, 0.048952F, 0.953127F}};
        CONE_TO_XYZ = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
                {-0.0158415F, -0.03412294F, 1.0499644F}};
        whitePoint = new float[]{95.047F, 100.0F, 108.883F};
        SRGB_TO_XYZ = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
                {0.01932141F, 0.11916382F, 0.9503448F}};
        // The composable lambda is created once in the static initializer, so every reader of
        // sharedContent gets the same ComposableBlock instance.
        IndexedLambda lambda = new IndexedLambda(24);
        sharedContent = new ComposableBlock(-2134302279, false, lambda);
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
        sizedBuffer = new SizedBuffer(8);
        sizedPool = new SizedPool(10);
        lockObject = new Object();
        syncObject = new Object();
        guardObject = new Object();
        mutexObject = new Object();
        monitorObject = new Object();
        EMPTY_BYTES = new byte[0];
    }

    /**
     * Maps an 8-bit channel (0..255) to linear light on a 0..100 scale with the sRGB transfer
     * curve: after dividing by 255, values at or below 0.04045 use the linear segment and larger
     * ones the 2.4 power. Example: 255 gives 1.0, then (1.055 / 1.055)^2.4 = 1, so 100; 10 gives
     * 0.0392, then 0.0392 / 12.92 ≈ 0.00304, so about 0.30.
     */
    public static float srgbChannelToLinear(int channel) {
        float value = ((float) channel) / 255.0f;
        return (value <= 0.04045f ? value / 12.92f : (float) Math.pow((double) ((value + 0.055f) / 1.055f), 2.4000000953674316d)) * 100.0f;
    }

    /**
     * Returns the cursor the database hands back, unless copyIfPartial is set and a windowed
     * cursor's current window holds fewer rows than the full count; then every row is copied into
     * an in-memory MatrixCursor. The caller must close whichever cursor it gets. Example: 5000
     * rows behind a 1200-row window are copied, while 300 rows in a 300-row window come back as
     * they are. A cursor with no window compares its count with itself and is never copied.
     */
    public static final Cursor rawQueryFully(WorkDatabase database, SqlQuery sqlQuery, boolean copyIfPartial) throws IOException {
        // getClass throws a NullPointerException right away when database is null.
        database.getClass();
        Cursor query = database.m(sqlQuery);
        if (copyIfPartial && query instanceof AbstractWindowedCursor) {
            AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) query;
            int rowCount = windowedCursor.getCount();
            // The cursor window holds fewer rows than the result, so copy everything into memory.
            if ((windowedCursor.hasWindow() ? windowedCursor.getWindow().getNumRows() : rowCount) < rowCount) {
                MatrixCursor copy;
                try {
                    // Sized with the row count so the MatrixCursor holds every row without growing
                    // during the copy.
                    copy = new MatrixCursor(query.getColumnNames(), query.getCount());
                    // A freshly returned cursor sits before its first row, so moveToNext visits
                    // every row once.
                    while (query.moveToNext()) {
                        Object[] objArr = new Object[query.getColumnCount()];
                        int columnCount = query.getColumnCount();
                        for (int index = 0; index < columnCount; index++) {
                            // Type codes follow Cursor.FIELD_TYPE_*: 0 null, 1 integer (stored as
                            // Long), 2 float (stored as Double), 3 string, 4 blob; any other code
                            // aborts the copy with IllegalStateException.
                            int columnType = query.getType(index);
                            if (columnType != 0) {
                                if (columnType != 1) {
                                    if (columnType != 2) {
                                        if (columnType != 3) {
                                            if (columnType != 4) {
                                                throw new IllegalStateException();
                                            }
                                            objArr[index] = query.getBlob(index);
                                        } else {
                                            objArr[index] = query.getString(index);
                                        }
                                    } else {
                                        objArr[index] = query.getDouble(index);
                                    }
                                } else {
                                    objArr[index] = query.getLong(index);
                                }
                            } else {
                                objArr[index] = null;
                            }
                        }
                        copy.addRow(objArr);
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CursorUtils.closeFinally(query, throwable);
                    }
                }
                // The caller only ever sees the copy, so the original cursor is closed here.
                query.close();
                return copy;
            }
        }
        return query;
    }

    /**
     * Each bit of defaults replaces one argument with a fixed value: bit 1 sets dampingRatio to
     * 1.0, bit 2 sets stiffness to 1500, and bit 4 sets visibilityThreshold to null. Example:
     * defaults 3 with (0.5, 200, t) gives SpringAnimSpec(1.0, 1500, t).
     */
    public static SpringAnimSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float f3 = (defaults & 1) != 0 ? 1.0f : dampingRatio;
        float f4 = (defaults & 2) != 0 ? 1500.0f : stiffness;
        Object obj2 = (defaults & 4) != 0 ? null : visibilityThreshold;
        return new SpringAnimSpec(f3, f4, obj2);
    }

    /**
     * The color space id sits in the low six bits of the packed long (0..63), and ids 0..15 pass
     * through unchanged. alwaysConvertedSpace always becomes the fallback color. The two api34 ids
     * fall back below SDK 34, and api36Space falls back below SDK 36. Every remaining id above 15
     * keeps its color bits and has its id lowered by one, so an unmatched id 20 becomes 19.
     */
    public static final long toSupportedColorSpace(long j) {
        long value = 0x3fL & j;
        int id = (int) value;
        if (id <= 15) {
            return j;
        }
        if (id == ColorSpaceRegistry.alwaysConvertedSpace.id) {
            return AppComposeUtils.toFallbackColor(j);
        }
        // Entered unless the id is one of the two api34 spaces on a device below SDK 34; that case
        // skips to the fallback at the end.
        if (id != ColorSpaceRegistry.api34Space.id && id != ColorSpaceRegistry.otherApi34Space.id || Build.VERSION.SDK_INT >= 34) {
            if (id == ColorSpaceRegistry.api36Space.id && Build.VERSION.SDK_INT < 36) {
                return AppComposeUtils.toFallbackColor(j);
            }
            // Shift the packed color space id down by one.
            return j & ~0x3fL | value - 1L;
        }
        return AppComposeUtils.toFallbackColor(j);
    }

    /**
     * NaN and the infinities get fixed strings. Because intValue is always 1, every finite value
     * is rounded half up to one decimal and printed with String.valueOf. Example: 2.36 becomes
     * 23.6, truncates to 23, and the remainder 0.6 ≥ 0.5 makes it 24, so the result is "2.4".
     * Likewise 2.04 becomes 20.4, stays 20 and gives "2.0".
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            if (f < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int intValue = Math.max(1, 0);
        float pow = (float) Math.pow(10.0d, intValue);
        float f3 = f * pow;
        int i = (int) f3;
        float f4 = (f3 - i >= 0.5f ? i + 1 : i) / pow;
        if (intValue > 0) {
            return String.valueOf(f4);
        }
        return String.valueOf((int) f4);
    }

    /**
     * Colors in the api36, convertible and otherConvertible spaces are first converted into
     * ColorSpaceRegistry.fallbackSpace by FloatBits.convert. That result, or the untouched color
     * for any other id, then goes through toSupportedColorSpace, so both steps apply to the
     * returned long.
     */
    public static final long normalizeColor(long j) {
        int id = (int) (0x3fL & j);
        if (id != ColorSpaceRegistry.api36Space.id && id != ColorSpaceRegistry.convertibleSpace.id && id != ColorSpaceRegistry.otherConvertibleSpace.id) {
            return toSupportedColorSpace(j);
        }
        return toSupportedColorSpace(FloatBits.convert(j, ColorSpaceRegistry.fallbackSpace));
    }

    /**
     * Records one entry per group, from slotIndex up to the root, innermost first. Each entry
     * carries the group key, the object key (or the EMPTY marker when the group has none), the
     * group data and the anchor of the child it was reached from. The first entry uses the key
     * argument in that last position. The loop ends right after the entry for a group whose parent
     * is negative.
     */
    public static final ArrayList collectSlotTree(SlotTableReader table, int slotIndex, Integer key) {
        Object childAnchor = key;
        SourceInfoCollector collector = new SlotTreeCollector(table, 0);
        int parent = table.parent(slotIndex);
        // Fetched before the loop because the starting group's anchor becomes the child anchor of
        // its parent's entry.
        GroupAnchor currentKey = table.anchor(slotIndex);
        // Walk from the group up through its ancestors.
        while (slotIndex >= 0) {
            Object objectKey = table.hasObjectKey(slotIndex) ? table.objectKey(table.groups, slotIndex) : ComposerEmptyHolder.EMPTY;
            collector.add(table.groupKey(slotIndex), objectKey, table.table.groupData(slotIndex), childAnchor);
            if (parent >= 0) {
                GroupAnchor parentKey = table.anchor(parent);
                int grandParent = table.parent(parent);
                // Moves the window up one level: the anchor of the group just added becomes the
                // child anchor for its parent, and the grandparent is looked up before the move.
                GroupAnchor previousKey = currentKey;
                currentKey = parentKey;
                slotIndex = parent;
                parent = grandParent;
                childAnchor = previousKey;
                continue;
            }
            // With no parent left, slotIndex turns negative and the loop stops after this last
            // entry.
            slotIndex = parent;
            childAnchor = currentKey;
        }
        return collector.results;
    }

    /**
     * Bit 1 of defaults replaces duration with 300. Bit 2 selects 0 instead of 90 for the second
     * TweenAnimSpec value, and bit 4 swaps the easing for EasingCurves.DEFAULT. Example: defaults
     * 1 with duration 500 and a custom curve gives TweenAnimSpec(300, 90, curve).
     */
    public static TweenAnimSpec createAnimationSpec(int duration, int defaults, EasingCurve easing) {
        int i4 = (defaults & 1) != 0 ? 300 : duration;
        int i5 = (defaults & 2) != 0 ? 0 : 90;
        EasingCurve easing2 = (defaults & 4) != 0 ? EasingCurves.DEFAULT : easing;
        return new TweenAnimSpec(i4, i5, easing2);
    }

    /**
     * Installs countOrElement into ctx's thread state, then calls callback with block and a
     * ContextContinuation that wraps q2 with ctx. The previous thread state is restored in
     * finally, so it is put back even when the callback throws. The callback's return value,
     * including the COROUTINE_SUSPENDED marker when it suspends, goes straight back to the caller.
     */
    public static final Object runInThreadContext(CoroutineContext ctx, Object block, Object countOrElement, SuspendFunction2 callback, Continuation2 q2) {
        Object coroutineContext = ThreadContexts.updateThreadContext(ctx, countOrElement);
        Object obj;
        try {
            ContextContinuation result = new ContextContinuation(q2, ctx);
            SharedHelpers.checkFunctionArity(2, callback);
            obj = callback.invoke(block, result);
        } finally {
            ThreadContexts.restoreThreadContext(ctx, coroutineContext);
        }
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            q2.getClass();
        }
        return obj;
    }

    /**
     * Cubes the constant and scales it by 100: 0.5689655^3 ≈ 0.18418, so the result is about
     * 18.42.
     */
    public static float labThresholdPercent() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Picks the helper by the runtime class of demParameters. SingleKeyDemParameters get a
     * SingleKeyDemHelper, while both CombinedDemParameters and AlternateDemParameters get a
     * CombinedDemHelper. Any other type, null included, fails with a GeneralSecurityException that
     * names the parameters.
     */
    public static DemHelper createDemPrimitive(EciesParameters eciesParameters) throws GeneralSecurityException {
        KeyParameters demParams = eciesParameters.demParameters;
        if (demParams instanceof SingleKeyDemParameters) {
            return new SingleKeyDemHelper((SingleKeyDemParameters) demParams);
        }
        if (demParams instanceof CombinedDemParameters) {
            return new CombinedDemHelper((CombinedDemParameters) demParams);
        }
        if (!(demParams instanceof AlternateDemParameters)) {
            throw new GeneralSecurityException("Unsupported DEM parameters: " + demParams);
        }
        return new CombinedDemHelper((AlternateDemParameters) demParams);
    }

    /**
     * Resolves the EntryListViewModel, launches one effect for entryUid and another for the
     * current display title, and installs a back handler. It then renders entryState through
     * StateContainer.render and shows the limit message while the remembered flag is true.
     * Remembered slots are read in a fixed order: effect, flag, counter, back callback, handler
     * callback, title effect, then the message callback. The composer hands slots out by position,
     * so adding, removing or reordering a rememberedValue call shifts every slot after it.
     */
    public static final void EntryScreen(String entryUid, EntryListViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1953080897);
        // Bits 1-3 describe entryUid (4 when it changed, 2 when it is the same); 0x10 marks the
        // viewModel field as same, so only entryUid and the incoming flags can stop a skip.
        int dirty = (composer.changedObject(entryUid) ? 4 : 2) | changed | 0x10;
        EntryListViewModel actualViewModel;
        // The body is skipped only when bit 0 is clear and both parameter fields read same (the
        // masked value is then 18 = 0x12); in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirty1;
            // When bit 0 of changed is set and the composer reports valid defaults, the default
            // block is skipped and the passed viewModel is reused as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the viewModel field (bits 4-6) in both branches, so only entryUid's bits
                // feed the checks below.
                dirty1 = dirty & ~0x70;
                actualViewModel = viewModel;
            } else {
                // The view model is scoped to the nearest ViewModelStoreOwner; without one,
                // Coroutines.error is called with a message and the method returns.
                ViewModelStoreOwner owner = ScreenUtils.currentOwner(composer);
                if (owner == null) {
                    Coroutines.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that provide default creation extras pass them to the lookup; other
                // owners use EmptyExtras.
                CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).defaultCreationExtras() : EmptyExtras.INSTANCE;
                actualViewModel = (EntryListViewModel) ViewModelLookup.get(Reflection.factory.kotlinClass(EntryListViewModel.class), owner, null, extras, composer);
                dirty1 = dirty & ~0x70;
            }
            composer.endDefaults();
            boolean viewModelChanged = composer.changedInstance(actualViewModel);
            int uidBits = dirty1 & 0xe;
            // The first effect is rebuilt when the view model instance changes or when entryUid's
            // bits read 4, meaning it changed.
            boolean invalid = viewModelChanged | uidBits == 4;
            Object it = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (invalid || it == empty) {
                it = new EntryScreenEffect(actualViewModel, entryUid, null, 0);
                composer.updateRememberedValue(it);
            }
            Effects.launchedEffect((SuspendFunction2) it, composer, entryUid);
            // BundlePageLocals.LOCAL must hold a BundlePage: getClass throws when the value is
            // null, and the cast throws when it holds another type.
            Object it2 = composer.consume(BundlePageLocals.LOCAL);
            it2.getClass();
            BundlePage bundlePage = (BundlePage) it2;
            CardState cardState = CardDefaults.rememberCardState(composer);
            long shadowColor = NotedComposeUtils.getDefaultShadowColor(((ThemeHolder) composer.consume(ThemeTokens.LOCAL_THEME)).colors);
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                // Created once and kept across recompositions: a flag starting false here and a
                // counter starting at 0 below. Both go into EntryScreenContent, and the flag also
                // controls the message branch.
                it3 = EmptyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it3);
            }
            UndoManager showedLimitMessage = (UndoManager) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == empty) {
                it4 = EmptyFactory.mutableStateOf(0);
                composer.updateRememberedValue(it4);
            }
            UndoManager count = (UndoManager) it4;
            boolean pageChanged = composer.changedInstance(bundlePage);
            Object it5 = composer.rememberedValue();
            if (pageChanged || it5 == empty) {
                // onBack is rebuilt only when the BundlePage instance changes, so the same
                // callback object survives recompositions and the handler callback below is not
                // rebuilt needlessly.
                it5 = new PageCallback(bundlePage, 13);
                composer.updateRememberedValue(it5);
            }
            ComposeCallback onBack = (ComposeCallback) it5;
            boolean backChanged = composer.changedInstance(actualViewModel) | composer.changedObject(onBack);
            Object it6 = composer.rememberedValue();
            if (backChanged || it6 == empty) {
                it6 = new IndexedCallback(18, actualViewModel, onBack);
                composer.updateRememberedValue(it6);
            }
            BackHandlers.backHandler(false, (ComposeCallback) it6, composer, 0, 1);
            String displayTitle = (String) actualViewModel.displayTitle.getValue();
            // Rebuilt under the same conditions as the first effect, but it is launched with
            // displayTitle as its key, so it launches again when the title value changes.
            boolean titleChanged = uidBits == 4 | composer.changedInstance(actualViewModel);
            Object it7 = composer.rememberedValue();
            if (titleChanged || it7 == empty) {
                it7 = new EntryScreenEffect(actualViewModel, entryUid, null, 1);
                composer.updateRememberedValue(it7);
            }
            Effects.launchedEffect((SuspendFunction2) it7, composer, displayTitle);
            StateContainer.render(actualViewModel.entryState, ComposableLambdas.rememberComposableLambda(-423306523, new EntryScreenContent(actualViewModel, cardState, shadowColor, onBack, bundlePage, count, showedLimitMessage), composer), composer, 56);
            // The two branches open replace groups with different keys, so the message's
            // remembered callback lives only in the visible branch's group; composer.end(false)
            // closes whichever group was opened.
            if ((Boolean) showedLimitMessage.getValue()) {
                composer.startReplaceGroup(-301407170);
                String message = SystemServices.stringResource(R.string.free_entry_limit_reached_description, composer);
                Object obj = composer.rememberedValue();
                if (obj == empty) {
                    // Remembered once; StateCallback wraps the same flag that keeps this branch
                    // shown.
                    obj = new StateCallback(showedLimitMessage, 11);
                    composer.updateRememberedValue(obj);
                }
                ParcelReader.showMessage((ComposeCallback) obj, message, false, null, composer, 6, 12);
            } else {
                composer.startReplaceGroup(-314013661);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            actualViewModel = viewModel;
        }
        // When a restart scope exists, its block lets the runtime call EntryScreen again with the
        // same uid, the same changed flags and the resolved view model.
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EntryScreenRestart(entryUid, changed, 9, actualViewModel);
        }
    }

    /**
     * Shows the attachments in a lazy column that fills the available space, with 14 of padding on
     * every side. The item content is rebuilt only when the list instance or the click callback
     * changes.
     */
    public static final void AttachmentsSection(List rawAttachments, ClickCallback onAttachmentClick, Composer composer, int changed) {
        rawAttachments.getClass();
        onAttachmentClick.getClass();
        composer.startRestartGroup(-1174612696);
        // List bits read 4 or 2 and callback bits read 32 or 16, for changed and same
        // respectively.
        int dirty = (composer.changedInstance(rawAttachments) ? 4 : 2) | changed | (composer.changedInstance(onAttachmentClick) ? 32 : 16);
        boolean force = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillModifier = SizeModifiers.FILL;
            ContentPadding paddingValues = new ContentPadding(14.0f, 14.0f, 14.0f, 14.0f);
            // (dirty & 0x70) == 32 means onAttachmentClick reported changed; otherwise force stays
            // false and only the list comparison counts.
            boolean invalid = composer.changedInstance(rawAttachments) | ((dirty & 0x70) == 32 ? true : force);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerEmptyHolder.EMPTY) {
                content = new AttachmentListContent(4, rawAttachments, onAttachmentClick);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyColumn(fillModifier, null, paddingValues, false, null, null, null, false, null, (ClickCallback) content, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AttachmentsSectionRestart(changed, 2, onAttachmentClick, rawAttachments);
        }
    }

    /**
     * Shows a dialog titled "Remove attachment" whose body is a RemoveAttachmentContent. That body
     * receives a flag from isFileAttachment, a remembered Boolean state starting false, the
     * resolved AttachmentViewModel, and the entry, item and attachment. The view model comes from
     * the current ViewModelStoreOwner unless the caller passed resolved defaults.
     */
    public static final void RemoveAttachmentDialog(EntryItem entry, ItemSource item, AttachmentForDisplay attachment, ClickCallback onConfirm, AttachmentViewModel viewModel, Composer composer, int changed) {
        attachment.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(1987991181);
        // Each parameter takes three bits starting at bit 1: entry 4/2, item 32/16, attachment
        // 256/128, onConfirm 2048/1024; 0x2000 marks the view model field as same.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16) | (composer.changedObject(attachment) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | 0x2000;
        int unchanged = 0;
        AttachmentViewModel autoViewModel;
        // 9362 = 0x2492: the body is skipped only when bit 0 is clear and every field's low bit is
        // set, as the same values 2, 16, 128, 1024 and 0x2000 do.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirty1;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the view model field (bits 13-15) in both branches once the value has
                // been settled.
                dirty1 = dirty & ~0xe000;
                autoViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ScreenUtils.currentOwner(composer);
                if (owner == null) {
                    Coroutines.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).defaultCreationExtras() : EmptyExtras.INSTANCE;
                autoViewModel = (AttachmentViewModel) ViewModelLookup.get(Reflection.factory.kotlinClass(AttachmentViewModel.class), owner, null, extras, composer);
                dirty1 = dirty & ~0xe000;
            }
            composer.endDefaults();
            Object it = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (it == empty) {
                it = EmptyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it);
            }
            UndoManager state = (UndoManager) it;
            boolean isStored = isFileAttachment(attachment);
            // onConfirm's field equal to 2048 means it changed, which forces a new
            // CallbackAdapter; otherwise the remembered adapter is reused.
            int confirmChanged = (dirty1 & 0x1c00) == 2048 ? 1 : unchanged;
            Object it2 = composer.rememberedValue();
            if (confirmChanged != 0 || it2 == empty) {
                it2 = new CallbackAdapter(onConfirm, 22);
                composer.updateRememberedValue(it2);
            }
            Dialogs.dialog((ComposeCallback) it2, "Remove attachment", null, false, false, false, false, 0.0F, false, null, null,
                    ComposableLambdas.rememberComposableLambda(894700025, new RemoveAttachmentContent(isStored, onConfirm, state, autoViewModel, entry, item, attachment), composer), composer, 48, 2044);
        } else {
            composer.skipToGroupEnd();
            autoViewModel = viewModel;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RemoveAttachmentRestart(entry, item, attachment, onConfirm, autoViewModel, changed, 5);
        }
    }

    /**
     * Builds one layout node by hand. It opens a reusable node and creates it on first insertion
     * or reuses the existing one. Then it sets the measure policy, composition locals, key hash
     * and modifier, and emits the card as the node's child. composer.end(true) closes the node.
     * The type is compared by ordinal, so any two values with the same ordinal count as unchanged.
     */
    public static final void TypeSelectorItem(FontWeight2 type, ComposeCallback onAccountClick, ClickCallback onSelectClick, Composer composer, int changed) {
        type.getClass();
        onAccountClick.getClass();
        onSelectClick.getClass();
        composer.startRestartGroup(1784260115);
        int dirty = changed | (composer.changedInt(type.ordinal()) ? 4 : 2) | (composer.changedInstance(onAccountClick) ? 32 : 16) | (composer.changedInstance(onSelectClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier outModifier = Paddings.paddingEach(Paddings.paddingSymmetric(EditorUiUtils.withFocusBorder(modifier), 18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7);
            LayoutPolicy policy = GlassCard.boxPolicy(ComposeUiDefaults.topStart, false);
            // Long.hashCode folds the 64-bit compound key into the int stored as the node's key
            // hash.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap density = composer.currentLocalMap();
            UiModifier outModifier2 = ComposeInternals.materialize(composer, outModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            // While the composer is inserting new content a fresh LayoutTreeNode is created; on
            // recomposition the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Preconditions2.set(ComposeUiDefaults.setMeasurePolicy, composer, policy);
            Preconditions2.set(ComposeUiDefaults.setLocalMap, composer, density);
            Integer valueOf = compositeKeyHash;
            Preconditions2.set(ComposeUiDefaults.setKeyHash, composer, valueOf);
            Preconditions2.commitKeyHash(composer);
            Preconditions2.set(ComposeUiDefaults.setModifier, composer, outModifier2);
            RoundedShape shape = CornerShapes.rounded(44.0F);
            CompositionLocalKey themeLocal = ThemeTokens.LOCAL_THEME;
            // The background is the theme's baseColor blended toward tintColor with weight 0.08.
            long background = ColorUtils.blend(((ThemeHolder) composer.consume(themeLocal)).colors.baseColor, ((ThemeHolder) composer.consume(themeLocal)).colors.tintColor, 0.08F);
            SurfaceStyle style = SurfaceDefaults.STYLE;
            ParcelReader.card(SizeModifiers.wrapContent(Paddings.paddingEach(SharedHelpers.background(Shadows.shadow(modifier, 3.0F, shape), background, shape), 24.0F, 0.0F, 14.0F, 0.0F, 10), 3), 0L, 0L, style,
                    ComposableLambdas.rememberComposableLambda(423934790, new ScreenContent(9, type, onSelectClick, onAccountClick, false), composer), composer, 196656);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TypeSelectorRestart(type, onAccountClick, onSelectClick, changed, 10);
        }
    }

    /**
     * Optional arguments are driven by defaults: bit 0x10 replaces flag with true, and bit 0x20
     * resolves the view model from the ViewModelStoreOwner. Whenever the defaults block runs, the
     * modifier argument is replaced by EmptyModifier.INSTANCE. The view model is bound through
     * IconCache.bindViewModel. selectorButton then gets the select_bundle label, the entry,
     * trackedAdd, a BundleSelectContent body, and the resolved modifier and flag.
     */
    public static final void SelectBundleButton(EntryItem entry, ComposeCallback trackedAdd, ClickCallback onSelect, UiModifier modifier, boolean flag, BundleListViewModel vm, Composer composer, int changed, int defaults) {
        trackedAdd.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1996078538);
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        // If the caller already filled trackedAdd's field (bits 4-6) in changed, that value is
        // trusted and no comparison runs; onSelect at bits 7-9 follows the same rule.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(trackedAdd) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int flagDefault = defaults & 0x10;
        // The modifier field always gets 0xc00. flag gets 0x6000 when defaulted, otherwise 16384
        // or 8192 from its comparison. The view model gets 131072 only when it is passed and
        // changed, otherwise 65536.
        int dirty1 = (flagDefault != 0 ? dirty | 0x6c00 : dirty | 0xc00 | (composer.changedBoolean(flag) ? 16384 : 8192))
                | ((defaults & 0x20) == 0 && composer.changedInstance(vm) ? 131072 : 65536);
        boolean enabled = true;
        UiModifier actualModifier;
        BundleListViewModel actualViewModel;
        // 74898 = 0x12492: skipping needs bit 0 clear and the low bit of each of the six parameter
        // fields set.
        if (composer.shouldExecute(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // A defaulted view model's field (bits 16-18) is cleared here as well, matching
                // the lookup branch.
                if ((defaults & 0x20) != 0) {
                    dirty1 &= ~0x70000;
                }
                actualModifier = modifier;
                actualViewModel = vm;
            } else {
                if (flagDefault == 0) {
                    enabled = flag;
                }
                int viewModelDefault = defaults & 0x20;
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                if (viewModelDefault != 0) {
                    ViewModelStoreOwner owner = ScreenUtils.currentOwner(composer);
                    if (owner == null) {
                        Coroutines.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    CreationExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).defaultCreationExtras() : EmptyExtras.INSTANCE;
                    actualViewModel = (BundleListViewModel) ViewModelLookup.get(Reflection.factory.kotlinClass(BundleListViewModel.class), owner, null, extras, composer);
                    dirty1 &= ~0x70000;
                } else {
                    actualViewModel = vm;
                }
                actualModifier = defaultModifier;
                flag = enabled;
            }
            composer.endDefaults();
            // dirty1 >> 15 & 0xe moves the view model field from bits 16-18 down to bits 1-3, the
            // first-parameter position in bindViewModel's change mask.
            IconCache.bindViewModel(actualViewModel, composer, dirty1 >> 15 & 0xe);
            String label = SystemServices.stringResource(R.string.select_bundle, composer);
            ComposableBlock content = ComposableLambdas.rememberComposableLambda(-1226059567, new BundleSelectContent(9, actualViewModel, onSelect), composer);
            int shifted = dirty1 << 3;
            // Shifting by three moves entry's and trackedAdd's fields up one parameter slot,
            // because they follow the label in selectorButton's parameter list.
            ComposeUtils2.selectorButton(label, entry, trackedAdd, content, actualModifier, flag, composer, shifted & 0x380 | (shifted & 0x70 | 0x6c00) | 0x30000 | dirty1 << 6 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualViewModel = vm;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectBundleRestart(entry, trackedAdd, onSelect, actualModifier, flag, actualViewModel, changed, defaults);
        }
    }

    /**
     * Shows vm.bundles through TaskRunner.bundleList with the selected ids and the toggle
     * callback, using a key selector that is remembered once. The modifier argument is used only
     * when defaults are skipped (bit 0 of changed with valid defaults); otherwise
     * EmptyModifier.INSTANCE takes its place. 0x180 marks the modifier field as static.
     */
    public static final void BundleSelectionList(Set selectedBundleIds, ClickCallback onToggleBundle, UiModifier os3Var, BundleListViewModel vm, Composer composer, int changed) {
        selectedBundleIds.getClass();
        onToggleBundle.getClass();
        composer.startRestartGroup(1621482304);
        int dirty = changed | (composer.changedInstance(selectedBundleIds) ? 4 : 2) | 0x180 | (composer.changedInstance(vm) ? 2048 : 1024);
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = os3Var;
            } else {
                actualModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // dirty >> 9 & 0xe moves vm's field from bits 10-12 down to bits 1-3 for
            // bindViewModel.
            IconCache.bindViewModel(vm, composer, dirty >> 9 & 0xe);
            List bundles = (List) vm.bundles.getValue();
            Object keySelector = composer.rememberedValue();
            if (keySelector == ComposerEmptyHolder.EMPTY) {
                keySelector = new KeySelectors(12);
                composer.updateRememberedValue(keySelector);
            }
            // dirty << 3 & 0x70 moves selectedBundleIds' field to the second-parameter slot,
            // matching its position after bundles in bundleList's parameters.
            TaskRunner.bundleList(bundles, selectedBundleIds, (ClickCallback) keySelector, onToggleBundle, actualModifier, composer, dirty << 3 & 0x70 | 0x36d80);
        } else {
            composer.skipToGroupEnd();
            actualModifier = os3Var;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BundleSelectionRestart(changed, 16, selectedBundleIds, onToggleBundle, actualModifier, vm);
        }
    }

    /**
     * Binary search over the first size entries of an ascending int array. It returns a matching
     * index, or the bitwise complement of the insertion point on a miss. With duplicates, any one
     * matching index may come back. Example: {1, 3, 5}, value 4. mid 1 holds 3 < 4, so low becomes
     * 2. mid 2 holds 5 > 4, so high becomes 1. The loop ends and ~2 = -3 is returned.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift still
            // halves correctly when the sum passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        // ~low equals -(low + 1), which is always negative, so a miss can never be confused with a
        // hit at index 0.
        return ~low;
    }

    /**
     * Same search as binarySearchInts over the first size entries of an ascending long array.
     * Example: {2, 4, 8}, value 8. mid 1 holds 4 < 8, so low becomes 2. mid 2 matches and 2 is
     * returned.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * For an attached node, walks upward through its own modifier chain and then through each
     * parent layout node's chain, looking for the nearest node of kind 0x80000 that is a
     * BringIntoViewParent. Delegates of BaseNode instances count as candidates too. When one is
     * found, it is asked to bring the node's coordinates into view. A detached node, or one with
     * no such ancestor, returns Unit.
     */
    public static final Object visitAncestorNodes(NodeDelegate node, ComposeCallback callback, SuspendContinuation continuation) {
        if (((ModifierNode) node).node.attached) {
            ModifierNode self = (ModifierNode) node;
            if (!self.node.attached) {
                Preconditions4.fail("visitAncestors called on an unattached node");
            }
            ModifierNode current = self.node.parent;
            LayoutTreeNode layoutNode = NotedComposeUtils.requireNodeCoordinator(node);
            // Find the nearest ancestor that can bring children into view.
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        // The head's childKindSet covers the whole chain, so a chain with no node
                        // of kind 0x80000 is skipped without walking it.
                        if ((((ModifierNode) layoutNode.nodes.head).childKindSet & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    ObjectArrayList stack = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewParent) {
                                            break search;
                                        }
                                        // For a delegating node, its delegate chain is walked.
                                        // Exactly one matching delegate is followed directly.
                                        // Several matching delegates are pushed on a stack and
                                        // visited depth-first. With none, the walk falls through
                                        // to popping the stack.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof BaseNode) {
                                            ModifierNode delegate = ((BaseNode) found).delegate;
                                            int matches = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++matches == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new ObjectArrayList(0, new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        found = NotedComposeUtils.popLastChild(stack);
                                    }
                                }
                            }
                        }
                        // Once this chain is used up, the search continues from the parent layout
                        // node's tail.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                // found is null when no ancestor qualifies, and then the method returns Unit.
                BringIntoViewParent parent = (BringIntoViewParent) found;
                if (parent == null) {
                    break;
                }
                CoordinatorNode coordinates = NotedComposeUtils.requireLayoutCoordinates(node);
                // The callback is wrapped together with the node's coordinates. A suspended call
                // returns COROUTINE_SUSPENDED so the caller's continuation resumes later; a call
                // that finishes falls through to Unit.
                Object result = parent.bringChildIntoView(coordinates, new IndexedCallback(13, callback, coordinates), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The writer-side counterpart of collectSlotTree: records entries from group up through its
     * ancestors, innermost first. It returns EmptyList.INSTANCE when the writer is closed or holds
     * no groups.
     */
    public static final List collectSlotNodes(SlotTableWriter writer, Integer key, int group, Integer parentGroup) {
        Object childAnchor = key;
        if (!writer.closed && writer.groupCount() != 0) {
            SourceInfoCollector result = new SlotTreeCollector(writer, 1);
            int parent;
            // The parent comes from parentGroup when that is given, otherwise from the writer's
            // current parent group, and otherwise from the parent stored in the group's record.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parentGroup;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, group);
                }
            }
            // Without a key, the child position becomes the current slot's offset from the group's
            // data start plus any extra slot count recorded for the group. Example: currentSlot
            // 12, data index 9 and an extra count of 2 give 5.
            if (key == null) {
                int slotOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupIndex(group));
                SlotSizeMap sizes = writer.extraSizes;
                SlotSizeEntry entry;
                int extra;
                if (sizes != null && (entry = (SlotSizeEntry) sizes.get(group)) != null) {
                    extra = entry.count;
                } else {
                    extra = 0;
                }
                key = slotOffset + extra;
                childAnchor = key;
            }
            // Groups are stored as five ints each, so the group index times 5 is the record's
            // offset; an offset past the array starts the walk at the parent instead of at group.
            int groupOffset = writer.groupIndex(group) * 5;
            int[] groups = writer.groups;
            int groupKey;
            if (groupOffset < groups.length) {
                groupKey = writer.groupKey(group);
            } else {
                int nextParent = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                groupKey = writer.groupKey(parent);
                group = parent;
                parent = nextParent;
            }
            while (group >= 0) {
                int index = writer.groupIndex(group);
                // Bit 0x20000000 of a record's second int marks a group that has an object key;
                // unmarked groups record the EMPTY marker.
                result.add(groupKey, (writer.groups[index * 5 + 1] & 0x20000000) != 0 ? writer.objectKey(group) : ComposerEmptyHolder.EMPTY, writer.nodeData(group), childAnchor);
                // Each group's anchor becomes the child anchor of the entry above it.
                childAnchor = writer.anchor(group);
                if (parent >= 0) {
                    int nextParent = writer.parentOf(writer.groups, parent);
                    groupKey = writer.groupKey(parent);
                    group = parent;
                    parent = nextParent;
                    continue;
                }
                group = parent;
            }
            return result.results;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1, writing exactly the bytes read each time.
     * Neither stream is closed or flushed here, so the caller owns both. A read of 0 bytes writes
     * nothing and the loop keeps going.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        for (int length = inputStream.read(buffer); length >= 0; length = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, length);
        }
    }

    /**
     * Maps a RawAttachment to an AttachmentForDisplay. The numeric type picks a PreviewSourceType,
     * and that type then picks the secondary text (link text or formatted size), the storage file
     * and the image source. The method returns null only when an ordinal above 3 reaches
     * noWhenBranch.
     */
    public static final AttachmentForDisplay toAttachment(RawAttachment rawAttachment, Context context) {
        rawAttachment.getClass();
        String description = rawAttachment.getDescription();
        String descriptionText;
        // An empty description becomes null, so no empty StyledText is built for it below.
        if (description != null && description.length() != 0) {
            descriptionText = rawAttachment.getDescription();
        } else {
            descriptionText = null;
        }
        int type = rawAttachment.getType();
        PreviewSourceType.Companion.getClass();
        PreviewSourceType fileType = PreviewSourceType.FILE_FROM_ACCOUNT_STORAGE;
        PreviewSourceType storedImageType = PreviewSourceType.IMAGE_FROM_ACCOUNT_STORAGE;
        PreviewSourceType urlImageType = PreviewSourceType.IMAGE_FROM_URL;
        PreviewSourceType sourceType = PreviewSourceType.RICH_LINK_PREVIEW;
        PreviewSourceType mappedType;
        // Type 6 maps to FILE_FROM_ACCOUNT_STORAGE, 17 to IMAGE_FROM_ACCOUNT_STORAGE and 32 to
        // IMAGE_FROM_URL; 1 and every other code map to RICH_LINK_PREVIEW.
        if (type != 1) {
            if (type == 6) {
                mappedType = fileType;
            } else if (type == 17) {
                mappedType = storedImageType;
            } else if (type == 32) {
                mappedType = urlImageType;
            } else {
                mappedType = sourceType;
            }
        } else {
            mappedType = sourceType;
        }
        // An image from a URL without an image URL falls back to a link preview.
        if (mappedType == urlImageType) {
            String imageUrl = rawAttachment.getImageUrl();
            if (imageUrl != null && imageUrl.length() != 0) {
                sourceType = mappedType;
            }
        } else {
            sourceType = mappedType;
        }
        int ordinal = sourceType.ordinal();
        StyledText styledText;
        // Ordinals 0 and 1 take their secondary text from the source URL, and ordinals 2 and 3
        // take it from the file size. A missing URL, a missing size or a null context leaves it
        // null.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                IconErrors.noWhenBranch();
                return null;
            }
            Number fileSize = rawAttachment.getFileSize();
            if (fileSize != null) {
                long size = fileSize.longValue();
                String formattedSize;
                // Formatter.formatFileSize renders the byte count as a readable size string for
                // the context. The builder holds only that string and spans stays empty, so the
                // StyledText has no ranges.
                if (context != null && (formattedSize = Formatter.formatFileSize(context, size)) != null) {
                    StringBuilder text = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList spans = new ArrayList<>();
                    new ArrayList<>();
                    text.append(formattedSize);
                    String plainText = text.toString();
                    int spanCount = spans.size();
                    ArrayList ranges = new ArrayList<>(spanCount);
                    int spanCount1 = spans.size();
                    for (int i = 0; i < spanCount1; i++) {
                        ranges.add(((TextSpan) spans.get(i)).toRange(text.length()));
                    }
                    styledText = new StyledText(plainText, ranges);
                } else {
                    styledText = null;
                }
            } else {
                styledText = null;
            }
        } else {
            String sourceUrl1 = rawAttachment.getSourceUrl();
            if (sourceUrl1 != null) {
                StyledTextBuilder builder = new StyledTextBuilder();
                ComposeInternals.appendUrl(builder, sourceUrl1, 22);
                styledText = builder.toStyledText();
            } else {
                styledText = null;
            }
        }
        String imageUrl = rawAttachment.getImageUrl();
        if (sourceType == urlImageType && imageUrl == null) {
            imageUrl = rawAttachment.getSourceUrl();
        }
        String uid = rawAttachment.getUid();
        String rawText = rawAttachment.getText();
        // A null text becomes an empty string, so the text passed on is never null.
        String text = rawText == null ? "" : rawText;
        String storageId = rawAttachment.getStorageId();
        StyledText descriptionStyled = descriptionText != null ? new StyledText(descriptionText) : null;
        // The file name prefers the text and falls back to the uid; getClass throws if both are
        // null.
        String fileName = rawAttachment.getText();
        if (fileName == null) {
            fileName = rawAttachment.getUid();
        }
        fileName.getClass();
        StorageFile storageFile;
        String storedId;
        // A StorageFile is built only for the two account-storage types, and only when a storage
        // id exists; its name uses the text-or-uid fallback.
        if ((sourceType == fileType || sourceType == storedImageType) && (storedId = rawAttachment.getStorageId()) != null) {
            String fileUid = rawAttachment.getUid();
            storageFile = new StorageFile(fileUid, fileName, storedId);
        } else {
            storageFile = null;
        }
        int ordinal1 = sourceType.ordinal();
        PreviewType imageType = PreviewType.IMAGE;
        ImageSource imageSource;
        // The image source depends on the ordinal: 0 and 1 use IMAGE_FROM_URL with the raw image
        // URL, 2 uses IMAGE_FROM_FIREBASE with the storage id, and 3 uses ICON with the storage id
        // and the FILE preview type.
        if (ordinal1 != 0 && ordinal1 != 1) {
            if (ordinal1 != 2) {
                if (ordinal1 != 3) {
                    IconErrors.noWhenBranch();
                    return null;
                }
                String iconStorageId = rawAttachment.getStorageId();
                PreviewType filePreview = PreviewType.FILE;
                ImageSourceType id = ImageSourceType.ICON;
                imageSource = new ImageSource(id, iconStorageId, filePreview);
            } else {
                ImageSourceType id = ImageSourceType.IMAGE_FROM_FIREBASE;
                String imageStorageId = rawAttachment.getStorageId();
                imageSource = new ImageSource(id, imageStorageId, imageType);
            }
        } else {
            ImageSourceType id = ImageSourceType.IMAGE_FROM_URL;
            String sourceImageUrl = rawAttachment.getImageUrl();
            imageSource = new ImageSource(id, sourceImageUrl, imageType);
        }
        String sourceUrl = rawAttachment.getSourceUrl();
        // Null or blank image and icon URLs are both stored as null, so later code tests only one
        // case.
        String previewImageUrl = imageUrl != null ? StringUtils.isBlank(imageUrl) ? null : imageUrl : null;
        String iconUrl = rawAttachment.getIconUrl();
        String previewIconUrl = iconUrl != null ? StringUtils.isBlank(iconUrl) ? null : iconUrl : null;
        return new AttachmentForDisplay(uid, text, descriptionStyled, styledText, storageId, sourceType, storageFile, imageSource, sourceUrl, previewImageUrl, previewIconUrl);
    }

    /**
     * Converts each element in iteration order into a list presized with
     * CollectionUtils.collectionSizeOrDefault. A null element throws inside toAttachment. An
     * element whose mapping returns null is kept as a null entry, so the output size always
     * matches the input.
     */
    public static final ArrayList toAttachments(Context context, List list) {
        list.getClass();
        ArrayList attachments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            attachments.add(toAttachment((RawAttachment) iterator.next(), context));
        }
        return attachments;
    }

    /**
     * Asks the owner's focus manager for its active focus node and returns it only while it is
     * attached; a detached or absent node gives null.
     */
    public static final FocusNode findFocusedNode(FocusNode caller) {
        FocusNode focused = ((FocusManager) ((OwnerView) NotedComposeUtils.requireOwner(caller)).getFocusOwner()).activeFocusNode();
        if (focused != null && focused.attached) {
            return focused;
        }
        return null;
    }

    /**
     * Scans sibling groups from startIndex up to endOffset. A group matches when it has the key
     * flag, key 206 and an object key equal to ComposeKeys.REFERENCE. Its slot 0 must also hold a
     * ValueHolder whose remembered value is a SuspendProgressUiModel owned by scopedValue,
     * compared by identity. The first match in slot order is returned, or null when there is none.
     */
    public static final Integer findScopeIndex(SlotTableReader table, CompositionRef scopedValue, int startIndex, int endOffset) {
        int[] groups = table.groups;
        while (true) {
            SuspendProgressUiModel holder = null;
            if (startIndex >= endOffset) {
                return null;
            }
            // The fourth int of each five-int record is the group's size, so adding it to
            // startIndex gives the index just past the group's subtree.
            int groupEnd = groups[startIndex * 5 + 3] + startIndex;
            if (table.hasKeyFlag(startIndex) && table.groupKey(startIndex) == 206 && Objects2.equalsNullSafe(table.objectKey(groups, startIndex), ComposeKeys.REFERENCE)) {
                Object slot = table.groupSlot(startIndex, 0);
                ValueHolder valueHolder;
                if (slot instanceof ValueHolder) {
                    valueHolder = (ValueHolder) slot;
                } else {
                    valueHolder = null;
                }
                RememberedValue rememberedValue;
                if (valueHolder != null) {
                    rememberedValue = valueHolder.getRememberedValue();
                } else {
                    rememberedValue = null;
                }
                if (rememberedValue instanceof SuspendProgressUiModel) {
                    holder = (SuspendProgressUiModel) rememberedValue;
                }
                if (holder != null && holder.owner == scopedValue) {
                    return startIndex;
                }
            }
            // Children are searched recursively only when containsMark reports a mark inside the
            // group; otherwise the whole subtree is skipped.
            if (table.containsMark(startIndex)) {
                startIndex++;
                Number nested = findScopeIndex(table, scopedValue, startIndex, groupEnd);
                if (nested != null) {
                    return nested.intValue();
                }
            }
            // Jumps past the group's subtree to its next sibling.
            startIndex = groupEnd;
        }
    }

    /**
     * Returns the caller's bounds in root coordinates. It returns LayoutResult.ZERO when the
     * caller is detached, has no coordinator, or its root coordinates are not attached.
     */
    public static final LayoutResult findFocusBounds(FocusNode caller) {
        if (caller.attached) {
            CoordinatorNode coordinator = caller.coordinator;
            if (coordinator != null) {
                Coordinates root = ParcelReader.findRootCoordinates(coordinator);
                if (!root.isAttached()) {
                    root = null;
                }
                if (root != null) {
                    return caller.boundsIn(root);
                }
            }
        }
        return LayoutResult.ZERO;
    }

    /**
     * Appends a FocusRequesterElement wrapping onFocusChanged after everything already in os3Var.
     */
    public static final UiModifier focusChanged(UiModifier os3Var, FocusChangeListener onFocusChanged) {
        return os3Var.then(new FocusRequesterElement(onFocusChanged));
    }

    /**
     * Depth-first search below caller for the first attached FocusNode whose focus state ordinal
     * is 0, 1 or 2. Nodes with ordinal 3 are passed over and the search goes on, while any other
     * ordinal ends it with null through noWhenBranch. A detached caller, or a search that finds
     * nothing, also returns null.
     */
    public static final FocusNode findFocusableChild(FocusNode caller) {
        boolean attached = caller.node.attached;
        if (attached) {
            if (!attached) {
                Preconditions4.fail("visitChildren called on an unattached node");
            }
            ObjectArrayList nodes = new ObjectArrayList(0, new ModifierNode[16]);
            ModifierNode node = caller.node;
            ModifierNode child = node.child;
            // The search starts from the direct child in the caller's chain, or from the collected
            // child nodes when the chain ends at the caller.
            if (child == null) {
                NotedComposeUtils.collectChildNodes(nodes, node);
            } else {
                nodes.add(child);
            }
            // Depth-first search for the first focus target that is not inactive.
            while (true) {
                int size = nodes.size;
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode current = (ModifierNode) nodes.removeAt(size);
                // No node of kind 0x400 lies below this one in its chain, so its child nodes are
                // queued in its place.
                if ((current.childKindSet & 0x400) == 0) {
                    NotedComposeUtils.collectChildNodes(nodes, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        ObjectArrayList stack = null;
                        while (current != null) {
                            if (current instanceof FocusNode) {
                                FocusNode focusNode = (FocusNode) current;
                                if (focusNode.node.attached) {
                                    int ordinal = focusNode.focusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusNode;
                                    }
                                    if (ordinal != 3) {
                                        IconErrors.noWhenBranch();
                                        return null;
                                    }
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof BaseNode) {
                                ModifierNode delegate = ((BaseNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectArrayList(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NotedComposeUtils.popLastChild(stack);
                        }
                        // Ends the chain walk after the first kind-0x400 node and its delegates
                        // have been explored, and returns to the outer queue.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the rounded code icon on the first call and stores it in codeIcon; later calls return
     * the stored vector. The path draws two chevron shapes on a 24 by 24 viewport, the second
     * starting at (15.3, 15.9).
     */
    public static final ImageVector getCodeIcon() {
        ImageVector icon = UiHelpers2.codeIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(-72057594037927936L);
        PathBuilder path = PathStarts.startWithLine(8.7F, 15.9F, 4.8F, 12.0F);
        path.lineToRelative(3.9F, -3.9F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
        path.curveToRelative(-0.39F, -0.39F, -1.01F, -0.39F, -1.4F, 0.0F);
        path.lineToRelative(-4.59F, 4.59F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(4.59F, 4.6F);
        path.curveToRelative(0.39F, 0.39F, 1.01F, 0.39F, 1.4F, 0.0F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
        PathSteps.moveToAndLineBy(path, 15.3F, 15.9F, 3.9F, -3.9F);
        path.lineToRelative(-3.9F, -3.9F);
        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.01F, 0.0F, -1.4F);
        path.curveToRelative(0.39F, -0.39F, 1.01F, -0.39F, 1.4F, 0.0F);
        path.lineToRelative(4.59F, 4.59F);
        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(-4.59F, 4.6F);
        path.curveToRelative(-0.39F, 0.39F, -1.01F, 0.39F, -1.4F, 0.0F);
        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.01F, 0.0F, -1.4F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return UiHelpers2.codeIcon = builder.build();
    }

    /**
     * Uses the same build-once-and-store pattern as getCodeIcon, for the rounded edit icon: two
     * closed subpaths on a 24 by 24 viewport, starting at (3, 17.46) and (20.71, 7.04).
     */
    public static final ImageVector getEditIcon() {
        ImageVector icon = UiHelpers2.editIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(-72057594037927936L);
        PathBuilder path = new PathBuilder(3);
        path.moveTo(3.0F, 17.46F);
        path.verticalLineToRelative(3.04F);
        path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
        path.horizontalLineToRelative(3.04F);
        path.curveToRelative(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
        path.lineTo(17.81F, 9.94F);
        path.lineToRelative(-3.75F, -3.75F);
        path.lineTo(3.15F, 17.1F);
        path.curveToRelative(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F);
        path.close();
        path.moveTo(20.71F, 7.04F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineToRelative(-2.34F, -2.34F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineToRelative(-1.83F, 1.83F);
        path.lineToRelative(3.75F, 3.75F);
        path.lineToRelative(1.83F, -1.83F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return UiHelpers2.editIcon = builder.build();
    }

    /**
     * Bit 2 of defaults replaces repeatMode with RestartMode.Restart, and other bits are ignored,
     * so defaults 2 gives Restart whatever mode is passed.
     */
    public static RepeatingSpec createRestartSpec(PlaceableOffsetFunction animation, RestartMode repeatMode, int defaults) {
        RestartMode mode;
        if ((defaults & 2) != 0) {
            mode = RestartMode.Restart;
        } else {
            mode = repeatMode;
        }
        return new RepeatingSpec(animation, mode);
    }

    /**
     * Values below 1 return -16777216 and values above 99 return -1 outright. Otherwise fy = (L +
     * 16) / 116 feeds all three components, which are scaled by whitePoint and passed to
     * XyzConverter.toArgb. Example: L 50 gives fy 0.5690 and cube 0.1842, which is above 0.008856,
     * so X 17.51, Y 18.42 and Z 20.05.
     */
    public static int labLightnessToArgb(float lLight) {
        if (lLight < 1.0f) {
            return -16777216;
        }
        if (lLight > 99.0f) {
            return -1;
        }
        float fy = (lLight + 16.0f) / 116.0f;
        // Y uses the cube when L is above 8 and L / 903.2963 otherwise. X and Z instead test the
        // cube against 0.008856452, which switches at almost the same point, since L 8 gives a
        // cube of about 0.00886.
        float fy2 = lLight > 8.0f ? fy * fy * fy : lLight / 903.2963f;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        float fxr = aboveEpsilon ? cube : ((116.0f * fy) - 16.0f) / 903.2963f;
        float fzr = !aboveEpsilon ? ((116.0f * fy) - 16.0f) / 903.2963f : cube;
        float[] whitePoint = UiHelpers2.whitePoint;
        return XyzConverter.toArgb(fxr * whitePoint[0], fy2 * whitePoint[1], fzr * whitePoint[2]);
    }

    /**
     * True only when the caller's layout node is both attached and placed; a missing coordinator
     * or a missing layout node gives false.
     */
    public static final boolean isFocusAttached(FocusNode caller) {
        CoordinatorNode coordinator = caller.coordinator;
        if (coordinator != null) {
            LayoutTreeNode layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.isAttached()) {
                CoordinatorNode coordinator1 = caller.coordinator;
                if (coordinator1 != null) {
                    LayoutTreeNode layoutNode1 = coordinator1.layoutNode;
                    if (layoutNode1 != null && layoutNode1.isPlaced()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * IMAGE_FROM_ACCOUNT_STORAGE counts both as an image here and as a file in isFileAttachment;
     * RICH_LINK_PREVIEW counts as neither.
     */
    public static final boolean isImageAttachment(AttachmentForDisplay attachment) {
        attachment.getClass();
        PreviewSourceType sourceType = attachment.sourceType;
        return sourceType == PreviewSourceType.IMAGE_FROM_URL || sourceType == PreviewSourceType.IMAGE_FROM_ACCOUNT_STORAGE;
    }

    /**
     * Covers the two account-storage source types; RemoveAttachmentDialog passes this result into
     * its content as the stored flag.
     */
    public static final boolean isFileAttachment(AttachmentForDisplay attachment) {
        attachment.getClass();
        PreviewSourceType sourceType = attachment.sourceType;
        return sourceType == PreviewSourceType.FILE_FROM_ACCOUNT_STORAGE || sourceType == PreviewSourceType.IMAGE_FROM_ACCOUNT_STORAGE;
    }

    /**
     * Returns true only when the device reports both the watch feature and the cn.google feature
     * and runs API 30 or higher. Each feature result is cached in its static field on first query,
     * so later calls skip that lookup. The SDK check runs on every call.
     */
    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (UiHelpers2.isWatch == null) {
            UiHelpers2.isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean googleCn = UiHelpers2.hasGoogleCn;
        if (googleCn == null) {
            googleCn = context.getPackageManager().hasSystemFeature("cn.google");
            UiHelpers2.hasGoogleCn = googleCn;
        }
        return UiHelpers2.isWatch && googleCn && Build.VERSION.SDK_INT >= 30;
    }
}
