/*
 * Holds a handle method that takes an Int and does nothing with it.
 */
package co.welvanix.utils

object NoOpHandler {
    fun handle(value: Int) {}
}
