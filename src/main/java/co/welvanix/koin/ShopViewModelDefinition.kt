/*
 * Koin definition function that constructs a ShopViewModel around the PlanoShopRepository resolved
 * from the given scope.
 */
package co.welvanix.koin

import co.welvanix.ui.planoshop.PlanoShopRepository
import co.welvanix.ui.planoshop.ShopViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopViewModelDefinition : Function2<Scope, DefinitionParameters, ShopViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopViewModel {
    // Builds a new view model on each call; Koin throws if PlanoShopRepository is not registered.
    return ShopViewModel(
        scope.get<PlanoShopRepository>()
    )
  }
}
