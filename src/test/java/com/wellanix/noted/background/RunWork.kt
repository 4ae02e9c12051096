package com.wellanix.noted.background

import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import org.robolectric.Shadows.shadowOf

/** Enqueues [request] as the app does and waits (about 10 s at most) until it ends; its last state. */
fun runWork(context: Context, request: WorkRequest): WorkInfo.State {
    val workManager = WorkManager.getInstance(context)
    workManager.enqueue(request)
    var info: WorkInfo? = null
    // 500 rounds with a 20 ms sleep each: about 10 s.
    repeat(500) {
        // Main-thread callbacks of the work run only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        info = workManager.getWorkInfoById(request.id).get()
        if (info!!.state.isFinished) return info!!.state
        Thread.sleep(20)
    }
    // On timeout the last unfinished state is returned, such as ENQUEUED after a retry.
    return info!!.state
}
