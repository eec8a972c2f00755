/*
 * Four fixed day periods, declared in order from MORNING to NIGHT.
 */
package co.welvanix.ui.childMode

enum class DayCycle {
    MORNING,
    AFTERNOON,
    EVENING,
    NIGHT
}
