package co.welvanix.koin

import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.home.ProfileRepository
import co.welvanix.ui.home.startChild.StartChildViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartChildViewModelFactory : Function2<Scope, DefinitionParameters, StartChildViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): StartChildViewModel {
        // ChildProfileDao goes first and ProfileRepository second, matching the constructor. Each
        // is resolved with no qualifier or parameters.
        return StartChildViewModel(viewModel.get<ChildProfileDao>((ChildProfileDao::class), (null), (null)), viewModel.get<ProfileRepository>((ProfileRepository::class), (null), (null)))
    }
}
