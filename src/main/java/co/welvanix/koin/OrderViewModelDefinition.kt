package co.welvanix.koin

import co.welvanix.ui.planoshop.orderHistory.OrderRepository
import co.welvanix.ui.planoshop.orderHistory.OrderViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

internal object OrderViewModelDefinition : Function2<Scope, a, OrderViewModel> {

  override fun invoke(scope: Scope, parameters: a): OrderViewModel {
    // Only OrderRepository is pulled from the scope, so no runtime parameters reach the view
    // model.
    return OrderViewModel(
        scope.get<OrderRepository>()
    )
  }
}
