/*
 * Collects static helpers used across the app: bounds checks that build messages with
 * AppUtils.lenientFormat, a NetworkRequest builder, composable dialogs and surfaces, a lifecycle
 * observer effect, lazily built vector icons, coroutine start helpers, a process-name lookup, a
 * font metadata reader, slot-table writes and list growth. The composable functions share one
 * pattern: open a group with a fixed key, fold their parameters' change state into an int bitmask,
 * skip the body when the mask shows nothing changed, and cache objects in remembered slots,
 * treating SentinelHolder.EMPTY as "not stored yet". Those that need a view model get it through
 * ViewModelStoreLocal.currentViewModelStoreOwner, and each ends its restart group and stores a
 * block that captures its arguments. The static icon fields and processName/processId are caches
 * filled on first use and shared by every caller.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.wellanix.noted.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.SortedSet;

public abstract class ComposeUtils implements Interface {
    public static ImageVector cachedIconAlt;
    public static ImageVector cachedIcon;
    public static ImageVector imageIcon;
    public static String processName;
    public static ImageVector textFieldsIcon;
    public static int processId;
    public static Boolean materialYouEnabled;
    public static final int flagEmpty = 0;
    public static final int flagNone = 0;

    /**
     * A capability the builder rejects with IllegalArgumentException is skipped, and a warning is
     * written only when LogConfig's level is 5 or lower. For example, if capabilities holds the
     * second entry of UiHelpers.triggerTypes, that entry stays on the request while the first and
     * third are removed.
     */
    public static NetworkRequestWrapper buildNetworkRequest(int[] capabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int i : capabilities) {
            try {
                builder.addCapability(i);
            } catch (IllegalArgumentException e) {
                if (LogConfig.getInstance().level <= 5) {
                    Log.w(NetworkRequestWrapper.TAG, "Ignoring adding capability '" + i + "'", e);
                }
            }
        }
        // Drops the first three default capabilities unless they were asked for
        int[] triggerTypes = UiHelpers.triggerTypes;
        // Reads indexes 0 to 2 only, so UiHelpers.triggerTypes needs at least three entries or
        // this loop throws ArrayIndexOutOfBoundsException.
        for (int j = 0; j < 3; j++) {
            int i2 = triggerTypes[j];
            if (IntArrays.indexOf(capabilities, i2) < 0) {
                try {
                    builder.removeCapability(i2);
                } catch (IllegalArgumentException e2) {
                    if (LogConfig.getInstance().level <= 5) {
                        Log.w(NetworkRequestWrapper.TAG, "Ignoring removing default capability '" + i2 + "'", e2);
                    }
                }
            }
        }
        // Unlike capabilities, transport types are added without a try, so any exception from
        // addTransportType reaches the caller.
        for (int i3 : transportTypes) {
            builder.addTransportType(i3);
        }
        return new NetworkRequestWrapper(Objects.requireNonNull(builder.build()));
    }

    /**
     * Accepts index in [0, length). Example: index 3 with length 3 throws "index (3) must be less
     * than size (3)", and index -1 throws "index (-1) must not be negative". A nonnegative index
     * with a negative length sends "negative size: " plus the length to Logger2.logMessage and
     * returns without throwing here.
     */
    public static void checkIndex(int index, int length) {
        String lenientFormat2;
        if (index < 0 || index >= length) {
            if (index < 0) {
                lenientFormat2 = AppUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (length < 0) {
                Logger2.logMessage(ProtoEnums.withPrefix(length, "negative size: "));
                return;
            } else {
                lenientFormat2 = AppUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(length));
            }
            throw new IndexOutOfBoundsException(lenientFormat2);
        }
    }

    /**
     * Accepts 0 <= start <= end <= length and reports the first failing bound: start outside [0,
     * length], then end outside [0, length], otherwise end before start. Example: start 2, end 1,
     * length 5 throws "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int length) {
        if (start < 0 || end < start || end > length) {
            throw new IndexOutOfBoundsException(start < 0 || start > length ? outOfBoundsMessage(start, length, "start index") : (end < 0 || end > length) ? outOfBoundsMessage(end, length, "end index") : AppUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Returns true only for a SortedSet or SortedSetLike whose comparator equals the given one;
     * any other collection yields false. A SortedSet with a null comparator is treated as natural
     * ordering, so passing NaturalOrder.INSTANCE matches it.
     */
    public static boolean hasSameComparator(Comparator<?> comparator, Collection<?> collection) {
        Comparator<?> naturalOrder;
        // The getClass calls act as null checks: a null comparator or collection throws
        // NullPointerException before any other work.
        comparator.getClass();
        collection.getClass();
        if (collection instanceof SortedSet) {
            naturalOrder = ((SortedSet) collection).comparator();
            if (naturalOrder == null) {
                naturalOrder = NaturalOrder.INSTANCE;
            }
        } else if (!(collection instanceof SortedSetLike)) {
            return false;
        } else {
            naturalOrder = ((SortedSetLike) collection).comparator;
        }
        return comparator.equals(naturalOrder);
    }

    /**
     * Does not check that index is really out of range; a nonnegative index with a nonnegative
     * size always gets the "greater than size" text. Example: index 7, size 5, desc "end index"
     * gives "end index (7) must not be greater than size (5)". A negative size is sent to
     * Logger2.logMessage and the method returns null.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return AppUtils.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            Logger2.logMessage(ProtoEnums.withPrefix(size, "negative size: "));
            return null;
        }
        return AppUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * Unlike checkIndex, the upper bound is inclusive, so index == size passes. An index outside
     * [0, size] is handed to Logger2.logFailure with the message from outOfBoundsMessage instead
     * of being thrown here.
     */
    public static void checkPositionIndex(int index, int size) {
        String outOfBoundsMessage;
        if (index < 0 || index > size) {
            outOfBoundsMessage = outOfBoundsMessage(index, size, "index");
            Logger2.logFailure(outOfBoundsMessage);
        }
    }

    /**
     * Shows the board settings alert dialog for a BoardViewModel taken from the current
     * ViewModelStoreOwner, with content bound to a drop-mode state and the preference for hiding
     * the Kanban tag header.
     */
    public static final void BoardSettingsDialog(Function0 function0, Composer composer, int i) {
        int i2;
        composer.startGroup(1672318760);
        // When the caller left function0's two flag bits clear, they are filled from
        // changedInstance: 4 if the instance changed, 2 if not.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped when the low two bits equal 2, the "unchanged" marking for
        // function0, subject to shouldExecute's own decision from bit 1.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            final DragMethod dragMethod = DragMethod.MOVE_BETWEEN_COLUMNS_METHOD;
            // Without an owner the view model cannot be created, so a warning is logged and the
            // method ends the restart group and returns without setting a restart block.
            final ViewModelStoreOwner current = ViewModelStoreLocal.currentViewModelStoreOwner(composer);
            if (current != null) {
                // Owners that supply default creation extras pass them to the view model factory;
                // any other owner gets EmptyExtras.
                CreationExtras extras = current instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) current).getDefaultExtras() : EmptyExtras.INSTANCE;
                int i4 = 0;
                DropMode dropMode = null;
                BoardViewModel boardViewModel = (BoardViewModel) ViewModelKt.viewModel(Reflection.factory.getOrCreateKotlinClass(BoardViewModel.class), current, null, extras, composer);
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker emptyMarker = SentinelHolder.EMPTY;
                if (rememberedValue == emptyMarker) {
                    // Created once with TRUE and then reused; the same state object is handed to
                    // the coroutine below.
                    rememberedValue = TokenFactory.createState(Boolean.TRUE);
                    composer.updateRememberedValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == emptyMarker) {
                    dragMethod.getClass();
                    // On first composition only, the stored index for MOVE_BETWEEN_COLUMNS_METHOD
                    // is matched against each DropMode's code; if no mode carries that code,
                    // dropMode stays null and DRAG_AND_DROP becomes the initial state.
                    int indexOf = boardViewModel.repository.indexOf(dragMethod);
                    DropMode[] values = DropMode.values();
                    int length = values.length;
                    while (true) {
                        if (i4 >= length) {
                            break;
                        }
                        DropMode mode = values[i4];
                        if (mode.code == indexOf) {
                            dropMode = mode;
                            break;
                        }
                        i4++;
                    }
                    rememberedValue2 = TokenFactory.createState(dropMode == null ? DropMode.DRAG_AND_DROP : dropMode);
                    composer.updateRememberedValue(rememberedValue2);
                }
                final MutableState mutableState2 = (MutableState) rememberedValue2;
                // The selected mode's value is passed to Effects.runEffect together with the
                // remembered coroutine.
                Integer value = ((ValueHolder) mutableState2.getValue()).getValue();
                boolean changed = composer.changedInstance(boardViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                // The coroutine is rebuilt whenever the view model instance changes, so it does
                // not keep a previous view model.
                if (changed || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new ActionCoroutine2(boardViewModel, dragMethod, mutableState2, mutableState, null, 4);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Effects.runEffect((SuspendFunction2) rememberedValue3, composer, value);
                MutableState hideTagHeader = Preferences.rememberPreference(PreferenceKey.HIDE_KANBAN_BOARD_TAG_HEADER, composer);
                // i2 & 14 forwards only function0's change bits to the dialog, whose content
                // lambda receives the drop-mode state and the tag-header preference state.
                Dialogs.alertDialog(function0, SystemServices.stringResource(R.string.board_settings, composer), null, false, false, false, false, 0.0f, false, null, null, Composables.composableLambda(1563690044, new ScreenContentLambda2(18, mutableState2, hideTagHeader), composer), composer, i2 & 14, 2044);
            } else {
                Logger2.logWarning("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                composer.endRestartGroup();
                return;
            }
        } else {
            composer.endGroup();
        }
        // endRestartGroup returns a scope only when one is needed; the block stored there captures
        // the original flags i and function0.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(i, 2, function0);
        }
    }

    /**
     * Builds a LifecycleObserver from lifecycleOwnerHolder and observes it on the lifecycle of
     * LocalLifecycleOwner. Whenever the body runs, the lifecycleEvent argument is replaced by
     * ON_RESUME, so the caller's value survives into the restart block only when the body is
     * skipped.
     */
    public static final void LifecycleEffect(final LifecycleOwnerHolder lifecycleOwnerHolder, LifecycleEvent lifecycleEvent, Composer composer, int i) {
        LifecycleEvent lifecycleEvent2 = lifecycleEvent;
        lifecycleOwnerHolder.getClass();
        composer.startGroup(-1770945943);
        // Bits 4 or 2 record whether lifecycleOwnerHolder changed; 48 is ORed in unconditionally
        // for the event parameter.
        int changed = (composer.changed(lifecycleOwnerHolder) ? 4 : 2) | i | 48;
        // The body is skipped only when the masked flags equal 18 and the composer is inserting;
        // in every other case it runs.
        if ((changed & 19) != 18 || !composer.getInserting()) {
            lifecycleEvent2 = LifecycleEvent.ON_RESUME;
            composer.startReplaceableGroup(-2101357749);
            int i3 = changed & 14;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = SentinelHolder.EMPTY;
            // i3 == 4 means lifecycleOwnerHolder changed, which forces a new observer; otherwise
            // one is created only on first composition.
            if (i3 == 4 || rememberedValue == emptyMarker) {
                rememberedValue = new LifecycleObserverLambda(2, lifecycleEvent2, lifecycleOwnerHolder);
                composer.updateRememberedValue(rememberedValue);
            }
            LifecycleObserver lifecycleObserver = (LifecycleObserver) rememberedValue;
            composer.endReplaceableGroup(false);
            Lifecycle lifecycle = ((LifecycleProvider) composer.consume(Locals.LocalLifecycleOwner)).getLifecycle();
            composer.startReplaceableGroup(-2101338711);
            // The callback passed to observeLifecycle is rebuilt if either the lifecycle or the
            // observer instance changes, so it always refers to the pair in use.
            boolean changed2 = composer.changedInstance(lifecycle) | composer.changedInstance(lifecycleObserver);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new LifecycleEffectLambda(22, lifecycle, lifecycleObserver);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            Effects.observeLifecycle(lifecycle, lifecycleObserver, function1, composer);
        } else {
            composer.endGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied into a final local so the restart block can capture it.
            LifecycleEvent finalLifecycleEvent = lifecycleEvent2;
            endRestartGroup.block = new LifecycleBlock(lifecycleOwnerHolder, i, 6, finalLifecycleEvent);
        }
    }

    /**
     * Renders a surface whose on/off value comes from the "material_you" shared preference,
     * defaulting to true when unset. When bit 1 of flags is clear or the composer is skipping,
     * messageHintStore and function0 are replaced by a MessageHintStore from the current
     * ViewModelStoreOwner and a remembered EmptyLambda; otherwise the values passed in are used.
     */
    public static final void MaterialYouSurface(final String string, MessageHintStore messageHintStore, Function0 function0, boolean boolean1, boolean boolean2, Composer composer, int flags) {
        MessageHintStore vm;
        string.getClass();
        composer.startGroup(2075940537);
        int f = flags | (composer.changed(string) ? 4 : 2) | 0x6430;
        if (composer.shouldExecute(f & 1, (f & 599187) != 599186)) {
            composer.startDefaults();
            if ((flags & 1) == 0 || composer.getSkipping()) {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreLocal.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner != null) {
                    CreationExtras defaultExtras = viewModelStoreOwner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) viewModelStoreOwner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    vm = (MessageHintStore) ViewModelKt.viewModel(Reflection.factory.getOrCreateKotlinClass(MessageHintStore.class), viewModelStoreOwner, null, defaultExtras, composer);
                    // Clears the flag bits in 0x1c00 once the defaulted parameters have been
                    // resolved.
                    f &= ~0x1c00;
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == SentinelHolder.EMPTY) {
                        rememberedValue = new EmptyLambda(11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    function0 = (Function0) rememberedValue;
                }
                else {
                    Logger2.logWarning("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.endDefaults();
                    composer.endRestartGroup();
                    return;
                }
            } else {
                composer.endGroup();
                vm = messageHintStore;
                f &= ~0x1c00;
            }
            composer.endDefaults();
            Object rememberedValue2 = composer.rememberedValue();
            // The preference is read only on first composition; later compositions reuse the
            // stored state without reading shared preferences again.
            if (rememberedValue2 == SentinelHolder.EMPTY) {
                vm.getClass();
                rememberedValue2 = TokenFactory.createState(Boolean.valueOf(((SharedPreferences) vm.preferences.sharedPreferences).getBoolean("material_you", true)));
                composer.updateRememberedValue(rememberedValue2);
            }
            final MutableState mutableState = (MutableState) rememberedValue2;
            boolean changed = composer.changedInstance(vm);
            Object rememberedValue3 = composer.rememberedValue();
            // The action lambda holds the store, function0 and the state, and is rebuilt when the
            // store instance changes.
            if (changed || rememberedValue3 == SentinelHolder.EMPTY) {
                rememberedValue3 = new ActionLambda(vm, function0, mutableState);
                composer.updateRememberedValue(rememberedValue3);
            }
            // f & 126 forwards the string's change bits, and 27648 is ORed in as fixed flags for
            // the remaining parameters.
            Surfaces.surface(string, null, ((Boolean) mutableState.getValue()).booleanValue(), boolean1, boolean2, (Function1) rememberedValue3, composer, (f & 126) | 27648, 0);
        } else {
            composer.endGroup();
            vm = messageHintStore;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved store vm rather than the messageHintStore argument.
            endRestartGroup.block = new MaterialYouBlock(string, vm, function0, boolean1, boolean2, flags);
        }
    }

    /**
     * Shows the create-template dialog backed by a SearchViewModel. The view model comes from the
     * current ViewModelStoreOwner unless bit 1 of i is set and the composer is not skipping, in
     * which case the searchViewModel argument is used. An effect built from the view model and the
     * bundle runs with Unit as its key.
     */
    public static final void CreateTemplateDialog(Bundle2 bundle, SearchViewModel searchViewModel, Function0 function0, Composer composer, int i) {
        function0.getClass();
        composer.startGroup(-594384464);
        // Bits 4/2 mark whether bundle changed, 16 is fixed for the view model, and 256/128 mark
        // whether function0 changed.
        int changed = i | (composer.changedInstance(bundle) ? 4 : 2) | 16 | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getSkipping()) {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreLocal.currentViewModelStoreOwner(composer);
                if (viewModelStoreOwner != null) {
                    CreationExtras defaultExtras = viewModelStoreOwner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) viewModelStoreOwner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    searchViewModel = (SearchViewModel) ViewModelKt.viewModel(Reflection.factory.getOrCreateKotlinClass(SearchViewModel.class), viewModelStoreOwner, null, defaultExtras, composer);
                    // -113 equals ~0x70, clearing the three bits that belong to the view model
                    // parameter.
                    changed &= -113;
                }
                else {
                    Logger2.logWarning("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.endDefaults();
                    composer.endRestartGroup();
                    return;
                }
            }
            else {
                composer.endGroup();
                changed &= -113;
            }
            composer.endDefaults();
            boolean changed2 = composer.changedInstance(searchViewModel) | composer.changedInstance(bundle);
            Object rememberedValue = composer.rememberedValue();
            // The effect lambda is rebuilt when either the view model or the bundle instance
            // changes.
            if (changed2 || rememberedValue == SentinelHolder.EMPTY) {
                rememberedValue = new EffectLambda(searchViewModel, bundle, null, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            Effects.runEffect((SuspendFunction2) rememberedValue, composer, Unit.INSTANCE);
            // changed >> 6 & 14 moves function0's bits down to the dialog's first-parameter
            // position; for example 256 >> 6 is 4.
            Dialogs.alertDialog(function0, SystemServices.stringResource(R.string.create_template, composer), null, false, false, false, false, 0.0f, false, null, null, Composables.composableLambda(-510267964, new ScreenContent(18, bundle, searchViewModel, function0, false), composer), composer, changed >> 6 & 14, 2044);
        } else {
            composer.endGroup();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeSwitchLambda(i, 19, bundle, searchViewModel, function0);
        }
    }

    /**
     * Maps KVariance ordinals 0, 1 and 2 to INV, IN and OUT. Any other ordinal calls
     * Assertions.fail, and null is returned if that call returns.
     */
    public static final Variance toVarianceProjection(KVariance kVariance) {
        int ordinal = kVariance.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Assertions.fail();
                    return null;
                }
                return Variance.OUT;
            }
            return Variance.IN;
        }
        return Variance.INV;
    }

    /**
     * A function that implements CoroutineCreator builds the coroutine itself from both
     * continuations. Otherwise continuation2's context decides: EmptyContext gives an
     * UndispatchedCoroutine, any other context a DispatchedCoroutine.
     */
    public static Continuation2 createCoroutine(Continuation2 continuation, Continuation2 continuation2, SuspendFunction2 suspendFunction2) {
        suspendFunction2.getClass();
        if (suspendFunction2 instanceof CoroutineCreator) {
            return ((CoroutineCreator) suspendFunction2).create(continuation, continuation2);
        }
        CoroutineContext context = continuation2.getContext();
        return context == EmptyContext.INSTANCE ? new UndispatchedCoroutine(continuation2, continuation, suspendFunction2) : new DispatchedCoroutine(continuation2, context, suspendFunction2, continuation);
    }

    /**
     * The tag is prefixed with "TRuntime." and level 3 is Log.DEBUG; String.format runs only when
     * isLoggable allows that level, so disabled logging costs no formatting.
     */
    public static void logDebug(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Same tag prefix as logDebug, at level 6 (Log.ERROR), passing the exception to Log.e.
     */
    public static void logError(Exception e, String tag, String message) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, e);
        }
    }

    /**
     * Builds new constraints from 0, a chosen width, 0 and the incoming max height. The width is
     * ceil(intrinsicWidth) clamped into [minWidth, maxWidth], or maxWidth itself when min and max
     * are equal. Example: unbounded width with min 0 and intrinsicWidth 42.3 gives 43; bounded at
     * max 40 with wrap true gives 40.
     */
    public static final long fitWidthConstraints(long constraints, boolean wrap, int overflow, float intrinsicWidth) {
        int maxWidth;
        // The width is only bounded when wrapping or for overflow modes 2, 4 and 5
        if (!wrap && overflow != 2 && overflow != 4 && overflow != 5 || !PackedConstraints.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = PackedConstraints.getMaxWidth(constraints);
        }
        return ConstraintFactory.create(0, PackedConstraints.getMinWidth(constraints) != maxWidth ? RangeUtils.coerceIn(MathUtils.ceilToInt(intrinsicWidth), PackedConstraints.getMinWidth(constraints), maxWidth) : maxWidth, 0, PackedConstraints.getMaxHeight(constraints));
    }

    public static final ImageVector createRoundedImageIcon() {
        // Builds the icon on the first call and stores it in imageIcon; later calls return that
        // same instance.
        ImageVector imageVector = imageIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidColor = new SolidColor(-72057594037927936L);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(21.0f, 19.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        ProtoEnums.arcTo(pathBuilder, 8.9f, 13.98f, 2.1f, 2.53f);
        pathBuilder.lineToRelative(3.1f, -3.99f);
        pathBuilder.curveTo(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.01f);
        pathBuilder.lineToRelative(3.51f, 4.68f);
        pathBuilder.curveTo(0.25f, 0.33f, 0.01f, 0.8f, -0.4f, 0.8f);
        pathBuilder.verticalLineTo(6.02f);
        pathBuilder.curveTo(-0.42f, 0.0f, -0.65f, -0.48f, -0.39f, -0.81f);
        pathBuilder.lineTo(8.12f, 14.0f);
        pathBuilder.curveTo(0.19f, -0.26f, 0.57f, -0.27f, 0.78f, -0.02f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        // Stored only after build succeeds, so a failed build leaves the cache empty and the next
        // call tries again.
        imageIcon = build;
        return build;
    }

    /**
     * Returns the cached processName, resolving it when absent. From API 28 it uses
     * Application.getProcessName; earlier releases read the first line of /proc/<pid>/cmdline,
     * trimmed, caching the pid in processId. A non-positive pid or an IOException yields null, and
     * because null is stored the next call resolves again.
     */
    public static String getProcessName() {
        String string;
        String processName2 = processName;
        if (processName2 == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                string = Application.getProcessName();
                processName = string;
                return string;
            }
            int i2 = processId;
            if (i2 == 0) {
                i2 = android.os.Process.myPid();
                processId = i2;
            }
            String str = null;
            if (i2 > 0) {
                BufferedReader bufferedReader = null;
                try {
                    int length = String.valueOf(i2).length();
                    // The capacity of 14 covers "/proc/" (6 chars) plus "/cmdline" (8 chars)
                    // around the pid digits; pid 1234 gives "/proc/1234/cmdline" in 18 chars.
                    String sb = new StringBuilder(length + 14).append("/proc/").append(i2).append("/cmdline").toString();
                    // Disk reads are allowed only while the reader is opened, and the previous
                    // thread policy is restored in finally even if opening throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(sb));
                    }
                    finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    String line = bufferedReader.readLine();
                    // readLine returns null for an empty file; that value goes through
                    // checkNotNull before trim is called.
                    DatePickerContent.checkNotNull(line);
                    str = line.trim();
                }
                catch (IOException e) {
                    // the name stays unknown when the file cannot be read
                }
                finally {
                    // The reader is closed on every path, and a failure while closing is ignored
                    // so that it cannot hide the name already read.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        }
                        catch (IOException ignored) {
                        }
                    }
                }
            }
            string = str;
            processName = string;
            return string;
        }
        return processName2;
    }

    /**
     * getBundle returns null both when the key is missing and when the stored value is not a
     * Bundle; in that case the message goes to Logger2.logMessage and null is returned.
     */
    public static final Bundle requireBundle(String string, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(string);
        if (bundle2 != null) {
            return bundle2;
        }
        Logger2.logMessage(Strings.format("No valid saved state was found for the key '", string, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static final ImageVector createTextFieldsIcon() {
        // Same lazy caching as createRoundedImageIcon, using the textFieldsIcon field.
        ImageVector imageVector = textFieldsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidColor = new SolidColor(-72057594037927936L);
        PathBuilder pathBuilder = Strings.startPath(2.5f, 5.5f);
        pathBuilder.curveToRelative(2.5f, 6.33f, 3.17f, 7.0f, 4.0f, 7.0f);
        pathBuilder.verticalLineToRelative(3.5f);
        pathBuilder.horizontalLineToRelative(10.5f);
        pathBuilder.curveTo(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
        pathBuilder.quadToRelative(1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineTo(14.0f);
        pathBuilder.curveTo(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.quadTo(14.83f, 4.0f, 14.0f, 4.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveTo(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
        Strings.arcTo(pathBuilder, 20.0f, 9.0f, -6.0f);
        pathBuilder.curveTo(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
        pathBuilder.quadTo(13.17f, 12.0f, 14.0f, 12.0f);
        pathBuilder.verticalLineToRelative(1.5f);
        pathBuilder.horizontalLineToRelative(5.5f);
        pathBuilder.curveTo(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
        pathBuilder.quadToRelative(1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.horizontalLineTo(12.0f);
        pathBuilder.verticalLineTo(20.0f);
        pathBuilder.curveTo(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.quadTo(20.83f, 9.0f, 20.0f, 9.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        textFieldsIcon = build;
        return build;
    }

    /**
     * Returns intercepted() for a Continuation3 when it is non-null; any other continuation, or a
     * null result, gives back the argument itself.
     */
    public static Continuation2 interceptContinuation(Continuation2 continuation) {
        continuation.getClass();
        Continuation3 continuationImpl = continuation instanceof Continuation3 ? (Continuation3) continuation : null;
        if (continuationImpl != null) {
            Continuation2 continuation2 = continuationImpl.intercepted();
            if (continuation2 != null) {
                return continuation2;
            }
        }
        return continuation;
    }

    public static final boolean isNotEmpty(final ArrayList arrayList) {
        return true ^ arrayList.isEmpty();
    }

    public static SoftLazyValue lazySoft(LazyHolder lazyHolder, Function0 function0) {
        // A null initializer is reported through Logger2.logMessage and null is returned in place
        // of a SoftLazyValue.
        if (function0 == null) {
            Logger2.logMessage("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
            return null;
        }
        return new SoftLazyValue(lazyHolder, function0);
    }

    public static final Object removeLast(ArrayList arrayList) {
        // On an empty list the index is -1, so ArrayList.remove throws IndexOutOfBoundsException.
        return arrayList.remove(arrayList.size() - 1);
    }

    /**
     * Reads from a duplicate of the buffer, so the caller's position and byte order stay untouched
     * while both share the same bytes. The directory is big-endian: 4 bytes are skipped, the table
     * count is read as an unsigned 16-bit value and anything over 100 is rejected, then 6 more
     * bytes are skipped to reach the first 16-byte table record.
     */
    public static MetadataHeader readMetadataSection(MappedByteBuffer mappedByteBuffer) {
        int i;
        MetadataHeader kDHeader;
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        duplicate.position(duplicate.position() + 4);
        int i2 = duplicate.getShort() & 65535;
        if (i2 <= 100) {
            duplicate.position(duplicate.position() + 6);
            int i3 = 0;
            long j2 = -1;
            // Looks up the offset of the 'meta' table in the table directory
            while (i3 < i2) {
                // Each record holds a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more
                // skipped bytes; the masks keep offsets above 2^31 positive.
                int i4 = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                long j3 = duplicate.getInt() & 4294967295L;
                duplicate.position(duplicate.position() + 4);
                if (((long) i4) != 1835365473) {
                    i3++;
                }
                else {
                    j2 = j3;
                    break;
                }
            }
            if (j2 != -1) {
                // Adding the offset minus the current position amounts to position(j2), the start
                // of the table.
                duplicate.position(duplicate.position() + (((int) j2) - duplicate.position()));
                // Skips 12 header bytes of the table before the unsigned count of data maps.
                duplicate.position(duplicate.position() + 12);
                long j4 = ((long) duplicate.getInt()) & 4294967295L;
                for (i = 0; i < j4; i++) {
                    // Each map record is a tag, an unsigned offset relative to the table start,
                    // and a third int that is skipped.
                    int i5 = duplicate.getInt();
                    long j5 = duplicate.getInt() & 4294967295L;
                    duplicate.getInt();
                    // Either tag constant selects the map; its data begins at the table offset
                    // plus the map offset.
                    if (((long) i5) == 1164798569 || ((long) i5) == 1701669481) {
                        duplicate.position((int) (j5 + j2));
                        kDHeader = new MetadataHeader(2);
                        // The map data is little-endian. Example: at position 1000 an int of 16
                        // sets start to 1016; if the int stored at 1016 is 8, offset becomes 1008
                        // and size is the short read there.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int i6 = duplicate.getInt(duplicate.position());
                        int position = i6 + duplicate.position();
                        kDHeader.buffer = duplicate;
                        kDHeader.start = position;
                        kDHeader.offset = position - duplicate.getInt(position);
                        kDHeader.size = ((ByteBuffer) kDHeader.buffer).getShort(kDHeader.offset);
                        return kDHeader;
                    }
                }
            }
            // Reached when no table or map with a matching tag exists.
            ErrorThrowers.throwIO("Cannot read metadata.");
            return null;
        }
        // Reached when the table count is above 100.
        ErrorThrowers.throwIO("Cannot read metadata.");
        return null;
    }

    /**
     * Restores a CachedInstance with rememberSaveable and CachedInstance.SAVER; the remembered
     * Config(19) is passed as the factory used when there is no saved value.
     */
    public static final CachedInstance rememberCachedInstance(Composer composer) {
        Object[] objArr = new Object[0];
        boolean changed = composer.changed(0) | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker emptyMarker = SentinelHolder.EMPTY;
        if (changed || rememberedValue == emptyMarker) {
            rememberedValue = new Config(19);
            composer.updateRememberedValue(rememberedValue);
        }
        Object rememberSaveable = ComposeRuntime.rememberSaveable(objArr, CachedInstance.SAVER, (Function0) rememberedValue, composer, 0);
        return (CachedInstance) rememberSaveable;
    }

    /**
     * The slot index is the cursor minus the base of group groupIndex - 1, plus i. Example: cursor
     * 40, base 30, i 2 writes slots[12].
     */
    public static final void setSlotValue(SlotTable slotTable, int i, Object obj) {
        slotTable.slots[(slotTable.cursor - slotTable.groups[slotTable.groupIndex - 1].base) + i] = obj;
    }

    public static final void setTwoSlotValues(SlotTable slotTable, int i, Object obj, int i2, Object obj2) {
        // Computes the same base offset as setSlotValue once and uses it for both writes.
        int i4 = slotTable.cursor - slotTable.groups[slotTable.groupIndex - 1].base;
        Object[] objArr = slotTable.slots;
        objArr[i + i4] = obj;
        objArr[i4 + i2] = obj2;
    }

    /**
     * Copies characters from i2 up to but not including i3 into cArr starting at i, first
     * unwrapping CharSequenceWrapper delegates recursively. Example: i 0, i2 2, i3 5 copies
     * characters 2, 3 and 4 into cArr[0..2]; with i2 >= i3 nothing is copied.
     */
    public static final void getChars(CharSequence charSequence, char[] cArr, int i, int i2, int i3) {
        if (charSequence instanceof CharSequenceWrapper) {
            getChars(((CharSequenceWrapper) charSequence).delegate, cArr, i, i2, i3);
        } else {
            while (i2 < i3) {
                cArr[i] = charSequence.charAt(i2);
                i++;
                i2++;
            }
        }
    }

    public static final Snapshot toSnapshot(SnapshotSource snapshotSource) {
        return new Snapshot(snapshotSource.first, snapshotSource.second, snapshotSource.third, snapshotSource.fourth);
    }

    /**
     * Calls the function directly with obj and a wrapper around continuation: DirectCoroutine when
     * the context is EmptyContext, ContextCoroutine otherwise. checkArity confirms the function
     * takes two arguments before the unchecked invoke.
     */
    public static Object startUndispatchedCoroutine(SuspendFunction2 suspendFunction2, Object obj, Continuation2 continuation) {
        suspendFunction2.getClass();
        CoroutineContext context = continuation.getContext();
        CoroutineCreator directCoroutine = context == EmptyContext.INSTANCE ? new DirectCoroutine(continuation) : new ContextCoroutine(continuation, context);
        TypeChecks.checkArity(2, suspendFunction2);
        return suspendFunction2.invoke(obj, directCoroutine);
    }

    /**
     * Reads the list stored at field offset j of obj. When ownsArray is false it is grown to twice
     * its size, or to 10 when empty, and the grown list is written back at the same offset so
     * later reads see it. Example: size 6 grows to 12.
     */
    public static ObjectList getOrCreateList(Object obj, long j) {
        ObjectList objectList = (ObjectList) UnsafeHelper.getObject(obj, j);
        if (!((MutableObjectList) objectList).ownsArray) {
            MutableObjectList mutableObjectList = (MutableObjectList) objectList;
            int i = mutableObjectList.size;
            objectList = mutableObjectList.grow(i == 0 ? 10 : i << 1);
            UnsafeHelper.putObject(obj, j, objectList);
        }
        return objectList;
    }
}
