package common

import utils.Utils
import java.text.DateFormat
import java.util.Date

/** Ids and dates as the editor writes them. */
object CommonUtils {
    /**
     * DatabaseManager.newId draws from the same generator with length 20.
     */
    @JvmStatic
    fun randomId(length: Int): String = Utils.generateId(length)

    /**
     * This is the source DatabaseManager also uses for the numericIds of attachments and shared
     * entries.
     */
    @JvmStatic
    fun uniqueNumericId(): Long = Utils.generateNumericId()

    /** A date for "created …"; empty for an unset (0) time. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String =
        if (millis <= 0L) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))
}
