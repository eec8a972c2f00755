package co.welvanix.services

import android.app.Activity
import android.os.Process
import co.welvanix.base.AppPreferences
import timber.log.Timber
import org.koin.core.KoinComponent
import org.koin.core.inject

class MyExceptionHandler(private val activity: Activity) : Thread.UncaughtExceptionHandler,KoinComponent  {
    override fun uncaughtException(
            thread: Thread,
            ex: Throwable
    ) {
        Timber.d("TAGApp Crashed$ex")
        val prefs : AppPreferences by inject()
        // The flag is stored before the activity is finished and the process is killed. The
        // exception is not passed on to any other handler.
        prefs.appNewCrashed = true
        activity.finish()
        Process.killProcess(Process.myPid())
    }
}
