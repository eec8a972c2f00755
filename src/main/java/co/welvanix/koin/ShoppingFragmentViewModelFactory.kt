package co.welvanix.koin

import co.welvanix.ui.childHome.shoppingFragment.ShoppingFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

internal object ShoppingFragmentViewModelFactory : Function2<Scope, a, ShoppingFragmentViewModel> {
    override fun invoke(viewModel: Scope, it: a): ShoppingFragmentViewModel {
        // Needs nothing from the scope because the view model has no constructor dependencies.
        return ShoppingFragmentViewModel()
    }
}
