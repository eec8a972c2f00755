/*
 * Koin definition function that assembles a UserSelectionViewModel from a ChildProfileDao and a
 * LandingAfterLoginRepository, both resolved from the given scope.
 */
package co.welvanix.koin

import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.userSelection.LandingAfterLoginRepository
import co.welvanix.ui.userSelection.UserSelectionViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserSelectionViewModelDefinition : Function2<Scope, DefinitionParameters, UserSelectionViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserSelectionViewModel {
    // The arguments are resolved in constructor order, DAO first and then repository; a missing
    // definition for either makes Koin throw.
    return UserSelectionViewModel(
            scope.get<ChildProfileDao>(),
            scope.get<LandingAfterLoginRepository>()
    )
  }
}
