/*
 * Koin definition function that assembles a LoginViewModel from two scope-resolved dependencies: a
 * LoginRepository and a ValidationService.
 */
package co.welvanix.koin

import co.welvanix.ui.login.LoginRepository
import co.welvanix.ui.login.LoginViewModel
import co.welvanix.utils.validations.ValidationService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
    // The arguments are resolved in constructor order, repository first and then validation
    // service; either missing definition makes Koin throw.
    return LoginViewModel(
        scope.get<LoginRepository>(),
        scope.get<ValidationService>()
    )
  }
}
