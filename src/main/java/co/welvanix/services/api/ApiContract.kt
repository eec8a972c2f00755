package co.welvanix.services.api

/**
 * What the session side reports to the backend about the running child session.
 */
interface ApiContract {
    fun updateStatus(status: String)
    fun sendStandbyTime(seconds: String)
    fun endSession()
}
