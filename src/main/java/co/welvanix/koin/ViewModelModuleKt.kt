/*
 * Declares the Koin module that tells the dependency graph how to build each screen's view model,
 * with constructor arguments pulled from other definitions in the graph.
 */
package co.welvanix.koin

import co.welvanix.ui.addChild.AddChildViewModel
import co.welvanix.ui.blockAppSettings.BlockAppViewModel
import co.welvanix.ui.changePassword.ChangePasswordViewModel
import co.welvanix.ui.childActivity.ChildActivityReportViewModel
import co.welvanix.ui.controlSettings.ControlSettingsViewModel
import co.welvanix.ui.emailVerification.EmailVerificationViewModel
import co.welvanix.ui.eyeCheckSummary.ProgressViewModel
import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel
import co.welvanix.ui.feedBack.FeedBackViewModel
import co.welvanix.ui.help.HelpViewModel
import co.welvanix.ui.home.MainActivityViewModel
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel
import co.welvanix.ui.manageSchedule.ScheduleViewModel
import co.welvanix.ui.notification.NotificationViewModel
import co.welvanix.ui.onBoarding.OnBoardingViewModel
import co.welvanix.ui.profileDetails.ProfileViewModel
import co.welvanix.ui.settings.SettingsViewModel
import co.welvanix.ui.signOut.SignOutViewModel
import co.welvanix.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declaring the module creates nothing; each lambda runs only when a screen asks Koin for that
 * view model type.
 */
val viewModelModule = module {
    // Each get() infers its type from the constructor parameter it fills, and a type with no
    // definition in the loaded modules fails at runtime, not at compile time.
    viewModel { SplashViewModel(get()) }
    // Takes no injected arguments, so it needs no other definition.
    viewModel { OnBoardingViewModel() }
    viewModel { SignOutViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    // The two get() calls resolve the two constructor parameters independently, each by its own
    // type.
    viewModel { AddChildViewModel(get(), get()) }
    viewModel { EmailVerificationViewModel(get()) }
    viewModel { ControlSettingsViewModel(get()) }
    viewModel { MainActivityViewModel(get()) }
    viewModel { FeedBackViewModel(get()) }
    viewModel { HelpViewModel() }
    viewModel { ChildProfileViewModel(get(), get()) }
    viewModel { BlockAppViewModel(get()) }
    viewModel { ChildActivityReportViewModel(get()) }
    viewModel { ProfileViewModel(get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    viewModel { ProgressViewModel(get()) }
    viewModel { UpdateEyeRecordViewModel(get()) }
    viewModel { ScheduleViewModel(get()) }
    viewModel { AddEditScheduleViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
}
