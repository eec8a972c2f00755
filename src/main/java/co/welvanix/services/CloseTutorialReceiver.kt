/*
 * Sets the exitTutorial preference to true on every broadcast it receives; the context and intent
 * are never read.
 */
package co.welvanix.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.welvanix.base.AppPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class CloseTutorialReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context?, intent: Intent?) {
        val appPreferences : AppPreferences by inject()
        appPreferences.exitTutorial = true
    }
}
