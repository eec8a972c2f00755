package co.welvanix.koin

import co.welvanix.repository.ChildProfileDao
import co.welvanix.ui.childActivity.ChildReportRepository
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel
import co.welvanix.ui.home.childProfileFragment.ChildProfileFragmentRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChildProfileCardViewModelFactory : Function2<Scope, DefinitionParameters, ChildProfileCardViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): ChildProfileCardViewModel {
        // The arguments follow the constructor order: the child profile DAO, then the child profile
        // and child report repositories. Each is looked up in this scope by type without a qualifier.
        return ChildProfileCardViewModel(viewModel.get<ChildProfileDao>((ChildProfileDao::class), (null), (null)), viewModel.get<ChildProfileFragmentRepository>((ChildProfileFragmentRepository::class), (null), (null)), viewModel.get<ChildReportRepository>((ChildReportRepository::class), (null), (null)))
    }
}
