/*
 * Koin definition function that builds an AddAddressViewModel from a ShopCountryRepository
 * resolved in the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.shop.addShippingAddress.AddAddressViewModel
import co.welvanix.ui.shop.chooseCountryState.ShopCountryRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddAddressViewModelDefinition : Function2<Scope, DefinitionParameters, AddAddressViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): AddAddressViewModel {
    // Makes a new instance on each call; Koin throws if the scope has no ShopCountryRepository
    // definition.
    return AddAddressViewModel(
        scope.get<ShopCountryRepository>()
    )
  }
}
