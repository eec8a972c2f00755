/*
 * Declares a view model with no members of its own, built on BaseViewModel with Any as its type
 * argument.
 */
package co.welvanix.ui.childHome.shoppingFragment

import co.welvanix.base.BaseViewModel

class ShoppingFragmentViewModel : BaseViewModel<Any>()
