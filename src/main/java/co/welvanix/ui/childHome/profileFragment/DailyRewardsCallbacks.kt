/*
 * Callbacks for the daily-rewards popup; ClaimDailyRewardsFragment uses only claimReward and
 * close.
 */
package co.welvanix.ui.childHome.profileFragment

interface DailyRewardsCallbacks {

    fun claimReward()

    fun close()

    fun onTimeout()

    fun onPageChanged(page: Int)

    fun onDataReady()

    fun onDialogShown()

    fun onDialogDismissed()

    fun onProgress(progress: Int)

}
