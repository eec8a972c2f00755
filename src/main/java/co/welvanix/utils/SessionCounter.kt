package co.welvanix.utils

/**
 * The count of sessions since the last standby; PlanoService sets it back to 0 when a standby ends.
 */
object SessionCounter {

    var count = 0
        private set

    fun setCount(value: Int) {
        count = value
    }
}
