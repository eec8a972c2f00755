/*
 * Creates the child home view model when Koin invokes this object, taking its repository from the
 * calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.childHome.ChildHomeViewModel
import co.welvanix.ui.childMode.ChildModeRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildHomeViewModelFactory : Function2<Scope, DefinitionParameters, ChildHomeViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChildHomeViewModel {
        // The repository is found by type alone, with no qualifier or parameters.
        return ChildHomeViewModel(viewModel.get<ChildModeRepository>((ChildModeRepository::class), (null), (null)))
    }
}
