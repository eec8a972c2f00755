package co.welvanix.koin

import co.welvanix.data.MainRepository
import co.welvanix.ui.childActivity.ChildActivityRepository
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel
import co.welvanix.ui.home.childProfileFragment.ChildProfileRepository
import kotlin.jvm.functions.Function2
import org.koin.core.f.a
import org.koin.core.scope.Scope

internal object ChildProfileCardViewModelFactory : Function2<Scope, a, ChildProfileCardViewModel> {
    override fun invoke(viewModel: Scope, it: a): ChildProfileCardViewModel {
        // The arguments follow the constructor order: main, then child profile, then child
        // activity repository. Each is looked up in this scope by type without a qualifier.
        return ChildProfileCardViewModel(viewModel.get<MainRepository>((MainRepository::class), (null), (null)), viewModel.get<ChildProfileRepository>((ChildProfileRepository::class), (null), (null)), viewModel.get<ChildActivityRepository>((ChildActivityRepository::class), (null), (null)))
    }
}
