/*
 * Supplies a ChildProfileViewModel through Koin, scoped to the given ViewModelStoreOwner. Calling
 * it again from the same owner returns the instance already kept in that owner's store instead of
 * building a new one.
 */
package co.welvanix.ui.eyeCheckSummary

import androidx.lifecycle.ViewModelStoreOwner

import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfileViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private
    val parameters: ParametersDefinition?) : () -> ChildProfileViewModel {
  override fun invoke(): ChildProfileViewModel = owner.getViewModel(ChildProfileViewModel::class, qualifier,
      parameters)
}
