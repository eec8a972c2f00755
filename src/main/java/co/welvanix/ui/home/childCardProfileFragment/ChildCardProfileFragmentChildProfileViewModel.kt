/*
 * Lazily resolves the ChildProfileCardViewModel through Koin from the given ViewModelStoreOwner,
 * passing the stored qualifier and parameters. As a () -> ViewModel it can be handed to code that
 * expects a ViewModel supplier function.
 */
package co.welvanix.ui.home.childCardProfileFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildCardProfileFragmentChildProfileViewModel(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return viewModelStoreOwner.getViewModel<ChildProfileCardViewModel>(
            qualifier,
            parameters
        )
    }
}
