package co.welvanix.koin

import co.welvanix.ui.settings.LanguageUpdater
import co.welvanix.ui.settings.SettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : Function2<Scope, DefinitionParameters, SettingsViewModel> {
    override fun invoke(viewModel: Scope, it: DefinitionParameters): SettingsViewModel {
        // The language updater is looked up in this scope by type.
        return SettingsViewModel(viewModel.get<LanguageUpdater>())
    }
}
