/*
 * Runs one of many single-argument callbacks, picked by the integer caseId stored with a target
 * object when the dispatcher is built. Each call to invoke casts the stored target and the
 * incoming argument to the types that case expects, then does that case's work. The cases format
 * collection and map entries, push new values into observable state holders, launch coroutines on
 * node or view-model scopes, publish layout rulers, draw borders, and forward
 * credential-controller results. Most cases return the shared unit value, while a few return a
 * computed object, so callers must know which case they built.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.text.format.Formatter;
import android.view.View;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.wellanix.noted.compose.models.raw.RawUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A target and a case number together select one behaviour. A mismatch between the case and the
 * target's real type fails with ClassCastException on the first invoke, not at construction.
 */
public final class CallbackDispatcher implements UnaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen case acts on. Each case casts it to its own expected type.
     */
    public final Object target;

    /**
     * Stores the pair as given, with no check that the target suits the case.
     */
    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The argument's expected type also depends on caseId. A case that ignores its argument still
     * performs the cast, where one is written, so a wrongly typed argument still fails there.
     */
    @Override
    public final Object invoke(Object param) {
        int i = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        Object receiver = this.target;
        switch (i) {
            case 0:
                // Prints the collection itself as a placeholder instead of recursing, so a
                // collection that contains itself can still be turned into text.
                return param == ((BaseCollection) receiver) ? "(this Collection)" : String.valueOf(param);
            case 1: {
                LazyMapItemProvider map = (LazyMapItemProvider) receiver;
                Map.Entry entry = (Map.Entry) param;
                // Acts as a null check and throws NullPointerException for a null entry before its
                // key is read.
                entry.getClass();
                Object key = entry.getKey();
                // The same self-reference guard applies to both key and value. For example, an
                // entry mapping the map to 3 formats as "(this Map)=3".
                String keyText = key == map ? "(this Map)" : String.valueOf(key);
                StringBuilder builder = new StringBuilder(keyText).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                AccountSettings accountSettings = (AccountSettings) receiver;
                // Null check, so a null name throws instead of being written into the name state.
                param.getClass();
                accountSettings.nameState.setValue((String) param);
                return unit;
            }
            case 3: {
                StorageHolder storageHolder = (StorageHolder) receiver;
                RawUser rawUser = (RawUser) param;
                // A null user leaves the usage state unchanged and still returns unit.
                if (rawUser != null) {
                    UserRepository userRepository = storageHolder.repository;
                    Long storageUsedInBytes = rawUser.getStorageUsedInBytes();
                    long usedBytes;
                    // A missing storage figure counts as zero bytes used.
                    if (storageUsedInBytes != null) {
                        usedBytes = storageUsedInBytes;
                    } else {
                        usedBytes = 0L;
                    }

                    StorageLimits storageLimits;
                    // The pro flag picks one of two fixed limit sets, each holding a byte limit
                    // and its display label plus a second byte value and label.
                    if (userRepository.isPro()) {
                        storageLimits = new StorageLimits(5368709120L, "15GB", 419430400L, "400MB");
                    } else {
                        storageLimits = new StorageLimits(157286400L, "150MB", 20971520L, "20MB");
                    }
                    boolean isFreeTier = !userRepository.isPro();

                    String usedDisplay = Formatter.formatShortFileSize(storageHolder.context, usedBytes);
                    usedDisplay.getClass();
                    // Remaining space is the limit minus used bytes, and the fraction is used
                    // divided by the limit. For example, 15728640 used against a limit of
                    // 157286400 gives a fraction of 0.1. If usage passes the limit, the remaining
                    // value turns negative and the fraction exceeds 1.
                    StorageUsage state = new StorageUsage(isFreeTier, usedDisplay, storageLimits.limitBytes - usedBytes, storageLimits, (float) usedBytes / storageLimits.limitBytes);
                    storageHolder.usageState.setValue(state);
                }
                return unit;
            }
            case 4: {
                ScreenState screenState = (ScreenState) receiver;
                ScreenEvent event = (ScreenEvent) param;
                // Reads the stored configuration state. The callback below receives only the event
                // and a context.
                Configuration configuration = (Configuration) screenState.configurationState.getValue();
                ContextCallback callback = screenState.callback;
                Context context = (Context) screenState.contextState.getValue();
                // Falls back to the context provided to the node when no context was stored.
                callback.invoke(event, context == null ? (Context) NodeLocals.read(screenState, AndroidLocals.localContext) : context);
                return unit;
            }
            case 5: {
                // Collects the values a node holds and walks up the link chain to the visitor's
                // owner, adding values found on each link in between.
                GraphVisitor visitor = (GraphVisitor) receiver;
                Node node = (Node) param;
                // A depth of Integer.MAX_VALUE makes the whole case a no-op.
                if (node.getDepth() != Integer.MAX_VALUE) {
                    // A dirty state is refreshed first, so the values copied next are current.
                    if (node.getState().dirty) {
                        node.refresh();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) node.getState().values.entrySet()) {
                        visitor.add((Key) entry.getKey(), ((Number) entry.getValue()).intValue(), node.getInnerLink());
                    }

                    // The loop assumes the owner's inner link is an ancestor. If a null parent is
                    // reached first, getClass throws NullPointerException.
                    NodeLink link = node.getInnerLink().parent;
                    link.getClass();
                    while (!link.equals(visitor.owner.getInnerLink())) {
                        for (Key key : (Set<Key>) visitor.valuesAt(link).keySet()) {
                            // Each ancestor key is added with the position the visitor records for
                            // it on that link.
                            visitor.add(key, visitor.positionOf(link, key), link);
                        }
                        link = link.parent;
                        link.getClass();
                    }
                }

                return unit;
            }
            case 6: {
                ValueHolder holder = (ValueHolder) receiver;
                // Applies the incoming mapper to the holder's value and returns the mapped result,
                // not unit.
                return ((ValueMapper) param).map(holder.value);
            }
            case 7: {
                InsetsRulerNode rulerNode = (InsetsRulerNode) receiver;
                RulerPlacement placement = (RulerPlacement) param;
                InsetsHostView hostView = rulerNode.hostView;
                InsetsWatcher insetsListener = hostView.getInsetsListener();
                InsetsSnapshot insets;
                // A host view without an insets listener means no insets, and nothing is
                // published.
                if (insetsListener != null) {
                    insets = insetsListener.insets;
                } else {
                    insets = null;
                }
                // Publishes the rulers of every insets kind, then the display cutout rulers.
                if (insets != null && insets.size() > 0) {
                    RulerSet registry = InsetsRulerSupport.registry;
                    // The size packs width in the high 32 bits and height in the low 32 bits. The
                    // two lines below unpack it.
                    long size = placement.getCoordinates().getSize();
                    InsetsWatcher insetsListener1 = hostView.getInsetsListener();
                    InsetsStateMap insetsByKind;
                    if (insetsListener1 != null) {
                        insetsByKind = insetsListener1.insetsByKind;
                    } else {
                        insetsByKind = null;
                    }
                    // The listener was present when the insets were read, so this map is expected
                    // to be non-null. A null map throws here.
                    insetsByKind.getClass();
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (InsetsKind kind : InsetsRulerSupport.kinds) {
                        Object value = insetsByKind.get(kind);
                        value.getClass();
                        InsetsAnimationState state = (InsetsAnimationState) value;
                        InsetsRulerSupport.applyRulers(placement, ((InsetsKindRulers) kind).currentRulers, state.current, width, height);
                        // Source and target rulers are published only while that kind is
                        // animating. Current and maximum rulers are always published.
                        if ((Boolean) state.animating.getValue()) {
                            InsetsRulerSupport.applyRulers(placement, state.sourceRulers, state.sourceInsets, width, height);
                            InsetsRulerSupport.applyRulers(placement, state.targetRulers, state.targetInsets, width, height);
                        }
                        InsetsRulerSupport.applyRulers(placement, ((InsetsKindRulers) kind).maximumRulers, state.maximum, width, height);
                    }
                    InsetsWatcher insetsListener2 = hostView.getInsetsListener();
                    RectStateList cutoutRects;
                    if (insetsListener2 != null) {
                        cutoutRects = insetsListener2.cutoutRects;
                    } else {
                        cutoutRects = null;
                    }
                    cutoutRects.getClass();
                    // Cutout rectangles and cutout rulers are paired by index, so the ruler list
                    // must hold at least as many entries as there are rectangles.
                    if (cutoutRects.isNotEmpty()) {
                        InsetsWatcher insetsListener3 = hostView.getInsetsListener();
                        CutoutRulerList cutoutRulers;
                        if (insetsListener3 != null) {
                            cutoutRulers = insetsListener3.cutoutRulers;
                        } else {
                            cutoutRulers = null;
                        }
                        cutoutRulers.getClass();
                        Object[] items = cutoutRects.items;
                        int count = cutoutRects.size;
                        // Iterates the backing array up to size, not its full length, because the
                        // array can be larger than the count in use.
                        for (int index = 0; index < count; index++) {
                            Rect rect = (Rect) ((RectState) items[index]).getValue();
                            CutoutRulers rulers = (CutoutRulers) cutoutRulers.get(index);
                            float left = rect.left;
                            float top = rect.top;
                            float right = rect.right;
                            float bottom = rect.bottom;
                            placement.provide(rulers.left(), left);
                            placement.provide(rulers.top(), top);
                            placement.provide(rulers.right(), right);
                            placement.provide(rulers.bottom(), bottom);
                        }
                    }
                }
                return unit;
            }
            case 8:
                // Forwards only the snapshot's offset and returns whatever onScroll gives back.
                return ((VerticalScrollbarMeasurePolicy) receiver).onScroll(((ScrollSnapshot) param).offset);
            case 9: {
                CursorPositionSource positionSource = (CursorPositionSource) receiver;
                SemanticsReceiver semantics = (SemanticsReceiver) param;
                SemanticsKey key = HandleSemantics.handleInfo;
                // Records a cursor handle at the current position, anchored in the middle, as a
                // semantics property on the receiver.
                long position = positionSource.position();
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind kind = HandleKind.Cursor;
                semantics.set(key, new HandleInfo(kind, position, anchor, true));
                return unit;
            }
            case 10:
                ((DensityAware) receiver).updateDensity((ScreenDensity) param);
                return unit;
            case 11: {
                DragHandler dragHandler = (DragHandler) receiver;
                float delta = (Float) param;
                OffsetAnimator animator = dragHandler.animator;
                // Adds each drag delta to the current animated value and snaps there, so a delta
                // of 4 at value 10 moves to 14 without animating.
                animator.snapTo(animator.current.getFloatValue() + delta);
                return unit;
            }
            case 12: {
                ContentSource source = (ContentSource) receiver;
                // The scope argument is cast but not otherwise used. The returned factory wraps
                // the source under case 4 of IndexedFactory.
                BuildScope scope = (BuildScope) param;
                return new IndexedFactory(source, 4);
            }
            case 13: {
                DrawParamsHolder holder = (DrawParamsHolder) receiver;
                BuildScope scope = (BuildScope) param;
                // As in case 12, but the factory wraps the holder under case 6.
                return new IndexedFactory(holder, 6);
            }
            case 14: {
                ShadowPainter painter = (ShadowPainter) receiver;
                DrawCacheScope scope = (DrawCacheScope) param;
                float strokeWidth = painter.strokeWidth;
                DrawOps result;
                // Draws a border only for a non-negative scaled stroke and a target whose smaller
                // side is positive. Otherwise it falls to the plain callback at the end.
                if (scope.getDensity() * strokeWidth >= 0.0F && SizeUtil.minDimension(scope.drawTarget.getSize()) > 0.0F) {
                    float strokePx;
                    // A zero stroke width becomes a one-pixel line. Any other width is scaled by
                    // density and rounded up, so 1.5 at density 2 gives 3 px.
                    if (DpUtil.same(painter.strokeWidth, 0.0F)) {
                        strokePx = 1.0F;
                    } else {
                        float width = painter.strokeWidth;
                        strokePx = (float) Math.ceil(scope.getDensity() * width);
                    }
                    // Caps the stroke at half the smaller side, rounded up. For example, on a 100
                    // by 40 target the cap is 20, so a 3 px stroke stays 3.
                    float strokeSize = Math.min(strokePx, (float) Math.ceil(SizeUtil.minDimension(scope.drawTarget.getSize()) / 2.0F));
                    float halfStroke = strokeSize / 2.0F;
                    // Packs the half stroke into both halves of a long as an x and y offset. A
                    // stroke centred this far in lies fully inside the bounds.
                    long halfStrokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.drawTarget.getSize() >> 32)) - strokeSize;
                    float insetHeight = Float.intBitsToFloat((int) (scope.drawTarget.getSize() & 0xffffffffL)) - strokeSize;
                    // The target size minus one full stroke, packed the same way. With 3 px on 100
                    // by 40 this gives 97 by 37.
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = strokeSize * 2.0F;
                    boolean fillArea;
                    // When two strokes are wider than the smaller side, the border would cover the
                    // whole shape, so it is filled instead of stroked. For example, 3 px on a 40
                    // px side gives 6, which is not greater than 40, so it is stroked.
                    if (doubleStroke > SizeUtil.minDimension(scope.drawTarget.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    ShapeOutline outline = painter.shape.createOutline(scope.drawTarget.getSize(), scope.drawTarget.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        PaintBrush brush = painter.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        DrawPath outlinePath = genericOutline.path;
                        if (fillArea) {
                            result = scope.onDraw(new DrawCallback(12, genericOutline, brush));
                        } else {
                            TintFilter tint;
                            int config;
                            // A solid colour brush draws with a fully opaque version of its colour
                            // and uses config 1. Any other brush uses config 0 and has no tint.
                            if (brush instanceof ColorBrush) {
                                long opaqueColor = ColorMath.withAlpha(1.0F, ((ColorBrush) brush).color);
                                tint = new TintFilter(5, opaqueColor);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            BoundsRect bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            StrokeCache cache = painter.cache;
                            if (cache == null) {
                                cache = new StrokeCache();
                                painter.cache = cache;
                            }
                            // The cached path is reused across draws and reset before use, so it
                            // is rebuilt from scratch each time.
                            DrawPath path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            path.reset();
                            DrawPath.addRect(path, bounds);
                            // Combines the bounding rectangle with the outline using operation 0,
                            // and the result is drawn after the stroke below.
                            path.combine(path, outlinePath, 0);
                            ImageRef imageRef = new ImageRef();
                            // Image size is the outline bounds rounded up on each axis, packed
                            // with width high and height low.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            StrokeCache imageCache = painter.cache;
                            imageCache.getClass();
                            BitmapImage image = imageCache.image;
                            CanvasWrapper canvas = imageCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int configValue = image.config();
                                currentConfig = new ImageConfig(configValue);
                            } else {
                                currentConfig = null;
                            }
                            boolean configMatches = false;
                            // The cached image counts as matching when its config value is 0 or
                            // equals the config wanted now. Without a cached image there is no
                            // match.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig existingConfig;
                                if (image != null) {
                                    int configValue = image.config();
                                    existingConfig = new ImageConfig(configValue);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig != null && config == existingConfig.value) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }
                            // Reuses the cached image only while it is large enough and its config fits.
                            reuse: {
                                // A cached image is kept only if its canvas exists, the target is
                                // no wider or taller than the bitmap, and the config matches.
                                // Otherwise the image and canvas are recreated at the new size.
                                if (image != null && canvas != null) {
                                    float targetWidth = Float.intBitsToFloat((int) (scope.drawTarget.getSize() >> 32));
                                    Bitmap cachedBitmap = image.bitmap;
                                    if (!(targetWidth > cachedBitmap.getWidth()) && (!(Float.intBitsToFloat((int) (scope.drawTarget.getSize()
                                            & 0xffffffffL)) > cachedBitmap.getHeight()) && configMatches)) {
                                        break reuse;
                                    }
                                }
                                image = ImageFactory.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                imageCache.image = image;
                                Canvas sharedCanvas = CanvasDefaults.canvas;
                                canvas = new CanvasWrapper();
                                Bitmap bitmap = BitmapUtil.toBitmap(image);
                                canvas.nativeCanvas = new Canvas(bitmap);
                                imageCache.canvas = canvas;
                            }
                            BitmapDrawScope drawScope = imageCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new BitmapDrawScope();
                                imageCache.drawScope = drawScope;
                            }
                            DrawState drawState = drawScope.drawState;
                            DrawSettings settings = drawScope.settings;
                            long drawSize = SizeConversions.toSize(imageSize);
                            LayoutDir layoutDirection = scope.drawTarget.getLayoutDirection();
                            ScreenDensity previousDensity = settings.density;
                            DrawingScope drawingScope = drawScope;
                            LayoutDir previousDirection = settings.layoutDirection;
                            DrawCanvas previousCanvas = settings.canvas;
                            long previousSize = settings.size;
                            // Swaps the draw scope's density, direction, canvas and size over to
                            // this bitmap. The old values are restored after drawing, so the
                            // shared draw scope is left as it was found.
                            settings.density = scope;
                            settings.layoutDirection = layoutDirection;
                            settings.canvas = canvas;
                            settings.size = drawSize;
                            canvas.save();
                            // Covers the whole image with a rect first, so drawing starts from a
                            // known state whether the image is reused or new.
                            DrawingScope.drawRectDefault(drawingScope, -72057594037927936L, 0L, drawSize, 0.0F, null, 58);
                            float offsetX = -left;
                            float offsetY = -top;
                            ((DrawOps) drawState.transform).translate(offsetX, offsetY);
                            try {
                                // The stroke width is twice the border, and a stroke is centred on
                                // the path, so one border width falls inside the outline.
                                DrawingScope.drawPathDefault(drawingScope, genericOutline.path, brush, 0.0F, new StrokeSpec(doubleStroke, 0.0F, 0, 0, null, 30), 52);
                                // Scales by one extra pixel per side length around the centre. For
                                // example, a 100 px width gives a factor of 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL));
                                long center = drawingScope.getCenter();
                                long savedSize = drawState.getSize();
                                drawState.getCanvas().save();
                                try {
                                    ((DrawOps) drawState.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPathDefault(drawingScope, path, brush, 0.0F, null, 28);
                                } finally {
                                    // Restores the canvas and size in a finally block, so a
                                    // failing draw does not leave the scale applied.
                                    drawState.getCanvas().restore();
                                    drawState.setSize(savedSize);
                                }
                            } finally {
                                ((DrawOps) drawState.transform).translate(-offsetX, -offsetY);
                            }
                            canvas.restore();
                            settings.density = previousDensity;
                            settings.layoutDirection = previousDirection;
                            settings.canvas = previousCanvas;
                            settings.size = previousSize;
                            // Prepares the bitmap before it is handed to the draw callback,
                            // together with its bounds, size and the optional tint.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = scope.onDraw(new ImageBorderDraw(bounds, imageRef, imageSize, tint, 0));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        PaintBrush brush = painter.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // A simple rounded rectangle keeps one corner radius, so the top-left
                        // radius stands for all four corners in the dedicated draw.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeSpec stroke = new StrokeSpec(strokeSize, 0.0F, 0, 0, null, 30);
                            result = scope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeSize, halfStrokeOffset, insetSize, stroke));
                        } else {
                            StrokeCache cache = painter.cache;
                            if (cache == null) {
                                cache = new StrokeCache();
                                painter.cache = cache;
                            }
                            DrawPath path = cache.path;
                            if (path == null) {
                                path = PathFactory.create();
                                cache.path = path;
                            }
                            path.reset();
                            DrawPath.addRoundRect(path, roundRect);
                            // For a stroked border, cuts an inner rounded rectangle inset by the
                            // stroke on every side, with each radius reduced by the stroke, out of
                            // the outer one. A filled border keeps the whole outer shape.
                            if (!fillArea) {
                                DrawPath innerPath = PathFactory.create();
                                float innerRight = roundRect.width() - strokeSize;
                                float innerBottom = roundRect.height() - strokeSize;
                                long topLeftRadius = CornerRadii.shrink(strokeSize, roundRect.topLeftRadius);
                                long topRightRadius = CornerRadii.shrink(strokeSize, roundRect.topRightRadius);
                                long bottomLeftRadius = CornerRadii.shrink(strokeSize, roundRect.bottomLeftRadius);
                                long bottomRightRadius = CornerRadii.shrink(strokeSize, roundRect.bottomRightRadius);
                                // The inner rectangle runs from (stroke, stroke) to (width minus
                                // stroke, height minus stroke).
                                DrawPath.addRoundRect(innerPath, new RoundedRect(strokeSize, strokeSize, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.combine(path, innerPath, 0);
                            }
                            result = scope.onDraw(new DrawCallback(11, path, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        PaintBrush brush = painter.brush;
                        // A filled rect covers the whole target from the origin. A stroked rect
                        // starts half a stroke in at the inset size, so for 3 px on 100 by 40 it
                        // runs from (1.5, 1.5) with size 97 by 37.
                        long topLeft = fillArea ? 0L : halfStrokeOffset;
                        long rectSize = fillArea ? scope.drawTarget.getSize() : insetSize;
                        DrawSpec style = fillArea ? FillSpec.INSTANCE : new StrokeSpec(strokeSize, 0.0F, 0, 0, null, 30);
                        result = scope.onDraw(new RectBorderDraw(brush, topLeft, rectSize, style));
                    } else {
                        // Only generic, rounded and rect outlines are handled. Any other outline
                        // goes to Checks.unreachable.
                        Checks.unreachable();
                        result = null;
                    }
                } else {
                    // Used when the stroke is negative or the target has no area.
                    result = scope.onDraw(new IndexedDrawCallback(17));
                }
                return result;
            }
            case 15: {
                AttachableNode node = (RectObserverNode) receiver;
                BoundsRect bounds = (BoundsRect) param;
                // Launches the bounds work only while the node is attached. A detached node
                // ignores the update.
                if (node.attached) {
                    CoroutineLauncher.launch(node.getScope(), null, null, new ScopedTask(node, bounds, null, 11), 3);
                }

                return unit;
            }
            case 16: {
                UserSearchState searchState = (UserSearchState) receiver;
                List results = (List) param;
                results.getClass();
                MutableValue resultsState = searchState.resultsState;
                // Stores the raw results first, then derives the filtered list from the stored
                // value.
                resultsState.setValue(results);
                Iterable currentResults = (List) resultsState.getValue();
                ArrayList matching = new ArrayList<>();
                for (Object element : currentResults) {
                    BundleItem bundle = (BundleItem) element;
                    // Keeps archived bundles when showArchived is true and only unarchived ones
                    // when it is false.
                    if (((Boolean) searchState.showArchivedState.getValue()).booleanValue() ? bundle.archived : !bundle.archived) {
                        matching.add(element);
                    }
                }

                // Sorts only after filtering, using the current sort order. The loaded flag is set
                // after the filtered list, so readers of that flag find it already filled.
                List sorted = BundleSorting.sort(matching, (SortOrder) searchState.sortOrderState.getValue());
                searchState.filteredState.setValue(sorted);
                searchState.loadedState.setValue(Boolean.TRUE);
                return unit;
            }
            case 17: {
                NodeSetup setup = (NodeSetup) receiver;
                NodeBuilder builder = (NodeBuilder) param;
                // The setup must run on the builder before build, so the node is built with
                // everything setup added.
                setup.invoke(builder);
                builder.build();
                return unit;
            }
            case 18: {
                SettingToggleViewModel viewModel = (SettingToggleViewModel) receiver;
                Boolean enabled = (Boolean) param;
                boolean it = enabled;
                // Updates the visible state at once, then launches the update coroutine with the
                // same value on the view model's scope.
                viewModel.enabledState.setValue(enabled);
                CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null, new SettingUpdateCoroutine(viewModel, it, null, 1), 3
                );
                return unit;
            }
            case 19: {
                LaunchingNode node = (LaunchingNode) receiver;
                EventPayload payload = (EventPayload) param;
                // Triggers the service handle read from the node before the coroutine is launched.
                ServiceHandle.trigger((ServiceHandle) NodeLocals.read(node, UiLocals.serviceHandle));
                CoroutineLauncher.launch(
                        node.getScope(), null, null, new HeadingSuspendLambda(node, payload, null, 1), 3
                );
                return unit;
            }
            case 20: {
                CancellationSignal signal = (CancellationSignal) receiver;
                Throwable it = (Throwable) param;
                // Cancels the signal only when a throwable arrives. A null argument leaves it
                // untouched.
                if (param != null) {
                    signal.cancel();
                }

                return unit;
            }
            case 21: {
                ViewNode viewNode = (ViewNode) receiver;
                TranslationPayload translationResponse = (TranslationPayload) param;
                ViewHelper value = viewNode.helper;
                // Creates the helper on first use and stores it on the node, so later calls return
                // the same instance. The payload is not read.
                if (value == null) {
                    View view = viewNode.view;
                    value = new ViewHelper(view);
                    viewNode.helper = value;
                }

                return value;
            }
            case 22:
                // Cases 22 through 28 pass the controller and its result to a static helper on
                // that controller class and return the helper's value.
                return CreateDigitalCredentialController.$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM((CreateDigitalCredentialController) receiver, (ControllerResult) param);
            case 23:
                return CreatePasswordCredentialController.$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k((CreatePasswordCredentialController) receiver, (ControllerResult) param);
            case 24:
                return CreatePublicKeyCredentialController.$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw((CreatePublicKeyCredentialController) receiver, (ControllerResult) param);
            case 25:
                return CredentialProviderBeginSignInController.$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o((CredentialProviderBeginSignInController) receiver, (SignInResult) param);
            case 26:
                return CredentialProviderCreatePasswordController.$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU((CredentialProviderCreatePasswordController) receiver, (ControllerResult) param);
            case 27:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE((CredentialProviderCreatePublicKeyCredentialController) receiver, (ControllerResult) param);
            case 28:
                return CredentialProviderGetSignInIntentController.$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM((CredentialProviderGetSignInIntentController) receiver, (SignInResult) param);
            default: {
                // Reached for any caseId not handled above. It sets the wrapper's value as the
                // label, and unit is returned after the switch.
                DualTypeWrapper wrapper = (DualTypeWrapper) receiver;
                SemanticsSetters.setLabel((SemanticsReceiver) param, (String) wrapper.value);
            }
        }
        return unit;
    }
}
