/*
 * Creates the registration view model when Koin invokes this object, resolving the register
 * repository and the validation service from the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.register.RegistrationViewModel
import co.welvanix.ui.register.RegisterRepository
import co.welvanix.utils.validations.ValidationService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationViewModelFactory : Function2<Scope, DefinitionParameters, RegistrationViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): RegistrationViewModel {
        // The same ValidationService type is also resolved for the forgot password view model.
        return RegistrationViewModel(viewModel.get<RegisterRepository>((RegisterRepository::class), (null), (null)), viewModel.get<ValidationService>((ValidationService::class), (null), (null)))
    }
}
