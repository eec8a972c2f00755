/*
 * Koin definition function that constructs a ProductDetailViewModel from a
 * ProductDetailRepository, a type that ShopTutorialViewModelDefinition also resolves.
 */
package co.welvanix.koin

import co.welvanix.ui.planoshop.productdetail.ProductDetailRepository
import co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ProductDetailViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductDetailViewModel {
    // Builds a fresh view model on each call; resolution fails if ProductDetailRepository is not
    // registered.
    return ProductDetailViewModel(
        scope.get<ProductDetailRepository>()
    )
  }
}
