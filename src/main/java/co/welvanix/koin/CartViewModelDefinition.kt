/*
 * Koin definition function that constructs a CartViewModel around the CartRepository resolved from
 * the given scope.
 */
package co.welvanix.koin

import co.welvanix.ui.planoshop.cartDetail.CartRepository
import co.welvanix.ui.planoshop.cartDetail.CartViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartViewModelDefinition : Function2<Scope, DefinitionParameters, CartViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): CartViewModel {
    // Each call yields a new view model wrapping whatever CartRepository the scope returns.
    return CartViewModel(
        scope.get<CartRepository>()
    )
  }
}
