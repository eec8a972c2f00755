/*
 * A BaseViewModel whose navigator type is Any and which adds no members.
 */
package co.welvanix.ui.settings

import co.welvanix.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel<Any>()
