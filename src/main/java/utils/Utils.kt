package utils

import java.security.SecureRandom
import time.TimeFormatting

/** Ids and dates shared by the models, the entry helper and the repositories. */
object Utils {
    /**
     * 62 characters; the default 20 of them give about 119 bits of randomness.
     */
    private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    /**
     * Shared by both generators. Numeric ids fall in 1..2147483646, so never 0 and always within
     * Int.
     */
    private val random = SecureRandom()

    /** A random alphanumeric document id of [length] characters. */
    @JvmStatic
    @JvmOverloads
    fun generateId(length: Int = 20): String =
        (1..length).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString("")

    /** A positive numeric id (notification ids and list stable ids take it as Int or Long). */
    @JvmStatic
    fun generateNumericId(): Long = (random.nextInt(Int.MAX_VALUE - 1) + 1).toLong()

    /** Medium date of [millis] in the default locale, e.g. "12 Mar 2024". */
    @JvmStatic
    fun formatDate(millis: Long): String = TimeFormatting.formatDate(millis)
}
