/*
 * Koin definition function that constructs an OrderViewModel around the OrderRepository resolved
 * from the given scope.
 */
package co.welvanix.koin

import co.welvanix.ui.planoshop.orderHistory.OrderRepository
import co.welvanix.ui.planoshop.orderHistory.OrderViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderViewModelDefinition : Function2<Scope, DefinitionParameters, OrderViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderViewModel {
    // Each call yields a new view model; resolution fails if OrderRepository is not registered.
    return OrderViewModel(
        scope.get<OrderRepository>()
    )
  }
}
