/*
 * The contract by which an activity names its layout and receives the inflated binding.
 */
package co.welvanix.base

import androidx.databinding.ViewDataBinding

interface BindingHost {

    fun getLayoutId(): Int

    fun setDataBinding(binding: ViewDataBinding?)
}
