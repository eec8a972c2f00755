/*
 * Creates the OTP verification view model when Koin invokes this object, with its repository
 * resolved from the calling scope.
 */
package co.welvanix.koin

import co.welvanix.ui.verifyOtp.VerifyOTPRepository
import co.welvanix.ui.verifyOtp.VerifyOTPViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VerifyOTPViewModelFactory : Function2<Scope, DefinitionParameters, VerifyOTPViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): VerifyOTPViewModel {
        // A missing repository definition makes this lookup throw.
        return VerifyOTPViewModel(viewModel.get<VerifyOTPRepository>((VerifyOTPRepository::class), (null), (null)))
    }
}
