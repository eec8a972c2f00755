package co.welvanix.services

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import co.welvanix.base.AppPreferences
import co.welvanix.ui.home.UninstallPasswordActivity
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Guards the app against being uninstalled in child mode: when the package installer or the
 * settings app shows a window naming this app, the parent password screen opens over it.
 * UninstallPasswordActivity turns child mode off for the uninstall it allows.
 */
class UninstallService : AccessibilityService(), KoinComponent {

    private val preferences: AppPreferences by inject()

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || !preferences.isChildEnable) return
        val source = event.packageName?.toString() ?: return
        if (!source.contains("packageinstaller") && !source.contains("settings")) return
        val appName = applicationInfo.loadLabel(packageManager).toString()
        if (event.text.none { it.toString().contains(appName, ignoreCase = true) }) return
        if (UninstallPasswordActivity.isResumed()) return
        startActivity(Intent(this, UninstallPasswordActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun onInterrupt() {}
}
