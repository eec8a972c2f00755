/*
 * Creates the shopping fragment view model when Koin invokes this object. Its constructor takes no
 * arguments, so the scope is not consulted.
 */
package co.welvanix.koin

import co.welvanix.ui.childHome.shoppingFragment.ShoppingFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShoppingFragmentViewModelFactory : Function2<Scope, DefinitionParameters, ShoppingFragmentViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ShoppingFragmentViewModel {
        return ShoppingFragmentViewModel()
    }
}
