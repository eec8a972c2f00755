package co.welvanix.services.koin

import timber.log.Timber

/**
 * Follows whether the schedule block is up. PlanoService sets it when settings change and checks it
 * on every tick; a change is logged.
 */
class ScheduleController {

    var isVisible = false
        private set

    fun setVisibility(visible: Boolean) {
        if (visible != isVisible) Timber.d("schedule block %s", if (visible) "shown" else "hidden")
        isVisible = visible
    }

    fun updateVisibility(visible: Boolean) {
        if (visible != isVisible) setVisibility(visible)
    }
}
