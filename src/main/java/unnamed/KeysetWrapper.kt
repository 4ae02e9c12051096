/*
 * Keeps two untyped slots, primary and secondary, whose contents are fixed by the integer kind
 * chosen at construction. Each group of methods casts the slots to the types its kind needs, so
 * calling a method on a wrapper of another kind throws ClassCastException. The largest group is
 * keyset handling for kind 29, where primary holds KeysetEntry objects and secondary an
 * annotations map: fromKeyset, readEncrypted and generateNew build handles, and toKeyset turns
 * them back into a proto for writing, encryption, public-key derivation and primitive creation.
 * Other groups cover HTTP/2 frame logging (kind 15), fragment lifecycle dispatch (kind 8), a text
 * change list (kind 4), an attribute builder, reminder storage, preference rows in a WorkDatabase
 * and a digest-keyed string cache (kind 20). The many type-system overrides mostly forward to
 * TypeContextDefaults and pass this object where a context is needed. toString switches on kind
 * and formats kinds 4, 24 and 29 specially.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.text.TextUtils
import android.util.Pair
import android.view.WindowInsetsAnimation

import androidx.work.impl.WorkDatabase

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import com.wellanix.noted.background.EntryReminderWorker
import com.wellanix.noted.compose.models.raw.RawReminder

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import java.util.logging.Logger

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException

// Shared holder; what primary and secondary hold depends on kind.
class KeysetWrapper : TypeSystemOperations, LifecycleStartable, ComponentFactory, SetTrimmer, TypeCheckerExtras, AuthResponseCallback {

    /**
     * Selects which constructor filled the slots and so which methods may be called; toString
     * reads it to choose the kind 4, 24 or 29 format.
     */
    @JvmField
    var kind: Int = 0
    /**
     * First slot; by kind, for example the KeysetEntry list (29), the Logger (15), the
     * CopyOnWriteArrayList read by the dispatch methods (8) or the LRU map of getSafeKey (20).
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot; by kind, for example the annotations map (29), the Level (15), the
     * FragmentManagerState (8) or the digest pool (20). The attribute builder keeps its pending
     * IdentityHashMap here, and build() resets it to null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Prefills the slots for three kinds only. Kind 15 gets the logger named after
     * Http2Transport's class plus Level.FINE, both null-checked. Kind 20 gets an LRU map sized
     * 1000 and a thread-safe pool of 10 DigestFactory holders for getSafeKey. Kind 23 gets a
     * CountedPool and an IndexedStore. Any other kind leaves both slots null.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
        when (kind) {
            15 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(Http2Transport::class.java.name)
                this.secondary = Preconditions.checkNotNull(level, "level")
                this.primary = Preconditions.checkNotNull(logger, "logger")
            }
            20 -> {
                this.primary = LruCacheMap(1000L)
                this.secondary = Pools.threadSafe(10, DigestFactory(0))
            }
            23 -> {
                this.primary = CountedPool(9)
                this.secondary = IndexedStore(16)
            }
            else -> {
            }
        }
    }

    /**
     * Stores both slots exactly as given; generateNew, fromKeyset and publicKeysetHandle use it
     * with kind 29, an entry list and an annotations map.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) : super() {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The slots are filled crosswise: the second argument goes into secondary and the third into
     * primary.
     */
    constructor(kind: Int, c: Any?, supplier: Any?, flag: Boolean) : super() {
        this.kind = kind
        this.secondary = c
        this.primary = supplier
    }

    /**
     * Always sets kind 11. Primary starts as an empty list of capacity 1. Secondary gets one new
     * ServiceInstance for each provider that ServiceProviders.load() yields, and each provider is
     * cast to DefaultServiceProvider, so a provider of any other type throws.
     */
    constructor(requestedKind: Int, s: String, b: ServiceConfig) : super() {
        this.kind = 11
        this.primary = ArrayList<Any?>(1)
        val providers = ServiceProviders.load()
        val list = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(providers, 10))
        for (provider in providers) {
            provider as DefaultServiceProvider
            list.add(ServiceInstance())
        }
        this.secondary = list
    }

    /**
     * Kind 22: keeps the context's Resources in primary. Secondary holds the package name that
     * owns a known string resource, and getString passes it to getIdentifier so that names resolve
     * in that package.
     */
    constructor(context: Context) : super() {
        this.kind = 22
        KeyBase.checkNotNull(context)
        val resources = context.resources
        this.primary = resources
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Kind 24: converts the lower and upper inset bounds of the animation; toString prints them as
     * Bounds{lower=... upper=...}.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : super() {
        this.kind = 24
        this.primary = InsetsValue.from(bounds.lowerBound)
        this.secondary = InsetsValue.from(bounds.upperBound)
    }

    /**
     * Kind 0: the database goes into primary and an insert adapter built over the same database
     * into secondary. insertRecord uses both, and getLongValue uses only the database.
     */
    constructor(database: WorkDatabase) : super() {
        this.kind = 0
        this.primary = database
        this.secondary = PreferenceInsertAdapter(database)
    }

    /**
     * Kind 12: the mapper in primary turns elements into keys for areEquivalent and onWorkChanged,
     * and secondary is the CountMap that onWorkChanged empties and refills on every call.
     */
    constructor(mapper: KeyMapper) : super() {
        this.kind = 12
        this.primary = mapper
        val empty = ObjectIntMaps.EMPTY
        this.secondary = CountMap()
    }

    /**
     * Takes the kind from the second argument and leaves secondary null. set(), removeEntry(),
     * build() and the clipboardManager getter all accept a null secondary; set() and the getter
     * fill it on first use.
     */
    constructor(`object`: Any?, creator: Int) : super() {
        kind = creator
        primary = `object`
    }

    /**
     * Kind 26: primary holds the name string and secondary the list of factors.
     */
    constructor(name: String, factors: List<*>, extra: ResolverExtra) : super() {
        this.kind = 26
        this.primary = name
        this.secondary = factors
    }

    /**
     * Kind 2, with the credential string in secondary and the data object in primary.
     */
    constructor(credential: String, data: AuthCredentialData, strategy: IdStrategy) : super() {
        this.kind = 2
        this.secondary = credential
        this.primary = data
    }

    /**
     * Kind 16: primary is the constructor map that areEqualTypeConstructors consults last, and
     * secondary the equality strategy it tries before that map.
     */
    constructor(matching: HashMap<*, *>, equality: ConstructorEquality) : super() {
        this.kind = 16
        this.primary = matching
        this.secondary = equality
    }

    /**
     * Kind 19: keeps the executor in primary and a new TaskQueue in secondary.
     */
    constructor(executor: ThreadPoolExecutor) : super() {
        this.kind = 19
        this.secondary = TaskQueue(0)
        this.primary = executor
    }

    /**
     * Kind 8: every dispatch method reads the copy-on-write list in primary, and the fragment
     * manager state in secondary supplies the parent that receives each event first.
     */
    constructor(state: FragmentManagerState) : super() {
        this.kind = 8
        this.primary = CopyOnWriteArrayList<Any?>()
        this.secondary = state
    }

    /**
     * Kind 4: primary and secondary each start as an empty GrowableArray over 16 slots. When a
     * previous list is given, each change in its primary is copied into a new TextChange, so later
     * widening through appendChange never alters the earlier list's objects.
     */
    constructor(previous: KeysetWrapper?) : super() {
        this.kind = 4
        val first = arrayOfNulls<TextChange>(16)
        var i = 0
        this.primary = GrowableArray(0, first)
        val second = arrayOfNulls<TextChange>(16)
        this.secondary = GrowableArray(0, second)
        if (previous != null) {
            val changes = previous.primary as GrowableArray?
            if (changes != null) {
                // Copy over the previous change-list
                val content = changes.content
                val count = changes.size
                while (i < count) {
                    // Fields are read one by one and passed in the constructor's order: isEdit,
                    // newStart, newEnd, originalStart, originalEnd.
                    val change = content[i] as TextChange
                    val target = this.primary as GrowableArray
                    val newStart = change.newStart
                    val newEnd = change.newEnd
                    val originalStart = change.originalStart
                    val originalEnd = change.originalEnd
                    val isEdit = change.isEdit
                    target.add(TextChange(isEdit, newStart, newEnd, originalStart, originalEnd))
                    i++
                }
            }
        }
    }

    /**
     * Kind 5: the string array goes into primary and the callback into secondary.
     */
    constructor(values: Array<String>, callback: StringArrayCallback) : super() {
        this.kind = 5
        this.secondary = callback
        this.kind = 5
        this.primary = values
    }

    companion object {

        @JvmStatic
        fun createReminder(ownerId: String, targetId: String, type: ReminderType): RawReminder {
            val id = IdGen.randomId(16)
            val createdAt = IdGen.now()
            val ordinal = type.ordinal
            return RawReminder(id, createdAt, ordinal, targetId, ownerId)
        }

        @JvmStatic
        fun bufferToString(source: FrameBuffer): String {
            val byteCount = source.size
            if (byteCount <= 64L) {
                return source.readAll().hex()
            }
            return source.read(Math.min(byteCount, 64L).toInt()).hex() + "..."
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun toSerialization(key: KeyEntryProto): KeySerialization {
            val id = key.keyId()
            // When the output prefix value is 4 the serialization carries no id requirement; for
            // any other value the key id becomes its requirement.
            val requirement: Int? = if (key.outputPrefixTypeValue() == 4) null else id
            return KeySerialization.create(
                key.keyData().typeUrl(),
                key.keyData().value(),
                ProtoEnums.toKeyMaterialType(key.keyData().keyMaterialTypeValue()),
                ProtoEnums.toOutputPrefix(key.outputPrefixTypeValue()),
                requirement
            )
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readEncrypted(reader: StreamHolder, keysetCipher: KeysetCipher, associatedData: ByteArray): KeysetWrapper? {
            // The cast requires the holder's source to be a ByteArrayInputStream.
            val input = reader.source as ByteArrayInputStream
            val registry: ProtoExtensions
            val encrypted: EncryptedKeysetProto
            try {
                registry = ProtoExtensions.EMPTY
                encrypted = EncryptedKeysetProto.parseFrom(input, registry)
            } finally {
                input.close()
            }
            // A zero-length encrypted field skips decryption entirely and reports an empty keyset.
            if (encrypted.encryptedKeyset().size() != 0) {
                val keyset = try {
                    val parsed = KeysetProto.parseFrom(keysetCipher.decrypt(encrypted.encryptedKeyset().toByteArray(), associatedData), registry)
                    // This exception is thrown inside the try, but the handler below catches only
                    // ProtoParseException, so an empty or null decrypted keyset reaches the caller
                    // as a GeneralSecurityException.
                    if (parsed == null || parsed.keyCount() <= 0) {
                        throw GeneralSecurityException("empty keyset")
                    }
                    parsed
                } catch (e: ProtoParseException) {
                    // Only a proto parse failure of the decrypted bytes is reported as corrupted
                    // key material.
                    ThrowHelper.illegalState("invalid keyset, corrupted key material")
                    return null
                }
                return fromKeyset(keyset)
            }
            ThrowHelper.illegalState("empty keyset")
            return null
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun generateNew(template: SingleValue): KeysetWrapper? {
            var parameters = template.value as KeyParameters?
            if (parameters == null) {
                val proto: MessageBase
                try {
                    val serialization: ParametersSerialization
                    if (parameters is LegacyParameters) {
                        serialization = parameters.serialization
                    } else {
                        serialization = SerializationRegistry.GLOBAL.serializeParameters(parameters)
                    }
                    val builder = KeyTemplateProto.newBuilder()
                    builder.setTypeUrl(serialization.typeUrl as String)
                    builder.setValue(serialization.value as ByteStringValue)
                    builder.setOutputPrefixType(ProtoEnums.fromOutputPrefix(serialization.outputPrefixType as OutputPrefixKind))
                    proto = builder.build() as KeyTemplateProto
                } catch (e: GeneralSecurityException) {
                    throw UncheckedSecurityException(
                        "Parsing parameters failed in getProto(). You probably want to call some Tink register function for " + parameters,
                        e
                    )
                }
                parameters = ParametersParser.parse(proto.toByteArray())
            }
            val state = BuilderState(9)
            val entries = state.entries as ArrayList<BuilderEntry>
            val entry = BuilderEntry(parameters)
            val randomId = IdStrategy.RANDOM
            entry.idStrategy = randomId
            entry.primary = true
            // Clearing the flag on earlier entries keeps the new entry the only primary.
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                iterator.next().primary = false
            }
            entries.add(entry)
            // The built flag is set before any check runs, so this state can be built only once
            // even if a check below fails.
            if (!state.built) {
                state.built = true
                val list = ArrayList<Any?>(entries.size)
                // Checks neighbouring pairs: an entry with a random id may only be followed by
                // another random-id entry. For example, the order [random, fixed] is rejected.
                // With a single entry the range 0 until 0 is empty and nothing is checked.
                for (i in 0 until entries.size - 1) {
                    if (entries[i].idStrategy == randomId && entries[i + 1].idStrategy != randomId) {
                        ThrowHelper.illegalState("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.")
                        return null
                    }
                }
                // Collects the ids handed out in this build, for the uniqueness checks below.
                val usedIds = HashSet<Int>()
                var primaryId: Int? = null
                for (current in entries) {
                    val keyParameters = current.parameters
                    val strategy = current.idStrategy
                    if (strategy != null) {
                        var id: Int
                        if (strategy == randomId) {
                            id = 0
                            // The outer loop repeats until the id is both non-zero and not yet
                            // used in this build; the inner loop only guarantees a non-zero value.
                            while (id == 0 || usedIds.contains(id)) {
                                val charset = TinkUtil.UTF_8
                                id = 0
                                // Draw four random bytes until a non-zero id comes out.
                                while (id == 0) {
                                    // Assembles the four bytes big-endian, with the first byte
                                    // highest. For example, bytes 0x12, 0x34, 0x56, 0x78 give
                                    // 0x12345678. Masking each byte with 0xff stops a negative
                                    // byte from sign-extending over the higher bits.
                                    val bytes = RandomBytes.generate(4)
                                    val high = ((bytes[0].toInt() and 0xff) shl 24) or
                                            ((bytes[1].toInt() and 0xff) shl 16) or
                                            ((bytes[2].toInt() and 0xff) shl 8)
                                    id = (bytes[3].toInt() and 0xff) or high
                                }
                            }
                        } else {
                            id = 0
                        }
                        // A repeated id aborts the build with an exception that names the id.
                        if (usedIds.contains(id)) {
                            throw GeneralSecurityException(StringConcat.concatWithInt("Id ", id, " is used twice in the keyset"))
                        }
                        usedIds.add(id)
                        // Only parameters that declare an id requirement pass the id to key
                        // creation; all others receive null.
                        val requirement: Int? = if (keyParameters.hasIdRequirement()) id else null
                        val key = KeyCreationRegistry.GLOBAL.createKey(keyParameters, requirement)
                        // Every generated entry gets status value 2, the value that getPrimitive
                        // counts, and parsingFailed false.
                        val created = KeysetEntry(key, 2, id, current.primary, false)
                        // A second primary stops the build, so at most one entry can set
                        // primaryId.
                        if (current.primary) {
                            if (primaryId != null) {
                                ThrowHelper.illegalState("Two primaries were set")
                                return null
                            }
                            primaryId = id
                        }
                        list.add(created)
                        continue
                    }
                    ThrowHelper.illegalState("No ID was set (with withFixedId or withRandomId)")
                    return null
                }
                // The handle is created only when some entry was primary; it is then wrapped as
                // kind 29 and its annotations are checked.
                if (primaryId != null) {
                    val handle = KeysetWrapper(29, list, state.annotations as HashMap<*, *>)
                    handle.validateAnnotations()
                    return handle
                }
                ThrowHelper.illegalState("No primary was set")
                return null
            }
            ThrowHelper.illegalState("KeysetHandle.Builder#build must only be called once")
            return null
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun fromKeyset(keyset: KeysetProto): KeysetWrapper? {
            // Turns a keyset proto into a kind 29 handle, with one KeysetEntry per key in proto
            // order. Each key is first parsed through the proto configuration. Every class
            // comparison in the conditional expressions below is between constants, so the only
            // runtime input is the validateKeysetsOnParsing flag: the fallback expression is
            // non-null exactly when the flag is false. With the flag off, bad keys are kept and
            // marked. With it on, they fail the load.
            val config = Configs.PROTO
            if (keyset.keyCount() > 0) {
                val access = SecretKeyAccess.INSTANCE
                val list = ArrayList<Any?>(keyset.keyCount())
                val iterator = keyset.keyList().iterator()
                var hasPrimary: Int
                while (true) {
                    val hasNext = iterator.hasNext()
                    // Reset on each pass, so it is 0 when the loop exits; only the validation loop
                    // further down sets it to 1.
                    hasPrimary = 0
                    if (!hasNext) {
                        break
                    }
                    val key = iterator.next() as KeyEntryProto
                    val id = key.keyId()
                    var parseFailed: Boolean
                    var parsed: KeyBase
                    try {
                        val serialization = toSerialization(key)
                        // ProtoKeyConfig always equals itself, so the serializer is Configs.PROTO
                        // cast to ProtoKeyConfig, and the null check only matters if that cast
                        // yields null.
                        val serializer = (if (ProtoKeyConfig::class.java.equals(ProtoKeyConfig::class.java)) ProtoKeyConfig::class.java.cast(config)
                        else if (ProtoKeyConfig::class.java.equals(LegacyConfig::class.java) && !(TinkFlags.validateKeysetsOnParsing.flag as AtomicBoolean).get())
                            ProtoKeyConfig::class.java.cast(LegacyConfig(0))
                        else null) as ProtoKeyConfig?
                        if (serializer == null) {
                            throw GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.")
                        }
                        parsed = serializer.parseKey(serialization)
                        parseFailed = false
                    } catch (e: GeneralSecurityException) {
                        // Rethrows only when the flag is on. Otherwise the key keeps its raw
                        // serialization as a LegacyProtoKey and the entry is marked parseFailed,
                        // so entryAt and getPrimitive reject it later instead of the load failing
                        // now.
                        if ((if (LegacyConfig::class.java.equals(ProtoKeyConfig::class.java)) LegacyConfig::class.java.cast(config)
                            else if (LegacyConfig::class.java.equals(LegacyConfig::class.java) && !(TinkFlags.validateKeysetsOnParsing.flag as AtomicBoolean).get())
                                LegacyConfig::class.java.cast(LegacyConfig(0))
                            else null) == null
                        ) {
                            throw e
                        }
                        parsed = LegacyProtoKey(toSerialization(key), access)
                        parseFailed = true
                    }
                    // With the flag on, a key whose status isValidStatus rejects fails the whole
                    // load. With the flag off, the entry is kept with its raw status value.
                    if ((if (LegacyConfig::class.java.equals(ProtoKeyConfig::class.java)) LegacyConfig::class.java.cast(config)
                        else if (LegacyConfig::class.java.equals(LegacyConfig::class.java) && !(TinkFlags.validateKeysetsOnParsing.flag as AtomicBoolean).get())
                            LegacyConfig::class.java.cast(LegacyConfig(0))
                        else null) == null && !isValidStatus(key.statusValue())
                    ) {
                        ThrowHelper.illegalState("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.")
                        return null
                    }
                    // Primary is decided per entry by comparing its id with primaryKeyId. With
                    // validation off, two keys sharing that id both become primary; primaryEntry
                    // then returns the first of them.
                    list.add(KeysetEntry(parsed, key.statusValue(), id, id == keyset.primaryKeyId(), parseFailed))
                }
                // The list is wrapped as unmodifiable, so the handle's entries cannot be changed
                // in place.
                val entries = Collections.unmodifiableList(list)
                // With the flag on, ids must be unique and at least one entry must be primary. For
                // example, ids [5, 7, 5] fail at the second 5, and a primaryKeyId that matches no
                // key fails after the loop.
                if ((if (LegacyConfig::class.java.equals(ProtoKeyConfig::class.java)) LegacyConfig::class.java.cast(config)
                    else if (LegacyConfig::class.java.equals(LegacyConfig::class.java) && !(TinkFlags.validateKeysetsOnParsing.flag as AtomicBoolean).get())
                        LegacyConfig::class.java.cast(LegacyConfig(0))
                    else null) == null
                ) {
                    val seenIds = HashSet<Int>()
                    for (entry in entries as List<KeysetEntry>) {
                        val id = entry.id
                        if (seenIds.contains(id)) {
                            throw GeneralSecurityException(
                                StringConcat.concatWithInt(
                                    "KeyID ", id,
                                    " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."
                                )
                            )
                        }
                        seenIds.add(id)
                        if (entry.isPrimary) {
                            hasPrimary = 1
                        }
                    }
                    if (hasPrimary == 0) {
                        ThrowHelper.illegalState("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.")
                        return null
                    }
                }
                // The handle gets an empty annotations map, so validateAnnotations would pass for
                // it.
                return KeysetWrapper(29, entries, HashMap<Any?, Any?>())
            }
            ThrowHelper.illegalState("empty keyset")
            return null
        }

        @JvmStatic
        fun isValidStatus(status: Int): Boolean {
            return when (StatusSwitchMap.VALUES[EnumOrdinals.ordinalOf(status)]) {
                1, 2, 3 -> true
                else -> false
            }
        }
    }

    /**
     * Like most overrides below, this one simply forwards to TypeContextDefaults; where the helper
     * needs a context, this object passes itself.
     */
    override fun typeParameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef {
        return TypeContextDefaults.parameterAt(constructor, index)
    }

    override fun substitutionPolicy(type: SimpleTypeRef): SupertypePolicy {
        return TypeContextDefaults.supertypePolicy(this, type)
    }

    override fun projectionOf(constructor: CapturedConstructorRef): TypeArgumentRef {
        return TypeContextDefaults.projectionOf(constructor)
    }

    override fun createFlexibleType(lower: SimpleTypeBase, upper: SimpleTypeBase): UnwrappedTypeNode {
        return TypeContextDefaults.flexibleType(this, lower, upper)
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isClassConstructor(constructor)
    }

    /**
     * Passes the event to the parent manager's lifecycle dispatcher first, always with true, and
     * then examines only the first element of the list in primary. With an empty list the call
     * returns right after the parent step.
     */
    fun dispatchActivityCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchActivityCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Both arguments must be TypeConstructorNode, otherwise ExceptionHelper.illegalArgument is
     * called. Constructors that the defaults judge the same, or that the strategy in secondary
     * judges equal, count as equal. Failing both, the map in primary is consulted in either
     * direction: the answer is true if map[A] is B or map[B] is A, so a single one-way entry is
     * enough.
     */
    override fun areEqualTypeConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean {
        if (first is TypeConstructorNode) {
            if (second is TypeConstructorNode) {
                if (!TypeContextDefaults.sameConstructors(first, second)) {
                    // The map may be null, and in that case only the two checks above decide.
                    val matching = this.primary as Map<*, *>?
                    if (!(this.secondary as ConstructorEquality).equal(first, second)) {
                        if (matching != null) {
                            val mappedFirst = matching[first] as TypeConstructorNode?
                            val mappedSecond = matching[second] as TypeConstructorNode?
                            if (mappedFirst != null && mappedFirst.equals(second) || mappedSecond != null && mappedSecond.equals(first)) {
                                return true
                            }
                        }
                        return false
                    }
                }
                return true
            }
            ExceptionHelper.illegalArgument("Failed requirement.")
            return false
        }
        ExceptionHelper.illegalArgument("Failed requirement.")
        return false
    }

    override fun normalizeType(type: KotlinTypeRef): KotlinTypeRef {
        return TypeContextDefaults.normalize(this, type)
    }

    /**
     * Two elements are equivalent when the mapper in primary gives them equal keys, compared with
     * ObjectsHelper.areEqual.
     */
    override fun areEquivalent(first: Any?, second: Any?): Boolean {
        val mapper = this.primary as KeyMapper
        return ObjectsHelper.areEqual(mapper.keyOf(first), mapper.keyOf(second))
    }

    override fun possibleTypes(type: SimpleTypeRef): Collection<*> {
        return TypeContextDefaults.possibleTypes(this, type)
    }

    override fun isSingleClassifierType(type: SimpleTypeRef): Boolean {
        return TypeContextDefaults.isLiteralConstructor(typeConstructorOf(type)) && !TypeContextDefaults.isStubType(type)
    }

    override fun isDynamic(type: KotlinTypeRef): Boolean {
        return TypeContextDefaults.isDynamic(type)
    }

    /**
     * Strips a definitely-not-null wrapper to its original before asking for a captured type, so a
     * wrapped captured type also counts; a type that is not simple gives false.
     */
    override fun hasCapturedOriginal(type: SimpleTypeRef): Boolean {
        val simple = TypeContextDefaults.asSimpleType(type)
        return (if (simple != null) TypeContextDefaults.asCapturedType(this, originalOrSelf(simple)) else null) != null
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the created event.
     */
    fun dispatchCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeContextDefaults.isClassConstructor(TypeContextDefaults.constructorOf(type))
    }

    /**
     * Reads the host's context from the state, then follows the parent-first pattern of
     * dispatchActivityCreated for the attached event.
     */
    fun dispatchAttached(onlyRecursive: Boolean) {
        val state = this.secondary as FragmentManagerState
        val context = state.host.context
        val parent = state.parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchAttached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * True when the lower and upper bounds disagree on marked nullability, as with a flexible type
     * whose lower bound is non-null and whose upper bound is nullable. For a type that is not
     * flexible, both bound helpers return the type itself, so the result is false.
     */
    override fun hasFlexibleNullability(type: UnwrappedTypeNode): Boolean {
        return TypeContextDefaults.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeContextDefaults.isMarkedNullable(upperBoundIfFlexible(type))
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the destroyed event.
     */
    fun dispatchDestroyed(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDestroyed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Returns null instead of failing when the index lies outside 0 until argumentCount; for
     * example, index 2 on a type with two arguments gives null.
     */
    override fun argumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
        if (index >= 0 && index < TypeContextDefaults.argumentCount(type)) {
            return TypeContextDefaults.argumentAt(type, index)
        }
        return null
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the detached event.
     */
    fun dispatchDetached(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDetached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    override fun isSpecialType(type: KotlinTypeRef): Boolean {
        return type is SpecialTypeNode
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the paused event.
     */
    fun dispatchPaused(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPaused(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Writes the reminder into the repository's document store under reminders/<id>, then
     * schedules it with the context in secondary. The same id keys both the document path and the
     * schedule, which lets deleteReminder find both.
     */
    suspend fun saveReminder(reminder: RawReminder) {
        val repository = this.primary as ReminderRepository
        val store = repository.store as DocumentStore
        val id = reminder.id
        store.set(reminder, "reminders/" + id)
        LegacyConfig.scheduleReminder(this.secondary as Context, reminder.id)
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the pre-created event.
     */
    fun dispatchPreCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPreCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    override fun lowerBound(type: FlexibleTypeNode): SimpleTypeNode {
        return TypeContextDefaults.lowerBoundOf(type)
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the resumed event.
     */
    fun dispatchResumed(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchResumed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    override fun checkSimpleType(type: SimpleTypeRef) {
        TypeContextDefaults.checkSimpleType(type)
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the started event.
     */
    fun dispatchStarted(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchStarted(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean {
        return TypeContextDefaults.isStarProjection(argument)
    }

    /**
     * Finds the encoder registered for LogPayload in the map in primary and runs it against a
     * context over the stream. Secondary is passed as the context's second map. A missing entry,
     * or an entry that is not a MessageEncoder, throws EncoderFailure.
     */
    @Throws(IOException::class)
    fun encode(payload: LogPayload, stream: ByteArrayOutputStream) {
        val encoders = this.primary as HashMap<*, *>
        val context = StreamEncoderContext(stream, encoders, secondary as HashMap<*, *>)
        val encoder: ValueEncoder? = encoders[LogPayload::class.java] as MessageEncoder?
        if (encoder == null) {
            throw EncoderFailure("No encoder for " + LogPayload::class.java)
        }
        encoder.encode(payload, context)
    }

    /**
     * Routes a token response. TextUtils.isEmpty treats null as empty, so when no pending
     * multi-factor credential is present the response goes to handleTokenResponse, with this
     * object as the callback. Otherwise the callbacks learn that a second factor is required and
     * receive a new wrapper holding the pending credential, the factor info and the extra data.
     */
    override fun onResponse(response: AuthResponse) {
        val callbacks = this.primary as AuthCallbacks
        val tokenResponse = response as TokenResponse
        if (TextUtils.isEmpty(tokenResponse.mfaPendingCredential)) {
            StreamHolder.handleTokenResponse(secondary as StreamHolder, tokenResponse, callbacks, this)
            return
        }
        callbacks.onMultiFactorRequired(KeysetWrapper(tokenResponse.mfaPendingCredential, tokenResponse.mfaInfo, tokenResponse.extra()))
    }

    /**
     * Records the nullability qualifiers of one method in the signature table. The configurer
     * fills a SignatureBuilder with parameter and return pairs. The key is primary, then a dot,
     * then className, then the parameter names in brackets, then the return name. A return name
     * longer than one character is written as L<name>; and a one-character name is written as is.
     * For example, primary Foo, className get, no parameters and return java/lang/String give
     * Foo.get()Ljava/lang/String;. The stored value keeps the return qualifiers, the parameter
     * qualifiers in order and the builder's own qualifiers.
     */
    fun addMethod(className: String, methodName: String, y: SignatureConfigurer) {
        val methodsMap = (secondary as SignatureTable).signatures
        val methodIntr = SignatureBuilder(this, className, methodName)
        y.invoke(methodIntr)
        val owner = this.primary as String
        val parameters = methodIntr.parameters
        val list = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(parameters, 10))
        for (parameter in parameters as ArrayList<TypedPair>) {
            list.add(parameter.first as String)
        }
        val returnName = methodIntr.returnType.first as String
        val nameDescription = StringBuilder(className).append('(')
            .append(IterableHelpers.joinToString(list, "", null, null, DescriptorTransforms.OBJECT_WRAPPER, 30)).append(')')
            .append(if (returnName.length > 1) "L" + returnName + ";" else returnName).toString()
        // A later call that produces the same key replaces the earlier entry in the map.
        val key = StringBuilder(owner).append('.').append(nameDescription).toString()
        val returnQualifiers = methodIntr.returnType.second as TypeEnhancement
        val qualifiers = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(parameters, 10))
        for (parameter in parameters as ArrayList<TypedPair>) {
            qualifiers.add(parameter.second as TypeEnhancement)
        }
        methodsMap.put(key, MethodSignature(returnQualifiers, qualifiers, methodIntr.qualifiers))
    }

    /**
     * Looks the reminder up first and does nothing if it is missing. For a PERMANENT reminder the
     * shown notification is cancelled by the reminder's request code. For every reminder found,
     * the broadcast alarm to EntryReminderWorker is then cancelled and the document deletion is
     * awaited.
     */
    suspend fun deleteReminder(id: String) {
        val context = this.secondary as Context
        val reminder = findReminder(id)
        if (reminder != null) {
            val requestCode = reminder.requestCode
            val manager: AlarmManager = SystemServices.alarmManager(context)
            if (reminder.schedule.type() == ReminderType.PERMANENT) {
                NotificationsWrapper(context).manager.cancel(null, requestCode)
            }
            // AlarmManager cancels only an alarm whose PendingIntent matches the one it was
            // scheduled with, so the request code and the intent target must be the same as when
            // the alarm was scheduled.
            manager.cancel(PendingIntent.getBroadcast(context, requestCode, Intent(context, EntryReminderWorker::class.java), 201326592))
            val repository = this.primary as ReminderRepository
            val store = repository.store as DocumentStore
            TaskAwait.await(store.delete("reminders/" + id))
        }
    }

    /**
     * Looks up the system clipboard service through the context in primary on first read and
     * caches it in secondary, so later reads skip the lookup.
     */
    val clipboardManager: ClipboardManager
        get() {
            var manager = this.secondary as ClipboardManager?
            if (manager == null) {
                val systemService = (this.primary as Context).getSystemService(Context.CLIPBOARD_SERVICE)
                manager = systemService as ClipboardManager
                this.secondary = manager
            }
            return manager
        }

    override fun upperBound(type: FlexibleTypeNode): SimpleTypeNode {
        return TypeContextDefaults.upperBoundOf(type)
    }

    /**
     * Reads long_value for the key from the Preference table. A missing row and a SQL NULL both
     * give null. The cursor is closed and the bound query released in finally, even when reading
     * throws.
     */
    fun getLongValue(key: String): Long? {
        val statement = BoundQuery.obtain(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindText(1, key)
        val workDatabase = this.primary as WorkDatabase
        workDatabase.b()
        val cursor: Cursor = workDatabase.m(statement)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun asFlexibleType(type: KotlinTypeRef): FlexibleTypeNode? {
        return TypeContextDefaults.asFlexibleType(type)
    }

    /**
     * Fetches the raw reminder from the default source and converts it to a model; when no
     * reminder is found it returns null.
     */
    suspend fun findReminder(id: String): ReminderModel? {
        val repository = this.primary as ReminderRepository
        val reminder = repository.fetch(id, FetchSource.DEFAULT) as RawReminder?
        if (reminder != null) {
            return Converters.toReminderModel(reminder)
        }
        return null
    }

    /**
     * Returns the lower bound of a flexible type. Any other type must itself be simple, because
     * the !! throws NullPointerException when asSimpleType gives null.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeRef): SimpleTypeNode {
        val flexible = TypeContextDefaults.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeContextDefaults.lowerBoundOf(flexible)
            if (lower != null) {
                return lower
            }
        }
        val simple = TypeContextDefaults.asSimpleType(type)
        return simple!!
    }

    /**
     * Returns the hex form of the key's digest and memoizes it in the LRU map in primary. The map
     * lock is taken separately for the lookup and for the store, so two threads that miss at the
     * same time both compute the value and both store it.
     */
    fun getSafeKey(key: CacheKey): String? {
        var safeKey: String?
        synchronized(this.primary as LruCacheMap) {
            safeKey = (this.primary as LruCacheMap).get(key) as String?
        }
        if (safeKey == null) {
            // Borrows a digest holder from the pool in secondary; finally always returns it, even
            // when updateDigest throws.
            val holder = (secondary as ObjectPool).acquire() as DigestHolder
            try {
                key.updateDigest(holder.digest)
                val bytes = holder.digest.digest()
                val buffer = HexTables.BUFFER
                // HexTables.BUFFER is shared, so it stays locked while it is filled and copied
                // into the new String.
                synchronized(buffer) {
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        val index = i * 2
                        val digits = HexTables.DIGITS
                        // Each byte yields two digits, high nibble first. For example, 0xA7 gives
                        // DIGITS[10] and then DIGITS[7]. Masking with 0xff before the shift keeps
                        // negative bytes in the range 0 to 15.
                        buffer[index] = digits[(value.toInt() and 0xff) ushr 4]
                        buffer[index + 1] = digits[value.toInt() and 0xf]
                    }
                    safeKey = String(buffer)
                }
            } finally {
                (secondary as ObjectPool).release(holder)
            }
        }
        synchronized(this.primary as LruCacheMap) {
            (this.primary as LruCacheMap).put(key, safeKey)
            return safeKey
        }
    }

    override fun lowerTypeOfCaptured(type: CapturedTypeRef): UnwrappedTypeNode? {
        return TypeContextDefaults.lowerTypeOf(type)
    }

    /**
     * Resolves a string resource by name within the package stored in secondary.
     */
    fun getString(key: String): String? {
        val name = secondary as String?
        val resources = this.primary as Resources
        // getIdentifier returns 0 when no such resource exists, and that case gives null.
        val resId = resources.getIdentifier(key, "string", name)
        if (resId == 0) {
            return null
        }
        return resources.getString(resId)
    }

    /**
     * Uses the type itself when it is simple, otherwise the lower bound of the flexible type.
     */
    override fun typeConstructorOf(type: KotlinTypeRef): TypeConstructorNode {
        val simple = TypeContextDefaults.asSimpleType(type)
        return TypeContextDefaults.constructorOf(simple ?: lowerBoundIfFlexible(type))
    }

    /**
     * Inserts one preference row through the adapter in secondary. The call that follows the
     * insert runs only when the insert succeeds, while the call in finally runs in every case.
     */
    fun insertRecord(preference: PreferenceEntry) {
        val workDatabase = (primary as WorkDatabase)
        workDatabase.b()
        workDatabase.c()
        try {
            (secondary as PreferenceInsertAdapter).insert(preference)
            workDatabase.o()
        } finally {
            workDatabase.k()
        }
    }

    override fun supertypesOf(constructor: TypeConstructorRef): Collection<*> {
        return TypeContextDefaults.supertypesOf(constructor)
    }

    /**
     * True when the logger in primary accepts the level in secondary. Each log method checks it
     * before building its message, so no formatting work is done when the level is disabled.
     */
    val isLoggable2: Boolean
        get() = (primary as Logger).isLoggable(secondary as Level)

    override fun isCommonFinalConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isCommonFinal(constructor)
    }

    /**
     * Logs a DATA frame line whose direction comes from streamId and whose byte preview comes from
     * bufferToString, so at most 64 bytes of source are shown.
     */
    fun logData(streamId: Int, length: Int, source: FrameBuffer, byteCount: Int, inbound: Boolean) {
        if (isLoggable2) {
            (primary as Logger).log(
                secondary as Level,
                (MiscStrings.directionName(streamId) + " DATA: streamId=" + length + " endStream=" + inbound + " length=" + byteCount + " bytes=" + bufferToString(
                    source
                ))
            )
        }
    }

    override fun lowerBoundOfFlexible(type: FlexibleTypeNode): SimpleTypeNode {
        return TypeContextDefaults.lowerBoundOf(type)
    }

    /**
     * Logs a GO_AWAY frame. The length field reports the full debug data size, even when the
     * preview stops at 64 bytes.
     */
    fun logGoAway(
        streamId: Int,
        lastGoodStreamId: Int,
        errorCode: FrameErrorCode,
        debugData: ByteBlock
    ) {
        if (isLoggable2) {
            val logger = primary as Logger
            val level = secondary as Level
            val prefix = MiscStrings.directionName(streamId) + " GO_AWAY: lastStreamId=" + lastGoodStreamId + " errorCode=" + errorCode + " length=" + debugData.size() + " bytes="
            // The debug data is copied into a new FrameBuffer because bufferToString reads from a
            // FrameBuffer.
            val buffer = FrameBuffer()
            buffer.write(debugData)
            logger.log(level, prefix + bufferToString(buffer))
        }
    }

    override fun simpleTypeConstructor(type: SimpleTypeRef): TypeConstructorNode {
        return TypeContextDefaults.constructorOf(type)
    }

    /**
     * Logs a PING line; ack is always written as false, and the payload is printed as a number
     * rather than as hex bytes.
     */
    fun logPing(streamId: Int, payload1: Long) {
        if (isLoggable2) {
            (primary as Logger).log(
                secondary as Level,
                MiscStrings.directionName(streamId) + " PING: ack=false bytes=" + payload1
            )
        }
    }

    /**
     * Adds a change to the list in secondary. Offsets are translated by the delta of that list's
     * last change, which is its newEnd minus its originalEnd, or 0 when the list is empty.
     */
    fun appendChange(item: TextChange?, itemOffset: Int, otherOffset: Int, size: Int, useLowerPriority: Boolean) {
        val changeList = secondary as GrowableArray
        val count = changeList.size
        val merged = true
        val currChangeLower2: Int
        if (count == 0) {
            currChangeLower2 = 0
        } else {
            if (count == 0) {
                ThrowHelper.noSuchElement("MutableVector is empty.")
                return
            }
            val lastChange = changeList.content[count - 1] as TextChange
            // For example, a last change (2,4)->(2,7) gives a delta of 3.
            currChangeLower2 = lastChange.newEnd - lastChange.originalEnd
        }
        var newItem = item
        var end = otherOffset
        // A null item creates a change spanning itemOffset to otherOffset + size in new
        // coordinates. With a delta of 3, itemOffset 10, otherOffset 12 and size 1 give new
        // (10,13) and original (7,9).
        if (newItem == null) {
            val originalStart = itemOffset - currChangeLower2
            newItem = TextChange(useLowerPriority, itemOffset, otherOffset + size, originalStart, otherOffset - itemOffset + originalStart)
        } else {
            // Widen the existing change so it also covers the new range.
            newItem.isEdit = if (!newItem.isEdit && !useLowerPriority) false else merged
            // Widening the start moves both start coordinates to itemOffset.
            if (newItem.newStart > itemOffset) {
                newItem.newStart = itemOffset
                newItem.originalStart = itemOffset
            }
            val currentEnd = newItem.newEnd
            // Extending the end keeps the gap between the new and original ends. For example,
            // newEnd 8, originalEnd 6 and end 10 give a shift of 2, so originalEnd becomes 8.
            if (end > currentEnd) {
                val shift = currentEnd - newItem.originalEnd
                newItem.newEnd = end
                newItem.originalEnd = end - shift
            } else {
                end = currentEnd
            }
            // Size is added after widening, so newEnd becomes the larger of the two ends plus
            // size, while originalEnd does not change by size.
            newItem.newEnd = end + size
        }
        changeList.add(newItem)
    }

    override fun captureStatusOf(type: CapturedTypeRef): CaptureStatus {
        return TypeContextDefaults.captureStatus(type)
    }

    /**
     * Logs an RST_STREAM line, with the direction taken from streamId and the stream id printed
     * from lastGoodStreamId.
     */
    fun logRstStream(streamId: Int, lastGoodStreamId: Int, errorCode: FrameErrorCode) {
        if (isLoggable2) {
            (primary as Logger).log(
                secondary as Level,
                (MiscStrings.directionName(streamId)
                        + " RST_STREAM: streamId=" + lastGoodStreamId + " errorCode=" + errorCode)
            )
        }
    }

    /**
     * Trims the set so that no more than seven elements share the same mapped key.
     */
    override fun onWorkChanged(workInfoMap: TrackedSet) {
        // Counts are rebuilt from zero on every call, so the limit applies to one pass and not
        // across calls.
        val counts = this.secondary as CountMap
        counts.clear()
        val set = workInfoMap.backing as LinkedScatterSet
        val elements = set.elements
        val links = set.links
        var next: Int
        // Removes elements whose mapped key has already been counted seven times.
        var index = set.head
        // Walks the linked set from head until the Int.MAX_VALUE end marker. Next is read before
        // any removal, so removing the current element does not break the walk.
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word.
            next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val mappedKey = (this.primary as KeyMapper).keyOf(element)
            val slot = counts.findIndex(mappedKey)
            var count: Int
            if (slot >= 0) {
                count = counts.values[slot]
            } else {
                count = 0
            }
            // The first seven elements for a key are counted and kept, in link order. The eighth
            // and every later element for that key are removed.
            if (count == 7) {
                workInfoMap.remove(element)
            } else {
                count++
                counts.set(count, mappedKey)
            }
            index = next
        }
    }

    /**
     * Copy-on-write removal: when the built set contains the key, a copy without that key replaces
     * primary. The earlier AttributeSet object is left unmodified for anyone still holding it.
     */
    fun removeEntry(cp1: AttributeKey) {
        if ((primary as AttributeSet).data.containsKey(cp1)) {
            val copy = IdentityHashMap<Any?, Any?>((primary as AttributeSet).data)
            copy.remove(cp1)
            primary = AttributeSet(copy)
        }
        // The key is also dropped from pending changes when there are any, so a later build()
        // cannot bring it back.
        val container = secondary as IdentityHashMap<Any?, Any?>?
        container?.remove(cp1)
    }

    /**
     * Prints only the settings whose bit is set in the mask, using the EnumMap from
     * toString(settings).
     */
    fun logSettings(streamId: Int, settings: FrameSettings) {
        if (isLoggable2) {
            val sb =
                StringBuilder(MiscStrings.directionName(streamId)).append(" SETTINGS: ack=false")
            sb.append(" settings=").append(toString(settings).toString())
            (primary as Logger).log(secondary as Level, sb.toString())
        }
    }

    /**
     * Collects each SettingId whose bit is set in setMask, together with its value, in enum order.
     */
    private fun toString(settings: FrameSettings): Map<SettingId, Int>? {
        val result: EnumMap<SettingId, Int> = EnumMap(
            SettingId::class.java)
        for (setting in SettingId.values()) {
            // For example, mask 0b101 selects the settings with index 0 and index 2.
            if ((settings.setMask and (1 shl setting.index)) != 0) {
                result[setting] = settings.values[setting.index]
            }
        }
        return result
    }

    /**
     * Applies a batch of edit commands to the buffer in secondary and returns a new EditorValue,
     * which also replaces primary.
     */
    fun applyCommands(commands: List<*>): EditorValue {
        var selection: TextRangeValue? = null
        var lastCommand: Any? = null
        var error: Exception? = null
        var size = 0
        var index = 0
        var command: EditCommand? = null
        try {
            size = commands.size
            index = 0
            command = null
        } catch (e1: Exception) {
            error = e1
        }
        // The first failing command stops the batch. Changes made by the commands before it stay
        // in the buffer, and primary keeps the previous value.
        if (error == null) {
            while (true) {
                if (index >= size) {
                    val buffer = this.secondary as EditBuffer
                    val text = AnnotatedText(buffer.text.toString())
                    val current = this.secondary as EditBuffer
                    val packed = SharedUtils.packRange(current.selectionStart, current.selectionEnd)
                    val range = TextRangeValue(packed)
                    // If the previous value's selection was not collapsed, the buffer's packed
                    // range is used as is. Otherwise the range is rebuilt from
                    // TextRangeValue.startOf and endOf of that packed range.
                    if (!TextRangeValue.isCollapsed((primary as EditorValue).selection)) {
                        selection = range
                        lastCommand = selection
                    }
                    val newSelection = if (lastCommand != null) selection!!.packed
                    else SharedUtils.packRange(TextRangeValue.startOf(packed), TextRangeValue.endOf(packed))
                    val composition = (this.secondary as EditBuffer).composition()
                    val value = EditorValue(text, newSelection, composition)
                    primary = value
                    return value
                }
                // Index advances only after a command succeeds, so on failure command holds the
                // failing one, and it is passed to the formatter as lastCommand.
                try {
                    command = commands[index] as EditCommand
                    command.applyTo(this.secondary as EditBuffer)
                    index++
                } catch (e1: Exception) {
                    error = e1
                    lastCommand = command
                    break
                }
            }
        }
        // The error message gives the buffer's length, composition and selection, then the
        // commands one per line, and the original exception is attached as the cause.
        val builder = StringBuilder()
        val length = (this.secondary as EditBuffer).text.length()
        val composition = (this.secondary as EditBuffer).composition()
        val buffer = this.secondary as EditBuffer
        val selectionText = TextRangeValue.describe(SharedUtils.packRange(buffer.selectionStart, buffer.selectionEnd))
        builder.append(
            "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + selectionText + "):"
        )
        builder.append('\n')
        IterableHelpers.joinTo(commands, builder, "\n", null, null, CommandFormatter(3, lastCommand, this), 60)
        val message = builder.toString()
        throw RuntimeException(message, error)
    }

    override fun isDefinitelyNotNullType(type: KotlinTypeRef): Boolean {
        val simple = TypeContextDefaults.asSimpleType(type)
        return (if (simple != null) TypeContextDefaults.asDefinitelyNotNull(simple) else null) != null
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLoggable2) {
            (primary as Logger).log(
                secondary as Level,
                MiscStrings.directionName(direction) + " WINDOW_UPDATE: streamId=" + streamId
                        + " windowSizeIncrement=" + windowSizeIncrement
            )
        }
    }

    /**
     * Merges pending changes over the current set. Keys already pending keep their pending value,
     * and every other entry of the current set is copied in. The pending map then becomes the data
     * of the new set. Secondary is reset to null, so the next set() starts a fresh map. With
     * nothing pending, the existing set is returned unchanged.
     */
    fun build(): AttributeSet {
        if (secondary as IdentityHashMap<Any?, Any?>? != null) {
            for (entry in (primary as AttributeSet).data.entries) {
                if (!(secondary as IdentityHashMap<Any?, Any?>).containsKey(entry.key)) {
                    (secondary as IdentityHashMap<Any?, Any?>).put(entry.key as AttributeKey, entry.value)
                }
            }
            primary = AttributeSet(secondary as IdentityHashMap<Any?, Any?>)
            secondary = null
        }
        return primary as AttributeSet
    }

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isNothingConstructor(constructor)
    }

    fun clearChanges() {
        (primary as GrowableArray).clear()
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the stopped event.
     */
    fun dispatchStopped(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchStopped(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Creates a checker state that uses this object as its type context, with both flags true and
     * the default preparer and refiner.
     */
    fun newCheckerState(): TypeCheckerState {
        return TypeCheckerState(true, true, this, TypePreparer.INSTANCE, TypeRefiner.INSTANCE)
    }

    /**
     * Always throws UnsupportedOperationException, so callers of this context must not request a
     * substitutor.
     */
    override fun substitutor(): TypeSubstitutorRef {
        throw UnsupportedOperationException("Not supported")
    }

    override fun originalType(type: SimpleTypeRef): SimpleTypeNode {
        return TypeContextDefaults.originalType(type)
    }

    /**
     * Strips a definitely-not-null wrapper to its original when there is one. Any other type must
     * already be a SimpleTypeBase, or the cast throws.
     */
    fun originalOrSelf(type: SimpleTypeRef): SimpleTypeBase {
        val wrapper = TypeContextDefaults.asDefinitelyNotNull(type)
        if (wrapper != null) {
            val original = wrapper.original
            if (original != null) {
                return original
            }
        }
        return type as SimpleTypeBase
    }

    override fun unwrapType(type: KotlinTypeRef): UnwrappedTypeNode {
        return TypeContextDefaults.unwrap(type)
    }

    override fun asSimpleType(type: KotlinTypeRef): SimpleTypeNode? {
        return TypeContextDefaults.asSimpleType(type)
    }

    /**
     * Follows the same store-then-schedule steps as saveReminder, for a new PERMANENT reminder;
     * deleteReminder cancels both its notification and its alarm.
     */
    suspend fun addPermanentReminder(ownerId: String, targetId: String) {
        val reminder = createReminder(ownerId, targetId, ReminderType.PERMANENT)
        val repository = this.primary as ReminderRepository
        val store = repository.store as DocumentStore
        val id = reminder.id
        store.set(reminder, "reminders/" + id)
        LegacyConfig.scheduleReminder(this.secondary as Context, reminder.id)
    }

    override fun argumentType(argument: TypeArgumentRef): UnwrappedTypeNode {
        return TypeContextDefaults.typeOfArgument(this, argument)
    }

    override fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef? {
        return TypeContextDefaults.asCapturedType(this, originalOrSelf(type))
    }

    /**
     * Records a pending change and creates the map on first use.
     */
    fun set(cp1: AttributeKey, value: Any?) {
        var pending = this.secondary as IdentityHashMap<Any?, Any?>?
        if (pending == null) {
            // An IdentityHashMap compares keys by reference, so two equal but distinct
            // AttributeKey objects stay separate entries.
            pending = IdentityHashMap(1)
            this.secondary = pending
        }
        pending.put(cp1, value)
    }

    override fun verifySimpleType(type: SimpleTypeRef) {
        TypeContextDefaults.verifySimpleType(type)
    }

    override fun isDenotable(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isDenotable(constructor)
    }

    override fun parameterCount(constructor: TypeConstructorRef): Int {
        return TypeContextDefaults.parameterCount(constructor)
    }

    override fun boundSimpleType(type: BoundTypeRef): SimpleTypeNode? {
        return TypeContextDefaults.asSimpleType(type)
    }

    override fun dependsOn(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.dependsOn(parameter, constructor)
    }

    override fun isOldCapturedType(type: CapturedTypeRef): Boolean {
        return TypeContextDefaults.isOldCaptured(type)
    }

    override fun argumentCount(type: KotlinTypeRef): Int {
        return TypeContextDefaults.argumentCount(type)
    }

    override fun isLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isLiteralConstructor(constructor)
    }

    override fun isNewCapturedType(type: CapturedTypeRef): Boolean {
        return type is NewCapturedTypeNode
    }

    override fun isDefinitelyNotNull(type: SimpleTypeRef): Boolean {
        return TypeContextDefaults.asDefinitelyNotNull(type) != null
    }

    override fun upperBoundIfFlexible(type: KotlinTypeRef): SimpleTypeNode {
        val flexible = TypeContextDefaults.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeContextDefaults.upperBoundOf(flexible)
            if (upper != null) {
                return upper
            }
        }
        val simple = TypeContextDefaults.asSimpleType(type)
        return simple!!
    }

    /**
     * Reads the host's context from the state, then follows the parent-first pattern of
     * dispatchActivityCreated for the pre-attached event.
     */
    fun dispatchPreAttached(onlyRecursive: Boolean) {
        val state = this.secondary as FragmentManagerState
        val context = state.host.context
        val parent = state.parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPreAttached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Validates the handle before wrapping it. The keyset is first rebuilt by toKeyset, and every
     * key with status value 2 must have key data and an output prefix value other than 1; such
     * keys are counted. The primary id may match at most one of them, and the call fails if none
     * has status 2. Every entry must then have parsed and must have a status that isValidStatus
     * accepts. Only after all of this does the factory wrap this handle for the requested type.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(factory: PrimitiveWrapperFactory, type: Class<*>): Any? {
        val entries = this.primary as List<*>
        val keyset = toKeyset()!!
        val flags = KeysetInfos.FLAGS
        val primaryId = keyset.primaryKeyId()
        val iterator = keyset.keyList().iterator()
        var index = 0
        var enabledCount = 0
        var hasPrimary = 0
        while (iterator.hasNext()) {
            val key = iterator.next() as KeyEntryProto
            // Keys with any other status value skip all of these checks and are not counted.
            if (key.statusValue() == 2) {
                if (!key.hasKeyData()) {
                    throw GeneralSecurityException(String.format("key %d has no key data", key.keyId()))
                }
                if (key.outputPrefixTypeValue() == 1) {
                    throw GeneralSecurityException(String.format("key %d has unknown prefix", key.keyId()))
                }
                if (key.statusValue() == 1) {
                    throw GeneralSecurityException(String.format("key %d has unknown status", key.keyId()))
                }
                if (key.keyId() == primaryId) {
                    if (hasPrimary != 0) {
                        ThrowHelper.illegalState("keyset contains multiple primary keys")
                        return null
                    }
                    hasPrimary = 1
                }
                enabledCount++
            }
        }
        if (enabledCount != 0) {
            while (index < entries.size) {
                // The first entry that failed to parse, or that has a rejected status, stops the
                // call with its index.
                if (!(entries[index] as KeysetEntry).parsingFailed && isValidStatus((entries[index] as KeysetEntry).statusValue)) {
                    index++
                    continue
                }
                val key = (entries[index] as KeysetEntry).key
                val typeUrl: String
                // Only a LegacyProtoKey keeps its raw serialization, so only its type URL can be
                // named, and access is checked before that URL is read; any other key is shown as
                // (unknown).
                if (key is LegacyProtoKey) {
                    val access = SecretKeyAccess.INSTANCE
                    val serialization = key.serialization
                    LegacyProtoKey.checkAccess(serialization, access)
                    typeUrl = serialization.typeUrl as String
                } else {
                    typeUrl = "(unknown)"
                }
                throw GeneralSecurityException(
                    "Key parsing of key with index " + index + " and type_url " + typeUrl
                            + " failed, unable to get primitive"
                )
            }
            return factory.wrap(this, type)
        }
        ThrowHelper.illegalState("keyset must contain at least one ENABLED key")
        return null
    }

    /**
     * Accepts a simple type or an ArgumentList. Any other list type is reported through
     * KotlinErrors.throwWithClass with its class.
     */
    override fun argumentListSize(list: TypeArgumentListRef): Int {
        if (list is SimpleTypeRef) {
            return TypeContextDefaults.argumentCount(list as KotlinTypeRef)
        }
        if (list is ArgumentList) {
            return list.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        val type = list.javaClass
        KotlinErrors.throwWithClass(builder, ReflectionHelper.instance.classOf(type))
        return 0
    }

    /**
     * Mirrors argumentListSize, returning the argument at the index instead of the count.
     */
    override fun argumentListAt(list: TypeArgumentListRef, index: Int): TypeArgumentRef? {
        if (list is SimpleTypeBase) {
            return TypeContextDefaults.argumentAt(list as KotlinTypeRef, index)
        }
        if (list is ArgumentList) {
            val argument = list.get(index)
            return argument as TypeArgumentRef
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        val type = list.javaClass
        KotlinErrors.throwWithClass(builder, ReflectionHelper.instance.classOf(type))
        return null
    }

    /**
     * Returns the entry only when the index is in range, its status is accepted by isValidStatus
     * and its parsing succeeded. Each failure has its own message; for example, index 3 on a
     * keyset of three entries reports an invalid index.
     */
    fun entryAt(index: Int): KeysetEntry? {
        val entries = this.primary as List<*>
        if (index >= 0 && index < entries.size) {
            val entry = entries[index] as KeysetEntry
            if (isValidStatus(entry.statusValue)) {
                if (!entry.parsingFailed) {
                    return entries[index] as KeysetEntry
                }
                ExceptionHelper.illegalState(StringConcat.concatWithInt("Keyset-Entry at position ", index, " didn't parse correctly"))
                return null
            }
            ExceptionHelper.illegalState(StringConcat.concatWithInt("Keyset-Entry at position ", index, " has wrong status"))
            return null
        }
        ExceptionHelper.indexOutOfBounds(MiscStrings.indexMessage("Invalid index ", index, entries.size, " for keyset of size "))
        return null
    }

    override fun makeNotNullable(type: SimpleTypeRef): SimpleTypeNode {
        return TypeContextDefaults.withNullability(type, false)
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isIntersectionConstructor(constructor)
    }

    /**
     * Passes when the annotations map in secondary holds no value under the MonitoringAnnotation
     * class; a present value leads to ThrowHelper.fail(). generateNew and publicKeysetHandle call
     * it on each handle they build.
     */
    fun validateAnnotations() {
        if ((this.secondary as HashMap<*, *>)[MonitoringAnnotation::class.java] == null) {
            return
        }
        ThrowHelper.fail()
    }

    override fun makeNullable(type: SimpleTypeRef): SimpleTypeNode {
        return TypeContextDefaults.withNullability(type, true)
    }

    override fun argumentVariance(argument: TypeArgumentRef): VarianceRef {
        return TypeContextDefaults.varianceOf(argument)
    }

    /**
     * Settles the task completion source in secondary. With no status it sets the result.
     * Otherwise the failure is chosen in a fixed order: resolver data first, then a linking user,
     * and finally the generic AuthErrors.toException(status).
     */
    fun complete(result: Any?, status: Status?) {
        val call = this.primary as AuthApiCall
        val completion = this.secondary as TaskCompletionSource<Any?>
        KeyBase.checkNotNullMessage(completion, "completion source cannot be null")
        if (status != null) {
            // With resolver data, the resolver's primary must be a non-empty name. Each factor in
            // its secondary must be a phone or TOTP entry, and the first of any other type goes to
            // illegalArgument and stops. The task then fails with MultiFactorRequiredException,
            // whose message comes from code 17078 in AuthErrors.MESSAGES.
            if (call.resolverData != null) {
                val auth = FirebaseAuth.getInstance(call.firebaseApp)
                val resolver = call.resolverData!!
                if (!"reauthenticateWithCredential".equals(call.apiName())) {
                    "reauthenticateWithCredentialWithData".equals(call.apiName())
                }
                val messages = AuthErrors.MESSAGES
                val pair = AuthErrors.MESSAGES.get(17078) as Pair<*, *>
                val first = pair.first as String
                val second = pair.second as String
                val factors = resolver.secondary as List<*>
                val list = SharedUtils.toArrayList(factors)
                val phoneFactors = ArrayList<Any?>()
                for (info in list as ArrayList<MultiFactorEntry>) {
                    if (info is PhoneFactorEntry) {
                        phoneFactors.add(info)
                    }
                }
                val list2 = SharedUtils.toArrayList(factors)
                val totpFactors = ArrayList<Any?>()
                for (info in list2 as ArrayList<MultiFactorEntry>) {
                    if (info is TotpFactorEntry) {
                        totpFactors.add(info)
                    }
                }
                val list4 = SharedUtils.toArrayList(factors)
                KeyBase.checkNotEmpty(resolver.primary as String)
                val phoneEntries = ArrayList<Any?>()
                val totpEntries = ArrayList<Any?>()
                for (info in list4 as ArrayList<MultiFactorEntry>) {
                    if (info is PhoneFactorEntry) {
                        phoneEntries.add(info)
                        continue
                    }
                    if (info is TotpFactorEntry) {
                        totpEntries.add(info)
                        continue
                    }
                    ExceptionHelper.illegalArgument(
                        "MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: "
                                + info.factorId()
                    )
                    return
                }
                val app = auth.a
                app.checkNotDeleted()
                KeyBase.checkNotEmpty(app.name)
                completion.setException(MultiFactorRequiredException(first, second))
                return
            }
            if (call.linkingUser != null) {
                val messages = AuthErrors.MESSAGES
                val code = status.a
                val exception: AuthExceptionBase
                // Codes 17012, 17007 and 17025 become an AuthCollisionException built from the
                // code's name and its message; every other code goes through
                // AuthErrors.toException.
                if (code != 17012 && code != 17007 && code != 17025) {
                    exception = AuthErrors.toException(status)
                } else {
                    // A code missing from MESSAGES falls back to the generic internal-error text,
                    // with the status detail added.
                    val pair = AuthErrors.MESSAGES.get(code) as Pair<*, *>?
                    val message = AuthErrors.withDetail(if (pair != null) pair.second as String else "An internal error has occurred.", status)
                    val codeName = AuthErrors.codeName(code)
                    exception = AuthCollisionException(codeName, message)
                }
                completion.setException(exception)
                return
            }
            completion.setException(AuthErrors.toException(status))
            return
        }
        completion.setResult(result)
    }

    override fun ensureFlexibleType(type: KotlinTypeRef) {
        TypeContextDefaults.asFlexibleType(type)
    }

    override fun argumentAtIndex(type: KotlinTypeRef, index: Int): TypeArgumentRef {
        return TypeContextDefaults.argumentAt(type, index)
    }

    /**
     * Serializes the keyset to the ByteArrayOutputStream held by the writer, but first refuses any
     * key whose material type value is 1, 2 or 3, naming the type and the URL. Only keys with
     * other material types are written in clear.
     */
    fun write(writer: SingleValue) {
        val keyset = toKeyset()!!
        for (key in keyset.keyList() as Iterable<KeyEntryProto>) {
            if (key.keyData().keyMaterialTypeValue() != 1 && key.keyData().keyMaterialTypeValue() != 2 && key.keyData().keyMaterialTypeValue() != 3) {
                continue
            }
            val name = when (key.keyData().keyMaterialTypeValue()) {
                1 -> "UNKNOWN_KEYMATERIAL"
                2 -> "SYMMETRIC"
                3 -> "ASYMMETRIC_PRIVATE"
                4 -> "ASYMMETRIC_PUBLIC"
                5 -> "REMOTE"
                6 -> "UNRECOGNIZED"
                else -> throw NullPointerException()
            }
            val message = "keyset contains key material of type " + name + " for type url " + key.keyData().typeUrl()
            throw GeneralSecurityException(message)
        }
        val stream = writer.value as ByteArrayOutputStream
        try {
            val message = keyset as SerializableMessage
            val size = message.serializedSize(null)
            // The buffer is the message size capped at 4096; for example, a 100-byte keyset gets a
            // 100-byte buffer and a 10000-byte keyset gets 4096.
            val bufferSize = if (size > 4096) 4096 else size
            val output = BufferedStreamOutput(stream, bufferSize)
            message.writeTo(output)
            if (output.position > 0) {
                output.flushBuffer()
            }
        } finally {
            // The stream is closed in finally, even when writing fails.
            stream.close()
        }
    }

    override fun isTypeVariableConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeContextDefaults.isTypeVariableConstructor(constructor)
    }

    override fun isNothingType(type: SimpleTypeRef): Boolean {
        return TypeContextDefaults.isNothingConstructor(TypeContextDefaults.constructorOf(type))
    }

    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class, ShortBufferException::class
    )
    /**
     * Encrypts the serialized keyset with the associated data and stores the result, together with
     * the keyset info, in an EncryptedKeysetProto. It then commits the encoded bytes under
     * target.key. When the commit returns false the call ends in IoErrors.fail. Reading the value
     * back needs the same associated data, because decryption is bound to it.
     */
    fun writeEncrypted(target: PrefsTarget, keysetCipher: KeysetCipher, associatedData: ByteArray) {
        val keyset = toKeyset()!!
        val encrypted = keysetCipher.encrypt(keyset.toByteArray(), associatedData)
        val builder = EncryptedKeysetProto.newBuilder()
        val bytes = ByteStringValue.copyFrom(encrypted, 0, encrypted.size)
        // Each setter writes directly into builder.instance, so copyOnWrite is called before every
        // setter.
        builder.copyOnWrite()
        EncryptedKeysetProto.setEncryptedKeyset(builder.instance as EncryptedKeysetProto, bytes)
        val info = KeysetInfos.infoOf(keyset)
        builder.copyOnWrite()
        EncryptedKeysetProto.setKeysetInfo(builder.instance as EncryptedKeysetProto, info)
        val proto: MessageBase = builder.build() as EncryptedKeysetProto
        if ((target.editor as SharedPreferences.Editor).putString(target.key as String, Encoding.encode(proto.toByteArray())).commit()) {
            return
        }
        IoErrors.fail("Failed to write to SharedPreferences")
    }

    /**
     * Schedules an IndexedRunnable with variant 14, holding this object, on the queue in primary
     * under the INDEX_BACKFILL timer, 15000 ms from now.
     */
    override fun start() {
        val queue = this.primary as AsyncQueue
        val task = IndexedRunnable(this, 14)
        queue.enqueueAfterDelay(TimerId.INDEX_BACKFILL, 15000L, task)
    }

    override fun capturedConstructorOf(type: CapturedTypeRef): CapturedTypeConstructorNode {
        return TypeContextDefaults.capturedConstructor(type)
    }

    /**
     * True when a flexible type's lower and upper bounds have different constructors; a type that
     * is not flexible compares its own constructor with itself and gives false.
     */
    override fun hasDifferentBoundConstructors(type: KotlinTypeRef): Boolean {
        return !ObjectsHelper.areEqual(
            TypeContextDefaults.constructorOf(lowerBoundIfFlexible(type)),
            TypeContextDefaults.constructorOf(upperBoundIfFlexible(type))
        )
    }

    /**
     * Formats by kind. Kind 4 lists the changes as (originalStart,originalEnd)->(newStart,newEnd),
     * separated by commas, for example ChangeList(changes=[(0,2)->(0,5)]). Kind 24 prints both
     * insets, kind 29 prints the keyset info, and any other kind uses the default form.
     */
    override fun toString(): String {
        when (this.kind) {
            4 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = this.primary as GrowableArray
                val content = changes.content
                val count = changes.size
                for (i in 0 until count) {
                    val change = content[i] as TextChange
                    val originalStart = change.originalStart
                    val originalEnd = change.originalEnd
                    val newStart = change.newStart
                    val newEnd = change.newEnd
                    builder.append(
                        StringConcat.builderOf("(", originalStart, ",", originalEnd, ")->(").append(newStart).append(",").append(newEnd).append(")")
                            .toString()
                    )
                    if (i < (this.primary as GrowableArray).size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("])").toString()
            }
            24 -> return "Bounds{lower=" + (this.primary as InsetsValue) + " upper=" + (this.secondary as InsetsValue) + "}"
            // toKeyset serializes every key again on each call, and its !! requires that
            // serialization to succeed.
            29 -> return KeysetInfos.infoOf(toKeyset()!!).toString()
            else -> return super.toString()
        }
    }

    /**
     * Empty input fails, and a single type is returned unchanged. Otherwise the lower bounds are
     * collected: a flexible type contributes its lower bound, and any other non-simple type goes
     * to KotlinErrors.unexpected.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedTypeNode? {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(types, 10))
                val iterator = types.iterator()
                var hasError = 0
                var hasFlexible = 0
                while (iterator.hasNext()) {
                    val type = iterator.next() as UnwrappedTypeNode
                    // Once one error type is seen, hasError stays 1 for the rest of the loop.
                    if (hasError == 0 && !ErrorTypes.isError(type)) {
                        hasError = 0
                    } else {
                        hasError = 1
                    }
                    val simple: SimpleTypeNode
                    if (type is SimpleTypeNode) {
                        simple = type
                    } else {
                        if (type !is FlexibleTypeNode) {
                            KotlinErrors.unexpected()
                            return null
                        }
                        simple = type.lowerBound
                        hasFlexible = 1
                    }
                    lowerBounds.add(simple)
                }
                // Any error type turns the whole result into an intersection-of-error-types result
                // that names the input list.
                if (hasError != 0) {
                    val formatArgs = arrayOf(types.toString())
                    return ErrorTypeFactory.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, formatArgs)
                }
                val intersector = TypeIntersector.INSTANCE
                // Without flexible inputs, only the lower bounds are intersected.
                if (hasFlexible == 0) {
                    return intersector.intersect(lowerBounds)
                }
                // With a flexible input, lower and upper bounds are intersected separately and
                // then joined into one flexible type. For example, String! with Int gives
                // flexible(String & Int, String? & Int).
                val upperBounds = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(types, 10))
                val upperIterator = types.iterator()
                while (upperIterator.hasNext()) {
                    upperBounds.add(FlexibleTypes.upperIfFlexible(upperIterator.next() as UnwrappedTypeNode))
                }
                return Converters.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
            }
            return IterableHelpers.single(types) as UnwrappedTypeNode
        }
        ExceptionHelper.illegalState("Expected some types")
        return null
    }

    override fun capturedTypeOf(type: SimpleTypeNode): CapturedTypeRef? {
        return TypeContextDefaults.asCapturedType(this, type)
    }

    /**
     * Builds a kind 29 handle with the same ids, statuses, primary flags and annotations, but with
     * each key replaced by its public key. Entries keep their order. The new entries are marked as
     * parsed, even where the source entry had failed to parse.
     */
    @Throws(GeneralSecurityException::class)
    fun publicKeysetHandle(): KeysetWrapper? {
        val entries = this.primary as List<*>
        val list = ArrayList<Any?>(entries.size)
        for (entry in entries as List<KeysetEntry>) {
            val key = entry.key
            val publicKey: KeyBase
            // A typed private key supplies its public key directly.
            if (key is PrivateKeyBase) {
                publicKey = key.publicKey()
            } else {
                // A key that is neither private nor legacy stops the whole conversion with an
                // exception naming its class.
                if (key !is LegacyProtoKey) {
                    throw GeneralSecurityException("Cannot get Public Key for key of type " + entry.key.javaClass)
                }
                val serialization = key.serialization
                val typeUrl = serialization.typeUrl as String
                val manager = KeyManagerRegistry.GLOBAL.managerFor(typeUrl)
                // The manager registered for the legacy key's type URL must be a private key
                // manager.
                if (manager !is PrivateKeyManagerBase) {
                    throw GeneralSecurityException(StringConcat.concatStrings("manager for key type ", typeUrl, " is not a PrivateKeyManager"))
                }
                val privateManager: KeyManagerBase = manager
                val value = serialization.value as ByteStringValue
                // The legacy key is reparsed with prefix value 4 and no id requirement; the
                // original output prefix and id requirement are restored in converted below.
                val request = KeySerialization.create(
                    privateManager.typeUrl, value, ProtoEnums.toKeyMaterialType(privateManager.keyMaterialType),
                    ProtoEnums.toOutputPrefix(4), null
                )
                val registry = SerializationRegistry.GLOBAL
                val parsed = (registry.registryRef.get() as SerializationSnapshot).parseKey(request)
                if (parsed !is PrivateKeyBase) {
                    ThrowHelper.illegalState("Key not private key")
                    return null
                }
                val publicPart = parsed.publicKey()
                val publicSerialization = (registry.registryRef.get() as SerializationSnapshot).serializeKey(publicPart)
                val builder = KeyDataProto.newBuilder()
                val publicTypeUrl = publicSerialization.typeUrl as String
                builder.copyOnWrite()
                KeyDataProto.setTypeUrl(builder.instance as KeyDataProto, publicTypeUrl)
                val publicValue = publicSerialization.value as ByteStringValue
                builder.copyOnWrite()
                KeyDataProto.setValue(builder.instance as KeyDataProto, publicValue)
                val materialType = ProtoEnums.fromKeyMaterialType(publicSerialization.keyMaterialType as KeyMaterialKind)
                builder.copyOnWrite()
                KeyDataProto.setKeyMaterialType(builder.instance as KeyDataProto, materialType)
                val keyData = builder.build() as KeyDataProto
                val converted = KeySerialization.create(
                    keyData.typeUrl(), keyData.value(), ProtoEnums.toKeyMaterialType(keyData.keyMaterialTypeValue()),
                    serialization.outputPrefixType as OutputPrefixKind, serialization.idRequirement as Int?
                )
                publicKey = LegacyProtoKey(converted, null)
            }
            val newEntry = KeysetEntry(publicKey, entry.statusValue, entry.id, entry.isPrimary, false)
            val id = entry.id
            val requirement = publicKey.idRequirementOrNull()
            // A public key whose id requirement differs from the entry id stops the build.
            if (requirement != null && requirement.toInt() != id) {
                ThrowHelper.illegalState("Wrong ID set for key with ID requirement")
                return null
            }
            list.add(newEntry)
        }
        val handle = KeysetWrapper(29, list, this.secondary as HashMap<*, *>)
        handle.validateAnnotations()
        return handle
    }

    override fun asRawType(type: KotlinTypeRef): RawTypeRef? {
        return TypeContextDefaults.asRawType(type)
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the view-destroyed event.
     */
    fun dispatchViewDestroyed(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchViewDestroyed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Returns the first entry flagged primary, which must be ENABLED; entries after it are not
     * examined. When no entry is flagged, the call reports that there is no valid primary.
     */
    fun primaryEntry(): KeysetEntry? {
        for (entry in this.primary as List<KeysetEntry?>) {
            if (entry != null && entry.isPrimary) {
                if (entry.status == KeyStatus.ENABLED) {
                    return entry
                }
                ExceptionHelper.illegalState("Keyset has primary which isn't enabled")
                return null
            }
        }
        ExceptionHelper.illegalState("Keyset has no valid primary")
        return null
    }

    /**
     * Looks the key up in the source with a match-anything filter and asks the cache in secondary
     * for the matching component; no match gives null.
     */
    override fun create(key: ComponentKey): Component? {
        val source = this.primary as ModelSource
        val cache = this.secondary as ComponentCache
        // The !! throws NullPointerException when the cache settings carry no options.
        cache.settings().options!!
        val match = Lookup.find(source, key, MatchFilters.ANY) as MatchResult?
        if (match == null) {
            return null
        }
        KeyExtractor.keyOf(match.value).equals(key)
        return cache.componentFor(match)
    }

    override fun isMarkedNullable(type: KotlinTypeRef): Boolean {
        return TypeContextDefaults.isMarkedNullable(type)
    }

    /**
     * Rebuilds a KeysetProto from the entries in list order. Each key is serialized with the proto
     * configuration, and its key data, status, id and output prefix are copied into a key entry.
     */
    fun toKeyset(): KeysetProto? {
        try {
            val builder = KeysetProto.newBuilder()
            for (entry in this.primary as List<KeysetEntry>) {
                val key = entry.key
                val id = entry.id
                val status = entry.statusValue
                val serializer = (if (ProtoKeyConfig::class.java.equals(ProtoKeyConfig::class.java)) ProtoKeyConfig::class.java.cast(Configs.PROTO)
                else if (ProtoKeyConfig::class.java.equals(LegacyConfig::class.java) && !(TinkFlags.validateKeysetsOnParsing.flag as AtomicBoolean).get())
                    ProtoKeyConfig::class.java.cast(LegacyConfig(0))
                else null) as ProtoKeyConfig?
                if (serializer == null) {
                    throw GeneralSecurityException("Passed in configuration cannot be used to parse and serialize proto keysets.")
                }
                val serialization = serializer.serializeKey(key)
                // A key with an id requirement must sit under that same id; a mismatch aborts the
                // whole rebuild.
                val requirement = key.idRequirementOrNull()
                if (requirement != null && requirement.toInt() != id) {
                    throw GeneralSecurityException("Wrong ID set for key with ID requirement")
                }
                val entryBuilder = KeyEntryProto.newBuilder()
                val dataBuilder = KeyDataProto.newBuilder()
                val typeUrl = serialization.typeUrl as String
                dataBuilder.copyOnWrite()
                KeyDataProto.setTypeUrl(dataBuilder.instance as KeyDataProto, typeUrl)
                val value = serialization.value as ByteStringValue
                dataBuilder.copyOnWrite()
                KeyDataProto.setValue(dataBuilder.instance as KeyDataProto, value)
                val materialType = ProtoEnums.fromKeyMaterialType(serialization.keyMaterialType as KeyMaterialKind)
                dataBuilder.copyOnWrite()
                KeyDataProto.setKeyMaterialType(dataBuilder.instance as KeyDataProto, materialType)
                entryBuilder.copyOnWrite()
                KeyEntryProto.setKeyData(entryBuilder.instance as KeyEntryProto, dataBuilder.build() as KeyDataProto)
                entryBuilder.copyOnWrite()
                KeyEntryProto.setStatus(entryBuilder.instance as KeyEntryProto, status)
                entryBuilder.copyOnWrite()
                KeyEntryProto.setKeyId(entryBuilder.instance as KeyEntryProto, id)
                val prefix = ProtoEnums.fromOutputPrefix(serialization.outputPrefixType as OutputPrefixKind)
                entryBuilder.copyOnWrite()
                KeyEntryProto.setOutputPrefixType(entryBuilder.instance as KeyEntryProto, prefix)
                val keyEntry = entryBuilder.build() as KeyEntryProto
                builder.copyOnWrite()
                KeysetProto.addKey(builder.instance as KeysetProto, keyEntry)
                // The primary id is set for each entry flagged primary, so if several entries are
                // flagged the last one wins.
                if (entry.isPrimary) {
                    builder.copyOnWrite()
                    KeysetProto.setPrimaryKeyId(builder.instance as KeysetProto, id)
                }
            }
            return builder.build() as KeysetProto
        } catch (e: GeneralSecurityException) {
            // A GeneralSecurityException is handed to ThrowHelper.wrapChecked rather than thrown
            // from this method.
            ThrowHelper.wrapChecked(e)
            return null
        }
    }

    override fun upperBoundOfFlexible(type: FlexibleTypeNode): SimpleTypeNode {
        return TypeContextDefaults.upperBoundOf(type)
    }

    /**
     * Same parent-first pattern as dispatchActivityCreated, for the view-created event.
     */
    fun dispatchViewCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManagerState).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchViewCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            ThrowHelper.fail()
        }
    }

    /**
     * Converts the parameter's own variance into this context's variance type through
     * VarianceMapper.
     */
    override fun parameterVariance(parameter: TypeParameterRef): VarianceRef {
        val variance = parameter.variance()
        return VarianceMapper.toVariance(variance)
    }

    /**
     * Does nothing; this context keeps no record of constructors.
     */
    override fun recordConstructor(type: SimpleTypeRef, constructor: TypeConstructorRef) {}

    override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean {
        return TypeContextDefaults.identicalArguments(first, second)
    }

    override fun argumentsOf(type: SimpleTypeRef): TypeArgumentListRef {
        return TypeContextDefaults.argumentsOf(type)
    }

    /**
     * Converts the message into a Status and reports it to the callbacks in primary.
     */
    override fun onFailureMessage(message: String) {
        val status = StatusHelper.fromMessage(message)
        (primary as AuthCallbacks).onFailure(status)
    }
}
