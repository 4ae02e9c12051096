package time

import org.ocpsoft.prettytime.PrettyTime
import java.text.DateFormat
import java.util.Date

/**
 * The app's one time formatter: relative times ("3 minutes ago") through PrettyTime and medium
 * dates.
 */
object TimeFormatting {
    /**
     * PrettyTime phrases this relative to now, so a future time reads like "3 minutes from now".
     */
    @JvmStatic
    fun formatRelativeTime(millis: Long): String = PrettyTime().format(Date(millis))

    /** [formatRelativeTime] under the names the other callers use. */
    @JvmStatic
    fun format(millis: Long): String = formatRelativeTime(millis)

    /**
     * Same text as [format] and [formatRelativeTime]; all three names must stay in step.
     */
    @JvmStatic
    fun formatTime(millis: Long): String = formatRelativeTime(millis)

    /** Medium date of [millis] in the default locale, e.g. "12 Mar 2024". */
    @JvmStatic
    fun formatDate(millis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))
}
