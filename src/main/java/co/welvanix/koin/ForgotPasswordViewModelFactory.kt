/*
 * Creates the forgot password view model when Koin invokes this object, supplying its repository
 * and the validation service from the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.forgotPwd.ForgotPasswordRepository
import co.welvanix.ui.forgotPwd.ForgotPasswordViewModel
import co.welvanix.utils.validations.ValidationService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordViewModelFactory : Function2<Scope, DefinitionParameters, ForgotPasswordViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ForgotPasswordViewModel {
        // The repository goes first and the validation service second, as the constructor expects.
        // Both lookups use type alone.
        return ForgotPasswordViewModel(viewModel.get<ForgotPasswordRepository>((ForgotPasswordRepository::class), (null), (null)), viewModel.get<ValidationService>((ValidationService::class), (null), (null)))
    }
}
