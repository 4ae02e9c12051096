/*
 * Background worker that syncs each bundle and its entries, then each template and its entries,
 * through the repositories passed to its constructor. doWork runs the two passes in that order,
 * handling one item at a time. getForegroundInfo builds the ongoing notification used when the
 * work runs in the foreground, and on Android O and above it first sets up and registers a
 * notification channel.
 */
package com.wellanix.noted.compose.service

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.wellanix.noted.R
import config.NotificationChannelConfig
import notifications.NotificationChannels
import repositories.BundlesRepository
import repositories.EntriesRepository
import repositories.TemplateRepository

class EntriesSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val bundlesRepository: BundlesRepository,
    val entriesRepository: EntriesRepository,
    val templateRepository: TemplateRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        // Each bundle is synced itself before its entries, and every bundle is handled before any
        // template.
        val bundles = bundlesRepository.getAllBundles(2)
        bundles.forEach { bundle ->
            bundlesRepository.syncBundle(bundle.id, 2)
            entriesRepository.syncEntries(bundle.id)
        }

        val templates = templateRepository.getAllTemplates(2)
        templates.forEach { template ->
            templateRepository.syncTemplate(template.bundle.id, 2)
            templateRepository.syncTemplateEntries(template.bundle.id, 2)
        }

        // Success is returned whatever the syncs did, but an exception from any repository call
        // leaves doWork early and skips the remaining items.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // On O and above the channel is created before a builder with a channel id is made, while
        // older versions get a builder without a channel.
        val builder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannels.prepareChannel()
                    val channel = NotificationChannels.createChannel()
                    NotificationChannelConfig.configure(channel)
                    val notificationManager =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }
                NotificationCompat.Builder(applicationContext, "NOTIFICATION_SERVICE")
            } else {
                NotificationCompat.Builder(applicationContext)
            }
        builder
            .setOngoing(true)
            .setSmallIcon(R.drawable.all_entries)
            .setContentTitle("Bundled Notes")
            .setContentText("Managing reminders & search")
        // The same fixed notification id is used on every call, so repeated foreground runs update
        // one notification.
        return ForegroundInfo(34909382, builder.build(), 0)
    }

}
