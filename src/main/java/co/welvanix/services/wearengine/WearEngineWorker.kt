/*
 * Periodic WorkManager job that only posts the SCHEDULER local broadcast, which WearEngineService
 * turns into a profile refresh.
 */
package co.welvanix.services.wearengine

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters

class WearEngineWorker(
        private val appContext: Context,
        userParameters: WorkerParameters
) : Worker(appContext, userParameters) {

    override fun doWork(): Result {
        return try {
            val scheduler = Intent("co.welvanix.action.SCHEDULER")
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(scheduler)
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
