/*
 * Packs many unrelated callbacks into one Invokable: each instance holds an integer branch
 * selector and three captured values, and invoke casts those captures and its single argument to
 * the types the selected branch expects. Instances are fixed once built, and a branch reads only
 * its own captures and argument. Two constructors store their arguments into the capture slots in
 * an order that differs from the parameter order, so the slot a branch reads must match the
 * constructor that built the instance. Branches cover view and text drawing, scroll-delta
 * handling, Firestore document writes and deletes, context-menu assembly, drag-and-drop target
 * discovery, child placement and a bounded history kept in preferences. Any index with no matching
 * case falls through to the preference-history branch.
 */
package unnamed

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification

import androidx.core.graphics.drawable.IconCompat

import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawEntry
import com.wellanix.noted.compose.models.raw.RawTag

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Shared lambda body; [stateIndex] selects which captured behaviour [invoke] runs.
 */
class StateMachineLambda : Invokable {
    /**
     * Selects the branch run by invoke. Values 0 through 28 have their own cases, and any other
     * value runs the final else branch.
     */
    @JvmField val stateIndex: Int
    /**
     * Meaning depends entirely on stateIndex. Each branch casts with as, so a capture of the wrong
     * type throws ClassCastException when invoke runs, not at construction.
     */
    @JvmField val capture0: Any?
    @JvmField val capture1: Any?
    @JvmField val capture2: Any?

    constructor(b: ScrollNode?, placeholder: ScrollPlaceholder?, c: AnimationJob?, d: ScrollLogicHolder?) {
        // The placeholder argument is not stored. Only the scroll node, animation job and logic
        // holder reach the capture slots, in that order, for the scroll-animation branch.
        stateIndex = 14
        capture0 = b
        capture1 = c
        capture2 = d
    }

    /**
     * Index 29 has no case of its own, so these captures are read by the else branch: slot 0 is
     * the path, slot 1 is the owner name compared against a stored key's name, and slot 2 is the
     * key whose string set receives the path. The HistoryPrefs argument is not stored.
     */
    constructor(
        ef: HistoryPrefs?,
        b: String?,
        c: String?,
        d: PrefKey?) {
        stateIndex = 29
        capture0 = b
        capture1 = c
        capture2 = d
    }

    /**
     * The ScopeLauncher2 argument is not stored. Slots 0 and 2 both hold FloatHolder values: slot
     * 0 is the last seen animation value and slot 2 receives the velocity.
     */
    constructor(b: FloatHolder?, c: ScopeEntry?, d: FloatHolder?, w: ScopeLauncher2?) {
        stateIndex = 16
        capture0 = b
        capture1 = c
        capture2 = d
    }

    /**
     * General form: the caller picks the branch, and the arguments land in slots 0, 1 and 2 in
     * parameter order.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, i: Int) {
        stateIndex = i
        capture0 = o
        capture1 = o2
        capture2 = o3
    }

    /**
     * The argument order differs from the slot order: the ScrollId goes to slot 2 and the
     * Invokable to slot 1, which is where branch 28 reads them.
     */
    constructor(b: ScrollHolder?, d: ScrollId?, c: Invokable?) {
        stateIndex = 28
        capture0 = b
        capture2 = d
        capture1 = c
    }

    /**
     * The Invokable goes to slot 1 and the two objects go to slots 0 and 2, so callers whose
     * branch expects a callback in slot 1 use this overload.
     */
    constructor(y: Invokable?, o: Any?, o2: Any?, i: Int) {
        stateIndex = i
        capture1 = y
        capture0 = o
        capture2 = o2
    }

    /**
     * Most branches return UnitValue.INSTANCE. Branches 0, 2, 4 and 23 return adapter or holder
     * objects, 18 returns a traversal decision, 21 returns a pivot, and 25, 28 and the else branch
     * can return null.
     */
    override fun invoke(p: Any?): Any? {
        when (stateIndex) {
            0 -> {
                val owner = capture0 as OwnerHandle
                val callback = capture1 as Invokable
                val compose = capture2 as EffectCallback
                val scope = p as Scope
                // Wraps the callback as an observer and registers it on the owner's lifecycle
                // before the adapter is built, so the returned adapter holds an observer that is
                // already attached.
                val observer = ObserverAdapter(callback, 0)
                owner.lifecycle().addObserver(observer)
                return LambdaAdapter(compose, owner, observer, 0)
            }
            1 -> {
                val container = capture0 as DrawingContainer
                val target = capture1 as LayoutNodeHandle
                val view: View = capture2 as DrawingContainer
                val drawContext = p as ScopeHolder
                // The Compose canvas is fetched up front, but it is only converted to a native
                // canvas when the owner is a host view.
                val dc = drawContext.drawContext().canvas()
                // 8 is View.GONE, so a gone view is never drawn and its drawing flag is left
                // untouched.
                if (container.view.getVisibility() != 8) {
                    // The flag is raised only for the duration of the draw call and lowered
                    // afterwards, so other code can tell whether the draw pass is in progress.
                    container.isDrawing = true
                    val value = target.owner
                    var host: ComposeHostView? = null
                    // Any owner other than ComposeHostView leaves host null, so nothing is drawn
                    // even though the flag is still toggled.
                    if (value is ComposeHostView) {
                        host = value
                    }
                    if (host != null) {
                        val canvas: Canvas = CanvasAdapter.nativeCanvas(dc)
                        // The view is drawn onto the native canvas only while the host has a draw
                        // handle.
                        if (host.drawHandle != null) {
                            view.draw(canvas)
                        }
                    }
                    container.isDrawing = false
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val b = capture0 as ScopeLauncher
                val payload = capture1
                val d = capture2 as Scope2
                val scope = p as Scope
                // The scope argument is not read. The launcher, payload and Scope2 are passed
                // straight into an adapter with tag 1.
                return LambdaAdapter(b, payload, d, 1)
            }
            3 -> {
                val holder = capture0 as FloatHolder
                val scroller = capture1 as FloatScroller
                val prevOffset = capture2 as FloatHolder
                val scrollScope = p as ScrollDeltaScope
                // The scroll is driven by the change in the animated value since the last frame,
                // not by its absolute value. For example, with holder 10 and a new value 25, delta
                // is 15.
                val delta = (scrollScope.valueState.getValue() as Number).toFloat() - holder.value
                val currentPos = scroller.offset.current()
                scroller.setOffset(currentPos + delta)
                // The consumed amount is measured from the offset actually reached, so clamping
                // inside setOffset shows up here. Moving from 100 with a delta of 15 but stopping
                // at 105 gives consumed 5.
                val consumed = scroller.offset.current() - currentPos
                // The holder is advanced to the new value even when the scroll was only partly
                // consumed, so the next frame's delta is measured from this frame.
                holder.value = (scrollScope.valueState.getValue() as Number).toFloat()
                prevOffset.value = (scrollScope.velocity() as Number).toFloat()
                // If more than half a pixel went unconsumed (15 minus 5 is 10 in the example
                // above), the animation is cancelled, because the scroller has hit a bound.
                if (Math.abs(delta - consumed) > 0.5F) scrollScope.cancelAnimation()
                return UnitValue.INSTANCE
            }
            4 -> {
                val holder = capture0 as ExecutorHolder
                val b = capture1 as JobFactory
                val d = capture2 as MutableValue
                val scope = p as Scope
                // The work is built once and then sent either to the executor or to the holder's
                // pending slot.
                val runnable = RunnableHolder(7, b, d)
                val executorService: Executor? = holder.executor
                if (executorService != null) {
                    try {
                        // The runnable is wrapped together with the factory and holder, tag 2,
                        // before being handed to the executor.
                        executorService.execute(CoroutineTask(b, runnable, holder, 2))
                    }
                    catch (e: RejectedExecutionException) {
                        // On rejection the same runnable is wrapped by the factory, and it either
                        // runs or is parked according to the holder's started flag.
                        val delegate = b.wrap(runnable)
                        // run right away if already started, otherwise keep it for later
                        val shouldRun: Boolean = synchronized(holder) {
                            // Checking started and storing pendingTask under the holder's monitor
                            // keeps the check and the store atomic with respect to other code that
                            // locks the same holder.
                            if (holder.started) {
                                true
                            } else {
                                holder.pendingTask = delegate
                                false
                            }
                        }
                        if (shouldRun) {
                            // The delegate runs on the calling thread outside the lock, so its
                            // work never holds the holder's monitor.
                            delegate.run()
                        }
                    }
                } else {
                    // With no executor the task is parked directly, without locking or consulting
                    // started.
                    holder.pendingTask = b.wrap(runnable)
                }
                // The returned holder wraps the executor holder with tag 3.
                return ResultHolder(holder, 3)
            }
            5 -> {
                val callback = capture1 as Invokable
                val d = capture0 as MutableValue
                val lastKey = capture2 as MutableValue
                val result = p as SettingsResult
                // The whole result, including selection, is stored before the comparison, so the
                // stored value is current even when the callback is skipped.
                d.setValue(result)
                // Only the text is compared. A change that affects only the selection, such as
                // "ab" to "ab" with a new cursor, does not fire the callback. A null previous key
                // compares unequal to any text.
                val unchanged = Objects2.areEqual(lastKey.getValue() as String?, result.annotatedText.text)
                val text = result.annotatedText
                lastKey.setValue(text.text)
                // The callback gets the new plain text only when it differs from the last recorded
                // text. The key is updated first, so a callback that triggers another update sees
                // the new text as the baseline.
                if (!unchanged) callback.invoke(text.text)
                return UnitValue.INSTANCE
            }
            6 -> {
                val coroutineScope = capture0 as LaunchScope
                val pendingDeletes = capture1 as MutableValue
                val remove = capture2 as FlagController
                val coroutineScope2 = p as SuspendScope
                // Starts a suspend lambda, tag 10, in the captured scope. It receives the argument
                // scope, the pending-deletes value and the flag controller; the trailing 3 is
                // passed through unchanged.
                Launchers.launch(
                    coroutineScope,
                    null,
                    null,
                    SuspendLambda(coroutineScope2, pendingDeletes, remove, null, 10),
                    3)
                return UnitValue.INSTANCE
            }
            7 -> {
                val snackMessage = capture0 as String?
                val parent = capture1 as LaunchScope
                val remove2 = capture2 as FlagController
                val eventSink = p as SemanticsReceiver
                val runnable2 = RunnableHolder(11, parent, remove2)
                // Registers a custom semantics action labelled with the message, whose runnable
                // (tag 11) captures the parent scope and flag controller.
                eventSink.set(SemanticsActionKeys.customAction, LabeledAction(snackMessage, runnable2))
                return UnitValue.INSTANCE
            }
            8 -> {
                val event = capture0 as EntryStore
                val c = capture1 as String
                val entry = capture2 as RawEntry
                val eventSink2 = p as ViewModelHolder
                val store = event.store as ValueStore
                val id = entry.id
                // Builds the document path in the form bundles/{bundle}/entries/{entryId}. For
                // example, bundle "b1" with entry "e9" gives "bundles/b1/entries/e9".
                var path = "bundles/" + c + "/entries"
                val builder = StringBuilder(path)
                builder.append("/")
                builder.append(id)
                path = builder.toString()
                // The delete is queued on the argument's batch rather than run immediately on the
                // document.
                eventSink2.delete(store.document(path))
                return UnitValue.INSTANCE
            }
            9 -> {
                val event = capture0 as EntryStore
                val c = capture1 as String
                val holder2 = capture2 as TagHolder
                val eventSink = p as ViewModelHolder
                val store = event.store as ValueStore
                val id = holder2.id
                // Same path scheme as the entry delete, but under the tags collection of the
                // bundle.
                var path = "bundles/" + c + "/tags"
                val builder = StringBuilder(path)
                builder.append("/")
                builder.append(id)
                path = builder.toString()
                eventSink.delete(store.document(path))
                return UnitValue.INSTANCE
            }
            10 -> {
                val b = capture0 as TemplateSyncer
                val rawBundle = capture1 as RawBundle
                val rawTag = capture2 as RawTag
                val eventSink = p as ViewModelHolder
                val firestore = b.store
                val bundleId = rawBundle.id
                val tagId = rawTag.id
                // Template tags live under templates/{bundleId}/tags/{tagId}, keyed by the raw
                // bundle's id rather than by a captured string.
                var path = "templates/" + bundleId + "/tags"
                val builder = StringBuilder(path)
                builder.append("/")
                builder.append(tagId)
                path = builder.toString()
                // Writes a copy of the tag that keeps components one through thirteen and replaces
                // the fourteenth with the bundle id, so the stored tag always refers to the bundle
                // it was written under.
                eventSink.set(
                    firestore.document(path),
                    rawTag.copy(
                        rawTag.component1(), rawTag.component2(), rawTag.component3(), rawTag.component4(),
                        rawTag.component5(), rawTag.component6(), rawTag.component7(), rawTag.component8(),
                        rawTag.component9(), rawTag.component10(), rawTag.component11(), rawTag.component12(),
                        rawTag.component13(), rawBundle.id
                    )
                )
                return UnitValue.INSTANCE
            }
            11 -> {
                val b = capture0 as TemplateSyncer
                val rawBundle2 = capture1 as RawBundle
                val rawEntry = capture2 as RawEntry
                val eventSink = p as ViewModelHolder
                val firestore = b.store
                val bundleId = rawBundle2.id
                val entryId = rawEntry.id
                // Template entries are stored under templates/{bundleId}/entries/{entryId}.
                var path = "templates/" + bundleId + "/entries"
                val builder = StringBuilder(path)
                builder.append("/")
                builder.append(entryId)
                path = builder.toString()
                // The copy keeps every component except the nineteenth, which is replaced by the
                // bundle id, while components twenty and twenty-one are carried over.
                eventSink.set(
                    firestore.document(path),
                    rawEntry.copy(
                        rawEntry.component1(), rawEntry.component2(), rawEntry.component3(),
                        rawEntry.component4(), rawEntry.component5(), rawEntry.component6(),
                        rawEntry.component7(), rawEntry.component8(), rawEntry.component9(),
                        rawEntry.component10(), rawEntry.component11(), rawEntry.component12(),
                        rawEntry.component13(), rawEntry.component14(), rawEntry.component15(),
                        rawEntry.component16(), rawEntry.component17(), rawEntry.component18(),
                        rawBundle2.id, rawEntry.component20(), rawEntry.component21()
                    )
                )
                return UnitValue.INSTANCE
            }
            12 -> {
                val b = capture0 as BundleRepository
                val c = capture1 as String
                val holder2 = capture2 as TagHolder
                val eventSink = p as ViewModelHolder
                val firestore = b.store
                val tagId = holder2.id
                // Writes to the live bundle path, not the template path used by the earlier tag
                // branch.
                var path = "bundles/" + c + "/tags"
                val builder = StringBuilder(path)
                builder.append("/")
                builder.append(tagId)
                path = builder.toString()
                val tag = holder2.tag
                // The copy forces the fourth component to the bundle string and the fourteenth to
                // the session's current user id, so the saved tag reflects the bundle and user at
                // write time.
                eventSink.set(
                    firestore.document(path),
                    tag.copy(
                        tag.component1(), tag.component2(), tag.component3(), c,
                        tag.component5(), tag.component6(), tag.component7(), tag.component8(),
                        tag.component9(), tag.component10(), tag.component11(), tag.component12(),
                        tag.component13(), b.session.userId()
                    )
                )
                return UnitValue.INSTANCE
            }
            13 -> {
                val c = capture0 as List<*>
                val callback2 = capture1 as Invokable
                val id = (capture2 as ValueHolder).value
                // true appends the id; false builds a new list without any element equal to it.
                // For example, [1, 2, 1] without 1 gives [2]. The captured list itself is never
                // modified.
                if (p as Boolean) {
                    callback2.invoke(Lists.plus(c, id))
                } else {
                    val filtered = ArrayList<Any?>()
                    for (item in c) if (!Objects2.areEqual(id, item)) filtered.add(item)
                    callback2.invoke(filtered)
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                val b = capture0 as ScrollNode
                val c = capture1 as AnimationJob
                val d = capture2 as ScrollLogicHolder
                val px = p as Float
                // The sign flips the pixel amount into the scroll logic's direction. When the
                // direction is not reversed, 10 px becomes an input of -10.
                val sign = if (b.reverseDirection) 1.0F else -1.0F
                val input = px * sign
                val scroller = b.scrollLogic
                val a = scroller.reverseIfNeeded(scroller.toOffset(input))
                val action = d.logic
                // The consumed offset is mapped back through reverseIfNeeded and multiplied by the
                // same sign, so it is in the same units and direction as px before the magnitudes
                // are compared.
                val b2 = scroller.toFloat(scroller.reverseIfNeeded(action.performScroll(action.scrollScope, a, 1))) * sign
                // Consuming less than requested, such as 4 of 10 px, cancels the animation job,
                // since a scroll that is not fully taken means a bound was reached.
                if (Math.abs(b2) < Math.abs(px)) {
                    val cancel = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed"
                            + " (" + b2 + " < " + px + ")")
                    // Setting the cause to null explicitly means the exception's cause can no
                    // longer be set later, because Throwable.initCause can only succeed once.
                    cancel.initCause(null)
                    c.cancel(cancel)
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val state = capture0 as TextFieldDrawState
                val selection = (capture1 as SettingsResult).selection
                val d = capture2 as OffsetMap
                val me = p as ScopeHolder
                // Without a layout result nothing is drawn, neither highlight nor text.
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = me.drawContext().canvas()
                    val highlight = (state.highlightRange.getValue() as TextRangeValue).packedValue
                    val preview = (state.previewRange.getValue() as TextRangeValue).packedValue
                    val layout = layoutHolder.layout
                    val paint = state.highlightPaint
                    val selectionColor = state.selectionColor
                    // Only one range is painted per frame, in priority order: the highlight range
                    // first, then the preview range, then the selection.
                    if (!TextRangeValue.collapsed(highlight)) {
                        paint.setColor(selectionColor)
                        // Offsets are mapped from the original text to the transformed text before
                        // the path is requested, so visual transformations such as masking are
                        // respected.
                        val start = d.originalToTransformed(TextRangeValue.min(highlight))
                        val end = d.originalToTransformed(TextRangeValue.max(highlight))
                        // Mapping can collapse a non-empty range to a single offset, and in that
                        // case no path is drawn.
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }
                    else if (!TextRangeValue.collapsed(preview)) {
                        val textColor = layout.input.style.color()
                        val boxed = ColorValue(textColor)
                        // without a text color, fall back to a fixed default color
                        val color = if (textColor != 16L) boxed.value else -72057594037927936L
                        // The preview tint uses a fifth of the color's own alpha, so a fully
                        // opaque text color gives a preview alpha of 0.2.
                        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alpha(color) * 0.2F, color))
                        val start = d.originalToTransformed(TextRangeValue.min(preview))
                        val end = d.originalToTransformed(TextRangeValue.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }
                    else if (!TextRangeValue.collapsed(selection)) {
                        paint.setColor(selectionColor)
                        val start = d.originalToTransformed(TextRangeValue.min(selection))
                        val end = d.originalToTransformed(TextRangeValue.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    }
                    // Text is painted after the highlight so glyphs sit on top of the selection
                    // background.
                    TextPainterUtils.paint(canvas, layout)
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                val b = capture0 as FloatHolder
                val c = capture1 as ScopeEntry
                val d = capture2 as FloatHolder
                val scrollScope = p as ScrollDeltaScope
                val delta = (scrollScope.valueState.getValue() as Number).toFloat() - b.value
                // Here the scope entry reports how much it consumed, unlike the earlier scroll
                // branch that measures the offset before and after the call.
                val delta2 = c.scrollBy(delta)
                b.value = (scrollScope.valueState.getValue() as Number).toFloat()
                d.value = (scrollScope.velocity() as Number).toFloat()
                // A gap larger than half a pixel between requested and consumed amounts stops the
                // animation.
                if (Math.abs(delta - delta2) > 0.5F) scrollScope.cancelAnimation()
                return UnitValue.INSTANCE
            }
            17 -> {
                val b = capture0 as SpanList
                val c = capture1 as Context?
                val d = capture2 as SpanSink
                val bq = p as SpanBuilder
                // Items are walked by index in list order, so menu entries appear in the same
                // order as the source list.
                val sb = b.items
                val len = sb.size
                for (i in 0 until len) {
                    val span = sb[i] as MenuEntry
                    if (span is IconMenuEntry) {
                        val label = CapturingLambda(span, 15)
                        // An icon resource of 0 means the entry gets no icon content.
                        val icon: ComposableContent? = if (span.iconRes == 0) null else ComposableContent(
                            -1930700965, true, IconLambda(span, 2))
                        // The click lambda captures both the entry and the sink, so the sink is
                        // told which entry was chosen.
                        SpanBuilder.addItem(bq, label, icon, ActionLambda(14, span, d), 6)
                    }
                    else if (span is ClassificationEntry) {
                        // Classification entries need API 28 and a non-null context; otherwise
                        // they are left out of the menu without any replacement.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (c != null) {
                                val actionIndex = span.actionIndex
                                val classification: TextClassification = span.classification
                                val icon: Drawable? = span.icon
                                // A negative action index means the classification itself supplies
                                // the label and click handling. A non-negative index picks one
                                // RemoteAction, and an index past the end of the action list
                                // throws.
                                if (actionIndex < 0) {
                                    val label = ClassificationLambda(classification, 14)
                                    val iconContent: ComposableContent? = if (icon != null) ComposableContent(
                                        -1123224187, true, IconLambda(icon, 0)) else null
                                    SpanBuilder.addItem(bq, label, iconContent,
                                        ClassificationClickLambda(0, c, classification), 6)
                                }
                                else {
                                    val action = classification.actions[actionIndex] as RemoteAction?
                                    val label = ClassificationLambda(action, 15)
                                    val iconContent: ComposableContent? = if (icon != null) ComposableContent(
                                        1106162332, true, IconLambda(icon, 1)) else null
                                    SpanBuilder.addItem(bq, label, iconContent, RemoteActionLambda(action, 4), 6)
                                }
                            }
                        }
                    }
                    else if (span is SeparatorEntry) bq.entries.add(MenuItems.separator)
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                val b = capture0 as DragSource
                val c = capture1 as DragNode
                val f = capture2 as DragFlag
                val ec = p as DragNode
                // Detached nodes and their subtrees are skipped, but traversal continues with
                // their siblings.
                if (!ec.attached) return DragResult.SkipSubtreeAndContinueTraversal
                // A target left over from an earlier session is reported before being overwritten.
                if (ec.thisDropTarget != null) {
                    DragErrors.report("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                val maybeDropTarget = ec.targetFactory
                // The factory is called with the drag source and may return null, meaning the node
                // is not interested in this drag.
                val gcHolder = if (maybeDropTarget != null) maybeDropTarget.invoke(b) as DropTarget? else null
                // The result is stored even when null, which clears any earlier target on this
                // node.
                ec.thisDropTarget = gcHolder
                val containsTarget = gcHolder != null
                if (containsTarget) {
                    val dragAndDropManager = (NodeUtils.requireOwner(c) as ComposeHostView).getDragAndDropManager() as
                        DragDropManager
                    // Only nodes that produced a target are registered with the manager reached
                    // through the captured node's owner.
                    dragAndDropManager.interestedTargets.add(ec)
                }
                // The flag is ORed across the traversal, so once any node accepts the drag it
                // stays true.
                f.value = f.value || containsTarget
                return DragResult.ContinueTraversal
            }
            19 -> {
                val unit = UnitValue.INSTANCE
                val horizontal = ScrollOrientation.Horizontal
                val b = capture0 as MeasureOwner
                val c = capture1 as OffsetNode
                val d = capture2 as PlaceableItem
                val ie = p as PlacementReceiver
                // During lookahead the offset comes from the anchor of the target value. Otherwise
                // the live animated offset is used.
                val lookingAhead = b.isLookingAhead()
                val m = c.state
                val a: Float = if (lookingAhead) m.anchors()
                    .positionOf((c.state.targetValue as TargetValueState).getValue()) else
                    (m.offsetState as FloatValueState).floatValue()
                val e = b.isLookingAhead()
                // A NaN offset means no usable anchor or offset exists, and placement stops with
                // an exception that carries the lookahead state, anchors and target.
                if (a.isNaN()) {
                    throw OffsetUnavailableException(
                        e, c.didLookahead, c.state.anchors(), (c.state.targetValue as TargetValueState).getValue())
                }
                // Right-to-left layout mirrors only horizontal offsets. Vertical placement is
                // never flipped.
                val direction = if (NodeUtils.requireLayoutNode(c).layoutDirection == LayoutDirectionKind.Rtl &&
                    c.orientation == horizontal) -1.0F else 1.0F
                val orientation = c.orientation
                // Only the axis matching the orientation gets the offset. For example, horizontal
                // RTL with a = 40 places at x = -40, y = 0.
                val x = if (orientation == horizontal) direction * a else 0.0F
                val y = if (orientation != ScrollOrientation.Vertical) 0.0F else a
                // The placement flag is raised only around the place call so code run during it
                // can tell a placement is under way.
                ie.inPlacement = true
                PlacementReceiver.place(ie, d, MathUtils.round(x), MathUtils.round(y))
                ie.inPlacement = false
                return unit
            }
            20 -> {
                val b = capture0 as ScrollDispatcher
                val c = capture1 as ScrollConfigNode
                val d = capture2 as ScrollOrientation
                val size = (p as PackedSize).packedValue
                // Reverse direction negates both packed components before the axis is picked.
                val delta = if (c.reverseDirection) Offsets.scaled(-1.0F, size) else Offsets.scaled(1.0F, size)
                val defaults = ScrollDefaults.config
                // the packed value holds x in the high 32 bits and y in the low 32 bits
                val delta2 = if (d == ScrollOrientation.Vertical) (delta and 0xFFFFFFFFL).toInt() else (delta shr 32).toInt()
                // The selected 32 bits are reinterpreted as a float, not converted numerically,
                // because the packed value stores float bit patterns.
                b.state.onDelta.invoke(
                    java.lang.Float.intBitsToFloat(delta2))
                return UnitValue.INSTANCE
            }
            21 -> {
                val b = capture0 as PivotPoint?
                val c = capture1 as EnterSpec
                val d = capture2 as ExitSpec
                var origin: PivotPoint? = null
                // Picks the scale origin by transition phase: phase 0 prefers the enter spec's
                // origin and falls back to the exit spec's, phase 1 uses the captured pivot, and
                // phase 2 uses the exit spec's origin or the centre.
                when ((p as TransitionPhase).ordinal) {
                    0 -> {
                        val holder = c.data.scale
                        if (holder != null) {
                            origin = PivotPoint(holder.origin)
                        } else {
                            val holder2 = d.data.scale
                            if (holder2 != null) {
                                origin = PivotPoint(holder2.origin)
                            }
                        }
                    }
                    1 -> {
                        origin = b
                    }
                    2 -> {
                        val holder = d.data.scale
                        origin = PivotPoint(if (holder != null) holder.origin else PivotPoints.pack(0.5F, 0.5F))
                    }
                    else -> {
                        WhenErrors.noBranchMatched()
                        // An ordinal outside 0 to 2 is reported and null is returned instead of a
                        // pivot.
                        return null
                    }
                }
                // A missing origin falls back to the centre (0.5, 0.5). For example, phase 1 with
                // a null captured pivot yields the centre.
                return PivotPoint(if (origin != null) origin.packedValue else PivotPoints.pack(0.5F, 0.5F))
            }
            22 -> {
                val b = capture0 as EntryWriter
                val c = capture1 as String
                val entry2 = capture2 as RawEntry
                val eventSink = p as ViewModelHolder
                val firestore = b.store
                val entryId = entry2.id
                var path = "bundles/" + c + "/entries"
                val builder = StringBuilder(path)
                builder.append("/")
                builder.append(entryId)
                path = builder.toString()
                // The copy sets the eleventh component to the bundle string and the nineteenth to
                // the current user id, so a saved entry is tied to its bundle and writer.
                eventSink.set(
                    firestore.document(path),
                    entry2.copy(
                        entry2.component1(), entry2.component2(), entry2.component3(),
                        entry2.component4(), entry2.component5(), entry2.component6(),
                        entry2.component7(), entry2.component8(), entry2.component9(),
                        entry2.component10(), c, entry2.component12(),
                        entry2.component13(), entry2.component14(), entry2.component15(),
                        entry2.component16(), entry2.component17(), entry2.component18(),
                        b.session.userId(), entry2.component20(), entry2.component21()
                    )
                )
                return UnitValue.INSTANCE
            }
            23 -> {
                val b = capture0 as SettingsViewModel
                val d = capture1 as BundleInfo
                val c = capture2 as String
                val scope = p as Scope
                // The task runs in the view model's own scope, so its lifetime follows that view
                // model rather than the caller's scope.
                Launchers.launch(
                    ViewModelScopes.scopeOf(b),
                    null,
                    null,
                    ViewModelTask(b, d, c, null, 3),
                    3)
                // The returned holder wraps the view model with tag 8.
                return ResultHolder(b, 8)
            }
            24 -> {
                val b = capture0 as TagsViewModel
                val c = capture1 as BundleInfo
                val d = capture2 as ListItemModel
                val tags = p as List<*>
                val bundleId = c.id
                val entryId = d.id
                // The tag list from the argument is handed to the task together with the bundle
                // and entry ids resolved at call time.
                Launchers.launch(
                    ViewModelScopes.scopeOf(b),
                    null,
                    null,
                    TagsTask(b, bundleId, entryId, tags, null, 9),
                    3)
                return UnitValue.INSTANCE
            }
            25 -> {
                val b = capture0 as EntryViewModel
                val c = capture1 as Activity?
                val d = capture2 as MutableValue
                val uriStr = p as String
                val result = UnitValue.INSTANCE
                // Both the clicked link and each attachment URL are normalized before comparison,
                // so differences that normalization removes do not prevent a match.
                val uri = StringNormalizer.normalize(uriStr)
                val saved = b.currentEntry()
                val match: Attachment? = if (saved != null) {
                    // Searches the current entry's attachments for one whose normalized URL
                    // matches, and attachments with no URL are compared as null. With no current
                    // entry there is no match.
                    saved.attachments.items.find {
                        (it as Attachment).url?.let { u -> StringNormalizer.normalize(u) } == uri
                    } as Attachment?
                } else {
                    null
                }
                when {
                    // A matching attachment is published to the state value instead of opening the
                    // link. Without a match, an activity is needed to open it, and null is
                    // returned when there is none.
                    match != null -> d.setValue(match)
                    c != null -> LinkOpener.open(c, uriStr)
                    else -> return null
                }
                return result
            }
            26 -> {
                val b = capture0 as BitmapHolder
                val notifier = capture1 as Context?
                val d = capture2 as BitmapSink
                val bitmap = p as Bitmap?
                if (bitmap != null) {
                    // A non-null bitmap is wrapped in an IconCompat of type 1, which is
                    // IconCompat's bitmap type, and applied before dispatch.
                    val compat = IconHolder(0)
                    val bmpCompat = IconCompat(1)
                    bmpCompat.b = bitmap
                    compat.icon = bmpCompat
                    b.applyIcon(compat)
                }
                // Dispatch happens whether or not a bitmap arrived, so the holder is sent with or
                // without an icon.
                NotifierUtils.dispatch(notifier, d, b)
                return UnitValue.INSTANCE
            }
            27 -> {
                val b = capture0 as DocRef
                val field = capture1 as String?
                val value = capture2
                val eventSink = p as ViewModelHolder
                val more = arrayOfNulls<Any>(0)
                val firestore: FirebaseFirestore = eventSink.firestore
                val reader = firestore.g
                val defaultOptions = MergeOptions.defaults
                // Builds the alternating name/value list used by an update, here with a single
                // pair and no extra arguments.
                val fields = ArrayList<Any?>()
                fields.add(field)
                fields.add(value)
                Collections.addAll(fields, *more)
                var i = 0
                // Only even positions are checked, since they must hold field names. The message
                // reports positions starting from 2.
                while (i < fields.size) {
                    val fo = fields[i]
                    if (fo !is String && fo !is FieldPathRef)
                        throw IllegalArgumentException(
                            "Excepted field name at argument position " + (i + 2)
                                + " but got " + fo + " in call to update.  The arguments to"
                                + " update should alternate between field names and values")
                    i += 2
                }
                Checks.argument(
                    fields.size % 2 == 0,
                    "Expected fieldAndValues to contain an even number of elements")
                // The accumulator collects the field mask and transforms while the root context
                // gathers field paths.
                val updateData = ParseAccumulator(3, 16)
                val parsed = updateData.rootContext()
                val builder = ObjectValueBuilder()
                val iterator = fields.iterator()
                while (iterator.hasNext()) {
                    val fo2 = iterator.next()
                    // Values are consumed two at a time. The even-size check above guarantees
                    // every name has a value.
                    val value2 = iterator.next()
                    val isString = fo2 is String
                    Checks.argument(isString || fo2 is FieldPathRef, "Expected argument to be String or FieldPath.")
                    val path = if (isString) {
                        FieldPathRef.fromDotSeparated(fo2 as String).internalPath
                    } else {
                        (fo2 as FieldPathRef).internalPath
                    }
                    // A delete sentinel adds the path to the mask with no value, so that field is
                    // removed by the patch.
                    if (value2 is DeleteSentinel) {
                        parsed.addFieldPath(path)
                        continue
                    }
                    val child = parsed.childContext(path)
                    val parsedData = reader.parse(ValueConverter.convert(value2, ParseAccumulator.defaultMapping), child)
                    // A value that parses to null is left out of both the mask and the data.
                    if (parsedData != null) {
                        parsed.addFieldPath(path)
                        builder.set(path, parsedData)
                    }
                }
                val mask = updateData.fieldMask as HashSet<*>
                val maskSet = FieldMaskSet(mask)
                val transforms = Collections.unmodifiableList(updateData.fieldTransforms as ArrayList<*>)
                // These calls come before the write is added to the batch's mutations, so the
                // batch is checked before it is changed.
                firestore.d(b)
                eventSink.verifyNotCommitted()
                val mutations = eventSink.mutations
                val key = b.key
                val precondition = WritePrecondition(null, true)
                // The patch carries the document key, the built data, the field mask and the
                // transforms.
                mutations.add(PatchWrite(key, builder, maskSet, precondition, transforms))
                return UnitValue.INSTANCE
            }
            28 -> {
                val boardOrigin = capture0 as ScrollHolder?
                val obj = capture2 as ScrollId
                val frame = capture1 as Invokable
                val detected = p as ScrollHolder?
                if (!Objects2.areEqual(detected, boardOrigin)) {
                    if (Objects2.areEqual(detected, obj.rootNode)) {
                        FocusErrors.report("Focus search landed at the root.")
                        return null
                    }
                    return frame.invoke(detected) as Boolean
                }
                return false
            }
            else -> {
                val path = capture0 as String?
                val owner = capture1 as String?
                val item = capture2 as PrefKey?
                val eventSink = p as MutablePrefs
                val zero: Long = 0L
                val countKey = HistoryPrefs.countKey
                val lastKey = HistoryPrefs.lastKey
                var ownerName = ""

                // If this path was the last one recorded, no new entry is counted. The path only
                // moves to the captured key's set when the key stored for it has a different name.
                if ((PrefUtils.getOrDefault(eventSink, lastKey, "") as String) == path) {
                    val entity = HistoryPrefs.findKey(eventSink, path)
                    if (entity != null && entity.name != owner) {
                        HistoryPrefs.removeEntry(eventSink, path)
                        // The set is copied before it is changed, so the stored set instance is
                        // never mutated in place.
                        val pd = HashSet<Any?>(PrefUtils.getOrDefault(eventSink, item, HashSet<Any?>()) as Collection<*>)
                        pd.add(path)
                        eventSink.set(item, pd)
                    }
                }
                else {
                    var current = PrefUtils.getOrDefault(eventSink, countKey, zero) as Long
                    // at the limit, drop the smallest stored value across all set entries first
                    if (current + 1L == 30L) {
                        val count = PrefUtils.getOrDefault(eventSink, countKey, zero) as Long
                        var pd: Set<*> = HashSet<Any?>()
                        var bestGrade: String? = null
                        for (pair in (eventSink.asMap() as Map<*, *>).entries) {
                            val v18 = pair.value
                            if (v18 is Set<*>) {
                                for (grade in v18 as Set<String>) {
                                    if (bestGrade != null && bestGrade.compareTo(grade) <= 0) {
                                        continue
                                    }
                                    ownerName = (pair.key as PrefKey).name
                                    bestGrade = grade
                                    pd = v18
                                }
                            }
                        }
                        val updatedPd = HashSet<Any?>(pd)
                        updatedPd.remove(bestGrade)
                        eventSink.set(PrefKey(ownerName), updatedPd)
                        // The count drops to 28 after eviction and is written back as 29 below, so
                        // the count never exceeds 29.
                        current = count - 1L
                        eventSink.set(countKey, current)
                    }
                    // The target set is read again after any eviction, so an eviction from the
                    // same key is not undone by a stale copy.
                    val pd = HashSet<Any?>(PrefUtils.getOrDefault(eventSink, item, HashSet<Any?>()) as Collection<*>)
                    pd.add(path)
                    eventSink.set(item, pd)
                    eventSink.set(countKey, current + 1L)
                    // Recording the path as the last one makes an immediate repeat take the first
                    // branch instead of being counted again.
                    eventSink.set(lastKey, path)
                }
                return null
            }
        }
    }
}
