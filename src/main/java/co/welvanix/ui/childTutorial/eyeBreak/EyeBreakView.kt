package co.welvanix.ui.childTutorial.eyeBreak

/**
 * Callbacks the eye-break view model invokes on its screen.
 */
interface EyeBreakView {
    fun onBreakFinished()

    fun close()
}
