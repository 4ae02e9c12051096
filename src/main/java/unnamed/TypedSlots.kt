/*
 * Keeps two untyped slots, `first` and `second`, whose contents are chosen by the constructor and
 * read back by casting in each method; `tag` records which constructor built the object, and
 * `toString` reads it for tags 5 and 19. Each group of methods expects its own slot layout. These
 * include annotation and constant loading from protobuf extensions, line queries over a layout
 * info object, persistence of installation preferences and files, building and linking auth users,
 * storage delete and download, building a custom-tabs intent, reflective factory lookup, work
 * dependency queries and a Compose decoration. A method called on an object built with another
 * layout fails at its first cast. Some methods keep state across calls: `dataFile` caches a file
 * in `first`, `idFor` grows a map and a counter, and `build` may store ActivityOptions in
 * `second`.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.wellanix.noted.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder whose meaning of [first] and [second] depends on [tag].
 */
public class TypedSlots(
    public val tag: Int,
    public var first: Any?,
    public var second: Any?
) : AnnotationSource, ConstantSource, DecorationContent, LineScrollScope, LinePrefetcher, GroupSource,
    SaveRestore, AuthCallback {
    /**
     * Static helpers that do not read either slot, so they can be used without an instance.
     */
    public companion object {
        /**
         * Shared tag 1 instance whose slots hold IndexedLambda objects 12 and 13; it is created
         * once, when the companion object is initialised.
         */
        @JvmField
        public val DEFAULT_INSTANCE: TypedSlots = TypedSlots(1, IndexedLambda(12), IndexedLambda(13))

        /**
         * Returns a readable reason when `type` cannot be instantiated directly, or null when
         * nothing in its modifiers forbids it; `constructorFor` turns a non-null reason into a
         * MessageFactory.
         */
        @JvmStatic
        public fun instantiationError(type: Class<*>): String? {
            val modifiers: Int = type.modifiers
            // Interfaces are checked first because an interface's modifiers also carry the
            // abstract bit, so the abstract branch would otherwise catch them with the wrong
            // message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                        type.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                        type.name + "\nSee " +
                        "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            }
            return null
        }

        /**
         * An empty list maps to the shared ItemSequence.EMPTY, so no new wrapper is allocated for
         * it; any other list is wrapped as given.
         */
        @JvmStatic
        public fun wrapList(list: List<*>): ItemSequence {
            return if (list.isEmpty()) ItemSequence.EMPTY else ItemSequence(list)
        }

        /**
         * Builds the preference key for a package's creation time from the name and the
         * six-character suffix "|S|cre". The builder is sized to exactly that length, so "pkg"
         * needs 9 characters.
         */
        @JvmStatic
        public fun creationTimeKey(name: String): String {
            val length: Int = name.length
            return Helpers.buildWith(StringBuilder(length + 6), name, "|S|cre")
        }

        /**
         * Joins name, "|T|", desc, "|" and flags into one key; the four extra characters in the
         * capacity are the two separators. A null `desc` is counted, and appended, as the text
         * "null", so ("a", null, "b") sizes for 9 characters.
         */
        @JvmStatic
        public fun tokenKey(name: String, desc: String?, flags: String): String {
            val length: Int = name.length
            val descLength: Int = desc.toString().length
            val flagsLength: Int = flags.length
            val builder = StringBuilder(length + 4 + descLength + flagsLength)
            Helpers.appendParts(builder, name, "|T|", desc, "|")
            return builder.append(flags).toString()
        }

        /**
         * Turns a server AccountInfo into an AuthUser whose info list starts with one primary
         * record, with provider id "firebase", followed by one record per linked provider in
         * server order. Timestamps, flags, extras, factors and enrolled entries are copied onto
         * the user afterwards.
         */
        @JvmStatic
        public fun buildUser(app: AppInstance, info: AccountInfo): AuthUser {
            Checks.checkNotNull(app)
            Checks.checkNotNull(info)
            val infos = ArrayList<Any?>()
            val record = UserInfoRecord()
            Checks.checkNotEmpty("firebase")
            val localId = info.localId
            Checks.checkNotEmpty(localId)
            record.uid = localId
            record.providerId = "firebase"
            record.email = info.email
            record.displayName = info.displayName
            // A blank or null photo URL leaves both photo fields unset instead of storing an empty
            // Uri.
            val photoUri: Uri? = if (!TextUtils.isEmpty(info.photoUrl)) {
                Uri.parse(info.photoUrl)
            } else {
                null
            }
            if (photoUri != null) {
                record.photoUrl = photoUri.toString()
                record.photoUri = photoUri
            }
            record.emailVerified = info.emailVerified
            record.rawUserInfo = null
            record.phoneNumber = info.phoneNumber
            infos.add(record)
            // A null or empty provider list yields a user with only the primary record.
            val providers = info.providers.items as List<*>?
            if (providers != null && !providers.isEmpty()) {
                for (i in 0 until providers.size) {
                    val provider = providers[i] as ProviderInfo
                    val providerRecord = UserInfoRecord()
                    Checks.checkNotNull(provider)
                    providerRecord.uid = provider.rawId
                    val providerId = provider.providerId
                    Checks.checkNotEmpty(providerId)
                    providerRecord.providerId = providerId
                    providerRecord.displayName = provider.displayName
                    val photoUrl = provider.photoUrl
                    val providerPhotoUri: Uri? = if (!TextUtils.isEmpty(photoUrl)) {
                        Uri.parse(photoUrl)
                    } else {
                        null
                    }
                    if (providerPhotoUri != null) {
                        providerRecord.photoUrl = providerPhotoUri.toString()
                        providerRecord.photoUri = providerPhotoUri
                    }
                    providerRecord.email = provider.email
                    providerRecord.phoneNumber = provider.phoneNumber
                    // Provider records always get emailVerified false, whatever the server sent;
                    // only the primary record copies the verified flag.
                    providerRecord.emailVerified = false
                    providerRecord.rawUserInfo = provider.rawUserInfo
                    infos.add(providerRecord)
                }
            }
            // The info list is handed over in the order built above, so index 0 is always the
            // primary record.
            val user = AuthUser(app, infos)
            val lastLoginAt: Long = info.lastLoginAt
            val createdAt: Long = info.createdAt
            user.metadata = UserMetadata(lastLoginAt, createdAt)
            user.userFlags = info.userFlags
            user.userExtras = info.userExtras
            user.setFactors(Utils.toFactorList(info.factors))
            val enrolled = info.enrolled
            // A missing enrolled list becomes a new empty list, so the user never holds null
            // there.
            user.enrolled = if (enrolled == null) ArrayList<Any?>() else enrolled
            return user
        }
    }

    /**
     * For tags 7, 11, 23 and 25 both slots are filled with empty containers; tag 23 sets up the
     * map and counter used by `idFor`. Any other tag stores a VIEW intent in `first` with `second`
     * left null, which is the layout `build` expects.
     */
    public constructor(tag: Int) : this(tag, null, null) {
        when (tag) {
            7 -> {
                first = GrowableList(0)
                second = GrowableList(0)
            }

            11 -> {
                first = ArrayList<Any?>(0)
                second = ArrayList<Any?>(0)
            }

            23 -> {
                first = ConcurrentHashMap<Any?, Any?>()
                second = AtomicInteger(0)
            }

            25 -> {
                // Both slots point to the same empty list instance.
                first = Collections.EMPTY_LIST
                second = first
            }

            else -> first = Intent("android.intent.action.VIEW")
        }
    }

    /**
     * Tag 22 layout: `first` is the shared preferences file used by `recordCreationTime` and
     * `clearState`, and `second` is the in-memory CompactMap of creation times. A marker file in
     * the no-backup directory detects a restored install. Android backs up preferences but never
     * the no-backup directory, so preferences that are present while the marker is absent came
     * back from a restore.
     */
    public constructor(context: Context) : this(
        22,
        context.getSharedPreferences("com.google.android.gms.appid", 0),
        CompactMap(0)
    ) {
        val noBackupFilesDir: File = context.getNoBackupFilesDir()
        val file: File = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                val createNewFile: Boolean = file.createNewFile()
                if (createNewFile) {
                    // Reads the preferences under the same monitor that `clearState` and
                    // `recordCreationTime` use through @Synchronized.
                    val empty: Boolean = synchronized(this) {
                        (first as SharedPreferences).all.isEmpty()
                    }
                    // The state is cleared only when this call created the marker and old
                    // preferences exist; a fresh install has empty preferences and keeps them.
                    if (!empty) {
                        Log.i("FirebaseInstanceId", "App restored, clearing state")
                        clearState()
                    }
                }
            } catch (e: IOException) {
                // An IO failure only writes a log line when debug logging is on for the tag;
                // construction still completes and the marker is tried again next time.
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    val message: String = e.message.toString()
                    Log.d(
                        "FirebaseInstanceId", if (message.length != 0) "Error creating file in no backup dir: ".plus(
                            message
                        ) else String(
                            "Error creating file in no backup dir: ".toCharArray()
                        )
                    )
                }
            }
        }
    }

    /**
     * Tag 27 layout, with the parameters stored in reverse order: the callback goes into `first`
     * and the client into `second`, as `onSuccess` and `onError` expect.
     */
    public constructor(
        client: AuthApiClient?,
        callback: DualSlots?
    ) : this(
        27,
        callback,
        client
    )

    public constructor(i: Int, z: Boolean) : this(i, null as Any?, null as Any?)

    /**
     * Tag 0 layout: `first` is the database queried by `dependentWorkIds`, and `second` is a
     * DependencyInsertAdapter bound to the same database.
     */
    public constructor(database: WorkDatabase_Impl?) : this(
        0,
        database,
        DependencyInsertAdapter(database, false, 0)
    )

    /**
     * Tag 9 layout with two ints paired with the evenly spaced fractions 0 and 1.
     */
    public constructor(i: Int, i2: Int) : this(
        9,
        intArrayOf(i, i2),
        floatArrayOf(0.0f, 1.0f)
    )

    /**
     * Same layout with three ints and fractions 0, 0.5 and 1.
     */
    public constructor(i: Int, i2: Int, i3: Int) : this(
        9,
        intArrayOf(i, i2, i3),
        floatArrayOf(
            0.0f,
            0.5f,
            1.0f
        )
    )

    /**
     * Tag 19 layout: `first` holds the request URL that `toString` prints, and `second` wraps the
     * request's headers.
     */
    public constructor(request: RequestBuilder) : this(
        19,
        request.url as RequestUrl?,
        TaggedHolder(request.headers as HeaderBuilder)
    )

    /**
     * Tag 14 layout: `first` is a new SlotMap built from `source`, and `second` is SlotCounter(1).
     */
    public constructor(source: SlotMap?) : this(
        14,
        SlotMap(source),
        SlotCounter(1)
    )

    /**
     * Tag 4 layout holding a property and a flag. Construction is rejected unless the flag has
     * bitWidth 1 and value 1; the error helper is followed by a throw, so construction never
     * completes for any other flag.
     */
    public constructor(
        property: FlagsProperty?,
        flag: FlagField
    ) : this(
        4,
        property,
        flag
    ) {
        if (flag.bitWidth != 1 || flag.value != 1) {
            Errors.illegalArgument(
                Helpers.concat(
                    "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                    flag,
                    " was passed"
                )
            )
            throw NullPointerException()
        }
    }

    /**
     * Tag 9 layout from parallel lists. The arrays are sized from `iArr`, so `fArr` must be at
     * least as long, and the elements must be Int and Float or the casts fail part way through
     * filling.
     */
    public constructor(
        iArr: ArrayList<*>,
        fArr: ArrayList<*>
    ) : this(
        9,
        IntArray(iArr.size),
        FloatArray(iArr.size)
    ) {
        val size: Int = iArr.size
        var i = 0
        while (i < size) {
            (first as IntArray)[i] = iArr.get(i) as Int
            (second as FloatArray)[i] = fArr.get(i) as Float
            i++
        }
    }

    /**
     * Tag 15 layout: `first` is the given map, and `second` is set only in the body because the
     * memoized function captures `this`, which is not yet available while the primary constructor
     * arguments are evaluated.
     */
    public constructor(b: Map<*, *>?) : this(
        15,
        b,
        null
    ) {
        second = LockedStorage("Java nullability annotation states").memoizedFunction(CapturingLambda(this, 24))
    }

    /**
     * Tag 17 layout for installation persistence: `first` starts null and is filled lazily by
     * `dataFile`, and `second` is the app used for directories and the persistence key.
     */
    public constructor(app: AppInstance?) : this(
        17,
        null as Any?,
        app
    )

    /**
     * Tag 2 layout for annotation loading: `first` is the extension protocol whose extensions
     * every annotation method reads, and `second` is the DualSlots that deserializes annotations
     * and resolves constant values.
     */
    public constructor(module: ModuleRef, missingClasses: MissingClasses?, protocol: ExtensionProtocol) : this(
        2,
        protocol,
        DualSlots(module, missingClasses)
    )

    /**
     * Tag 3 layout: `first` is the remote store holding attachment records, and `second` is the
     * storage bucket used by `deleteAttachment` and `downloadUrl`.
     */
    public constructor(store: RemoteStore, bucket: StorageBucket?) : this(
        3,
        store,
        bucket
    )

    /**
     * Writes into slot 0 how far the first visible item sticks out before the viewport start.
     * Example: item offset 20 and viewportStartOffset 50 give -30, so 30 is written; when the
     * difference is positive, 0 is written.
     */
    public override fun writeStartOverflow(lineHeights: IntArray) {
        val minLineHeight: Int =
            Extensions.mainAxisOffset(
                CollectionOps.first(requireLayoutInfo().visibleItems) as LineItem,
                requireLayoutInfo().orientation
            ) + -requireLayoutInfo().viewportStartOffset
        lineHeights[0] = Math.abs(if (minLineHeight > 0) 0 else minLineHeight)
    }

    /**
     * Delegates to the GroupSource held in `first`.
     */
    public override fun hasContent(): Boolean {
        return (first as GroupSource).hasContent()
    }

    public override fun keyOfLine(line: Int): Any? {
        val descentLine: Int = firstVisibleLine() + line
        val currentLines = requireLayoutInfo().visibleItems as List<*>
        val destination = ArrayList<Any?>(currentLines.size)
        val size: Int = currentLines.size
        for (index in 0 until size) {
            val item = currentLines[index]
            val lineItem = item as LineItem
            if ((if (requireLayoutInfo().orientation == LineOrientation.Vertical) lineItem.row else lineItem.column) == descentLine) {
                destination.add(item)
            }
        }
        // When several items share the line, the key comes from the first one in visible-item
        // order.
        val nearestItem: LineItem? = CollectionOps.firstOrNull(destination) as LineItem?
        if (nearestItem != null) {
            return nearestItem.key
        }
        return LineScrollDefaults.missingKey
    }

    /**
     * The first visible line is read from the first visible item, so it depends on the visible
     * item list being ordered and non-empty.
     */
    public override fun firstVisibleLine(): Int {
        val nearestItem: LineItem = CollectionOps.first(requireLayoutInfo().visibleItems) as LineItem
        return if (requireLayoutInfo().orientation == LineOrientation.Vertical) nearestItem.row else nearestItem.column
    }

    /**
     * Reads the class annotation extension from the class proto, treats a missing list as empty,
     * and converts each entry through `toAnnotation` with the container's name table. The result
     * keeps the proto's order.
     */
    public override fun classAnnotations(container: ClassContainer): ArrayList<Any?> {
        var annotations = container.classProto.extension((first as ExtensionProtocol).classAnnotation) as List<*>?
        if (annotations == null) annotations =
            EmptyListSingleton.INSTANCE
        // The output list is presized from the input list, falling back to 10.
        val destination = ArrayList<Any?>(CollectionSizes.orDefault(annotations, 10))
        for (item in annotations) {
            destination.add(
                toAnnotation(
                    item as AnnotationProto,
                    container.nameResolver as NameTable
                )
            )
        }
        return destination
    }

    /**
     * Returns null when the property carries no compile-time value extension. Otherwise the
     * DualSlots in `second` resolves the raw value against the expected type.
     */
    public override fun propertyConstant(container: ProtoContainer, property: PropertyProto, expectedType: KotlinTypeRef?): Any? {
        val value: ValueProto? =
            Extensions.extensionOrNull(property, (first as ExtensionProtocol).compileTimeValue) as ValueProto?
        return if (value == null) null else (second as DualSlots).resolveValue(
            expectedType,
            value,
            container.nameResolver as NameTable
        )
    }

    /**
     * Picks the annotation extension by message type: constructor, function, or a property split
     * further by the kind's ordinal. Ordinal 1 selects the property, 2 the getter and 3 the
     * setter. A kind of 0 throws at once, and unknown messages or other ordinals are reported and
     * give null instead of a list.
     */
    public override fun callableAnnotations(container: ProtoContainer, message: ProtoMessage, kind: Int): List<Any?>? {
        val protocol = first as ExtensionProtocol
        if (kind == 0) {
            throw NullPointerException()
        }
        var annotations: Iterable<*>?
        if (message is ConstructorProto) {
            annotations = message.extension(protocol.constructorAnnotation) as List<*>?
        } else if (message is FunctionProto) {
            annotations = message.extension(protocol.functionAnnotation) as List<*>?
        } else {
            if (message !is PropertyProto) {
                MessageErrors.unknown(message, "Unknown message: ")
                return null
            }
            val ordinal: Int = Helpers.ordinalOf(kind)
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Errors.illegalState("Unsupported callable kind with property proto")
                        return null
                    }
                    annotations = message.extension(protocol.propertySetterAnnotation) as List<*>?
                } else {
                    annotations = message.extension(protocol.propertyGetterAnnotation) as List<*>?
                }
            } else {
                annotations = message.extension(protocol.propertyAnnotation) as List<*>?
            }
        }
        // A proto without the chosen extension yields an empty result, not null.
        if (annotations == null) annotations =
            EmptyListSingleton.INSTANCE
        val destination = ArrayList<Any?>(CollectionSizes.orDefault(annotations, 10))
        for (item in annotations) {
            destination.add(
                toAnnotation(
                    item as AnnotationProto,
                    container.nameResolver as NameTable
                )
            )
        }
        return destination
    }

    /**
     * Total item count from the current layout info; like the other layout queries, it throws
     * through `requireLayoutInfo` before `first` is set.
     */
    public override fun itemCount(): Int {
        return requireLayoutInfo().totalItemsCount
    }

    /**
     * Same conversion as `classAnnotations`, reading the enum entry annotation extension instead.
     */
    public override fun enumEntryAnnotations(container: ProtoContainer, entry: EnumEntryProto): List<Any?> {
        var annotations = entry.extension((first as ExtensionProtocol).enumEntryAnnotation) as List<*>?
        if (annotations == null) annotations =
            EmptyListSingleton.INSTANCE
        val destination = ArrayList<Any?>(CollectionSizes.orDefault(annotations, 10))
        for (item in annotations) {
            destination.add(
                toAnnotation(
                    item as AnnotationProto,
                    container.nameResolver as NameTable
                )
            )
        }
        return destination
    }

    /**
     * Passes the saved value to the function in `second`; `save` uses `first`, so the two slots
     * must hold matching functions.
     */
    public override fun restore(argument: Any?): Any? {
        return (second as UnaryFunction).invoke(argument)
    }

    /**
     * Finishes a custom-tabs launch from the intent in `first` and returns DualSlots tag 6 holding
     * the intent and an options bundle. Repeated calls reuse the same intent and options, so
     * extras added here accumulate on them.
     */
    public fun build(): DualSlots {
        val intent: Intent = first as Intent

        // Add custom tabs session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val b: Bundle = Bundle()
            b.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(b)
        }

        // Add EXTRA_ENABLE_INSTANT_APPS flag.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        // Add locale headers if available.
        val adjustedDefault: LocaleList = LocaleList.getAdjustedDefault()
        // Uses the first locale of the adjusted default list, as a language tag; an empty list
        // gives no header.
        val locale: String? = if (adjustedDefault.size() > 0) {
            adjustedDefault.get(0).toLanguageTag()
        } else {
            null
        }
        if (!TextUtils.isEmpty(locale)) {
            // An existing headers bundle is reused, so headers set before survive.
            val lHeaders: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            // A caller-supplied Accept-Language is never overwritten.
            if (!lHeaders.containsKey("Accept-Language")) {
                lHeaders.putString("Accept-Language", locale)
                intent.putExtra("com.android.browser.headers", lHeaders)
            }
        }

        val sdk: Int = Build.VERSION.SDK_INT
        // On API 34 and up, ActivityOptions are created when absent and stored in `second`, so
        // later calls and the API 36 step reuse them.
        if (sdk >= 34) {
            var activityOptions = second as ActivityOptions?
            if (activityOptions == null) {
                activityOptions = ActivityOptions.makeBasic()
                second = activityOptions
            }
            Api34Options.apply(activityOptions)
        }

        if (sdk >= 36) {
            if (second as ActivityOptions? == null) {
                second = ActivityOptions.makeBasic()
            }
            // Background interaction is enabled unless the intent explicitly asks to disable it.
            val isBackgroundInteractionEnabled: Boolean =
                !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false)
            Api36Options.setBackgroundInteraction(second as ActivityOptions?, isBackgroundInteractionEnabled)
        }
        // Below API 34 the bundle comes only from options placed in `second` beforehand, and is
        // null when none were.
        val activityOptions = second as ActivityOptions?
        val options: Bundle? = if (activityOptions != null) activityOptions.toBundle() else null

        return DualSlots(6, intent, options)
    }

    /**
     * When the sign-in response carries an MFA pending credential, the callback gets an
     * MFA-required result and no account lookup happens. Otherwise the response tokens become a
     * Bearer token bundle that the client in `second` uses to fetch account info, with both the
     * callback and this object passed along.
     */
    public override fun onSuccess(packed: AuthResponse) {
        val callback: DualSlots = first as DualSlots
        val token: SignInResponse = packed as SignInResponse
        if (!TextUtils.isEmpty(token.mfaPendingCredential)) {
            callback.onMfaRequired(MfaRequiredResult(token.mfaPendingCredential, token.mfaInfo, null))
            return
        }
        val data: TokenBundle = TokenBundle(token.refreshToken, token.accessToken, token.expiresIn, "Bearer")
        (second as AuthApiClient).fetchAccountInfo(data, null, null, token.newUser, null, callback, this)
    }

    /**
     * Clears the in-memory cache and then the preferences; commit writes synchronously, so the
     * cleared state is on disk when this returns.
     */
    @Synchronized
    public fun clearState() {
        (second as CompactMap).clear()
        (first as SharedPreferences).edit().clear().commit()
    }

    // Compiled suspend function: label 1 resumes after the storage delete, label 2 after the record delete.
    public fun deleteAttachment(attachment: Attachment, continuation: ContinuationRef): Any? {
        val state: DeleteContinuation
        // The passed continuation is reused only when it is this method's own state object with
        // the high bit of its label set. That bit is cleared here, so a label of Int.MIN_VALUE + 1
        // resumes at 1; any other continuation gets a fresh state wrapping it.
        if (continuation is DeleteContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            state = continuation
        } else {
            state = DeleteContinuation(this, continuation)
        }
        var current: Attachment = attachment
        val result = state.result
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Label 0 is the first entry, label 1 resumes after the storage delete, and label 2
        // resumes after the record delete; any other label means resume was called without a
        // start.
        when (state.label) {
            0 -> {
                Utils.throwOnFailure(result)
                // The storage object is found by the attachment's storage path under the bucket in
                // `second`.
                val reference = (second as StorageBucket).child(current.storagePath)
                val source: TaskCompletionSource<Any?> = TaskCompletionSource<Any?>()
                val operation = StorageOperation(0)
                operation.reference = reference
                operation.completion = source
                val storage = reference.storage
                val sharedState = RetrySender.sharedState
                val app = storage.app
                // Fails early when the app owning the storage instance was deleted.
                app.checkNotDeleted()
                val context: Context = app.applicationContext
                val authProvider = storage.authProvider
                val authSource = if (authProvider != null) authProvider.get() as AuthTokenSource? else null
                val appCheckProvider = storage.appCheckProvider
                val appCheckSource = if (appCheckProvider != null) appCheckProvider.get() as AppCheckSource? else null
                // The sender for deletes is built with 600000L, while `downloadUrl` uses 120000L
                // for its operation.
                operation.sender = RetrySender(context, authSource, appCheckSource, 600000L)
                // The operation runs on the storage command executor and completes `source`, whose
                // task is awaited below.
                StorageExecutors.commandExecutor.execute(operation)
                val upload: Task<Any?> = source.task
                // The attachment is kept in the state so that label 1 can recover it after
                // suspension.
                state.attachment = current
                state.label = 1
                // When the await does not suspend, control falls straight through to the record
                // delete without going through label 1.
                if (TaskAwait.await(upload, state) === suspended) {
                    return suspended
                }
            }

            1 -> {
                current = state.attachment
                Utils.throwOnFailure(result)
            }

            2 -> {
                Utils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The record is deleted at "attachments/" plus the attachment id, so id "a1" targets
        // "attachments/a1"; this runs only after the storage delete succeeded, because
        // throwOnFailure rethrows a failed result first.
        val patch = (first as RemoteStore).delete("attachments/" + current.id)
        // The attachment is dropped from the state before suspending, because label 2 no longer
        // needs it.
        state.attachment = null
        state.label = 2
        if (TaskAwait.await(patch, state) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Chooses how to create instances of `typeRef`. EnumSet and EnumMap are handled first, then
     * the access filters in `second` are checked, then a nullary constructor is tried, then
     * default collection or map factories are picked. Types left over get either an error-carrying
     * factory or TaggedHolder(rawType, 6). `first` is the map of creators keyed by type or raw
     * class.
     */
    public fun constructorFor(typeRef: TypeRef<*>): InstanceFactory? {
        val type: Type = typeRef.type
        val rawType: Class<*> = typeRef.rawType
        val creators = first as HashMap<Any?, Any?>
        val cached: Any? = creators.get(type)
        var result: InstanceFactory? = null
        if (cached == null) {
            if (creators.get(rawType) == null) {
                val special: InstanceFactory? =
                    if (EnumSet::class.java.isAssignableFrom(rawType)) {
                        TypeSwitchFactory(type, 8)
                    } else if (rawType == EnumMap::class.java) {
                        EnumMapFactory(type)
                    } else {
                        null
                    }
                if (special != null) {
                    return special
                }
                AccessFilters.check(second as ArrayList<*>)
                var defaultFactory: InstanceFactory? = null
                // Abstract types, including interfaces, skip the constructor search entirely.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    // Look for a nullary constructor.
                    val declaredConstructor: Constructor<*>? = try {
                        rawType.getDeclaredConstructor()
                    } catch (ignored: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        val accessor = ReflectionHelpers.accessor
                        // A failure to make the constructor accessible is captured as a message
                        // and wrapped in a MessageHolder, rather than thrown here.
                        val reachable: String? = try {
                            declaredConstructor.isAccessible = true
                            null
                        } catch (e: Exception) {
                            "Failed making constructor '" + ReflectionHelpers.describe(declaredConstructor) +
                                    "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                    e.message + ReflectionHelpers.troubleshootingSuffix(e)
                        }
                        defaultFactory = if (reachable != null) {
                            MessageHolder(false, reachable, 4)
                        } else {
                            TaggedHolder(declaredConstructor, 7)
                        }
                    }
                }
                if (defaultFactory != null) {
                    return defaultFactory
                }
                // The order matters because the checks overlap: SortedSet is tested before Set,
                // since every SortedSet is also a Set, and Queue before the general collection
                // case.
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    result = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                        SwitchFactory(22)
                    } else if (Set::class.java.isAssignableFrom(rawType)) {
                        SwitchSupplier(22)
                    } else if (Queue::class.java.isAssignableFrom(rawType)) {
                        SwitchProvider(23)
                    } else {
                        SwitchFactory(23)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because
                    // it is both. A parameterized map whose key type is not a String gets
                    // SwitchSupplier(24), so Map<Int, X> takes that branch, while Map<String, X>
                    // and raw maps get SwitchProvider(25).
                    if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                        result = SwitchSupplier(23)
                    } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                        result = SwitchProvider(24)
                    } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                        result = SwitchFactory(24)
                    } else if (type is ParameterizedType && !String::class.java.isAssignableFrom(
                            TypeRef<Any?>(
                                type.actualTypeArguments[0]
                            ).rawType
                        )
                    ) {
                        result = SwitchSupplier(24)
                    } else {
                        result = SwitchProvider(25)
                    }
                }
                if (result != null) {
                    return result
                }

                // Types that reach this point are neither collections nor maps and have no usable
                // nullary constructor; interfaces and abstract classes get a factory carrying the
                // reason.
                val hasReason: String? = instantiationError(rawType)
                if (hasReason != null) {
                    return MessageFactory(hasReason, 3)
                }
                return TaggedHolder(rawType, 6)
            }
            ConstructorErrors.fail()
            return null
        }
        ConstructorErrors.fail()
        return null
    }

    /**
     * Returns the installation file, creating the File object at most once with double-checked
     * locking on this object. The name is "PersistedInstallation." plus the app's persistence key
     * plus ".json" in the no-backup directory, so key "k" gives "PersistedInstallation.k.json".
     */
    public fun dataFile(): File {
        if ((first as File?) == null) {
            synchronized(this) {
                if ((first as File?) == null) {
                    val internalParentDirName: String =
                        "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    val app = second as AppInstance
                    app.checkNotDeleted()
                    val noBackupFilesDir: File = app.applicationContext.getNoBackupFilesDir()
                    val file = File(noBackupFilesDir, internalParentDirName)
                    // The no-backup path is cached before the existence checks, so later calls
                    // return it even when the move below fails.
                    first = file
                    if (file.exists()) {
                        return first as File
                    }
                    val standardApp = second as AppInstance
                    standardApp.checkNotDeleted()
                    val filesDir: File = standardApp.applicationContext.getFilesDir()
                    val appStandardDirectory = File(filesDir, internalParentDirName)
                    // Check if there was a back up stored before.
                    if (appStandardDirectory.exists() && !appStandardDirectory.renameTo(first as File)) {
                        Log.e(
                            "PersistedInstallation", "Unable to move the file from back up to non back up directory",
                            IOException("Unable to move the file from back up to non back up directory")
                        )
                        // When the move fails, the old location is returned for this call only;
                        // `first` still holds the no-backup path.
                        return appStandardDirectory
                    }
                }
            }
        }
        return first as File
    }

    /**
     * Lists the ids of work that depends on `id` by querying the dependency table, with `id` bound
     * to the single parameter.
     */
    public fun dependentWorkIds(id: String): ArrayList<Any?> {
        val _statement: SqlQuery = SqlQuery.obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        _statement.bindString(1, id)
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val _cursor: Cursor = database.m(_statement)
        try {
            val _result: ArrayList<Any?> =
                ArrayList<Any?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val item: String? = _cursor.getString(0)
                _result.add(item)
            }
            return _result
        } finally {
            // The cursor and the statement are released even when reading throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Gives each key a stable int from the counter in `second`, in first-request order: with a
     * fresh tag 23 object, "a" gets 0, "b" gets 1, and "a" again gets 0. Known keys are read
     * without locking.
     */
    public fun idFor(key: String): Int {
        val ids = first as ConcurrentHashMap<Any?, Any?>
        val counter: Int? = ids.get(key) as Int?
        if (counter != null) {
            return counter
        }
        // The second lookup under the map's lock stops two threads from taking two counter values
        // for the same key.
        return synchronized(ids) {
            val doubleCheck: Int? = ids.get(key) as Int?
            if (doubleCheck != null) {
                doubleCheck
            } else {
                val created: Int = (second as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(key, created)
                created
            }
        }
    }

    /**
     * Every layout query goes through here. `first` must already hold the layout info, or the
     * lateinit-style error naming "layoutInfo" is raised.
     */
    public fun requireLayoutInfo(): LayoutInfo {
        val destination = first as LayoutInfo?
        if (destination == null) {
            LateInit.throwUninitialized("layoutInfo")
            throw NullPointerException()
        }
        return destination
    }

    /**
     * Starts a download-URL lookup for `key` under the bucket in `second` and returns its task,
     * completed by the operation. It compares the last path segment of the bucket root with that
     * of the reference and refuses the request, returning null, when they match.
     */
    public fun downloadUrl(key: String): Task<*>? {
        val referenceSrt = (second as StorageBucket).child(key)
        val dls: TaskCompletionSource<Any?> = TaskCompletionSource<Any?>()
        val operation = StorageOperation(1)
        operation.reference = referenceSrt
        operation.completion = dls
        val storageUri: Uri = referenceSrt.storageUri
        val url: Uri = storageUri.buildUpon().path("").build()
        val storage = referenceSrt.storage
        Checks.checkArgument("storageUri cannot be null", url != null)
        Checks.checkArgument("FirebaseApp cannot be null", storage != null)
        val rootPath: String = url.path!!
        val rootSlash: Int = rootPath.lastIndexOf('/')
        // The text after the last slash is compared, and the whole path is used when it has no
        // slash.
        val rootName: String = if (rootSlash != -1) rootPath.substring(rootSlash + 1) else rootPath
        val referencePath: String = storageUri.path!!
        val referenceSlash: Int = referencePath.lastIndexOf('/')
        val isRoot: Boolean =
            rootName == (if (referenceSlash != -1) referencePath.substring(referenceSlash + 1) else referencePath)
        if (!isRoot) {
            val sharedState = RetrySender.sharedState
            val app = storage.app
            app.checkNotDeleted()
            val context: Context = app.applicationContext
            val authProvider = storage.authProvider
            val authSource = if (authProvider != null) authProvider.get() as AuthTokenSource? else null
            val appCheckProvider = storage.appCheckProvider
            val appCheckSource = if (appCheckProvider != null) appCheckProvider.get() as AppCheckSource? else null
            // The sender for this lookup is built with 120000L, unlike the 600000L used for
            // deletes.
            operation.sender = RetrySender(context, authSource, appCheckSource, 120000L)
            StorageExecutors.commandExecutor.execute(operation)
            return dls.task
        }
        Errors.unsupported(
            "getDownloadUrl() is not supported at the root of the bucket."
        )
        return null
    }

    /**
     * Serializes the entry to JSON with the status stored as its ordinal. It writes the JSON to a
     * temp file in the files directory, then renames that file onto `dataFile()` so readers never
     * see a half-written file. JSON and IO failures are caught and dropped, so the caller gets no
     * signal either way.
     */
    public fun writeEntry(token: InstallationEntry) {
        try {
            // Write the serialized json to a temp file and then rename it to the destination file.
            val json: JSONObject = JSONObject()
            json.put("Fid", token.fid)
            json.put("Status", Helpers.ordinalOf(token.status))
            json.put("AuthToken", token.authToken)
            json.put("RefreshToken", token.refreshToken)
            json.put("TokenCreationEpochInSecs", token.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", token.expiresInSecs)
            json.put("FisError", token.fisError)

            val firebaseApp: AppInstance = second as AppInstance
            firebaseApp.checkNotDeleted()
            val temp: File = File.createTempFile(
                "PersistedInstallation",
                "tmp", firebaseApp.applicationContext.getFilesDir()
            )
            val out = FileOutputStream(temp)
            out.write(json.toString().toByteArray(Charsets.UTF_8))
            out.close()

            // A failed rename becomes an IOException, which the catch below absorbs.
            if (!temp.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (exception: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Screen density from the current layout info.
     */
    public override fun density(): ScreenDensity {
        return requireLayoutInfo().density
    }

    /**
     * All annotation methods convert each proto through this, using the deserializer in `second`.
     */
    public fun toAnnotation(annotation: AnnotationProto, nameResolver: NameTable): AnnotationRef {
        return (second as DualSlots).deserialize(
            annotation,
            nameResolver
        )
    }

    /**
     * True when the current layout shows at least one item; the first and last line queries rely
     * on this.
     */
    public override fun hasVisibleItems(): Boolean {
        return !requireLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * Reads the whole installation file in 16384-byte chunks and parses it. A missing file or bad
     * JSON becomes an empty object, so the strings default to null, the times to 0 and the status
     * ordinal to 0. The stored ordinal indexes the table from Helpers.kindValues(5), so an
     * out-of-range value throws there.
     */
    public fun readEntry(): InstallationEntry? {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(dataFile()).use { input ->
                var read: Int = input.read(buffer, 0, 16384)
                while (read >= 0) {
                    out.write(buffer, 0, read)
                    read = input.read(buffer, 0, 16384)
                }
                JSONObject(out.toString())
            }
        } catch (ignored: IOException) {
            JSONObject()
        } catch (exception: JSONException) {
            JSONObject()
        }
        val fid: String? = json.optString("Fid", null)
        val registrationStatus: Int = json.optInt("Status", 0)
        val authToken: String? =
            json.optString("AuthToken", null)
        val refreshToken: String? =
            json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs: Long = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs: Long = json.optLong("ExpiresInSecs", 0L)
        val fisError: String? = json.optString("FisError", null)
        val version: Int = InstallationEntry.version
        // Bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set.
        val setFlags: Byte = (0 or 2 or 1).toByte()
        val status: Int = Helpers.kindValues(5)[registrationStatus]
        // A zero status from the table ends in the null-status error path and a null result.
        if (status != 0) {
            val flags: Byte = (setFlags.toInt() or 2 or 1).toByte()
            if (flags.toInt() == 3 && status != 0) {
                return InstallationEntry(
                    fid,
                    status,
                    authToken,
                    refreshToken,
                    expiresInSecs,
                    tokenCreationEpochInSecs,
                    fisError
                )
            }
            val builder = StringBuilder()
            if (status == 0) {
                builder.append(" registrationStatus")
            }
            if ((flags.toInt() and 1) == 0) {
                builder.append(" expiresInSecs")
            }
            if ((flags.toInt() and 2) == 0) {
                builder.append(" tokenCreationEpochInSecs")
            }
            Failures.missingProperties(builder, "Missing required properties:")
            return null
        }
        Errors.nullPointer("Null registrationStatus")
        return null
    }

    /**
     * Same conversion as the other annotation readers, using the name table passed in rather than
     * one from a container.
     */
    public override fun typeAnnotations(type: TypeProto, nameResolver: NameTable): ArrayList<Any?> {
        var annotations = type.extension((first as ExtensionProtocol).typeAnnotation) as List<*>?
        if (annotations == null) annotations =
            EmptyListSingleton.INSTANCE
        val destination = ArrayList<Any?>(CollectionSizes.orDefault(annotations, 10))
        for (item in annotations) {
            destination.add(
                toAnnotation(
                    item as AnnotationProto,
                    nameResolver
                )
            )
        }
        return destination
    }

    /**
     * On the first call for a package, stores the current time under its key; later calls read the
     * stored value back. A missing or unparsable stored value counts as 0, so a stored "1700"
     * yields 1700L and "x" yields 0L. Each call also caches the result in the CompactMap in
     * `second`.
     */
    @Synchronized
    public fun recordCreationTime(packageName: String) {
        var lastScanTime: Long = System.currentTimeMillis()
        val keyForInterrogationS: String = creationTimeKey(packageName)
        val preferences = first as SharedPreferences
        // The key is written only when absent, so the first recorded time is never replaced until
        // `clearState` runs.
        if (!preferences.contains(keyForInterrogationS)) {
            val nextFuture: SharedPreferences.Editor = preferences.edit()
            nextFuture.putString(creationTimeKey(packageName), lastScanTime.toString())
            nextFuture.commit()
        } else {
            val stringTimestamp: String? =
                preferences.getString(creationTimeKey(packageName), null)
            if (stringTimestamp != null) {
                try {
                    lastScanTime = stringTimestamp.toLong()
                } catch (exception: NumberFormatException) {
                    lastScanTime = 0L
                }
            } else {
                lastScanTime = 0L
            }
        }
        (second as CompactMap).put(packageName, lastScanTime)
    }

    /**
     * Only checks that the request is valid and always returns a new, empty, mutable list. Kind 0
     * throws. For property protos, ordinals outside 1 to 3 throw with the raw kind named: 1
     * FUNCTION, 2 PROPERTY, 3 PROPERTY_GETTER, 4 PROPERTY_SETTER, and "null" for anything else.
     */
    public override fun receiverAnnotations(container: ProtoContainer, message: ProtoMessage, kind: Int): List<Any?>? {
        if (kind == 0) {
            throw NullPointerException()
        }
        if (message !is FunctionProto) {
            if (message !is PropertyProto) {
                MessageErrors.unknown(message, "Unknown message: ")
                return null
            }
            val ordinal: Int = Helpers.ordinalOf(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                            (if (kind != 1) (if (kind != 2) (if (kind != 3) (if (kind != 4) "null" else "PROPERTY_SETTER")
                            else "PROPERTY_GETTER") else "PROPERTY") else "FUNCTION")
                )
            }
        }
        return ArrayList<Any?>(CollectionSizes.orDefault(EmptyListSingleton.INSTANCE, 10))
    }

    /**
     * Links `credential` to the user and returns a task from `submit`. When the user's provider
     * ids already contain the credential's provider, a failed task with status 17015 is returned
     * and nothing is submitted. Otherwise the credential type picks the operation, and each
     * operation gets the app, user and callback before submission.
     */
    public fun link(
        firebaseApp: AppInstance,
        task: AuthUser,
        credential: AuthCredentialRef,
        string: String?,
        callback: UserChangeCallback
    ): Task<*> {
        Checks.checkNotNull(firebaseApp)
        Checks.checkNotNull(credential)
        Checks.checkNotNull(task)
        Checks.checkNotNull(callback)
        val scopes = task.providerIds as List<*>?
        if (scopes != null && scopes.contains(credential.providerId())) {
            return Tasks.forException<Any?>(AuthExceptions.fromStatus(Status(17015, null, null, null)))
        }
        if (credential is EmailCredential) {
            val signInRequest: EmailCredential = credential
            // An email credential with no password is linked as an email link, using `string`;
            // with a password it becomes LinkOperation kind 3.
            if (TextUtils.isEmpty(signInRequest.password)) {
                val operation: AuthOperation = EmailLinkOperation(signInRequest, string)
                operation.app = firebaseApp
                operation.user = task
                operation.callback = callback
                operation.attachCallback(callback)
                return submit(operation)
            }
            val operation: AuthOperation = LinkOperation(signInRequest, 3)
            operation.app = firebaseApp
            operation.user = task
            operation.callback = callback
            operation.attachCallback(callback)
            return submit(operation)
        }
        if (credential is PhoneCredential) {
            val request: PhoneCredential = credential
            // The shared phone credential cache is emptied before a phone credential is linked.
            PhoneCredentialCache.entries.clear()
            val operation: AuthOperation = LinkOperation(request, 2)
            operation.app = firebaseApp
            operation.user = task
            operation.callback = callback
            operation.attachCallback(callback)
            return submit(operation)
        }
        val operation: AuthOperation = CredentialLinkOperation(credential)
        operation.app = firebaseApp
        operation.user = task
        operation.callback = callback
        operation.attachCallback(callback)
        return submit(operation)
    }

    /**
     * Runs the operation on the executor held in `second`, through IndexedRunnable 5 that carries
     * this object, the operation and a completion source. The returned task finishes when that
     * runnable completes the source.
     */
    public fun submit(operation: AuthOperation): Task<*> {
        val source: TaskCompletionSource<Any?> = TaskCompletionSource<Any?>()
        val executor = second as Executor
        val slot = IndexedRunnable(5)
        slot.target = this
        slot.payload = operation
        slot.completion = source
        executor.execute(slot)
        return source.task
    }

    /**
     * Saving uses the function in `first`, which pairs with `restore` reading `second`.
     */
    public override fun save(scope: SaveScope, value: Any?): Any? {
        return (first as BinaryFunction).invoke(scope, value)
    }

    /**
     * Composes a top-start box showing `content`, with a title placeholder laid over it while the
     * text state in `first` is empty. The text style comes from `second`.
     */
    public override fun Decorate(content: ComposableBlock, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-492469705)
        // Or-ing in 32 or 16 records whether this object differs from the previous composition.
        // Example: changed 2 with this unchanged gives dirty 18, and 18 and 0x13 is 18, so unless
        // bit 1 asks for execution the body is skipped.
        val dirty: Int =
            changed or (if (composer.changed(this)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val state = first as TextState
            val style = second as TextStyleSpec
            val measurePolicy = BoxLayout.measurePolicy(UiNodeOps.topStart, false)
            val keyHash: Int = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE)
            composer.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only the changed properties are set below.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, locals)
            NodeUpdater.set(UiNodeOps.setKeyHash, composer, keyHash)
            NodeUpdater.sync(composer)
            NodeUpdater.set(UiNodeOps.setModifier, composer, modifier)
            // The content is emitted before the placeholder, so the placeholder is the later child
            // of the same box.
            content.invoke(composer, 6)
            // Show the title placeholder while the text is empty.
            if (state.value().text.length == 0) {
                composer.startReplaceGroup(-1111265052)
                // The placeholder shows the title string in the theme's content color at 0.3
                // alpha, using the same style as the text.
                TextViews.text(
                    ResourceText.string(
                        R.string.title,
                        composer
                    ), null,
                    ColorAlpha.withAlpha(
                        0.3f, ColorContrast.contentColor(
                            (composer.consume(ThemeLocals.colors) as ThemeColors).base
                        )
                    ), 0L, null,
                    0L, null, 0L,
                    0,
                    false,
                    0,
                    0, style, composer, 0, 0, 131066
                )
            } else {
                // Each branch opens a replace group with its own key, so switching between empty
                // and non-empty text replaces that part of the composition.
                composer.startReplaceGroup(-1113154843)
            }
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart scope re-invokes with the same content and changed flags when this group
            // is invalidated.
            scope.updateBlock = RestartLambda(this, changed, 22, content)
        }
    }

    /**
     * Collects from the GroupSource in `first`. When the cursor in `second` has a position of 0 or
     * more, the groups gathered at that position are combined in front of those results; a
     * negative position returns the source's result alone.
     */
    public override fun collect(integer: Int?): List<*> {
        val entry = (first as GroupSource).collect(null)
        val builder: TableCursor = second as TableCursor
        val newLen: Int = builder.position
        if (newLen < 0) {
            return entry
        }
        return CollectionOps.plus(
            GroupSources.gather(builder, integer, newLen, builder.groupAt(builder.buffer, newLen)),
            entry
        )
    }

    /**
     * Returns -1 when there are no items; otherwise it maps the last index through lineOfIndex, so
     * with 10 items index 9 is looked up.
     */
    public override fun lastItemLine(): Int {
        val info: LayoutInfo = requireLayoutInfo()
        if (requireLayoutInfo().totalItemsCount == 0) {
            return -1
        }
        return (info.lineOfIndex.invoke(requireLayoutInfo().totalItemsCount - 1) as Number).toInt()
    }

    /**
     * Converts a line offset relative to the first visible line into an absolute line: first
     * visible 5 plus 2 gives 7.
     */
    public override fun lineAt(lineIndex: Int): Int {
        return firstVisibleLine() + lineIndex
    }

    /**
     * No spacing is reported between lines.
     */
    public override fun lineSpacing(line: Int): Int {
        return 0
    }

    /**
     * The size of a line is the largest main-axis size among the visible items on it, so items of
     * 40 and 60 give 60; a line with no visible items gives 0.
     */
    public override fun lineSize(line: Int): Int {
        val lineNum: Int = firstVisibleLine() + line
        val lineItems = requireLayoutInfo().visibleItems as List<*>
        val destination = ArrayList<Any?>(lineItems.size)
        val size: Int = lineItems.size
        for (index in 0 until size) {
            val item = lineItems[index]
            val lineItem = item as LineItem
            if ((if (requireLayoutInfo().orientation == LineOrientation.Vertical) lineItem.row else lineItem.column) == lineNum) {
                destination.add(item)
            }
        }
        val matchingSize: Int = destination.size
        var bottom = 0
        for (index in 0 until matchingSize) {
            bottom = Math.max(Extensions.mainAxisSize(destination[index] as LineItem, requireLayoutInfo().orientation), bottom)
        }
        return bottom
    }

    /**
     * The viewport size is packed into one Long, with the height in the low 32 bits and the width
     * in the high 32 bits. Example: (1080 shl 32) or 1920 gives 1920 when vertical and 1080 when
     * horizontal.
     */
    public override fun viewportMainSize(): Int {
        val info: LayoutInfo = requireLayoutInfo()
        return (if (info.orientation == LineOrientation.Vertical) info.viewportSize() and 0xffffffffL else info.viewportSize() shr 32).toInt()
    }

    /**
     * Assumes the items of a line have consecutive indices: first index 12 with 3 items gives 14.
     * An empty line gives -1.
     */
    public override fun lastIndexOfLine(line: Int): Int {
        val items = requireLayoutInfo().lineItems.invoke(line) as List<*>
        if (items.isEmpty()) {
            return -1
        }
        val firstIndex: Int = ((CollectionOps.first(items) as IndexedConstraints).index as Number).toInt()
        return items.size + firstIndex - 1
    }

    /**
     * A kind of 0 throws; a missing parameter, or a null result from the lookup, gives the shared
     * empty list instead of null.
     */
    public override fun parameterAnnotationsOrEmpty(
        container: ProtoContainer,
        message: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        parameter: ValueParameterProto?
    ): List<Any?> {
        var arguments: List<Any?>? = null
        if (kind == 0) {
            throw NullPointerException()
        }
        if (parameter != null) {
            arguments = parameterAnnotations(container, message, kind, parameterIndex, parameter)
        }
        if (arguments == null) {
            return EmptyListSingleton.INSTANCE
        }
        return arguments
    }

    /**
     * Writes into slot 0 how far the last visible item's end, plus the after-content padding, lies
     * from the viewport end offset. Example: offset 900, size 200, padding 0 and end offset 1000
     * give 100; the absolute value is stored, so overshoot and shortfall look the same.
     */
    public override fun writeEndOverflow(lineHeights: IntArray) {
        val nearestLine: LineItem = CollectionOps.last(requireLayoutInfo().visibleItems) as LineItem
        val rowStart: Int = Extensions.mainAxisOffset(nearestLine, requireLayoutInfo().orientation)
        lineHeights[0] = Math.abs(
            Extensions.mainAxisSize(nearestLine, requireLayoutInfo().orientation) + rowStart +
                    requireLayoutInfo().afterContentPadding - requireLayoutInfo().viewportEndOffset
        )
    }

    /**
     * Annotation default values are never resolved; null is always returned.
     */
    public override fun annotationDefault(container: ProtoContainer, property: PropertyProto, expectedType: KotlinTypeRef?): Any? {
        return null
    }

    /**
     * Reads the parameter annotation extension; a missing list gives an empty result, and a kind
     * of 0 throws first.
     */
    public override fun parameterAnnotations(
        container: ProtoContainer,
        message: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        parameter: ValueParameterProto
    ): List<Any?> {
        if (kind == 0) {
            throw NullPointerException()
        }
        var annotations = parameter.extension((first as ExtensionProtocol).parameterAnnotation) as List<*>?
        if (annotations == null) annotations =
            EmptyListSingleton.INSTANCE
        val destination = ArrayList<Any?>(CollectionSizes.orDefault(annotations, 10))
        for (item in annotations) {
            destination.add(
                toAnnotation(
                    item as AnnotationProto,
                    container.nameResolver as NameTable
                )
            )
        }
        return destination
    }

    /**
     * Same conversion as `typeAnnotations`, reading the type parameter extension with the given
     * name table.
     */
    public override fun typeParameterAnnotations(typeParameter: TypeParameterProto, nameResolver: NameTable): ArrayList<Any?> {
        var annotations = typeParameter.extension((first as ExtensionProtocol).typeParameterAnnotation) as List<*>?
        if (annotations == null) annotations =
            EmptyListSingleton.INSTANCE
        val destination = ArrayList<Any?>(CollectionSizes.orDefault(annotations, 10))
        for (item in annotations) {
            destination.add(
                toAnnotation(
                    item as AnnotationProto,
                    nameResolver
                )
            )
        }
        return destination
    }

    /**
     * Backing field annotations always come back as a new empty list.
     */
    public override fun backingFieldAnnotations(container: ProtoContainer, property: PropertyProto): List<Any?> {
        return ArrayList<Any?>(CollectionSizes.orDefault(EmptyListSingleton.INSTANCE, 10))
    }

    /**
     * Only tags 5 and 19 have custom text; tag 19 prints "Request{url=" and the URL, which may be
     * "null".
     */
    public override fun toString(): String {
        return when (tag) {
            5 -> (first as HashMap<*, *>).toString()
            19 -> "Request{url=" + (first as RequestUrl?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Each writer stores its single result in slot 0 of the array passed in.
     */
    public override fun writeFirstVisibleLine(lineHeights: IntArray) {
        lineHeights[0] = firstVisibleLine()
    }

    public override fun writeLastVisibleLine(lineHeights: IntArray) {
        lineHeights[0] = lastVisibleLine()
    }

    /**
     * Delegate field annotations always come back as a new empty list.
     */
    public override fun delegateFieldAnnotations(container: ProtoContainer, property: PropertyProto): List<Any?> {
        return ArrayList<Any?>(CollectionSizes.orDefault(EmptyListSingleton.INSTANCE, 10))
    }

    /**
     * Schedules prefetch for every item of `line` and returns the handles the scheduler gave back.
     * `second` must hold the prefetch scope. The pending layout info is used while usePending is
     * set, and the published one otherwise; when there is no info, no work is scheduled and the
     * list is empty.
     */
    public override fun prefetchLine(index: Int, line: Int, onMeasured: UnaryFunction): List<Any?> {
        val wd = second as PrefetchScope?
        if (wd == null) {
            LateInit.throwUninitialized("prefetchScope")
            throw NullPointerException()
        }
        val callback = CallbackAdapter(onMeasured, 15)
        val handles = ArrayList<Any?>()
        val measured = ArrayList<Any?>()
        val lineState = wd.state
        // Read the layout state without registering snapshot read observers.
        val snapshot = SnapshotOps.current()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        val previous = SnapshotOps.makeCurrentNonObservable(snapshot)
        try {
            val usePending: Boolean = lineState.usePending
            val layoutInfoState = lineState.layoutInfoState
            val info: LayoutInfo? = if (usePending) lineState.pendingLayoutInfo else layoutInfoState.getValue() as LayoutInfo?
            if (info != null) {
                // The counter starts at 1 and is shared by every callback scheduled for this line,
                // together with the shared `measured` list.
                val counter = IntCell()
                counter.value = 1
                val lineItems = info.lineItems.invoke(line) as List<*>
                val size: Int = lineItems.size
                for (i in 0 until size) {
                    val item = lineItems[i] as IndexedConstraints
                    val innerSnapshot = SnapshotOps.current()
                    val innerObserver = if (innerSnapshot != null) innerSnapshot.readObserver() else null
                    // The scheduler is also read without observation, so the read does not
                    // subscribe the caller to layout changes.
                    val innerPrevious = SnapshotOps.makeCurrentNonObservable(innerSnapshot)
                    val scheduler: PrefetchScheduler?
                    try {
                        scheduler = (layoutInfoState.getValue() as LayoutInfo).prefetchScheduler
                    } finally {
                        SnapshotOps.restore(innerSnapshot, innerPrevious, innerObserver)
                    }
                    // Each item is scheduled with its index and packed constraints; items for
                    // which no scheduler or no handle exists are simply left out of the result.
                    val handle: PrefetchHandle? = if (scheduler != null) {
                        val itemIndex: Int = (item.index as Number).toInt()
                        val constraints: Long = (item.constraints as PackedConstraints).value
                        val saver = LazyLineState.saver
                        scheduler.schedule(
                            itemIndex,
                            constraints,
                            false,
                            PrefetchCallback(measured, counter, lineItems, callback, line, info)
                        )
                    } else {
                        null
                    }
                    if (handle != null) {
                        handles.add(handle)
                    }
                }
            }
        } finally {
            // The previous snapshot and its read observer are restored even when scheduling
            // throws.
            SnapshotOps.restore(snapshot, previous, observer)
        }
        return handles
    }

    /**
     * Counts lines inclusively: first visible 3 and last visible 7 give 5.
     */
    public override fun visibleLineCount(): Int {
        return lastVisibleLine() - firstVisibleLine() + 1
    }

    /**
     * Read from the last visible item's row when vertical and its column otherwise, mirroring
     * `firstVisibleLine`.
     */
    public override fun lastVisibleLine(): Int {
        val dots: LineItem = CollectionOps.last(requireLayoutInfo().visibleItems) as LineItem
        return if (requireLayoutInfo().orientation == LineOrientation.Vertical) dots.row else dots.column
    }

    /**
     * Converts the error message into a Status and reports it to the callback in `first`, the tag
     * 27 layout built by the client and callback constructor.
     */
    public override fun onError(message: String) {
        val status: Status = StatusCodes.fromMessage(message)
        (first as DualSlots).onFailure(status)
    }
}
