/*
 * Tells Koin how to build each screen's view model, so activities and fragments can ask for one by
 * type instead of calling its constructor. Each lambda runs only when a view model is requested,
 * and each get() inside it looks up the type of the matching constructor parameter among the
 * definitions loaded with this module. The module defines no repositories or other services
 * itself. It must be loaded together with modules that define every type the get() calls need, or
 * the lookup fails when that screen's view model is first created.
 */
package co.welvanix.koin

import co.welvanix.ui.addChild.AddChildViewModel
import co.welvanix.ui.blockAppSettings.BlockAppViewModel
import co.welvanix.ui.changePassword.ChangePasswordViewModel
import co.welvanix.ui.childActivity.ChildActivityReportViewModel
import co.welvanix.ui.childActivity.ChildReportViewModel
import co.welvanix.ui.childHome.ChildHomeViewModel
import co.welvanix.ui.childHome.profileFragment.ChildModeProfileViewModel
import co.welvanix.ui.childHome.shoppingFragment.ShoppingFragmentViewModel
import co.welvanix.ui.childMode.ChildModeViewModel
import co.welvanix.ui.childTour.ChildTourViewModel
import co.welvanix.ui.childTutorial.TutorialMainViewModel
import co.welvanix.ui.childTutorial.distance.DistanceViewModel
import co.welvanix.ui.childTutorial.eyeBreak.EyeBreakViewModel
import co.welvanix.ui.childTutorial.posture.PostureViewModel
import co.welvanix.ui.childTutorial.reward.TutorialRewardViewModel
import co.welvanix.ui.childTutorial.shop.ShopTutorialViewModel
import co.welvanix.ui.controlSettings.ControlSettingsViewModel
import co.welvanix.ui.emailVerification.EmailVerificationViewModel
import co.welvanix.ui.eyeCheckSummary.ProgressViewModel
import co.welvanix.ui.eyeCheckSummary.UpdateEyeRecordViewModel
import co.welvanix.ui.feedBack.FeedBackViewModel
import co.welvanix.ui.forgotPwd.ForgotPasswordViewModel
import co.welvanix.ui.help.HelpViewModel
import co.welvanix.ui.home.MainActivityViewModel
import co.welvanix.ui.home.childCardProfileFragment.ChildProfileCardViewModel
import co.welvanix.ui.home.childProfileFragment.ChildProfileViewModel
import co.welvanix.ui.home.discoveryFragment.DiscoveryViewModel
import co.welvanix.ui.home.startChild.StartChildViewModel
import co.welvanix.ui.login.LoginViewModel
import co.welvanix.ui.manageSchedule.AddEditScheduleViewModel
import co.welvanix.ui.manageSchedule.ScheduleViewModel
import co.welvanix.ui.notification.NotificationViewModel
import co.welvanix.ui.onBoarding.OnBoardingViewModel
import co.welvanix.ui.planoshop.ShopViewModel
import co.welvanix.ui.planoshop.cartDetail.CartViewModel
import co.welvanix.ui.planoshop.childRequest.ChildReqViewModel
import co.welvanix.ui.planoshop.orderHistory.OrderViewModel
import co.welvanix.ui.planoshop.productdetail.ProductDetailViewModel
import co.welvanix.ui.pointsTour.PointsTourViewModel
import co.welvanix.ui.profileDetails.ProfileViewModel
import co.welvanix.ui.register.RegistrationViewModel
import co.welvanix.ui.resetChild.ResetChildViewModel
import co.welvanix.ui.search.SearchViewModel
import co.welvanix.ui.settings.PlaceholderViewModel
import co.welvanix.ui.settings.SettingsViewModel
import co.welvanix.ui.shop.addShippingAddress.AddAddressViewModel
import co.welvanix.ui.shop.cardDetails.CardViewModel
import co.welvanix.ui.shop.chooseCountryState.ShopSearchViewModel
import co.welvanix.ui.signOut.SignOutViewModel
import co.welvanix.ui.splash.SplashViewModel
import co.welvanix.ui.startChildMode.StartChildModeViewModel
import co.welvanix.ui.userSelection.UserSelectionViewModel
import co.welvanix.ui.verifyOtp.VerifyOTPViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Each entry is registered as a factory definition on the root scope and flagged as a view model.
val viewModelModule = module {
  // A single get() resolves the one constructor parameter, and its type is inferred from that
  // parameter. If a constructor's parameter types change, a different definition is looked up with
  // no edit here.
  viewModel { SplashViewModel(get()) }
  // Constructors with no arguments take nothing from the graph, so entries like this cannot fail
  // on a missing definition.
  viewModel { OnBoardingViewModel() }
  // With several get() calls, each one is resolved on its own by its parameter's type, so two
  // parameters of the same type receive the same definition. Adding a constructor parameter means
  // adding a get() in the matching position.
  viewModel { LoginViewModel(get(), get()) }
  viewModel { UserSelectionViewModel(get(), get()) }
  viewModel { ForgotPasswordViewModel(get(), get()) }
  viewModel { RegistrationViewModel(get(), get()) }
  viewModel { SearchViewModel(get()) }
  viewModel { VerifyOTPViewModel(get()) }
  viewModel { StartChildViewModel(get(), get()) }
  viewModel { SignOutViewModel(get()) }
  viewModel { SettingsViewModel(get()) }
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
  viewModel { ChildModeViewModel(get()) }
  viewModel { PointsTourViewModel() }
  viewModel { ChildTourViewModel() }
  viewModel { StartChildModeViewModel(get()) }
  viewModel { ResetChildViewModel(get()) }
  viewModel { ShopSearchViewModel(get()) }
  viewModel { ShopViewModel(get()) }
  viewModel { ProductDetailViewModel(get()) }
  viewModel { CartViewModel(get()) }
  viewModel { OrderViewModel(get()) }
  viewModel { CardViewModel(get()) }
  viewModel { ChildReqViewModel(get()) }
  viewModel { AddAddressViewModel(get()) }
  viewModel { TutorialMainViewModel(get()) }
  viewModel { DistanceViewModel(get()) }
  viewModel { PostureViewModel(get()) }
  viewModel { EyeBreakViewModel(get()) }
  viewModel { ShopTutorialViewModel(get(), get()) }
  viewModel { TutorialRewardViewModel(get()) }
  // Three dependencies are resolved here, so this view model can be created only if all three
  // types are defined in the loaded modules.
  viewModel { ChildProfileCardViewModel(get(), get(), get()) }
  viewModel { ChildHomeViewModel(get()) }
  viewModel { ChildModeProfileViewModel(get(), get(), get()) }
  viewModel { ShoppingFragmentViewModel() }
  viewModel { PlaceholderViewModel() }
  viewModel { DiscoveryViewModel(get()) }
  // To add a view model, append an entry with one get() per constructor parameter. Where it sits
  // in this list does not matter, because definitions are looked up by type, not by order.
  viewModel { ChildReportViewModel() }
}
