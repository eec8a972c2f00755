/*
 * Declares one callback that runs when a schedule action completes.
 */
package co.welvanix.ui.manageSchedule

interface ScheduleActionListener {

    fun onActionDone()
}
