/*
 * Device admin receiver whose enabled and disabled callbacks are empty, so neither event runs app
 * code.
 */
package co.welvanix.services

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

class MyAdmin : DeviceAdminReceiver() {
    override fun onEnabled(context: Context, intent: Intent) {
    }

    override fun onDisabled(context: Context, intent: Intent) {
    }
}
