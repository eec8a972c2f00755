/*
 * Callback through which each guide page reports the index of its completed step.
 */
package co.welvanix.ui.userSelection.guideTour

interface GuideTourListener {
    fun onStepCompleted(step: Int)
}
