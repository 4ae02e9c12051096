/*
 * One function object whose behaviour is picked by a kind code: invoke switches on it and casts
 * the two stored objects and its argument to the types that branch expects. A kind that does not
 * match what was stored fails with a ClassCastException. Branches cover semantics setup, scroll
 * dispatch, lazy-list item registration, file downloads, drawing, layout placement, option
 * merging, selection clipping, cache updates and listener registration. Most return the shared
 * unit result. Kinds 11, 17, 18, 19, 20 and 24 return a handle, and kind 9 returns what
 * drawWithContent yields. Kind 9 builds a kind 10 instance for its drawing step.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.RawEntry;

import java.util.List;

public final class TaskLambda implements ObjectFunction {
    /**
     * Selects the branch in invoke: values 0 to 26 have their own case, and any other value runs
     * the final placement branch.
     */
    public final int kind;

    /**
     * First captured object; its type depends on kind.
     */
    public final Object first;

    /**
     * Second captured object; its type depends on kind.
     */
    public final Object second;

    public TaskLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 12 and stores the span and holder; the selection handle argument is not stored.
     */
    public TaskLambda(SelectionHandle handle, TextSpan span, NodeHolder holder) {
        this.kind = 12;
        this.first = span;
        this.second = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 gives a semantics receiver full alpha, an optional content description and a
            // click action that wraps onClick.
            case 0: {
                String description = (String) this.first;
                NoArgFunction onClick = (NoArgFunction) this.second;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsUtil.setAlpha(receiver, 1.0F);
                // A null description skips setting one.
                if (description != null) {
                    SemanticsUtil.setContentDescription(receiver, description);
                }
                WrappedAction action = new WrappedAction(16, onClick);
                receiver.set(SemanticsActionKeys.OnClick, new ActionHolder(null, action));
                return UnitResult.INSTANCE;
            }

            case 1: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollConfig config = (ScrollConfig) this.second;
                ScrollDelta delta = (ScrollDelta) obj;
                // Kind 1: the sign is -1 for a reversed delta, so the dispatched offset is
                // negated. The orientation picks which copy of the offset is scaled.
                float sign = delta.reversed ? -1.0F : 1.0F;
                long offset = delta.offset;
                dispatcher.dispatchScroll(1, OffsetMath.times(sign, config.orientation == LayoutOrientation.Horizontal
                        ? OffsetMath.copy(offset, 0.0F, 0.0F, 1)
                        : OffsetMath.copy(offset, 0.0F, 0.0F, 2)));
                return UnitResult.INSTANCE;
            }

            case 2: {
                ClosableHandle handle = (ClosableHandle) this.first;
                Dismisser dismisser = (Dismisser) this.second;
                // Kind 2 closes the handle when one is present, then dismisses in either case.
                if (handle != null) {
                    ((ClosableHandleImpl) handle).close();
                }
                Dismisser.dismiss(dismisser);
                return UnitResult.INSTANCE;
            }

            case 3: {
                List list = (List) this.first;
                ItemRenderer renderer = (ItemRenderer) this.second;
                LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
                // Kind 3 registers one lazy item per list element, with keys from a labeled
                // selector and content drawn by the renderer. Kind 4 differs only in its key
                // selector, content-type code and content variant.
                LabeledKeySelector keySelector = new LabeledKeySelector("default", 7);
                int size = list.size();
                KeyLambda keyLambda = new KeyLambda(19, keySelector, list);
                ContentTypeLambda contentType = new ContentTypeLambda(18, list, false);
                ItemContentLambda content = new ItemContentLambda(list, renderer, 1);
                lazyListBuilder.items(size, keyLambda, contentType, new ComposableBlock(1582453972, true, content));
                return UnitResult.INSTANCE;
            }

            case 4: {
                List list = (List) this.first;
                ObjectFunction renderer = (ObjectFunction) this.second;
                LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
                KeySelector keySelector = new KeySelector(13);
                int size = list.size();
                KeyLambda keyLambda = new KeyLambda(19, keySelector, list);
                ContentTypeLambda contentType = new ContentTypeLambda(20, list, false);
                ItemContentLambda content = new ItemContentLambda(list, renderer, 2);
                lazyListBuilder.items(size, keyLambda, contentType, new ComposableBlock(1582453972, true, content));
                return UnitResult.INSTANCE;
            }

            case 5: {
                ListStateHolder listStateHolder = (ListStateHolder) this.first;
                AsyncEntryLoader asyncEntryLoader = (AsyncEntryLoader) this.second;
                RawEntry entry = (RawEntry) obj;
                // Kind 5 maps the raw entry using default arguments and publishes the result
                // through the holder's state.
                NoteEntry noteEntry = EntryMapper.toNoteEntryWithDefaults(entry, asyncEntryLoader, null, null, 6);
                listStateHolder.state.setValue(noteEntry);
                return UnitResult.INSTANCE;
            }

            case 6: {
                PlaceableItem placeable = (PlaceableItem) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                // Kind 6 places the item with the layer node's block, which is read at placement
                // time.
                PlaceScope.placeWithLayer((PlaceScope) obj, placeable, layerNode.layerBlock);
                return UnitResult.INSTANCE;
            }

            case 7: {
                TextAnimator textAnimator = (TextAnimator) this.first;
                ObjectFunction callback = (ObjectFunction) this.second;
                // Kind 7 forwards the float argument and the callback to the animator.
                textAnimator.animate((Float) obj, callback);
                return UnitResult.INSTANCE;
            }

            case 8: {
                DownloadRequester downloadRequester = (DownloadRequester) this.first;
                DownloadInfo downloadInfo = (DownloadInfo) this.second;
                Uri uri = (Uri) obj;
                // Kind 8 enqueues a system download of the given uri, named after the download
                // info's file name.
                ContextProvider contextProvider = downloadRequester.provider;
                String uri3 = uri.toString();
                // The uri is rebuilt from its string form before the request is created.
                Uri parse = Uri.parse(uri3);
                String str = downloadInfo.fileName;
                Context context = contextProvider.context;
                // On API 28 or lower, a public download needs the storage write permission.
                // checkSelfPermission returns 0 only when the permission is granted, so any other
                // result shows a long toast and enqueues nothing.
                if (Build.VERSION.SDK_INT <= 28 && context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    Toast.makeText(context, "Grant download permissions to Bundled Notes then try again", 1).show();
                } else {
                    Bytes.showToast(context, "Downloading to downloads folder, check notifications.");

                    DownloadManager.Request request = new DownloadManager.Request(parse);
                    request.addRequestHeader("Accept", "*/*");
                    // The file goes to the public Downloads directory under the info's file name,
                    // which also begins the notification title.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, str);

                    String str2 = context.getString(R.string.app_name);
                    request.setTitle(str + " - " + str2);

                    // Network flags 3 allow both mobile and Wi-Fi. Visibility 1 keeps the
                    // notification shown while the download runs and after it completes.
                    request.setAllowedNetworkTypes(3);
                    request.setNotificationVisibility(1);
                    request.setVisibleInDownloadsUi(true);
                    // The request is handed to the system download service; the id returned by
                    // enqueue is not kept.
                    Object systemService = context.getSystemService("download");
                    ((DownloadManager) systemService).enqueue(request);
                }
                return UnitResult.INSTANCE;
            }

            case 9: {
                BrushProvider brushProvider = (BrushProvider) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                DrawScopeReceiver drawScopeReceiver = (DrawScopeReceiver) obj;
                // Kind 9 builds an outline for the current size and layout direction. It then
                // draws the content and wraps a kind 10 instance that paints that outline.
                ShapeOutline outline = brushProvider.createBrush(drawScopeReceiver.drawScope.getSize(),
                        drawScopeReceiver.drawScope.getLayoutDirection(), drawScopeReceiver);
                TaskLambda drawOutline = new TaskLambda(10, outline, colorSource);
                return drawScopeReceiver.drawWithContent(new CallbackDispatcher(drawOutline, 17));
            }

            case 10: {
                ShapeOutline outline = (ShapeOutline) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                // Kind 10 reads the colour from its source at each draw, so colour changes show
                // without rebuilding the outline.
                OutlineDrawing.drawOutline((DrawingScope) obj, outline, colorSource.getColor());
                return UnitResult.INSTANCE;
            }

            case 11: {
                EffectTarget target = (EffectTarget) this.first;
                EffectSource source = (EffectSource) this.second;
                // Kind 11 only builds and returns a handle from the target and source.
                return new DisposeHandle(9, target, source);
            }

            case 12: {
                // Kind 12 merges options in the order base, primary, secondary, tertiary. Primary,
                // secondary and tertiary are each included only when bit 1, 2 or 4 is set in the
                // node's kind set and the provider has an entry. For example, bits 0b101 with
                // every entry present give base merged with primary, then with a null secondary,
                // then with tertiary.
                TextSpan textSpan = (TextSpan) this.first;
                ModifierNode node = ((NodeHolder) this.second).node;
                ResultSlot resultSlot = (ResultSlot) obj;
                SpanProvider provider = (SpanProvider) textSpan.provider;
                SpanEntry spanEntry = provider.get();
                RuleOptions baseOptions = spanEntry != null ? spanEntry.baseOptions : null;
                RuleOptions primaryOptions = null;
                SpanEntry primaryEntry;
                // provider.get is called again for each layer rather than reusing the first entry.
                if ((node.getKindSet() & 1) != 0 && (primaryEntry = provider.get()) != null) {
                    primaryOptions = primaryEntry.primaryOptions;
                }
                // Without base options, the primary layer passes through unmerged and may be null.
                if (baseOptions != null) {
                    primaryOptions = baseOptions.mergeWith(primaryOptions);
                }
                RuleOptions secondaryOptions = null;
                SpanEntry secondaryEntry;
                if ((node.getKindSet() & 2) != 0 && (secondaryEntry = provider.get()) != null) {
                    secondaryOptions = secondaryEntry.secondaryOptions;
                }
                if (primaryOptions != null) {
                    secondaryOptions = primaryOptions.mergeWith(secondaryOptions);
                }
                RuleOptions tertiaryOptions = null;
                if ((node.getKindSet() & 4) != 0) {
                    SpanEntry tertiaryEntry = provider.get();
                    if (tertiaryEntry != null) {
                        tertiaryOptions = tertiaryEntry.tertiaryOptions;
                    }
                }
                // When every layer is null, merged is null.
                Object merged = secondaryOptions != null ? secondaryOptions.mergeWith(tertiaryOptions) : tertiaryOptions;
                ResultBox resultBox = new ResultBox();
                // The value returned by register is kept in the slot's result field.
                resultSlot.result = resultSlot.source.register(new ActionLambda(resultBox, textSpan, merged, 15));
                return UnitResult.INSTANCE;
            }

            case 13: {
                // Kind 13 clips the layer to the selection path for the span. It does so only when
                // the layout in state was built from the same text as the handle. No layout, a
                // layout for other text, or no visible range leaves the layer unchanged.
                SelectionHandle handle = (SelectionHandle) this.first;
                TextSpan span = (TextSpan) this.second;
                LayerScope layer = (LayerScope) obj;
                AnnotatedText text = handle.text;
                StateCell layoutState = handle.layoutState;
                TextLayoutInfo layout = (TextLayoutInfo) layoutState.getValue();
                PathShape path;
                if (ObjectUtils.areEqual(text, layout != null ? layout.layoutInput.text : null)) {
                    TextLayoutInfo current = (TextLayoutInfo) layoutState.getValue();
                    if (current != null) {
                        ParagraphLayout paragraphs = current.paragraphs;
                        TextSpan range = SelectionHandle.visibleRange(span, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.getPathForRange(start, end);
                            BoxRect startBox = current.getBoundingBox(start);
                            // end - 1 addresses the final character in the range.
                            int last = end - 1;
                            BoxRect lastBox = current.getBoundingBox(last);
                            // If the range starts and ends on one line, the path is shifted left
                            // by the smaller of the two box left edges. For example, edges at 40
                            // and 10 shift it by 10. A range spanning lines gets no horizontal
                            // shift, and the vertical shift always comes from the first
                            // character's box.
                            float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last)
                                    ? Math.min(lastBox.left, startBox.left)
                                    : 0.0F;
                            float top = startBox.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            // packed offset (left, top) with both sign bits flipped, i.e. (-left, -top)
                            path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                if (path != null) {
                    SelectionPathHolder selectionPathHolder = new SelectionPathHolder(path);
                    layer.setShape(selectionPathHolder);
                    layer.setClip(true);
                }
                return UnitResult.INSTANCE;
            }

            case 14: {
                List fixedPositions = (List) this.first;
                List lazyPositions = (List) this.second;
                PlaceScope placeScope = (PlaceScope) obj;
                // Kind 14: each fixed entry is placed at its stored packed offset. Each lazy entry
                // computes its offset now, and a null function means offset 0. A null list is
                // skipped.
                if (fixedPositions != null) {
                    int size = fixedPositions.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) fixedPositions.get(i);
                        PlaceScope.placeRelative(placeScope, (PlaceableItem) pair.first, ((LongBox) pair.second).value);
                    }
                }
                if (lazyPositions != null) {
                    int size = lazyPositions.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) lazyPositions.get(i);
                        PlaceableItem placeable = (PlaceableItem) pair.first;
                        NoArgFunction position = (NoArgFunction) pair.second;
                        PlaceScope.placeRelative(placeScope, placeable, position != null ? ((LongBox) position.invoke()).value : 0L);
                    }
                }
                return UnitResult.INSTANCE;
            }

            case 15: {
                ModeItem modeItem = (ModeItem) this.first;
                ResIds resIds = (ResIds) this.second;
                LayoutDrawScope scope = (LayoutDrawScope) obj;
                // Kind 15 draws the time-picker selector. The hand offset is converted to pixels
                // and packed with x in the high 32 bits and y in the low 32 bits.
                float centerX = scope.toPx(DpOffsetMath.getX(TimePickerHelper.getHandOffset(modeItem)));
                float centerY = scope.toPx(DpOffsetMath.getY(TimePickerHelper.getHandOffset(modeItem)));
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float baseRadius = scope.toPx(48.0F) / 2.0F;
                float length = modeItem.length();
                CanvasScope canvasScope = scope.canvas;
                // The radius is half of 48dp, scaled by toPx(length) / toPx(256). If toPx
                // multiplies by 3, 48dp gives 144 and a base of 72, and a length of 128 gives 384
                // / 768 = 0.5, so the radius is 36.
                float radius = baseRadius * canvasScope.toPx(length) / canvasScope.toPx(256.0F);
                long primary = resIds.primary;
                DrawingScope drawing = canvasScope;
                // opaque black
                DrawingScope.drawCircle(scope, -72057594037927936L, radius, center, 0, 56);
                scope.drawContent();
                DrawingScope.drawCircle(scope, primary, radius, center, 11, 56);
                float strokeWidth = scope.toPx(2.0F);
                // The angle is in radians. The line runs from the canvas centre to center + (cos
                // a, sin a) × radius; angle 0 ends at center plus (radius, 0).
                float handX = (float) Math.cos(((Number) modeItem.angle.currentValue()).floatValue()) * radius;
                float handY = (float) Math.sin(((Number) modeItem.angle.currentValue()).floatValue()) * radius;
                long handXBits = Float.floatToRawIntBits(handX);
                long handEnd = OffsetMath.plus(center, 0xffffffffL & Float.floatToRawIntBits(handY) | handXBits << 32);
                DrawingScope.drawLine(scope, primary, ShapeOutline.centerOf(drawing.getSize()), handEnd, strokeWidth, 0, 240);
                // The centre dot is 8dp across.
                DrawingScope.drawCircle(scope, primary, scope.toPx(8.0F) / 2.0F, ShapeOutline.centerOf(drawing.getSize()), 0, 120);
                DrawingScope.drawCircle(scope, resIds.secondary, radius, center, 4, 56);
                return UnitResult.INSTANCE;
            }

            case 16: {
                AnimatedFloat scale = (AnimatedFloat) this.first;
                AnimatedFloat alpha = (AnimatedFloat) this.second;
                LayerScope layer = (LayerScope) obj;
                // Kind 16 applies one scale value to both axes, plus the alpha, reading each
                // animated value at that moment.
                layer.setScaleX(((Number) scale.getValue()).floatValue());
                layer.setScaleY(((Number) scale.getValue()).floatValue());
                layer.setAlpha(((Number) alpha.getValue()).floatValue());
                return UnitResult.INSTANCE;
            }

            case 17: {
                TaskScope taskScope = (TaskScope) this.first;
                ListMediator listMediator = (ListMediator) this.second;
                // Kind 17 launches the mediator block in the task scope with the undispatched
                // start mode, then returns a no-op handle.
                Coroutines.launch(taskScope, null, StartMode.UNDISPATCHED, new ScopedBlock(listMediator, null), 1);
                return new NoOpHandle(2);
            }

            case 18: {
                ListMediator listMediator = (ListMediator) this.first;
                AnchorHost anchorHost = (AnchorHost) this.second;
                // Kind 18 adds the host to the mediator's external listeners before returning a
                // handle built from the same pair.
                listMediator.externalListeners.add(anchorHost);
                return new DisposeHandle(13, listMediator, anchorHost);
            }

            case 19: {
                NestedListMediator nestedMediator = (NestedListMediator) this.first;
                MediatorListener listener = (MediatorListener) this.second;
                // Kind 19 registers nothing itself and only returns the handle.
                return new DisposeHandle(12, nestedMediator, listener);
            }

            case 20: {
                ListMediator listMediator = (NestedListMediator) this.first;
                NestedListMediator child = (NestedListMediator) this.second;
                // Kind 20 adds the child to the parent mediator's internal listeners before
                // returning the handle.
                listMediator.internalListeners.add(child);
                return new DisposeHandle(11, listMediator, child);
            }

            case 21: {
                CacheHolder cacheHolder = (CacheHolder) this.first;
                CacheKey key = (CacheKey) this.second;
                CachedResult result = (CachedResult) obj;
                SyncLock lock = (SyncLock) cacheHolder.lock;
                // Kind 21 checks and updates the cache under the holder's lock. A cacheable result
                // is stored, and any other result removes the key, so an older entry is not left
                // in place.
                synchronized (lock) {
                    boolean cacheable = result.isCacheable();
                    KeyValueCache cache = (KeyValueCache) cacheHolder.cache;
                    if (cacheable) {
                        cache.put(key, result);
                    } else {
                        cache.remove(key);
                    }
                }
                return UnitResult.INSTANCE;
            }

            case 22: {
                PendingDelta pendingDelta = (PendingDelta) this.first;
                ObjectFunction consumer = (ObjectFunction) this.second;
                // Kind 22 reads the pending value and zeroes it before the consumer runs, so
                // anything added to pendingValue during the call is kept for the next call. For
                // example, a pending 5.0 goes to the consumer and leaves the field at 0.
                float pending = pendingDelta.pendingValue;
                pendingDelta.pendingValue = 0.0F;
                consumer.invoke(pending);
                return UnitResult.INSTANCE;
            }

            case 23: {
                ObjectFunction onChange = (ObjectFunction) this.first;
                MutableFloatState floatState = (MutableFloatState) this.second;
                // Kind 23 updates the state first, then hands onChange the packed form of the same
                // float.
                float floatValue = (Float) obj;
                floatState.setFloatValue(floatValue);
                long packed = ValuePacking.packFloat(floatValue);
                onChange.invoke(new PackedValue(packed));
                return UnitResult.INSTANCE;
            }

            case 24: {
                ViewAttacher attacher = (ViewAttacher) this.first;
                View view = (View) this.second;
                // Kind 24 attaches the view at once, then returns a handle built from the attacher
                // and the view.
                attacher.attach(view);
                return new DisposeHandle(14, attacher, view);
            }

            case 25: {
                WrappedComposition composition = (WrappedComposition) this.first;
                ComposableBlock content = (ComposableBlock) this.second;
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                // Kind 25 does nothing once the composition is disposed; otherwise it always
                // records the latest content.
                if (!composition.disposed) {
                    LifecycleHost lifecycleHost = owners.getLifecycleOwner();
                    View ownerView = owners.view;
                    LifecycleTracker lifecycle = lifecycleHost.getLifecycle();
                    composition.lastContent = content;
                    // On first use, the lifecycle observer is added on the looper of the owner
                    // view's handler. If the call comes from another thread, the registration is
                    // posted to the view instead.
                    if (composition.addedToLifecycle == null) {
                        if (!ObjectUtils.areEqual(Looper.myLooper(), ownerView.getHandler().getLooper())) {
                            ownerView.post(new PostedTask(13, composition, lifecycle));
                        } else {
                            composition.addedToLifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                        CompositionHandle original = composition.original;
                        ContentLambda contentLambda = new ContentLambda(composition, owners, content, 22);
                        original.setContent(new ComposableBlock(-1723985096, true, contentLambda));
                    }
                }
                return UnitResult.INSTANCE;
            }

            case 26: {
                PlaceableItem placeable = (PlaceableItem) this.first;
                WrappedLayerNode layerNode = (WrappedLayerNode) this.second;
                ((PlaceScope) obj).place(placeable, 0, 0, layerNode.layerBlock);
                return UnitResult.INSTANCE;
            }

            default: {
                PlaceableItem placeable = (PlaceableItem) this.first;
                InnerLayerNode layerNode = (InnerLayerNode) this.second;
                ((PlaceScope) obj).place(placeable, 0, 0, layerNode.layerBlock);
                return UnitResult.INSTANCE;
            }
        }
    }
}
