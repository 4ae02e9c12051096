/*
 * Background worker that pulls a signed-in user's bundles, entries and templates from the server.
 * doWork first refreshes the bundles, then syncs the entries of each returned bundle. It then
 * loads the template bundles and, for each one, its tags and entries. Every read uses
 * Source.SERVER, so Firestore goes to the server rather than the local cache. getForegroundInfo
 * registers a low-importance channel and builds an ongoing notification so the work can run in the
 * foreground.
 */
package com.wellanix.noted.compose.service.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.firebase.firestore.Source
import com.wellanix.noted.R
import unnamed.FirebaseAuthService
import unnamed.BundleRepository
import unnamed.ServiceClient
import unnamed.TemplateSyncer

class EntriesSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val authService: FirebaseAuthService,
    private val bundlesRepository: BundleRepository,
    private val entriesRepository: ServiceClient,
    private val templateRepository: TemplateSyncer
) : CoroutineWorker(appContext, workerParams) {



    override suspend fun doWork(): Result {
        val source = Source.SERVER

        // With no signed-in user there is nothing to sync, so the run ends as a success and
        // WorkManager does not retry it.
        if (authService.auth.currentUser == null)
            return Result.success()

        // Entries are synced only for the bundles this refresh returns, so the bundles must be
        // refreshed first.
        val bundles = bundlesRepository.refreshAllBundleTags()
        bundles.forEach {
            entriesRepository.syncEntries(it.id, source)
        }

        val bundlesTemplates = templateRepository.loadBundlesWithTags(source)
        bundlesTemplates.forEach {
            templateRepository.loadTemplateTags(it.id, source)
            templateRepository.loadTemplateEntries(it.id, source)
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationId = 34909382
        val channelId = "NOTIFICATION_SERVICE"

        // The data-sync foreground type is passed only on Android 12 (S) and later, and older
        // versions get 0.
        val serviceType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            else 0

        val channel = NotificationChannel(
            channelId,
            "Reminder Setter",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Foreground service for setting notifications."
        }
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an existing channel id again does not fail, so this step can run on every
        // call.
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_bundled_notif)
            .setContentTitle("Bundled Notes")
            .setContentText("Managing reminders & search")
            .build()

        return ForegroundInfo(notificationId, notification, serviceType)
    }

}
