/*
 * Holds static helpers in the companion of an abstract class whose subclasses supply
 * newLoadBalancer. The helpers cover conversions between fy2 and Java classes, resource and string
 * lookups through the composer, byte and bit utilities, and a set of UI functions. Most of those
 * UI functions build dirty flags from changed, test them with composer.N and end by storing an
 * object in the scope from composer.r(). The largest linked group is a 2-D focus search. In it,
 * twoDimensionalFocusSearch dispatches to focusEnterChild, searchChildren or
 * generateAndSearchChildren, and these rank children through findBestCandidate, isBetterCandidate,
 * beamBeats, inSourceBeam, isCandidate and weightedDistance. parseSourceInfo turns a compact text
 * into a q94, animateScrollToItem moves a list scope to an index in bounded steps, and labelIcon
 * is filled lazily by getLabelIcon.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.InputDevice
import android.view.KeyEvent

import com.wellanix.noted.R

import java.lang.annotation.Annotation
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays

import org.xmlpull.v1.XmlPullParserException

abstract class SystemServices() {

    /**
     * The Int is not stored, so instances made through either constructor are set up identically.
     */
    constructor(value: Int) : this()

    /**
     * This is the only abstract member, so every concrete subclass must supply it; nothing in this
     * companion calls it.
     */
    abstract fun newLoadBalancer(helper: yh3): fi3

    companion object {

        /**
         * Cache for getLabelIcon. It stays null until the first call builds the icon and is reused
         * after that; writing null here makes the next call build it again.
         */
        @JvmField
        var labelIcon: mj2? = null

        const val defaultFlags = 0

        @JvmField
        var fallbackIcon: mj2? = null

        // Focus search directions used below: 3 left, 4 right, 5 up, 6 down, 7 enter.

        @JvmStatic
        fun getAlarmManager(context: Context): AlarmManager {
            // Looks up the service by the literal name "alarm". The result is cast to the non-null
            // AlarmManager type, so a null or differently typed service makes the cast throw
            // instead of returning.
            val systemService = context.getSystemService("alarm")
            return systemService as AlarmManager
        }

        @JvmStatic
        fun annotationKClass(annotation: Annotation): fy2 {
            // annotationType() gives the declared annotation interface, not the runtime class of
            // the instance, and that interface is what rs4.a.b turns into the fy2.
            val annotationType = annotation.annotationType()
            return rs4.a.b(annotationType)
        }

        @JvmStatic
        fun currentColorScheme(composer: e82): th0 {
            // Reads the value stored under lo3.b, casts it to io3 and returns its a. A different
            // type under that key makes the cast throw. animatedCheckbox and iconButtonWithMenu
            // repeat this same read inline.
            return (composer.j(lo3.b) as io3).a
        }

        @JvmStatic
        fun javaClassOf(kClass: fy2): Class<*> {
            // Only fy2 values that are jd0 instances are accepted; any other implementation makes
            // the cast throw ClassCastException. The class is returned unchanged, so a primitive
            // stays primitive, unlike in javaObjectTypeOf.
            val type = (kClass as jd0).b()
            return type
        }

        @JvmStatic
        fun javaObjectTypeOf(kClass: fy2): Class<*> {
            val type = (kClass as jd0).b()
            if (type.isPrimitive) {
                // Primitive classes are matched by their Java name and replaced by their wrapper,
                // so int yields java.lang.Integer and void yields java.lang.Void. Every
                // non-primitive class, wrappers included, falls through the empty else and comes
                // back as it was.
                when (type.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {}
                }
            }
            return type
        }

        @JvmStatic
        fun javaPrimitiveTypeOf(kClass: fy2): Class<*>? {
            // This is the reverse of javaObjectTypeOf, and a primitive class is returned as it is.
            val type = (kClass as jd0).b()
            if (type.isPrimitive) {
                return type
            }
            // A wrapper name maps to that wrapper's TYPE field, so java.lang.Integer gives int.
            // Any other class, such as java.lang.String, gives null instead of throwing.
            when (type.name) {
                "java.lang.Integer" -> return java.lang.Integer.TYPE
                "java.lang.Float" -> return java.lang.Float.TYPE
                "java.lang.Short" -> return java.lang.Short.TYPE
                "java.lang.Character" -> return java.lang.Character.TYPE
                "java.lang.Boolean" -> return java.lang.Boolean.TYPE
                "java.lang.Byte" -> return java.lang.Byte.TYPE
                "java.lang.Long" -> return java.lang.Long.TYPE
                "java.lang.Void" -> return java.lang.Void.TYPE
                "java.lang.Double" -> return java.lang.Double.TYPE
                else -> {}
            }
            return null
        }

        @JvmStatic
        fun getLabelIcon(): mj2 {
            // The first call, and any call after labelIcon has been reset to null, builds a new
            // icon and stores it. Every other call returns the stored instance without building
            // anything.
            val cached = labelIcon
            if (cached != null) {
                return cached
            }
            // The builder arguments, the fill value and every coordinate passed to path are
            // constants, so each build is fed the same data; lj2.a and builder.b() turn it into
            // the mj2 that gets cached.
            val builder = lj2("AutoMirrored.Rounded.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = dn5(-72057594037927936L)
            val path = kt1.f(17.63f, 5.84f)
            path.b(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
            path.f(5.0f, 5.01f)
            path.b(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
            path.l(10.0f)
            path.c(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
            path.f(16.0f, 19.0f)
            path.c(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
            path.g(3.96f, -5.58f)
            path.c(0.25f, -0.35f, 0.25f, -0.81f, 0.0f, -1.16f)
            path.g(-3.96f, -5.58f)
            path.a()
            lj2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            labelIcon = icon
            return icon
        }

        // Reads eight bytes as a big-endian long.
        @JvmStatic
        fun readLong(bytes: ByteArray, offset: Int): Long {
            // Bytes offset through offset + 7 must lie inside the array, or indexing throws.
            // Masking each byte with 0xff stops sign extension. For example, 0xFF followed by
            // seven zero bytes gives 0xFF00000000000000, which is negative, and seven zeros
            // followed by 1 gives 1.
            val high = ((bytes[offset].toLong() and 0xffL) shl 56) or ((bytes[offset + 1].toLong() and 0xffL) shl 48) or
                    ((bytes[offset + 2].toLong() and 0xffL) shl 40) or ((bytes[offset + 3].toLong() and 0xffL) shl 32) or
                    ((bytes[offset + 4].toLong() and 0xffL) shl 24) or ((bytes[offset + 5].toLong() and 0xffL) shl 16) or
                    ((bytes[offset + 6].toLong() and 0xffL) shl 8)
            return (bytes[offset + 7].toLong() and 0xffL) or high
        }

        @JvmStatic
        fun getParentData(measurable: qo3): g35? {
            // Returns j() only when it is a g35; any other type, or null, gives null, which
            // getWeight then turns into 0.
            val data = measurable.j()
            if (data is g35) {
                return data
            }
            return null
        }

        @JvmStatic
        fun getWeight(parentData: g35?): Float {
            // A null parentData yields 0.0f, the same weight as a measurable whose data is not a
            // g35.
            if (parentData != null) {
                return parentData.a
            }
            return 0.0f
        }

        @JvmStatic
        fun invalidateState(state: iw3) {
            // Writes ch6.a, the same value that createUnitState puts into a new state, into the
            // given state.
            state.setValue(ch6.a)
        }

        @JvmStatic
        fun isBetterCandidate(candidate: zq4, current: zq4, focused: zq4, direction: Int): Boolean {
            // Because && binds tighter than ||, candidate must first pass isCandidate. It then
            // wins if current is not a candidate, if candidate beam-beats current, or if current
            // does not beam-beat candidate and candidate's weighted distance is strictly smaller.
            // Equal distances therefore keep current, so in findBestCandidate the earlier of two
            // tied rectangles stays best.
            return isCandidate(direction, candidate, focused) &&
                    (!isCandidate(direction, current, focused) || beamBeats(focused, candidate, current, direction) ||
                            !beamBeats(focused, current, candidate, direction) &&
                            weightedDistance(direction, focused, candidate) < weightedDistance(direction, focused, current))
        }

        @JvmStatic
        fun isCandidate(direction: Int, candidate: zq4, focused: zq4): Boolean {
            // Direction 3 accepts a candidate whose candidateRight is below focusedRight or not
            // past focusedLeft, and whose a starts strictly before focusedLeft. Example with
            // focused a = 10 and c = 30: a candidate spanning 0..20 passes (30 > 20 and 10 > 0). A
            // candidate spanning 0..40 fails, since neither 30 > 40 nor 10 >= 40 holds.
            if (direction == 3) {
                val focusedRight = focused.c
                val focusedLeft = focused.a
                val candidateRight = candidate.c
                return (focusedRight > candidateRight || focusedLeft >= candidateRight) && focusedLeft > candidate.a
            }
            // Direction 4 mirrors direction 3. candidateLeft must lie beyond focusedLeft or at or
            // after focusedRight, and candidate.c must extend strictly beyond focusedRight. A
            // candidate equal to the focused rectangle therefore never qualifies, even with zero
            // width.
            if (direction == 4) {
                val focusedLeft = focused.a
                val focusedRight = focused.c
                val candidateLeft = candidate.a
                return (focusedLeft < candidateLeft || focusedRight <= candidateLeft) && focusedRight < candidate.c
            }
            // Directions 5 and 6 apply the same two tests to the b and d values that the local
            // names call top and bottom.
            if (direction == 5) {
                val focusedBottom = focused.d
                val focusedTop = focused.b
                val candidateBottom = candidate.d
                return (focusedBottom > candidateBottom || focusedTop >= candidateBottom) && focusedTop > candidate.b
            }
            if (direction == 6) {
                val focusedTop = focused.b
                val focusedBottom = focused.d
                val candidateTop = candidate.b
                return (focusedTop < candidateTop || focusedBottom <= candidateTop) && focusedBottom < candidate.d
            }
            // Any direction outside 3 to 6 is passed to ul.r; if that call returns, the result is
            // false, so direction 7 is never accepted here.
            ul.r("This function should only be used for 2-D focus search")
            return false
        }

        // Major axis distance weighs 13 times the minor axis distance.
        @JvmStatic
        fun weightedDistance(direction: Int, source: zq4, candidate: zq4): Long {
            // Example for direction 4: source a..c = 0..10 and b..d = 0..10, candidate a = 15 and
            // b..d = 20..30. The gap is 15 − 10 = 5, and the minor term is centre 5 minus centre
            // 25 = −20. The result is therefore 400 + 13 × 25 = 725.
            val near: Float
            val far: Float
            if (direction == 3) {
                near = source.a
                far = candidate.c
            } else if (direction == 4) {
                near = candidate.a
                far = source.c
            } else if (direction == 5) {
                near = source.b
                far = candidate.d
            } else {
                if (direction != 6) {
                    ul.r("This function should only be used for 2-D focus search")
                    return 0L
                }
                near = candidate.b
                far = source.d
            }
            // If the rectangles overlap along the search axis, the gap is negative and is clamped
            // to 0, so only the sideways offset counts. toLong truncates toward zero, so a gap of
            // 0.9 also adds nothing.
            val gap = near - far
            val majorAxisDistance = (if (gap < 0.0f) 0.0f else gap).toLong()
            val sourceCenter: Float
            val candidateStart: Float
            val candidateEnd: Float
            // The minor axis runs across the search direction. Directions 3 and 4 compare the
            // centres of the b..d spans, and 5 and 6 compare the centres of the a..c spans. The
            // difference is signed, but squaring it removes the sign.
            if (direction == 3 || direction == 4) {
                val sourceTop = source.b
                sourceCenter = (source.d - sourceTop) / 2.0f + sourceTop
                candidateStart = candidate.b
                candidateEnd = candidate.d
            } else {
                if (direction != 5 && direction != 6) {
                    ul.r("This function should only be used for 2-D focus search")
                    return 0L
                }
                val sourceLeft = source.a
                sourceCenter = (source.c - sourceLeft) / 2.0f + sourceLeft
                candidateStart = candidate.a
                candidateEnd = candidate.c
            }
            val minorAxisDistance = (sourceCenter - ((candidateEnd - candidateStart) / 2.0f + candidateStart)).toLong()
            return minorAxisDistance * minorAxisDistance + 13L * majorAxisDistance * majorAxisDistance
        }

        // True for events from a physical alphabetic keyboard that are not flagged as soft keyboard input.
        @JvmStatic
        fun isHardwareKeyboardEvent(event: KeyEvent): Boolean {
            // A KeyEvent whose device is null is never counted as hardware input. The flags test
            // uses the same bit value 2 that isFromSoftKeyboard checks, so any event for which
            // that helper returns true gets false here.
            val device: InputDevice? = event.device
            if (device == null) {
                return false
            }
            return !device.isVirtual && device.keyboardType == 2 && (event.flags and 2) != 2
        }

        @JvmStatic
        fun isFromSoftKeyboard(event: KeyEvent): Boolean {
            // True whenever bit value 2 is set in event.flags, whatever device produced the event.
            return (event.flags and 2) == 2
        }

        @JvmStatic
        fun isItemVisible(scope: ob3, index: Int): Boolean {
            // Both ends are inclusive, so scope.c() <= index <= scope.e(). With c() = 3 and e() =
            // 7, indices 3 and 7 count as visible and 8 does not; animateScrollToItem uses this
            // test to skip its stepped loop.
            val firstVisible = scope.c()
            return index <= scope.e() && firstVisible <= index
        }

        @JvmStatic
        fun painterResource(id: Int, changed: Int, composer: e82): aa4? {
            // First resolves id to a TypedValue, then takes one of two paths. If yr5.Z matches the
            // value's string with ".xml", the resource is built as a vector and cached by theme
            // and id. Anything else is decoded as a bitmap held through composer.K and
            // composer.g0. Both successful returns close their composer.W group with
            // composer.p(false).
            val context = composer.j(cb.b) as Context
            val resources = composer.j(cb.c) as Resources
            val cache = composer.j(cb.e) as zy4
            // The lookup and the insert both run under the cache's monitor, so two callers
            // resolving the same id cannot interleave between the miss and the store.
            // resources.getValue with resolveRefs set to true follows references to the final
            // value. The slot from map.d(id) then receives the key in map.b and the value in
            // map.c.
            val value: TypedValue = synchronized(cache) {
                var cached = cache.a.b(id) as TypedValue?
                if (cached == null) {
                    val newValue = TypedValue()
                    resources.getValue(id, newValue, true)
                    val map = cache.a
                    val slot = map.d(id)
                    val values = map.c
                    val previous = values[slot]
                    map.b[slot] = id
                    values[slot] = newValue
                    cached = newValue
                }
                cached
            }
            val string = value.string
            if (string != null && yr5.Z(string, ".xml")) {
                composer.W(-1771798434)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composer.j(cb.d) as pj2
                val key = oj2(theme, id)
                // Vector entries are held through WeakReference, so the garbage collector may
                // clear an entry once nothing else refers to it. A missing key and a cleared
                // reference both lead to parsing again. Because the key is oj2(theme, id), the
                // same id under another theme gets its own entry.
                val reference: Reference<*>? = vectorCache.a.get(key) as WeakReference<*>?
                var entry: nj2? = if (reference != null) reference.get() as nj2? else null
                if (entry == null) {
                    val xml: XmlResourceParser = resources.getXml(id)
                    // Advances with XmlPullParser event codes until it reaches START_TAG (2) or
                    // END_DOCUMENT (1). A document that ends before any start tag raises
                    // XmlPullParserException.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a root element that vr2.t matches with "vector" goes on to vi2.J; any
                    // other root leads to ul.j and a null result.
                    if (!vr2.t(xml.name, "vector")) {
                        ul.j("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        return null
                    }
                    // vi2.J receives the theme and the changingConfigurations read above. Its
                    // result is stored before use, so later calls with the same theme and id reuse
                    // it while the reference survives.
                    entry = vi2.J(theme, resources, xml, changingConfigurations)
                    vectorCache.a.put(key, WeakReference(entry))
                }
                val painter = ti2.u(entry.a, composer)
                composer.p(false)
                return painter
            }
            composer.W(-1771643000)
            val theme = context.theme
            // invalid combines composer.f on the string and on the theme with a test on changed.
            // Tracing the middle term: changed = 4 makes it true without calling composer.d,
            // because 4 and 6 is 4. changed = 2 makes it false, because 2 xor 6 = 4, which is <=
            // 4, and 2 and 6 is 2. changed = 0 makes it equal to composer.d(id).
            val invalid = composer.f(string) or
                    (if ((((changed and 0xe) xor 6) <= 4 || !composer.d(id)) && (changed and 6) != 4) false else true) or
                    composer.f(theme)
            var cachedBitmap = composer.K()
            // A new bitmap is decoded when invalid is true or composer.K() is still yl0.a;
            // otherwise the object already held is reused. Any exception, including the
            // ClassCastException from a drawable that is not a BitmapDrawable, is rethrown as oj0
            // carrying the resource string.
            if (invalid || cachedBitmap === yl0.a) {
                try {
                    val drawable: Drawable = resources.getDrawable(id, null)
                    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                    cachedBitmap = gc(bitmap)
                } catch (error: Exception) {
                    throw oj0("Error attempting to load resource: " + string, error)
                }
                composer.g0(cachedBitmap)
            }
            val imageBitmap = cachedBitmap as gc
            val painter = ox(imageBitmap)
            composer.p(false)
            return painter
        }

        @JvmStatic
        fun parseSourceInfo(data: String): q94 {
            // Reads data from left to right, with reader.c as the index into data. The parts come
            // in this order: an optional leading C (possibly doubled) with an optional
            // parenthesised function name, then sections written as a letter plus '(', then
            // locations up to ':', then a file name up to '#', then the rest as packageHash.
            // Example "C(Row)12@30L5:File.kt#abc": the section loop is skipped because '1' is not
            // a letter. The location 12@30L5 is then stored as 13, and "abc" becomes packageHash.
            val reader = vl3(data, 2, 0.toByte())
            val functionName: String?
            val isCall: Boolean
            // Both the single and the doubled C set isCall to true; whether functionName is filled
            // depends only on the parentheses that follow.
            if (reader.g('C')) {
                reader.c++
                if (reader.g('C')) {
                    reader.c++
                }
                if (reader.g('(')) {
                    reader.c++
                    functionName = reader.o(")")
                    reader.c()
                    reader.c++
                    isCall = true
                } else {
                    isCall = true
                    functionName = null
                }
            } else {
                isCall = false
                functionName = null
            }
            // locations and parameters start as the same ii1.a list and are replaced only when the
            // matching part is present. If N and P sections both appear, the later one overwrites
            // parameters.
            var locations: List<*> = ii1.a
            var parameters: List<*> = locations
            // A section is recognised only as a letter directly followed by '(', and the length
            // check keeps data[reader.c + 1] inside the string.
            while (reader.c < data.length - 1 && Character.isLetter(data[reader.c]) && data[reader.c + 1] == '(') {
                val kind = data[reader.c]
                if (kind != 'N') {
                    var position = reader.c
                    if (kind != 'P') {
                        // Skips an unknown section, keeping track of nested parentheses.
                        position += 2
                        reader.c = position
                        var depth = 0
                        // depth counts the '(' seen inside the skipped section, so a ')' ends the
                        // skip only once depth is back to 0. In X(a(b)c), the inner ')' lowers
                        // depth to 0 and the loop then stops at the last ')'. Reaching the end
                        // first calls reader.p and then throws NullPointerException.
                        while (depth > 0 || !reader.g(')')) {
                            if (reader.a()) {
                                reader.p("unexpected end")
                                throw NullPointerException()
                            }
                            if (reader.g('(')) {
                                depth++
                            } else if (reader.g(')')) {
                                depth--
                            }
                            reader.c++
                        }
                        reader.c()
                        reader.c++
                        continue
                    }
                    // Each P entry is either an explicit index, optionally followed by ':type', or
                    // a '!' form. "!n" appends the n smallest indices not yet present, and a bare
                    // "!" makes the next explicit index first fill every missing index below it.
                    // So P(!2,5) gives 0, 1, 5, and P(!,3) gives 0, 1, 2, 3.
                    position += 2
                    reader.c = position
                    val parsed = ArrayList<na4>()
                    parameters = parsed
                    var fillNext = 0
                    while (!reader.a() && !reader.g(')')) {
                        if (reader.g('!')) {
                            reader.c++
                            val countText = reader.o("!,)")
                            if (countText.length == 0) {
                                fillNext = 1
                            } else {
                                var count = Integer.parseInt(countText)
                                var nextIndex = 0
                                // An added index is not skipped at once. The next scan finds it in
                                // parsed and bumps nextIndex, and count drops only when something
                                // is added, so the loop ends after exactly count additions.
                                fill@ while (count > 0) {
                                    val size = parsed.size
                                    for (k in 0 until size) {
                                        if (parsed[k].a == nextIndex) {
                                            nextIndex++
                                            continue@fill
                                        }
                                    }
                                    parsed.add(na4(nextIndex))
                                    count--
                                }
                            }
                        } else {
                            val index = reader.n("!:,)")
                            // An optional ':type' after the index is read, but it does not change
                            // the index that gets recorded.
                            if (reader.g(':')) {
                                reader.c++
                                val typeText = reader.o("!,)")
                                val hashIndex = yr5.d0(typeText, "c#", 0, false, 2)
                                if (hashIndex >= 0) {
                                    yr5.o0(typeText, hashIndex, 2 + hashIndex, "androidx.compose.")
                                }
                            }
                            if (fillNext != 0) {
                                var nextIndex = 0
                                fill@ while (nextIndex < index) {
                                    val size = parsed.size
                                    for (k in 0 until size) {
                                        if (parsed[k].a == nextIndex) {
                                            nextIndex++
                                            continue@fill
                                        }
                                    }
                                    parsed.add(na4(nextIndex))
                                }
                                // fillNext is cleared after one use, so a bare '!' affects only
                                // the next explicit index, even if "!n" entries come in between.
                                fillNext = 0
                            }
                            parsed.add(na4(index))
                        }
                        if (reader.g(',')) {
                            reader.c++
                        }
                    }
                    reader.c()
                    reader.c++
                    continue
                }
                // An N section assigns indices by position alone. Each name is read and dropped,
                // and the entry gets parsed.size, so N(a,b:T,c) yields 0, 1 and 2.
                reader.c += 2
                val parsed = ArrayList<na4>()
                parameters = parsed
                while (!reader.a() && !reader.g(')')) {
                    reader.o(":,)")
                    if (reader.g(':')) {
                        reader.c++
                        val typeText = reader.o(",)")
                        val hashIndex = yr5.d0(typeText, "c#", 0, false, 2)
                        if (hashIndex >= 0) {
                            yr5.o0(typeText, hashIndex, 2 + hashIndex, "androidx.compose.")
                        }
                    }
                    val size = parsed.size
                    parsed.add(na4(size))
                    if (reader.g(',')) {
                        reader.c++
                    }
                }
                reader.c()
                reader.c++
            }
            // If data does not continue with ':', location entries are read until ':' appears. An
            // optional '*' is skipped, and the number before '@' is stored plus one. The numbers
            // after '@' and after an optional 'L' are read but not kept.
            if (!reader.g(':')) {
                val parsedLocations = ArrayList<nj3>()
                locations = parsedLocations
                while (!reader.a() && !reader.g(':')) {
                    if (reader.g('*')) {
                        reader.c++
                    }
                    // An entry with nothing before '@' gets null here and is later stored as -1,
                    // so "@5L2" gives -1 and "9@5L2" gives 10.
                    val lineNumber: Int? = if (!reader.g('@')) reader.n("@") + 1 else null
                    reader.c++
                    reader.n("L,:")
                    if (reader.g('L')) {
                        reader.c++
                        reader.n(",:")
                    }
                    parsedLocations.add(nj3(lineNumber ?: -1))
                    if (reader.g(',')) {
                        reader.c++
                    }
                }
                // Both branches advance reader.c by one to pass the ':' that ends the location
                // part, so the file name starts after it.
                reader.c++
            } else {
                reader.c++
            }
            // An empty file part becomes null. packageHash is the rest of data after '#', and it
            // is null when no '#' follows the file name.
            val fileText = reader.o("#")
            val fileName = if (fileText.length > 0) fileText else null
            val packageHash = if (reader.g('#')) data.substring(++reader.c, data.length) else null
            return q94(isCall, functionName, fileName, parameters, packageHash, locations)
        }

        @JvmStatic
        fun searchChildren(direction: Int, onFound: o3, node: q12, focusedRect: zq4): Boolean {
            val children = kw3(0, arrayOfNulls<q12>(16))
            if (!node.a.A) {
                rm2.b("visitChildren called on an unattached node")
            }
            // The walk uses an explicit kw3 stack rather than recursion. It is seeded with root.f
            // when that exists, and otherwise ab2.o(stack, root) is called.
            val stack = kw3(0, arrayOfNulls<ns3>(16))
            val root = node.a
            val child = root.f
            if (child == null) {
                ab2.o(stack, root)
            } else {
                stack.b(child)
            }
            while (true) {
                var size = stack.c
                if (size == 0) {
                    break
                }
                size--
                var current: ns3? = stack.l(size) as ns3
                // A node whose d lacks the 0x400 bit is not inspected itself; it is passed to
                // ab2.o(stack, current) and the loop moves on to the next stack entry.
                if ((current!!.d and 0x400) == 0) {
                    ab2.o(stack, current)
                    continue
                }
                // Along the .f chain, only the first node whose c has the 0x400 bit is handled.
                // The break after it means later nodes in the same chain are not visited in this
                // pass.
                while (current != null) {
                    if ((current.c and 0x400) != 0) {
                        var nested: kw3? = null
                        while (current != null) {
                            if (current is q12) {
                                val focusNode: ns3 = current
                                if (focusNode.A) {
                                    children.b(focusNode)
                                }
                            } else if ((current.c and 0x400) != 0 && current is a41) {
                                // For an a41 node, the delegate list starting at C is walked. With
                                // exactly one delegate carrying the 0x400 bit, current becomes
                                // that delegate and the same loop examines it. With two or more,
                                // the matching delegates go onto the nested kw3, and ab2.E(nested)
                                // supplies the next node.
                                var delegate: ns3? = current.C
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (nested == null) {
                                                nested = kw3(0, arrayOfNulls<ns3>(16))
                                            }
                                            if (current != null) {
                                                nested.b(current)
                                                current = null
                                            }
                                            nested.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = ab2.E(nested)
                        }
                        break
                    }
                    current = current.f
                }
            }
            while (children.c != 0) {
                val best = findBestCandidate(children, focusedRect, direction)
                if (best == null) {
                    break
                }
                // f1().a decides whether best is offered to onFound itself or treated as a
                // container to search inside.
                if (best.f1().a) {
                    return onFound.invoke(best) as Boolean
                }
                if (generateAndSearchChildren(direction, onFound, best, focusedRect)) {
                    return true
                }
                // Removing a best node that led nowhere ensures progress: each pass either returns
                // or shrinks children by one, so the loop ends.
                children.k(best)
            }
            return false
        }

        @JvmStatic
        fun stringResource(id: Int, composer: e82): String {
            // Reads Resources under cb.c, the same key painterResource uses. An unknown id
            // surfaces as the Resources.NotFoundException thrown by getString.
            return (composer.j(cb.c) as Resources).getString(id)
        }

        @JvmStatic
        fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: e82): String {
            // The spread operator passes the copied array as the format arguments, so each element
            // fills the matching placeholder of the string, in order.
            return (composer.j(cb.c) as Resources).getString(id, *Arrays.copyOf(formatArgs, formatArgs.size))
        }

        @JvmStatic
        fun twoDimensionalFocusSearch(direction: Int, onFound: o3, node: q12, previouslyFocusedRect: zq4?): Boolean? {
            // Dispatches on the ordinal of node.i1(). Ordinals 0 and 2 go to focusEnterChild, 1
            // follows the child from o67.r, and 3 offers the node, enters it, or runs
            // searchChildren. Any other ordinal ends at ih2.c() and null. Every ul.r branch also
            // returns null, so null is distinct from a search that found nothing.
            var focusedRect = previouslyFocusedRect
            val ordinal = node.i1().ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Under ordinal 1, the child from o67.r must exist. When that child also has
                    // ordinal 1, the search recurses into it first, and only a result that vr2.t
                    // matches with false falls through to searching this node's other children.
                    val activeChild = o67.r(node)
                    if (activeChild != null) {
                        val childOrdinal = activeChild.i1().ordinal
                        if (childOrdinal != 0) {
                            if (childOrdinal == 1) {
                                val result = twoDimensionalFocusSearch(direction, onFound, activeChild, focusedRect)
                                if (!vr2.t(result, false)) {
                                    return result
                                }
                                // Without a previous rectangle, the node from o67.n of the active
                                // child supplies one through o67.p. If that node is missing, or
                                // the child's state is not l12.ActiveParent, the search stops with
                                // null.
                                if (focusedRect == null) {
                                    if (activeChild.i1() != l12.ActiveParent) {
                                        ul.r("Searching for active node in inactive hierarchy")
                                        return null
                                    }
                                    val focusedChild = o67.n(activeChild)
                                    if (focusedChild == null) {
                                        ul.r("ActiveParent must have a focusedChild")
                                        return null
                                    }
                                    focusedRect = o67.p(focusedChild)
                                }
                                return generateAndSearchChildren(direction, onFound, node, focusedRect)
                            }
                            if (childOrdinal != 2) {
                                if (childOrdinal != 3) {
                                    ih2.c()
                                    return null
                                }
                                ul.r("ActiveParent must have a focusedChild")
                                return null
                            }
                        }
                        // An active child with ordinal 0 or 2 is searched around. The given
                        // rectangle is used when present, and otherwise the child's own o67.p
                        // bounds are used.
                        return generateAndSearchChildren(direction, onFound, node, focusedRect ?: o67.p(activeChild))
                    }
                    ul.r("ActiveParent must have a focusedChild")
                    return null
                }
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Ordinal 3: a node with f1().a is offered to onFound itself. Otherwise,
                        // with no rectangle to compare against, its children are entered as on
                        // first entry; with a rectangle, searchChildren ranks them against it.
                        if (node.f1().a) {
                            return onFound.invoke(node) as Boolean
                        }
                        if (focusedRect == null) {
                            return focusEnterChild(node, direction, onFound)
                        }
                        return searchChildren(direction, onFound, node, focusedRect)
                    }
                    ih2.c()
                    return null
                }
            }
            return focusEnterChild(node, direction, onFound)
        }

        // Swaps the two bits of each three-bit changed-flag group.
        @JvmStatic
        fun updateChangedFlags(flags: Int): Int {
            // Each three-bit group is treated as a low bit plus two upper bits h and l. The result
            // sets l to (h or l) and h to (h and l). The low bit of each group and bits 30 and 31
            // pass through. Traced values: 4 becomes 2, 2 stays 2, 6 stays 6 and 1 stays 1.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        @JvmStatic
        fun boundsInRoot(coordinates: t53): zq4 {
            // Only two corners go through coordinates.g: the localBounds.f() corner, and a corner
            // packed from c and d. In the packed corner, c's raw float bits fill the high 32 bits
            // and d's the low 32, the same layout rectContains reads. ti2.a then builds the result
            // from the two converted values.
            val localBounds = vi2.m(coordinates, true)
            val topLeft = coordinates.g(localBounds.f())
            val right = localBounds.c
            val bottom = localBounds.d
            return ti2.a(
                topLeft,
                coordinates.g((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            )
        }

        // Spreads the bits of a hash code (MurmurHash3 mixing constants).
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // The products are computed in Long and cut with toInt, which keeps the same low 32
            // bits as Int multiplication would. An input of 0 stays 0, since multiplying and
            // rotating leave zero unchanged.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun toolbarDivider(changed: Int, composer: e82) {
            // The body runs only when composer.N(changed and 1, changed != 0) is true. With
            // changed = 0 the second argument is false, and that case can lead to the else branch
            // and composer.Q().
            composer.Y(290523773)
            if (composer.N(changed and 1, changed != 0)) {
                j01.j(m07.F(pt6.n(xj5.d(ls3.a, 20.0f), 0.3f), 6.0f, 0.0f, 2), 0.0f, 0L, composer, 6)
            } else {
                composer.Q()
            }
            // When composer.r() returns a scope, its d gets an object built from changed. The same
            // closing step ends the other composer.Y functions below, each with its own arguments.
            val scope = composer.r()
            if (scope != null) {
                scope.d = kf2(changed, 11)
            }
        }

        @JvmStatic
        @Throws(h07::class)
        fun parseErrorMessage(json: String): String? {
            // An empty json returns null without any parsing. Otherwise w97(8) takes the text
            // through zza and its b is returned, and an empty b raises h07 naming the input.
            // Exceptions from the conversion are rethrown as h07 with the "Json conversion failed!
            // " prefix and the original as cause.
            if (!json.isEmpty()) {
                try {
                    val response = w97(8)
                    response.zza(json)
                    if (TextUtils.isEmpty(response.b)) {
                        throw h07("No error message: " + json)
                    }
                    return response.b
                } catch (error: Exception) {
                    throw h07(g34.n("Json conversion failed! ", error.message), error)
                }
            }
            return null
        }

        @JvmStatic
        fun tagColorBar(tag: Tag, composer: e82, changed: Int) {
            composer.Y(2057375073)
            // tag owns bits 1 to 3 of changed, and the constants 7.0f and 26.0f passed to
            // composer.c own 0x30 and 0x180. A slot already set in changed is kept. An empty slot
            // gets 4, 32 or 256 when composer.h or composer.c returns true, and 2, 16 or 128
            // otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.h(tag)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(7.0f)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(26.0f)) 256 else 128)
            }
            // (dirty and 0x93) keeps bits 0, 1, 4 and 7 and compares them with 146, which is bits
            // 1, 4 and 7. With dirty = 2 | 16 | 128 = 146 the second argument to composer.N is
            // false. With dirty = 4 | 16 | 128 = 148 the mask gives 144, so the argument is true.
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                lz.a(oe6.n(vf6.p(xj5.d(xj5.n(ls3.a, 26.0f), 7.0f), b35.a), tag.color, ab2.n), composer, 0)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = n32(tag, changed, 7)
            }
        }

        @JvmStatic
        @Throws(h07::class)
        fun parseJson(json: String, target: g17?): g17? {
            // A null target returns null before any parsing. Any Exception from target.zza is
            // wrapped in h07 with the "Json conversion failed! " prefix and the original as cause.
            if (target == null) {
                return null
            }
            try {
                return target.zza(json)
            } catch (error: Exception) {
                throw h07(g34.n("Json conversion failed! ", error.message), error)
            }
        }

        @JvmStatic
        fun tagColorBars(changed: Int, composer: e82, modifier: os3?, tags: List<*>) {
            var currentModifier = modifier
            composer.Y(-677950658)
            // The modifier slot is set to 0x30 without asking the composer. The two constants are
            // compared in the next slots: 0x180 for 7.0f and 0xc00 for 26.0f.
            var dirty = (if ((changed and 6) == 0) (if (composer.h(tags)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(7.0f)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.c(26.0f)) 2048 else 1024)
            }
            // The mask 0x493 keeps bit 0 and the low bit of the first four slots, and compares
            // them with 1170, which is bits 1, 4, 7 and 10.
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val arrangement = yl(-7.0f, true, ul(0))
                // Shifting right by 3 moves the 7.0f slot (bits 7-9) to bits 4-6 and the 26.0f
                // slot (bits 10-12) to bits 7-9, which are tagColorBar's 0x30 and 0x180 slots for
                // the same constants. The 0x3f0 mask at the call leaves tagColorBar's tag slot
                // empty, so it compares each tag itself.
                val barFlags = dirty shr 3
                val measurePolicy = h35.a(arrangement, mg1.y, composer, 0)
                val compositeKeyHash = java.lang.Long.hashCode(composer.U)
                val localMap = composer.l()
                val rowModifier = ls3.a
                val materialized = hk6.I(composer, rowModifier)
                composer.a0()
                if (composer.T) {
                    composer.k(n63.f0)
                } else {
                    composer.j0()
                }
                ti2.A(mg1.K, composer, measurePolicy)
                ti2.A(mg1.J, composer, localMap)
                ti2.A(mg1.L, composer, compositeKeyHash)
                ti2.s(composer)
                ti2.A(mg1.I, composer, materialized)
                composer.W(359116206)
                // Tags are drawn in list order, and an element that is not a Tag makes the cast
                // throw.
                for (tag in tags) {
                    tagColorBar(tag as Tag, composer, barFlags and 0x3f0)
                }
                composer.p(false)
                composer.p(true)
                currentModifier = rowModifier
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = qh2(tags, currentModifier, changed)
            }
        }

        @JvmStatic
        fun animatedCheckbox(
            enabled: Boolean,
            checked: Boolean,
            padding: d94,
            onToggle: y52,
            checkedBackgroundColor: Long,
            checkedIconColor: Long,
            uncheckedIconColor: Long,
            composer: e82,
            changed: Int,
            defaults: Int
        ) {
            // Bit value 1 of defaults marks enabled as defaulted. Its slot is then forced to 6,
            // and enabled becomes true in the branch that resolves defaults. checked and onToggle
            // are compared on every call, whatever changed holds.
            var isEnabled = enabled
            var backgroundColor = checkedBackgroundColor
            var checkedTint = checkedIconColor
            var uncheckedTint = uncheckedIconColor
            composer.Y(1116122280)
            val enabledDefault = defaults and 1
            val dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or (if (composer.g(isEnabled)) 4 else 2)
            } else {
                dirty = changed
            }
            // 0x92000 forces the three colour slots (bits 13, 16 and 19) without comparing them,
            // and padding's slot (bits 7-9) holds only what changed carries. Comparing with the
            // 0x92493 mask against 599186 therefore needs bit 7 from changed before composer.N can
            // receive false.
            val flags = dirty or (if (composer.g(checked)) 32 else 16) or (if (composer.h(onToggle)) 2048 else 1024) or 0x92000
            if (composer.N(flags and 1, (0x92493 and flags) != 599186)) {
                composer.S()
                val dirtyFlags: Int
                // When changed has bit value 1 and composer.x() is false, the passed colours are
                // kept. Otherwise all three colours are read from the io3 under lo3.b (a.j, a.p,
                // and uh0.g of a with 12.0f), replacing the arguments. Both branches clear bits 13
                // to 21.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    dirtyFlags = flags and 0x3fe000.inv()
                } else {
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    val colorSchemeLocal = lo3.b
                    backgroundColor = (composer.j(colorSchemeLocal) as io3).a.j
                    checkedTint = (composer.j(colorSchemeLocal) as io3).a.p
                    uncheckedTint = uh0.g((composer.j(colorSchemeLocal) as io3).a, 12.0f)
                    dirtyFlags = flags and 0x3fe000.inv()
                }
                composer.q()
                val haptics = composer.j(rm0.m) as pe2
                // Every animated value picks its target from checked. Background goes from
                // backgroundColor to 0L, the tint switches between the two icon colours, size is
                // 18 or 2, alpha is 1 or 0, and rotation is 0 or -180 using the o67.C spec.
                val backgroundAnimation = gj5.a(if (checked) backgroundColor else 0L, null, "Checkbox color animation", composer, 384, 10)
                val tintAnimation = gj5.a(if (checked) checkedTint else uncheckedTint, null, "Checkbox color animation", composer, 384, 10)
                val sizeAnimation = yf.a(if (checked) 18.0f else 2.0f, null, "Checkbox size animation", composer, 384, 10)
                val alphaAnimation = yf.b(if (checked) 1.0f else 0.0f, null, "Checkbox alpha animation", composer, 3072, 22)
                val rotationAnimation = yf.b(
                    if (checked) 0.0f else -180.0f, o67.C(0.5f, 0.0f, null, 6), "Checkbox rotate animation", composer, 3120, 20
                )
                val alignment = mg1.g
                val base = ls3.a
                val sizedModifier = xj5.j(m07.C(base, padding), 23.0f)
                val shape = b35.a
                val rotatedModifier = e57.H(vf6.p(sizedModifier, shape), (rotationAnimation.getValue() as Number).toFloat())
                // The handler is rebuilt when the checked slot equals 32, the onToggle slot equals
                // 2048, composer.h(haptics) is true, or composer.K() still holds yl0.a. kl1 is
                // built from checked, so rebuilding keeps it in step with the current value.
                val invalid = ((dirtyFlags and 0x70) == 32) or (((dirtyFlags and 0x1c00) == 2048) or composer.h(haptics))
                var toggleHandler = composer.K()
                if (invalid || toggleHandler === yl0.a) {
                    toggleHandler = kl1(haptics, onToggle, checked, 1)
                    composer.g0(toggleHandler)
                }
                // pt6.n receives 1.0f when enabled and 0.7f otherwise. d57.n receives 2.2f with
                // the resolved backgroundColor and the b35.a shape.
                val boxModifier = pt6.n(
                    d57.n(
                        oe6.n(vm2.F(rotatedModifier, isEnabled, toggleHandler as w52), (backgroundAnimation.getValue() as jh0).a, ab2.n),
                        2.2f,
                        backgroundColor,
                        shape
                    ),
                    if (isEnabled) 1.0f else 0.7f
                )
                val measurePolicy = lz.c(alignment, false)
                val compositeKeyHash = java.lang.Long.hashCode(composer.U)
                val localMap = composer.l()
                val materialized = hk6.I(composer, boxModifier)
                composer.a0()
                if (composer.T) {
                    composer.k(n63.f0)
                } else {
                    composer.j0()
                }
                ti2.A(mg1.K, composer, measurePolicy)
                ti2.A(mg1.J, composer, localMap)
                ti2.A(mg1.L, composer, compositeKeyHash)
                ti2.s(composer)
                ti2.A(mg1.I, composer, materialized)
                val icon = y00.A()
                val tint = (tintAnimation.getValue() as jh0).a
                ri2.a(
                    icon,
                    "Toggle checkbox",
                    pt6.n(xj5.j(base, (sizeAnimation.getValue() as qb1).a), (alphaAnimation.getValue() as Number).toFloat()),
                    tint,
                    composer,
                    48,
                    0
                )
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // The stored object gets the resolved values. Once defaults have been applied, it
                // therefore carries true for enabled and the scheme colours rather than the
                // original arguments.
                scope.d = i95(isEnabled, checked, padding, onToggle, backgroundColor, checkedTint, uncheckedTint, changed, defaults)
            }
        }

        @JvmStatic
        fun entryRow(
            entry: NoteEntry,
            colors: EntryColors,
            content: oo,
            onCheckedChange: y52?,
            checkboxStyle: b94,
            horizontalPadding: Float,
            stacked: Boolean,
            query: String?,
            composer: e82,
            changed: Int
        ) {
            val subtitle = entry.subtitle
            val indicator = entry.indicator
            val checkState = entry.checkState
            composer.Y(770073211)
            // After entry, the slots are: colors 0x30, content 0x180, onCheckedChange 0xc00, a
            // fixed 0x6000 in bits 13-15, checkboxStyle 0x30000, horizontalPadding 0x180000,
            // stacked 0xc00000 and query 0x6000000. Each is compared only when changed leaves it
            // empty.
            var dirty = if ((changed and 6) == 0) (if (composer.h(entry)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(colors)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(content)) 256 else 128)
            }
            var flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(onCheckedChange)) 2048 else 1024) else dirty) or 0x6000
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.f(checkboxStyle)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.c(horizontalPadding)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                flags = flags or (if (composer.g(stacked)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composer.f(query)) 67108864 else 33554432)
            }
            // 0x2492493 and 38347922 (0x2492492) test bit 0 together with the low bit of all nine
            // slots.
            if (composer.N(flags and 1, (flags and 0x2492493) != 38347922)) {
                val hasToggle = onCheckedChange != null
                val checked = checkState.isChecked
                val verticalAlignment = mg1.z
                val rowModifier = m07.F(ls3.a, horizontalPadding, 0.0f, 2)
                val rowPolicy = h35.a(am.a, verticalAlignment, composer, 48)
                val compositeKeyHash = java.lang.Long.hashCode(composer.U)
                val localMap = composer.l()
                val materialized = hk6.I(composer, rowModifier)
                composer.a0()
                val inserting = composer.T
                val factory = n63.f0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = mg1.K
                ti2.A(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = mg1.J
                ti2.A(setLocalMap, composer, localMap)
                val setCompositeKeyHash = mg1.L
                ti2.A(setCompositeKeyHash, composer, compositeKeyHash)
                ti2.s(composer)
                val setModifier = mg1.I
                ti2.A(setModifier, composer, materialized)
                // The checkbox appears only when checkState.isCheckable is true.
                // g50(onCheckedChange, 13) is rebuilt when the onCheckedChange slot is 2048 or
                // composer.K() still holds yl0.a, and hasToggle tells wa2.c whether a callback
                // exists.
                if (checkState.isCheckable) {
                    composer.W(221547971)
                    val callbackChanged = (flags and 0x1c00) == 2048
                    var onToggle = composer.K()
                    if (callbackChanged || onToggle === yl0.a) {
                        onToggle = g50(onCheckedChange, 13)
                        composer.g0(onToggle)
                    }
                    // The flags are repacked into wa2.c's argument order. flags shr 9 moves
                    // checkboxStyle from bits 16-18 to bits 7-9, its third argument. flags shl 9
                    // moves colors from bits 4-6 to bits 13-15, its fifth.
                    wa2.c(hasToggle, checked, checkboxStyle, onToggle as y52, colors, composer,
                        ((flags shr 9) and 0x380) or ((flags shl 9) and 0xe000))
                } else {
                    composer.W(219892323)
                }
                composer.p(false)
                // The text column uses c73(1.0f, true), and pt6.n receives 0.7f for a checked
                // entry and 1.0f otherwise.
                val columnModifier = pt6.n(c73(1.0f, true), if (checked) 0.7f else 1.0f)
                val columnPolicy = bi0.a(am.c, mg1.B, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.U)
                val columnLocalMap = composer.l()
                val columnMaterialized = hk6.I(composer, columnModifier)
                composer.a0()
                if (composer.T) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                ti2.A(setMeasurePolicy, composer, columnPolicy)
                ti2.A(setLocalMap, composer, columnLocalMap)
                m64.p(columnKeyHash, composer, setCompositeKeyHash, composer)
                ti2.A(setModifier, composer, columnMaterialized)
                ah2.b(0, composer)
                // The indicator, the details and the subtitle each open a composer.W group in both
                // branches, closed by the composer.p(false) right after, so the group count is the
                // same whether or not each part is shown.
                if (indicator.isShown) {
                    composer.W(-869537109)
                    val indicatorColor = entry.indicatorColor
                    pt6.k(indicator, null, colors.contentColor, indicatorColor, composer, 0, 2)
                } else {
                    composer.W(-871733459)
                }
                composer.p(false)
                val contentColor = colors.contentColor
                val shiftedFlags = flags shr 6
                // shiftedFlags moves content's slot from bits 7-9 to bits 1-3, which is vr2.j's
                // first-argument slot.
                vr2.j(content, 48.0f, contentColor, 0L, 0, 2, composer, (shiftedFlags and 0xe) or 0x30030, 24)
                if (entry.details != null) {
                    composer.W(-868990300)
                    ru4.g(null, 4.0f, yv6.G(2014447563, sn2(entry, colors, onCheckedChange, 1), composer), composer, 432)
                } else {
                    composer.W(-871733459)
                }
                composer.p(false)
                if (subtitle != null) {
                    composer.W(-868438097)
                    e57.b(subtitle, colors, composer, flags and 0x70)
                } else {
                    composer.W(-871733459)
                }
                composer.p(false)
                ah2.b(0, composer)
                composer.p(true)
                // The sub-item list appears only when a callback exists. Its flags repack entry
                // (bits 1-3) and onCheckedChange (bits 10-12 to 7-9), keep the fixed 0x6000 slot,
                // and move colors (4-6 to 16-18) and query (25-27 to 19-21) into m07.i's order.
                // stacked chooses COLUMN, otherwise ROW.
                if (hasToggle) {
                    composer.W(223368942)
                    m07.i(
                        entry,
                        checkState.subItems,
                        onCheckedChange,
                        if (stacked) ChecklistLayout.COLUMN else ChecklistLayout.ROW,
                        false,
                        colors,
                        query,
                        composer,
                        (flags and 0xe) or ((flags shr 3) and 0x380) or (flags and 0xe000) or ((flags shl 12) and 0x70000) or
                                (0x380000 and shiftedFlags)
                    )
                } else {
                    composer.W(219892323)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = tn2(entry, colors, content, onCheckedChange, checkboxStyle, horizontalPadding, stacked, query, changed, 1)
            }
        }

        @JvmStatic
        fun iconButtonWithMenu(
            icon: mj2,
            contentDescription: String,
            modifier: os3?,
            tint: Long,
            backgroundColor: Long,
            shape: b94?,
            pressedShape: b94?,
            menu: pk0,
            composer: e82,
            changed: Int,
            defaults: Int
        ) {
            var currentTint = tint
            var currentBackground = backgroundColor
            composer.Y(161914485)
            var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            // Bits of defaults: 4 is modifier, 8 is tint, 0x10 is background, 0x20 is shape and
            // 0x40 is pressedShape. A defaulted slot is forced to both of its bits, for example
            // 0x180, instead of being compared. Tint is the exception: it is compared only when
            // bit 8 is clear, and otherwise gets 1024.
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                val tintFlag = if ((defaults and 8) == 0 && composer.e(currentTint)) 2048 else 1024
                dirty = dirty or tintFlag
            }
            val backgroundDefault = defaults and 0x10
            if (backgroundDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.e(currentBackground)) 16384 else 8192)
            }
            val shapeDefault = defaults and 0x20
            var currentShape = shape
            if (shapeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
            }
            val pressedShapeDefault = defaults and 0x40
            if (pressedShapeDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(pressedShape)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(menu)) 8388608 else 4194304)
            }
            val currentModifier: os3?
            val currentPressedShape: b94?
            if (composer.N(dirty and 1, (dirty and 0x492493) != 4793490)) {
                composer.S()
                // With changed bit value 1 set and composer.x() false, the arguments stay as
                // given. Otherwise, defaults resolve to ls3.a, the scheme's a colour, 0L, li2.a
                // and li2.b. In both branches a defaulted tint clears its slot with 0x1c00.inv().
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    currentModifier = modifier
                    currentPressedShape = pressedShape
                } else {
                    currentModifier = if (modifierDefault != 0) ls3.a else modifier
                    if ((defaults and 8) != 0) {
                        currentTint = (composer.j(lo3.b) as io3).a.a
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (backgroundDefault != 0) {
                        currentBackground = 0L
                    }
                    if (shapeDefault != 0) {
                        currentShape = li2.a
                    }
                    currentPressedShape = if (pressedShapeDefault != 0) li2.b else pressedShape
                }
                composer.q()
                // expandedState is created once from e57.B(false) and kept through composer.g0.
                // onClick and onDismiss are also created only while composer.K() returns yl0.a,
                // and both are built from the same expanded state, as tl1 with 11 and 12.
                var expandedState = composer.K()
                val empty = yl0.a
                if (expandedState === empty) {
                    expandedState = e57.B(false)
                    composer.g0(expandedState)
                }
                val expanded = expandedState as iw3
                var onClick = composer.K()
                if (onClick === empty) {
                    onClick = tl1(expanded, 11)
                    composer.g0(onClick)
                }
                val clickHandler = onClick as w52
                val shifted = dirty shr 3
                // The flags word is repacked into oi2.g's order. shape moves from bits 16-18 to
                // 13-15 and pressedShape from 19-21 to 16-18. background moves from bits 13-15 to
                // 22-24 (its eighth argument), and 0x30000000 fills bits 28-29 for clickHandler,
                // the tenth.
                oi2.g(
                    icon, contentDescription, currentModifier, currentTint, currentShape, currentPressedShape, 0.0f,
                    currentBackground, false, clickHandler, composer,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                            (0xe000 and shifted) or (shifted and 0x70000) or ((dirty shl 9) and 0x1c00000),
                    320
                )
                // The menu is composed only while expanded holds true, and it receives onDismiss;
                // both branches open a composer.W group that the shared composer.p(false) closes.
                if (expanded.getValue() as Boolean) {
                    composer.W(346883836)
                    var onDismiss = composer.K()
                    if (onDismiss === empty) {
                        onDismiss = tl1(expanded, 12)
                        composer.g0(onDismiss)
                    }
                    // dirty shr 18 moves menu's slot from bits 22-24 to bits 4-6, the second slot
                    // of menu.f, and 6 fills the first.
                    menu.f(onDismiss as w52, composer, ((dirty shr 18) and 0x70) or 6)
                } else {
                    composer.W(345520301)
                }
                composer.p(false)
            } else {
                composer.Q()
                currentModifier = modifier
                currentPressedShape = pressedShape
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = py1(
                    icon, contentDescription, currentModifier, currentTint, currentBackground, currentShape,
                    currentPressedShape, menu, changed, defaults
                )
            }
        }

        @JvmStatic
        fun selectionToolbar(bundle: NoteBundle, archived: Boolean, viewModel: BundleViewModel?, composer: e82, changed: Int) {
            // bundle and archived are always compared, and the viewModel slot is forced to 0x80.
            // The 0x93 test against 146 therefore depends only on bit 0 and on the bundle and
            // archived results.
            composer.Y(1635005769)
            val dirty = changed or (if (composer.h(bundle)) 4 else 2) or (if (composer.g(archived)) 32 else 16) or 0x80
            val currentViewModel: BundleViewModel?
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                composer.S()
                val flags: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    flags = dirty and 0x380.inv()
                    currentViewModel = viewModel
                } else {
                    // When the caller's model is not kept, yk2.Q provides a BundleViewModel for
                    // the owner from ij3.a. It uses owner.h() extras when the owner is an se2 and
                    // kt0.b otherwise. A null owner goes to ul.r and the function returns.
                    val owner = ij3.a(composer)
                    if (owner == null) {
                        ul.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = if (owner is se2) owner.h() else kt0.b
                    currentViewModel = yk2.Q(rs4.a.b(BundleViewModel::class.java), owner, null, extras, composer) as BundleViewModel
                    flags = dirty and 0x380.inv()
                }
                composer.q()
                val selection = composer.j(SelectionLocals.LocalSelection) as SelectionState
                val keyboardController = pt6.D(composer)
                val verticalAlignment = mg1.z
                val rowPolicy = h35.a(am.a, verticalAlignment, composer, 48)
                val compositeKeyHash = java.lang.Long.hashCode(composer.U)
                val localMap = composer.l()
                val materialized = hk6.I(composer, ls3.a)
                composer.a0()
                if (composer.T) {
                    composer.k(n63.f0)
                } else {
                    composer.j0()
                }
                ti2.A(mg1.K, composer, rowPolicy)
                ti2.A(mg1.J, composer, localMap)
                ti2.A(mg1.L, composer, compositeKeyHash)
                ti2.s(composer)
                ti2.A(mg1.I, composer, materialized)
                val closeIcon = m07.v()
                val closeLabel = stringResource(R.string.close, composer)
                val colorSchemeLocal = lo3.b
                val closeColor = ab2.K((composer.j(colorSchemeLocal) as io3).a)
                val selectionChanged = composer.h(selection)
                var onClose = composer.K()
                val empty = yl0.a
                if (selectionChanged || onClose === empty) {
                    onClose = l30(selection, 1)
                    composer.g0(onClose)
                }
                d57.c(closeIcon, closeLabel, 0L, closeColor, null, onClose as w52, composer, 0, 20)
                val countPadding = m07.m(0.0f, 0.0f, 8.0f, 0.0f, 10)
                val count = selection.selectedItems.size
                // The number passed to bj2.d never drops below 1: an empty selection shows 1, and
                // three selected items show 3.
                bj2.d(if (count < 1) 1 else count, ab2.K((composer.j(colorSchemeLocal) as io3).a), 0L, countPadding, composer, 3072, 4)
                toolbarDivider(0, composer)
                val menuIcon = mo3.s()
                val menuColor = ab2.K((composer.j(colorSchemeLocal) as io3).a)
                d57.d(
                    menuIcon, stringResource(R.string.archive, composer), menuColor,
                    yv6.G(766486282, mu3(selection, bundle, 2), composer), composer, 24576, 4
                )
                val archiveIcon = if (archived) mm2.s() else ur2.t()
                val archiveColor = ab2.K((composer.j(colorSchemeLocal) as io3).a)
                val archiveLabel = stringResource(R.string.archive, composer)
                // onArchive is rebuilt when composer.h reports a change in selection, the view
                // model or bundle, when the archived slot is 32, or when composer.K() still holds
                // yl0.a. z20 is built from archived, so the handler follows the current value.
                val invalid = composer.h(selection) or ((flags and 0x70) == 32) or composer.h(currentViewModel) or composer.h(bundle)
                var onArchive = composer.K()
                if (invalid || onArchive === empty) {
                    onArchive = z20(3, selection, currentViewModel, bundle, archived)
                    composer.g0(onArchive)
                }
                d57.c(archiveIcon, archiveLabel, 0L, archiveColor, null, onArchive as w52, composer, 0, 20)
                sg.a(
                    !archived, null, 0.0f,
                    yv6.G(-1127444021, ia3(selection, currentViewModel, bundle, keyboardController, 8), composer),
                    composer, 3456, 2
                )
                // A trailing divider is composed only when exactly one item is selected; both
                // branches open a group that the next composer.p(false) closes.
                if (selection.selectedItems.size == 1) {
                    composer.W(-2016601165)
                    toolbarDivider(0, composer)
                } else {
                    composer.W(-2025071171)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.Q()
                currentViewModel = viewModel
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = yg(bundle, archived, currentViewModel, changed)
            }
        }

        @JvmStatic
        fun toggleListItem(
            title: String,
            subtitle: String?,
            checked: Boolean,
            isFirst: Boolean,
            isLast: Boolean,
            warning: String?,
            enabled: Boolean,
            onToggle: y52,
            composer: e82,
            changed: Int,
            defaults: Int
        ) {
            // Bits of defaults: 2 is subtitle, 8 is isFirst, 0x20 is warning and 0x40 is enabled.
            // A defaulted slot is forced full instead of compared, and in the composing branch
            // these resolve to null, false, null and true. title and checked are always compared.
            var currentSubtitle = subtitle
            var currentIsFirst = isFirst
            var currentEnabled = enabled
            composer.Y(-208331856)
            var dirty = (if (composer.f(title)) 4 else 2) or changed
            val subtitleDefault = defaults and 2
            if (subtitleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            var flags = dirty or (if (composer.g(checked)) 256 else 128)
            val isFirstDefault = defaults and 8
            if (isFirstDefault != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.g(currentIsFirst)) 2048 else 1024)
            }
            val warningDefault = defaults and 0x20
            val withWarning = if (warningDefault != 0) {
                flags or 0x30000
            } else {
                flags or (if (composer.f(warning)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            var allFlags = if (enabledDefault != 0) {
                withWarning or 0x180000
            } else {
                withWarning or (if (composer.g(currentEnabled)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                allFlags = allFlags or (if (composer.h(onToggle)) 8388608 else 4194304)
            }
            var currentWarning: String?
            if (composer.N(allFlags and 1, (0x492493 and allFlags) != 4793490)) {
                currentWarning = null
                if (subtitleDefault != 0) {
                    currentSubtitle = null
                }
                if (isFirstDefault != 0) {
                    currentIsFirst = false
                }
                if (warningDefault == 0) {
                    currentWarning = warning
                }
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
                val padding = bf2.v(currentIsFirst, isLast, 4.0f, 4.0f, 16.0f, 16.0f, 64)
                // A non-null warning both sets the tone to ItemTone.NEGATIVE and reaches the
                // supporting content through e4, so this one argument controls two parts of the
                // row.
                val tone = if (currentWarning != null) ItemTone.NEGATIVE else ItemTone.NEUTRAL
                val trailing = yv6.G(-163094313, eb0(checked, onToggle, 1, 0.toByte()), composer)
                val supporting = yv6.G(1020523252, e4(currentWarning, 10), composer)
                // uc0(1, onToggle, checked) is rebuilt when the onToggle slot is 8388608, the
                // checked slot is 256, or composer.K() still holds yl0.a.
                val invalid = ((0x1c00000 and allFlags) == 8388608) or ((allFlags and 0x380) == 256)
                var onClick = composer.K()
                if (invalid || onClick === yl0.a) {
                    onClick = uc0(1, onToggle, checked)
                    composer.g0(onClick)
                }
                // The first word repacks title (bits 1-3), subtitle (bits 4-6 to 7-9) and isFirst
                // (bits 10-12), and forces 0x6000 into isLast's slot. The second word covers
                // mm2.d's arguments from the eleventh onward, so enabled, its seventeenth
                // argument, keeps bits 19-21.
                mm2.d(
                    title, null, currentSubtitle, currentIsFirst, isLast, null, tone, 0L, null, 0L, trailing, null, null,
                    supporting, padding, null, currentEnabled, onClick as w52, composer,
                    (allFlags and 0xe) or ((allFlags shl 3) and 0x380) or (allFlags and 0x1c00) or 0x6000,
                    (allFlags and 0x380000) or 0xc06,
                    301986
                )
            } else {
                composer.Q()
                currentWarning = warning
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = j95(title, currentSubtitle, checked, currentIsFirst, isLast, currentWarning, currentEnabled, onToggle, changed, defaults)
            }
        }

        @JvmStatic
        fun signInSheet(onDismiss: w52, viewModel: SignInViewModel?, composer: e82, changed: Int) {
            // onDismiss is compared in the first slot and the viewModel slot is forced to 0x10.
            // The same owner lookup as in selectionToolbar supplies a SignInViewModel when the
            // caller's model is not kept.
            composer.Y(-789872588)
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var currentViewModel: SignInViewModel?
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.S()
                val flags: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    flags = dirty and 0x70.inv()
                    currentViewModel = viewModel
                } else {
                    val owner = ij3.a(composer)
                    if (owner == null) {
                        ul.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = if (owner is se2) owner.h() else kt0.b
                    currentViewModel = yk2.Q(rs4.a.b(SignInViewModel::class.java), owner, null, extras, composer) as SignInViewModel
                    flags = dirty and 0x70.inv()
                }
                composer.q()
                pk2.e(currentViewModel, composer, 0)
                val activity = composer.j(ri3.a) as Activity
                // The text from textFieldState (its c().d) and the message from messageState are
                // read on every composition and passed to za2.l together with the cached effect.
                val text = (currentViewModel!!.textFieldState.getValue() as n46).c().d
                val message = currentViewModel.messageState.getValue() as String?
                val modelChanged = composer.h(currentViewModel)
                // o4(currentViewModel, null, 9) is rebuilt when composer.h(currentViewModel) is
                // true or composer.K() still holds yl0.a.
                var effect = composer.K()
                if (modelChanged || effect === yl0.a) {
                    effect = o4(currentViewModel, null, 9)
                    composer.g0(effect)
                }
                za2.l(text, message, effect as m62, composer)
                gh5.b(
                    onDismiss, stringResource(R.string.sign_in, composer), null, false, false, false, false, 0.0f, false,
                    null, null, yv6.G(1010301768, va5(3, currentViewModel, activity), composer), composer,
                    flags and 0xe, 2044
                )
            } else {
                composer.Q()
                currentViewModel = viewModel
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = n4(onDismiss, changed, 22, currentViewModel)
            }
        }

        @JvmStatic
        fun tagChip(tag: Tag, composer: e82, changed: Int) {
            // With changed = 0, a false composer.h(tag) gives dirty 2, so (dirty and 3) != 2 is
            // false. A true result gives 4, which makes that argument true.
            composer.Y(641762362)
            val dirty = changed or (if (composer.h(tag)) 4 else 2)
            if (composer.N(dirty and 1, (dirty and 3) != 2)) {
                val name = tag.name
                val fontSize = e57.w(11)
                f56.b(
                    name,
                    m07.E(oe6.n(vf6.p(m07.H(ls3.a, 0.0f, 0.0f, 4.0f, 0.0f, 11), b35.a), tag.color, ab2.n), 4.0f, 0.0f),
                    (composer.j(lo3.b) as io3).a.p, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24576, 24960, 241640
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ea4(tag, changed, 13)
            }
        }

        @JvmStatic
        fun tagList(tags: List<*>, showAsBars: Boolean, composer: e82, changed: Int, defaults: Int) {
            // showAsBars defaults to false through bit value 2 of defaults. An empty list composes
            // nothing but still opens and closes a group. Otherwise the tags become one
            // tagColorBars row or one tagChip each.
            var currentShowAsBars = showAsBars
            composer.Y(540180516)
            var dirty = (if (composer.h(tags)) 4 else 2) or changed
            val barsDefault = defaults and 2
            if (barsDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(currentShowAsBars)) 32 else 16)
            }
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                if (barsDefault != 0) {
                    currentShowAsBars = false
                }
                if (!tags.isEmpty()) {
                    composer.W(-724600337)
                    if (currentShowAsBars) {
                        composer.W(-724581396)
                        // 0xd80 sets bits 7, 8, 10 and 11, which fill the 7.0f and 26.0f slots of
                        // tagColorBars so that it does not compare them; the tags slot is copied
                        // from dirty.
                        tagColorBars((dirty and 0xe) or 0xd80, composer, null, tags)
                        composer.p(false)
                    } else {
                        composer.W(-724430426)
                        // Each chip is called with changed 0, so tagChip compares every tag on its
                        // own.
                        tags.forEachIndexed { _, tag ->
                            tagChip(tag as Tag, composer, 0)
                        }
                        composer.p(false)
                    }
                } else {
                    composer.W(-725582882)
                }
                composer.p(false)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = zs(tags, currentShowAsBars, changed, defaults)
            }
        }

        @JvmStatic
        fun updateEmailSheet(onDismiss: y52, viewModel: UpdateEmailViewModel?, composer: e82, changed: Int) {
            // onDismiss is always compared, and the viewModel slot is forced to 0x10; the model
            // lookup works as in signInSheet, here for UpdateEmailViewModel.
            composer.Y(953927096)
            val dirty = changed or (if (composer.h(onDismiss)) 4 else 2) or 0x10
            val currentViewModel: UpdateEmailViewModel?
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.S()
                val flags: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    flags = dirty and 0x70.inv()
                    currentViewModel = viewModel
                } else {
                    val owner = ij3.a(composer)
                    if (owner == null) {
                        ul.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = if (owner is se2) owner.h() else kt0.b
                    currentViewModel = yk2.Q(rs4.a.b(UpdateEmailViewModel::class.java), owner, null, extras, composer) as UpdateEmailViewModel
                    flags = dirty and 0x70.inv()
                }
                composer.q()
                val hideSheet = jj2.P(composer)
                val modelChanged = composer.h(currentViewModel)
                var effect = composer.K()
                val empty = yl0.a
                if (modelChanged || effect === empty) {
                    effect = o4(currentViewModel, null, 13)
                    composer.g0(effect)
                }
                za2.k(effect as m62, composer, "UpdateEmailSheet")
                // vn2(onDismiss, 15) is rebuilt when onDismiss's slot equals 4 or composer.K()
                // still holds yl0.a, so the sheet's dismiss handler follows the current callback.
                val dismissChanged = (flags and 0xe) == 4
                var onDismissRequest = composer.K()
                if (dismissChanged || onDismissRequest === empty) {
                    onDismissRequest = vn2(onDismiss, 15)
                    composer.g0(onDismissRequest)
                }
                gh5.b(
                    onDismissRequest as w52, stringResource(R.string.update_email, composer), null, false, false, false,
                    false, 0.0f, false, null, null,
                    yv6.G(678815436, c7(currentViewModel, hideSheet, onDismiss, 21), composer), composer, 0, 2044
                )
            } else {
                composer.Q()
                currentViewModel = viewModel
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ja3(onDismiss, changed, 17, currentViewModel)
            }
        }

        // Scrolls towards the item in bounded steps until it becomes visible, then animates onto it.
        @JvmStatic
        suspend fun animateScrollToItem(scope: ob3, index: Int, scrollOffset: Int, density: c51) {
            // A negative index goes to um2.a. The comparison converts index to Float, so every Int
            // of zero or more passes.
            if (!(index >= 0.0f)) {
                um2.a("Index should be non-negative")
            }
            try {
                // The three thresholds are density.I of 2500, 1500 and 50. The first caps a single
                // step, the third is the smallest step, and the second is handed to va3 with loop,
                // loops and forward.
                val targetDistancePx = density.I(2500.0f)
                val boundDistancePx = density.I(1500.0f)
                val minDistancePx = density.I(50.0f)
                val loop = er4()
                loop.a = true
                val animation = ir4()
                animation.a = lj7.a(0.0f, 0.0f, 30)
                // An item already in view skips the stepped loop. The ss2 thrown here carries
                // scope.b(index) and the initial lj7.a state straight to the catch below.
                if (isItemVisible(scope, index)) {
                    val itemOffset = scope.b(index)
                    throw ss2(itemOffset, animation.a as kh)
                }
                // forward is fixed once from the first visible index scope.c(), so every step
                // target keeps the same sign for the whole call.
                val forward = index > scope.c()
                val loops = gr4()
                loops.a = 1
                while (true) {
                    if (!loop.a) {
                        return
                    }
                    // scope.a chooses how the item count is read: 0 casts scope.c to sb3, 1 to
                    // uc3, and anything else to w94. A count of 0 or less returns at once, in any
                    // iteration.
                    val itemCount: Int = when (scope.a) {
                        0 -> (scope.c as sb3).j().o
                        1 -> (scope.c as uc3).i().m
                        else -> (scope.c as w94).n()
                    }
                    if (itemCount <= 0) {
                        return
                    }
                    val expectedDistance = scope.b(index)
                    val stepTarget: Float
                    // With the thresholds taken as 2500, 1500 and 50 px, an expectedDistance of
                    // 4000 gives a step of 2500, 800 gives 800, and 20 gives 50. Scrolling
                    // backward negates each step, so 800 becomes -800.
                    if (!(Math.abs(expectedDistance) < targetDistancePx)) {
                        stepTarget = if (forward) targetDistancePx else -targetDistancePx
                    } else {
                        var distance = Math.max(Math.abs(expectedDistance.toFloat()), minDistancePx)
                        if (!forward) {
                            distance = -distance
                        }
                        stepTarget = distance
                    }
                    val state = lj7.p(animation.a as kh, 0.0f, 0.0f, 30)
                    animation.a = state
                    val previousValue = fr4()
                    // sequential is true when (animation.a as kh).c() is non-zero. It is
                    // recomputed from the fresh state on each pass and handed to bj2.q, and loops
                    // counts the passes shared with va3.
                    val sequential = !(((animation.a as kh).c() as Number).toFloat() == 0.0f)
                    val step = va3(scope, index, stepTarget, previousValue, loop, forward, boundDistancePx, loops, scrollOffset, animation)
                    bj2.q(state, stepTarget, sequentialAnimation = sequential, block = step)
                    loops.a++
                }
            } catch (found: ss2) {
                // Reached whenever an ss2 is thrown inside the try, including the shortcut for an
                // already visible item. Its b gives the state to continue from, and its a gives
                // the offset to animate.
                val state = lj7.p(found.b, 0.0f, 0.0f, 30)
                val itemOffset = found.a
                val previousValue = fr4()
                val sequential = !((state.c() as Number).toFloat() == 0.0f)
                val step = qb(itemOffset, previousValue, scope, 1)
                bj2.q(state, itemOffset, sequentialAnimation = sequential, block = step)
                // scope.f(index) runs only after bj2.q has returned.
                scope.f(index)
            }
        }

        @JvmStatic
        fun hasPassedItem(forward: Boolean, scope: ob3, index: Int): Boolean {
            // Going forward, the item counts as passed once scope.c() is beyond it, or equals it
            // with scope.d() positive. Going backward, it counts once scope.c() is before it, or
            // equals it with scope.d() negative. Example, forward with index 5: c() = 5 and d() =
            // 0 is not passed yet, but d() = 12 is.
            if (if (forward) scope.c() > index || scope.c() == index && scope.d() > 0
                else scope.c() < index || scope.c() == index && scope.d() < 0
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        fun beamBeats(source: zq4, rect1: zq4, rect2: zq4, direction: Int): Boolean {
            // Can only return true when rect1 overlaps the source's beam and rect2 does not.
            // rect2InBeam and the edge values are read up front because the checks below reuse
            // them.
            val rect2InBeam = inSourceBeam(direction, rect2, source)
            val rect2Top = rect2.b
            val rect2Bottom = rect2.d
            val rect2Left = rect2.a
            val rect2Right = rect2.c
            val sourceBottom = source.d
            val sourceTop = source.b
            val sourceRight = source.c
            val sourceLeft = source.a
            // In that case, rect1 wins at once when rect2 is not wholly past the source's leading
            // edge. For direction 3, that means rect2's c is greater than the source's a.
            if (!rect2InBeam && inSourceBeam(direction, rect1, source)) {
                if (direction == 3) {
                    if (!(sourceLeft >= rect2Right)) {
                        return true
                    }
                } else if (direction == 4) {
                    if (!(sourceRight <= rect2Left)) {
                        return true
                    }
                } else if (direction == 5) {
                    if (!(sourceTop >= rect2Bottom)) {
                        return true
                    }
                } else {
                    if (direction != 6) {
                        ul.r("This function should only be used for 2-D focus search")
                        return false
                    }
                    if (!(sourceBottom <= rect2Top)) {
                        return true
                    }
                }
                // For directions 3 and 4, an in-beam rect1 wins even when rect2 lies fully beyond
                // the edge; only directions 5 and 6 go on to compare distances.
                if (direction == 3 || direction == 4) {
                    return true
                }
                // rect1Distance measures from the source's leading edge to rect1's near edge, and
                // it is clamped at 0 when the two overlap.
                var rect1Distance: Float
                if (direction == 3) {
                    rect1Distance = sourceLeft - rect1.c
                } else if (direction == 4) {
                    rect1Distance = rect1.a - sourceRight
                } else if (direction == 5) {
                    rect1Distance = sourceTop - rect1.d
                } else {
                    if (direction != 6) {
                        ul.r("This function should only be used for 2-D focus search")
                        return false
                    }
                    rect1Distance = rect1.b - sourceBottom
                }
                if (rect1Distance < 0.0f) {
                    rect1Distance = 0.0f
                }
                val rect2FarEdge: Float
                if (direction == 3) {
                    rect2FarEdge = sourceLeft - rect2Left
                } else if (direction == 4) {
                    rect2FarEdge = rect2Right - sourceRight
                } else if (direction == 5) {
                    rect2FarEdge = sourceTop - rect2Top
                } else {
                    if (direction != 6) {
                        ul.r("This function should only be used for 2-D focus search")
                        return false
                    }
                    rect2FarEdge = rect2Bottom - sourceBottom
                }
                // rect1 wins when its distance is below rect2's far-edge distance, which is raised
                // to at least 1. Example for direction 5: source top 100 and rect1 bottom 90 give
                // 10. rect2 spanning 20..95 gives 100 − 20 = 80, and 10 < 80 returns true.
                return rect1Distance < (if (rect2FarEdge < 1.0f) 1.0f else rect2FarEdge)
            }
            return false
        }

        @JvmStatic
        fun inSourceBeam(direction: Int, rect: zq4, source: zq4): Boolean {
            // Overlap is strict on both sides. For directions 3 and 4, a rect whose b..d span is
            // 0..10 is outside the beam of a source spanning 10..20, since 10 > 10 fails.
            // Directions 5 and 6 test the a..c spans the same way.
            if (direction == 3 || direction == 4) {
                return rect.d > source.b && rect.b < source.d
            }
            if (direction == 5 || direction == 6) {
                return rect.c > source.a && rect.a < source.c
            }
            ul.r("This function should only be used for 2-D focus search")
            return false
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            // Does nothing when condition is true, and only a false condition reaches ul.j with
            // the message. Note the order of the arguments: message first, condition second.
            if (condition) {
                return
            }
            ul.j(message)
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            // Uses the fixed message "Argument must not be null"; a non-null value returns without
            // doing anything.
            checkNotNullWithMessage(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            // Only a null value reaches ul.s with the message.
            if (value != null) {
                return
            }
            ul.s(message)
        }

        @JvmStatic
        fun collectAccessibleChildren(node: q12, accessibleChildren: kw3) {
            // Keeps only attached q12 nodes for which ab2.I(node).d0 is false. Of those, a node
            // whose f1().a is true is added directly, and any other is recursed into. The result
            // therefore holds qualifying nodes from any depth, appended in walk order to the one
            // shared kw3.
            if (!node.a.A) {
                rm2.b("visitChildren called on an unattached node")
            }
            val stack = kw3(0, arrayOfNulls<ns3>(16))
            val root = node.a
            val child = root.f
            if (child == null) {
                ab2.o(stack, root)
            } else {
                stack.b(child)
            }
            while (true) {
                var size = stack.c
                if (size == 0) {
                    return
                }
                size--
                var current: ns3? = stack.l(size) as ns3
                if ((current!!.d and 0x400) == 0) {
                    ab2.o(stack, current)
                    continue
                }
                while (current != null) {
                    if ((current.c and 0x400) != 0) {
                        var nested: kw3? = null
                        while (current != null) {
                            if (current is q12) {
                                val focusNode: q12 = current
                                if (focusNode.A && !ab2.I(focusNode).d0) {
                                    if (focusNode.f1().a) {
                                        accessibleChildren.b(focusNode)
                                    } else {
                                        collectAccessibleChildren(focusNode, accessibleChildren)
                                    }
                                }
                            } else if ((current.c and 0x400) != 0 && current is a41) {
                                var delegate: ns3? = current.C
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (nested == null) {
                                                nested = kw3(0, arrayOfNulls<ns3>(16))
                                            }
                                            if (current != null) {
                                                nested.b(current)
                                                current = null
                                            }
                                            nested.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = ab2.E(nested)
                        }
                        break
                    }
                    current = current.f
                }
            }
        }

        @JvmStatic
        fun createUnitState(): iw3 {
            // Builds a new xa4 holding ch6.a under c97.I; invalidateState writes the same ch6.a
            // back into such a state.
            val policy = c97.I
            return xa4(ch6.a, policy)
        }

        @JvmStatic
        fun rectContains(offset: Long, rect: zq4): Boolean {
            // The Long packs x as raw float bits in the high 32 bits and y in the low 32, as
            // boundsInRoot does. Both ranges are inclusive, so with a..c = 0..10 and b..d = 0..5,
            // the point (10, 5) is inside. A NaN coordinate fails every comparison and gives
            // false.
            val left = rect.a
            val right = rect.c
            val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            if (left <= x && x <= right) {
                val top = rect.b
                val bottom = rect.d
                val y = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun findBestCandidate(candidates: kw3, focusedRect: zq4, direction: Int): q12? {
            // The starting bestRect comes from focusedRect.j, using the width (c − a) or height (d
            // − b) plus one: positive for directions 3 and 5, negative for 4 and 6. For example, a
            // = 10 and c = 30 give j(21, 0) under direction 3. A candidate must beat this seed, so
            // null means none did.
            var best: q12? = null
            var bestRect: zq4
            if (direction == 3) {
                bestRect = focusedRect.j(focusedRect.c - focusedRect.a + 1.0f, 0.0f)
            } else if (direction == 4) {
                bestRect = focusedRect.j(-(focusedRect.c - focusedRect.a + 1.0f), 0.0f)
            } else if (direction == 5) {
                bestRect = focusedRect.j(0.0f, focusedRect.d - focusedRect.b + 1.0f)
            } else {
                if (direction != 6) {
                    ul.r("This function should only be used for 2-D focus search")
                    return null
                }
                bestRect = focusedRect.j(0.0f, -(focusedRect.d - focusedRect.b + 1.0f))
            }
            // Only candidates accepted by o67.w are ranked, using their o67.p rectangles. Each is
            // compared against the best so far, and ties keep the earlier entry.
            val items = candidates.a
            val size = candidates.c
            for (index in 0 until size) {
                val candidate = items[index] as q12
                if (o67.w(candidate)) {
                    val candidateRect = o67.p(candidate)
                    if (isBetterCandidate(candidateRect, bestRect, focusedRect, direction)) {
                        best = candidate
                        bestRect = candidateRect
                    }
                }
            }
            return best
        }

        @JvmStatic
        fun focusEnterChild(node: q12, direction: Int, onFound: y52): Boolean {
            // Collects the accessible children first. With none the result is false, and with
            // exactly one, that child goes to onFound with no geometry involved.
            var searchDirection = direction
            val children = kw3(0, arrayOfNulls<q12>(16))
            collectAccessibleChildren(node, children)
            val size = children.c
            if (size <= 1) {
                val onlyChild = (if (size == 0) null else children.a[0]) as q12?
                if (onlyChild != null) {
                    return onFound.invoke(onlyChild) as Boolean
                }
            } else {
                // Direction 7 is searched as direction 4, so entering a container picks the child
                // that direction 4 ranks best.
                if (searchDirection == 7) {
                    searchDirection = 4
                }
                val focusedRect: zq4
                // The search starts from a zero-size rectangle at one corner of the node's own
                // bounds: the (a, b) corner for 4 and 6, and the (c, d) corner for 3 and 5.
                // Example: bounds a..c = 0..100 and b..d = 0..50 searched with direction 4 start
                // at (0, 0).
                if (searchDirection == 4 || searchDirection == 6) {
                    val bounds = o67.p(node)
                    val left = bounds.a
                    val top = bounds.b
                    focusedRect = zq4(left, top, left, top)
                } else {
                    if (searchDirection != 3 && searchDirection != 5) {
                        ul.r("This function should only be used for 2-D focus search")
                        return false
                    }
                    val bounds = o67.p(node)
                    val right = bounds.c
                    val bottom = bounds.d
                    focusedRect = zq4(right, bottom, right, bottom)
                }
                val best = findBestCandidate(children, focusedRect, searchDirection)
                if (best != null) {
                    return onFound.invoke(best) as Boolean
                }
            }
            return false
        }

        // Writes the selected bytes of a long as hex characters, two per byte.
        @JvmStatic
        fun writeHexBytes(value: Long, destination: ByteArray, offset: Int, startIndex: Int, endIndex: Int) {
            // startIndex and endIndex count bytes from the most significant end, and endIndex is
            // exclusive. byteIndex runs down from 7 − startIndex to 8 − endIndex. Example:
            // startIndex 6 and endIndex 8 write byte 1 and then byte 0, four characters from
            // offset onward; 0 and 8 write all sixteen.
            var byteIndex = 7 - startIndex
            val lastIndex = 8 - endIndex
            var position = offset
            // When endIndex is not greater than startIndex, nothing is written. Each lf2.a entry
            // supplies its high byte first and its low byte second.
            if (lastIndex <= byteIndex) {
                while (true) {
                    val byteValue = ((value shr (byteIndex shl 3)) and 0xffL).toInt()
                    val hexChars = lf2.a[byteValue]
                    val next = position + 1
                    destination[position] = (hexChars shr 8).toByte()
                    position += 2
                    destination[next] = hexChars.toByte()
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        @JvmStatic
        fun generateAndSearchChildren(direction: Int, onFound: o3, node: q12, focusedRect: zq4): Boolean {
            // Searching the node's own children comes first. Only if that fails is oe6.F called
            // with a ci0 built from the direction, the node, the rectangle, onFound and the focus
            // owner's g() result; a null from oe6.F counts as false.
            if (searchChildren(direction, onFound, node, focusedRect)) {
                return true
            }
            val activeNode = ((ab2.J(node) as ra).getFocusOwner() as z02).g()
            val result = oe6.F(node, direction, ci0(direction, 3, activeNode, node, focusedRect, onFound)) as Boolean?
            if (result != null) {
                return result
            }
            return false
        }
    }
}
