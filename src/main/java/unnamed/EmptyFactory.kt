/*
 * Gathers static helpers in a companion object: a clock reader, state and map builders,
 * cursor-rectangle reporting, reading of serialized annotation arguments, type construction,
 * reminder mapping, pointer loops for text selection, modifier-node traversals, a 32-byte
 * Montgomery-ladder scalar multiplication, several composables and two lazily built icons. The
 * only mutable companion state is the two icon cache fields, which their getters fill on first
 * read. The capitalized composables each start a restart group, fold per-argument change flags
 * into a dirty mask, emit or skip content, end the group and register a block that re-invokes them
 * with the same arguments.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.wellanix.noted.R
import com.wellanix.noted.compose.models.raw.RawReminder
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * Holds only the clock kind; every other member lives in the companion object and needs no
 * instance.
 */
class EmptyFactory(
    @JvmField val clockKind: Int,
) {
    /**
     * Returns nanoseconds. KIND_BOOT reads the nanosecond clock directly. Any other kind scales
     * the millisecond elapsedRealtime by 1,000,000, so 1,500 ms becomes 1,500,000,000 ns and any
     * sub-millisecond part is lost.
     */
    fun elapsedNanos(): Long = when (clockKind) {
        KIND_BOOT -> SystemClock.elapsedRealtimeNanos()
        else -> SystemClock.elapsedRealtime() * 1_000_000L
    }

    companion object {
        const val KIND_BOOT = 0
        const val KIND_REALTIME = 0

        /**
         * Holds the joinFullIcon vector once it is built. It is null until the getter's first
         * call, and every later read reuses it.
         */
        @JvmField
        var joinFullIconCache: VectorGraphic? = null

        /**
         * Holds the warningAmberIcon vector once it is built. It is null until the getter's first
         * call, and every later read reuses it.
         */
        @JvmField
        var warningAmberIconCache: VectorGraphic? = null

        /**
         * Builds a StateMap filled with the given pairs. Zero pairs are copied from the shared
         * empty map and one pair from a single-entry map, so neither needs a sized LinkedHashMap.
         * Two or more go into a LinkedHashMap presized by MapUtils.capacityFor, which keeps
         * insertion order for putAll. The intermediate map is only read, so the shared empty
         * instance is never written to.
         */
        @JvmStatic
        fun pairsToMap(vararg pairs: ValuePair): StateMap<Any?, Any?> {
            val stateMap = StateMap<Any?, Any?>()
            val map: Map<Any?, Any?> = when (pairs.size) {
                0 -> EmptyMapHolder.INSTANCE
                1 -> MapUtils.singleEntryMap(pairs[0])
                else -> {
                    val linked = LinkedHashMap<Any?, Any?>(MapUtils.capacityFor(pairs.size))
                    MapUtils.putAllPairs(linked, pairs)
                    linked
                }
            }
            stateMap.putAll(map)
            return stateMap
        }

        /**
         * Wraps the value in a new StateHolder with StructuralPolicy.INSTANCE. rememberState calls
         * this only on the first composition at a call site.
         */
        @JvmStatic
        fun createState(value: Any?): StateHolder {
            return StateHolder(value, StructuralPolicy.INSTANCE)
        }

        // Reports the cursor rectangle (in root coordinates) to the active input session.
        @JvmStatic
        fun notifyFocusedRect(
            value: TextValue,
            textDelegate: TextFieldDelegate,
            layoutResult: TextLayoutData,
            layoutCoordinates: LayoutCoords,
            inputSession: InputSession,
            hasFocus: Boolean,
            offsetMap: OffsetMap
        ) {
            // Nothing is reported while the field lacks focus.
            if (hasFocus) {
                // The caret offset is the larger end of the selection. It is mapped from original
                // into transformed text because the layout measures the transformed text.
                var offset = offsetMap.originalToTransformed(TextRangeOps.max(value.selection))
                val box: BoxRect
                // An offset inside the text uses its own glyph box. An offset at the end, such as
                // 5 in a 5-character text, has no glyph, so the box of character 4 is used
                // instead.
                if (offset < layoutResult.layoutInput.annotatedText.content.length) {
                    box = layoutResult.boundingBox(offset)
                } else if (offset != 0) {
                    offset--
                    box = layoutResult.boundingBox(offset)
                } else {
                    // Empty text has no glyph at all. The box is then 1 wide at the origin and as
                    // tall as the low 32 bits of the default size, read as an integer.
                    val defaultSize = TextSizing.computeDefaultSize(
                        textDelegate.style as TextStyleData,
                        textDelegate.density as DensityScale,
                        textDelegate.fontResolver as FontResolver
                    )
                    box = BoxRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
                }
                val top = box.top
                val left = box.left
                // Positions travel as one Long, with the float bits of x in the upper 32 bits and
                // those of y in the lower 32. The box's top-left is packed that way before
                // localToRoot and unpacked after it.
                val rootOffset = layoutCoordinates.localToRoot(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                )
                val rootX = java.lang.Float.intBitsToFloat((rootOffset shr 32).toInt())
                val rootY = java.lang.Float.intBitsToFloat((rootOffset and 0xffffffffL).toInt())
                val packedX = rootX.toRawBits().toLong()
                // The root position is repacked in the same x-high, y-low layout, and width and
                // height are packed alike for RectFactory.fromOffsetAndSize.
                val packedRoot = (rootY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                val width = box.right - left
                val height = box.bottom - top
                val focusedRect = RectFactory.fromOffsetAndSize(
                    packedRoot,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // The rectangle is sent only while this inputSession is still the service's
                // current session. A session replaced in the meantime gets no update.
                if (inputSession.service.currentSession.get() == inputSession) {
                    inputSession.platformService.notifyFocusedRect(focusedRect)
                }
            }
        }

        // Packs a float into the low 32 bits of the given value.
        @JvmStatic
        fun packFloatLow(value: Float, high: Long): Long {
            // Only the low 32 bits receive the float's raw bits, and high is ORed in unchanged, so
            // its own low 32 bits must be zero or they merge with the float. For example, 1.0f
            // (bits 0x3F800000) with high 1 shl 32 gives 0x1_3F800000.
            return high or (value.toRawBits()
                .toLong() and 4294967295L)
        }

        /**
         * Turns a serialized annotation into a MetaAnnotation. The class name comes from
         * readFullName, and each argument's name and value come from nameResolver and
         * readFieldValue.
         */
        @JvmStatic
        fun buildMessage(annotation: AnnotationProto, nameResolver: BlobId): MetaAnnotation {
            val className = readFullName(nameResolver, annotation.classId)
            val arguments = ArrayList<ValuePair>()
            for (argument in annotation.arguments) {
                val converted = readFieldValue(argument.value, nameResolver)
                // An argument whose value readFieldValue returns as null is dropped, so the map
                // can hold fewer entries than annotation.arguments.
                val pair: ValuePair? = if (converted != null) ValuePair(nameResolver.getString(argument.nameId), converted) else null
                if (pair != null) {
                    arguments.add(pair)
                }
            }
            val map = MapUtils.toPairMap(arguments)
            return MetaAnnotation(className, map)
        }

        @JvmStatic
        fun readFieldValue(value: ValueProto, nameResolver: BlobId): MetaArgument? {
            val kind = value.kind
            // The unsigned flag is checked before the kind. Only the four integer kinds have
            // unsigned forms; any other kind goes to Logger2.failWith and yields null if that call
            // returns.
            if (MetadataFlags.IS_UNSIGNED.get(value.flags)) {
                return when (kind) {
                    // Narrowing keeps only the low bits of intValue: 300 becomes byte 44, and
                    // 70000 becomes short 4464.
                    Type2.BYTE -> UByteArg(value.intValue.toInt().toByte())
                    Type2.SHORT -> UShortArg(value.intValue.toInt().toShort())
                    Type2.INT -> UIntArg(value.intValue.toInt())
                    Type2.LONG -> ULongArg(value.intValue)
                    else -> {
                        Logger2.failWith(value.kind, "Cannot read value of unsigned type: ")
                        null
                    }
                }
            }
            return when (kind) {
                // A missing kind gives null, and callers skip null values.
                null -> null
                Type2.BYTE -> ByteArg(value.intValue.toInt().toByte())
                Type2.SHORT -> ShortArg(value.intValue.toInt().toShort())
                Type2.INT -> IntArg(value.intValue.toInt())
                Type2.LONG -> LongArg(value.intValue)
                Type2.CHAR -> CharArg(value.intValue.toInt().toChar())
                Type2.FLOAT -> FloatArg(value.floatValue)
                Type2.DOUBLE -> DoubleArg(value.doubleValue)
                // Any nonzero intValue counts as true, so 2 reads as true.
                Type2.BOOLEAN -> BooleanArg(value.intValue != 0L)
                Type2.STRING -> StringArg(nameResolver.getString(value.stringId))
                Type2.CLASS -> {
                    val className = readFullName(nameResolver, value.classId)
                    val dimensions = value.arrayDimensions
                    // An arrayDimensions of zero gives a plain ClassArg. Any other count, such as
                    // 2, gives ArrayClassArg carrying that count.
                    if (dimensions == 0) {
                        ClassArg(className)
                    } else {
                        ArrayClassArg(className, dimensions)
                    }
                }
                Type2.ENUM -> {
                    val className = readFullName(nameResolver, value.classId)
                    val entryName = nameResolver.getString(value.enumValueId)
                    EnumArg(className, entryName)
                }
                Type2.ANNOTATION -> {
                    // Nested annotations recurse through buildMessage with the same resolver.
                    val nested = buildMessage(value.annotation, nameResolver)
                    AnnotationArg(nested)
                }
                Type2.ARRAY -> {
                    val elements = ArrayList<MetaArgument>()
                    // Each element recurses through readFieldValue and unreadable elements are
                    // left out, so three elements with one bad one yield two.
                    for (element in value.elements) {
                        val converted = readFieldValue(element, nameResolver)
                        if (converted != null) {
                            elements.add(converted)
                        }
                    }
                    ArrayArg(elements)
                }
            }
        }

        /**
         * Keeps one state object per call site across recompositions. SentinelHolder.EMPTY marks
         * the first pass, where a holder is created and remembered. Every pass, the first
         * included, then writes the current value, so readers of the state see the latest argument
         * while the holder itself stays the same.
         */
        @JvmStatic
        fun rememberState(value: Any?, composer: GroupComposer): ObservableState {
            var remembered = composer.rememberedValue()
            if (remembered === SentinelHolder.EMPTY) {
                remembered = createState(value)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as ObservableState
            state.value = value
            return state
        }

        @JvmStatic
        fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier {
            // Exactly 1.0 returns the modifier as is, with no layer added. Any other alpha, even
            // 0.999, goes through ModifierHelpers.layer.
            if (alpha == 1.0f) {
                return modifier
            }
            return ModifierHelpers.layer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, alpha, null, false, 1048319)
        }

        // Builds a non-nullable simple type from the class's own type constructor.
        @JvmStatic
        fun createType(attributes: TypeAttrs, classDescriptor: ClassDecl, arguments: List<Any?>): SimpleTypeLike {
            // Passes nullable as false, so with empty attributes and no arguments buildSimpleType
            // returns the class's default type directly.
            val constructor = classDescriptor.typeConstructor()
            return buildSimpleType(attributes, constructor, arguments, false)
        }

        @JvmStatic
        fun buildSimpleType(
            attributes: TypeAttrs,
            constructor: TypeCtor,
            arguments: List<Any?>,
            nullable: Boolean,
        ): SimpleTypeLike {
            // Fast path: with no attributes, no arguments, not nullable and a declared classifier,
            // the classifier's default type is returned instead of a new object.
            if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.declaration() != null) {
                return constructor.declaration()!!.defaultType()
            }
            val descriptor = constructor.declaration()
            val scope: MemberScopeLike
            // The member scope depends on the classifier. A type parameter reuses the scope of its
            // default type.
            if (descriptor is TypeParameter) {
                scope = descriptor.defaultType().memberScope()
            } else if (descriptor is ClassDecl) {
                val module = ClassDescriptorScope.containingModule(descriptor)
                ModuleRefiners.refinerFor(module)
                val refiner = TypeRefiner.DEFAULT
                // Without arguments a class uses its refined unsubstituted scope. With arguments,
                // a substitution built from the constructor and arguments selects the class's
                // substituted scope.
                if (arguments.isEmpty()) {
                    scope = (descriptor as? ClassDecl)?.refinedUnsubstitutedScope(refiner)
                        ?: descriptor.unsubstitutedScope()
                } else {
                    val substitution = ConstructorSubstitution.FACTORY.create(constructor, arguments)
                    scope = (descriptor as? ClassDecl)?.refinedScope(substitution, refiner)
                        ?: descriptor.scopeFor(substitution)
                }
            } else if (descriptor is TypeAliasDecl) {
                // A type alias gets an error scope of kind SCOPE_FOR_ABBREVIATION_TYPE, named
                // after the alias identifier.
                scope = ErrorScopes.createErrorScope(
                    ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE,
                    true,
                    descriptor.name.identifier
                )
            } else {
                // With no recognized declaration, only an intersection constructor is accepted,
                // and its scope spans its supertypes. Any other constructor throws
                // IllegalStateException naming both descriptor and constructor.
                if (constructor !is IntersectionCtor) {
                    throw IllegalStateException("Unsupported classifier: $descriptor for constructor: $constructor")
                }
                scope = IntersectionScopes.create("member scope for intersection type", constructor.supertypes)
            }
            // RefinedTypeFactory is built with the same four inputs and maps a TypeRefiner to a
            // type.
            return createTypeWithScope(
                attributes,
                constructor,
                arguments,
                nullable,
                scope,
                RefinedTypeFactory(attributes, constructor, arguments, nullable)
            )
        }

        /**
         * Differs from createTypeWithScope only in building its refined factory itself from the
         * scope and type parts. An empty attribute set returns the bare type; otherwise it is
         * wrapped in AttributedSimpleType.
         */
        @JvmStatic
        fun createScopedType(
            scope: MemberScopeLike,
            attributes: TypeAttrs,
            constructor: TypeCtor,
            arguments: List<Any?>,
            nullable: Boolean
        ): SimpleTypeLike {
            val type = BasicSimpleType(
                constructor,
                arguments,
                nullable,
                scope,
                RefinedTypeFactory(scope, attributes, constructor, arguments, nullable)
            )
            if (attributes.isEmpty()) {
                return type
            }
            return AttributedSimpleType(type, attributes)
        }

        /**
         * Takes the refined factory from the caller, and buildSimpleType supplies one. Attributes
         * are wrapped the same way as in createScopedType.
         */
        @JvmStatic
        fun createTypeWithScope(
            attributes: TypeAttrs,
            constructor: TypeCtor,
            arguments: List<Any?>,
            nullable: Boolean,
            scope: MemberScopeLike,
            refinedFactory: (TypeRefiner) -> SimpleTypeLike?
        ): SimpleTypeLike {
            val type = BasicSimpleType(constructor, arguments, nullable, scope, refinedFactory)
            if (attributes.isEmpty()) {
                return type
            }
            return AttributedSimpleType(type, attributes)
        }

        /**
         * Returns the LookupTable.KNOWN entry for the key, or else a value from
         * LookupValues.createFor. The created value is not stored here, so a repeated unknown key
         * calls createFor again.
         */
        @JvmStatic
        fun lookupType(key: LookupKey): LookupValue {
            val known = LookupTable.KNOWN[key] as LookupValue?
            if (known == null) {
                return LookupValues.createFor(key)
            }
            return known
        }

        @JvmStatic
        fun toReminderDate(reminder: RawReminder): ReminderDate? {
            // A date needs all three parts: a year above 0, a month whose number matches a
            // ReminderMonth entry, and a day in 1..31. Any missing or out-of-range part, such as
            // day 0 or year -1, gives null.
            val year = reminder.year?.takeIf { it > 0 }
            val month = reminder.month?.let { monthValue ->
                ReminderMonth.entries.find { it.number == monthValue.toInt() }
            }
            val day = reminder.day?.takeIf { it in 1..31 }

            return if (year != null && month != null && day != null) {
                ReminderDate(year, month, day)
            } else {
                null
            }
        }

        @JvmStatic
        fun toReminderTime(reminder: RawReminder): ReminderTime? {
            // The hour must be in 0..23 and the minute in 0..59, so 24:00 or 12:60 give null.
            val hour = reminder.hour?.takeIf { it in 0..23 }
            val minute = reminder.minute?.takeIf { it in 0..59 }

            return if (hour != null && minute != null) {
                ReminderTime(hour, minute)
            } else {
                null
            }
        }

        @JvmStatic
        suspend fun awaitLongPress(scope: PointerHandlerScope, callbacks: TextDragCallbacks, downEvent: PointerEventData) {
            try {
                val down = CollectionOps.firstItem(downEvent.changes) as PointerChange
                // A null result from awaitLongPressOrCancel ends the gesture without any callback.
                val longPress = GestureHelpers.awaitLongPressOrCancel(scope, down.id) ?: return
                val position = longPress.position
                val touchSlop = GestureHelpers.touchSlopFor(scope.viewConfig(), down.type)
                // A drag starts only if the long press stays within touch slop of the down
                // position. With slop 8 and a move of 10, the method returns with no drag started.
                if (!(OffsetMath.distance(OffsetMath.minus(down.position, position)) < touchSlop)) {
                    return
                }
                // After startDrag, the method reports once: stopDrag when the drag loop finishes
                // and onCancel otherwise.
                callbacks.startDrag(position, LongPressAdjustment.INSTANCE)
                val finished = GestureHelpers.dragPointer(scope, longPress.id, DragDeltaHandler(callbacks, 1))
                if (finished) {
                    val changes = scope.pointerNode.currentEvent.changes
                    val size = changes.size
                    // Up changes in the final event are consumed, so handlers that check
                    // consumption skip the release.
                    for (index in 0 until size) {
                        val change = changes[index]
                        if (SharedHelpers.changedToUp(change)) {
                            change.consume()
                        }
                    }
                    callbacks.stopDrag()
                } else {
                    callbacks.onCancel()
                }
            } catch (e: CancellationException) {
                callbacks.onCancel()
                throw e
            }
        }

        @JvmStatic
        suspend fun awaitTimeoutOrUp(
            scope: PointerHandlerScope,
            callbacks: TextDragCallbacks,
            downEvent: PointerEventData,
            clicks: Int
        ) {
            try {
                val down = CollectionOps.firstItem(downEvent.changes) as PointerChange
                val pointerId = down.id
                // The drag starts at once at the down position. Three or more clicks adjust by
                // paragraph; two or fewer adjust by word.
                callbacks.startDrag(down.position, if (clicks > 2) UiDefaults.ADJUST_PARAGRAPH else UiDefaults.ADJUST_WORD)
                // TimeoutWatcher receives this holder. When the outcome is Drag, the holder's
                // value is applied with dragBy.
                val dragOffset = LongHolder()
                // starts out as an unspecified offset
                dragOffset.value = 9205357640488583168L
                val timeout = scope.viewConfig().longPressTimeoutMillis()
                // A null from withTimeoutOrNull means the long-press timeout elapsed first, and it
                // is handled as Timeout.
                var outcome = scope.withTimeoutOrNull(timeout, TimeoutWatcher(pointerId, dragOffset, null)) as PressOutcome?
                if (outcome == null) {
                    outcome = PressOutcome.Timeout
                }
                // Cancel ends with onCancel and Up ends with stopDrag. Drag and Timeout fall
                // through into the drag loop, Drag after first applying the offset seen so far.
                if (outcome == PressOutcome.Cancel) {
                    callbacks.onCancel()
                    return
                }
                if (outcome == PressOutcome.Up) {
                    callbacks.stopDrag()
                    return
                }
                if (outcome == PressOutcome.Drag) {
                    callbacks.dragBy(dragOffset.value)
                }
                // Same ending as in awaitLongPress: a finished drag consumes the up changes and
                // calls stopDrag, and an unfinished one calls onCancel.
                val finished = GestureHelpers.dragPointer(scope, pointerId, DragDeltaHandler(callbacks, 2))
                if (finished) {
                    val changes = scope.pointerNode.currentEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index]
                        if (SharedHelpers.changedToUp(change)) {
                            change.consume()
                        }
                    }
                    callbacks.stopDrag()
                    return
                }
                callbacks.onCancel()
            } catch (e: CancellationException) {
                callbacks.onCancel()
                throw e
            }
        }

        // 0x40000 is the kind bit of traversable nodes.
        @JvmStatic
        fun visitAncestorsWithKey(start: NodeHandle, key: Any, visitor: (TraversalNode) -> Boolean) {
            // A detached start node is reported through Errors.illegalState before any walking.
            if (!(start as ModifierNode).node.isAttached) {
                Errors.illegalState("visitAncestors called on an unattached node")
            }
            // The search starts at the node's parent in the same chain, so the start node itself
            // is never visited.
            var current: ModifierNode? = (start as ModifierNode).node.parent
            var layoutNode = NodeUtils.requireLayoutNode(start)
            // The outer loop climbs layout nodes. Within one, the chain is walked through parent
            // links; at the head, the walk moves to the parent layout node and restarts at its
            // chain's tail.
            while (layoutNode != null) {
                // If the head's aggregateChildKindSet lacks the bit, the chain walk for this
                // layout node is skipped entirely.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            // A node may delegate. candidate and stack unpack its delegates
                            // depth-first: one matching delegate is followed in place, and from a
                            // second one on, the current candidate and every further match go onto
                            // a stack. The stack is allocated lazily with room for 16, so a run of
                            // single delegates needs no allocation.
                            var candidate: ModifierNode? = current
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is TraversalNode) {
                                    var keepGoing = true
                                    // Only nodes whose traverseKey equals key reach the visitor. A
                                    // false return stops the entire search, and non-matching nodes
                                    // never stop it.
                                    if (key == candidate.traverseKey()) {
                                        keepGoing = visitor(candidate)
                                    }
                                    if (!keepGoing) {
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, continue re-examines it
                                    // as the new candidate. Otherwise popOrNull supplies the next
                                    // candidate, and null ends this node.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail
            }
        }

        @JvmStatic
        fun visitAncestorsMatching(target: TraversalNode, visitor: (TraversalNode) -> Boolean) {
            // Same walk as visitAncestorsWithKey, but the match is taken from target itself.
            val self = target as ModifierNode
            if (!self.node.isAttached) {
                Errors.illegalState("visitAncestors called on an unattached node")
            }
            var current: ModifierNode? = self.node.parent
            var layoutNode = NodeUtils.requireLayoutNode(target)
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is TraversalNode) {
                                    var keepGoing = true
                                    // A node matches only with the same traverseKey and exactly
                                    // the same runtime class as target, so a subclass does not
                                    // match.
                                    if (target.traverseKey() == candidate.traverseKey() && target.javaClass == candidate.javaClass) {
                                        keepGoing = visitor(candidate)
                                    }
                                    if (!keepGoing) {
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.parentNode()
                current = layoutNode?.nodes?.tail
            }
        }

        @JvmStatic
        fun visitSubtreeWithKey(root: ModifierNode, key: String, visitor: (TraversalNode) -> TraversalAction) {
            if (!root.node.isAttached) {
                Errors.illegalState("visitSubtreeIf called on an unattached node")
            }
            // branches is a stack of chain segments still to scan. It starts with the root's child
            // in its own chain, or, when the root has no child, with the nodes
            // NodeUtils.addChildNodes adds for the root.
            val branches = NodeVector(0, arrayOfNulls<ModifierNode>(16))
            val self = root.node
            val child = self.child
            if (child == null) {
                NodeUtils.addChildNodes(branches, self)
            } else {
                branches.add(child)
            }
            outer@ while (true) {
                var size = branches.size
                if (size == 0) {
                    return
                }
                size--
                val branch = branches.removeAt(size) as ModifierNode
                if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                    var node: ModifierNode? = branch
                    // A segment is scanned along child links until it reaches a detached node or
                    // the end of the chain.
                    while (node != null && node.isAttached) {
                        if ((node.kindSet and 0x40000) != 0) {
                            var candidate: ModifierNode? = node
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is TraversalNode) {
                                    // Nodes with a different key count as ContinueTraversal
                                    // without calling the visitor.
                                    val action = if (key == candidate.traverseKey()) {
                                        visitor(candidate)
                                    } else {
                                        TraversalAction.ContinueTraversal
                                    }
                                    // CancelTraversal stops everything.
                                    // SkipSubtreeAndContinueTraversal jumps to the next branch
                                    // without adding this branch's child nodes, so the rest of the
                                    // segment and everything below it are skipped.
                                    if (action == TraversalAction.CancelTraversal) {
                                        return
                                    }
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        node = node.child
                    }
                }
                // Child nodes are pushed only after the whole segment is scanned. Because branches
                // is a stack, the last node pushed is scanned first.
                NodeUtils.addChildNodes(branches, branch)
            }
        }

        @JvmStatic
        fun visitSubtreeMatching(target: TraversalNode, visitor: (TraversalNode) -> TraversalAction) {
            // Same walk as visitSubtreeWithKey, but the match is taken from target itself.
            val self = target as ModifierNode
            if (!self.node.isAttached) {
                Errors.illegalState("visitSubtreeIf called on an unattached node")
            }
            val branches = NodeVector(0, arrayOfNulls<ModifierNode>(16))
            val start = self.node
            val child = start.child
            if (child == null) {
                NodeUtils.addChildNodes(branches, start)
            } else {
                branches.add(child)
            }
            outer@ while (true) {
                var size = branches.size
                if (size == 0) {
                    return
                }
                size--
                val branch = branches.removeAt(size) as ModifierNode
                if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                    var node: ModifierNode? = branch
                    while (node != null && node.isAttached) {
                        if ((node.kindSet and 0x40000) != 0) {
                            var candidate: ModifierNode? = node
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is TraversalNode) {
                                    // A node matches only with target's traverseKey and exactly
                                    // target's runtime class; every other node continues the
                                    // traversal.
                                    val action = if (target.traverseKey() == candidate.traverseKey() && target.javaClass == candidate.javaClass) {
                                        visitor(candidate)
                                    } else {
                                        TraversalAction.ContinueTraversal
                                    }
                                    if (action == TraversalAction.CancelTraversal) {
                                        return
                                    }
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        node = node.child
                    }
                }
                NodeUtils.addChildNodes(branches, branch)
            }
        }

        @JvmStatic
        fun getShape(index: Int, composer: GroupComposer): CornerShape {
            // Reads the shape set from the current theme in the composition and picks one with
            // selectVariant.
            val shapes = (composer.consume(TokenFactoryLocal.CURRENT) as ThemeValues).shapes
            return selectVariant(shapes, index)
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun computePublicKey(privateKey: ByteArray): ByteArray {
            // Only exactly 32 bytes are accepted; 31 or 33 throw InvalidKeyException.
            if (privateKey.size != 32) {
                throw InvalidKeyException("Private key must have 32 bytes.")
            }
            // The base point is 32 little-endian bytes with value 9: byte 0 holds 9 and the rest
            // are zero.
            val basePoint = ByteArray(32)
            basePoint[0] = 9.toByte()

            return scalarMult(privateKey, basePoint)
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun scalarMult(privateKey: ByteArray, publicKey: ByteArray): ByteArray {
            if (privateKey.size != 32) {
                throw InvalidKeyException("Private key must have 32 bytes.")
            }
            val result = LongArray(11)
            // The scalar is a copy, so clamping never changes the caller's array.
            val scalar = Arrays.copyOf(privateKey, 32)

            // clamp the scalar
            scalar[0] = (scalar[0].toInt() and 0xf8).toByte()
            // Byte 0 loses its low three bits, and byte 31 loses its top bit and gains bit 6. So
            // 0xFF becomes 0xF8 and 0x7F respectively, while 0x00 becomes 0x00 and 0x40.
            scalar[31] = ((scalar[31].toInt() and 0x7f) or 0x40).toByte()
            // The public key length is checked only after the private key, so a bad private key is
            // reported first.
            if (publicKey.size != 32) {
                throw InvalidKeyException("Public key length is not 32-byte")
            }
            // The point is a copy with the top bit of its last byte cleared, so inputs that differ
            // only in that bit act alike.
            val point = Arrays.copyOf(publicKey, publicKey.size)
            point[31] = (point[31].toInt() and 0x7f).toByte()

            // The masked point is compared with the first seven entries of
            // CurveOps.BANNED_PUBLIC_KEYS using MessageDigest.isEqual. A match throws and names
            // the entry in hex.
            for (index in 0 until 7) {
                val banned = CurveOps.BANNED_PUBLIC_KEYS
                if (MessageDigest.isEqual(banned[index], point)) {
                    throw InvalidKeyException("Banned public key: " + SharedHelpers.toHex(banned[index]))
                }
            }

            // expand the point's u coordinate into field limbs
            val baseU = LongArray(10)
            // Each of the 10 limbs reads four consecutive bytes, low byte first, from its
            // EXPAND_START offset. It is then shifted right by EXPAND_SHIFT and masked with the
            // MASK entry chosen by limb parity, so even and odd limbs can differ in width.
            for (limb in 0 until 10) {
                val start = CoreOps.EXPAND_START[limb]
                val low = (point[start].toLong() and 0xff) or
                        ((point[start + 1].toLong() and 0xff) shl 8) or
                        ((point[start + 2].toLong() and 0xff) shl 16)
                baseU[limb] = ((((point[start + 3].toLong() and 0xff) shl 24) or low) shr CoreOps.EXPAND_SHIFT[limb]) and
                        CoreOps.MASK[limb and 1].toLong()
            }

            // The ladder keeps two points as X/Z limb arrays. res starts at X=1, Z=0, and sum
            // starts at the input u with Z=1. Arrays have 19 slots, but only the first 10 limbs
            // are copied in and out between steps.
            var sumX = LongArray(19)
            var sumZ = LongArray(19)
            sumZ[0] = 1L
            var resX = LongArray(19)
            resX[0] = 1L
            var resZ = LongArray(19)
            var nextSumX = LongArray(19)
            var nextSumZ = LongArray(19)
            nextSumZ[0] = 1L
            var nextResX = LongArray(19)
            var nextResZ = LongArray(19)
            nextResZ[0] = 1L
            System.arraycopy(baseU, 0, sumX, 0, 10)

            // Montgomery ladder over the scalar bits, most significant first
            for (byteIndex in 0 until 32) {
                // Bytes run from 31 down to 0 and bits from 7 down to 0. All 256 bits are
                // therefore processed most significant first, including the cleared top bit.
                val byteValue = scalar[31 - byteIndex].toInt() and 0xff
                for (bitIndex in 0 until 8) {
                    val bit = (byteValue shr (7 - bitIndex)) and 1
                    // Both points are swapped when the bit is 1 and swapped back at the end of the
                    // step, so one sequence of operations serves both bit values; swapConditional
                    // takes the bit as data rather than branching in this method.
                    CurveOps.swapConditional(resX, sumX, bit)
                    CurveOps.swapConditional(resZ, sumZ, bit)
                    val origX = Arrays.copyOf(resX, 10)
                    val scaled = LongArray(19)
                    val xx = LongArray(19)
                    val zz = LongArray(19)
                    val xxPrime = LongArray(19)
                    val zzPrime = LongArray(19)
                    val zzzPrime = LongArray(19)
                    val xxxPrime = LongArray(19)
                    // Sums and differences of X and Z for both points feed the cross products
                    // xxPrime and zzPrime. These combine into the new sum point, whose Z is also
                    // multiplied by baseU, the input u.
                    CoreOps.sum(resX, resX, resZ)
                    CoreOps.sub(resZ, origX, resZ)
                    val origSumX = Arrays.copyOf(sumX, 10)
                    CoreOps.sum(sumX, sumX, sumZ)
                    CoreOps.sub(sumZ, origSumX, sumZ)
                    CoreOps.productRaw(xxPrime, sumX, resZ)
                    CoreOps.productRaw(zzPrime, resX, sumZ)
                    CoreOps.reduceSize(xxPrime)
                    CoreOps.reduceCoefficients(xxPrime)
                    CoreOps.reduceSize(zzPrime)
                    CoreOps.reduceCoefficients(zzPrime)
                    val previousSumX = sumX
                    System.arraycopy(xxPrime, 0, origSumX, 0, 10)
                    CoreOps.sum(xxPrime, xxPrime, zzPrime)
                    CoreOps.sub(zzPrime, origSumX, zzPrime)
                    CoreOps.square(xxxPrime, xxPrime)
                    CoreOps.square(zzzPrime, zzPrime)
                    CoreOps.productRaw(zzPrime, zzzPrime, baseU)
                    CoreOps.reduceSize(zzPrime)
                    CoreOps.reduceCoefficients(zzPrime)
                    System.arraycopy(xxxPrime, 0, nextSumX, 0, 10)
                    System.arraycopy(zzPrime, 0, nextSumZ, 0, 10)
                    // The other output comes from res alone: xx and zz are the squares of its X+Z
                    // and X-Z, and new X is their product. With d = xx - zz, new Z is d times
                    // (d*121665 + xx).
                    CoreOps.square(xx, resX)
                    CoreOps.square(zz, resZ)
                    CoreOps.productRaw(nextResX, xx, zz)
                    CoreOps.reduceSize(nextResX)
                    CoreOps.reduceCoefficients(nextResX)
                    CoreOps.sub(zz, xx, zz)
                    Arrays.fill(scaled, 10, 18, 0L)
                    for (limb in 0 until 10) {
                        scaled[limb] = zz[limb] * 121665L
                    }
                    CoreOps.reduceCoefficients(scaled)
                    CoreOps.sum(scaled, scaled, xx)
                    CoreOps.productRaw(nextResZ, zz, scaled)
                    CoreOps.reduceSize(nextResZ)
                    CoreOps.reduceCoefficients(nextResZ)
                    // The new points are swapped by the same bit, undoing the swap made at the
                    // start of the step.
                    CurveOps.swapConditional(nextResX, nextSumX, bit)
                    CurveOps.swapConditional(nextResZ, nextSumZ, bit)
                    // Buffers rotate instead of being copied: the fresh results become the current
                    // points, and the old arrays become the next step's outputs, with previousSumX
                    // reused as nextSumX.
                    val swapX = resX
                    resX = nextResX
                    nextResX = swapX
                    val swapZ = resZ
                    resZ = nextResZ
                    nextResZ = swapZ
                    val swapSumZ = nextSumZ
                    nextSumZ = sumZ
                    sumZ = swapSumZ
                    sumX = nextSumX
                    nextSumX = previousSumX
                }
            }

            // invert resZ by raising it to p - 2
            val inverse = LongArray(10)
            val z2 = LongArray(10)
            val z9 = LongArray(10)
            val z11 = LongArray(10)
            val z2to5 = LongArray(10)
            val z2to10 = LongArray(10)
            val z2to20 = LongArray(10)
            val z2to50 = LongArray(10)
            val z2to100 = LongArray(10)
            val tmpA = LongArray(10)
            val tmpB = LongArray(10)
            // The chain builds z^(2^k - 1) for growing k. z2, z^4 and z^8 give z9 = z^9, then z11
            // = z^11 and z2to5 = z^31. Five squarings and a multiply by z2to5 give z2to10 =
            // z^(2^10 - 1).
            CoreOps.square(z2, resZ)
            CoreOps.square(tmpB, z2)
            CoreOps.square(tmpA, tmpB)
            CoreOps.multiply(z9, tmpA, resZ)
            CoreOps.multiply(z11, z9, z2)
            CoreOps.square(tmpA, z11)
            CoreOps.multiply(z2to5, tmpA, z9)
            CoreOps.square(tmpA, z2to5)
            CoreOps.square(tmpB, tmpA)
            CoreOps.square(tmpA, tmpB)
            CoreOps.square(tmpB, tmpA)
            CoreOps.square(tmpA, tmpB)
            CoreOps.multiply(z2to10, tmpA, z2to5)
            // Each loop adds two squarings per round to the two before it. 2 + 4*2 = 10 squarings
            // and a multiply give z2to20; 20 more give z^(2^40 - 1); 10 more give z2to50; 2 + 24*2
            // = 50 give z2to100; and 2 + 49*2 = 100 give z^(2^200 - 1).
            CoreOps.square(tmpA, z2to10)
            CoreOps.square(tmpB, tmpA)
            var step = 2
            for (round in 2 until 10 step 2) {
                CoreOps.square(tmpA, tmpB)
                CoreOps.square(tmpB, tmpA)
            }
            CoreOps.multiply(z2to20, tmpB, z2to10)
            CoreOps.square(tmpA, z2to20)
            CoreOps.square(tmpB, tmpA)
            for (round in 2 until 20 step 2) {
                CoreOps.square(tmpA, tmpB)
                CoreOps.square(tmpB, tmpA)
            }
            CoreOps.multiply(tmpA, tmpB, z2to20)
            CoreOps.square(tmpB, tmpA)
            CoreOps.square(tmpA, tmpB)
            for (round in 2 until 10 step 2) {
                CoreOps.square(tmpB, tmpA)
                CoreOps.square(tmpA, tmpB)
            }
            CoreOps.multiply(z2to50, tmpA, z2to10)
            CoreOps.square(tmpA, z2to50)
            CoreOps.square(tmpB, tmpA)
            for (round in 2 until 50 step 2) {
                CoreOps.square(tmpA, tmpB)
                CoreOps.square(tmpB, tmpA)
            }
            CoreOps.multiply(z2to100, tmpB, z2to50)
            CoreOps.square(tmpB, z2to100)
            CoreOps.square(tmpA, tmpB)
            for (round in 2 until 100 step 2) {
                CoreOps.square(tmpB, tmpA)
                CoreOps.square(tmpA, tmpB)
            }
            CoreOps.multiply(tmpB, tmpA, z2to100)
            CoreOps.square(tmpA, tmpB)
            CoreOps.square(tmpB, tmpA)
            // step is still 2 here, so this loop runs 24 times. The 2 + 48 = 50 squarings followed
            // by the multiply by z2to50 give z^(2^250 - 1).
            while (step < 50) {
                CoreOps.square(tmpA, tmpB)
                CoreOps.square(tmpB, tmpA)
                step += 2
            }
            CoreOps.multiply(tmpA, tmpB, z2to50)
            // Five squarings give z^(2^255 - 32), and the multiply by z11 gives z^(2^255 - 21).
            // result is resX times that power.
            CoreOps.square(tmpB, tmpA)
            CoreOps.square(tmpA, tmpB)
            CoreOps.square(tmpB, tmpA)
            CoreOps.square(tmpA, tmpB)
            CoreOps.square(tmpB, tmpA)
            CoreOps.multiply(inverse, tmpB, z11)
            CoreOps.multiply(result, resX, inverse)

            // verify that the result lies on the curve together with the input point
            val crossTerm = LongArray(10)
            val sumTerm = LongArray(10)
            val lhs = LongArray(11)
            val rhs = LongArray(11)
            val scratch = LongArray(11)
            // crossTerm is baseU*result and sumTerm is baseU+result. Both sides combine these with
            // the final sumX and sumZ, and lhs is four times the first product chain.
            CoreOps.multiply(crossTerm, baseU, result)
            CoreOps.sum(sumTerm, baseU, result)
            val curveA = LongArray(10)
            curveA[0] = 486662L
            CoreOps.sum(rhs, sumTerm, curveA)
            CoreOps.multiply(rhs, rhs, sumZ)
            CoreOps.sum(rhs, rhs, sumX)
            CoreOps.multiply(rhs, rhs, crossTerm)
            CoreOps.multiply(rhs, rhs, sumX)
            for (limb in 0 until 10) {
                lhs[limb] = rhs[limb] * 4L
            }
            CoreOps.reduceCoefficients(lhs)
            CoreOps.multiply(rhs, crossTerm, sumZ)
            CoreOps.sub(rhs, rhs, sumZ)
            CoreOps.multiply(scratch, sumTerm, sumX)
            CoreOps.sum(rhs, rhs, scratch)
            CoreOps.square(rhs, rhs)
            // Both sides are contracted to bytes and compared with MessageDigest.isEqual. On a
            // match the contracted result is returned; otherwise IllegalStateException names the
            // public key in hex.
            if (MessageDigest.isEqual(CoreOps.contract(lhs), CoreOps.contract(rhs))) {
                return CoreOps.contract(result)
            }
            throw IllegalStateException(
                "Arithmetic error in curve multiplication with the public key: " + SharedHelpers.toHex(publicKey)
            )
        }

        // True unless the byte is a UTF-8 continuation byte.
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // Signed bytes -128..-65 are 0x80..0xBF, so only values above -65 pass: 0xBF (-65)
            // gives false, while 0xC0 (-64) and 'A' (65) give true.
            return value > -65
        }

        @JvmStatic
        fun AddToHomeScreenSheet(bundle: Bundle2, onDismiss: () -> Unit, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1564431563)
            // Each argument owns three bits of the dirty mask: 4 or 2 for bundle and 32 or 16 for
            // onDismiss, meaning changed or unchanged by instance. The caller's flags in changed
            // are ORed in.
            val dirty = (if (composer.changedInstance(bundle)) 4 else 2) or changed or
                    (if (composer.changedInstance(onDismiss)) 32 else 16)
            // The second argument is false only when dirty and 0x13 equals 18, that is 2 + 16:
            // both arguments unchanged and bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = composer.consume(CompositionLocals.LOCAL_CONTEXT) as Context
                // The title comes from R.string.add_to_home_screen, and the content lambda
                // captures bundle, context and onDismiss. (dirty shr 3) and 0xe moves onDismiss's
                // bits into the first argument slot of bottomSheet.
                ComposeHelpers.bottomSheet(
                    onDismiss, ThemeAccess.stringResource(R.string.add_to_home_screen, composer), null, false, false, false, false, 0.0f, false, null, null,
                    LambdaFactory.rememberLambda(-965038775, SheetContent(10, bundle, context, onDismiss, false), composer),
                    composer, (dirty shr 3) and 0xe, 2044
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            // A non-null scope gets a block that recomposes this function with the same bundle,
            // onDismiss and changed.
            if (scope != null) {
                scope.updateBlock = HomeSheetRecompose(bundle, onDismiss, changed, 2)
            }
        }

        @JvmStatic
        fun LabelText(text: String, style: ItemStyle, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(240754152)
            // The composer is asked about text only when the caller left its bits (mask 6) at
            // zero; otherwise the caller's flags decide. style is handled the same way with mask
            // 0x30.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(text)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(style)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Font size 11.5 and line height 11 are packed with 1 in the upper 32 bits. The
                // modifier goes through paddingDefault with 0 and 4, then takes a 0.6 fraction.
                val fontSize = packDoubleUnit(11.5)
                val weight = TextStyle2.labelWeight
                val lineHeight = packIntUnit(11)
                TextViews.text(
                    text,
                    ModifierOps.withFraction(PaddingOps.paddingDefault(EmptyModifier.INSTANCE, 0.0f, 4.0f, 1), 0.6f),
                    style.textColor, fontSize, weight, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    (dirty and 0xe) or 0x186030, 48, 260008
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps text, style and the caller's original changed flags.
                scope.updateBlock = LabelRecompose(text, changed, 14, style)
            }
        }

        @JvmStatic
        fun ShowSheetContent(
            onDismiss: () -> Unit,
            modifier: UiModifier,
            controller: SheetController,
            options: SheetOptions,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1055276397)
            // Four arguments fill bits 1..12. 0x493 keeps bit 0 and each argument's unchanged bit,
            // and 1170 = 2 + 16 + 128 + 1024 means all four are unchanged.
            val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed or
                    (if (composer.changed(modifier)) 32 else 16) or
                    (if (composer.changed(controller)) 256 else 128) or
                    (if (composer.changed(options)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // onDismiss goes through rememberState, so SheetBody reads the latest callback
                // from one remembered holder even when recomposition passes a new lambda.
                val currentDismiss = rememberState(onDismiss, composer)
                ThemeWrappers.provide(
                    LambdaFactory.rememberLambda(-933153643, SheetBody(controller, modifier, options, currentDismiss, 0), composer),
                    composer, 6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetContentRecompose(changed, 14, onDismiss, modifier, controller, options)
            }
        }

        @JvmStatic
        fun SegmentedRow(kind: SegmentKind, selected: Boolean, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(869604638)
            // kind is compared by its ordinal through changedInt and selected through
            // changedBoolean, each only when the caller's bits for it are zero.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInt(kind.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The section receives 16.0 and a content lambda that captures kind and selected.
                CoreOps.section(
                    null, null, 16.0f,
                    LambdaFactory.rememberLambda(-1633348459, SegmentContent(2, kind, selected), composer),
                    composer, 3456, 3
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SegmentRecompose(kind, selected, changed, 1)
            }
        }

        @JvmStatic
        fun IconRow(
            title: String,
            icon: VectorGraphic,
            modifier: UiModifier,
            subtitle: String?,
            iconTint: Long,
            containerColor: Long,
            contentColor: Long,
            expanded: Boolean,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-467649855)
            // The three color arguments are never compared: 0x92000 puts the unchanged value 2
            // into slots 4, 5 and 6 (bits 13, 16 and 19). expanded is compared into slot 7 as
            // 8388608 or 4194304.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                    (if (composer.changed(icon)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or
                    (if (composer.changed(subtitle)) 2048 else 1024) or 0x92000 or
                    (if (composer.changedBoolean(expanded)) 8388608 else 4194304)
            var tint = iconTint
            var background = containerColor
            var content = contentColor
            // 0x492493 keeps bit 0 and the unchanged bit of all eight slots. 4793490 is that mask
            // without bit 0, meaning every slot is unchanged.
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.startDefaults()
                val adjusted: Int
                // The passed colors are kept only when bit 0 of changed is set and defaults are
                // still valid. Otherwise tint, background and content are recomputed from the
                // theme, replacing whatever the caller passed.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing bits 13..21 removes the three color slots from the flags passed on.
                    adjusted = dirty and 0x3fe000.inv()
                } else {
                    tint = UiDefaults.toneColor(false, ColorTone.NEUTRAL, null, composer, 54, 4)
                    val themeLocal = TokenFactoryLocal.CURRENT
                    background = (composer.consume(themeLocal) as ThemeValues).colors.containerColor
                    val palette = (composer.consume(themeLocal) as ThemeValues).colors
                    content = palette.contentColor
                    adjusted = dirty and 0x3fe000.inv()
                }
                composer.endDefaults()
                // For tile, (adjusted shr 21) and 0xe moves expanded into slot 0, and (adjusted
                // shr 3) and 0x70 moves modifier from slot 2 into slot 1.
                Tiles.tile(
                    expanded, modifier, 0.0f,
                    LambdaFactory.rememberLambda(1045380269, IconRowContent(tint, icon, title, background, content, subtitle), composer),
                    composer,
                    ((adjusted shr 21) and 0xe) or 0xc00 or ((adjusted shr 3) and 0x70), 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block passes the resolved colors rather than the original color
                // arguments.
                scope.updateBlock = IconRowRecompose(title, icon, modifier, subtitle, tint, background, content, expanded, changed)
            }
        }

        @JvmStatic
        fun SelectableChip(
            label: String,
            secondaryLabel: String?,
            icon: VectorGraphic?,
            isFirst: Boolean,
            isLast: Boolean,
            selected: Boolean,
            onClick: () -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1116653806)
            // Six arguments are compared into slots 0..5. Slot 6 takes the constant 0x180000, and
            // onClick is compared by instance into slot 7.
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                    (if (composer.changed(secondaryLabel)) 32 else 16) or
                    (if (composer.changed(icon)) 256 else 128) or
                    (if (composer.changedBoolean(isFirst)) 2048 else 1024) or
                    (if (composer.changedBoolean(isLast)) 16384 else 8192) or
                    (if (composer.changedBoolean(selected)) 131072 else 65536) or 0x180000 or
                    (if (composer.changedInstance(onClick)) 8388608 else 4194304)
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val labelColor: Long
                // The two branches open replace groups with different keys, and each closes its
                // group before leaving.
                if (selected) {
                    composer.startReplaceGroup(-1711541793)
                    labelColor = ThemeAccess.colors(composer).selectedContentColor
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1711421854)
                    val palette = ThemeAccess.colors(composer)
                    labelColor = palette.contentColor
                    composer.endGroup(false)
                }
                // extraPadding animates between 0 and 5 as selected changes, under the label
                // selectedExtraPadding.
                val extraPadding = Animations.animateDp(if (selected) 5.0f else 0.0f, null, "selectedExtraPadding", composer, 384, 10)
                val background: Long
                // Here the group is opened inside each branch and closed once after both.
                if (selected) {
                    composer.startReplaceGroup(637540538)
                    background = ThemeAccess.colors(composer).containerColor
                } else {
                    composer.startReplaceGroup(637541840)
                    background = ColorMath.surfaceAt(ThemeAccess.colors(composer), 12.0f)
                }
                composer.endGroup(false)
                // The first item gets start 24 instead of 20, and the last gets end 24 instead of
                // 20. The other two values are 12.
                val startPadding = if (isFirst) 24.0f else 20.0f
                val endPadding = if (isLast) 24.0f else 20.0f
                val contentPadding = EdgePadding(startPadding, 12.0f, endPadding, 12.0f)
                // Icon padding follows the animation: leading equals the animated value and
                // trailing is 4 more. Fully selected gives 5 and 9; unselected gives 0 and 4.
                val trailing = (extraPadding.value as DpBox).value + 4.0f + 0.0f
                val leading = (extraPadding.value as DpBox).value
                val iconPadding = EdgePadding(leading, 2.0f, trailing, 16.0f)
                // dirty shr 9 brings isFirst into slot 0 and isLast into slot 1 for segmentShape.
                val shifted = dirty shr 9
                Buttons.button(
                    null, null, isFirst, isLast, null, null, false, null, iconPadding, contentPadding,
                    ModifierHelpers.segmentShape(isFirst, isLast, composer, (shifted and 0x70) or ((shifted and 0xe) or 0xd80), 0),
                    background, false, onClick, null,
                    LambdaFactory.rememberLambda(-2147108892, ChipContent(secondaryLabel, label, selected, labelColor, icon), composer),
                    composer, (dirty shr 3) and 0x1f80,
                    ((dirty shr 12) and 0x1c00) or 0x30000, 20723
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipRecompose(label, secondaryLabel, icon, isFirst, isLast, selected, onClick, changed)
            }
        }

        @JvmStatic
        fun UpdateDisplayNameSheet(
            onDismiss: () -> Unit,
            viewModel: DisplayNameViewModel?,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1061598232)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            // viewModel is never compared. Unless the caller set its bits, it is marked with 0x10,
            // its unchanged value.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            val resolvedModel: DisplayNameViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composer.startDefaults()
                val adjusted: Int
                // The passed viewModel is used only when bit 0 of changed is set and defaults are
                // valid. Otherwise one is obtained from the current ViewModelStoreOwner, and a
                // missing owner throws IllegalStateException.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    adjusted = dirty and 0x70.inv()
                    resolvedModel = viewModel
                } else {
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners that implement DefaultFactoryOwner supply their default extras; other
                    // owners use EmptyExtras.INSTANCE.
                    val extras = if (owner is DefaultFactoryOwner) owner.defaultExtras() else EmptyExtras.INSTANCE
                    resolvedModel = ViewModels.obtain(
                        Reflections.FACTORY.classOf(DisplayNameViewModel::class.java), owner, null, extras, composer
                    ) as DisplayNameViewModel
                    adjusted = dirty and 0x70.inv()
                }
                composer.endDefaults()
                val hideCallback = CallbackMemo.rememberCallback(composer)
                val modelChanged = composer.changedInstance(resolvedModel)
                var effect = composer.rememberedValue()
                val empty = SentinelHolder.EMPTY
                // The effect is rebuilt when the model instance changes or nothing is remembered
                // yet, so a new model gets a new effect for Effects.launched.
                if (modelChanged || effect === empty) {
                    effect = DisplayNameEffect(resolvedModel, null, 12)
                    composer.updateRememberedValue(effect)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.launched(effect as Function2<Any?, Any?, Any?>, composer, "UpdateDisplayNameSheet")
                // (adjusted and 0xe) == 4 means onDismiss was reported changed, so DismissAction
                // is rebuilt around the new callback; otherwise the remembered one is reused.
                val dismissChanged = (adjusted and 0xe) == 4
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DismissAction(27, onDismiss)
                    composer.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                ComposeHelpers.bottomSheet(
                    dismissAction as () -> Unit, ThemeAccess.stringResource(R.string.update_display_name, composer), null, false, false, false, false, 0.0f, false, null,
                    null, LambdaFactory.rememberLambda(-977481732, SheetContent(20, resolvedModel, hideCallback, onDismiss, false), composer),
                    composer, 0, 2044
                )
            } else {
                composer.skipToGroupEnd()
                resolvedModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The resolved model is captured, so a restart passes it as viewModel instead of
                // obtaining it again.
                scope.updateBlock = DisplayNameRecompose(onDismiss, resolvedModel, changed)
            }
        }

        // Waits until every pointer of an event went down.
        @JvmStatic
        suspend fun awaitMainThreadReady(scope: PointerHandlerScope): PointerEventData {
            var event = scope.awaitEvent(PointerPass.Main)
            while (true) {
                val changes = event.changes
                val size = changes.size
                var index = 0
                // Every change must be a down, consumed or not. The first that is not discards the
                // event and waits for the next one on the Main pass. An event with no changes is
                // returned at once.
                while (true) {
                    if (index >= size) {
                        return event
                    }
                    if (!SharedHelpers.changedToDownIgnoringConsumed(changes[index])) {
                        event = scope.awaitEvent(PointerPass.Main)
                        break
                    }
                    index++
                }
            }
        }

        @JvmStatic
        suspend fun dispatchAndAwait(scope: GestureScope, mouseCallbacks: MouseSelectionCallbacks, dragCallbacks: TextDragCallbacks) {
            val node = scope as GestureNode
            // One ClickCounter is created per call from the layout node's view configuration and
            // handed to GestureLoop. runEachGesture runs that loop for every gesture, so they all
            // share the counter.
            val viewConfig = NodeUtils.requireLayoutNode(node).viewConfiguration
            val clickCounter = ClickCounter(viewConfig)
            NodeUtils.runEachGesture(GestureLoop(clickCounter, mouseCallbacks, dragCallbacks, null, 5), scope)
        }

        @JvmStatic
        fun requireSpecified(packed: Long) {
            // Only bits 32..39 are tested. If all are zero, throwIllegalArgument is called,
            // whatever the other bits hold.
            if ((packed and 0xff00000000L) == 0L) {
                ArgumentChecks.throwIllegalArgument("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun computeOffset(value: ScaledValue): Long {
            // Whole and fractional parts are scaled separately, and only the fractional product is
            // rounded: 2 whole, 0.5 fractional and scale 1000 give 2000 + 500 = 2500.
            val whole = value.wholeUnits().toLong() * value.unitScale()
            return MathUtils.roundToLong(value.fractionalUnits() * value.unitScale()) + whole
        }

        @JvmStatic
        fun toReminder(reminder: RawReminder): Reminder {
            val id = reminder.id
            val numericId = reminder.numericId.toInt()
            val associatedBundleId = reminder.associatedBundleId
            val associatedEntryId = reminder.associatedEntryId
            // An unknown type code, such as 3, maps to null and gives InvalidSchedule(null).
            // Invalid data of a known type keeps its type instead.
            val reminderType = when (reminder.type) {
                0 -> ReminderType.PERMANENT
                1 -> ReminderType.ONE_TIME
                2 -> ReminderType.RECURRING
                else -> null
            }
            val schedule: ReminderSchedule = when (reminderType) {
                null -> InvalidSchedule(null)
                ReminderType.PERMANENT -> PermanentSchedule.INSTANCE
                ReminderType.ONE_TIME -> {
                    // A one-time reminder needs both a valid date and a valid time; if either is
                    // missing, the result is InvalidSchedule(ONE_TIME).
                    val date = toReminderDate(reminder)
                    val time = toReminderTime(reminder)
                    val moment = if (date != null && time != null) ReminderMoment(date, time) else null
                    if (moment != null) {
                        OneTimeSchedule(moment, reminder.hasReminderExpired)
                    } else {
                        InvalidSchedule(reminderType)
                    }
                }
                ReminderType.RECURRING -> {
                    // 1 = daily, 2 = days of week, 8 = days of month, 34 = yearly date
                    val pattern: RecurrencePattern? = when (reminder.recurrenceSchedule) {
                        1 -> DailyPattern.INSTANCE
                        2 -> {
                            // Day numbers with no matching Weekday are dropped. If none remain,
                            // the pattern is null and the schedule becomes invalid.
                            val daysOfWeek = reminder.daysOfWeek
                            if (daysOfWeek != null) {
                                val weekdays = ArrayList<Weekday>()
                                for (dayNumber in daysOfWeek) {
                                    val value = dayNumber.toInt()
                                    val weekday = Weekday.entries.firstOrNull { it.number == value }
                                    if (weekday != null) {
                                        weekdays.add(weekday)
                                    }
                                }
                                val weekdaySet = CollectionOps.toItemSet(weekdays)
                                if (weekdaySet.isEmpty()) null else WeeklyPattern(weekdaySet)
                            } else {
                                null
                            }
                        }
                        8 -> {
                            val daysOfMonth = reminder.daysOfMonth
                            if (daysOfMonth != null) {
                                val validDays = ArrayList<Int>()
                                for (day in daysOfMonth) {
                                    // Days outside 1..31 are dropped, so [0, 15, 40] keeps only
                                    // 15.
                                    if (day in 1..31) {
                                        validDays.add(day)
                                    }
                                }
                                val daySet = CollectionOps.toItemSet(validDays)
                                if (daySet.isEmpty()) null else MonthlyPattern(daySet)
                            } else {
                                null
                            }
                        }
                        // The yearly pattern reuses toReminderDate, so it needs a valid year,
                        // month and day.
                        34 -> toReminderDate(reminder)?.let { YearlyPattern(it) }
                        else -> null
                    }
                    val time = toReminderTime(reminder)
                    // Every recurring pattern also needs a valid time. A last occurrence of 0 or
                    // less is stored as null.
                    if (pattern != null && time != null) {
                        val lastOccurrence = reminder.timeOfLastReminderOccurrence
                        RecurringSchedule(pattern, time, if (lastOccurrence > 0L) lastOccurrence else null)
                    } else {
                        InvalidSchedule(reminderType)
                    }
                }
            }
            // Importance 0 and 2 have their own levels. Every other value, including 1 and unknown
            // codes, becomes NUDGE.
            val importance = when (reminder.importance) {
                0 -> ReminderImportance.UNOBTRUSIVE
                2 -> ReminderImportance.INTRUSIVE
                else -> ReminderImportance.NUDGE
            }
            val selfDestruct = reminder.selfDestruct
            val ownerId = reminder.ownerId
            return Reminder(id, numericId, associatedBundleId, associatedEntryId, schedule, importance, selfDestruct, ownerId)
        }

        @JvmStatic
        fun indexOfLineEnd(sequence: CharSequence, start: Int): Int {
            // Returns the index of the first '\n' at or after start, or else the length. For
            // "ab\ncd", start 0 gives 2 and start 3 gives 5.
            for (i in start until sequence.length) {
                if (sequence[i] == '\n') {
                    return i
                }
            }
            return sequence.length
        }

        @JvmStatic
        fun indexOfLineStart(sequence: CharSequence, start: Int): Int {
            // Checks the character before each position, so a start just after a newline is
            // returned as is. For "ab\ncd", start 4 gives 3, start 3 gives 3 and start 1 gives 0.
            for (i in start downTo 1) {
                if (sequence[i - 1] == '\n') {
                    return i
                }
            }
            return 0
        }

        @JvmStatic
        fun compareDoubleLong(value: Double, other: Long): Int {
            // NaN counts as smaller than every long, matching the ordering in compareDoubles.
            return if (value != value) {  // NaN check
                -1
            } else if (value < -9.223372036854776E18) {
                -1
            } else if (value >= 9.223372036854776E18) {
                // Doubles outside the long range (below -2^63 or at or above 2^63) are decided
                // without conversion, since toLong would clamp them.
                1
            } else {
                // Inside the range, the truncated value is compared first, and on a tie the exact
                // double decides. 2.5 vs 2 ties at 2, and compareDoubles(2.5, 2.0) gives 1; -0.5
                // vs 0 ties at 0 and gives -1.
                val compare = java.lang.Long.compare(value.toLong(), other)
                if (compare != 0) compare else compareDoubles(value, other.toDouble())
            }
        }

        @JvmStatic
        fun compareDoubles(d: Double, d2: Double): Int {
            // Ordinary values compare directly, with 0.0 and -0.0 equal. If exactly one side is
            // NaN it sorts lower: (NaN, 1.0) gives -1 and (1.0, NaN) gives 1. Two NaNs give 0.
            return if (d < d2) -1 else if (d > d2) 1 else if (d == d2) 0 else if (!java.lang.Double.isNaN(
                    d2
                )
            ) -1 else if (!java.lang.Double.isNaN(d)) 1 else 0
        }

        @JvmStatic
        fun unionTypes(lower: SimpleTypeLike, upper: SimpleTypeLike): ResolvedType {
            // Equal bounds collapse to the lower type itself; otherwise both are kept in a
            // FlexibleRange.
            if (lower == upper) {
                return lower
            }
            return FlexibleRange(lower, upper)
        }

        @JvmStatic
        fun selectVariant(shapes: ShapeSet, index: Int): CornerShape {
            // Indices 1..5 pick sizes from extraSmall to extraLarge. 0 and any other value, such
            // as 9 or -1, fall back to defaultShape.
            return when (index) {
                0 -> shapes.defaultShape()
                1 -> shapes.extraSmall()
                2 -> shapes.small()
                3 -> shapes.medium()
                4 -> shapes.large()
                5 -> shapes.extraLarge()
                else -> shapes.defaultShape()
            }
        }

        @JvmStatic
        fun readFullName(nameResolver: BlobId, index: Int): String {
            val name = nameResolver.qualifiedName(index)
            // Local names get a leading dot, so a local name "Foo" is returned as ".Foo".
            if (nameResolver.isLocalName(index)) {
                return ".$name"
            }
            return name
        }

        @JvmStatic
        val joinFullIcon: VectorGraphic
            get() {
                // Built on first read and cached in joinFullIconCache; later reads return the same
                // object.
                val cached = joinFullIconCache
                if (cached != null) {
                    return cached
                }
                // Three closed paths with identical solid fills make up the icon, each added with
                // addPathDefault in drawing order.
                val builder = IconBuilder("Rounded.JoinFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val firstFill = SolidFill(-72057594037927936L)
                val firstPath = ArrayList<Any?>(32)
                firstPath.add(PathMoveTo(12.68f, 6.8f))
                firstPath.add(PathRelCurveTo(-0.39f, -0.35f, -0.98f, -0.35f, -1.37f, 0.0f))
                firstPath.add(PathCurveTo(9.35f, 8.56f, 9.0f, 10.84f, 9.0f, 12.0f))
                firstPath.add(PathRelCurveTo(0.0f, 1.15f, 0.35f, 3.44f, 2.32f, 5.2f))
                firstPath.add(PathRelCurveTo(0.39f, 0.35f, 0.98f, 0.35f, 1.37f, 0.0f))
                firstPath.add(PathCurveTo(14.65f, 15.44f, 15.0f, 13.16f, 15.0f, 12.0f))
                firstPath.add(PathCurveTo(15.0f, 10.85f, 14.65f, 8.56f, 12.68f, 6.8f))
                // The one PathClose.INSTANCE ends all three paths.
                val close = PathClose.INSTANCE
                firstPath.add(close)
                IconBuilder.addPathDefault(builder, firstPath, 0, firstFill)
                val secondFill = SolidFill(-72057594037927936L)
                val secondPath = ArrayList<Any?>(32)
                secondPath.add(PathMoveTo(7.5f, 12.0f))
                secondPath.add(PathRelCurveTo(0.0f, -0.97f, 0.23f, -4.16f, 3.03f, -6.5f))
                secondPath.add(PathCurveTo(9.75f, 5.19f, 8.9f, 5.0f, 8.0f, 5.0f))
                secondPath.add(PathRelCurveTo(-3.86f, 0.0f, -7.0f, 3.14f, -7.0f, 7.0f))
                secondPath.add(PathRelSmoothCurveTo(3.14f, 7.0f, 7.0f, 7.0f))
                secondPath.add(PathRelCurveTo(0.9f, 0.0f, 1.75f, -0.19f, 2.53f, -0.5f))
                secondPath.add(PathCurveTo(7.73f, 16.16f, 7.5f, 12.97f, 7.5f, 12.0f))
                secondPath.add(close)
                IconBuilder.addPathDefault(builder, secondPath, 0, secondFill)
                val thirdFill = SolidFill(-72057594037927936L)
                val thirdPath = ArrayList<Any?>(32)
                thirdPath.add(PathMoveTo(16.0f, 5.0f))
                thirdPath.add(PathRelCurveTo(-0.9f, 0.0f, -1.75f, 0.19f, -2.53f, 0.5f))
                thirdPath.add(PathRelCurveTo(2.8f, 2.34f, 3.03f, 5.53f, 3.03f, 6.5f))
                thirdPath.add(PathRelCurveTo(0.0f, 0.97f, -0.23f, 4.16f, -3.03f, 6.5f))
                thirdPath.add(PathCurveTo(14.25f, 18.81f, 15.1f, 19.0f, 16.0f, 19.0f))
                thirdPath.add(PathRelCurveTo(3.86f, 0.0f, 7.0f, -3.14f, 7.0f, -7.0f))
                thirdPath.add(PathSmoothCurveTo(19.86f, 5.0f, 16.0f, 5.0f))
                thirdPath.add(close)
                IconBuilder.addPathDefault(builder, thirdPath, 0, thirdFill)
                val icon = builder.build()
                joinFullIconCache = icon
                return icon
            }

        @JvmStatic
        fun getPoolingContainerListener(view: View): PoolingListenerHolder {
            // The holder lives in the view's tag under pooling_container_listener_holder_tag. The
            // first call creates and stores it, and later calls on the same view get the same
            // holder.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        @JvmStatic
        fun packDoubleUnit(value: Double): Long {
            // The value is narrowed to float and placed in the low 32 bits under an upper word of
            // 1, since 4294967296 is 1 shl 32. 11.5 stays exact as a float.
            return packFloatLow(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun packIntUnit(value: Int): Long {
            // Uses the same layout as packDoubleUnit. Large ints lose precision as floats, so
            // 16777217 becomes 16777216.
            return packFloatLow(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        val warningAmberIcon: VectorGraphic
            get() {
                // Built on first read and cached in warningAmberIconCache; later reads return the
                // same object.
                val cached = warningAmberIconCache
                if (cached != null) {
                    return cached
                }
                val builder = IconBuilder("Rounded.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(-72057594037927936L)
                // One path builder holds several subpaths: a triangle with a rounded triangle
                // around it, a bar between x 11 and 13 with rounded ends from y 10 to 14, and a 2
                // by 2 square from y 16 to 18. All share one fill.
                val path = PathStarts.moveThenLine(12.0f, 5.99f, 19.53f, 19.0f)
                path.lineTo(4.47f, 19.0f)
                path.lineTo(12.0f, 5.99f)
                path.moveTo(2.74f, 18.0f)
                path.curveToRelative(-0.77f, 1.33f, 0.19f, 3.0f, 1.73f, 3.0f)
                path.horizontalLineRelative(15.06f)
                path.curveToRelative(1.54f, 0.0f, 2.5f, -1.67f, 1.73f, -3.0f)
                path.lineTo(13.73f, 4.99f)
                path.curveToRelative(-0.77f, -1.33f, -2.69f, -1.33f, -3.46f, 0.0f)
                path.lineTo(2.74f, 18.0f)
                path.close()
                path.moveTo(11.0f, 11.0f)
                path.verticalLineRelative(2.0f)
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.reflectiveCurveRelative(1.0f, -0.45f, 1.0f, -1.0f)
                path.verticalLineRelative(-2.0f)
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.reflectiveCurveRelative(-1.0f, 0.45f, -1.0f, 1.0f)
                path.close()
                path.moveTo(11.0f, 16.0f)
                path.horizontalLineRelative(2.0f)
                path.verticalLineRelative(2.0f)
                path.horizontalLineRelative(-2.0f)
                path.close()
                IconBuilder.addPathDefault(builder, path.nodes, 0, fill)
                val icon = builder.build()
                warningAmberIconCache = icon
                return icon
            }

        @JvmStatic
        fun boldFrom(i: Int, s: String): String {
            // Wraps the tail of s from index i in <b> tags. i 2 with "hello" gives "<b>llo</b>", i
            // equal to the length gives "<b></b>", and i above the length throws
            // StringIndexOutOfBoundsException.
            return "<b>" + s.substring(i, s.length) + "</b>"
        }

        @JvmStatic
        suspend fun handlePointerSelection(
            scope: PointerHandlerScope,
            callbacks: MouseSelectionCallbacks,
            clickCounter: ClickCounter,
            downEvent: PointerEventData
        ) {
            val noAdjustment = UiDefaults.ADJUST_NONE
            // Only the first change of the down event is used.
            val down = downEvent.changes[0]
            // Bit 0 of keyState picks the branch. In both branches, a false return from the
            // callback ends the gesture without consuming anything or calling finishDrag.
            if ((downEvent.keyState and 1) != 0) {
                // modifier key held: extend the existing selection
                if (!callbacks.extendSelection(down.position)) {
                    return
                }
                try {
                    // The down is consumed only after extendSelection has accepted it.
                    down.consume()
                    val finished = GestureHelpers.dragPointer(scope, down.id, ExtendDragHandler(callbacks, 14))
                    if (finished) {
                        val changes = scope.pointerNode.currentEvent.changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index]
                            if (SharedHelpers.changedToUp(change)) {
                                change.consume()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Once the callback has accepted, finishDrag runs on every exit, including
                    // exceptions and cancellation, which are rethrown.
                    callbacks.finishDrag()
                    throw e
                }
                callbacks.finishDrag()
            } else {
                val clicks = clickCounter.clicks
                // The click count picks the adjustment: 1 gives none, 2 gives word, and any other
                // count, 0 or 3 and more, gives paragraph.
                val adjustment = if (clicks != 1) {
                    if (clicks != 2) UiDefaults.ADJUST_PARAGRAPH else UiDefaults.ADJUST_WORD
                } else {
                    noAdjustment
                }
                if (!callbacks.startSelection(down.position, adjustment, clicks)) {
                    return
                }
                try {
                    val consumeUps = FlagHolder()
                    // consumeUps starts true only for word or paragraph adjustment.
                    // SelectionDragHandler shares the holder, and its final value decides whether
                    // up changes are consumed.
                    consumeUps.value = adjustment != noAdjustment
                    val finished = GestureHelpers.dragPointer(scope, down.id, SelectionDragHandler(callbacks, adjustment, consumeUps, 10))
                    if (finished && consumeUps.value) {
                        val changes = scope.pointerNode.currentEvent.changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index]
                            if (SharedHelpers.changedToUp(change)) {
                                change.consume()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    callbacks.finishDrag()
                    throw e
                }
                callbacks.finishDrag()
            }
        }
    }
}
