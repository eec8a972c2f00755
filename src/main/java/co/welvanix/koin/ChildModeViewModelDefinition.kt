package co.welvanix.koin

import co.welvanix.ui.childMode.ChildModeRepository
import co.welvanix.ui.childMode.ChildModeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

internal object ChildModeViewModelDefinition : Function2<Scope, a, ChildModeViewModel> {

  override fun invoke(scope: Scope, parameters: a): ChildModeViewModel {
    // Resolves ChildModeRepository from the scope; Koin throws if none is registered.
    return ChildModeViewModel(
        scope.get<ChildModeRepository>()
    )
  }
}
