/*
 * Runs as a Hilt-injected coroutine background job in two passes. First, for every bundle the
 * bundles repository returns for the argument 2, it updates that bundle and deletes its entries.
 * Then, for every bundle-with-tags from the template repository, it updates and refreshes that
 * bundle's tags, and finally reports success. Each call suspends until done, and an exception from
 * any repository call leaves doWork without a result being returned. getForegroundInfo supplies
 * the ongoing notification used when the work runs in the foreground.
 */
package com.wellanix.noted.compose.core.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.wellanix.noted.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import repository.BundlesRepository
import repository.EntriesRepository
import repository.TemplateRepository

@HiltWorker
class EntriesSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val bundlesRepository: BundlesRepository,
    private val entriesRepository: EntriesRepository,
    private val templateRepository: TemplateRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // For each bundle the update runs before its entries are deleted, and both calls reuse the
        // same argument 2 passed to the lookup.
        bundlesRepository.getAllBundles(2).forEach { bundle ->
            bundlesRepository.updateBundle(bundle.id, 2)
            entriesRepository.deleteEntries(bundle.id, 2)
        }

        // The tag pass starts only after every bundle in the first pass has been handled, and
        // reads each id through the nested bundle field of the template repository's own list.
        val bundles = templateRepository.getBundlesWithTags(2)
        bundles.forEach { bundle ->
            templateRepository.updateTags(bundle.bundle.id, 2)
            templateRepository.refreshTags(bundle.bundle.id, 2)
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a Notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "Notifications"
                val descriptionText = "Notifications"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // This channel id must equal the one given to the builder below, or the
                // notification is posted to a channel that was never created.
                val channel = NotificationChannel("NOTIFICATION_SERVICE", name, importance).apply {
                    description = descriptionText
                }
                // Register the channel with the system. You can't change the importance or other notification behaviors after this.
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Channels only exist from Android O on
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, "NOTIFICATION_SERVICE")
        } else {
            NotificationCompat.Builder(context)
        }

        val notification = builder
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_noted_notification_icon)
            .setContentTitle("Bundled Notes")
            .setContentText("Managing reminders & search")
            .build()

        // The same fixed id is used on every run, so each call yields the same notification slot.
        return ForegroundInfo(34909382, notification)

    }
}
