package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The "info" notification channel: uploads, downloads and important alerts. Progress updates
 * post often, so the channel neither vibrates nor sounds nor badges.
 */
object InfoChannels {
    /**
     * The system keys the user's settings to this id; a new id makes a new channel with default
     * settings.
     */
    const val CHANNEL_ID = "bundled_info_channel"

    /** Nothing has to be set up before the channel is built; kept as the callers' first step. */
    fun prepare() {}

    /**
     * NotificationChannel exists from API 26 only; callers check the SDK level first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Info", NotificationManager.IMPORTANCE_DEFAULT)

    @RequiresApi(Build.VERSION_CODES.O)
    fun setUp(channel: NotificationChannel) {
        // Shown in the system's notification settings under the channel.
        channel.description = "For uploading, downloading & important alerts notifications."
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setUpAlerts(channel: NotificationChannel) {
        // Must be set before the channel is created; afterwards the system keeps the user's choice
        // and ignores changes made here.
        channel.enableVibration(false)
        // A null sound makes the channel silent.
        channel.setSound(null, null)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setUpBadge(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }
}
