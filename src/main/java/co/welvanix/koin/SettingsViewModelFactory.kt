package co.welvanix.koin

import co.welvanix.ui.settings.LanguageUpdater
import co.welvanix.ui.settings.SettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : Function2<Scope, a, SettingsViewModel> {
    override fun invoke(viewModel: Scope, it: a): SettingsViewModel {
        // No dependencies are resolved, and the scope is not consulted here.
        return SettingsViewModel(viewModel.get<LanguageUpdater>())
    }
}
