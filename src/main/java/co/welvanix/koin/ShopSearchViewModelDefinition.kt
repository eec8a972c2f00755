/*
 * Koin definition function that constructs a ShopSearchViewModel from the ShopCountryRepository,
 * the same type AddAddressViewModelDefinition resolves.
 */
package co.welvanix.koin

import co.welvanix.ui.shop.chooseCountryState.ShopCountryRepository
import co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopSearchViewModelDefinition : Function2<Scope, DefinitionParameters, ShopSearchViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopSearchViewModel {
    // Each call yields a new view model; resolution fails if ShopCountryRepository is not
    // registered.
    return ShopSearchViewModel(
        scope.get<ShopCountryRepository>()
    )
  }
}
