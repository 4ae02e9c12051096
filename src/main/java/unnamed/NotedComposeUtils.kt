/*
 * Gathers unrelated top-level helpers: Compose screens and widgets for attaching uploads, editing
 * links, floating action buttons, an expandable icon button, a welcome pager and preview samples;
 * walkers over the modifier-node and layout-node tree; type-system queries that search supertypes
 * and substitute captured types; and a routine that reuses a suspended continuation. Each
 * composable opens a restart group, decides from its change bits whether to run its body or skip
 * to the group end, and on normal completion hands a restart object holding its arguments to the
 * scope's updateBlock. Inside bodies, state lives in positional remember slots, so the order of
 * rememberedValue calls must match from one composition to the next. The node helpers share
 * requireLayoutNode, which throws when a node has no coordinator, and the type helpers call one
 * another recursively, with resolveSuperType using a visited set to stop cycles.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.Spanned
import com.wellanix.noted.R
import com.wellanix.noted.compose.models.raw.EntryType
import com.wellanix.noted.compose.models.raw.RawAttachment
import java.util.regex.Pattern
import sun.misc.Unsafe

internal var sharedState: IconImage? = null

const val zeroInt1: Int = 0
const val zeroInt2: Int = 0
const val zeroInt3: Int = 0
const val zeroInt4: Int = 0

internal var canvasRef: GraphicsCache? = null
internal var drawRef: DrawState? = null
internal var layerRef: LayerState? = null

val unsetInt: Int = 0

/**
 * Every component is positive infinity, so any finite coordinate compares smaller; the negative
 * set below mirrors this with negative infinity.
 */
val posInfinity1: Vec1 = Vec1(Float.POSITIVE_INFINITY)
val posInfinity2: Vec2 = Vec2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
val posInfinity3: Vec3 = Vec3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
val posInfinity4: Vec4 = Vec4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val negInfinity1: Vec1 = Vec1(Float.NEGATIVE_INFINITY)
val negInfinity2: Vec2 = Vec2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
val negInfinity3: Vec3 = Vec3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
val negInfinity4: Vec4 = Vec4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val hashKeyA: RestartableLambda = RestartableLambda(-1131826196, false, PreviewLambdas(17))
val hashKeyB: RestartableLambda = RestartableLambda(1467766005, false, SheetLambdas(14))
val hashKeyC: RestartableLambda = RestartableLambda(908747838, false, DividerLambda())
val emptyCache: CacheHolder = CacheHolder(false)
val lock: Any = Any()
val sentinel: SentinelCounter = SentinelCounter(2)
val unsetValue: ResetMarker = ResetMarker(1)
val noOpHandler: NoOpBox = NoOpBox(0)

/**
 * Returns the theme's onSurface color with alpha 0.85 applied through TimestampHolder.withAlpha;
 * the Long is the packed color value the theme stores.
 */
fun dimmedContentColor(colors: ThemeColors): Long {
    return TimestampHolder.withAlpha(0.85f, colors.onSurface)
}

/**
 * Reports whether start, or any supertype reachable from it, is a non-nullable class type or a
 * definitely-not-null type. The start type is tested before state.initialize(), so that fast path
 * neither fills nor clears the shared collections; every later return calls state.clear() first,
 * leaving the state empty for the next query.
 */
fun canReachTarget(state: DispatchState, start: ComposeNode, policy: TargetInfo): Boolean {
    val none = SupertypePolicies.none
    val rules = state.typeRules
    if (rules.isClassType(start) && !rules.isMarkedNullable(start) || rules.isDefinitelyNotNullType(start)) {
        return true
    }
    state.initialize()
    // Both work collections live on state and are reused across calls; items are taken with pop
    // and queued with add, and visited.add returning false skips a type already expanded, so
    // cyclic supertype graphs still end.
    val deque = state.supertypesDeque
    val visited = state.supertypesSet
    deque.push(start)
    while (!deque.isEmpty()) {
        val current = deque.pop() as ComposeNode
        if (visited.add(current)) {
            // A nullable type gets the none policy, which the next check turns into null, so its
            // supertypes are never expanded. Example: a start type that is a nullable class type
            // fails the fast path, is skipped here, and the function returns false.
            var currentPolicy: TargetInfo?
            if (rules.isMarkedNullable(current)) {
                currentPolicy = none
            } else {
                currentPolicy = policy
            }
            // A caller that passes none as policy gets the same result for every node: nothing is
            // expanded and the function returns false once the deque is empty.
            if (currentPolicy == none) {
                currentPolicy = null
            }
            if (currentPolicy == null) {
                continue
            }
            for (supertype in rules.supertypes(rules.typeConstructor(current)) as Collection<TypeArg>) {
                // Each supertype is mapped through the policy before testing; the first mapped
                // type that is a non-nullable class or definitely not null ends the search with
                // true, and the rest are queued for later expansion.
                val next = currentPolicy.transformType(state, supertype)
                if (rules.isClassType(next) && !rules.isMarkedNullable(next) || rules.isDefinitelyNotNullType(next)) {
                    state.clear()
                    return true
                }
                deque.add(next)
            }
        }
    }
    state.clear()
    return false
}

/**
 * Appends a ClickWrapper holding handler after the elements already in modifier, using then.
 */
fun attachClickHandler(modifier: Modifier, handler: Function1Handler): Modifier {
    return modifier.then(ClickWrapper(handler))
}

/**
 * Checks run in a fixed order: a Nothing type matches, then any nullable type fails, then a stub
 * type matches when the state lets stub types equal anything, and otherwise the type's constructor
 * must equal end. Because Nothing is tested first, a Nothing type that is also marked nullable
 * returns true.
 */
fun canReachNode(state: DispatchState, type: ComposeNode, end: Pair2): Boolean {
    val rules = state.typeRules
    if (rules.isNothing(type)) {
        return true
    }
    if (rules.isMarkedNullable(type)) {
        return false
    }
    if (state.stubTypesEqualToAnything && rules.isStubType(type)) {
        return true
    }
    return rules.areEqualTypeConstructors(rules.typeConstructor(type), end)
}

/**
 * Pops from the end: a stack of size 3 loses and returns its element at index 2. A null or empty
 * stack yields null; the stored item must be a ModifierNode for the cast to hold.
 */
fun popLastChild(stack: NodeStack?): ModifierNode? {
    if (stack != null) {
        var size = stack.size
        if (size != 0) {
            size--
            return stack.removeAt(size) as ModifierNode
        }
    }
    return null
}

/**
 * Pushes this node's current bounds to the owner's autofill manager. Nothing happens when the
 * layout node is deactivated, when the owner has no autofill manager, or when the registry has no
 * entry for the semantics id or that entry's status is -4. The owner is cast to AndroidOwnerView,
 * so any other owner type fails the cast.
 */
fun updateAutofillBounds(node: NodeDelegate) {
    val layoutNode = requireLayoutNode(node)
    if (!layoutNode.isDeactivated) {
        val autofillManager = (OwnerLookup.ownerOf(layoutNode) as AndroidOwnerView).getAutofillManagerInternal()
        if (autofillManager != null) {
            val bounds = autofillManager.bounds
            val registry = autofillManager.registry
            val id = layoutNode.semanticsId
            // Registry entries are keyed by semantics id; a missing key gives null and ends the
            // update.
            val tracked = registry.nodesById.get(id) as TreeNode?
            if (tracked != null && tracked.status != -4) {
                val boundsStore = registry.boundsStore
                // Each tracked node owns two consecutive Long slots starting at indexOf: the first
                // packs left and top, the second right and bottom.
                val index = registry.indexOf(tracked)
                val values = boundsStore.values as LongArray
                val topLeft = values[index]
                val bottomRight = values[index + 1]
                // The high 32 bits give the first coordinate and the low 32 bits the second.
                // Example: a topLeft of (10L shl 32) or 20L yields left 10 and top 20. The
                // manager's single bounds object is overwritten on every call before it is handed
                // to requestAutofill.
                bounds.set((topLeft shr 32).toInt(), topLeft.toInt(), (bottomRight shr 32).toInt(), bottomRight.toInt())
                val managerHolder = autofillManager.managerHolder
                val view = autofillManager.view
                val semanticsId = layoutNode.semanticsId
                managerHolder.platformManager().requestAutofill(view, semanticsId, bounds)
            }
        }
    }
}

/**
 * Returns the coordinator that node belongs to, except when node is that coordinator's tail and
 * NodeKinds.includesSelf(kind) holds; only then does it step to coordinator.wrapped.
 */
fun requireCoordinator(node: NodeDelegate, kind: Int): ChainCoordinator {
    val coordinator = (node as ModifierNode).node.coordinator
    if (coordinator.tail() !== node || !NodeKinds.includesSelf(kind)) {
        return coordinator
    }
    return coordinator.wrapped
}

/**
 * Attachment is checked before and after resolving: the node must be attached, and the coordinator
 * chosen for kind 2 must have an attached tail; each failure goes to NodeChecks.fail with its own
 * message.
 */
fun requireLayoutCoordinates(node: NodeDelegate): ChainCoordinator {
    if (!(node as ModifierNode).node.isAttached) {
        NodeChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
    }
    val coordinator = requireCoordinator(node, 2)
    if (!coordinator.tail().isAttached) {
        NodeChecks.fail("LayoutCoordinates is not attached.")
    }
    return coordinator
}

/**
 * The node helpers here reach the layout node through this, so a node with no coordinator surfaces
 * as this state exception.
 */
fun requireLayoutNode(node: NodeDelegate): TreeNode {
    val coordinator = (node as ModifierNode).node.coordinator
        ?: throw ComposeError.stateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    return coordinator.layoutNode
}

/**
 * Two-step lookup: a missing coordinator fails inside requireLayoutNode, and a layout node without
 * an owner fails here.
 */
fun requireOwner(node: NodeDelegate): NodeOwner {
    return requireLayoutNode(node).owner
        ?: throw ComposeError.stateException("This node does not have an owner.")
}

/**
 * When the surface equals black by ColorMath.sameColor, black is returned as is; any other surface
 * gets the tone from surfaceColorAtElevation at elevation 0.5.
 */
fun getDefaultShadowColor(colors: ThemeColors): Long {
    val black: Long = -72057594037927936L
    return if (ColorMath.sameColor(colors.surface, black)) black else ColorSchemeHelper.surfaceColorAtElevation(colors, 0.5f)
}

/**
 * If the type's constructor is a type parameter, the result is replacement, made not-null through
 * withNotNull when the type itself is marked nullable. Otherwise the single argument is read
 * through Lists.single, and its variance picks the branch; the else branch recurses into the
 * argument's type with the same replacement before building a ClassicTypeSystemContext error.
 */
fun resolveCapturedType(context: TypeContext, type: TypeArg, replacement: TypeArg): TypeArg {
    if (TypeUtils.typeParameterClassifier(context.typeConstructor(type)) != null) {
        if (TypeUtils.isMarkedNullable(type)) {
            return context.withNotNull(replacement)
        }
        return replacement
    }
    val argument = Lists.single(TypeUtils.arguments(type)) as TypeParam
    val variance = TypeUtils.variance(argument)
    // SwitchMap.map translates the variance ordinal into a case number; only case 1 has its own
    // branch, every other value takes else.
    when (SwitchMap.map[variance.ordinal]) {
        1 -> {
            context.fail()
            throw NullPointerException()
        }

        else -> {
            val argumentType = TypeUtils.argumentType(context, argument)
            val resolved = resolveCapturedType(context, argumentType, replacement)
            if (resolved is StubType) {
                context.fail()
                throw NullPointerException()
            }
            // The message names the context and, through appendClassName, its class, and is thrown
            // as IllegalArgumentException.
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(context).append(", ")
            val contextClass = context.javaClass
            val message = ComposeError.appendClassName(ReflectionRegistry.factory, contextClass, builder)
            throw IllegalArgumentException(message.toString())
        }
    }
}

/**
 * Shows a titled sheet for uploading the given uris, or for attaching them when entryId is set.
 * The file list is read from uris once and remembered, size checks against the view model's
 * storage quota produce up to two error strings, and all values then go to UploadSheetContent,
 * which draws the sheet body. viewModel and syncViewModel are looked up from the
 * ViewModelStoreOwner whenever the defaults are computed.
 */
public fun UploadAttachments(
    bundle: BundleHolder,
    entryId: String?,
    onDismiss: ComposeCallback,
    uris: List<*>,
    viewModel: ViewModelLike?,
    syncViewModel: SyncViewModel?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(822045655)
    // Change bits: bit 0 is separate and each parameter owns a three-bit slot starting at bit 1. A
    // slot the caller left at zero is filled here: 4 in slot 0 means changed and 2 means
    // unchanged; higher slots use the same values shifted three bits per slot, such as 32 or 16
    // for slot 1.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(bundle)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(entryId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(uris)) 2048 else 1024)
    }
    // The two view-model slots are not compared; when the caller left them empty they are marked
    // unchanged, 0x2000 for slot 4 and 0x10000 for slot 5.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    // 0x12493 keeps bit 0 and the lowest bit of each of the six slots; the masked value equals
    // 74898 (0x12492) only when bit 0 is clear and every slot reads unchanged, which is the one
    // case where the second argument to shouldExecute is false.
    val usedViewModel: ViewModelLike?
    val usedSyncViewModel: SyncViewModel?
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Bit 0 of changed together with valid defaults means the defaults were computed earlier,
        // so the passed view models are reused; otherwise both are looked up. In both branches
        // flags clears bits 13 to 18, the two view-model slots.
        composer.startDefaults()
        val currentViewModel: ViewModelLike?
        val flags: Int
        val currentSyncViewModel: SyncViewModel?
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            currentViewModel = viewModel
            flags = dirty and 0x7e000.inv()
            currentSyncViewModel = syncViewModel
        } else {
            // Each lookup needs a ViewModelStoreOwner from the composition; when none is provided,
            // failState is called and the function returns at once.
            val owner = LocalOwners.current(composer)
            if (owner == null) {
                Coroutines.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners that supply default creation extras pass them to the lookup; any other owner
            // uses the empty extras instance.
            val extras = if (owner is ViewModelStoreOwner2) owner.defaultCreationExtras() else EmptyExtras.instance
            val factory = ReflectionRegistry.factory
            val loadedViewModel = LookupHelpers.viewModel(factory.kotlinClass(ViewModelLike::class.java), owner, null, extras, composer) as ViewModelLike
            val syncOwner = LocalOwners.current(composer)
            if (syncOwner == null) {
                Coroutines.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val syncExtras = if (syncOwner is ViewModelStoreOwner2) syncOwner.defaultCreationExtras() else EmptyExtras.instance
            val loadedSyncViewModel = LookupHelpers.viewModel(factory.kotlinClass(SyncViewModel::class.java), syncOwner, null, syncExtras, composer) as SyncViewModel
            flags = dirty and 0x7e000.inv()
            currentSyncViewModel = loadedSyncViewModel
            currentViewModel = loadedViewModel
        }
        composer.endDefaults()
        val context = composer.consume(AndroidLocals.localContext) as Context
        // Remember slots are positional: each rememberedValue call reads the next slot, so
        // reordering these calls or making one conditional would hand a state the wrong stored
        // value on recomposition. The empty sentinel marks a slot that is new and must be filled.
        var bundleValue = composer.rememberedValue()
        val empty = RememberSlots.empty
        if (bundleValue === empty) {
            // The bundle state is seeded from the first bundle seen; later bundle arguments do not
            // replace it, because the slot is only written while empty.
            bundleValue = ComposeState.mutableStateOf(bundle)
            composer.updateRememberedValue(bundleValue)
        }
        val bundleState = bundleValue as MutableState
        var filesValue = composer.rememberedValue()
        if (filesValue === empty) {
            val collected = ArrayList<Any?>()
            filesValue = collected
            // The file list is built once: uris for which readFileInfo returns null are dropped,
            // and later changes to uris do not rebuild it because this slot has no key. Example:
            // three uris with one unreadable gives a two-item list.
            for (uri in uris) {
                val info = FileInfoUtil.readFileInfo(context, uri as Uri)
                if (info != null) {
                    collected.add(info)
                }
            }
            composer.updateRememberedValue(filesValue)
        }
        val files = filesValue as List<*>
        var uploadingValue = composer.rememberedValue()
        if (uploadingValue === empty) {
            uploadingValue = ComposeState.mutableStateOf(false)
            composer.updateRememberedValue(uploadingValue)
        }
        val uploadingState = uploadingValue as MutableState
        val sheetState = ComposeLambdas.rememberSheetState(null, null, null, composer, 7)
        val scrollState = ReminderHelpers.rememberScrollState(composer)
        // With exactly one readable file, that file starts selected; with zero or several files,
        // nothing is selected.
        val singleFile = files.size == 1
        var selectedValue = composer.rememberedValue()
        if (selectedValue === empty) {
            selectedValue = ComposeState.mutableStateOf(if (singleFile) Lists.first(files) as FileInfo else null)
            composer.updateRememberedValue(selectedValue)
        }
        val selectedFile = selectedValue as MutableState
        var isImageValue = composer.rememberedValue()
        // Image mode is fixed at first composition from the selected file's mime type: "image/png"
        // gives true, while "application/pdf" or no selection gives false.
        if (isImageValue === empty) {
            val selected = selectedFile.getValue() as FileInfo?
            val isImage = if (selected != null) selected.mimeType.startsWith("image/") else false
            isImageValue = ComposeState.mutableStateOf(isImage)
            composer.updateRememberedValue(isImageValue)
        }
        val isImageState = isImageValue as MutableState
        // With no selection the image lookup receives an empty name.
        val current = selectedFile.getValue() as FileInfo?
        val preview = FileInfoUtil.rememberImage(if (current != null) current.name else "", composer, 2)
        val quota = currentViewModel!!.storageQuota()
        // The per-file error is recomputed only on first use or when files or the quota reports a
        // change; a null quota leaves no error.
        val quotaChanged = composer.changed(files) or composer.changed(quota)
        var sizeErrorValue = composer.rememberedValue()
        if (quotaChanged || sizeErrorValue === empty) {
            val currentQuota = currentViewModel.storageQuota()
            sizeErrorValue = null
            if (currentQuota != null) {
                val limits = currentQuota.limits
                val maxFileSize = limits.maxFileSize
                // Only the first file above maxFileSize matters, and the message shows the limit
                // label, not the file. Example: sizes of 3 MB and 5 MB against a 4 MB limit stop
                // at the second file with one message.
                for (file in files) {
                    if ((file as FileInfo).size > maxFileSize) {
                        sizeErrorValue = context.getString(R.string.upload_individual_file_size_error, limits.maxFileSizeLabel)
                        break
                    }
                }
            }
            composer.updateRememberedValue(sizeErrorValue)
        }
        val sizeError = sizeErrorValue as String?
        val totalQuota = currentViewModel.storageQuota()
        val filesChanged = composer.changed(files)
        val totalChanged = composer.changed(totalQuota) or filesChanged
        var totalErrorValue = composer.rememberedValue()
        // The overall check compares the summed size of all files with remainingBytes. Example: 3
        // MB plus 5 MB is 8 MB; with 6 MB remaining the account-limit message is produced, with
        // exactly 8 MB remaining it is not, since equality passes.
        if (totalChanged || totalErrorValue === empty) {
            val currentQuota = currentViewModel.storageQuota()
            val message: String?
            if (currentQuota != null) {
                var total = 0L
                for (file in files) {
                    total += (file as FileInfo).size
                }
                if (currentQuota.remainingBytes < total) {
                    message = context.getString(R.string.upload_overall_account_limit_error, currentQuota.limits.totalLabel)
                } else {
                    message = null
                }
            } else {
                message = null
            }
            composer.updateRememberedValue(message)
            totalErrorValue = message
        }
        val totalError = totalErrorValue as String?
        val title: String
        // A null entryId means a fresh upload and any id means attaching to that entry; the two
        // branches use separate replace-group keys. Both titles count uris.size, so unreadable
        // uris still count in the title although files leaves them out.
        if (entryId == null) {
            composer.startReplaceGroup(-338986478)
            title = PrimitiveUtils.formattedString(R.string.uploading_files_title, arrayOf<Any>(uris.size), composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-338892238)
            title = PrimitiveUtils.formattedString(R.string.attaching_files_title, arrayOf<Any>(uris.size), composer)
            composer.end(false)
        }
        // The fourth argument follows the remembered image-mode state. flags shr 6 and 0xe moves
        // onDismiss's slot 2, bits 7 to 9, into slot 0, since onDismiss is the callee's first
        // argument.
        ProgressBarKt.TitledSheet(
            onDismiss,
            title,
            null,
            isImageState.getValue() as Boolean,
            false,
            false,
            false,
            0.0f,
            false,
            null,
            null,
            ComposeLambdas.rememberLambda(
                -1858735037,
                UploadSheetContent(
                    singleFile, files, bundle, currentSyncViewModel, sizeError, totalError, currentViewModel,
                    scrollState, onDismiss, isImageState, bundleState, entryId, preview, uploadingState,
                    sheetState, uris
                ),
                composer
            ),
            composer,
            flags shr 6 and 0xe,
            2036
        )
        // The resolved view models, not the nullable arguments, are the ones recorded for the
        // restart block.
        usedViewModel = currentViewModel
        usedSyncViewModel = currentSyncViewModel
    } else {
        composer.skipToGroupEnd()
        usedViewModel = viewModel
        usedSyncViewModel = syncViewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object gets the caller's original changed value, not dirty, together with
        // the resolved view models.
        scope.updateBlock = UploadAttachmentsRestart(bundle, entryId, onDismiss, uris, usedViewModel, usedSyncViewModel, changed, 0)
    }
}

/**
 * Builds a FloatAnimatable starting at initial with the float vector converter; 0.01f and 8 are
 * the remaining constructor arguments.
 */
fun createSpring(initial: Float): FloatAnimatable {
    return FloatAnimatable(initial, VectorConverters.floatConverter, 0.01f, 8)
}

/**
 * Preview that renders two sample entry cards: a file entry holding a document attachment and a
 * photo attachment, and a mixed-content entry with one image attachment. All data comes from
 * PreviewData with copies adjusted here; nothing is remembered, so each run rebuilds the samples.
 */
fun PreviewEntries(changed: Int, composer: Composer) {
    // One file size shared by both attachments of the first card.
    val fileSize: Long? = 23124123L
    composer.startRestartGroup(-956793209)
    // This composable has no parameters, so changed alone decides whether the body runs.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val tags = PreviewData.sampleTags()
        // Capacity comes from the tag count (10 when the size is not known) and is never below 16;
        // tags that share an id keep only the last one put.
        val capacity = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(tags, 10))
        val tagsById = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (tag in tags) {
            tagsById.put((tag as EntryTag).id, tag)
        }
        val entry = PreviewData.sampleEntry()
        val reportAttachment = PreviewData.sampleAttachment().copy(
            type = 6,
            previewImageUrl = null,
            title = "Quarterly Report (Q4 2024).pdf",
            description = "Financials and data and such",
            fileSize = fileSize,
        )
        val reportPair = KeyValuePair("dfsddg", reportAttachment)
        val sampleAttachment = PreviewData.sampleAttachment()
        val uri = Uri.parse("file:///android_asset/about_me_photo.jpeg")
        val photoAttachment = sampleAttachment.copy(
            type = 1,
            previewImageUrl = uri.toString(),
            title = "Drive Link - Photoshoot",
            description = "All the photos from the conference",
            fileSize = fileSize,
        )
        val photoPair = KeyValuePair("sddsaf23", photoAttachment)
        val attachmentsById = MapUtils.hashMapOf(reportPair, photoPair)
        // The entry gets the first sample tag's id, or an empty tag list when there are no sample
        // tags.
        val firstTag = Lists.firstOrNull(tags) as EntryTag?
        val filesEntry = entry.copy(
            title = "Files to upload",
            tagIds = ListUtils.listOfNotNull(if (firstTag != null) firstTag.id else null),
            attachments = attachmentsById,
            content = "For the end of year report",
        )
        val bundle = PreviewData.sampleBundle()
        val bundleTags = PreviewData.sampleTags()
        val noItems = EmptyItems.instance
        // The holder passed to the card combines the sample bundle with a fresh tag list, tagsById
        // and the TINTED card style.
        PreviewTools.EntryCard(
            EntryMapper.toEntryHolder(
                filesEntry,
                BundleHolder.copyWith(BundleHelpers.toHolder(bundle, bundleTags, noItems), null, null, tagsById, CardStyle.TINTED, 2147418079),
                null,
                null,
                6
            ),
            null, null, true, false, false, false, null, null, null, null, null, composer, 3072, 0, 4086
        )

        val mixedEntry = PreviewData.sampleEntry()
        val mixedContentType = EntryType.STANDARD_MIXED_CONTENT.value
        // A sample poster attachment whose preview is then swapped for a bundled asset image, so
        // the second card shows the local picture with the poster's title and description.
        val posterAttachment = RawAttachment(
            type = 32,
            previewImageUrl = "https://a.ltrbxd.com/resized/film-poster/8/2/9/3/6/4/829364-the-wonderful-story-of-henry-sugar-0-1000-0-1500-crop.jpg?v=887a913aa6",
            title = "The Wonderful Story of Henry Sugar",
            description = "A rich man learns about a guru who can see without using his eyes. He sets out to master the skill in order to cheat at gambling.",
        )
        val puppyUri = Uri.parse("file:///android_asset/puppy.jpg")
        val puppyAttachment = posterAttachment.copy(previewImageUrl = puppyUri.toString())
        val puppyPair = KeyValuePair("34234rfsd", puppyAttachment)
        // The mixed-content copy has an empty title and a single attachment.
        PreviewTools.EntryCard(
            EntryMapper.toEntryHolder(
                mixedEntry.copy(
                    title = "",
                    entryType = mixedContentType,
                    attachments = MapUtils.hashMapOf(puppyPair),
                ),
                BundleHelpers.toHolder(PreviewData.sampleBundle(), PreviewData.sampleTags(), noItems),
                null,
                null,
                6
            ),
            null, null, false, true, false, false, null, null, null, null, null, composer, 24576, 0, 4078
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PreviewRestart(changed, 3)
    }
}

/**
 * Shows text in an animated-visibility box clipped to rounded corners of 8. defaults marks omitted
 * parameters: bit 2 for modifier (becomes ModifierRoot.instance), bit 4 for visible (becomes true)
 * and bit 8 for textColor (becomes the theme's primary). Whenever the defaults are computed,
 * backgroundColor is replaced by getDefaultShadowColor of the theme colors.
 */
fun AnimatedLabel(
    text: String,
    modifier: Modifier?,
    visible: Boolean,
    textColor: Long,
    backgroundColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var isVisible = visible
    var color = textColor
    var background = backgroundColor
    composer.startRestartGroup(-2028686519)
    // Slot 0 for text is always compared and combined with changed, even when the caller already
    // filled it.
    var dirty = changed or (if (composer.changed(text)) 4 else 2)
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val visibleDefault = defaults and 4
    val visibleDirty: Int = if (visibleDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.changed(isVisible)) 256 else 128)
    }
    // Slot 3 for textColor is compared only when it was not defaulted; slot 4 for backgroundColor
    // is marked unchanged with 0x2000 without comparing.
    var colorDirty = visibleDirty or (if ((defaults and 8) == 0 && composer.changed(color)) 2048 else 1024) or 0x2000
    var resolvedVisible = true
    val resolvedModifier: Modifier?
    val resolvedColor: Long
    // 0x2493 covers bit 0 and the low bit of slots 0 to 4; 9362 (0x2492) is that pattern without
    // bit 0, so only a run with all five slots unchanged and bit 0 clear makes the second argument
    // false.
    if (composer.shouldExecute(colorDirty and 1, (colorDirty and 0x2493) != 9362)) {
        composer.startDefaults()
        val base = ModifierRoot.instance
        val flags: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // When defaults are reused, the textColor slot is cleared if textColor was defaulted,
            // and the backgroundColor slot, bits 13 to 15, is cleared in every case.
            flags = (if ((defaults and 8) != 0) colorDirty and 0x1c00.inv() else colorDirty) and 0xe000.inv()
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) base else modifier
            if (visibleDefault == 0) {
                resolvedVisible = isVisible
            }
            if ((defaults and 8) != 0) {
                color = (composer.consume(ThemeLocals.localTheme) as AppTheme).colors.primary
                colorDirty = colorDirty and 0x1c00.inv()
            }
            background = getDefaultShadowColor((composer.consume(ThemeLocals.localTheme) as AppTheme).colors)
            flags = colorDirty and 0xe000.inv()
            isVisible = resolvedVisible
        }
        composer.endDefaults()
        resolvedColor = color
        // The clip always applies to ModifierRoot.instance, while the resolved modifier, color,
        // text and background go to LabelContent for the inner content. flags shr 6 and 0xe moves
        // the visible slot 2 into slot 0 to match the callee's first argument.
        VisualHelpers.AnimatedVisibility(
            isVisible,
            ModifierExtensions.clip(base, RoundedShapes.corner(8.0f)),
            null,
            null,
            null,
            ComposeLambdas.rememberLambda(-526769807, LabelContent(resolvedModifier, resolvedColor, text, background), composer),
            composer,
            (flags shr 6 and 0xe) or 0x30000,
            28
        )
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedColor = color
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart keeps the resolved visibility and colors but the original changed and
        // defaults bits.
        scope.updateBlock = LabelRestart(text, resolvedModifier, isVisible, resolvedColor, background, changed, defaults)
    }
}

/**
 * Preview of four bundle cards: the default sample bundle with two tags, then three renamed
 * copies. The second and third get the sample tags twice through Lists.plus, so each tag appears
 * two times; the last gets one copy.
 */
fun PreviewBundleLists(changed: Int, composer: Composer) {
    composer.startRestartGroup(-8761217)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val bundle = PreviewData.sampleBundle()
        val tags = Lists.take(PreviewData.sampleTags(), 2)
        val noItems = EmptyItems.instance
        LayoutHelpers.BundleCard(BundleHelpers.toHolder(bundle, tags, noItems), null, true, false, false, null, null, false, null, null, composer, 384, 1018)

        val movies = BundleHelpers.toHolder(
            PreviewData.sampleBundle().copy(name = "Movies watchlist"),
            Lists.plus(PreviewData.sampleTags(), PreviewData.sampleTags()),
            noItems
        )
        LayoutHelpers.BundleCard(movies, null, false, false, false, null, null, false, null, null, composer, 0, 1022)

        val shopping = BundleHelpers.toHolder(
            PreviewData.sampleBundle().copy(name = "Shopping list"),
            Lists.plus(PreviewData.sampleTags(), PreviewData.sampleTags()),
            noItems
        )
        LayoutHelpers.BundleCard(shopping, null, false, false, false, null, null, false, null, null, composer, 0, 1022)

        val bookmarks = BundleHelpers.toHolder(
            PreviewData.sampleBundle().copy(name = "Bookmarks"),
            PreviewData.sampleTags(),
            noItems
        )
        LayoutHelpers.BundleCard(bookmarks, null, false, true, false, null, null, false, null, null, composer, 3072, 1014)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PreviewRestart(changed, 4)
    }
}

/**
 * Button whose paddings animate between expanded and collapsed values, with a height of 36 unless
 * given. Eleven parameters need two change words: slots 0 to 9 live in changed, and highlighted is
 * slot 0 of changed1. defaults bits 0x10, 0x20, 0x40, 0x80 and 0x100 mark showLabel, endPadding,
 * height, containerColor and contentColor as omitted.
 */
fun ExpandableIconButton(
    onClick: ComposeCallback,
    label: String,
    icon: IconImage?,
    expanded: Boolean,
    showLabel: Boolean,
    endPadding: Float,
    height: Float,
    containerColor: Long,
    contentColor: Long,
    selected: Boolean,
    highlighted: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var showLabelValue = showLabel
    var endPaddingValue = endPadding
    var heightValue = height
    var container = containerColor
    var content = contentColor
    composer.startRestartGroup(2061505446)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(expanded)) 2048 else 1024)
    }
    // A defaulted showLabel, endPadding or height gets value 3 in its slot (0x6000, 0x30000,
    // 0x180000) instead of a comparison.
    val showLabelDefault = defaults and 0x10
    if (showLabelDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(showLabelValue)) 16384 else 8192)
    }
    val endPaddingDefault = defaults and 0x20
    if (endPaddingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(endPaddingValue)) 131072 else 65536)
    }
    val heightDefault = defaults and 0x40
    if (heightDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(heightValue)) 1048576 else 524288)
    }
    // Colors are compared only when not defaulted by bits 0x80 and 0x100; a defaulted color gets
    // the unchanged value.
    if ((changed and 0xc00000) == 0) {
        val containerBits: Int
        if ((defaults and 0x80) == 0 && composer.changed(container)) {
            containerBits = 8388608
        } else {
            containerBits = 4194304
        }
        dirty = dirty or containerBits
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composer.changed(content)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 536870912 else 268435456)
    }
    val dirty1: Int = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changed(highlighted)) 4 else 2)
    } else {
        changed1
    }
    val clickable = true
    val resolvedShowLabel: Boolean
    val resolvedHeight: Float
    // 0x12492493 checks bit 0 and all ten slots of dirty against the all-unchanged value 306783378
    // (0x12492492); the second test keeps the body running whenever highlighted's slot in dirty1
    // does not read unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            dirty = if ((defaults and 0x100) != 0) dirty and 0xe000000.inv() else dirty
        } else {
            // Defaults: showLabel true, endPadding 0, height 36, containerColor the theme's
            // tertiary and contentColor the theme's surface; defaulted color slots are cleared
            // from dirty.
            if (showLabelDefault != 0) {
                showLabelValue = true
            }
            if (endPaddingDefault != 0) {
                endPaddingValue = 0.0f
            }
            heightValue = if (heightDefault != 0) 36.0f else heightValue
            if ((defaults and 0x80) != 0) {
                container = (composer.consume(ThemeLocals.localTheme) as AppTheme).colors.tertiary
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x100) != 0) {
                content = (composer.consume(ThemeLocals.localTheme) as AppTheme).colors.surface
                dirty = dirty and 0xe000000.inv()
            }
        }
        composer.endDefaults()
        val haptics = composer.consume(CompositionLocals.localHaptics) as HapticPerformer
        // Three animated values follow expanded: horizontal padding 12 expanded versus 9
        // collapsed, trailing padding 18 versus 0, and icon padding 0 versus 9; toggling expanded
        // animates each toward its new target.
        val horizontalPadding = FloatAnimations.animateAsState(if (expanded) 12.0f else 9.0f, null, "padding", composer, 384, 10)
        val trailingPadding = FloatAnimations.animateAsState(if (expanded) 18.0f else 0.0f, null, "padding", composer, 384, 10)
        val iconPadding = FloatAnimations.animateAsState(if (expanded) 0.0f else 9.0f, null, "iconPadding", composer, 384, 10)
        val contentPadding = EdgePadding(0.0f, 0.0f, 0.0f, 0.0f)
        val outerPadding = LayoutHelpers.paddingValuesOf(0.0f, 0.0f, endPaddingValue, 0.0f, 11)
        val sizedModifier = SizeModifiers.height(ModifierRoot.instance, heightValue)
        // dirty shr 27 and 0xe brings selected's slot 9, bits 28 to 30, down to slot 0, and dirty1
        // shl 3 and 0x70 moves highlighted to slot 1, matching their order in rememberBorder.
        val border = BorderHelpers.rememberBorder(selected, highlighted, composer, (dirty shr 27 and 0xe) or (dirty1 shl 3 and 0x70), 12)
        // The handler is rebuilt when the haptics instance changes or when onClick's slot reads 4,
        // changed; clickable is always true, so the second operand reduces to that slot test.
        // Example: 2 in bits 1 to 3 and the same haptics reuse the stored HapticClick.
        val clickChanged = composer.changedInstance(haptics) or (if ((dirty and 0xe) != 4) false else clickable)
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler === RememberSlots.empty) {
            clickHandler = HapticClick(22, haptics, onClick)
            composer.updateRememberedValue(clickHandler)
        }
        resolvedHeight = heightValue
        resolvedShowLabel = showLabelValue
        // (dirty shr 18 and 0x70) moves containerColor's slot 7, bits 22 to 24, to slot 1 of the
        // callee's second change word, where container is the twelfth argument.
        FileInfoUtil.ClickableSurface(
            sizedModifier, null, false, false, null, null, false, null, outerPadding, contentPadding, border,
            container, false, clickHandler as ComposeCallback, null,
            ComposeLambdas.rememberLambda(
                263427860,
                IconButtonContent(resolvedHeight, expanded, resolvedShowLabel, icon, label, content, trailingPadding, iconPadding, horizontalPadding),
                composer
            ),
            composer, 805306368, (dirty shr 18 and 0x70) or 0x30000, 20734
        )
    } else {
        composer.skipToGroupEnd()
        resolvedHeight = heightValue
        resolvedShowLabel = showLabelValue
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconButtonRestart(
            onClick, label, icon, expanded, resolvedShowLabel, endPaddingValue, resolvedHeight, container, content,
            selected, highlighted, changed, changed1, defaults
        )
    }
}

/**
 * Opens a sheet to insert a link or edit the one under the selection. On first composition it
 * looks for a FormatSpan with formatType 16 overlapping the selection, reads that span's text and
 * parses it as a bracketed label followed by a parenthesized url; a match yields a LinkInfo with
 * label, span bounds and url, otherwise the dialog inserts. Text and url live in two remembered
 * states passed, with editor and the selection, to LinkSheetContent.
 */
fun EditLinkDialog(editor: EditTextLike, onDismiss: ComposeCallback, composer: Composer, changed: Int) {
    composer.startRestartGroup(-613988739)
    // Only editor is compared; onDismiss has no slot here, so the slot-1 bit read by the 0x13 skip
    // test comes only from the caller's changed.
    val dirty = (if (composer.changedInstance(editor)) 4 else 2) or changed
    var hasSelection = false
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Selection indices are read on every run, while the parsed link is remembered from the
        // first run only.
        val selectionStart = editor.getSelectionStart()
        val selectionEnd = editor.getSelectionEnd()
        var linkValue = composer.rememberedValue()
        val empty = RememberSlots.empty
        val blank = ""
        if (linkValue === empty) {
            val text: Spanned? = editor.getText()
            val spans: Array<FormatSpan>? = if (text != null) {
                text.getSpans(selectionStart, selectionEnd, FormatSpan::class.java)
            } else {
                null
            }
            var linkSpan: FormatSpan? = null
            if (spans != null) {
                // The first span of that format type wins; later spans in the array are ignored.
                for (span in spans) {
                    if (span.formatType == 16) {
                        linkSpan = span
                        break
                    }
                }
            }
            if (linkSpan != null) {
                val startText: Spanned? = editor.getText()
                // When the editor has no text the span bounds fall back to 0.
                val spanStart: Int = if (startText != null) startText.getSpanStart(linkSpan) else 0
                val endText: Spanned? = editor.getText()
                val spanEnd: Int = if (endText != null) endText.getSpanEnd(linkSpan) else 0
                val fullText: CharSequence? = editor.getText()
                val linkText = fullText?.subSequence(spanStart, spanEnd)?.toString() ?: ""
                // Groups 1 and 2 capture the bracketed label and the parenthesized target, both
                // non-greedy; for "[label](target)" they are "label" and "target". Text without
                // that shape gives no match, and the dialog then falls back to insert mode.
                val pattern = Pattern.compile("\\[(.+?)]\\((.+?)\\)")
                val matcher = pattern.matcher(linkText)
                val match = LookupHelpers.findMatch(matcher, 0, linkText)
                if (match != null) {
                    val label = (match.groupValues() as GroupList).get(1) as String
                    val url = (match.groupValues() as GroupList).get(2) as String
                    linkValue = LinkInfo(label, spanStart, spanEnd, url)
                } else {
                    linkValue = null
                }
            } else {
                linkValue = null
            }
            composer.updateRememberedValue(linkValue)
        }
        val link = linkValue as LinkInfo?
        val isEditing = link != null
        // A selection counts only when no link is being edited and the range is non-empty with
        // both ends non-negative; a caret with start equal to end, or an unset index of -1, does
        // not count.
        if (!isEditing && selectionStart != selectionEnd && selectionStart >= 0 && selectionEnd >= 0) {
            hasSelection = true
        }
        var textValue = composer.rememberedValue()
        if (textValue === empty) {
            // Initial text prefers the link label, then the selected text, then an empty string.
            val initialText: String?
            if (link != null) {
                initialText = link.text
            } else if (hasSelection) {
                val fullText: CharSequence? = editor.getText()
                initialText = fullText?.subSequence(selectionStart, selectionEnd)?.toString() ?: ""
            } else {
                initialText = ""
            }
            textValue = ComposeState.mutableStateOf(initialText)
            composer.updateRememberedValue(textValue)
        }
        val textState = textValue as MutableState
        var urlValue = composer.rememberedValue()
        // The url field starts with the link's url when editing, otherwise blank.
        if (urlValue === empty) {
            val url: String? = if (link != null) link.url else null
            urlValue = ComposeState.mutableStateOf(url ?: blank)
            composer.updateRememberedValue(urlValue)
        }
        val urlState = urlValue as MutableState
        ProgressBarKt.TitledSheet(
            onDismiss,
            if (isEditing) "Edit link" else "Insert link",
            null,
            false,
            false,
            false,
            false,
            0.0f,
            false,
            null,
            null,
            ComposeLambdas.rememberLambda(
                -1017645935,
                LinkSheetContent(onDismiss, textState, urlState, editor, hasSelection, selectionStart, selectionEnd, link),
                composer
            ),
            composer,
            6,
            2044
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = EditLinkRestart(editor, changed, 16, onDismiss)
    }
}

/**
 * Floating action button that passes an icon tied to expanded into SizedFab. containerColor is
 * used as given, while contentColor is replaced by contentColorFor(containerColor) whenever the
 * defaults are computed; the constants 0x400000 and 0x30000000 fill two slots with fixed values
 * instead of comparisons.
 */
fun ExpandFab(
    onClick: ComposeCallback,
    modifier: Modifier?,
    expanded: Boolean,
    shape: ShapeSpec?,
    containerColor: Long,
    contentColor: Long,
    elevation: ElevationSpec?,
    composer: Composer,
    changed: Int,
) {
    var resolvedContentColor = contentColor
    composer.startRestartGroup(-1161000600)
    val dirty = changed or
        (if (composer.changedInstance(onClick)) 256 else 128) or
        (if (composer.changed(shape)) 131072 else 65536) or
        (if (composer.changed(containerColor)) 1048576 else 524288) or
        0x400000 or
        (if (composer.changed(elevation)) 67108864 else 33554432) or
        0x30000000
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // Both branches clear bits 22 to 24 from flags.
            flags = dirty and 0x1c00000.inv()
        } else {
            resolvedContentColor = ColorSchemeHelper.contentColorFor(containerColor, composer)
            flags = dirty and 0x1c00000.inv()
        }
        composer.endDefaults()
        val iconContent = ComposeLambdas.rememberLambda(632971498, FabIcon(expanded, 0, 0.toByte()), composer)
        // shr 9 moves every slot down three positions before the masks pick them out for
        // SizedFab's change word; 0xc00030 and 0x180000 add fixed bits.
        val shifted = flags shr 9
        SizedFab(
            onClick, modifier, shape, containerColor, resolvedContentColor, elevation, iconContent, composer,
            (shifted and 0x70000) or
                ((flags shr 6 and 0xe) or 0xc00030 or (shifted and 0x380) or (shifted and 0x1c00)) or
                0x180000
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ExpandFabRestart(onClick, modifier, expanded, shape, containerColor, resolvedContentColor, elevation, changed)
    }
}

/**
 * Forwards to FabSurface with the typography style from styleFor(9). Its eight slots cover the
 * seven value parameters plus one compared against null.
 */
fun SizedFab(
    onClick: ComposeCallback,
    modifier: Modifier?,
    shape: ShapeSpec?,
    containerColor: Long,
    contentColor: Long,
    elevation: ElevationSpec?,
    content: RestartableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(748201188)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(contentColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(elevation)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null as Any?)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
    }
    // 0x492493 checks bit 0 and slots 0 to 7; 4793490 (0x492492) is the all-unchanged pattern.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val textStyle = TypographyTokens.styleFor(9, composer)
        // FabSurface takes textStyle and two fixed sizes right after onClick, so every later slot
        // moves up three positions: shl 9 carries modifier from slot 1 to slot 4, shape to 5, and
        // so on through slot 9, while onClick keeps slot 0. The content lambda in slot 7 goes to
        // the second word: dirty shr 21 and 0xe moves bits 22 to 24 into its slot 0.
        val shifted = dirty shl 9
        FabSurface(
            onClick, textStyle, modifier, shape, containerColor, contentColor, elevation!!, content, composer,
            (dirty and 0xe) or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or
                (0x1c00000 and shifted) or (0xe000000 and shifted) or (shifted and 0x70000000),
            dirty shr 21 and 0xe
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SizedFabRestart(onClick, modifier, shape, containerColor, contentColor, elevation, content, changed)
    }
}

/**
 * Remembers an interaction source and a semantics block, runs an ElevationAnimator from two
 * launched effects, and passes defaultElevation and the animator's current value to Surface. The
 * two 56f comparisons fill slots 2 and 3 with a constant value.
 */
fun FabSurface(
    onClick: ComposeCallback,
    textStyle: TextStyleSpec,
    modifier: Modifier?,
    shape: ShapeSpec?,
    containerColor: Long,
    contentColor: Long,
    elevation: ElevationSpec,
    content: RestartableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(121669932)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(textStyle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(56.0f)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(56.0f)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(containerColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentColor)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(elevation)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null as Any?)) 536870912 else 268435456)
    }
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(content)) 4 else 2) else changed1
    val flagged = true
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // The interaction source is read inside its own replace group; an empty slot makes
        // rememberInteractionSource supply it.
        composer.startReplaceGroup(-282853233)
        val remembered = composer.rememberedValue()
        val empty = RememberSlots.empty
        val interactionSource = (if (remembered === empty) ComposeError.rememberInteractionSource(composer) else remembered) as Function1Handler
        composer.end(false)
        var semanticsBlock = composer.rememberedValue()
        // The semantics block is created once and never rekeyed.
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsRole(28)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticModifier = SemanticsHelpers.semantics(modifier, false, semanticsBlock as UnaryCallback)
        val defaultElevation = elevation.defaultElevation
        val shiftedDirty = dirty shr 21
        val elevationBits = shiftedDirty and 0x70
        val sourceChanged = composer.changed(interactionSource)
        var animatorValue = composer.rememberedValue()
        // A new animator, seeded with the four elevation values, is made only when the interaction
        // source changes; a new elevation alone does not rebuild it, but rebuilds the effect
        // below.
        if (sourceChanged || animatorValue === empty) {
            animatorValue = ElevationAnimator(elevation.defaultElevation, elevation.pressedElevation, elevation.hoveredElevation, elevation.focusedElevation)
            composer.updateRememberedValue(animatorValue)
        }
        val animator = animatorValue as ElevationAnimator
        // elevationBits is elevation's slot 8, bits 25 to 27, shifted to bits 4 to 6. Slot value 2
        // (0x20, changed) sets the flag directly; value 0 (unknown) xors to 48, above 32, so
        // composer.changed(elevation) decides; value 1 (0x10, unchanged) xors to 32 and value 3
        // xors to 0, both skipping the comparison.
        val effectChanged = composer.changedInstance(animator) or
            (if (((elevationBits xor 0x30) <= 32 || !composer.changed(elevation)) && (shiftedDirty and 0x30) != 32) false else flagged)
        var effectValue = composer.rememberedValue()
        if (effectChanged || effectValue === empty) {
            effectValue = ElevationEffect(animator, elevation, null, 0)
            composer.updateRememberedValue(effectValue)
        }
        // elevation and interactionSource are passed as the keys of the two effects.
        EffectHelpers.launchedEffect(effectValue as BinaryCallback, composer, elevation)
        val interactionChanged = composer.changed(interactionSource) or composer.changedInstance(animator)
        var interactionValue = composer.rememberedValue()
        if (interactionChanged || interactionValue === empty) {
            interactionValue = InteractionEffect(interactionSource, animator, null, 27)
            composer.updateRememberedValue(interactionValue)
        }
        EffectHelpers.launchedEffect(interactionValue as BinaryCallback, composer, interactionSource)
        // Reads the animator's current Dp value during composition.
        val currentElevation = (animator.animatable.internalState.valueHolder.getValue() as DpValue).value
        val surfaceContent = ComposeLambdas.rememberLambda(-1779603465, FabContent(contentColor, textStyle, content, 1), composer)
        val flags = dirty shr 6
        // dirty shr 6 shifts each slot down two positions: shape from slot 5 to 3, containerColor
        // from 6 to 4 and contentColor from 7 to 5, matching their places in the Surface call;
        // onClick keeps slot 0 through dirty and 0xe.
        SurfaceBox.Surface(
            onClick, semanticModifier, false, shape, containerColor, contentColor, defaultElevation, currentElevation,
            interactionSource, surfaceContent, composer,
            (dirty and 0xe) or (flags and 0x1c00) or (0xe000 and flags) or (flags and 0x70000),
            260
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FabSurfaceRestart(onClick, textStyle, modifier, shape, containerColor, contentColor, elevation, content, changed, changed1)
    }
}

/**
 * Lays out one welcome page in a centered, vertically scrolling column padded 18 and 20, with the
 * caller's modifier appended after the padding. Pages 0 to 5 each show one WelcomeSection; any
 * other number produces an empty group and an empty column.
 */
fun WelcomeSheetPage(page: Int, changed: Int, composer: Composer, modifier: Modifier) {
    composer.startRestartGroup(1926504465)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(page)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val alignment = LayoutDefaults.centerHorizontally
        val columnModifier = LayoutHelpers.padding(
            ModifierExtensions.verticalScroll(SizeModifiers.filledWidth, ModifierExtensions.rememberScroll(0, 1, composer), false, true),
            18.0f,
            20.0f
        ).then(modifier)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.center, alignment, composer, 54)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.getCurrentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        // On first insertion a new node is made with TreeNode.constructor, otherwise the existing
        // node is reused; measure policy, locals and key hash are set before finishNodeSetup, the
        // modifier after it, and end(true) closes the node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.constructor)
        } else {
            composer.useNode()
        }
        TargetInfo.setNodeValue(LayoutDefaults.setMeasurePolicy, composer, measurePolicy)
        TargetInfo.setNodeValue(LayoutDefaults.setLocals, composer, locals)
        TargetInfo.setNodeValue(LayoutDefaults.setCompositeKeyHash, composer, keyHash)
        TargetInfo.finishNodeSetup(composer)
        TargetInfo.setNodeValue(LayoutDefaults.setModifier, composer, materialized)
        // Each page has its own replace-group key, so changing page replaces the section instead
        // of reusing slots across pages.
        when (page) {
            0 -> {
                composer.startReplaceGroup(254548475)
                // Pages 0, 4 and 5 show a drawable and default the icon with bit 8; pages 1 to 3
                // show an icon lambda and default the image with bit 4.
                WelcomeSection(R.string.welcome_sheet_welcome_title, R.string.welcome_sheet_welcome_content, R.drawable.bundled_logo, null, composer, 0, 8)
                composer.end(false)
            }

            1 -> {
                composer.startReplaceGroup(254555917)
                WelcomeSection(R.string.welcome_sheet_bundles_title, R.string.welcome_sheet_bundles_content, null, ComposeLambdas.bundlesIcon, composer, 3072, 4)
                composer.end(false)
            }

            2 -> {
                composer.startReplaceGroup(254564910)
                WelcomeSection(R.string.welcome_sheet_attachments_title, R.string.welcome_sheet_attachments_content, null, ComposeLambdas.attachmentsIcon, composer, 3072, 4)
                composer.end(false)
            }

            3 -> {
                composer.startReplaceGroup(254574084)
                WelcomeSection(R.string.welcome_sheet_tags_title, R.string.welcome_sheet_tags_content, null, ComposeLambdas.tagsIcon, composer, 3072, 4)
                composer.end(false)
            }

            4 -> {
                composer.startReplaceGroup(254587716)
                WelcomeSection(R.string.welcome_sheet_all_the_rest_title, R.string.welcome_sheet_all_the_rest_content, R.drawable.wizard_rest, null, composer, 0, 8)
                composer.end(false)
            }

            5 -> {
                composer.startReplaceGroup(254595385)
                WelcomeSection(R.string.welcome_sheet_web_app_title, R.string.welcome_sheet_web_app_content, R.drawable.wizard_web, null, composer, 0, 8)
                composer.end(false)
            }

            else -> {
                composer.startReplaceGroup(-704364677)
                composer.end(false)
            }
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = WelcomePageRestart(page, changed, modifier)
    }
}

/**
 * Welcome section: an optional image sized 200, a header column holding the optional icon, and a
 * text column with a large title and a body. defaults bit 4 drops the image and bit 8 drops the
 * icon, whatever was passed for them.
 */
fun WelcomeSection(
    titleRes: Int,
    contentRes: Int,
    imageRes: Int?,
    iconContent: BinaryCallback?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-400411080)
    val baseDirty = (if (composer.changed(titleRes)) 4 else 2) or changed or (if (composer.changed(contentRes)) 32 else 16)
    val imageDefault = defaults and 4
    var dirty: Int
    var image: Int? = imageRes
    if (imageDefault != 0) {
        dirty = baseDirty or 0x180
    } else {
        // imageRes is compared as an object, since it is a nullable Int.
        dirty = baseDirty or (if (composer.changed(imageRes as Any?)) 256 else 128)
    }
    val iconDefault = defaults and 8
    val icon: BinaryCallback? = iconContent
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(iconContent)) 2048 else 1024)
    }
    // 0x493 checks bit 0 and slots 0 to 3; 1170 (0x492) is the all-unchanged pattern.
    val resolvedIcon: BinaryCallback?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        var currentIcon: BinaryCallback? = null
        if (imageDefault != 0) {
            image = null
        }
        if (iconDefault == 0) {
            currentIcon = icon
        }
        val base = ModifierRoot.instance
        if (image != null) {
            composer.startReplaceGroup(-1522116914)
            // dirty shr 6 and 0xe moves imageRes's slot 2 into slot 0 for painter.
            DrawingHelpers.Image(
                PrimitiveUtils.painter(image, dirty shr 6 and 0xe, composer),
                null,
                LayoutHelpers.paddingEdges(SizeModifiers.size(base, 200.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7),
                null,
                null,
                0.0f,
                composer,
                440,
                120
            )
        } else {
            composer.startReplaceGroup(-1529423862)
        }
        composer.end(false)
        val headerModifier = LayoutHelpers.paddingEdges(base, 6.0f, 0.0f, 6.0f, 22.0f, 2)
        val alignment = LayoutDefaults.centerHorizontally
        val arrangement = Arrangements.top
        val headerPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
        val headerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val headerLocals = composer.getCurrentCompositionLocalMap()
        val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val constructor = TreeNode.constructor
        if (inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = LayoutDefaults.setMeasurePolicy
        TargetInfo.setNodeValue(setMeasurePolicy, composer, headerPolicy)
        val setLocals = LayoutDefaults.setLocals
        TargetInfo.setNodeValue(setLocals, composer, headerLocals)
        val setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash
        TargetInfo.setNodeValue(setCompositeKeyHash, composer, headerKeyHash)
        TargetInfo.finishNodeSetup(composer)
        val setModifier = LayoutDefaults.setModifier
        TargetInfo.setNodeValue(setModifier, composer, headerMaterialized)
        // The empty group and the icon group use different keys, so adding or removing the icon
        // replaces the group.
        if (currentIcon == null) {
            composer.startReplaceGroup(1467452567)
        } else {
            composer.startReplaceGroup(-1615230806)
            // The icon is invoked with its own slot 3, bits 10 to 12, shifted to slot 0.
            currentIcon.invoke(composer, dirty shr 9 and 0xe)
        }
        composer.end(false)
        composer.end(true)
        val textModifier = LayoutHelpers.paddingSymmetric(base, 12.0f, 0.0f, 2)
        val textPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
        val textKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val textLocals = composer.getCurrentCompositionLocalMap()
        val textMaterialized = ModifierMaterializer.materialize(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        TargetInfo.setNodeValue(setMeasurePolicy, composer, textPolicy)
        TargetInfo.setNodeValue(setLocals, composer, textLocals)
        // Here the key hash is set through ComposeError.setCompositeHash rather than setNodeValue,
        // still before the modifier.
        ComposeError.setCompositeHash(textKeyHash, composer, setCompositeKeyHash, composer)
        TargetInfo.setNodeValue(setModifier, composer, textMaterialized)
        val title = PrimitiveUtils.string(titleRes, composer)
        val themeLocal = ThemeLocals.localTheme
        // Title: 36 sp with the emphasis weight and onSurface at 94% alpha over titleLarge; the
        // body below uses titleSmall with onSurface at 80% alpha.
        val titleStyle = (composer.consume(themeLocal) as AppTheme).typography.titleLarge
        val titleSize = ComposeState.textUnitSp(36)
        val titleWeight = FontWeightSpec.emphasis
        val titleModifier = LayoutHelpers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 24.0f, 7)
        val titleColors = (composer.consume(themeLocal) as AppTheme).colors
        TextHelpers.Text(
            title, titleModifier, TimestampHolder.withAlpha(0.94f, titleColors.onSurface), titleSize, titleWeight,
            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1597488, 0, 130984
        )
        val body = PrimitiveUtils.string(contentRes, composer)
        val bodyStyle = (composer.consume(themeLocal) as AppTheme).typography.titleSmall
        val bodyColors = (composer.consume(themeLocal) as AppTheme).colors
        TextHelpers.Text(
            body, null, TimestampHolder.withAlpha(0.8f, bodyColors.onSurface), 0L, null,
            0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
        )
        composer.end(true)
        resolvedIcon = currentIcon
    } else {
        composer.skipToGroupEnd()
        resolvedIcon = icon
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart uses image after defaulting, so a defaulted image restarts as null.
        scope.updateBlock = WelcomeSectionRestart(titleRes, contentRes, image, resolvedIcon, changed, defaults)
    }
}

/**
 * Bottom sheet wrapper: only onDismiss is tracked, its slot passes straight to InfoBottomSheet
 * through dirty and 0xe, and 0x6000 fills slot 4, the content lambda, with value 3.
 */
fun InfoSheet(onDismiss: ComposeCallback, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1099842186)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        TargetInfo.InfoBottomSheet(
            onDismiss, null, 0.0f, false,
            ComposeLambdas.rememberLambda(1146509499, InfoSheetContent(8, onDismiss), composer),
            composer, (dirty and 0xe) or 0x6000, 14
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InfoSheetRestart(changed, 6, onDismiss)
    }
}

/**
 * Welcome flow: fills the column's weight with a revealed pager, then adds a Box of PagerControls
 * given the pager state, onFinish and the remembered coroutine scope.
 */
fun WelcomePager(columnScope: ColumnScopeLike, onFinish: ComposeCallback, composer: Composer, changed: Int) {
    composer.startRestartGroup(-702399940)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(columnScope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFinish)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var scopeValue = composer.rememberedValue()
        val empty = RememberSlots.empty
        if (scopeValue === empty) {
            // The coroutine scope is remembered once, so the controls receive the same scope
            // across recompositions.
            scopeValue = EffectHelpers.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as ScopeHandle
        var pageCountValue = composer.rememberedValue()
        if (pageCountValue === empty) {
            // PageCount(8) is stored once and passed as the page-count callback; the pager starts
            // on page 0.
            pageCountValue = PageCount(8)
            composer.updateRememberedValue(pageCountValue)
        }
        val pagerState = PagerStates.rememberPagerState(0, pageCountValue as ComposeCallback, composer, 384, 3)
        var visibleValue = composer.rememberedValue()
        if (visibleValue === empty) {
            visibleValue = ComposeState.mutableStateOf(false)
            composer.updateRememberedValue(visibleValue)
        }
        val visibleState = visibleValue as MutableState
        var revealValue = composer.rememberedValue()
        // RevealEffect receives the visibility state and is launched with the Unit key, which
        // never changes, so recomposition does not restart it.
        if (revealValue === empty) {
            revealValue = RevealEffect(visibleState, null, 1)
            composer.updateRememberedValue(revealValue)
        }
        EffectHelpers.launchedEffect(revealValue as BinaryCallback, composer, UnitResult.instance)
        val columnModifier = ColumnScopeLike.fillWeight(columnScope)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutDefaults.centerHorizontally, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.getCurrentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.constructor)
        } else {
            composer.useNode()
        }
        TargetInfo.setNodeValue(LayoutDefaults.setMeasurePolicy, composer, measurePolicy)
        TargetInfo.setNodeValue(LayoutDefaults.setLocals, composer, locals)
        TargetInfo.setNodeValue(LayoutDefaults.setCompositeKeyHash, composer, keyHash)
        TargetInfo.finishNodeSetup(composer)
        TargetInfo.setNodeValue(LayoutDefaults.setModifier, composer, materialized)
        RevealHelpers.Reveal(
            visibleState.getValue() as Boolean, 0,
            ComposeLambdas.rememberLambda(812015734, PagerContent(pagerState, 25), composer),
            composer, 384, 2
        )
        composer.end(true)
        BoxLayout.Box(
            LayoutHelpers.paddingEdges(SizeModifiers.filledSize, 0.0f, 0.0f, 16.0f, 0.0f, 11),
            null,
            ComposeLambdas.rememberLambda(-1861378028, PagerControls(pagerState, onFinish, coroutineScope), composer),
            composer,
            390,
            2
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = WelcomePagerRestart(columnScope, onFinish, changed)
    }
}

/**
 * Adds the head modifier node of every child layout node in reverse order, so a caller popping
 * from the end gets them first to last. Example: children a, b, c are added as c, b, a, and
 * popLastChild returns a first. Nothing is added when the recorded size exceeds the backing array.
 */
fun collectChildNodes(stack: NodeStack, node: ModifierNode) {
    val children = requireLayoutNode(node).childrenVector()
    var index = children.size - 1
    val content = children.content
    if (index < content.size) {
        while (index >= 0) {
            stack.add((content[index] as TreeNode).nodes.head as ModifierNode)
            index--
        }
    }
}

/**
 * Copies the theme colors with one field replaced by a blend: onSurface moved 15% toward surface,
 * then that result moved 20% toward primary.
 */
fun dimColor(colors: ThemeColors): ThemeColors {
    return ThemeColors.copyWith(
        colors,
        VisualHelpers.lerpColor(VisualHelpers.lerpColor(colors.onSurface, colors.surface, 0.15f), colors.primary, 0.2f),
        -65537
    )
}

/**
 * Starts from dimColor's result and replaces one more field with 0L.
 */
fun dimColorMore(colors: ThemeColors): ThemeColors {
    return ThemeColors.copyWith(dimColor(colors), 0L, -32769)
}

// Finds the layout modifier node among this node and its delegates.
fun asLayoutModifierNode(node: ModifierNode): LayoutModifierNodeLike? {
    // Bit 2 of kindSet must be set on the start node, or the result is null without looking at
    // delegates. Along a delegating node's chain, a delegate that is itself delegating with bit 2
    // set is entered, and any other delegate is passed over through child until the chain ends in
    // null.
    if ((node.kindSet and 2) != 0) {
        if (node is LayoutModifierNodeLike) {
            return node
        }
        if (node is DelegatingNodeLike) {
            var current: ModifierNode? = node.delegate
            while (current != null) {
                if (current is LayoutModifierNodeLike) {
                    return current
                }
                if (current is DelegatingNodeLike && (current.kindSet and 2) != 0) {
                    current = current.delegate
                    continue
                }
                current = current.child
            }
        }
    }
    return null
}

/**
 * Returns the type-parameter classifier of the type's constructor when there is one. Otherwise a
 * captured StubType is unwrapped through its single argument and resolved again; a type that is
 * not a StubType is reported through failArgument and, like an uncaptured type or a null argument
 * type, yields null.
 */
fun resolveClassicType(context: TypeContext, type: TypeArg): TypeCtor? {
    val parameter = TypeUtils.typeParameterClassifier(context.typeConstructor(type))
    if (parameter == null) {
        val isCaptured: Boolean
        if (type is StubType) {
            isCaptured = CapturedTypes.isCaptured(type)
        } else {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            val typeClass = type.javaClass
            Coroutines.failArgument(ComposeError.appendClassName(ReflectionRegistry.factory, typeClass, builder))
            isCaptured = false
        }
        if (isCaptured) {
            val argumentType = TypeUtils.argumentType(context, Lists.single(TypeUtils.arguments(type)) as TypeParam)
            if (argumentType != null) {
                return resolveClassicType(context, argumentType)
            }
        }
        return null
    }
    return parameter
}

/**
 * Suspends until no pointer in the current event is pressed, re-reading after each awaited event
 * on the given pass. An event with no changes counts as all up, so the function returns Unit at
 * once.
 */
suspend fun awaitAllPointersUp(scope: PointerScope, pass: EventPass): Any {
    var changes = scope.handler.currentEvent.changes
    while (true) {
        val size = changes.size
        var index = 0
        var pressed = false
        while (index < size) {
            if ((changes.get(index) as PointerChange).pressed) {
                pressed = true
                break
            }
            index++
        }
        if (!pressed) {
            return UnitResult.instance
        }
        changes = (scope.awaitPointerEvent(pass) as PointerEventData).changes
    }
}

/**
 * Runs block inside the pointer input's scope, wrapped with the caller's coroutine context.
 * COROUTINE_SUSPENDED from awaitScope is passed through so the caller suspends; any completed
 * result is replaced by Unit.
 */
fun runPointerBlock(continuation: ContinuationLike, block: BinaryCallback, input: PointerInput): Any? {
    val context = continuation.getContext()
    val wrapped = PointerBlock(context, block, null, 0)
    val result = (input as PointerInputNode).awaitScope(wrapped, continuation)
    if (result === SuspendState.COROUTINE_SUSPENDED) {
        return result
    }
    return UnitResult.instance
}

/**
 * Finds a supertype by walking to bounds and substituting type arguments. visited holds
 * constructors already entered; meeting one again returns null, which ends cycles such as a type
 * parameter bounded by itself. A constructor that is neither a type parameter nor a class returns
 * the type unchanged.
 */
fun resolveSuperType(context: TypeContext, type: TypeArg, visited: HashSet<Any?>): TypeArg? {
    val constructor = context.typeConstructor(type)
    if (visited.add(constructor)) {
        val parameter = TypeUtils.typeParameterClassifier(constructor)
        if (parameter == null) {
            if (TypeUtils.isClassConstructor(constructor)) {
                val parameters = TypeUtils.parameters(context.typeConstructor(type)) as List<*>
                val arguments = TypeUtils.arguments(type) as Iterable<*>
                val argumentTypes = ArrayList<Any?>(CollectionSizes.sizeOrDefault(arguments, 10))
                var index = 0
                for (argument in arguments) {
                    val next = index + 1
                    // index is negative only after the counter wraps past Int.MAX_VALUE; that case
                    // goes to ListUtils.throwIndexOverflow.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    var argumentType: TypeArg? = TypeUtils.argumentType(context, argument as TypeParam)
                    // An argument with no type takes the default type of the declared parameter at
                    // the same index.
                    if (argumentType == null) {
                        val typeParameter = parameters.get(index) as TypeCtor
                        argumentType = DrawingHelpers.defaultType(typeParameter)
                    }
                    argumentTypes.add(argumentType)
                    index = next
                }
                val constructors = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters, 10))
                for (item in parameters) {
                    val typeParameter = item as TypeCtor
                    val parameterConstructor = typeParameter.typeConstructor()
                    constructors.add(parameterConstructor)
                }
                // Argument types and parameter constructors are paired in order; Lists.zip stops
                // at the shorter list, and toMap keeps the last value for a repeated key.
                val pairs = MapUtils.toMap(Lists.zip(argumentTypes, constructors))
                val projections = ArrayList<Any?>(pairs.size)
                for (entry in pairs.entries) {
                    val key = entry.key as Pair2
                    val value = entry.value as TypeArg
                    projections.add(KeyValuePair(key as TypeHead, TypeProjectionValue(value as StubType)))
                }
                // The substitutor built from these projections is applied to the type's lower
                // bound; when that bound resolves to a type parameter, the parameter's default
                // type is substituted instead and fed through resolveCapturedType.
                val substitution = ConstructorSubstitution(MapUtils.toMap(projections), 1)
                val substitutor = TypeSubstitutor(substitution)
                val simpleType: SimpleTypeLike?
                if (type is StubType) {
                    simpleType = CapturedTypes.lowerBound(type)
                } else {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                    val typeClass = type.javaClass
                    Coroutines.failArgument(ComposeError.appendClassName(ReflectionRegistry.factory, typeClass, builder))
                    simpleType = null
                }
                val substituted: TypeArg?
                if (simpleType == null) {
                    substituted = null
                } else {
                    val typeParameter = resolveClassicType(context, simpleType)
                    if (typeParameter == null) {
                        substituted = TypeUtils.safeSubstitute(substitutor, simpleType)
                    } else {
                        substituted = resolveCapturedType(
                            context,
                            simpleType,
                            TypeUtils.safeSubstitute(substitutor, DrawingHelpers.defaultType(typeParameter))
                        )
                    }
                }
                if (substituted == null) {
                    return null
                }
                // The substituted type is resolved recursively with the same visited set; a null
                // at any step makes the whole result null.
                val superType = resolveSuperType(context, substituted, visited) ?: return null
                // For a non-nullable input the recursive result is returned as is. For a nullable
                // input, a result that is neither nullable nor a not-null captured type goes
                // through withNotNull; otherwise control falls to the final return of type.
                if (!TypeUtils.isMarkedNullable(type)) {
                    return superType
                }
                if (!TypeUtils.isMarkedNullable(superType) &&
                    (superType !is CaptureType || !TypeUtils.isNotNullCaptured(superType))
                ) {
                    return context.withNotNull(superType)
                }
            }
            return type
        }
        // Type-parameter branch: the parameter's default type is resolved recursively, and
        // nullableBound holds when that default type has a class constructor or is a not-null
        // captured type.
        val defaultType = DrawingHelpers.defaultType(parameter)
        val superType = resolveSuperType(context, defaultType, visited)
        if (superType != null) {
            val nullableBound = TypeUtils.isClassConstructor(context.typeConstructor(defaultType)) ||
                (defaultType is CaptureType && TypeUtils.isNotNullCaptured(defaultType))
            // A not-null captured result for a nullable input with such a bound returns the
            // default type through withNotNull; otherwise a non-nullable result for a nullable
            // type also passes through withNotNull, and anything else is returned unchanged. A
            // null recursive result leads to null.
            if (superType is CaptureType && TypeUtils.isNotNullCaptured(superType) && TypeUtils.isMarkedNullable(type) && nullableBound) {
                return context.withNotNull(defaultType)
            }
            if (!TypeUtils.isMarkedNullable(superType) && TypeUtils.isNullableType(type)) {
                return context.withNotNull(superType)
            }
            return superType
        }
    }
    return null
}

/**
 * Builds the default dark scheme from one accent color. Dark and light surfaces blend the same two
 * base colors at 0.7 and 0.3; three containers blend another base toward the accent by 0.4, 0.3
 * and 0.25; two more roles blend the constant named black in getDefaultShadowColor toward the
 * accent by 0.2 and 0.3. The remaining positional arguments are zero, followed by two integers.
 */
public fun createDefaultTheme(): ThemeColors {
    val accent: Long = -14411522243559424L
    val darkSurface = VisualHelpers.lerpColor(-52842236773138432L, -72057594037927936L, 0.7f)
    val lightSurface = VisualHelpers.lerpColor(-52842236773138432L, -72057594037927936L, 0.3f)
    val accentContainer = VisualHelpers.lerpColor(-4294967296L, accent, 0.4f)
    val secondaryContainer = VisualHelpers.lerpColor(-4294967296L, accent, 0.3f)
    val tertiaryContainer = VisualHelpers.lerpColor(-4294967296L, accent, 0.25f)
    return ColorSchemeHelper.darkColorScheme(
        accent, VisualHelpers.lerpColor(-72057594037927936L, accent, 0.2f), 0, accentContainer, 0,
        accent, 0, lightSurface, secondaryContainer, accent, 0, 0, 0, 0, 0, darkSurface, 0, 0, tertiaryContainer,
        0, 0, 0, 0, 0, 0, 0, VisualHelpers.lerpColor(-72057594037927936L, accent, 0.3f),
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        -1074037676, 65535
    )
}

/**
 * Paints each paragraph at the current origin, then translates the canvas down by that paragraph's
 * height, so paragraphs stack vertically. Example: heights 20 and 30 draw the second at y 20 and
 * leave the canvas translated by 50; the translation is not undone here, so a caller that keeps
 * drawing must restore the canvas itself.
 */
fun drawLayers(
    layers: LayerList,
    canvas: Canvas2,
    brush: Rect2,
    alpha: Float,
    shadow: ShadowSpec,
    decoration: TextDecorationSpec,
    style: DrawStyleSpec,
) {
    val items = layers.paragraphs
    val size = items.size
    for (index in 0 until size) {
        val item = items.get(index) as LayerItem
        item.paragraph.paint(canvas, brush, alpha, shadow, decoration, style)
        canvas.translate(0.0f, item.paragraph.height)
    }
}

/**
 * Returns the surface tone at elevation 12 from surfaceColorAtElevation.
 */
fun getLargeTextSpacing(colors: ThemeColors): Long {
    return ColorSchemeHelper.surfaceColorAtElevation(colors, 12.0f)
}

/**
 * Claims the reusable continuation stored on a dispatched continuation, or creates a new one. A
 * continuation that is not dispatched gets a fresh ReusableContinuation(1, …). For a dispatched
 * one, the slot at reusableOffset is read with volatile access and a stored instance is taken by
 * compare-and-swap to the claimed marker, so only one caller wins a given instance; when nothing
 * is reused, a fresh ReusableContinuation(2, …) is returned.
 */
fun getOrCreateResult(continuation: ContinuationLike): ReusableContinuation? {
    if (continuation !is DispatchedContinuationLike) {
        return ReusableContinuation(1, continuation)
    }
    val dispatched = continuation
    val offset = DispatchedContinuationLike.reusableOffset
    var unsafe: Unsafe = UnsafeAccess.unsafe
    var reused: ReusableContinuation? = null
    var claimed: ReusableContinuation? = null
    outer@ while (true) {
        unsafe = UnsafeAccess.unsafe
        val current = unsafe.getObjectVolatile(dispatched, offset)
        reused = null
        val claimedMarker = ReusableMarkers.claimed
        // An empty slot is set to the claimed marker, and nothing is reused.
        if (current == null) {
            unsafe.putObjectVolatile(dispatched, offset, claimedMarker)
            claimed = null
            break
        }
        if (current is ReusableContinuation) {
            // The swap is retried while the slot still holds the same instance; once another
            // thread has changed it, the outer loop reads the slot again.
            do {
                unsafe = UnsafeAccess.unsafe
                if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuationLike.reusableOffset, current, claimedMarker)) {
                    claimed = current
                    break@outer
                }
            } while (unsafe.getObjectVolatile(dispatched, offset) === current)
            continue
        }
        // A slot holding the claimed marker or a Throwable sends the loop around again; any other
        // object is reported through StateChecks.inconsistent and the function returns null.
        if (current !== claimedMarker && current !is Throwable) {
            StateChecks.inconsistent(current, "Inconsistent state ")
            return null
        }
    }
    if (claimed != null) {
        val stateOffset = ReusableContinuation.stateOffset
        val state = unsafe.getObjectVolatile(claimed, stateOffset)
        // A claimed continuation that already completed with an idempotent resume token is
        // cancelled and a new one is made; otherwise its decision field and state are reset, the
        // state to ActiveState.instance, and it is returned for reuse.
        if (state is CompletedState && state.idempotentResume != null) {
            claimed.cancelReused()
        } else {
            unsafe.putIntVolatile(claimed, ReusableContinuation.decisionOffset, 536870911)
            unsafe.putObjectVolatile(claimed, stateOffset, ActiveState.instance)
            reused = claimed
        }
        if (reused != null) {
            return reused
        }
    }
    return ReusableContinuation(2, continuation)
}
