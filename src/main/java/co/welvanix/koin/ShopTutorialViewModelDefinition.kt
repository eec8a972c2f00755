/*
 * Koin definition function that builds a ShopTutorialViewModel from two repositories:
 * PlanoShopRepository, also used by ShopViewModelDefinition, and ProductDetailRepository, also
 * used by ProductDetailViewModelDefinition.
 */
package co.welvanix.koin

import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel
import co.welvanix.ui.planoshop.PlanoShopRepository
import co.welvanix.ui.planoshop.productdetail.ProductDetailRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopTutorialViewModelDefinition : Function2<Scope, DefinitionParameters, ShopTutorialViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopTutorialViewModel {
    // The arguments are resolved in constructor order, shop repository first; either missing
    // definition makes Koin throw.
    return ShopTutorialViewModel(
        scope.get<PlanoShopRepository>(),
        scope.get<ProductDetailRepository>()
    )
  }
}
