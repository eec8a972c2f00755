/*
 * Callbacks the block-app view model uses to read and change the list a screen shows.
 */
package co.welvanix.ui.blockAppSettings

import co.welvanix.backend.responseModels.ChildApps

interface BlockAppView {

    fun hideProgress()

    fun setBlockStatus(position: Int, blockStatus: Boolean)

    fun refreshList()

    fun getChildApps2(): List<ChildApps>
}
