/*
 * Collects static helpers for Kotlin and Java callers: UI functions for sheets, dialogs, badges,
 * switches and list or grid screens; modifier helpers for offset, clipping and axis-aware
 * scrolling; conversion of reflected Kotlin types to java.lang.reflect types; null-checked
 * wrappers around override resolution; two lazily cached vector icons; and a SHA1 digest of a
 * package's signing certificate. Each UI function builds a dirty bitmask from its changed argument
 * and runs its body only when composer.N allows, calling composer.Q otherwise. It reuses objects
 * read from composer.K unless they are invalid or equal to yl0.a, and finally stores a lambda
 * built from its own arguments into scope.d. The reflection helpers call each other:
 * computeJavaType, createPossiblyInnerType and typeProjectionToType. State kept between calls
 * lives in companion fields, notably articleIcon and fileCopyIcon, which are filled on first use,
 * and the arrays and instances created at class load.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.inputmethod.CursorAnchorInfo
import com.wellanix.noted.R
import com.wellanix.noted.compose.models.raw.RawBundle
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.AbstractCollection

abstract class ComposeUtils3 {
    companion object {
        /**
         * Filled by getArticleIcon: null until its first call, then it holds the built icon, so
         * later calls return the same instance.
         */
        @JvmField
        var articleIcon: mj2? = null

        /**
         * All three NO_FLAGS constants hold 0.
         */
        const val NO_FLAGS = 0

        @JvmField
        var cachedIcon: mj2? = null

        const val NO_FLAGS_ALT = 0

        const val NO_FLAGS_DEFAULT = 0

        /**
         * Filled by getFileCopyIcon in the same way that articleIcon is filled by getArticleIcon.
         */
        @JvmField
        var fileCopyIcon: mj2? = null

        @JvmField
        var otherCachedIcon: mj2? = null

        @JvmField
        var extraCachedIcon: mj2? = null

        /**
         * zeroSize and oneSize are created once at class load with 0 and 1 and a null second
         * argument, so callers can share these instances instead of creating new lg2 objects.
         */
        @JvmField
        val zeroSize: lg2 = lg2(0, null)

        @JvmField
        val oneSize: lg2 = lg2(1, null)

        /**
         * Both pk0 values are created once at class load with fixed integer keys and false,
         * wrapping uk0(1) and wk0(6) respectively.
         */
        @JvmField
        val contentLambda: pk0 = pk0(-350606755, false, uk0(1))

        @JvmField
        val contentLambdaAlt: pk0 = pk0(-1900935211, false, wk0(6))

        @JvmField
        val sentinel: am5 = am5()

        /**
         * Shared array. getSequence1To7 hands out clones, so that accessor never exposes this
         * instance itself.
         */
        @JvmField
        val sequence1To7: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7)

        /**
         * Bit 1 of mask replaces x with 0 and bit 2 replaces y with 0 before delegating to offset.
         * For example, mask 2 with x 5 and y 8 gives offset(modifier, 5, 0), and mask 3 gives
         * offset(modifier, 0, 0).
         */
        @JvmStatic
        fun offsetWithDefaults(modifier: os3, x: Float, y: Float, mask: Int): os3 =
            offset(modifier, if ((mask and 1) != 0) 0.0f else x, if ((mask and 2) != 0) 0.0f else y)

        /**
         * Only nj0 values are transformed, by passing their a field to mm2.k. Any other value,
         * including null, is returned unchanged.
         */
        @JvmStatic
        fun unwrapValue(value: Any?): Any? = if (value is nj0) mm2.k(value.a) else value

        /**
         * Reuses the factory found through composer.K or builds a new one, then passes an empty
         * input array, r75.k and that factory to vm2.N and casts the result to r75.
         */
        @JvmStatic
        fun createLayoutState(changed: Int, defaults: Int, composer: e82): r75 {
            val inputs = arrayOfNulls<Any>(0)
            // Tests the low slot of changed. With changed 4, (4 xor 6) = 2 is not above 4, but (4
            // and 6) == 4 makes invalid true. With changed 6 both tests fail. With changed 0 the
            // result rests on composer.d(0), because (0 xor 6) = 6 is above 4.
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.d(0)) || (changed and 6) == 4
            var factory = composer.K()
            // The factory is rebuilt as g83(0, 2) and handed to composer.g0 only when invalid is
            // true or composer.K returned the yl0.a marker. Otherwise the object from the slot is
            // used as is.
            if (invalid || factory === yl0.a) {
                factory = g83(0, 2)
                composer.g0(factory)
            }
            val saverFactory = factory as w52
            return vm2.N(inputs, r75.k, saverFactory, composer, 0) as r75
        }

        /**
         * Shared worker for both wrappers below. It checks two required arguments, creates an
         * empty insertion-ordered set and passes it to overridingUtil.h inside a j61, together
         * with errorReporter and isStaticContext. The same set is returned afterwards, so its
         * contents are whatever was added to it during that call. Nothing else in this method adds
         * to it.
         */
        @JvmStatic
        fun resolveOverridesWithFilter(
            name: cx3?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: us3?,
            errorReporter: mo1?,
            overridingUtil: f84,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            // reportNull always throws, so a null membersFromSupertypes or classDescriptor stops
            // the call here. Indexes 13 and 15 select the resolveOverrides wording. name,
            // membersFromCurrent and errorReporter are not checked and may reach overridingUtil.h
            // as null.
            if (membersFromSupertypes == null) {
                reportNull(13)
            }
            if (classDescriptor == null) {
                reportNull(15)
            }
            // LinkedHashSet keeps insertion order and uniqueness, so an element added twice
            // appears once, at the position of its first addition.
            val result = LinkedHashSet<Any?>()
            overridingUtil.h(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                j61(errorReporter, result, isStaticContext)
            )
            return result
        }

        /**
         * Non-static wrapper. It checks only classDescriptor, with index 3, which is reported
         * under resolveOverridesForNonStaticMembers, and forwards with isStaticContext false.
         * membersFromSupertypes is still checked in the worker, but under index 13.
         */
        @JvmStatic
        fun resolveOverridesForSupertypes(
            name: cx3?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: us3?,
            errorReporter: mo1?,
            overridingUtil: f84
        ): LinkedHashSet<Any?> {
            if (classDescriptor == null) {
                reportNull(3)
            }
            return resolveOverridesWithFilter(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }

        /**
         * Static wrapper. It has no errorReporter parameter and passes bf2.O instead. It checks
         * membersFromSupertypes and classDescriptor under indexes 7 and 9, then forwards with
         * isStaticContext true.
         */
        @JvmStatic
        fun resolveOverridesForStatic(
            name: cx3?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: us3?,
            overridingUtil: f84
        ): LinkedHashSet<Any?> {
            val errorReporter = bf2.O
            if (membersFromSupertypes == null) {
                reportNull(7)
            }
            if (classDescriptor == null) {
                reportNull(9)
            }
            return resolveOverridesWithFilter(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }

        /**
         * Chains three modifiers onto contentModifier in a fixed order: a clip chosen by axis, a
         * t75 built from the viewport's interaction source and orientation, then an l85. The
         * vertical flag picks both the b74 orientation and the ng2 shape (ng2.c for vertical,
         * ng2.b for horizontal), so the two always match.
         */
        @JvmStatic
        fun orientedModifier(
            contentModifier: os3,
            viewportSize: r75,
            isSlotOnLeftOrTop: Boolean,
            vertical: Boolean
        ): os3 {
            val verticalOrientation = b74.Vertical
            val orientation: b74
            if (vertical) {
                orientation = verticalOrientation
            } else {
                orientation = b74.Horizontal
            }
            // viewportSize.e is read once and given to t75 as its interaction source. The null and
            // true arguments around it are the same on every call.
            val interactionSource: jv3 = viewportSize.e
            val emptyModifier = ls3.a
            return contentModifier
                .Q(
                    if (orientation == verticalOrientation) clipToShape(emptyModifier, ng2.c)
                    else clipToShape(emptyModifier, ng2.b)
                )
                .Q(t75(null, null, null, interactionSource, orientation, viewportSize, true, isSlotOnLeftOrTop, true))
                .Q(l85(viewportSize, isSlotOnLeftOrTop, vertical))
        }

        /**
         * Asks snapshot.b for a RawBundle. When that gives null, the method returns null without
         * reading any id.
         */
        @JvmStatic
        fun toRawBundle(snapshot: ua1): RawBundle? {
            val bundle = snapshot.b(RawBundle::class.java) as RawBundle?
            if (bundle != null) {
                // The id is read from snapshot.b.a.o() only after a bundle was found.
                val id: String = snapshot.b.a.o()
                // Only the first property is replaced, the rest keep their values.
                return bundle.copy(id)
            }
            return null
        }

        /**
         * Array classes are written as the element class name followed by one "[]" per array
         * level. Other classes use Class.name, and any Type that is not a Class, such as a
         * parameterized type, falls back to its own toString.
         */
        @JvmStatic
        fun typeToString(type: Type): String? {
            if (type is Class<*>) {
                if (type.isArray) {
                    // The sequence walks component types from the array class inward, so its last
                    // element is the non-array element class and its count is one more than the
                    // depth. For example, int[][] yields three entries, the last being int, and
                    // the name is written with two "[]".
                    val componentTypes = nd5.U(uf6.a, type)
                    val builder = StringBuilder()
                    val iterator = componentTypes.iterator()
                    if (iterator.hasNext()) {
                        var last = iterator.next()
                        while (iterator.hasNext()) {
                            last = iterator.next()
                        }
                        return builder.append((last as Class<*>).name)
                            .append(fs5.Q("[]", nd5.Q(componentTypes) - 1))
                            .toString()
                    }
                    // Reached only if the component sequence yields nothing. jb5.j receives the
                    // message and null is returned.
                    jb5.j("Sequence is empty.")
                    return null
                }
                return type.name
            }
            return type.toString()
        }

        /**
         * Stores [value] clamped to 0..1 at [index], or NaN when clamping moved it noticeably.
         * Returns 1 when a valid value was stored, else 0.
         */
        @JvmStatic
        fun putClampedFraction(value: Float, out: FloatArray, index: Int): Int {
            // clamped starts at 0 and takes value only when value is not below 0. A NaN value also
            // passes this test, because every comparison with NaN is false. NaN then survives the
            // next two checks, is stored, and 0 is returned.
            var clamped = 0.0f
            if (!(value < 0.0f)) {
                clamped = value
            }
            if (clamped > 1.0f) {
                clamped = 1.0f
            }
            // The 1.05e-06 tolerance lets rounding noise through. For example, 1.000001 clamps to
            // 1.0 with a gap of about 1e-06, so 1.0 is stored and 1 returned. By contrast, -0.5
            // clamps to 0 with a gap of 0.5, so NaN is stored and 0 returned.
            if (Math.abs(clamped - value) > 1.05e-06f) {
                clamped = Float.NaN
            }
            out[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        /**
         * Returns a fresh copy on each call, so a caller writing into the returned array cannot
         * change sequence1To7 or what other callers receive.
         */
        @JvmStatic
        fun getSequence1To7(): IntArray = sequence1To7.clone()

        /** Throws for the null argument or null return value identified by [index]. */
        @JvmStatic
        fun reportNull(index: Int): Nothing {
            // Index 18 selects the return-value wording, with two format arguments, and ends in
            // IllegalStateException. Every other index uses the parameter wording, with three
            // arguments, and ends in IllegalArgumentException.
            val format = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            // The parameter name follows the position within each group of six indexes. Offsets 1
            // to 5 name the collections, classDescriptor, errorReporter and overridingUtil. Offset
            // 0, index 19 and any unlisted index fall to "name", and 20 names annotationClass. For
            // example, 15 gives classDescriptor and 7 gives membersFromSupertypes.
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Method name by index: 6 to 11 give resolveOverridesForStaticMembers, 12 to 17 give
            // resolveOverrides, and 19 and 20 give getAnnotationParameterByName. 0 to 5 and any
            // other index not listed give resolveOverridesForNonStaticMembers. Index 18 writes
            // nothing here, since its array has only two slots. So reportNull(9) reports parameter
            // 'classDescriptor' of DescriptorResolverUtils.resolveOverridesForStaticMembers.
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            // Because every path ends in a throw and the return type is Nothing, Kotlin treats a
            // checked argument as non-null after an if that calls reportNull, as
            // getAnnotationParameterByName relies on.
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Shows one UI per ordinal of the AccountDeleteStep held in currentViewModel.d. Ordinals 0
         * and 1 call rb2.h with the delete_account_sure_1 and delete_account_sure_2 messages.
         * Ordinal 2 shows a gh5.b sheet with p10 content, 3 calls rb2.h with a sign_out action,
         * and 4 shows a gh5.b sheet with fixed text. Any other ordinal throws from g34.h.
         */
        @JvmStatic
        fun AccountDeleteSheet(onDismiss: w52, viewModel: AccountDeleteViewModel?, composer: e82, changed: Int) {
            val confirmLabel: Int? = R.string.yes_i_want_to_delete_account
            composer.Y(343223356)
            var dirty: Int
            // Slot 0 (bits 0xe) records onDismiss. A value already given in changed is kept;
            // otherwise composer.h decides between 4 and 2. viewModel is never compared: when
            // changed leaves its slot empty, 0x10 is set.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.h(onDismiss)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var currentViewModel: AccountDeleteViewModel? = viewModel
            // The second argument is false only when dirty and 0x13 equals 18, that is onDismiss
            // read as 2, bit 0x10 set for viewModel and bit 1 clear. For example, dirty 0x12 gives
            // false and dirty 0x14 gives true.
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.S()
                val dirtyMasked: Int
                // When bit 1 of changed is set and composer.x() is false, the passed viewModel is
                // kept. Otherwise it is replaced through yk2.Q keyed by the AccountDeleteViewModel
                // class, using owner.h() as extras when the owner is an se2 and kt0.b otherwise.
                // Both paths clear the 0x70 bits afterwards.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    dirtyMasked = dirty and 0x70.inv()
                } else {
                    val owner = ij3.a(composer)
                    if (owner == null) {
                        // Without an owner, ul.r receives the message and the function returns at
                        // once, before composer.q and before anything is stored in scope.d.
                        ul.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras: lt0 = if (owner is se2) owner.h() else kt0.b
                    currentViewModel = yk2.Q(
                        rs4.a.b(AccountDeleteViewModel::class.java),
                        owner,
                        null,
                        extras,
                        composer
                    ) as AccountDeleteViewModel
                    dirtyMasked = dirty and 0x70.inv()
                }
                composer.q()
                // The activity is read through composer.j(ri3.a) and cast without a null check. It
                // feeds the ordinal 1 and 3 handlers and the ordinal 2 sheet content.
                val activity = composer.j(ri3.a) as Activity
                val changedModel = composer.h(currentViewModel)
                // The o4 object is rebuilt only when composer.h reports a different view model or
                // the slot holds yl0.a. za2.k then receives it with the key string
                // "AccountDeleteSheet".
                var effect = composer.K()
                val empty: mi5 = yl0.a
                if (changedModel || effect === empty) {
                    effect = o4(currentViewModel, null, 0)
                    composer.g0(effect)
                }
                za2.k(effect as m62, composer, "AccountDeleteSheet")
                // webClientId is a string resource read through pi2.U. It takes part in the
                // ordinal 1 invalid check, so a different value rebuilds that handler.
                val webClientId = pi2.U(R.string.default_web_client_id, composer)
                // The cast requires d.value to be an AccountDeleteStep. Its ordinal selects every
                // branch below.
                val ordinal = (currentViewModel!!.d.value as AccountDeleteStep).ordinal
                val negative = u96.NEGATIVE
                // Each branch opens with composer.W using its own constant and closes with
                // composer.p(false). A new step needs the same pairing and a constant that no
                // other branch uses.
                if (ordinal == 0) {
                    composer.W(-1349670658)
                    val message: Int? = R.string.delete_account_sure_1
                    val changedModel1 = composer.h(currentViewModel)
                    var onConfirm = composer.K()
                    if (changedModel1 || onConfirm === empty) {
                        onConfirm = l4(currentViewModel, 0)
                        composer.g0(onConfirm)
                    }
                    // dirtyMasked shl 6 and 0x380 moves onDismiss's bits from slot 0 into slot 2,
                    // matching onDismiss as the third argument of rb2.h. For example, 4 becomes
                    // 0x100. 0x180000 is always ORed in, and both prompts end with 128.
                    rb2.h(
                        R.string.delete_account, message, onDismiss, onConfirm as w52, R.string.delete_account,
                        confirmLabel, negative, composer, dirtyMasked shl 6 and 0x380 or 0x180000, 128
                    )
                    composer.p(false)
                } else if (ordinal == 1) {
                    composer.W(-1349044768)
                    val message: Int? = R.string.delete_account_sure_2
                    // The m4 handler captures the view model, the activity and webClientId, so a
                    // change found in any of the three rebuilds it.
                    val invalid = composer.h(currentViewModel) or composer.h(activity) or composer.f(webClientId)
                    var onConfirm = composer.K()
                    if (invalid || onConfirm === empty) {
                        onConfirm = m4(currentViewModel, activity, webClientId, 0)
                        composer.g0(onConfirm)
                    }
                    rb2.h(
                        R.string.are_you_sure, message, onDismiss, onConfirm as w52, R.string.delete_account,
                        confirmLabel, negative, composer, dirtyMasked shl 6 and 0x380 or 0x180000, 128
                    )
                    composer.p(false)
                } else if (ordinal == 2) {
                    composer.W(-1348393396)
                    // The sheet content is p10(4, currentViewModel, activity) under a fixed yv6.G
                    // key. dirtyMasked and 0xe passes onDismiss's slot unchanged, since onDismiss
                    // is also the first argument of gh5.b.
                    gh5.b(
                        onDismiss, pi2.U(R.string.confirm_account_details, composer), null, false, false, false,
                        false, 0.0f, false, null, null,
                        yv6.G(1009589648, p10(4, currentViewModel, activity), composer), composer,
                        dirtyMasked and 0xe, 2044
                    )
                    composer.p(false)
                } else if (ordinal == 3) {
                    composer.W(-1347595022)
                    val message: Int? = R.string.delete_security_reasons
                    val invalid = composer.h(currentViewModel) or composer.h(activity)
                    var onConfirm = composer.K()
                    if (invalid || onConfirm === empty) {
                        // k4 variant 1 holds the view model and the activity. Unlike ordinals 0
                        // and 1, this rb2.h call passes null where those prompts pass confirmLabel
                        // and negative, uses R.string.sign_out as the action text and ends with
                        // 224.
                        onConfirm = k4(currentViewModel, activity, 1)
                        composer.g0(onConfirm)
                    }
                    rb2.h(
                        R.string.account_security, message, onDismiss, onConfirm as w52, R.string.sign_out, null,
                        null, composer, dirtyMasked shl 6 and 0x380, 224
                    )
                    composer.p(false)
                } else {
                    if (ordinal != 4) {
                        throw g34.h(-874823130, composer, false)
                    }
                    composer.W(-1347176429)
                    // Ordinal 4 takes its content from xa2.e and shows a literal text. 0x30 is
                    // ORed into slot 1, which holds that text in gh5.b.
                    val progressContent: pk0 = xa2.e
                    gh5.b(
                        onDismiss, "Deleting account...", null, false, false, false, false, 0.0f, false, null,
                        null, progressContent, composer, dirtyMasked and 0xe or 0x30, 2044
                    )
                    composer.p(false)
                }
            } else {
                composer.Q()
            }
            // scope.d receives n4 built from onDismiss, the original changed and currentViewModel.
            // After a lookup, that is the looked-up instance rather than the null argument.
            val scope = composer.r()
            if (scope != null) {
                scope.d = n4(onDismiss, changed, 0, currentViewModel)
            }
        }

        /**
         * Builds two lists from bundle and shows them in a gh5.b sheet. visibleTags keeps the
         * entries of bundle.f whose k is true, and selectedTags keeps the visible entries whose b
         * is in bundle.d. The stored iw3 flag showAll picks which list becomes shownTags. Both
         * lists, the flag, filtering and all callbacks go into f8 as the sheet content.
         */
        @JvmStatic
        fun TagFilterSheet(
            bundle: e20,
            mode: TagSheetMode?,
            tagSelection: kx5,
            enabled: Boolean,
            multiSelect: Boolean,
            onSelect: y52,
            onConfirm: w52,
            onDismiss: w52,
            composer: e82,
            changed: Int
        ) {
            composer.Y(93101186)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(bundle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // mode is compared through its ordinal, with -1 standing for null.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(mode?.ordinal ?: -1)) 32 else 16)
            }
            // tagSelection fills slot 2 (0x180). 0xc00 is always set for enabled, which is never
            // compared. multiSelect, onSelect, onConfirm and onDismiss fill slots 4 to 7 at
            // 0x6000, 0x30000, 0x180000 and 0xc00000.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.h(tagSelection)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.g(multiSelect)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(onSelect)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(onConfirm)) 1048576 else 524288)
            }
            val dirty3 = if ((0xc00000 and changed) == 0) dirty2 or (if (composer.h(onDismiss)) 8388608 else 4194304) else dirty2
            var enabledValue = enabled
            // The second argument is false only when the bits under 0x492493 equal 0x492492, that
            // is every slot holds its lower flag and bit 1 is clear.
            if (composer.N(dirty3 and 1, (dirty3 and 0x492493) != 4793490)) {
                val allTags = bundle.e
                val tags = bundle.f.values as Iterable<*>
                val visibleTags = ArrayList<Any?>()
                for (tag in tags) {
                    if ((tag as jx5).k) {
                        visibleTags.add(tag)
                    }
                }
                val selectedTags = ArrayList<Any?>()
                for (tag in visibleTags) {
                    val tagItem = tag as jx5
                    if (bundle.d.contains(tagItem.b)) {
                        selectedTags.add(tag)
                    }
                }
                // filtering is true only for FILTERING_ENTRIES and only reaches f8. The title
                // below depends on the ordinal instead.
                val filtering = mode == TagSheetMode.FILTERING_ENTRIES
                var showAllState = composer.K()
                // showAll is created as false only when the slot holds yl0.a. No parameter is
                // checked here, so a change in bundle or mode never resets it.
                if (showAllState === yl0.a) {
                    showAllState = e57.B(false)
                    composer.g0(showAllState)
                }
                val showAll = showAllState as iw3
                val shownTags = if (showAll.value as Boolean) visibleTags else selectedTags
                // A null mode throws here. Ordinal 0 gives R.string.filter_tags, 1 gives
                // R.string.select_tags, and any other ordinal throws from g34.h.
                val ordinal = mode!!.ordinal
                val groupKey: Int
                val titleRes: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw g34.h(-724046544, composer, false)
                    }
                    groupKey = -724041594
                    titleRes = R.string.select_tags
                } else {
                    groupKey = -724044282
                    titleRes = R.string.filter_tags
                }
                // g34.k resolves the title using the groupKey chosen above. dirty3 shr 21 and 0xe
                // moves onDismiss's bits from 0xc00000 down to slot 0; for example, 0x800000
                // becomes 4.
                gh5.b(
                    onDismiss, g34.k(composer, groupKey, titleRes, composer, false), null, false, false, false,
                    false, 0.0f, false, null, null,
                    yv6.G(
                        1348128918,
                        f8(
                            multiSelect, allTags, onSelect, tagSelection, onConfirm, visibleTags, filtering,
                            selectedTags, shownTags, bundle, showAll, onDismiss
                        ),
                        composer
                    ),
                    composer, dirty3 shr 21 and 0xe, 2044
                )
                // After the body runs, enabledValue becomes true, so g8 in scope.d receives true.
                // When the body is skipped, g8 receives the enabled argument instead.
                enabledValue = true
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = g8(bundle, mode, tagSelection, enabledValue, multiSelect, onSelect, onConfirm, onDismiss, changed)
            }
        }

        /**
         * Draws a box with color as its background and qf5.b(6) as its shape. The padding passed
         * to xj5.a is 16 on both axes when an icon is given and 6 otherwise. With an icon, the box
         * also gets m07.F(4.0f, 0.0f) and shows the icon through ak6.b in resolvedContentColor.
         * contentColor is never compared; 0x80 fills its slot.
         */
        @JvmStatic
        fun TintedBadge(modifier: os3, color: Long, contentColor: Long, icon: o62?, composer: e82, changed: Int) {
            composer.Y(1428256508)
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.e(color)) 32 else 16) or 0x80
            var resolvedContentColor = contentColor
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.S()
                // resolvedContentColor is recomputed from color with uh0.b unless bit 1 of changed
                // is set and composer.x() is false. The resolved value, not the argument, goes
                // into ut in scope.d.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                } else {
                    resolvedContentColor = uh0.b(color, composer)
                }
                composer.q()
                val padding: Float
                if (icon != null) {
                    padding = 16.0f
                } else {
                    padding = 6.0f
                }
                // Both branches build the same shape. They differ only in the constant given to
                // composer.W.
                val shape: cf5
                if (icon != null) {
                    composer.W(-1051024814)
                    shape = qf5.b(6, composer)
                    composer.p(false)
                } else {
                    composer.W(-1050967433)
                    shape = qf5.b(6, composer)
                    composer.p(false)
                }
                val background = oe6.n(xj5.a(modifier, padding, padding), color, shape)
                val emptyModifier: os3 = ls3.a
                val boxModifier = background.Q(if (icon != null) m07.F(emptyModifier, 4.0f, 0.0f, 2) else emptyModifier)
                val alignment: ww = mg1.z
                val measurePolicy: i35 = h35.a(am.e, alignment, composer, 54)
                // This node sequence is repeated in ExpandableSheetHost, SettingsListItem and
                // ToggleSwitchImpl. It reads the composer.U hash, the composer.l locals and the
                // hk6.I modifier, then calls composer.a0. Next comes composer.k(n63.f0) when
                // composer.T is true and composer.j0 otherwise, then ti2.A with mg1.K, mg1.J and
                // mg1.L, ti2.s, and ti2.A with mg1.I. Children follow, and composer.p(true) closes
                // the node.
                val hash = composer.U.hashCode()
                val locals: ed4 = composer.l()
                val materialized = hk6.I(composer, boxModifier)
                composer.a0()
                if (composer.T) {
                    composer.k(n63.f0)
                } else {
                    composer.j0()
                }
                ti2.A(mg1.K, composer, measurePolicy)
                ti2.A(mg1.J, composer, locals)
                ti2.A(mg1.L, composer, hash)
                ti2.s(composer)
                ti2.A(mg1.I, composer, materialized)
                if (icon != null) {
                    composer.W(1345815094)
                    // The icon content is zj(icon, 1) under a fixed yv6.G key, passed together
                    // with yf6.a(11) and 384.
                    ak6.b(resolvedContentColor, yf6.a(11, composer), yv6.G(541712501, zj(icon, 1), composer), composer, 384)
                    composer.p(false)
                } else {
                    composer.W(1346141834)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ut(modifier, color, resolvedContentColor, icon, changed)
            }
        }

        /**
         * Only computes a two-slot dirty mask and forwards to vr2.e. dirty and 0x7e passes the
         * host and content slots (0xe and 0x70) and drops bit 1.
         */
        @JvmStatic
        fun ProvideContent(host: n36, content: pk0, composer: e82, changed: Int) {
            composer.Y(2080741862)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(host)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            // The second argument is false only when dirty and 0x13 equals 18, that is host read
            // as 2, content as 16 and bit 1 clear.
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                vr2.e(host, content, composer, dirty and 0x7e)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ti0(host, content, changed, 1)
            }
        }

        /**
         * Three-slot form of ProvideContent. visible is compared with composer.g, content sits at
         * 0x180, and dirty and 0x3fe forwards all three slots (0xe, 0x70, 0x380) to vr2.f.
         */
        @JvmStatic
        fun ProvideToggledContent(host: g46, visible: Boolean, content: pk0, composer: e82, changed: Int) {
            composer.Y(-579239002)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(host)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(visible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // 0x93 keeps bit 1 and the lower flag of each slot. 146 is 2 + 16 + 128, every slot
            // holding its lower flag.
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                vr2.f(host, visible, content, composer, dirty and 0x3fe)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ui0(host, visible, content, changed, 1)
            }
        }

        /**
         * Only title and icon are compared. padding and content never are, so slot bits 0x10 and
         * 0x400 come only from changed. The header is kf1 built from padding, the b35.a(20.0f)
         * shape, icon and title, and ExpandableSheetHost receives 54.
         */
        @JvmStatic
        fun IconHeaderSheet(title: String, padding: d94, icon: mj2, content: pk0, composer: e82, changed: Int) {
            composer.Y(-289160963)
            val dirty = (if (composer.f(title)) 4 else 2) or changed or (if (composer.f(icon)) 256 else 128)
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val shape: z25 = b35.a(20.0f)
                // 54 is 0x36, which sets slot 0 to 6 and slot 1 to 0x30. ExpandableSheetHost
                // therefore skips both composer.h calls and keeps dirty at 54, and 54 and 0x13
                // gives 18.
                ExpandableSheetHost(yv6.G(1821190544, kf1(padding, shape, icon, title), composer), content, composer, 54)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = h30(changed, 9, title, padding, icon, content)
            }
        }

        /**
         * Places header and a za2.j sheet inside one node. The stored iw3 flag expanded is
         * captured by f4 variants 26 and 27, handed to header along with its current value, and
         * decides isExpanded for za2.j and the p10 sheet content.
         */
        @JvmStatic
        fun ExpandableSheetHost(header: pk0, sheetContent: pk0, composer: e82, changed: Int) {
            composer.Y(998325715)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.h(header)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(sheetContent)) 32 else 16)
            }
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                var expandedState = composer.K()
                val empty: mi5 = yl0.a
                if (expandedState === empty) {
                    expandedState = e57.B(false)
                    composer.g0(expandedState)
                }
                val expanded = expandedState as iw3
                val colorSchemeLocal: sf1 = lo3.b
                val accentColor = (composer.j(colorSchemeLocal) as io3).a.p
                val baseColor = (composer.j(colorSchemeLocal) as io3).a.j
                // The container color is wo2.s of the p and j colors from the lo3.b scheme with
                // 0.1, boxed in jh0 and stored once. No key is checked, so a later change in those
                // scheme colors does not rebuild it.
                var sheetColor = composer.K()
                if (sheetColor === empty) {
                    val blended = wo2.s(accentColor, baseColor, 0.1f)
                    val boxedColor = jh0(blended)
                    composer.g0(boxedColor)
                    sheetColor = boxedColor
                }
                val containerColor = (sheetColor as jh0).a
                val measurePolicy: di0 = bi0.a(am.c, mg1.B, composer, 0)
                val hash = composer.U.hashCode()
                val locals: ed4 = composer.l()
                val materialized = hk6.I(composer, ls3.a)
                composer.a0()
                if (composer.T) {
                    composer.k(n63.f0)
                } else {
                    composer.j0()
                }
                ti2.A(mg1.K, composer, measurePolicy)
                ti2.A(mg1.J, composer, locals)
                ti2.A(mg1.L, composer, hash)
                ti2.s(composer)
                ti2.A(mg1.I, composer, materialized)
                var onToggle = composer.K()
                if (onToggle === empty) {
                    onToggle = f4(expanded, 26)
                    composer.g0(onToggle)
                }
                val toggle = onToggle as w52
                val value = expanded.value as Boolean
                // dirty shl 6 and 0x380 moves header's own slot bits into slot 2, which holds
                // composer in this call. 6 is ORed into slot 0, which holds the toggle.
                header.m(toggle, value, composer, dirty shl 6 and 0x380 or 6)
                val isExpanded = expanded.value as Boolean
                var onSheetDismiss = composer.K()
                if (onSheetDismiss === empty) {
                    onSheetDismiss = f4(expanded, 27)
                    composer.g0(onSheetDismiss)
                }
                // The sheet content is p10(11, sheetContent, expanded) under a fixed key, and
                // b35.a(22.0f) is its shape.
                za2.j(
                    isExpanded, onSheetDismiss as w52, null, 0L, null, null, b35.a(22.0f), containerColor, 0.0f,
                    yv6.G(1482245870, p10(11, sheetContent, expanded), composer), composer, 12582960
                )
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = n4(header, changed, 7, sheetContent)
            }
        }

        /**
         * Compares five slots: title, subtitle and icon with composer.f, onClick and onAction with
         * composer.h. A null subtitle gives no supporting content; otherwise e4 variant 8 renders
         * it. A single lf1 handler combines onAction and onClick.
         */
        @JvmStatic
        fun IconListItem(
            title: String,
            subtitle: String?,
            icon: mj2,
            onClick: w52?,
            onAction: w52,
            composer: e82,
            changed: Int
        ) {
            composer.Y(663657125)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 16384 else 8192)
            }
            if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
                val supportingContent: pk0?
                if (subtitle == null) {
                    composer.W(1275389696)
                    composer.p(false)
                    supportingContent = null
                } else {
                    composer.W(1275389697)
                    supportingContent = yv6.G(2104336839, e4(subtitle, 8), composer)
                    composer.p(false)
                }
                val shape: z25 = b35.a(16.0f)
                // (dirty and 0x1c00) == 2048 singles out onClick read as different, and (dirty and
                // 0xe000) == 16384 does the same for onAction. Either rebuilds the lf1 handler;
                // otherwise the stored one is reused.
                val invalid = ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
                var clickHandler = composer.K()
                if (invalid || clickHandler === yl0.a) {
                    clickHandler = lf1(onAction, onClick, 0)
                    composer.g0(clickHandler)
                }
                // eq3.b receives the title content e4 variant 9 and the gz0(icon, title, 1)
                // content, each under a fixed key, with the shape b35.a(16.0f).
                eq3.b(
                    clickHandler as w52, yv6.G(-1375795338, e4(title, 9), composer), shape, null,
                    yv6.G(811384441, gz0(icon, title, 1), composer), supportingContent, false, null, null, null,
                    composer, 24624
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = bg(title, subtitle, icon, onClick, onAction, changed, 4)
            }
        }

        /**
         * Turns each gt1 option into a yc0 chip made of its b label, its c icon and an m4 click
         * handler, then passes the chips and the ut1 content to ya2.i. The loop sits between
         * composer.W(469311795) and composer.p(false).
         */
        @JvmStatic
        fun OptionChipRow(options: List<gt1>, onSelect: y52, composer: e82, changed: Int) {
            composer.Y(-853141986)
            val dirty = (if (composer.h(options)) 4 else 2) or changed or (if (composer.h(onSelect)) 32 else 16)
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.W(469311795)
                // eh0.f0(options, 10) sizes the list, and the loop adds exactly one chip per
                // option.
                val chips = ArrayList<Any?>(eh0.f0(options, 10))
                for (option in options) {
                    val label = option.b
                    val optionIcon: mj2 = option.c
                    // A handler is rebuilt when onSelect's slot reads 32, when composer.h(options)
                    // reports a change, or when composer.d reports one for the option's ordinal.
                    // The options check runs once per option because it sits inside the loop.
                    val invalid = ((dirty and 0x70) == 32) or composer.h(options) or composer.d(option.ordinal)
                    var onClick = composer.K()
                    if (invalid || onClick === yl0.a) {
                        onClick = m4(onSelect, options, option, 13)
                        composer.g0(onClick)
                    }
                    val clickHandler = onClick as w52
                    chips.add(yc0(label, optionIcon, clickHandler))
                }
                composer.p(false)
                ya2.i(chips, 0.0f, 0.0f, yv6.G(-900225757, ut1(options, onSelect), composer), composer, 3072, 6)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ut1(changed, 1, onSelect, options)
            }
        }

        /**
         * Gets a GridViewModel from the owner when needed. It shows ya2.a with hasItems and an rt1
         * handler, then a bj2.b grid with oo5(150.0f) columns. vm2.b is added only when the
         * selected value and its g field are both non-null.
         */
        @JvmStatic
        fun GridScreen(padding: b94, viewModel: GridViewModel?, composer: e82, changed: Int) {
            composer.Y(130958489)
            // padding is compared with composer.f, and the viewModel slot is always set to 0x10.
            val dirty = (if (composer.f(padding)) 4 else 2) or changed or 0x10
            var currentViewModel: GridViewModel? = viewModel
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.S()
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                } else {
                    val owner = ij3.a(composer)
                    if (owner == null) {
                        ul.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras: lt0 = if (owner is se2) owner.h() else kt0.b
                    currentViewModel = yk2.Q(rs4.a.b(GridViewModel::class.java), owner, null, extras, composer) as GridViewModel
                }
                composer.q()
                val hasItems = !currentViewModel!!.e().isEmpty()
                val changedModel = composer.h(currentViewModel)
                var onBack = composer.K()
                val empty: mi5 = yl0.a
                if (changedModel || onBack === empty) {
                    onBack = rt1(currentViewModel, 0)
                    composer.g0(onBack)
                }
                ya2.a(hasItems, onBack as w52, composer, 0, 0)
                val top = padding.d()
                // The bottom padding adds 96 to padding.c(), so 24 becomes 120. The top padding is
                // padding.d() unchanged, and both sides are 16.
                val bottom = padding.c() + 96.0f + 0.0f
                val contentPadding = d94(16.0f, top, 16.0f, bottom)
                val columns = oo5(150.0f)
                val fillModifier: zt1 = xj5.c
                val arrangement = yl(12.0f, true, ul(0))
                // st1 variant 0 and rt1 variants 0 and 1 each capture the view model. Each is
                // rebuilt only when composer.h reports a different view model or its slot holds
                // yl0.a.
                val changedModel1 = composer.h(currentViewModel)
                var itemsContent = composer.K()
                if (changedModel1 || itemsContent === empty) {
                    itemsContent = st1(currentViewModel, 0)
                    composer.g0(itemsContent)
                }
                bj2.b(
                    columns, fillModifier, null, contentPadding, arrangement, null, false, null,
                    itemsContent as y52, composer, 1572912, 948
                )
                // Nested groups: the outer composer.W key records whether selected is null, and
                // the inner key whether details is null. The composer.p(false) at the end of the
                // else branch closes the inner group, and the one after it closes the outer group.
                val selected = currentViewModel.d.value as oo?
                if (selected == null) {
                    composer.W(1555826663)
                } else {
                    composer.W(1555826664)
                    val details: qo? = selected.g
                    if (details == null) {
                        composer.W(-338603471)
                    } else {
                        composer.W(-338603470)
                        val changedModel2 = composer.h(currentViewModel)
                        var onDismiss = composer.K()
                        if (changedModel2 || onDismiss === empty) {
                            onDismiss = rt1(currentViewModel, 1)
                            composer.g0(onDismiss)
                        }
                        vm2.b(selected, details, onDismiss as w52, composer, 0)
                    }
                    composer.p(false)
                }
                composer.p(false)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = vx3(padding, changed, 25, currentViewModel)
            }
        }

        /**
         * Lays out a list or grid chosen by iconColor.l. Ordinal 0 gives a jj2.d list with 16 on
         * both sides, 1 a bj2.b grid with oo5(150.0f) and spacing 10, and 2 a jj2.d list with 0 on
         * both sides; any other ordinal throws via g34.h. Afterwards, isAction false adds
         * gh5.a(48.0f) and pk2.a, while true adds only gh5.a(8.0f).
         */
        @JvmStatic
        fun SettingsListItem(
            loading: Boolean,
            itemIcon: Int,
            iconColor: e20,
            iconTint: v13,
            showDivider: Boolean,
            headerText: kv5?,
            isAction: Boolean,
            subheaderText: r66,
            actionColor: Long,
            innerCardPadding: m62,
            outerCardPadding: m62,
            onClick: y52,
            modifier: os3?,
            iconSize: Float,
            composer: e82,
            changed: Int
        ) {
            composer.Y(233073547)
            // Fourteen parameters need two masks. dirty holds loading through innerCardPadding in
            // ten slots, and dirtyExtra holds outerCardPadding, onClick, modifier and iconSize.
            // Every parameter is compared without first checking changed.
            val dirty0 = changed or (if (composer.g(loading)) 4 else 2) or (if (composer.d(itemIcon)) 32 else 16)
            val dirty1 = dirty0 or (if (composer.h(iconColor)) 256 else 128)
            val dirty = dirty1 or (if (composer.h(iconTint)) 2048 else 1024) or
                (if (composer.g(showDivider)) 16384 else 8192) or
                (if (composer.f(headerText)) 131072 else 65536) or
                (if (composer.g(isAction)) 1048576 else 524288) or
                (if (composer.h(subheaderText)) 8388608 else 4194304) or
                (if (composer.e(actionColor)) 67108864 else 33554432) or
                (if (composer.h(innerCardPadding)) 536870912 else 268435456)
            val dirtyExtra = (if (composer.h(outerCardPadding)) 4 else 2) or
                (if (composer.h(onClick)) 32 else 16) or
                (if (!composer.f(modifier)) 128 else 256) or
                (if (composer.c(iconSize)) 2048 else 1024)
            // The second argument is false only when dirty masks to 0x12492492 and dirtyExtra
            // masks to 0x492, that is every slot holds its lower flag and bit 1 is clear.
            if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x493) != 1170)) {
                val haptics = composer.j(zm1.a) as ym1
                val focusInfo = composer.j(nc1.a) as hc1?
                val fillModifier: os3 = xj5.c
                val rootModifier = fillModifier.Q(modifier)
                val measurePolicy: vo3 = lz.c(mg1.c, false)
                // editable is the inverse of isAction, and it is what the h13 content and the
                // invalid checks use.
                val editable = !isAction
                val hash = composer.U.hashCode()
                val locals: ed4 = composer.l()
                val materialized = hk6.I(composer, rootModifier)
                composer.a0()
                if (composer.T) {
                    composer.k(n63.f0)
                } else {
                    composer.j0()
                }
                ti2.A(mg1.K, composer, measurePolicy)
                ti2.A(mg1.J, composer, locals)
                ti2.A(mg1.L, composer, hash)
                ti2.s(composer)
                ti2.A(mg1.I, composer, materialized)
                // All three branches follow the same steps. Each builds a state and rebuilds the
                // j13 object when loading's or itemIcon's slot reads as different or the state
                // changed, then passes it to za2.l with itemIcon and loading. It builds the scroll
                // modifier with focusName == null and rebuilds the h13 content when any captured
                // input changed.
                val ordinal = iconColor.l.ordinal
                val empty: mi5 = yl0.a
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw g34.h(1934107956, composer, false)
                        }
                        composer.W(-170099379)
                        val listState: sb3 = tb3.a(0, 3, composer)
                        val index: Int? = itemIcon
                        val scrollRequested: Boolean? = loading
                        // Slot 0 equal to 4 or slot 1 equal to 32 means loading or itemIcon was
                        // found different. j13's last argument is 1 here, 2 in the grid branch and
                        // 0 in the first list branch.
                        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composer.f(listState)
                        var scrollEffect = composer.K()
                        if (invalid || scrollEffect === empty) {
                            scrollEffect = j13(loading, itemIcon, listState, null, 1)
                            composer.g0(scrollEffect)
                        }
                        za2.l(index, scrollRequested, scrollEffect as m62, composer)
                        z05.a
                        // focusName is null when nc1.a gives no hc1, when b() gives null, or when
                        // its a is null. qi2.L receives only whether it is null.
                        val focusName: String? = focusInfo?.b()?.a
                        val listModifier = qi2.L(fillModifier, listState, haptics, focusName == null, composer, 0)
                        // dirty shl 9 and 0x1c00 moves loading's bits from slot 0 into slot 3,
                        // where loading is the fourth argument. 0x6000 fills slot 4.
                        nc1.b(listModifier, listState, iconTint.c, loading, composer, dirty shl 9 and 0x1c00 or 0x6000, 0)
                        val contentPadding: d94 = m07.m(0.0f, 0.0f, 0.0f, iconSize, 7)
                        // The check covers each input h13 captures: editable, iconTint,
                        // subheaderText, innerCardPadding (0x70000000 against 0x20000000),
                        // outerCardPadding, onClick, haptics, showDivider, headerText and
                        // actionColor.
                        val invalidContent = composer.g(editable) or composer.h(iconTint) or composer.h(subheaderText) or
                            ((dirty and 0x70000000) == 536870912) or ((dirtyExtra and 0xe) == 4) or
                            ((dirtyExtra and 0x70) == 32) or composer.h(haptics) or ((dirty and 0xe000) == 16384) or
                            ((dirty and 0x70000) == 131072) or ((dirty and 0xe000000) == 67108864)
                        var itemsContent = composer.K()
                        if (invalidContent || itemsContent === empty) {
                            // This h13 call takes haptics before headerText and has no trailing
                            // number, unlike the two calls in the other branches.
                            val content = h13(
                                iconTint, subheaderText, innerCardPadding, outerCardPadding, onClick, haptics,
                                showDivider, headerText, actionColor, editable
                            )
                            composer.g0(content)
                            itemsContent = content
                        }
                        jj2.d(
                            listModifier, listState, contentPadding, false, null, null, null, false, null,
                            itemsContent as y52, composer, 0, 504
                        )
                        composer.p(false)
                    } else {
                        composer.W(-168004895)
                        // In the grid branch the state comes from ij2.t, and nc1.c gets loading
                        // moved by shl 12 into 0xe000, plus 0x180.
                        val gridState: uc3 = ij2.t(composer)
                        val index: Int? = itemIcon
                        val scrollRequested: Boolean? = loading
                        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composer.f(gridState)
                        var scrollEffect = composer.K()
                        if (invalid || scrollEffect === empty) {
                            val effect = j13(loading, itemIcon, gridState, null, 2)
                            composer.g0(effect)
                            scrollEffect = effect
                        }
                        za2.l(index, scrollRequested, scrollEffect as m62, composer)
                        val columns = oo5(150.0f)
                        // iconSize is the fourth m07.m argument in all three branches. The grid
                        // and the ordinal 0 list pass 16 as the first and third arguments, while
                        // the ordinal 2 list passes 0.
                        val contentPadding: d94 = m07.m(16.0f, 0.0f, 16.0f, iconSize, 2)
                        z05.a
                        val focusName: String? = focusInfo?.b()?.a
                        val gridModifier = qi2.S(fillModifier, gridState, haptics, focusName == null, composer)
                        nc1.c(gridModifier, gridState, iconTint.c, loading, composer, dirty shl 12 and 0xe000 or 0x180, 0)
                        val arrangement = yl(10.0f, true, ul(0))
                        val invalidContent = composer.g(editable) or composer.h(iconTint) or composer.h(subheaderText) or
                            ((dirty and 0x70000000) == 536870912) or ((dirtyExtra and 0xe) == 4) or
                            ((dirtyExtra and 0x70) == 32) or ((dirty and 0x70000) == 131072) or composer.h(haptics) or
                            ((dirty and 0xe000) == 16384) or ((dirty and 0xe000000) == 67108864)
                        var itemsContent = composer.K()
                        if (invalidContent || itemsContent === empty) {
                            val content = h13(
                                iconTint, subheaderText, innerCardPadding, outerCardPadding, onClick, headerText,
                                haptics, showDivider, actionColor, editable, 2
                            )
                            composer.g0(content)
                            itemsContent = content
                        }
                        bj2.b(
                            columns, gridModifier, gridState, contentPadding, arrangement, null, false, null,
                            itemsContent as y52, composer, 1572864, 944
                        )
                        composer.p(false)
                    }
                } else {
                    composer.W(-172267302)
                    val listState: sb3 = tb3.a(0, 3, composer)
                    val index: Int? = itemIcon
                    val scrollRequested: Boolean? = loading
                    val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composer.f(listState)
                    var scrollEffect = composer.K()
                    if (invalid || scrollEffect === empty) {
                        val effect = j13(loading, itemIcon, listState, null, 0)
                        composer.g0(effect)
                        scrollEffect = effect
                    }
                    za2.l(index, scrollRequested, scrollEffect as m62, composer)
                    z05.a
                    val focusName: String? = focusInfo?.b()?.a
                    val listModifier = qi2.L(fillModifier, listState, haptics, focusName == null, composer, 0)
                    nc1.b(listModifier, listState, iconTint.c, loading, composer, dirty shl 9 and 0x1c00 or 0x6000, 0)
                    val contentPadding: d94 = m07.m(16.0f, 0.0f, 16.0f, iconSize, 2)
                    val invalidContent = composer.g(editable) or composer.h(iconTint) or composer.h(subheaderText) or
                        ((dirty and 0x70000000) == 536870912) or ((dirtyExtra and 0xe) == 4) or
                        ((dirtyExtra and 0x70) == 32) or ((dirty and 0x70000) == 131072) or composer.h(haptics) or
                        ((dirty and 0xe000) == 16384) or ((dirty and 0xe000000) == 67108864)
                    var itemsContent = composer.K()
                    if (invalidContent || itemsContent === empty) {
                        val content = h13(
                            iconTint, subheaderText, innerCardPadding, outerCardPadding, onClick, headerText,
                            haptics, showDivider, actionColor, editable, 0
                        )
                        composer.g0(content)
                        itemsContent = content
                    }
                    jj2.d(
                        listModifier, listState, contentPadding, false, null, null, null, false, null,
                        itemsContent as y52, composer, 0, 504
                    )
                    composer.p(false)
                }
                // pk2.a gets dirty shr 6 and 0x7e, which moves iconColor from 0x380 and iconTint
                // from 0x1c00 into slots 0 and 1. It also gets dirty shr 18 and 0x380, which moves
                // actionColor from 0xe000000 into slot 2.
                if (!isAction) {
                    composer.W(-165683925)
                    gh5.a(48.0f, 0L, false, composer, 54, 6)
                    pk2.a(iconColor, iconTint, actionColor, composer, (dirty shr 6 and 0x7e) or (dirty shr 18 and 0x380))
                    composer.p(false)
                } else {
                    composer.W(-165474520)
                    gh5.a(8.0f, 0L, false, composer, 54, 6)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            // i13 receives all fourteen arguments and the original changed. dirtyExtra is not
            // kept.
            val scope = composer.r()
            if (scope != null) {
                scope.d = i13(
                    loading, itemIcon, iconColor, iconTint, showDivider, headerText, isAction, subheaderText,
                    actionColor, innerCardPadding, outerCardPadding, onClick, modifier, iconSize, changed
                )
            }
        }

        /**
         * Picks four colors from colors according to the enabled state and checked, then draws
         * through ToggleSwitchImpl with qf5.b(6) as both the thumb and the track shape.
         */
        @JvmStatic
        fun ToggleSwitch(
            checked: Boolean,
            onCheckedChange: y52?,
            modifier: os3,
            enabled: Boolean,
            colors: sv5,
            composer: e82,
            changed: Int
        ) {
            composer.Y(-263339167)
            // Slots 3 and 4 are set to 0xc00 and 0x6000, and slot 6 to 0x180000, without any
            // comparison. Only checked, onCheckedChange, modifier and colors are actually read.
            val dirty = changed or (if (composer.g(checked)) 4 else 2) or (if (composer.h(onCheckedChange)) 32 else 16) or
                (if (composer.f(modifier)) 256 else 128) or 0x6c00 or (if (composer.f(colors)) 131072 else 65536) or
                0x180000
            // isEnabled starts as true. It takes the enabled argument only when bit 1 of changed
            // is set and composer.x() is false, or when the body is skipped. On other runs, the
            // enabled argument does not affect the colors or ToggleSwitchImpl.
            var isEnabled = true
            if (composer.N(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.S()
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    isEnabled = enabled
                }
                composer.q()
                val thumbShape: cf5 = qf5.b(6, composer)
                val trackShape: cf5 = qf5.b(6, composer)
                // Colors as (thumb, icon, track): enabled and checked gives a, c, b; enabled and
                // unchecked gives d, g, e; disabled and checked gives h, j, i; disabled and
                // unchecked gives k, n, l.
                val thumbColor = if (isEnabled) (if (checked) colors.a else colors.d) else (if (checked) colors.h else colors.k)
                val iconColor = if (isEnabled) (if (checked) colors.c else colors.g) else (if (checked) colors.j else colors.n)
                val trackColor = if (isEnabled) (if (checked) colors.b else colors.e) else (if (checked) colors.i else colors.l)
                // borderColor stays 0 whenever checked is true. When unchecked, it is f if enabled
                // and m if disabled.
                var borderColor = 0L
                if (isEnabled) {
                    if (!checked) {
                        borderColor = colors.f
                    }
                } else if (!checked) {
                    borderColor = colors.m
                }
                // dirty shl 6 and 0x380 puts checked in slot 2, dirty shr 6 and 0xe puts modifier
                // in slot 0, and dirty and 0x70 keeps onCheckedChange in slot 1, matching
                // ToggleSwitchImpl's first three parameters. 0x6c00 fills slots 3 and 4, and 48
                // becomes changed1.
                ToggleSwitchImpl(
                    modifier, onCheckedChange, checked, isEnabled, thumbShape, trackShape, thumbColor, iconColor,
                    trackColor, borderColor, composer,
                    (dirty shl 6 and 0x380) or ((dirty shr 6 and 0xe) or (dirty and 0x70)) or 0x6c00, 48
                )
            } else {
                composer.Q()
                isEnabled = enabled
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = cz0(checked, onCheckedChange, modifier, isEnabled, colors, changed)
            }
        }

        /**
         * Builds two nested nodes. The outer one is the track: xj5.r and xj5.h with 52 and 32, a
         * d57.n border of 2.0 in borderColor, and a trackColor background with trackShape. The
         * inner one is the thumb, aligned by mg1.g and carrying h76 and kl2.a, with thumbColor and
         * thumbShape. A j01.F toggle modifier is added only when onCheckedChange is not null.
         */
        @JvmStatic
        fun ToggleSwitchImpl(
            modifier: os3,
            onCheckedChange: y52?,
            checked: Boolean,
            enabled: Boolean,
            thumbShape: cf5,
            trackShape: cf5,
            thumbColor: Long,
            iconColor: Long,
            trackColor: Long,
            borderColor: Long,
            composer: e82,
            changed: Int,
            changed1: Int
        ) {
            composer.Y(366684679)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onCheckedChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(checked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Slot 4, and slot 1 of changed1 further down, have no parameter behind them and
                // are compared against null.
                dirty = dirty or (if (composer.h(null)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(thumbShape)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(trackShape)) 1048576 else 524288)
            }
            var dirty2 = if ((changed and 0xc00000) == 0) dirty or (if (composer.e(thumbColor)) 8388608 else 4194304) else dirty
            if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (composer.e(iconColor)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or (if (composer.e(trackColor)) 536870912 else 268435456)
            }
            val dirtyExtra: Int
            if ((changed1 and 6) == 0) {
                dirtyExtra = changed1 or (if (composer.e(borderColor)) 4 else 2)
            } else {
                dirtyExtra = changed1
            }
            val dirtyExtra2 = if ((changed1 and 0x30) == 0) dirtyExtra or (if (composer.f(null)) 32 else 16) else dirtyExtra
            // The check combines both masks: 0x12492492 for the ten slots of changed and 0x12 for
            // the two slots of changed1.
            if (composer.N(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (dirtyExtra2 and 0x13) != 18)) {
                composer.W(1801881012)
                val cachedSource = composer.K()
                // The interaction source is the slot value when that is not yl0.a; otherwise
                // m64.i(composer) supplies it. The same source feeds j01.F, h76 and kl2.a.
                val interactionSource = (if (cachedSource === yl0.a) m64.i(composer) else cachedSource) as jv3
                composer.p(false)
                var toggleModifier: os3 = ls3.a
                val emptyModifier: os3
                // emptyModifier ends up as ls3.a in both branches. Only toggleModifier differs: it
                // becomes j01.F of rr3.a with checked, interactionSource, enabled, a25(2) and
                // onCheckedChange.
                if (onCheckedChange != null) {
                    zp2.a
                    val baseModifier = rr3.a
                    val switchRole = a25(2)
                    emptyModifier = toggleModifier
                    toggleModifier = j01.F(baseModifier, checked, interactionSource, null, enabled, switchRole, onCheckedChange)
                } else {
                    emptyModifier = toggleModifier
                }
                composer.j(l15.a)
                val combined = modifier.Q(toggleModifier)
                val thumbAlignment: xw = mg1.g
                // Modifiers apply in the order written: xj5.r and xj5.h on the combined caller and
                // toggle modifier, then the d57.n border, then the oe6.n background, then
                // emptyModifier appended.
                val trackModifier = oe6.n(
                    d57.n(xj5.h(xj5.r(combined, 2), 52.0f, 32.0f), 2.0f, borderColor, trackShape),
                    trackColor,
                    trackShape
                ).Q(emptyModifier)
                val trackPolicy: vo3 = lz.c(mg1.c, false)
                val trackHash = composer.U.hashCode()
                val trackLocals: ed4 = composer.l()
                val trackMaterialized = hk6.I(composer, trackModifier)
                composer.a0()
                val inserting = composer.T
                val nodeFactory: mz0 = n63.f0
                if (inserting) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy: wk0 = mg1.K
                ti2.A(setMeasurePolicy, composer, trackPolicy)
                val setLocals: wk0 = mg1.J
                ti2.A(setLocals, composer, trackLocals)
                val setHash: wk0 = mg1.L
                ti2.A(setHash, composer, trackHash)
                ti2.s(composer)
                val setModifier: wk0 = mg1.I
                ti2.A(setModifier, composer, trackMaterialized)
                // The thumb modifier starts from emptyModifier, not from modifier, so caller
                // modifiers and the toggle modifier apply only to the track.
                val thumbModifier = oe6.n(
                    kl2.a(
                        oz.a(emptyModifier, mg1.f).Q(h76(interactionSource, checked, e57.V(1, composer))),
                        interactionSource,
                        l15.a(20.0f, null, 220)
                    ),
                    thumbColor,
                    thumbShape
                )
                val thumbPolicy: vo3 = lz.c(thumbAlignment, false)
                val thumbHash = composer.U.hashCode()
                val thumbLocals: ed4 = composer.l()
                val thumbMaterialized = hk6.I(composer, thumbModifier)
                composer.a0()
                if (composer.T) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                ti2.A(setMeasurePolicy, composer, thumbPolicy)
                ti2.A(setLocals, composer, thumbLocals)
                // For the thumb, the hash step goes through m64.p with setHash, where the track
                // used ti2.A with mg1.L followed by ti2.s.
                m64.p(thumbHash, composer, setHash, composer)
                ti2.A(setModifier, composer, thumbMaterialized)
                // An empty group keyed 317283439 is opened and closed. The two composer.p(true)
                // calls after it close the thumb node and then the track node.
                composer.W(317283439)
                composer.p(false)
                composer.p(true)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = tv5(
                    modifier, onCheckedChange, checked, enabled, thumbShape, trackShape, thumbColor, iconColor,
                    trackColor, borderColor, changed, changed1
                )
            }
        }

        /** Adds the bounds of every text line that lies within [visibleRect]. */
        @JvmStatic
        fun CursorAnchorInfo.Builder.addVisibleLineBounds(layoutResult: i56, visibleRect: zq4) {
            // Nothing is added when visibleRect.h() returns true.
            if (!visibleRect.h()) {
                val multiParagraph: iu3 = layoutResult.b
                // lastLine is f - 1, floored at 0, so with f = 0 both line indexes pass through
                // an2.i with 0 and 0 as its range arguments.
                var lastLine = multiParagraph.f - 1
                if (lastLine < 0) {
                    lastLine = 0
                }
                var line = an2.i(multiParagraph.e(visibleRect.b), 0, lastLine)
                val endLine = an2.i(multiParagraph.e(visibleRect.d), 0, lastLine)
                if (line <= endLine) {
                    while (true) {
                        hc.n(this, layoutResult.f(line), multiParagraph.f(line), layoutResult.g(line), multiParagraph.b(line))
                        if (line == endLine) {
                            return
                        }
                        line++
                    }
                }
            }
        }

        /**
         * Both clip helpers call sw1.z with seven zero floats and true. They differ only in the
         * shape, which is given here and null in clipToBounds, and in the final integer.
         */
        @JvmStatic
        fun clipToShape(modifier: os3, shape: cf5?): os3 =
            sw1.z(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 1042431)

        @JvmStatic
        fun clipToBounds(modifier: os3): os3 =
            sw1.z(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 1044479)

        /**
         * Maps an x03 to a Java Type. A b13 classifier becomes df6. A fy2 classifier becomes a
         * Class, from pi2.E when forceWrapper is set and pi2.D otherwise, wrapped further only
         * when type arguments exist. Any other classifier reaches jb5.m and gives null. The cast
         * to a13 fails for any other x03 implementation.
         */
        @JvmStatic
        fun computeJavaType(type: x03, forceWrapper: Boolean): Type? {
            val kotlinType = type as a13
            val classifier = kotlinType.f()
            if (classifier is b13) {
                return df6(classifier)
            }
            if (classifier is fy2) {
                var result: Type?
                val javaClass: Class<*>
                if (forceWrapper) {
                    javaClass = pi2.E(classifier)
                    result = javaClass
                } else {
                    javaClass = pi2.D(classifier)
                    result = javaClass
                }
                val arguments = kotlinType.e()
                // With arguments present, a non-array class goes to createPossiblyInnerType. An
                // array of primitives keeps the plain class, and an array of objects looks at its
                // single projection.
                if (!arguments.isEmpty()) {
                    if (!javaClass.isArray) {
                        return createPossiblyInnerType(javaClass, arguments)
                    }
                    if (!javaClass.componentType.isPrimitive) {
                        val projection = dh0.K0(arguments) as e13?
                        if (projection == null) {
                            d81.l(kotlinType, "kotlin.Array must have exactly one type argument: ")
                            return null
                        }
                        val variance = projection.a
                        val argumentType = projection.b
                        val mapping: Int
                        if (variance == null) {
                            mapping = -1
                        } else {
                            mapping = tf6.`$SwitchMap$unnamed$f13`[variance.ordinal]
                        }
                        // Mapping -1 (null variance) and 1 keep the array class. 2 and 3 compute
                        // the element type without forceWrapper and, if that is not a plain Class,
                        // return b92 of it. Anything else ends in ih2.c() and null. So an array
                        // whose element maps to a parameterized type becomes a b92 rather than a
                        // Class.
                        if (mapping != -1 && mapping != 1) {
                            if (mapping != 2 && mapping != 3) {
                                ih2.c()
                                return null
                            }
                            val elementType = computeJavaType(argumentType, false)
                            if (elementType !is Class<*>) {
                                result = b92(elementType)
                            }
                        }
                    }
                }
                return result
            }
            jb5.m(kotlinType, "Unsupported type classifier: ")
            return null
        }

        /**
         * The argument list holds the class's own parameters first, then those of its outer
         * classes. Top-level and static nested classes use all arguments, with null or the
         * declaring class as owner. Inner classes take the first typeParameters.size entries and
         * pass the rest, recursively, to build the outer type. For Outer<A>.Inner<B>, the list [B,
         * A] gives Inner with [B] and an outer pa4 for Outer with [A].
         */
        @JvmStatic
        fun createPossiblyInnerType(javaClass: Class<*>, arguments: List<*>): pa4 {
            val declaringClass = javaClass.declaringClass
            if (declaringClass == null) {
                val typeArguments = ArrayList<Any?>(eh0.f0(arguments, 10))
                val iterator = arguments.iterator()
                while (iterator.hasNext()) {
                    typeArguments.add(typeProjectionToType(iterator.next() as e13))
                }
                return pa4(javaClass, null, typeArguments)
            }
            if (Modifier.isStatic(javaClass.modifiers)) {
                val typeArguments = ArrayList<Any?>(eh0.f0(arguments, 10))
                val iterator = arguments.iterator()
                while (iterator.hasNext()) {
                    typeArguments.add(typeProjectionToType(iterator.next() as e13))
                }
                return pa4(javaClass, declaringClass, typeArguments)
            }
            val length = javaClass.typeParameters.size
            val outerType = createPossiblyInnerType(declaringClass, arguments.subList(length, arguments.size))
            val ownArguments = arguments.subList(0, length)
            val typeArguments = ArrayList<Any?>(eh0.f0(ownArguments, 10))
            for (projection in ownArguments as Iterable<e13>) {
                typeArguments.add(typeProjectionToType(projection))
            }
            return pa4(javaClass, outerType, typeArguments)
        }

        /**
         * Both arguments are required (reportNull indexes 19 and 20). Only an annotation with
         * exactly one constructor is searched; zero or several constructors give null. The first
         * value parameter whose name equals name is returned, else null.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: cx3?, annotationClass: us3?): pl6? {
            if (name == null) {
                reportNull(19)
            }
            if (annotationClass == null) {
                reportNull(20)
            }
            val constructors = annotationClass.w()
            if (constructors.size != 1) {
                return null
            }
            for (parameter in (constructors.iterator().next() as kd0).f0() as List<pl6>) {
                if (parameter.name.equals(name)) {
                    return parameter
                }
            }
            return null
        }

        /**
         * Builds the icon on the first call and stores it in articleIcon. Later calls return the
         * stored instance without building anything.
         */
        @JvmStatic
        fun getArticleIcon(): mj2 {
            val cached = articleIcon
            if (cached != null) {
                return cached
            }
            // The builder is named AutoMirrored.Rounded.Article, with 24 for all four sizes and
            // true where getFileCopyIcon passes false. The path has four subpaths, each ending in
            // path.a().
            val builder = lj2("AutoMirrored.Rounded.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = dn5(-72057594037927936L)
            val path = xi1(3)
            path.h(19.0f, 3.0f)
            path.d(5.0f)
            path.b(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            path.l(14.0f)
            path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.e(14.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.k(5.0f)
            path.b(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f)
            path.a()
            path.h(13.0f, 17.0f)
            path.d(8.0f)
            path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.e(5.0f)
            path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.b(14.0f, 16.55f, 13.55f, 17.0f, 13.0f, 17.0f)
            path.a()
            path.h(16.0f, 13.0f)
            path.d(8.0f)
            path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.e(8.0f)
            path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.b(17.0f, 12.55f, 16.55f, 13.0f, 16.0f, 13.0f)
            path.a()
            path.h(16.0f, 9.0f)
            path.d(8.0f)
            path.b(7.45f, 9.0f, 7.0f, 8.55f, 7.0f, 8.0f)
            path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.e(8.0f)
            path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.b(17.0f, 8.55f, 16.55f, 9.0f, 16.0f, 9.0f)
            path.a()
            // lj2.a receives path's a field, which is different from the a() method called above,
            // together with the fill.
            lj2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            articleIcon = icon
            return icon
        }

        /**
         * Same caching as getArticleIcon, storing into fileCopyIcon. The path starts from kt1.g
         * and mixes kt1.t and m64.r helpers with direct commands, ending in a single path.a().
         */
        @JvmStatic
        fun getFileCopyIcon(): mj2 {
            val cached = fileCopyIcon
            if (cached != null) {
                return cached
            }
            val builder = lj2("Rounded.FileCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = dn5(-72057594037927936L)
            val path = kt1.g(15.0f, 1.0f, 4.0f, 1.0f)
            path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.l(13.0f)
            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.j(1.0f, -0.45f, 1.0f, -1.0f)
            path.f(4.0f, 4.0f)
            path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.e(10.0f)
            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.j(-0.45f, -1.0f, -1.0f, -1.0f)
            m64.r(path, 15.59f, 5.59f, 4.83f, 4.83f)
            path.c(0.37f, 0.37f, 0.58f, 0.88f, 0.58f, 1.41f)
            path.f(21.0f, 21.0f)
            path.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.f(7.99f, 23.0f)
            path.b(6.89f, 23.0f, 6.0f, 22.1f, 6.0f, 21.0f)
            path.g(0.01f, -14.0f)
            path.c(0.0f, -1.1f, 0.89f, -2.0f, 1.99f, -2.0f)
            path.e(6.17f)
            path.c(0.53f, 0.0f, 1.04f, 0.21f, 1.42f, 0.59f)
            kt1.t(path, 15.0f, 12.0f, 4.5f)
            path.f(14.0f, 6.5f)
            path.f(14.0f, 11.0f)
            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.a()
            lj2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            fileCopyIcon = icon
            return icon
        }

        /**
         * A null variance returns gq6.c. Ordinal 0 returns the computed type itself, 1 puts it in
         * gq6's second argument and 2 in its first. Any other ordinal ends in ih2.c() and null.
         * The nested type is always computed with forceWrapper true.
         */
        @JvmStatic
        fun typeProjectionToType(projection: e13): Type? {
            val variance = projection.a
            if (variance == null) {
                return gq6.c
            }
            val type = projection.b
            val ordinal = variance.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return gq6(computeJavaType(type, true), null)
                    }
                    ih2.c()
                    return null
                }
                return gq6(null, computeJavaType(type, true))
            }
            return computeJavaType(type, true)
        }

        /** Returns the SHA1 digest of the package's signing certificate, or null when it has not exactly one. */
        @JvmStatic
        fun getPackageCertificateSha1(context: Context, packageName: String): ByteArray? {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. An
            // unknown packageName makes getPackageInfo throw NameNotFoundException, which this
            // method does not catch.
            val packageInfo: PackageInfo = ev6.a(context).b.packageManager.getPackageInfo(packageName, 64)
            val signatures: Array<Signature>? = packageInfo.signatures
            // Zero signatures, or more than one, give null without any hashing.
            if (signatures != null && signatures.size == 1) {
                var attempt = 0
                var digest: MessageDigest? = null
                // Makes at most two attempts to get a SHA1 MessageDigest. If both throw
                // NoSuchAlgorithmException, digest is set to null and the method returns null.
                while (true) {
                    if (attempt >= 2) {
                        digest = null
                        break
                    }
                    try {
                        digest = MessageDigest.getInstance("SHA1")
                        if (digest != null) {
                            break
                        }
                    } catch (e: NoSuchAlgorithmException) {
                        // Algorithm unavailable; try again.
                    }
                    attempt++
                }
                if (digest == null) {
                    return null
                }
                // Hashes the encoded bytes of the single signature. A SHA1 result is 20 bytes
                // long.
                return digest.digest(signatures[0].toByteArray())
            }
            return null
        }

        /**
         * When bit 8 of mask is clear, isSlotOnLeftOrTop is true; vertical is always false. So
         * mask 8 gives false, while 0 or 7 gives true.
         */
        @JvmStatic
        fun horizontalOrientedModifier(modifier: os3, state: r75, mask: Int): os3 =
            orientedModifier(modifier, state, (mask and 8) == 0, false)

        /**
         * Appends z24(x, y) after the existing elements of modifier. offsetWithDefaults routes its
         * zeroed values here.
         */
        @JvmStatic
        fun offset(modifier: os3, x: Float, y: Float): os3 = modifier.Q(z24(x, y))
    }
}
