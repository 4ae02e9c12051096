/*
 * Bundles several unrelated strategies in one class, each reached through the interface a caller
 * uses: type-system queries, a saver that turns a text preview with its undo state into nested
 * lists and back, window bounds lookup, centered arrangement, a composable that draws a drawable,
 * image data URL decoding, preference helpers and packed-float values. Most type-system methods
 * forward to static helpers in Bytes, passing this where a helper needs the type context. The
 * flexible-bound helpers getLowerBoundOrSelf and getSimpleUpperBound feed several other queries.
 * encodeState and deserializePreviewState must agree on one list layout: text, selection start,
 * selection end, a two-entry undo list and an optional span.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ComposerKeyType implements TypeSystemProvider, TypeSystemBackend, TypeSystemOps, StateSaver, WindowMetricsProvider, HorizontalArrangement, VerticalArrangement, ScaleCalculator, LoaderFactory, ByteArrayConverter, ObjectFactory, TypeHooks {
    /**
     * Shared instances for kinds 0 to 8; castToSimpleType uses INSTANCE_0 as the context for its
     * fresh type-check state.
     */
    public static final ComposerKeyType INSTANCE_0 = new ComposerKeyType(0);
    public static final ComposerKeyType INSTANCE_1 = new ComposerKeyType(1);
    public static final ComposerKeyType INSTANCE_2 = new ComposerKeyType(2);
    public static final ComposerKeyType INSTANCE_3 = new ComposerKeyType(3);
    public static final ComposerKeyType INSTANCE_4 = new ComposerKeyType(4);
    public static final ComposerKeyType INSTANCE_5 = new ComposerKeyType(5);
    public static final ComposerKeyType INSTANCE_6 = new ComposerKeyType(6);
    public static final ComposerKeyType INSTANCE_7 = new ComposerKeyType(7);
    public static final ComposerKeyType INSTANCE_8 = new ComposerKeyType(8);
    /**
     * Set once in the constructor; only toString and createCacheValue read it, so the other
     * methods behave the same for every instance.
     */
    public final int kind;

    public ComposerKeyType(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the type itself if it is already definitely-not-null; otherwise it wraps the type
     * only when it may hold null, and returns null when it cannot. A type qualifies only if its
     * constructor is declared by a TypeParameter or it is an UndefinedNullabilityType. For a
     * marked-nullable type parameter the answer comes from NullabilityUtils; otherwise it depends
     * on the lower bound having no not-null supertype.
     */
    public static DefinitelyNotNullType castToSimpleType(TypeWrapper type, boolean isMarkedNullable) {
        // getClass on the argument throws NullPointerException for null, failing fast before any
        // cast; the same idiom recurs below.
        type.getClass();
        if (type instanceof DefinitelyNotNullType) {
            return (DefinitelyNotNullType) type;
        }
        type.getConstructor();
        boolean result;
        if (!(type.getConstructor().getDeclarationDescriptor() instanceof TypeParameter) && !(type instanceof UndefinedNullabilityType)) {
            result = false;
        } else {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptor typeParameter;
            if (classifier instanceof TypeParameterDescriptor) {
                typeParameter = (TypeParameterDescriptor) classifier;
            } else {
                typeParameter = null;
            }
            result = true;
            // A TypeParameterDescriptor that is not yet initialized skips the check, so result
            // stays true and the type is wrapped.
            if (typeParameter == null || typeParameter.isInitialized) {
                result = isMarkedNullable && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameter ? NullabilityUtils.isNullableType(type) : !NullabilityChecker.hasNotNullSupertype(INSTANCE_0.newBoundsCache(), FlexibleTypes.lowerIfFlexible(type), SupertypesPolicy.LOWER_IF_FLEXIBLE);
            }
        }
        if (result) {
            if (type instanceof FlexibleType) {
                FlexibleType flexible = (FlexibleType) type;
                Objects2.equalsNullSafe(flexible.lowerBound.getConstructor(), flexible.upperBound.getConstructor());
            }
            // For a flexible type the wrapped type is its lower bound, made non-nullable, and the
            // caller's isMarkedNullable flag is kept alongside it.
            return new DefinitelyNotNullType(FlexibleTypes.lowerIfFlexible(type).makeNullableAsSpecified(false), isMarkedNullable);
        }
        return null;
    }

    /**
     * Builds a brush over the given list with null as the second argument and two packed points,
     * (0, 0) and (0, +infinity).
     */
    public static GradientBrush createEmptyMeasure(List list) {
        // Each long packs two floats: x in the high 32 bits, y in the low 32 bits.
        long l = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long l1 = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new GradientBrush(list, null, l, l1);
    }

    /**
     * Each suffix selects its own preferences file under a fixed name prefix; mode 0 is
     * Context.MODE_PRIVATE.
     */
    public static SharedPreferences getBrowserSignInPrefs(Context context, String suffix) {
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + suffix, 0);
    }

    /**
     * Removes, through one editor, every key present when getAll is read; apply updates memory at
     * once and writes to disk in the background.
     */
    public static void clearAllPreferences(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Accepts only strings that start with data:image and have a comma whose prefix ends in
     * ;base64, e.g. data:image/png;base64,<payload>, and returns a stream over the decoded
     * payload. Each failed check reports an invalid argument and then returns null.
     */
    public static ByteArrayInputStream decodeBase64ImageUrl(String url) {
        if (url.startsWith("data:image")) {
            // 44 is the character code of the comma; indexOf finds the first one, so the header is
            // everything before it.
            int indexOf = url.indexOf(44);
            if (indexOf != -1) {
                if (url.substring(0, indexOf).endsWith(";base64")) {
                    // Step past the comma so only the payload is decoded; flag 0 is
                    // Base64.DEFAULT.
                    indexOf++;
                    byte[] bs = Base64.decode(url.substring(indexOf), 0);
                    return new ByteArrayInputStream(bs);
                }
                Coroutines.reportInvalidArgument("Not a base64 image data URL.");
                return null;
            }
            Coroutines.reportInvalidArgument("Missing comma in data URL.");
            return null;
        }
        Coroutines.reportInvalidArgument("Not a valid image data URL.");
        return null;
    }

    @Override
    public TypeParameter getTypeParameter(TypeConstructor ae, int i) {
        return Bytes.parameterAt(ae, i);
    }

    @Override
    public SimpleType getCapturedType(TypeRef e) {
        return Bytes.captureType(this, e);
    }

    @Override
    public TypeArgument getTypeArgumentOf(CapturedTypeConstructor ia) {
        return Bytes.projectionOf(ia);
    }

    @Override
    public TypeWrapper intersectTypes(SimpleTypeRef vi, SimpleTypeRef vi1) {
        return Bytes.createFlexible(this, vi, vi1);
    }

    @Override
    public boolean isIntersectionType(TypeConstructor ae) {
        return Bytes.isIntersection(ae);
    }

    @Override
    public boolean equalTypeConstructors(TypeConstructor ae, TypeConstructor ae1) {
        return Bytes.constructorsEqual(ae, ae1);
    }

    @Override
    public TypeBase refineType(TypeBase w) {
        return Bytes.refine(this, w);
    }

    /**
     * Ltr passes false as the last flag to ArrangementHelper.placeCenter, and every other
     * direction passes true; the size and output arrays are handed straight through.
     */
    @Override
    public void arrange(DensityScope c, int i, int[] is, TextDirection u, int[] is1) {
        if (u == TextDirection.Ltr) {
            ArrangementHelper.placeCenter(i, is, is1, false);
            return;
        }
        ArrangementHelper.placeCenter(i, is, is1, true);
    }

    @Override
    public Collection getSupertypes(TypeRef e) {
        return Bytes.supertypesOf(this, e);
    }

    /**
     * True only when the approximated constructor is the nothing constructor and the type is not
     * nullable, so a nullable nothing type gives false.
     */
    @Override
    public boolean isNothingType(TypeRef e) {
        e.getClass();
        return Bytes.isNothingConstructor(getApproximatedType(e)) && !Bytes.isNullableType(e);
    }

    @Override
    public boolean isStubType(TypeBase w) {
        return Bytes.isStub(w);
    }

    /**
     * A type with no simple form gives false at once. Otherwise a definitely-not-null wrapper is
     * unwrapped first, and the answer is whether Bytes yields a captured type for it.
     */
    @Override
    public boolean hasNonNullBound(TypeRef e) {
        FlexibleTypeBound ti = Bytes.asSimpleType(e);
        return (ti != null ? Bytes.asCapturedType(this, originalIfDefinitelyNotNull(ti)) : null) != null;
    }

    /**
     * Each call builds a new TypeCheckState with this as context, so castToSimpleType shares no
     * state between checks.
     */
    public TypeCheckState newBoundsCache() {
        return ContentFunction.newTypeCheckState(false, this, null, 24);
    }

    @Override
    public boolean isDefinitelyNotNull(TypeRef e) {
        e.getClass();
        return Bytes.isIntersection(Bytes.typeConstructorOf(e));
    }

    /**
     * A definitely-not-null wrapper gives back the type it wraps. Any other type, or a wrapper
     * whose original is null, is cast to SimpleTypeRef, which throws ClassCastException for
     * non-simple input.
     */
    public SimpleTypeRef originalIfDefinitelyNotNull(TypeRef e) {
        DefinitelyNotNullType s = Bytes.asDefinitelyNotNullType(e);
        if (s != null) {
            FlexibleTypeBound original = s.original;
            if (original != null) {
                return original;
            }
        }
        return (SimpleTypeRef) e;
    }

    /**
     * Compares the nullable marks of the lower and upper bounds; a non-flexible type resolves both
     * to its own simple form and so gives false.
     */
    @Override
    public boolean isDynamicTypeMismatch(TypeWrapper li) {
        li.getClass();
        return Bytes.isMarkedNullable(getLowerBoundOrSelf(li)) != Bytes.isMarkedNullable(getSimpleUpperBound(li));
    }

    /**
     * An index outside 0 to count minus one, including a negative one, yields null instead of
     * throwing; e.g. with 2 arguments, index 2 gives null.
     */
    @Override
    public TypeArgument getArgumentAt(TypeRef e, int i) {
        if (i >= 0 && i < Bytes.argumentsCount(e)) {
            return Bytes.argumentAt(e, i);
        }
        return null;
    }

    @Override
    public boolean isDenotable(TypeBase w) {
        w.getClass();
        return w instanceof DenotableType;
    }

    /**
     * Inverse of encodeState; it expects [text, start, end, [operation or null, history], span or
     * null]. For example ["abc", 1, 3, [null, h], null] gives a PreviewState for "abc" with
     * selection 1 to 3, no staged operation, history restored from h and no span.
     */
    @Override
    public Object deserializePreviewState(Object o) {
        List list = (List) o;
        Object o1 = list.get(0);
        // Text, start and end must be non-null or getClass throws; entry 3 is only checked later,
        // after the span is restored.
        o1.getClass();
        String s = (String) o1;
        Object o2 = list.get(1);
        o2.getClass();
        int intValue = (Integer) o2;
        Object o3 = list.get(2);
        o3.getClass();
        int intValue1 = (Integer) o3;
        Object o4 = list.get(3);
        Object o5 = list.get(4);
        UndoOperation j = null;
        PreviewSpan q;
        if (o5 != null) {
            // The span is restored through the IntervalSet saver and sized to the text length.
            Object o6 = ((Function1) IntervalSet.EMPTY_CACHE.restore).invoke(o5);
            o6.getClass();
            IntervalSet d = (IntervalSet) o6;
            q = new PreviewSpan(d, s.length());
        } else {
            q = null;
        }
        // encodeState stores the start from the high 32 bits and the end from the low 32 bits;
        // packRange rebuilds the long from them.
        long g = ResultUtils.packRange(intValue, intValue1);
        o4.getClass();
        List list1 = (List) o4;
        Object o6 = list1.get(0);
        Object o7 = list1.get(1);
        // A null first entry leaves the staged undo operation null; otherwise the UndoOperation
        // saver restores it.
        UndoOperation j1 = o6 != null ? (UndoOperation) UndoOperation.SAVER.deserializePreviewState(o6) : j;
        o7.getClass();
        UndoHistory og = (UndoHistory) UndoHistorySavers.INSTANCE.deserializePreviewState(o7);
        StateHolder eu = new StateHolder(j1, og);
        return new PreviewState(s, g, eu, q);
    }

    @Override
    public FlexibleTypeBound getRawType(FlexibleType qx) {
        return Bytes.lowerBound(qx);
    }

    @Override
    public void markUsed(TypeRef e) {
        Bytes.markUsed(e);
    }

    @Override
    public boolean isStarProjection(TypeArgument ue) {
        return Bytes.isStarProjection(ue);
    }

    /**
     * Follows the restart-group protocol. When shouldExecute allows, it draws the drawable through
     * a remembered lambda in an empty layout sized to DrawableDefaults.SIZE; otherwise it skips to
     * the group end.
     */
    public void drawDrawable(Drawable drawable, Composer e, int i) {
        e.startRestartGroup(257732500);
        // Flag 4 marks the drawable as changed and 2 as unchanged, merged with the caller's bits.
        // With i = 0, a changed drawable gives 4, and (4 & 3) != 2 runs the body. An unchanged
        // drawable gives 2, so the composer may skip.
        int i1 = (e.changed(drawable) ? 4 : 2) | i;
        if (e.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            CoroutineScopeRef os = LayoutModifiers.applySize(ModifierRoot.INSTANCE, DrawableDefaults.SIZE);
            boolean h = e.changed(drawable);
            Object o = e.rememberedValue();
            // The draw lambda is rebuilt only when the drawable changed or nothing was remembered
            // yet, so recomposition otherwise reuses the old one.
            if (h || o == ComposerEmptyHolder.EMPTY) {
                o = new DrawLambda(drawable, 27);
                e.updateRememberedValue(o);
            }
            EmptyLayout.place(AccountIconFactory.withDrawing(os, (Function1) o), e, 0);
        } else {
            e.skipToGroupEnd();
        }
        // A non-null scope gets a block that reruns this method with the same drawable and flags
        // on recomposition.
        RestartScope nq = e.endRestartGroup();
        if (nq != null) {
            nq.updateBlock = new ComposableLambda3(this, i, 12, drawable);
        }
    }

    /**
     * Returns the input unchanged and ignores the context.
     */
    @Override
    public TransformInput transform(TransformInput oy, TransformContext w) {
        return oy;
    }

    @Override
    public FlexibleTypeBound getLowerBound(FlexibleType qx) {
        return Bytes.upperBound(qx);
    }

    @Override
    public FlexibleType asFlexibleType(TypeBase w) {
        return Bytes.asFlexibleType(w);
    }

    /**
     * A flexible type gives its lower bound. Any other type, or a flexible one with a null lower
     * bound, falls back to its simple form, which must be non-null or getClass throws.
     */
    @Override
    public FlexibleTypeBound getLowerBoundOrSelf(TypeBase w) {
        w.getClass();
        FlexibleType qx = Bytes.asFlexibleType(w);
        if (qx != null) {
            FlexibleTypeBound ti = Bytes.lowerBound(qx);
            if (ti != null) {
                return ti;
            }
        }
        FlexibleTypeBound ti = Bytes.asSimpleType(w);
        ti.getClass();
        return ti;
    }

    @Override
    public TypeWrapper toSimpleTypeOf(ClassifierTypeRef la) {
        return Bytes.lowerType(la);
    }

    /**
     * Uses the constructor of the simple form. When the type has no simple form it uses
     * getLowerBoundOrSelf, which throws for non-flexible input.
     */
    @Override
    public TypeKind getApproximatedType(TypeBase w) {
        w.getClass();
        FlexibleTypeBound ti = Bytes.asSimpleType(w);
        return Bytes.typeConstructorOf(ti == null ? getLowerBoundOrSelf(w) : ti);
    }

    @Override
    public Collection getSupertypesOf(TypeConstructor ae) {
        return Bytes.constructorSupertypes(ae);
    }

    @Override
    public boolean isPrimitiveType(TypeConstructor ae) {
        return Bytes.isPrimitive(ae);
    }

    @Override
    public FlexibleTypeBound getUpperBound(FlexibleType qx) {
        return Bytes.lowerBound(qx);
    }

    @Override
    public TypeKind getBuiltinType(TypeRef e) {
        return Bytes.typeConstructorOf(e);
    }

    /**
     * Pairs with createInputStream: the byte arrays this converter handles become InputStream
     * values.
     */
    @Override
    public Class getModelClass() {
        return InputStream.class;
    }

    @Override
    public CapturedType asCaptureType(ClassifierTypeRef la) {
        return Bytes.toCapturedType(la);
    }

    @Override
    public float getZeroFloat() {
        return 0.0F;
    }

    @Override
    public Object createInputStream(byte[] bs) {
        return new ByteArrayInputStream(bs);
    }

    /**
     * Rejects null through getClass and otherwise always returns null.
     */
    @Override
    public TypeParameter findTypeParameter(KeyTemplate ks) {
        ks.getClass();
        return null;
    }

    /**
     * True only for types that have a simple form which Bytes also reads as definitely-not-null.
     */
    @Override
    public boolean isFlexibleType(TypeBase w) {
        w.getClass();
        FlexibleTypeBound ti = Bytes.asSimpleType(w);
        return (ti != null ? Bytes.asDefinitelyNotNullType(ti) : null) != null;
    }

    @Override
    public long combineFloatBits(long l, long l1) {
        // The same scale is packed for both axes.
        float k = ContentFunction.computeScale(l, l1);
        // Example: a scale of 2.0 fills both 32-bit halves with the bits of 2.0, so either axis
        // unpacks to 2.0.
        return (long) Float.floatToRawIntBits(k) << 32 | Float.floatToRawIntBits(k) & 0xffffffffL;
    }

    @Override
    public boolean isSingleClassifier(TypeConstructor ae) {
        return Bytes.isSingleClassifier(ae);
    }

    /**
     * Walks the wrapper chain to the nearest Activity or InputMethodService. An Activity gets
     * bounds from a calculator picked by SDK level. An InputMethodService or an Application gets
     * the real size of the default display. Any other context reports an invalid argument and
     * returns null.
     */
    @Override
    public WindowBounds resolveWindowInfo(Context context, ScaleProvider d) {
        Context context1 = context;
        while (true) {
            // Leaving the chain without a UI context restores the original context, so an
            // Application, itself a wrapper, is checked as it was passed in.
            if (!(context1 instanceof ContextWrapper)) {
                context1 = context;
                break;
            }
            if (context1 instanceof Activity || context1 instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) context1;
            // A wrapper whose base context is null ends the walk at that wrapper.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context1 = wrapper.getBaseContext();
            context1.getClass();
        }
        if (context1 instanceof Activity) {
            Activity activity = (Activity) context1;
            WindowBoundsCalculators.INSTANCE.getClass();
            int i = Build.VERSION.SDK_INT;
            // Calculators are chosen by SDK level: 30 and up, 29, 28, and a fallback below 28.
            Rect rect = (i >= 30 ? WindowBoundsApi30.INSTANCE : i >= 29 ? WindowSupport.API_29_BOUNDS : i >= 28 ? SentinelKinds.KIND_3 : CallableKind.LEGACY_BOUNDS).computeBounds(activity);
            WindowRect bounds = new WindowRect(rect);
            // The scale is taken for the activity that was found, not for the context passed in.
            float c1 = d.getScale(activity);
            return new WindowBounds(bounds, c1);
        }
        if (!(context1 instanceof InputMethodService) && !(context1 instanceof Application)) {
            Coroutines.reportInvalidArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // Reads the window service from the original context. The rect spans the whole real
        // display from (0, 0); e.g. 1080 by 2400 gives Rect(0, 0, 1080, 2400).
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        Rect rect = new Rect(0, 0, x, y);
        // On this path the scale is taken for the original context.
        float c2 = d.getScale(context);
        return new WindowBounds(rect, c2);
    }

    /**
     * Produces [text, start, end, [operation list or null, encoded history], encoded span or
     * null], the layout deserializePreviewState reads. The operation list has eight entries:
     * index, pre text, post text, pre start, pre end, post start, post end and timestamp.
     */
    @Override
    public Object encodeState(DataSource c, Object o) {
        PreviewState n = (PreviewState) o;
        PreviewSpan c1 = n.currentValue().span;
        List list = null;
        Object o1;
        if (c1 != null) {
            IntervalSet a = c1.source;
            // The span is encoded through the IntervalSet saver with the same data source.
            o1 = ((SuspendFunction2) IntervalSet.EMPTY_CACHE.save).invoke(c, a);
        } else {
            o1 = null;
        }
        String s = n.currentValue().text.toString();
        long e = n.currentValue().selection;
        int c2 = RangeConstants.UNSET;
        // The start is the high 32 bits and the end the low 32 bits: a selection packed as (1L <<
        // 32) | 3 yields 1 and 3.
        Integer integer = (int) (e >> 32);
        Integer integer1 = (int) (n.currentValue().selection & 0xffffffffL);
        StateHolder a = n.undoState;
        // The staged operation is read from its state record; when it is null, the first undo
        // entry stays null.
        UndoOperation value = (UndoOperation) ((MutableStateRecord) a.stagingState).getValue();
        if (value != null) {
            Object[] os = new Object[8];
            os[0] = value.index;
            os[1] = value.preText;
            os[2] = value.postText;
            long d = value.preSelection;
            int c3 = RangeConstants.UNSET;
            // The pre and post selections are split the same way as the main selection.
            Integer integer2 = (int) (d >> 32);
            Integer integer3 = (int) (d & 0xffffffffL);
            long e1 = value.postSelection;
            Integer integer4 = (int) (e1 >> 32);
            Integer integer5 = (int) (e1 & 0xffffffffL);
            Long l = value.timestamp;
            os[3] = integer2;
            os[4] = integer3;
            os[5] = integer4;
            os[6] = integer5;
            os[7] = l;
            list = TimestampUtil.listOf(os);
        }
        Object[] os = new Object[5];
        os[0] = s;
        os[1] = integer;
        os[2] = integer1;
        Object[] os1 = new Object[2];
        os1[0] = list;
        UndoHistory b = (UndoHistory) a.history;
        // The history is always encoded, even when no operation is staged.
        os1[1] = UndoHistorySavers.INSTANCE.encodeState(c, b);
        os[3] = TimestampUtil.listOf(os1);
        os[4] = o1;
        return TimestampUtil.listOf(os);
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    @Override
    public TypeDescriptorRoot getDescriptorRoot() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public FlexibleTypeBound getLowerBoundInfo(TypeRef e) {
        return Bytes.lowerBoundOrSelf(e);
    }

    @Override
    public TypeWrapper getAbbreviatedType(TypeBase w) {
        return Bytes.unwrapType(w);
    }

    @Override
    public FlexibleTypeBound getUnderlyingType(TypeBase w) {
        return Bytes.asSimpleType(w);
    }

    @Override
    public TypeWrapper applyProjection(TypeArgument ue) {
        return Bytes.projectedType(this, ue);
    }

    @Override
    public ClassifierTypeRef getLowerSimpleType(TypeRef e) {
        return Bytes.asCapturedType(this, originalIfDefinitelyNotNull(e));
    }

    @Override
    public void recordUsage(TypeRef e) {
        Bytes.recordUsage(e);
    }

    @Override
    public boolean isSpecialType(TypeConstructor ae) {
        return Bytes.isSpecial(ae);
    }

    @Override
    public int getParameterCount(TypeConstructor ae) {
        return Bytes.parametersCount(ae);
    }

    @Override
    public FlexibleTypeBound getUnwrappedClassifier(BaseTypeMarker s) {
        return Bytes.asSimpleType(s);
    }

    @Override
    public boolean isSameTypeParameter(TypeParameter qe, TypeConstructor ae) {
        return Bytes.isParameterOf(qe, ae);
    }

    @Override
    public boolean isStubbed(ClassifierTypeRef la) {
        return Bytes.isStubbedCaptured(la);
    }

    @Override
    public int getTypeArgumentCount(TypeBase w) {
        return Bytes.argumentsCount(w);
    }

    @Override
    public boolean isStubbedType(TypeConstructor ae) {
        return Bytes.isNothingConstructor(ae);
    }

    @Override
    public boolean isCapturedType(ClassifierTypeRef la) {
        return la instanceof CapturedTypeValue;
    }

    @Override
    public boolean hasInlineClass(TypeRef e) {
        e.getClass();
        return Bytes.asDefinitelyNotNullType(e) != null;
    }

    @Override
    public FlexibleTypeBound getSimpleUpperBound(TypeBase w) {
        w.getClass();
        FlexibleType qx = Bytes.asFlexibleType(w);
        if (qx != null) {
            FlexibleTypeBound ti = Bytes.upperBound(qx);
            if (ti != null) {
                return ti;
            }
        }
        FlexibleTypeBound ti = Bytes.asSimpleType(w);
        ti.getClass();
        return ti;
    }

    /**
     * Same centering as arrange with Ltr.
     */
    @Override
    public void arrangeWithoutDirection(DensityScope c, int i, int[] is, int[] is1) {
        ArrangementHelper.placeCenter(i, is, is1, false);
    }

    /**
     * A TypeRef counts its type arguments, and a TypeArgumentList reports its size. Anything else
     * builds a message naming the value and its class for IconErrors.appendAndThrow; the 0 is
     * returned only if that call returns.
     */
    @Override
    public int getArgumentListSize(ArgumentList ud) {
        ud.getClass();
        if (ud instanceof TypeRef) {
            return Bytes.argumentsCount((TypeBase) ud);
        }
        if (ud instanceof TypeArgumentList) {
            return ((TypeArgumentList) ud).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(ud);
        Class c1 = ud.getClass();
        IconErrors.appendAndThrow(builder, KClassFactory.INSTANCE.classFor(c1));
        return 0;
    }

    /**
     * A SimpleTypeRef reads the argument from the type, and a TypeArgumentList reads the element,
     * which must be non-null. Other inputs go to IconErrors.appendAndThrow as in
     * getArgumentListSize, and null is returned only if that call returns.
     */
    @Override
    public TypeArgument getArgumentAtIndex(ArgumentList ud, int i) {
        ud.getClass();
        if (ud instanceof SimpleTypeRef) {
            return Bytes.argumentAt((TypeBase) ud, i);
        }
        if (ud instanceof TypeArgumentList) {
            Object o = ((TypeArgumentList) ud).get(i);
            o.getClass();
            return (TypeArgument) o;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(ud);
        Class c1 = ud.getClass();
        IconErrors.appendAndThrow(builder, KClassFactory.INSTANCE.classFor(c1));
        return null;
    }

    @Override
    public FlexibleTypeBound getSimpleLowerBound(TypeRef e) {
        return Bytes.withNullability(e, false);
    }

    @Override
    public boolean isDynamicType(TypeConstructor ae) {
        return Bytes.isDynamic(ae);
    }

    @Override
    public FlexibleTypeBound getUpperBoundType(TypeRef e) {
        return Bytes.withNullability(e, true);
    }

    @Override
    public TypeVariance getTypeVariance(TypeArgument ue) {
        return Bytes.varianceOf(ue);
    }

    @Override
    public void validateType(TypeBase w) {
        w.getClass();
        Bytes.asFlexibleType(w);
    }

    @Override
    public TypeArgument getArgumentAtIndexWithType(TypeBase w, int i) {
        return Bytes.argumentAt(w, i);
    }

    @Override
    public boolean isTypeBound(TypeConstructor ae) {
        return Bytes.isTypeBound(ae);
    }

    @Override
    public boolean isFlexibleSimpleType(TypeRef e) {
        return Bytes.isSingleClassifier(Bytes.typeConstructorOf(e));
    }

    @Override
    public PreviewStateKind getErasure(ClassifierTypeRef la) {
        return Bytes.erasureOf(la);
    }

    /**
     * True when the lower and upper bounds have different constructors; a non-flexible type
     * compares its simple form with itself.
     */
    @Override
    public boolean isDifferentNullability(TypeBase w) {
        w.getClass();
        return !Objects2.equalsNullSafe(Bytes.typeConstructorOf(getLowerBoundOrSelf(w)), Bytes.typeConstructorOf(getSimpleUpperBound(w)));
    }

    /**
     * Kinds 11 and 21 have fixed labels; every other kind, including 0 to 8 of the shared
     * instances, uses the default Object string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 11:
                return "Arrangement#Center";
            case 21:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * An empty list reports an error and returns null, and a single element is returned as it is.
     * Longer lists are reduced to simple types, with flexible members contributing their lower
     * bound, and then intersected. If any member was flexible, the lower-bound and upper-bound
     * intersections are combined with unionTypes. Any lambda-like member turns the result into an
     * error type naming the list.
     */
    @Override
    public TypeWrapper createIntersectionType(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList list1 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                int i = 0;
                int i1 = 0;
                while (iterator.hasNext()) {
                    TypeWrapper li = (TypeWrapper) iterator.next();
                    // Once a lambda-like member is seen, i stays 1 for the rest of the loop, but
                    // the remaining members are still converted.
                    if (i == 0 && !AppUtils.isLambdaLike(li)) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    FlexibleTypeBound ti;
                    if (li instanceof FlexibleTypeBound) {
                        ti = (FlexibleTypeBound) li;
                    } else {
                        // A member that is neither a bound nor flexible ends the call through
                        // IconErrors.failUnexpected, returning null only if that call returns.
                        if (!(li instanceof FlexibleType)) {
                            IconErrors.failUnexpected();
                            return null;
                        }
                        ti = ((FlexibleType) li).lowerBound;
                        // i1 records that at least one flexible member was seen.
                        i1 = 1;
                    }
                    list1.add(ti);
                }
                // The error-type check runs after the loop, so a member of an unexpected kind
                // fails first even when a lambda-like one came earlier.
                if (i != 0) {
                    String[] ss = {list.toString()};
                    return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, ss);
                }
                TypeIntersector a = TypeIntersector.INSTANCE;
                if (i1 == 0) {
                    return a.intersect(list1);
                }
                // Some members were flexible: intersect the lower and the upper bounds separately.
                ArrayList list2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator1 = list.iterator();
                while (iterator1.hasNext()) {
                    list2.add(FlexibleTypes.upperIfFlexible((TypeWrapper) iterator1.next()));
                }
                return EmptyFactory.unionTypes(a.intersect(list1), a.intersect(list2));
            }
            return (TypeWrapper) Lists.single(list);
        }
        Coroutines.reportError("Expected some types");
        return null;
    }

    @Override
    public ClassifierTypeRef toSimpleType(FlexibleTypeBound ti) {
        return Bytes.asCapturedType(this, ti);
    }

    @Override
    public DescriptorInfo getSimpleTypeInfo(TypeBase w) {
        return Bytes.describe(w);
    }

    /**
     * Ignores the registry and builds a new loader on each call.
     */
    @Override
    public CacheFactory createCache(LoaderRegistry registry) {
        return new ByteArrayModelLoader(1);
    }

    @Override
    public boolean isEmptyTypeList(TypeBase w) {
        return Bytes.isMarkedNullable(w);
    }

    @Override
    public FlexibleTypeBound getUpperTypeOrDefault(FlexibleType qx) {
        return Bytes.upperBound(qx);
    }

    /**
     * Kind 23 gives an ArrayDeque, 24 a ConcurrentHashMap, and any other kind a SortedTreeMap
     * built with true; each call returns a new empty container.
     */
    @Override
    public Object createCacheValue() {
        switch (kind) {
            case 23:
                return new ArrayDeque<>();
            case 24:
                return new ConcurrentHashMap<>();
            default:
                {
                    TagSorter v = SortedTreeMap.NATURAL_ORDER;
                    return new SortedTreeMap(true);
                }
        }
    }

    @Override
    public VarianceDescriptor getVarianceDescriptor(TypeParameter qe) {
        // The variance label must be non-null; VarianceMapper turns it into the descriptor.
        WritableTypeLabel wl = qe.getVarianceLabel();
        wl.getClass();
        return VarianceMapper.convert(wl);
    }

    /**
     * Does nothing.
     */
    @Override
    public void recordBounds(TypeRef e, TypeConstructor ae) {}

    @Override
    public boolean isSameType(TypeRef e, TypeRef e1) {
        return Bytes.sameTypes(e, e1);
    }

    @Override
    public ArgumentList getArgumentsList(TypeRef e) {
        return Bytes.argumentsOf(e);
    }
}
