/*
 * Koin definition function that constructs a CardViewModel around the PaymentRepository resolved
 * from the given scope.
 */
package co.welvanix.koin

import co.welvanix.ui.shop.cardDetails.CardViewModel
import co.welvanix.ui.shop.cardDetails.PaymentRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardViewModelDefinition : Function2<Scope, DefinitionParameters, CardViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): CardViewModel {
    // Builds a fresh view model on each call; resolution fails if PaymentRepository is not
    // registered.
    return CardViewModel(
        scope.get<PaymentRepository>()
    )
  }
}
