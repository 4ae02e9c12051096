package time

import org.ocpsoft.prettytime.PrettyTime
import java.util.Date

/** Relative times ("3 minutes ago") through PrettyTime. */
object TimeFormatting {
    @JvmStatic
    fun formatRelativeTime(millis: Long): String = PrettyTime().format(Date(millis))
}
