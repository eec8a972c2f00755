/*
 * Supplier function that asks Koin for the ControlSettingsViewModel scoped to the stored
 * ViewModelStoreOwner each time it is invoked, using the saved qualifier and parameters, so the
 * lookup waits until the first call.
 */
package co.welvanix.ui.home.childCardProfileFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import co.welvanix.ui.controlSettings.ControlSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildCardProfileFragmentControlSettingsViewModel(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel = viewModelStoreOwner.getViewModel<ControlSettingsViewModel>(
            qualifier,
            parameters
        )
    }
