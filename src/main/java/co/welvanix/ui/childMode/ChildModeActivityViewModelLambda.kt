/*
 * Wraps a Koin view-model lookup in a function object. Each invoke resolves a ChildModeViewModel
 * tied to the given ViewModelStoreOwner, using the stored qualifier and parameters, and returns it
 * typed only as ViewModel.
 */
package co.welvanix.ui.childMode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildModeActivityViewModelLambda(
    thisRef: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : ()->ViewModel{
    private val thisViewModel = thisRef

    override fun invoke(): ViewModel = thisViewModel.getViewModel<ChildModeViewModel>(qualifier, parameters)
}
