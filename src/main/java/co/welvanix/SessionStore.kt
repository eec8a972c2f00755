package co.welvanix

import org.joda.time.DateTime

/**
 * Keeps the last screen-on time and the session count that PlanoService hands over when it stops.
 */
class SessionStore private constructor() {

    var lastScreenOn: DateTime? = null
        private set
    var sessionCount = 0
        private set

    fun saveLastScreenOn(dateTime: DateTime) {
        lastScreenOn = dateTime
    }

    fun saveSessionCount(count: Int) {
        sessionCount = count
    }

    companion object {
        private val instance = SessionStore()

        fun getInstance() = instance
    }
}
