package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.wellanix.noted.R
import notifications.InfoChannels

/**
 * The progress notification of one upload job, on the info channel, under [notificationId].
 */
class NotificationHelper(private val context: Context, val notificationId: Int) {

    /**
     * The foreground notification of an upload: ongoing with a progress bar while files go up
     * ([uploaded] of [total], the current [fileName]), dismissible once [finished].
     */
    fun buildForegroundInfo(finished: Boolean, fileName: String?, uploaded: Int, total: Int): ForegroundInfo {
        // Channels exist only from API 26. Creating an existing channel again does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = InfoChannels.createChannel()
            InfoChannels.setUp(channel)
            InfoChannels.setUpAlerts(channel)
            InfoChannels.setUpBadge(channel)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        // setOnlyAlertOnce keeps progress updates under the same id from sounding again.
        val builder = NotificationCompat.Builder(context, InfoChannels.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_perm_media_black_24dp)
            .setContentTitle(if (finished) "Upload finished" else "Uploading ${fileName ?: "files"}")
            .setContentText("$uploaded / $total")
            .setOnlyAlertOnce(true)
            .setOngoing(!finished)
        // A total of 0 gives an indeterminate bar, and a finished upload shows no bar.
        if (!finished) builder.setProgress(total, uploaded, total == 0)
        // A foreground service type is passed only from API 29 on; before that it is 0.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        return ForegroundInfo(notificationId, builder.build(), type)
    }
}
