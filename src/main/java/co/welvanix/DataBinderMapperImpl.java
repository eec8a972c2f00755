/*
 * Builds data bindings for inflated layouts in two steps. A static table turns each R.layout id
 * into a dense index from 1 to 210. getDataBinder then uses that index to pick one of five range
 * methods. Each range method matches the root view's tag string to decide which binding class fits
 * the exact resource variant that was inflated (plain, hdpi, xhdpi, xxhdpi, sw600dp, land or
 * sw600dp-land). getLayoutId works in the other direction: it turns a tag back into a layout id by
 * reflection on R.layout and accepts it only if the table holds that id. The table is filled once
 * in the static initializer, which the language runs before any method can read it, and it is only
 * read after that.
 */
package co.welvanix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.welvanix.binding.StartChildBinding2;
import co.welvanix.binding.FragmentAddChildBinding;
import co.welvanix.binding.AddChildBinding4;
import co.welvanix.binding.AddChildBinding2;
import co.welvanix.binding.AddChildBinding5;
import co.welvanix.binding.AddChildBinding3;
import co.welvanix.binding.AddEditScheduleBinding6;
import co.welvanix.binding.ChildModeBinding6;
import co.welvanix.binding.BlockAppBinding2;
import co.welvanix.binding.BlockAppSettingsBindingImpl;
import co.welvanix.binding.BlockAppsBinding;
import co.welvanix.binding.BlockAppBinding3;
import co.welvanix.binding.BlockAppBindingImpl;
import co.welvanix.binding.CardDetailsBinding4;
import co.welvanix.binding.CardDetailsBinding7;
import co.welvanix.binding.CartDetailBinding;
import co.welvanix.binding.ChildLoginBinding;
import co.welvanix.binding.CardDetailsBinding2;
import co.welvanix.binding.ChildHomeBinding5;
import co.welvanix.binding.ChildModeFragmentBinding;
import co.welvanix.binding.ChildModeFragmentBinding3;
import co.welvanix.binding.ChildModeFragmentBinding4;
import co.welvanix.binding.ChildModeBinding2;
import co.welvanix.binding.ChildModeFragmentBinding2;
import co.welvanix.binding.ChildActivityReportBinding3;
import co.welvanix.binding.ChildRequestBinding2;
import co.welvanix.binding.ChildRequestBinding4;
import co.welvanix.binding.ShopBindingImpl;
import co.welvanix.binding.ChildTourFragmentBinding;
import co.welvanix.binding.ChildTourButtonBinding2;
import co.welvanix.binding.ChildTourButtonBinding;
import co.welvanix.binding.ChildTourItemBinding4;
import co.welvanix.binding.ChildTourFirstBinding;
import co.welvanix.binding.ChildTourItemBinding5;
import co.welvanix.binding.ChildTourStepBinding;
import co.welvanix.binding.ChildTourBinding2;
import co.welvanix.binding.ChildTourBinding;
import co.welvanix.binding.ChildTourBinding5;
import co.welvanix.binding.ChildTourBinding4;
import co.welvanix.binding.ChildTourItemBinding;
import co.welvanix.binding.ChildTourItemBinding2;
import co.welvanix.binding.ChildTourBinding8;
import co.welvanix.binding.ChildTourBinding9;
import co.welvanix.binding.ChildTourBinding7;
import co.welvanix.binding.ChildTourItemBinding3;
import co.welvanix.binding.ChildTourBinding11;
import co.welvanix.binding.ChildTourBinding13;
import co.welvanix.binding.ChildTourBindingImpl;
import co.welvanix.binding.ChildTourBinding12;
import co.welvanix.binding.ChildTourImageBinding;
import co.welvanix.binding.ChildTourSecondBinding;
import co.welvanix.binding.ChildTourOptionBinding;
import co.welvanix.binding.ChildTourButtonTwoBinding;
import co.welvanix.binding.ConfirmBindingImpl;
import co.welvanix.binding.ControlSettingsBinding3;
import co.welvanix.binding.ControlSettingsBinding2;
import co.welvanix.binding.ControlSettingsFragmentBinding;
import co.welvanix.binding.ControlSettingsBinding5;
import co.welvanix.binding.ControlSettingsBinding4;
import co.welvanix.binding.SignOutDialogBinding;
import co.welvanix.binding.SignOutBinding;
import co.welvanix.binding.SignOutBinding2;
import co.welvanix.binding.SignOutBinding3;
import co.welvanix.binding.LogoutDialogBinding;
import co.welvanix.binding.LogoutDialogBinding2;
import co.welvanix.binding.EyeBreakBinding2;
import co.welvanix.binding.EyeBreakBindingImpl;
import co.welvanix.binding.EyeBreakBinding3;
import co.welvanix.binding.ChildProfileBinding7;
import co.welvanix.binding.EyeCheckSummaryBinding3;
import co.welvanix.binding.ForgotPasswordBinding;
import co.welvanix.binding.ForgotPasswordBinding2;
import co.welvanix.binding.FragmentForgotPasswordBinding;
import co.welvanix.binding.ForgotPasswordBinding3;
import co.welvanix.binding.ForgotPasswordBindingImpl;
import co.welvanix.binding.TourIntroBinding2;
import co.welvanix.binding.OnboardingPagerBinding;
import co.welvanix.binding.HelpFragmentBinding;
import co.welvanix.binding.HelpBinding2;
import co.welvanix.binding.ControlItemBinding;
import co.welvanix.binding.ControlSettingsBinding7;
import co.welvanix.binding.ControlTitleBinding;
import co.welvanix.binding.StartChildBindingImpl;
import co.welvanix.binding.ActivityLoginBinding;
import co.welvanix.binding.LoginBinding4;
import co.welvanix.binding.LoginBinding3;
import co.welvanix.binding.LoginFragmentBinding2;
import co.welvanix.binding.LoginFragmentBinding;
import co.welvanix.binding.MainActivityBinding3;
import co.welvanix.binding.MainActivityBinding2;
import co.welvanix.binding.MainActivityBindingImpl2;
import co.welvanix.binding.MainActivityBinding;
import co.welvanix.binding.LogoutConfirmBinding;
import co.welvanix.binding.NotificationFragmentBinding;
import co.welvanix.binding.NotificationsBinding;
import co.welvanix.binding.OnboardingBinding;
import co.welvanix.binding.OnBoardingBinding4;
import co.welvanix.binding.OnBoardingBinding3;
import co.welvanix.binding.OnBoardingBinding2;
import co.welvanix.binding.OnBoardingBinding5;
import co.welvanix.binding.OrderDetailBinding2;
import co.welvanix.binding.OrderHistoryBindingImpl;
import co.welvanix.binding.CardDetailsBinding5;
import co.welvanix.binding.StartChildModeBinding2;
import co.welvanix.binding.PostureBinding;
import co.welvanix.binding.PostureBindingImpl;
import co.welvanix.binding.PostureFragmentBinding2;
import co.welvanix.binding.FragmentPostureBinding;
import co.welvanix.binding.PostureBinding2;
import co.welvanix.binding.ProductDetailBinding2;
import co.welvanix.binding.ProfileDetailsBinding2;
import co.welvanix.binding.ProfileDetailsBinding6;
import co.welvanix.binding.ProfileDetailsBinding3;
import co.welvanix.binding.ProfileDetailsBinding4;
import co.welvanix.binding.ProfileDetailsBinding5;
import co.welvanix.binding.RegistrationBinding2;
import co.welvanix.binding.RegistrationBinding4;
import co.welvanix.binding.RegistrationBinding6;
import co.welvanix.binding.RegistrationBinding5;
import co.welvanix.binding.RegistrationBinding3;
import co.welvanix.binding.ChangePasswordBinding2;
import co.welvanix.binding.ChangePasswordBinding3;
import co.welvanix.binding.ChangePasswordBinding4;
import co.welvanix.binding.ChangePasswordBindingImpl;
import co.welvanix.binding.ChangePasswordBinding5;
import co.welvanix.binding.ResetChildBindingImpl;
import co.welvanix.binding.ResetChildFragmentBinding;
import co.welvanix.binding.FragmentResetChildBinding;
import co.welvanix.binding.ResetChildBinding;
import co.welvanix.binding.DistanceBinding3;
import co.welvanix.binding.DistanceTutorialBinding;
import co.welvanix.binding.DistanceBinding4;
import co.welvanix.binding.DistanceBinding2;
import co.welvanix.binding.DistanceTutorialBinding2;
import co.welvanix.binding.ScheduleBinding3;
import co.welvanix.binding.ManageScheduleBinding2;
import co.welvanix.binding.ScheduleBinding2;
import co.welvanix.binding.ScheduleBinding;
import co.welvanix.binding.ManageScheduleBinding3;
import co.welvanix.binding.SearchBinding3;
import co.welvanix.binding.SearchBindingImpl;
import co.welvanix.binding.SearchBinding5;
import co.welvanix.binding.SearchBinding2;
import co.welvanix.binding.SearchBinding4;
import co.welvanix.binding.ShopSearchBinding2;
import co.welvanix.binding.ChildSearchBinding;
import co.welvanix.binding.FragmentShopBinding;
import co.welvanix.binding.TutorialRewardBinding;
import co.welvanix.binding.ShopTutorialBinding2;
import co.welvanix.binding.ShopTutorialBinding4;
import co.welvanix.binding.ShopTutorialBinding6;
import co.welvanix.binding.ShopTutorialBinding8;
import co.welvanix.binding.ConfirmSignOutBinding;
import co.welvanix.binding.SplashBinding;
import co.welvanix.binding.IntroBinding;
import co.welvanix.binding.PlanoItemBinding;
import co.welvanix.binding.HeaderBinding;
import co.welvanix.binding.ChildModeBinding9;
import co.welvanix.binding.VerifyAccountBinding;
import co.welvanix.binding.ActivityTourBinding;
import co.welvanix.binding.TutorialMainBinding3;
import co.welvanix.binding.TutorialMainBinding;
import co.welvanix.binding.ChildTutorialMainBinding;
import co.welvanix.binding.TutorialMainBindingImpl;
import co.welvanix.binding.TutorialMainBinding4;
import co.welvanix.binding.TutorialRewardBinding6;
import co.welvanix.binding.TutorialRewardBinding5;
import co.welvanix.binding.TutorialRewardBinding3;
import co.welvanix.binding.TutorialRewardBinding7;
import co.welvanix.binding.TutorialRewardBinding4;
import co.welvanix.binding.TutorialRewardBinding9;
import co.welvanix.binding.TutorialRewardBinding13;
import co.welvanix.binding.TutorialRewardBinding10;
import co.welvanix.binding.TutorialRewardBinding12;
import co.welvanix.binding.TutorialRewardBinding11;
import co.welvanix.binding.AccessDeniedBinding;
import co.welvanix.binding.EyeRecordSummaryBinding2;
import co.welvanix.binding.UserSelectionBinding6;
import co.welvanix.binding.UserSelectionBindingImpl;
import co.welvanix.binding.ActivityUserSelectionSw600dpBinding;
import co.welvanix.binding.UserSelectionBinding4;
import co.welvanix.binding.UserSelectionBinding5;
import co.welvanix.binding.EmailVerificationBinding6;
import co.welvanix.binding.EmailVerificationBinding3;
import co.welvanix.binding.EmailVerificationBinding4;
import co.welvanix.binding.EmailVerificationBinding2;
import co.welvanix.binding.EmailVerificationBinding;
import co.welvanix.binding.VerifyOtpBinding2;
import co.welvanix.binding.MainActivityBinding11;
import co.welvanix.binding.MainActivityBinding7;
import co.welvanix.binding.MainActivityBinding10;
import co.welvanix.binding.MainActivityBinding9;
import co.welvanix.binding.MainActivityBinding8;
import co.welvanix.binding.MainActivityBindingImpl;
import co.welvanix.binding.MainMenuBinding;
import co.welvanix.binding.MainMenuBinding2;
import co.welvanix.binding.MainActivityBinding14;
import co.welvanix.binding.MainActivityBinding13;
import co.welvanix.binding.OkayDialogBinding2;
import co.welvanix.binding.OkayDialogBinding;
import co.welvanix.binding.MainNavBinding;
import co.welvanix.binding.MainNavBindingImpl;
import co.welvanix.binding.MainNavigationBindingImpl;
import co.welvanix.binding.MainActivityBinding15;
import co.welvanix.binding.MainNavigationBinding;
import co.welvanix.binding.EyeCheckProgressBinding;
import co.welvanix.binding.AddEditScheduleBinding2;
import co.welvanix.binding.AddEditScheduleContentBinding;
import co.welvanix.binding.AddEditScheduleBinding3;
import co.welvanix.binding.BottomSheetAddScheduleXhdpiBinding;
import co.welvanix.binding.AddEditScheduleBinding4;
import co.welvanix.binding.UserSelectionBinding2;
import co.welvanix.binding.ShopBinding4;
import co.welvanix.binding.AddShippingAddressBinding;
import co.welvanix.binding.StartChildBinding7;
import co.welvanix.binding.StartChildBindingImpl2;
import co.welvanix.binding.StartChildBinding5;
import co.welvanix.binding.StartChildBinding8;
import co.welvanix.binding.StartChildBinding6;
import co.welvanix.binding.TutorialItemBindingImpl;
import co.welvanix.binding.ChildModeProfileBinding21;
import co.welvanix.binding.ChildProfileBindingImpl;
import co.welvanix.binding.ChildHomeBinding2;
import co.welvanix.binding.ChildHomeBinding6;
import co.welvanix.binding.ChildHomeFragmentBinding;
import co.welvanix.binding.ContentMainBinding;
import co.welvanix.binding.UpdateEyeRecordBinding2;
import co.welvanix.binding.DialogStepBinding3;
import co.welvanix.binding.DialogStepBinding2;
import co.welvanix.binding.DialogStepBinding;
import co.welvanix.binding.InfoDialogBinding2;
import co.welvanix.binding.InfoDialogBinding;
import co.welvanix.binding.CloseDialogBinding2;
import co.welvanix.binding.TextDialogBinding;
import co.welvanix.binding.ChildModeProfileBindingImpl;
import co.welvanix.binding.DialogButtonBindingImpl;
import co.welvanix.binding.SmilieDialogBinding;
import co.welvanix.binding.ComeTomorrowBindingImpl;
import co.welvanix.binding.DialogNextButtonBinding;
import co.welvanix.binding.DialogComeBackTomorrowHdpiBinding;
import co.welvanix.binding.DialogSmilieBinding;
import co.welvanix.binding.CloseDialogBinding;
import co.welvanix.binding.DialogCloseBinding2;
import co.welvanix.binding.DialogCloseBinding3;
import co.welvanix.binding.DialogCloseBinding4;
import co.welvanix.binding.ChildModeProfileBinding4;
import co.welvanix.binding.DialogPasswordBinding;
import co.welvanix.binding.PasswordDialogBinding;
import co.welvanix.binding.PasswordDialogBinding4;
import co.welvanix.binding.DialogBinding3;
import co.welvanix.binding.PasswordDialogBinding3;
import co.welvanix.binding.PasswordDialogBinding2;
import co.welvanix.binding.LoginBinding;
import co.welvanix.binding.SmileyDialogBinding;
import co.welvanix.binding.LoginDialogBindingImpl;
import co.welvanix.binding.DialogActionsBinding;
import co.welvanix.binding.PasswordDialogBindingImpl;
import co.welvanix.binding.DialogDeviceLockedSw600dpLandBinding;
import co.welvanix.binding.PasswordDialogBinding5;
import co.welvanix.binding.EyeBreakDialogBinding;
import co.welvanix.binding.DialogCloseBinding;
import co.welvanix.binding.DialogNextBinding2;
import co.welvanix.binding.DialogResultBinding;
import co.welvanix.binding.DialogResultBinding2;
import co.welvanix.binding.CrateDialogBinding3;
import co.welvanix.binding.DialogGoodDistanceBinding;
import co.welvanix.binding.PostureGuideBinding;
import co.welvanix.binding.PosturePageBinding;
import co.welvanix.binding.CrateDialogBinding5;
import co.welvanix.binding.CrateDialogBinding4;
import co.welvanix.binding.PostureBinding3;
import co.welvanix.binding.PostureGuideBinding2;
import co.welvanix.binding.ScreenTimeBinding;
import co.welvanix.binding.ScreenTimeBindingImpl;
import co.welvanix.binding.CrateCloseBinding;
import co.welvanix.binding.CrateDialogBindingImpl;
import co.welvanix.binding.DialogCloseAltBinding;
import co.welvanix.binding.CloseDialogBinding3;
import co.welvanix.binding.DialogNextBinding;
import co.welvanix.binding.ScoreDialogBinding;
import co.welvanix.binding.DialogSignOutBinding2;
import co.welvanix.binding.ScoreDialogBinding2;
import co.welvanix.binding.DialogSignOutBinding;
import co.welvanix.binding.DialogScoreBinding;
import co.welvanix.binding.DialogNewScreenTimeRewardSw600dpLandBinding;
import co.welvanix.binding.ResultBinding;
import co.welvanix.binding.OpenBoxDialogBinding;
import co.welvanix.binding.ItemBinding;
import co.welvanix.binding.GameRewardBinding;
import co.welvanix.binding.OpenBoxDialogBinding2;
import co.welvanix.binding.OpenBoxDialogBinding3;
import co.welvanix.binding.DialogNextBinding3;
import co.welvanix.binding.DialogCloseBinding5;
import co.welvanix.binding.CloseDialogBindingImpl;
import co.welvanix.binding.DialogSpectacleGuideBinding;
import co.welvanix.binding.ChildModeProfileBinding20;
import co.welvanix.binding.ChildProfileDialogBinding;
import co.welvanix.binding.ChildModeProfileBinding;
import co.welvanix.binding.ChildModeProfileBinding22;
import co.welvanix.binding.CrateDialogBinding2;
import co.welvanix.binding.CrateDialogBinding;
import co.welvanix.binding.DialogCrateBinding2;
import co.welvanix.binding.DialogCrateBinding;
import co.welvanix.binding.ChildModeBinding8;
import co.welvanix.binding.ChildTimeBinding;
import co.welvanix.binding.ChildModeBinding3;
import co.welvanix.binding.ChildModeBinding7;
import co.welvanix.binding.ChildModeBinding4;
import co.welvanix.binding.FragmentChildModeProfileBindingImpl;
import co.welvanix.binding.ChildModeProfileBinding15;
import co.welvanix.binding.ChildModeProfileBinding9;
import co.welvanix.binding.ChildModeProfileBinding11;
import co.welvanix.binding.ChildModeProfileBinding13;
import co.welvanix.binding.ChildModeBinding13;
import co.welvanix.binding.ChildModeBinding12;
import co.welvanix.binding.ChildModeBinding14;
import co.welvanix.binding.ChildModeBinding11;
import co.welvanix.binding.FragmentChildModeScreentimerGuideBinding;
import co.welvanix.binding.ChildProfileCardBindingImpl;
import co.welvanix.binding.ChildProfileCardBinding4;
import co.welvanix.binding.ChildHomeCardBinding;
import co.welvanix.binding.ChildProfileCardBinding;
import co.welvanix.binding.ChildProfileFragmentBinding;
import co.welvanix.binding.ShopBinding2;
import co.welvanix.binding.AnimationIntroBinding;
import co.welvanix.binding.AnimationIntroBinding2;
import co.welvanix.binding.TutorialBinding;
import co.welvanix.binding.ItemAnimationBindingImpl;
import co.welvanix.binding.PointsTourItemBinding8;
import co.welvanix.binding.PointsTourItemBinding7;
import co.welvanix.binding.PointsTourCratesBindingImpl;
import co.welvanix.binding.PointsTourItemBinding9;
import co.welvanix.binding.PointsTourBinding13;
import co.welvanix.binding.FragmentCrateTutorial2HdpiBinding;
import co.welvanix.binding.PointsTourBinding14;
import co.welvanix.binding.PointsTourBinding15;
import co.welvanix.binding.PointsTourStepBinding;
import co.welvanix.binding.PointsTourItemBinding;
import co.welvanix.binding.PointsTourStepBinding2;
import co.welvanix.binding.PointsTourItemBinding2;
import co.welvanix.binding.ChartLayoutBinding5;
import co.welvanix.binding.PointsTourBinding2;
import co.welvanix.binding.PointsTourItemBinding3;
import co.welvanix.binding.FragmentCrateTutorial4Sw600dpBinding;
import co.welvanix.binding.PointsTourItemBinding6;
import co.welvanix.binding.FragmentCrateTutorial5Sw600dpBinding;
import co.welvanix.binding.PointsTourItemBinding5;
import co.welvanix.binding.PointsTourBinding7;
import co.welvanix.binding.ChildActivityReportBinding5;
import co.welvanix.binding.ChildActivityReportBinding6;
import co.welvanix.binding.ChildSwipeBinding2;
import co.welvanix.binding.FragmentDailyResetSw600dpBinding;
import co.welvanix.binding.ChildModeSeekBindingImpl;
import co.welvanix.binding.ChildSwipeBinding;
import co.welvanix.binding.ChildReportBinding3;
import co.welvanix.binding.ChildActivityReportBinding;
import co.welvanix.binding.ReportChartBinding;
import co.welvanix.binding.DiscoveryBindingImpl;
import co.welvanix.binding.ChildProfileBinding4;
import co.welvanix.binding.ChildProfileFragmentBinding3;
import co.welvanix.binding.ChildProfileBinding5;
import co.welvanix.binding.ChildProfileFragmentBinding4;
import co.welvanix.binding.ProfileBinding;
import co.welvanix.binding.FragmentFeedbackSw600dpBinding;
import co.welvanix.binding.FragmentFeedbackBinding;
import co.welvanix.binding.FragmentFeedbackHdpiBinding;
import co.welvanix.binding.FragmentFeedbackXxhdpiBinding;
import co.welvanix.binding.FragmentFeedbackXhdpiBinding;
import co.welvanix.binding.PointsTourShopBindingImpl;
import co.welvanix.binding.PointsTourItemBinding10;
import co.welvanix.binding.PointsTourBinding12;
import co.welvanix.binding.PointsTourBinding11;
import co.welvanix.binding.PointsTourBinding;
import co.welvanix.binding.SpaceTourBinding;
import co.welvanix.binding.ShipScreenBinding;
import co.welvanix.binding.PointsTourSkyBinding;
import co.welvanix.binding.PointsTourBinding4;
import co.welvanix.binding.PointsTourBinding5;
import co.welvanix.binding.PointsTourBinding3;
import co.welvanix.binding.SkyAnimationBinding;
import co.welvanix.binding.FragmentGoldTutorial3Sw600dpBinding;
import co.welvanix.binding.PointsTourBindingImpl;
import co.welvanix.binding.PointsTourBinding9;
import co.welvanix.binding.PointsTourBinding8;
import co.welvanix.binding.PointsTourHeaderBinding;
import co.welvanix.binding.PointsTourItemBinding4;
import co.welvanix.binding.PointsTourBinding10;
import co.welvanix.binding.FragmentGoldTutorial5Sw600dpBinding;
import co.welvanix.binding.FragmentGoldTutorial5HdpiBinding;
import co.welvanix.binding.FragmentGoldTutorial5Binding;
import co.welvanix.binding.PinchTutorialBinding3;
import co.welvanix.binding.PinchHintBinding2;
import co.welvanix.binding.PinchTutorialBinding2;
import co.welvanix.binding.PinchTutorialBinding;
import co.welvanix.binding.PinchHintCardBinding;
import co.welvanix.binding.PointsTourIntroBinding;
import co.welvanix.binding.PinchTourBinding;
import co.welvanix.binding.TourIntroBinding;
import co.welvanix.binding.PinchHintBinding;
import co.welvanix.binding.TourIntroBinding4;
import co.welvanix.binding.PointsTourSceneBinding;
import co.welvanix.binding.TourStartBinding2;
import co.welvanix.binding.TourIntroBinding3;
import co.welvanix.binding.PinchTourBinding2;
import co.welvanix.binding.TourStartBinding;
import co.welvanix.binding.FragmentGuideThreeHdpiBinding;
import co.welvanix.binding.IntroTourBinding2;
import co.welvanix.binding.IntroTourBinding;
import co.welvanix.binding.FragmentGuideTwoSw600dpBinding;
import co.welvanix.binding.TourIntroBindingImpl;
import co.welvanix.binding.PinchTourBinding3;
import co.welvanix.binding.ChildModeBinding10;
import co.welvanix.binding.SignInCardBinding;
import co.welvanix.binding.NotificationFragmentBinding2;
import co.welvanix.binding.LottieGuideBinding2;
import co.welvanix.binding.TitleAnimationBinding2;
import co.welvanix.binding.LottieHeaderBinding;
import co.welvanix.binding.TitleAnimationBinding;
import co.welvanix.binding.FragmentOnboarding5Binding;
import co.welvanix.binding.SettingsBinding;
import co.welvanix.binding.SettingsFragmentBinding;
import co.welvanix.binding.SettingsBinding2;
import co.welvanix.binding.ShopFragmentBinding;
import co.welvanix.binding.ChildActivityReportBindingImpl;
import co.welvanix.binding.ChildActivityReportBindingImpl2;
import co.welvanix.binding.ChildReportBinding;
import co.welvanix.binding.ChildReportBinding2;
import co.welvanix.binding.ChildActivityReportBinding7;
import co.welvanix.binding.ChildProfileCardBinding20;
import co.welvanix.binding.ChildCardProfileBinding;
import co.welvanix.binding.ChildCardItemBinding;
import co.welvanix.binding.ChildProfileCardBinding18;
import co.welvanix.binding.ChildProfileCardBinding2;
import co.welvanix.binding.ItemShippingAddressBinding;
import co.welvanix.binding.PlanoShopItemBinding2;
import co.welvanix.binding.ProductItemBinding;
import co.welvanix.binding.CartAddressBinding;
import co.welvanix.binding.ChildChallengeCardBinding;
import co.welvanix.binding.PostureChallengeBinding;
import co.welvanix.binding.ChildModeProfileBinding10;
import co.welvanix.binding.ChildModeProfileBinding14;
import co.welvanix.binding.PostureReportCardBinding;
import co.welvanix.binding.ChildProfileBinding8;
import co.welvanix.binding.ScreenTimeReportBinding;
import co.welvanix.binding.ChildModeProfileBinding23;
import co.welvanix.binding.ChildProfileCardBinding5;
import co.welvanix.binding.ChildProfileItemBinding2;
import co.welvanix.binding.ChildProfileCardBinding3;
import co.welvanix.binding.ItemChildProfileXxhdpiBinding;
import co.welvanix.binding.ChildCardSelectionBinding;
import co.welvanix.binding.ChildModeProfileBinding3;
import co.welvanix.binding.ChildProfileCardBinding7;
import co.welvanix.binding.ChildProfileCardBinding8;
import co.welvanix.binding.ChildProfileCardBinding10;
import co.welvanix.binding.ChildProfileCardBinding12;
import co.welvanix.binding.ChildProfileCardBinding14;
import co.welvanix.binding.ChildProfileCardBinding16;
import co.welvanix.binding.DiscoveryCardBinding;
import co.welvanix.binding.EyeCheckSummaryBinding4;
import co.welvanix.binding.ItemEyeRecordList2Binding;
import co.welvanix.binding.ChildNameBinding;
import co.welvanix.binding.OnBoardingBinding;
import co.welvanix.binding.OnBoardingItemBinding2;
import co.welvanix.binding.OnBoardingItemBinding4;
import co.welvanix.binding.ItemOnBoardingSw600dpBinding;
import co.welvanix.binding.OnBoardingItemBinding3;
import co.welvanix.binding.ProductDetailPriceBinding;
import co.welvanix.binding.CategoryItemBinding;
import co.welvanix.binding.ShopItemBindingImpl;
import co.welvanix.binding.ShopProductItemBinding;
import co.welvanix.binding.ProductItemBindingImpl;
import co.welvanix.binding.ShopItemBinding4;
import co.welvanix.binding.ShopItemBinding3;
import co.welvanix.binding.CitySearchItemBinding;
import co.welvanix.binding.SearchLocationBinding2;
import co.welvanix.binding.CityCountryItemBinding;
import co.welvanix.binding.CityCountryBinding;
import co.welvanix.binding.SearchLocationBinding;
import co.welvanix.binding.ShopCountryItemBinding;
import co.welvanix.binding.ResultDialogBinding2;
import co.welvanix.binding.ScreenResultBinding;
import co.welvanix.binding.ResultScreenBinding2;
import co.welvanix.binding.ResultDialogBinding;
import co.welvanix.binding.StatusDialogBinding;
import co.welvanix.binding.ResultScreenBinding;
import co.welvanix.binding.LayoutScheduleBlockSw600dpLandBinding;
import co.welvanix.binding.BlockAppItemBinding3;
import co.welvanix.binding.BlockAppItemBinding4;
import co.welvanix.binding.BlockAppItemBinding5;
import co.welvanix.binding.BlockAppItemBinding2;
import co.welvanix.binding.BlockAppItemBinding;
import co.welvanix.binding.ScheduleItemBinding;
import co.welvanix.binding.ScheduleItemBinding3;
import co.welvanix.binding.ScheduleItemBindingImpl;
import co.welvanix.binding.AddEditScheduleBinding8;
import co.welvanix.binding.ScheduleDayBinding;
import co.welvanix.binding.ShopItemBinding6;
import co.welvanix.binding.ShopItemBinding5;
import co.welvanix.binding.ListItemChildBottomSheetBinding;
import co.welvanix.binding.ChildProfileBinding2;
import co.welvanix.binding.ChildProfileItemBinding;
import co.welvanix.binding.ChildProfileBinding3;
import co.welvanix.binding.ChildProfileBinding;
import co.welvanix.binding.ChildProfileFragmentBinding2;
import co.welvanix.binding.PlanoShopItemBinding;
import co.welvanix.binding.RewardItemBinding;
import co.welvanix.binding.ControlSettingsBinding6;
import co.welvanix.binding.SettingsItemBinding2;
import co.welvanix.binding.NotificationItemBinding;
import co.welvanix.binding.NotificationItemBindingImpl;
import co.welvanix.binding.OrderItemBindingImpl;
import co.welvanix.binding.OrderItemBinding;
import co.welvanix.binding.ScheduleItemBinding6;
import co.welvanix.binding.ScheduleDayItemBinding;
import co.welvanix.binding.ScheduleItemBinding5;
import co.welvanix.binding.ManageScheduleBinding4;
import co.welvanix.binding.ScheduleItemBinding4;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a layout takes three pieces that must agree: a put in the static block, a case in the
 * range method that (index - 1) / 50 selects, and one tag test per resource directory that holds
 * the layout. If any piece is missing, the lookup returns 0, the dispatch returns null, or the tag
 * check throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal indices 1..210.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(210);

  static {
    // SparseIntArray.get returns 0 for a key it does not hold, so indices start at 1 and 0 is kept
    // free to mean "not a layout of this mapper". Both getLayoutId and getDataBinder test for a
    // value above 0. Each put uses a different R.layout field, so no entry overwrites another. The
    // order of the puts does not affect lookup, because the array keeps its keys sorted.
    layoutIdLookup.put(R.layout.active_start_child_dialog, 1);
    layoutIdLookup.put(R.layout.activity_add_child, 2);
    layoutIdLookup.put(R.layout.activity_add_schedule, 3);
    layoutIdLookup.put(R.layout.activity_behaviour_mode, 4);
    layoutIdLookup.put(R.layout.activity_block_app, 5);
    layoutIdLookup.put(R.layout.activity_card, 6);
    layoutIdLookup.put(R.layout.activity_card_details, 7);
    layoutIdLookup.put(R.layout.activity_cart, 8);
    layoutIdLookup.put(R.layout.activity_change_password_success, 9);
    layoutIdLookup.put(R.layout.activity_child_confirmation, 10);
    layoutIdLookup.put(R.layout.activity_child_home_screen, 11);
    layoutIdLookup.put(R.layout.activity_child_mode_revamp, 12);
    layoutIdLookup.put(R.layout.activity_child_report2, 13);
    layoutIdLookup.put(R.layout.activity_child_request, 14);
    layoutIdLookup.put(R.layout.activity_child_reward, 15);
    layoutIdLookup.put(R.layout.activity_child_shop, 16);
    layoutIdLookup.put(R.layout.activity_child_tour, 17);
    layoutIdLookup.put(R.layout.activity_child_tour1, 18);
    layoutIdLookup.put(R.layout.activity_child_tour2, 19);
    layoutIdLookup.put(R.layout.activity_child_tour3, 20);
    layoutIdLookup.put(R.layout.activity_child_tour4, 21);
    layoutIdLookup.put(R.layout.activity_child_tour5, 22);
    layoutIdLookup.put(R.layout.activity_child_tour6, 23);
    layoutIdLookup.put(R.layout.activity_confirm_deactive, 24);
    layoutIdLookup.put(R.layout.activity_control_settings_list, 25);
    layoutIdLookup.put(R.layout.activity_deactivate, 26);
    layoutIdLookup.put(R.layout.activity_deactivate_error, 27);
    layoutIdLookup.put(R.layout.activity_eye_break_instruction, 28);
    layoutIdLookup.put(R.layout.activity_eye_break_timer, 29);
    layoutIdLookup.put(R.layout.activity_eye_check, 30);
    layoutIdLookup.put(R.layout.activity_eye_check_summary, 31);
    layoutIdLookup.put(R.layout.activity_forgot_password, 32);
    layoutIdLookup.put(R.layout.activity_guide_info, 33);
    layoutIdLookup.put(R.layout.activity_guide_tour_main, 34);
    layoutIdLookup.put(R.layout.activity_help, 35);
    layoutIdLookup.put(R.layout.activity_in_active_controll_setting, 36);
    layoutIdLookup.put(R.layout.activity_inactive_child_report, 37);
    layoutIdLookup.put(R.layout.activity_inactive_lock, 38);
    layoutIdLookup.put(R.layout.activity_inactive_start_child, 39);
    layoutIdLookup.put(R.layout.activity_login, 40);
    layoutIdLookup.put(R.layout.activity_main_nav, 41);
    layoutIdLookup.put(R.layout.activity_no_child_error, 42);
    layoutIdLookup.put(R.layout.activity_notification, 43);
    layoutIdLookup.put(R.layout.activity_on_boarding, 44);
    layoutIdLookup.put(R.layout.activity_order_detail, 45);
    layoutIdLookup.put(R.layout.activity_order_history, 46);
    layoutIdLookup.put(R.layout.activity_payment_card, 47);
    layoutIdLookup.put(R.layout.activity_permission, 48);
    layoutIdLookup.put(R.layout.activity_posture, 49);
    // Index 50 is the last one routed to bindLayouts1To50, because (50 - 1) / 50 = 0.
    layoutIdLookup.put(R.layout.activity_product_detail, 50);
    // Index 51 opens the second range: (51 - 1) / 50 = 1, which selects bindLayouts51To100.
    layoutIdLookup.put(R.layout.activity_profile, 51);
    layoutIdLookup.put(R.layout.activity_register_new, 52);
    layoutIdLookup.put(R.layout.activity_reset, 53);
    layoutIdLookup.put(R.layout.activity_reset_child_mode, 54);
    layoutIdLookup.put(R.layout.activity_safe_distance, 55);
    layoutIdLookup.put(R.layout.activity_schedule, 56);
    layoutIdLookup.put(R.layout.activity_search_country_or_city, 57);
    layoutIdLookup.put(R.layout.activity_search_country_or_state, 58);
    layoutIdLookup.put(R.layout.activity_select_myopia_degree, 59);
    layoutIdLookup.put(R.layout.activity_shop, 60);
    layoutIdLookup.put(R.layout.activity_shop_reward, 61);
    layoutIdLookup.put(R.layout.activity_shop_screen_four, 62);
    layoutIdLookup.put(R.layout.activity_shop_screen_one, 63);
    layoutIdLookup.put(R.layout.activity_shop_screen_three, 64);
    layoutIdLookup.put(R.layout.activity_shop_screen_two, 65);
    layoutIdLookup.put(R.layout.activity_sign_out, 66);
    layoutIdLookup.put(R.layout.activity_splash, 67);
    layoutIdLookup.put(R.layout.activity_start_child_mode_loading, 68);
    layoutIdLookup.put(R.layout.activity_success, 69);
    layoutIdLookup.put(R.layout.activity_tour, 70);
    layoutIdLookup.put(R.layout.activity_tutorial_main, 71);
    layoutIdLookup.put(R.layout.activity_tutorial_reward, 72);
    layoutIdLookup.put(R.layout.activity_tutorial_reward_two, 73);
    layoutIdLookup.put(R.layout.activity_uninstall_password, 74);
    layoutIdLookup.put(R.layout.activity_update_eye_record, 75);
    layoutIdLookup.put(R.layout.activity_user_selection, 76);
    layoutIdLookup.put(R.layout.activity_verify_email, 77);
    layoutIdLookup.put(R.layout.activity_verify_otp_registration, 78);
    layoutIdLookup.put(R.layout.app_bar_main, 79);
    layoutIdLookup.put(R.layout.app_nav_drawer, 80);
    layoutIdLookup.put(R.layout.bottom_dob_instructions, 81);
    layoutIdLookup.put(R.layout.bottom_navigation, 82);
    layoutIdLookup.put(R.layout.bottom_sheet_add_eye_record, 83);
    layoutIdLookup.put(R.layout.bottom_sheet_add_schedule, 84);
    layoutIdLookup.put(R.layout.bottom_sheet_child_selection, 85);
    layoutIdLookup.put(R.layout.bottom_sheet_product_filter, 86);
    layoutIdLookup.put(R.layout.bottom_sheet_shop_address, 87);
    layoutIdLookup.put(R.layout.bottom_sign_out, 88);
    layoutIdLookup.put(R.layout.bottom_start_tutorial, 89);
    layoutIdLookup.put(R.layout.card_child_mode_logout, 90);
    layoutIdLookup.put(R.layout.child_bottom_navigation, 91);
    layoutIdLookup.put(R.layout.child_home_views, 92);
    layoutIdLookup.put(R.layout.content_child_main, 93);
    layoutIdLookup.put(R.layout.content_main, 94);
    layoutIdLookup.put(R.layout.dialog_add_eye_record, 95);
    layoutIdLookup.put(R.layout.dialog_app_cannot_use, 96);
    layoutIdLookup.put(R.layout.dialog_claim_daily_rewards, 97);
    layoutIdLookup.put(R.layout.dialog_come_back_tomorrow, 98);
    layoutIdLookup.put(R.layout.dialog_cta_distance, 99);
    // Index 100 still lands in the second range: (100 - 1) / 50 = 1 with integer division.
    layoutIdLookup.put(R.layout.dialog_cta_posture, 100);
    // Index 101 gives 100 / 50 = 2, so it and the next forty-nine indices go to
    // bindLayouts101To150.
    layoutIdLookup.put(R.layout.dialog_daily_rewards, 101);
    layoutIdLookup.put(R.layout.dialog_device_cannot_be_used, 102);
    layoutIdLookup.put(R.layout.dialog_device_locked, 103);
    layoutIdLookup.put(R.layout.dialog_eye_break_guide, 104);
    layoutIdLookup.put(R.layout.dialog_eye_break_new, 105);
    layoutIdLookup.put(R.layout.dialog_eye_break_timer, 106);
    layoutIdLookup.put(R.layout.dialog_good_distance, 107);
    layoutIdLookup.put(R.layout.dialog_good_distance_guide, 108);
    layoutIdLookup.put(R.layout.dialog_good_posture, 109);
    layoutIdLookup.put(R.layout.dialog_good_posture_guide, 110);
    layoutIdLookup.put(R.layout.dialog_good_screentime_guide, 111);
    layoutIdLookup.put(R.layout.dialog_lost_reward_new, 112);
    layoutIdLookup.put(R.layout.dialog_low_light_new, 113);
    layoutIdLookup.put(R.layout.dialog_new_screen_time_reward, 114);
    layoutIdLookup.put(R.layout.dialog_schedule_reward, 115);
    layoutIdLookup.put(R.layout.dialog_spec_detect_new, 116);
    layoutIdLookup.put(R.layout.dialog_spectacle_guide, 117);
    layoutIdLookup.put(R.layout.dialog_switch_to_parent_mode, 118);
    layoutIdLookup.put(R.layout.dialog_wrong_distance, 119);
    layoutIdLookup.put(R.layout.dialog_wrong_posture_new, 120);
    layoutIdLookup.put(R.layout.fragment_child_mode_crates_guide, 121);
    layoutIdLookup.put(R.layout.fragment_child_mode_profile, 122);
    layoutIdLookup.put(R.layout.fragment_child_mode_screentimer_guide, 123);
    layoutIdLookup.put(R.layout.fragment_child_profile_revamp, 124);
    layoutIdLookup.put(R.layout.fragment_child_shopping, 125);
    layoutIdLookup.put(R.layout.fragment_child_tour1, 126);
    layoutIdLookup.put(R.layout.fragment_child_tour2, 127);
    layoutIdLookup.put(R.layout.fragment_child_tour3, 128);
    layoutIdLookup.put(R.layout.fragment_child_tour4, 129);
    layoutIdLookup.put(R.layout.fragment_crate_tutorial1, 130);
    layoutIdLookup.put(R.layout.fragment_crate_tutorial2, 131);
    layoutIdLookup.put(R.layout.fragment_crate_tutorial3, 132);
    layoutIdLookup.put(R.layout.fragment_crate_tutorial4, 133);
    layoutIdLookup.put(R.layout.fragment_crate_tutorial5, 134);
    layoutIdLookup.put(R.layout.fragment_daily_eye_break, 135);
    layoutIdLookup.put(R.layout.fragment_daily_posture, 136);
    layoutIdLookup.put(R.layout.fragment_daily_reset, 137);
    layoutIdLookup.put(R.layout.fragment_daily_screen_time, 138);
    layoutIdLookup.put(R.layout.fragment_daily_spectacle, 139);
    layoutIdLookup.put(R.layout.fragment_dialy_f2_s, 140);
    layoutIdLookup.put(R.layout.fragment_discovery, 141);
    layoutIdLookup.put(R.layout.fragment_eye_check, 142);
    layoutIdLookup.put(R.layout.fragment_feedback, 143);
    layoutIdLookup.put(R.layout.fragment_gold_tutorial1, 144);
    layoutIdLookup.put(R.layout.fragment_gold_tutorial2, 145);
    layoutIdLookup.put(R.layout.fragment_gold_tutorial3, 146);
    layoutIdLookup.put(R.layout.fragment_gold_tutorial4, 147);
    layoutIdLookup.put(R.layout.fragment_gold_tutorial5, 148);
    layoutIdLookup.put(R.layout.fragment_guide_four, 149);
    // Index 150 gives 149 / 50 = 2, the last index of the third range.
    layoutIdLookup.put(R.layout.fragment_guide_one, 150);
    // Index 151 gives 150 / 50 = 3, the first index handled by bindLayouts151To200.
    layoutIdLookup.put(R.layout.fragment_guide_three, 151);
    layoutIdLookup.put(R.layout.fragment_guide_two, 152);
    layoutIdLookup.put(R.layout.fragment_new_daily_reward, 153);
    layoutIdLookup.put(R.layout.fragment_no_child_layout, 154);
    layoutIdLookup.put(R.layout.fragment_notification, 155);
    layoutIdLookup.put(R.layout.fragment_onboarding1, 156);
    layoutIdLookup.put(R.layout.fragment_onboarding2, 157);
    layoutIdLookup.put(R.layout.fragment_onboarding3, 158);
    layoutIdLookup.put(R.layout.fragment_onboarding4, 159);
    layoutIdLookup.put(R.layout.fragment_onboarding5, 160);
    layoutIdLookup.put(R.layout.fragment_parent_account, 161);
    layoutIdLookup.put(R.layout.fragment_permissions, 162);
    layoutIdLookup.put(R.layout.fragment_shop, 163);
    layoutIdLookup.put(R.layout.fragment_week_time_screen, 164);
    layoutIdLookup.put(R.layout.fragment_weekly_eye_break, 165);
    layoutIdLookup.put(R.layout.fragment_weekly_f2_s, 166);
    layoutIdLookup.put(R.layout.fragment_weekly_posture, 167);
    layoutIdLookup.put(R.layout.fragment_weekly_spectacle, 168);
    layoutIdLookup.put(R.layout.item_add_child_profile, 169);
    layoutIdLookup.put(R.layout.item_billing_address, 170);
    layoutIdLookup.put(R.layout.item_cart, 171);
    layoutIdLookup.put(R.layout.item_cart_address, 172);
    layoutIdLookup.put(R.layout.item_child_card_challenge_distance, 173);
    layoutIdLookup.put(R.layout.item_child_card_challenge_posture, 174);
    layoutIdLookup.put(R.layout.item_child_card_daily_reward, 175);
    layoutIdLookup.put(R.layout.item_child_card_eyebreak_challenge, 176);
    layoutIdLookup.put(R.layout.item_child_card_posture, 177);
    layoutIdLookup.put(R.layout.item_child_card_screen_distance, 178);
    layoutIdLookup.put(R.layout.item_child_card_screen_time, 179);
    layoutIdLookup.put(R.layout.item_child_card_tutorial, 180);
    layoutIdLookup.put(R.layout.item_child_profile, 181);
    layoutIdLookup.put(R.layout.item_child_profile_card, 182);
    layoutIdLookup.put(R.layout.item_child_profile_card_controlsettings, 183);
    layoutIdLookup.put(R.layout.item_child_profile_card_distance, 184);
    layoutIdLookup.put(R.layout.item_child_profile_card_posture, 185);
    layoutIdLookup.put(R.layout.item_child_profile_card_report, 186);
    layoutIdLookup.put(R.layout.item_child_profile_card_screentime, 187);
    layoutIdLookup.put(R.layout.item_child_profile_cards, 188);
    layoutIdLookup.put(R.layout.item_discovery_card_list, 189);
    layoutIdLookup.put(R.layout.item_eye_record_list, 190);
    layoutIdLookup.put(R.layout.item_eye_record_list2, 191);
    layoutIdLookup.put(R.layout.item_myopia_degree_list, 192);
    layoutIdLookup.put(R.layout.item_on_boarding, 193);
    layoutIdLookup.put(R.layout.item_product_detail_imageview, 194);
    layoutIdLookup.put(R.layout.item_product_filter_category, 195);
    layoutIdLookup.put(R.layout.item_product_list, 196);
    layoutIdLookup.put(R.layout.item_search, 197);
    layoutIdLookup.put(R.layout.item_search_state, 198);
    layoutIdLookup.put(R.layout.layout_schedule_block, 199);
    // Index 200 gives 199 / 50 = 3, the last index of the fourth range.
    layoutIdLookup.put(R.layout.list_block_apps, 200);
    // Index 201 gives 200 / 50 = 4, the first index routed to bindLayouts201To210.
    layoutIdLookup.put(R.layout.list_item_add_edit_schedule, 201);
    layoutIdLookup.put(R.layout.list_item_banner_product, 202);
    layoutIdLookup.put(R.layout.list_item_child_bottom_sheet, 203);
    layoutIdLookup.put(R.layout.list_item_child_profile, 204);
    layoutIdLookup.put(R.layout.list_item_child_request, 205);
    layoutIdLookup.put(R.layout.list_item_control_setting_new, 206);
    layoutIdLookup.put(R.layout.list_item_languages, 207);
    layoutIdLookup.put(R.layout.list_item_notification, 208);
    layoutIdLookup.put(R.layout.list_item_order_history, 209);
    // Index 210 is the highest index, and 209 / 50 = 4 keeps it in the last range. The capacity of
    // 210 passed to the constructor matches the number of puts, but adding entries still works
    // because the array grows.
    layoutIdLookup.put(R.layout.list_item_schedule, 210);
  }

  /**
   * Resolves indices 1 to 50. Each case compares the tag with exact string literals, one per
   * resource directory that has the layout, and builds the binding class tied to that variant.
   * Calling equals on the literal means a tag that is not a String fails every test instead of
   * throwing a ClassCastException. A tag that matches none of a known layout's variants ends in an
   * IllegalArgumentException that names the layout and echoes the tag.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // localizedLayoutId is the table index, not the R.layout id. When this method is called from
    // getDataBinder, the tag has already been checked for null.
    switch(localizedLayoutId) {
      // active_start_child_dialog is listed only for the plain layout directory, so
      // "layout/active_start_child_dialog_0" is the one tag accepted here.
      case  1: {
        if ("layout/active_start_child_dialog_0".equals(tag)) {
          return new StartChildBinding2(component, view);
        }
        // The message includes the tag actually received, for example "Received:
        // layout-land/active_start_child_dialog_0", which shows which variant the table has no
        // entry for.
        throw new IllegalArgumentException("The tag for active_start_child_dialog is invalid. Received: " + tag);
      }
      // Five variants: xxhdpi, sw600dp, hdpi, xhdpi and plain. Each literal is matched exactly, so
      // the order of the tests does not change the result. "layout-hdpi/activity_add_child_0"
      // fails the first two tests and returns AddChildBinding2 on the third.
      case  2: {
        if ("layout-xxhdpi/activity_add_child_0".equals(tag)) {
          return new FragmentAddChildBinding(component, view);
        }
        if ("layout-sw600dp/activity_add_child_0".equals(tag)) {
          return new AddChildBinding4(component, view);
        }
        if ("layout-hdpi/activity_add_child_0".equals(tag)) {
          return new AddChildBinding2(component, view);
        }
        if ("layout-xhdpi/activity_add_child_0".equals(tag)) {
          return new AddChildBinding5(component, view);
        }
        // The plain "layout/" test is an exact match, not a fallback. A tag from a directory that
        // is not listed, such as layout-land, never reaches it and throws on the next statement.
        if ("layout/activity_add_child_0".equals(tag)) {
          return new AddChildBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
      }
      // Index 3 has one variant. AddEditScheduleBinding6 is built only for
      // "layout/activity_add_schedule_0", and any other tag throws.
      case  3: {
        if ("layout/activity_add_schedule_0".equals(tag)) {
          return new AddEditScheduleBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
      }
      // One variant. Only the plain-directory tag of activity_behaviour_mode creates
      // ChildModeBinding6.
      case  4: {
        if ("layout/activity_behaviour_mode_0".equals(tag)) {
          return new ChildModeBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_behaviour_mode is invalid. Received: " + tag);
      }
      // Five variants, with the plain directory tested first. A tag from layout-sw600dp fails four
      // comparisons before BlockAppBindingImpl is returned on the fifth.
      case  5: {
        if ("layout/activity_block_app_0".equals(tag)) {
          return new BlockAppBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_block_app_0".equals(tag)) {
          return new BlockAppSettingsBindingImpl(component, view);
        }
        if ("layout-hdpi/activity_block_app_0".equals(tag)) {
          return new BlockAppsBinding(component, view);
        }
        if ("layout-xhdpi/activity_block_app_0".equals(tag)) {
          return new BlockAppBinding3(component, view);
        }
        if ("layout-sw600dp/activity_block_app_0".equals(tag)) {
          return new BlockAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_app is invalid. Received: " + tag);
      }
      // A single plain variant. The binding receives the same component and view that
      // getDataBinder was given, unchanged.
      case  6: {
        if ("layout/activity_card_0".equals(tag)) {
          return new CardDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      // A single plain variant. activity_card_details maps to CardDetailsBinding7, which is a
      // different class from the one index 6 builds.
      case  7: {
        if ("layout/activity_card_details_0".equals(tag)) {
          return new CardDetailsBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      // One variant. Like every branch here, it needs the full tag text including the "_0" suffix,
      // which getLayoutId also requires.
      case  8: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new CartDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      // Index 9 has one tag, and the class returned depends only on that tag, so ChildLoginBinding
      // is what this layout yields.
      case  9: {
        if ("layout/activity_change_password_success_0".equals(tag)) {
          return new ChildLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password_success is invalid. Received: " + tag);
      }
      // One variant. A view inflated from any qualified copy of activity_child_confirmation would
      // carry a different tag and throw.
      case  10: {
        if ("layout/activity_child_confirmation_0".equals(tag)) {
          return new CardDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_confirmation is invalid. Received: " + tag);
      }
      // A single plain variant for activity_child_home_screen, index 11, which creates
      // ChildHomeBinding5.
      case  11: {
        if ("layout/activity_child_home_screen_0".equals(tag)) {
          return new ChildHomeBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_home_screen is invalid. Received: " + tag);
      }
      // Five variants with a different class for each. For example, a view tagged
      // "layout-hdpi/activity_child_mode_revamp_0" gets ChildModeFragmentBinding, and the plain
      // tag gets ChildModeFragmentBinding2.
      case  12: {
        if ("layout-sw600dp/activity_child_mode_revamp_0".equals(tag)) {
          return new ChildModeFragmentBinding3(component, view);
        }
        if ("layout-hdpi/activity_child_mode_revamp_0".equals(tag)) {
          return new ChildModeFragmentBinding(component, view);
        }
        if ("layout-xxhdpi/activity_child_mode_revamp_0".equals(tag)) {
          return new ChildModeFragmentBinding4(component, view);
        }
        if ("layout-xhdpi/activity_child_mode_revamp_0".equals(tag)) {
          return new ChildModeBinding2(component, view);
        }
        if ("layout/activity_child_mode_revamp_0".equals(tag)) {
          return new ChildModeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_mode_revamp is invalid. Received: " + tag);
      }
      // One variant for index 13. The throw below is the only other outcome.
      case  13: {
        if ("layout/activity_child_report2_0".equals(tag)) {
          return new ChildActivityReportBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_report2 is invalid. Received: " + tag);
      }
      // One variant, ChildRequestBinding2, for the plain tag of activity_child_request.
      case  14: {
        if ("layout/activity_child_request_0".equals(tag)) {
          return new ChildRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_request is invalid. Received: " + tag);
      }
      // One variant. activity_child_reward builds ChildRequestBinding4, so two neighbouring
      // indices return classes from the same name family.
      case  15: {
        if ("layout/activity_child_reward_0".equals(tag)) {
          return new ChildRequestBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_reward is invalid. Received: " + tag);
      }
      // One variant for index 16, returning ShopBindingImpl.
      case  16: {
        if ("layout/activity_child_shop_0".equals(tag)) {
          return new ShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_shop is invalid. Received: " + tag);
      }
      // One variant. activity_child_tour (index 17) has its own index and is separate from the
      // numbered activity_child_tour1 to activity_child_tour6 that follow.
      case  17: {
        if ("layout/activity_child_tour_0".equals(tag)) {
          return new ChildTourFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour is invalid. Received: " + tag);
      }
      // Four variants: plain, hdpi, xhdpi and sw600dp, with no xxhdpi entry. A tag such as
      // "layout-xxhdpi/activity_child_tour1_0" matches nothing and throws.
      case  18: {
        if ("layout/activity_child_tour1_0".equals(tag)) {
          return new ChildTourButtonBinding2(component, view);
        }
        if ("layout-hdpi/activity_child_tour1_0".equals(tag)) {
          return new ChildTourButtonBinding(component, view);
        }
        if ("layout-xhdpi/activity_child_tour1_0".equals(tag)) {
          return new ChildTourItemBinding4(component, view);
        }
        if ("layout-sw600dp/activity_child_tour1_0".equals(tag)) {
          return new ChildTourFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour1 is invalid. Received: " + tag);
      }
      // Four variants, the same four directories as index 18.
      // "layout-xhdpi/activity_child_tour2_0" returns ChildTourBinding2 on the third comparison.
      case  19: {
        if ("layout/activity_child_tour2_0".equals(tag)) {
          return new ChildTourItemBinding5(component, view);
        }
        if ("layout-hdpi/activity_child_tour2_0".equals(tag)) {
          return new ChildTourStepBinding(component, view);
        }
        if ("layout-xhdpi/activity_child_tour2_0".equals(tag)) {
          return new ChildTourBinding2(component, view);
        }
        if ("layout-sw600dp/activity_child_tour2_0".equals(tag)) {
          return new ChildTourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour2 is invalid. Received: " + tag);
      }
      // Four variants, again without xxhdpi. Here sw600dp is tested before xhdpi, which is
      // harmless because the matches are exact.
      case  20: {
        if ("layout/activity_child_tour3_0".equals(tag)) {
          return new ChildTourBinding5(component, view);
        }
        if ("layout-hdpi/activity_child_tour3_0".equals(tag)) {
          return new ChildTourBinding4(component, view);
        }
        if ("layout-sw600dp/activity_child_tour3_0".equals(tag)) {
          return new ChildTourItemBinding(component, view);
        }
        if ("layout-xhdpi/activity_child_tour3_0".equals(tag)) {
          return new ChildTourItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour3 is invalid. Received: " + tag);
      }
      // Four variants for activity_child_tour4. The sw600dp tag yields ChildTourItemBinding3 and
      // the plain tag yields ChildTourBinding8.
      case  21: {
        if ("layout/activity_child_tour4_0".equals(tag)) {
          return new ChildTourBinding8(component, view);
        }
        if ("layout-xhdpi/activity_child_tour4_0".equals(tag)) {
          return new ChildTourBinding9(component, view);
        }
        if ("layout-hdpi/activity_child_tour4_0".equals(tag)) {
          return new ChildTourBinding7(component, view);
        }
        if ("layout-sw600dp/activity_child_tour4_0".equals(tag)) {
          return new ChildTourItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour4 is invalid. Received: " + tag);
      }
      // Four variants, tested in the order hdpi, sw600dp, xhdpi, plain. The plain tag therefore
      // needs three failed comparisons before ChildTourBinding12 is built.
      case  22: {
        if ("layout-hdpi/activity_child_tour5_0".equals(tag)) {
          return new ChildTourBinding11(component, view);
        }
        if ("layout-sw600dp/activity_child_tour5_0".equals(tag)) {
          return new ChildTourBinding13(component, view);
        }
        if ("layout-xhdpi/activity_child_tour5_0".equals(tag)) {
          return new ChildTourBindingImpl(component, view);
        }
        if ("layout/activity_child_tour5_0".equals(tag)) {
          return new ChildTourBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour5 is invalid. Received: " + tag);
      }
      // Four variants for activity_child_tour6, each with its own binding class. There is no
      // xxhdpi entry.
      case  23: {
        if ("layout-hdpi/activity_child_tour6_0".equals(tag)) {
          return new ChildTourImageBinding(component, view);
        }
        if ("layout-xhdpi/activity_child_tour6_0".equals(tag)) {
          return new ChildTourSecondBinding(component, view);
        }
        if ("layout-sw600dp/activity_child_tour6_0".equals(tag)) {
          return new ChildTourOptionBinding(component, view);
        }
        if ("layout/activity_child_tour6_0".equals(tag)) {
          return new ChildTourButtonTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_tour6 is invalid. Received: " + tag);
      }
      // One variant for activity_confirm_deactive, returning ConfirmBindingImpl.
      case  24: {
        if ("layout/activity_confirm_deactive_0".equals(tag)) {
          return new ConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_deactive is invalid. Received: " + tag);
      }
      // Five variants for activity_control_settings_list. For example,
      // "layout-xxhdpi/activity_control_settings_list_0" returns ControlSettingsFragmentBinding.
      case  25: {
        if ("layout/activity_control_settings_list_0".equals(tag)) {
          return new ControlSettingsBinding3(component, view);
        }
        if ("layout-hdpi/activity_control_settings_list_0".equals(tag)) {
          return new ControlSettingsBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_control_settings_list_0".equals(tag)) {
          return new ControlSettingsFragmentBinding(component, view);
        }
        if ("layout-xhdpi/activity_control_settings_list_0".equals(tag)) {
          return new ControlSettingsBinding5(component, view);
        }
        if ("layout-sw600dp/activity_control_settings_list_0".equals(tag)) {
          return new ControlSettingsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_control_settings_list is invalid. Received: " + tag);
      }
      // One variant for index 26. A qualified tag of this layout would throw.
      case  26: {
        if ("layout/activity_deactivate_0".equals(tag)) {
          return new SignOutDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate is invalid. Received: " + tag);
      }
      // Five variants. The plain, sw600dp and xhdpi tags give SignOutBinding, SignOutBinding2 and
      // SignOutBinding3, while the hdpi and xxhdpi tags give LogoutDialogBinding and
      // LogoutDialogBinding2.
      case  27: {
        if ("layout/activity_deactivate_error_0".equals(tag)) {
          return new SignOutBinding(component, view);
        }
        if ("layout-sw600dp/activity_deactivate_error_0".equals(tag)) {
          return new SignOutBinding2(component, view);
        }
        if ("layout-xhdpi/activity_deactivate_error_0".equals(tag)) {
          return new SignOutBinding3(component, view);
        }
        if ("layout-hdpi/activity_deactivate_error_0".equals(tag)) {
          return new LogoutDialogBinding(component, view);
        }
        if ("layout-xxhdpi/activity_deactivate_error_0".equals(tag)) {
          return new LogoutDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate_error is invalid. Received: " + tag);
      }
      // Two variants, plain and sw600dp. A phone-density directory such as xhdpi would carry a tag
      // that is not listed and would throw.
      case  28: {
        if ("layout/activity_eye_break_instruction_0".equals(tag)) {
          return new EyeBreakBinding2(component, view);
        }
        if ("layout-sw600dp/activity_eye_break_instruction_0".equals(tag)) {
          return new EyeBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eye_break_instruction is invalid. Received: " + tag);
      }
      // One variant for activity_eye_break_timer, returning EyeBreakBinding3.
      case  29: {
        if ("layout/activity_eye_break_timer_0".equals(tag)) {
          return new EyeBreakBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eye_break_timer is invalid. Received: " + tag);
      }
      // One variant. Index 30 yields ChildProfileBinding7.
      case  30: {
        if ("layout/activity_eye_check_0".equals(tag)) {
          return new ChildProfileBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eye_check is invalid. Received: " + tag);
      }
      // One variant for index 31.
      case  31: {
        if ("layout/activity_eye_check_summary_0".equals(tag)) {
          return new EyeCheckSummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eye_check_summary is invalid. Received: " + tag);
      }
      // Five variants for activity_forgot_password. The plain tag is tested last and returns
      // ForgotPasswordBindingImpl.
      case  32: {
        if ("layout-sw600dp/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        if ("layout-xhdpi/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding2(component, view);
        }
        if ("layout-hdpi/activity_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(component, view);
        }
        if ("layout-xxhdpi/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding3(component, view);
        }
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // One variant for index 33.
      case  33: {
        if ("layout/activity_guide_info_0".equals(tag)) {
          return new TourIntroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_info is invalid. Received: " + tag);
      }
      // One variant. activity_guide_tour_main builds OnboardingPagerBinding.
      case  34: {
        if ("layout/activity_guide_tour_main_0".equals(tag)) {
          return new OnboardingPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_tour_main is invalid. Received: " + tag);
      }
      // Two variants. sw600dp is tested first and yields HelpFragmentBinding; the plain tag yields
      // HelpBinding2.
      case  35: {
        if ("layout-sw600dp/activity_help_0".equals(tag)) {
          return new HelpFragmentBinding(component, view);
        }
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // One variant for index 36. The layout name is spelled exactly as R.layout has it, and the
      // tag literal must use the same spelling.
      case  36: {
        if ("layout/activity_in_active_controll_setting_0".equals(tag)) {
          return new ControlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_active_controll_setting is invalid. Received: " + tag);
      }
      // One variant, ControlSettingsBinding7.
      case  37: {
        if ("layout/activity_inactive_child_report_0".equals(tag)) {
          return new ControlSettingsBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inactive_child_report is invalid. Received: " + tag);
      }
      // One variant, ControlTitleBinding.
      case  38: {
        if ("layout/activity_inactive_lock_0".equals(tag)) {
          return new ControlTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inactive_lock is invalid. Received: " + tag);
      }
      // One variant for index 39, StartChildBindingImpl.
      case  39: {
        if ("layout/activity_inactive_start_child_0".equals(tag)) {
          return new StartChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inactive_start_child is invalid. Received: " + tag);
      }
      // Five variants for activity_login. This layout is the worked example in getLayoutId: every
      // one of these tags reduces to the same R.layout id there, and only here do they select
      // different classes.
      case  40: {
        if ("layout-xhdpi/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        if ("layout-sw600dp/activity_login_0".equals(tag)) {
          return new LoginBinding4(component, view);
        }
        if ("layout-hdpi/activity_login_0".equals(tag)) {
          return new LoginBinding3(component, view);
        }
        if ("layout-xxhdpi/activity_login_0".equals(tag)) {
          return new LoginFragmentBinding2(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Four variants: xxhdpi, xhdpi, plain and sw600dp, with no hdpi entry.
      // "layout-hdpi/activity_main_nav_0" would therefore throw.
      case  41: {
        if ("layout-xxhdpi/activity_main_nav_0".equals(tag)) {
          return new MainActivityBinding3(component, view);
        }
        if ("layout-xhdpi/activity_main_nav_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        if ("layout/activity_main_nav_0".equals(tag)) {
          return new MainActivityBindingImpl2(component, view);
        }
        if ("layout-sw600dp/activity_main_nav_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_nav is invalid. Received: " + tag);
      }
      // One variant for index 42, returning LogoutConfirmBinding.
      case  42: {
        if ("layout/activity_no_child_error_0".equals(tag)) {
          return new LogoutConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_child_error is invalid. Received: " + tag);
      }
      // Two variants, plain and sw600dp, each with its own notification binding class.
      case  43: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new NotificationFragmentBinding(component, view);
        }
        if ("layout-sw600dp/activity_notification_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Five variants for activity_on_boarding. xhdpi yields OnboardingBinding and xxhdpi yields
      // OnBoardingBinding5; the class names differ only in the capital B.
      case  44: {
        if ("layout-xhdpi/activity_on_boarding_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        if ("layout-sw600dp/activity_on_boarding_0".equals(tag)) {
          return new OnBoardingBinding4(component, view);
        }
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new OnBoardingBinding3(component, view);
        }
        if ("layout-hdpi/activity_on_boarding_0".equals(tag)) {
          return new OnBoardingBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_on_boarding_0".equals(tag)) {
          return new OnBoardingBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      // One variant for index 45.
      case  45: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // One variant, OrderHistoryBindingImpl.
      case  46: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new OrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      // One variant. activity_payment_card builds CardDetailsBinding5, the third index in this
      // range to return a CardDetailsBinding class.
      case  47: {
        if ("layout/activity_payment_card_0".equals(tag)) {
          return new CardDetailsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_card is invalid. Received: " + tag);
      }
      // One variant for activity_permission.
      case  48: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new StartChildModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      // Five variants for activity_posture. The plain tag, tested fourth, returns
      // FragmentPostureBinding.
      case  49: {
        if ("layout-xhdpi/activity_posture_0".equals(tag)) {
          return new PostureBinding(component, view);
        }
        if ("layout-sw600dp/activity_posture_0".equals(tag)) {
          return new PostureBindingImpl(component, view);
        }
        if ("layout-hdpi/activity_posture_0".equals(tag)) {
          return new PostureFragmentBinding2(component, view);
        }
        if ("layout/activity_posture_0".equals(tag)) {
          return new FragmentPostureBinding(component, view);
        }
        if ("layout-xxhdpi/activity_posture_0".equals(tag)) {
          return new PostureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posture is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this method, matching the bound that getDataBinder's division
      // gives.
      case  50: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. getDataBinder sends only those indices here and
    // each has a case, so this return matters only if the division and the cases fall out of step.
    return null;
  }

  /**
   * Resolves indices 51 to 100 in the same way. This range is the first to include landscape
   * variants (layout-land and layout-sw600dp-land), which count as separate directories with their
   * own exact tags.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The case values must stay within 51 to 100. An index outside that range that is routed here
    // falls through to the null at the end.
    switch(localizedLayoutId) {
      // Five variants for activity_profile. hdpi is tested first and returns
      // ProfileDetailsBinding2; the xhdpi tag is tested last and returns ProfileDetailsBinding5.
      case  51: {
        if ("layout-hdpi/activity_profile_0".equals(tag)) {
          return new ProfileDetailsBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_profile_0".equals(tag)) {
          return new ProfileDetailsBinding6(component, view);
        }
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileDetailsBinding3(component, view);
        }
        if ("layout-sw600dp/activity_profile_0".equals(tag)) {
          return new ProfileDetailsBinding4(component, view);
        }
        if ("layout-xhdpi/activity_profile_0".equals(tag)) {
          return new ProfileDetailsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Five variants for activity_register_new, numbered RegistrationBinding2 to
      // RegistrationBinding6. For example, the sw600dp tag gives RegistrationBinding4.
      case  52: {
        if ("layout-hdpi/activity_register_new_0".equals(tag)) {
          return new RegistrationBinding2(component, view);
        }
        if ("layout-sw600dp/activity_register_new_0".equals(tag)) {
          return new RegistrationBinding4(component, view);
        }
        if ("layout-xxhdpi/activity_register_new_0".equals(tag)) {
          return new RegistrationBinding6(component, view);
        }
        if ("layout-xhdpi/activity_register_new_0".equals(tag)) {
          return new RegistrationBinding5(component, view);
        }
        if ("layout/activity_register_new_0".equals(tag)) {
          return new RegistrationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_new is invalid. Received: " + tag);
      }
      // Five variants for activity_reset. The hdpi tag returns ChangePasswordBindingImpl and the
      // others return the numbered ChangePasswordBinding classes.
      case  53: {
        if ("layout/activity_reset_0".equals(tag)) {
          return new ChangePasswordBinding2(component, view);
        }
        if ("layout-sw600dp/activity_reset_0".equals(tag)) {
          return new ChangePasswordBinding3(component, view);
        }
        if ("layout-xhdpi/activity_reset_0".equals(tag)) {
          return new ChangePasswordBinding4(component, view);
        }
        if ("layout-hdpi/activity_reset_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        if ("layout-xxhdpi/activity_reset_0".equals(tag)) {
          return new ChangePasswordBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
      }
      // Four variants: sw600dp, hdpi, plain and xhdpi, with no xxhdpi entry.
      // "layout-xxhdpi/activity_reset_child_mode_0" would throw.
      case  54: {
        if ("layout-sw600dp/activity_reset_child_mode_0".equals(tag)) {
          return new ResetChildBindingImpl(component, view);
        }
        if ("layout-hdpi/activity_reset_child_mode_0".equals(tag)) {
          return new ResetChildFragmentBinding(component, view);
        }
        if ("layout/activity_reset_child_mode_0".equals(tag)) {
          return new FragmentResetChildBinding(component, view);
        }
        if ("layout-xhdpi/activity_reset_child_mode_0".equals(tag)) {
          return new ResetChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_child_mode is invalid. Received: " + tag);
      }
      // Five variants for activity_safe_distance. sw600dp and xxhdpi return the two
      // DistanceTutorialBinding classes; the rest return DistanceBinding classes.
      case  55: {
        if ("layout/activity_safe_distance_0".equals(tag)) {
          return new DistanceBinding3(component, view);
        }
        if ("layout-sw600dp/activity_safe_distance_0".equals(tag)) {
          return new DistanceTutorialBinding(component, view);
        }
        if ("layout-xhdpi/activity_safe_distance_0".equals(tag)) {
          return new DistanceBinding4(component, view);
        }
        if ("layout-hdpi/activity_safe_distance_0".equals(tag)) {
          return new DistanceBinding2(component, view);
        }
        if ("layout-xxhdpi/activity_safe_distance_0".equals(tag)) {
          return new DistanceTutorialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_distance is invalid. Received: " + tag);
      }
      // Five variants for activity_schedule, split between ScheduleBinding classes (xhdpi,
      // sw600dp, hdpi) and ManageScheduleBinding classes (plain, xxhdpi).
      case  56: {
        if ("layout-xhdpi/activity_schedule_0".equals(tag)) {
          return new ScheduleBinding3(component, view);
        }
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ManageScheduleBinding2(component, view);
        }
        if ("layout-sw600dp/activity_schedule_0".equals(tag)) {
          return new ScheduleBinding2(component, view);
        }
        if ("layout-hdpi/activity_schedule_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        if ("layout-xxhdpi/activity_schedule_0".equals(tag)) {
          return new ManageScheduleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      // Five variants. The sw600dp tag returns SearchBindingImpl, and the other directories return
      // the numbered SearchBinding classes.
      case  57: {
        if ("layout/activity_search_country_or_city_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        if ("layout-sw600dp/activity_search_country_or_city_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        if ("layout-xxhdpi/activity_search_country_or_city_0".equals(tag)) {
          return new SearchBinding5(component, view);
        }
        if ("layout-hdpi/activity_search_country_or_city_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        if ("layout-xhdpi/activity_search_country_or_city_0".equals(tag)) {
          return new SearchBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_country_or_city is invalid. Received: " + tag);
      }
      // One variant for activity_search_country_or_state, ShopSearchBinding2.
      case  58: {
        if ("layout/activity_search_country_or_state_0".equals(tag)) {
          return new ShopSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_country_or_state is invalid. Received: " + tag);
      }
      // One variant for index 59.
      case  59: {
        if ("layout/activity_select_myopia_degree_0".equals(tag)) {
          return new ChildSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_myopia_degree is invalid. Received: " + tag);
      }
      // One variant. activity_shop builds FragmentShopBinding, while fragment_shop at index 163
      // builds ShopFragmentBinding; the two are separate layouts with separate indices.
      case  60: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new FragmentShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      // One variant for activity_shop_reward, which returns TutorialRewardBinding without a
      // number.
      case  61: {
        if ("layout/activity_shop_reward_0".equals(tag)) {
          return new TutorialRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_reward is invalid. Received: " + tag);
      }
      // One variant. Indices 62 to 65 each have only a plain tag and return ShopTutorialBinding2,
      // 4, 6 and 8 respectively.
      case  62: {
        if ("layout/activity_shop_screen_four_0".equals(tag)) {
          return new ShopTutorialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_screen_four is invalid. Received: " + tag);
      }
      // One variant, ShopTutorialBinding4.
      case  63: {
        if ("layout/activity_shop_screen_one_0".equals(tag)) {
          return new ShopTutorialBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_screen_one is invalid. Received: " + tag);
      }
      // One variant, ShopTutorialBinding6.
      case  64: {
        if ("layout/activity_shop_screen_three_0".equals(tag)) {
          return new ShopTutorialBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_screen_three is invalid. Received: " + tag);
      }
      // One variant, ShopTutorialBinding8.
      case  65: {
        if ("layout/activity_shop_screen_two_0".equals(tag)) {
          return new ShopTutorialBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_screen_two is invalid. Received: " + tag);
      }
      // One variant for activity_sign_out.
      case  66: {
        if ("layout/activity_sign_out_0".equals(tag)) {
          return new ConfirmSignOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
      }
      // Four variants: hdpi, xxhdpi, plain and sw600dp, with no xhdpi entry. A tag
      // "layout-xhdpi/activity_splash_0" would throw.
      case  67: {
        if ("layout-hdpi/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        if ("layout-xxhdpi/activity_splash_0".equals(tag)) {
          return new IntroBinding(component, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new PlanoItemBinding(component, view);
        }
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // One variant for index 68.
      case  68: {
        if ("layout/activity_start_child_mode_loading_0".equals(tag)) {
          return new ChildModeBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_child_mode_loading is invalid. Received: " + tag);
      }
      // One variant. activity_success builds VerifyAccountBinding.
      case  69: {
        if ("layout/activity_success_0".equals(tag)) {
          return new VerifyAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      // One variant, ActivityTourBinding.
      case  70: {
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      // Five variants for activity_tutorial_main. The xhdpi tag gives ChildTutorialMainBinding and
      // the plain tag gives TutorialMainBindingImpl.
      case  71: {
        if ("layout-hdpi/activity_tutorial_main_0".equals(tag)) {
          return new TutorialMainBinding3(component, view);
        }
        if ("layout-xxhdpi/activity_tutorial_main_0".equals(tag)) {
          return new TutorialMainBinding(component, view);
        }
        if ("layout-xhdpi/activity_tutorial_main_0".equals(tag)) {
          return new ChildTutorialMainBinding(component, view);
        }
        if ("layout/activity_tutorial_main_0".equals(tag)) {
          return new TutorialMainBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_tutorial_main_0".equals(tag)) {
          return new TutorialMainBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial_main is invalid. Received: " + tag);
      }
      // Five variants for activity_tutorial_reward, returning TutorialRewardBinding3 to
      // TutorialRewardBinding7 according to the directory.
      case  72: {
        if ("layout-xhdpi/activity_tutorial_reward_0".equals(tag)) {
          return new TutorialRewardBinding6(component, view);
        }
        if ("layout-sw600dp/activity_tutorial_reward_0".equals(tag)) {
          return new TutorialRewardBinding5(component, view);
        }
        if ("layout-hdpi/activity_tutorial_reward_0".equals(tag)) {
          return new TutorialRewardBinding3(component, view);
        }
        if ("layout-xxhdpi/activity_tutorial_reward_0".equals(tag)) {
          return new TutorialRewardBinding7(component, view);
        }
        if ("layout/activity_tutorial_reward_0".equals(tag)) {
          return new TutorialRewardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial_reward is invalid. Received: " + tag);
      }
      // Five variants for activity_tutorial_reward_two, returning TutorialRewardBinding9 to
      // TutorialRewardBinding13. For example, the plain tag gives TutorialRewardBinding10.
      case  73: {
        if ("layout-hdpi/activity_tutorial_reward_two_0".equals(tag)) {
          return new TutorialRewardBinding9(component, view);
        }
        if ("layout-xxhdpi/activity_tutorial_reward_two_0".equals(tag)) {
          return new TutorialRewardBinding13(component, view);
        }
        if ("layout/activity_tutorial_reward_two_0".equals(tag)) {
          return new TutorialRewardBinding10(component, view);
        }
        if ("layout-xhdpi/activity_tutorial_reward_two_0".equals(tag)) {
          return new TutorialRewardBinding12(component, view);
        }
        if ("layout-sw600dp/activity_tutorial_reward_two_0".equals(tag)) {
          return new TutorialRewardBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial_reward_two is invalid. Received: " + tag);
      }
      // One variant for index 74, AccessDeniedBinding.
      case  74: {
        if ("layout/activity_uninstall_password_0".equals(tag)) {
          return new AccessDeniedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uninstall_password is invalid. Received: " + tag);
      }
      // One variant, EyeRecordSummaryBinding2.
      case  75: {
        if ("layout/activity_update_eye_record_0".equals(tag)) {
          return new EyeRecordSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_eye_record is invalid. Received: " + tag);
      }
      // Five variants. The sw600dp tag returns ActivityUserSelectionSw600dpBinding; the others
      // return UserSelectionBinding classes.
      case  76: {
        if ("layout-xxhdpi/activity_user_selection_0".equals(tag)) {
          return new UserSelectionBinding6(component, view);
        }
        if ("layout-xhdpi/activity_user_selection_0".equals(tag)) {
          return new UserSelectionBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_user_selection_0".equals(tag)) {
          return new ActivityUserSelectionSw600dpBinding(component, view);
        }
        if ("layout-hdpi/activity_user_selection_0".equals(tag)) {
          return new UserSelectionBinding4(component, view);
        }
        if ("layout/activity_user_selection_0".equals(tag)) {
          return new UserSelectionBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_selection is invalid. Received: " + tag);
      }
      // Five variants for activity_verify_email. hdpi, the first test, gives
      // EmailVerificationBinding6, and plain, the last, gives EmailVerificationBinding.
      case  77: {
        if ("layout-hdpi/activity_verify_email_0".equals(tag)) {
          return new EmailVerificationBinding6(component, view);
        }
        if ("layout-xhdpi/activity_verify_email_0".equals(tag)) {
          return new EmailVerificationBinding3(component, view);
        }
        if ("layout-xxhdpi/activity_verify_email_0".equals(tag)) {
          return new EmailVerificationBinding4(component, view);
        }
        if ("layout-sw600dp/activity_verify_email_0".equals(tag)) {
          return new EmailVerificationBinding2(component, view);
        }
        if ("layout/activity_verify_email_0".equals(tag)) {
          return new EmailVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
      }
      // One variant for index 78.
      case  78: {
        if ("layout/activity_verify_otp_registration_0".equals(tag)) {
          return new VerifyOtpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp_registration is invalid. Received: " + tag);
      }
      // Five variants for app_bar_main, returning MainActivityBinding7 to MainActivityBinding11
      // according to the directory.
      case  79: {
        if ("layout-xxhdpi/app_bar_main_0".equals(tag)) {
          return new MainActivityBinding11(component, view);
        }
        if ("layout-hdpi/app_bar_main_0".equals(tag)) {
          return new MainActivityBinding7(component, view);
        }
        if ("layout-xhdpi/app_bar_main_0".equals(tag)) {
          return new MainActivityBinding10(component, view);
        }
        if ("layout-sw600dp/app_bar_main_0".equals(tag)) {
          return new MainActivityBinding9(component, view);
        }
        if ("layout/app_bar_main_0".equals(tag)) {
          return new MainActivityBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      // Five variants for app_nav_drawer. sw600dp and xxhdpi return MainMenuBinding classes, and
      // the other three return MainActivityBinding classes.
      case  80: {
        if ("layout-xhdpi/app_nav_drawer_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/app_nav_drawer_0".equals(tag)) {
          return new MainMenuBinding(component, view);
        }
        if ("layout-xxhdpi/app_nav_drawer_0".equals(tag)) {
          return new MainMenuBinding2(component, view);
        }
        if ("layout/app_nav_drawer_0".equals(tag)) {
          return new MainActivityBinding14(component, view);
        }
        if ("layout-hdpi/app_nav_drawer_0".equals(tag)) {
          return new MainActivityBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for app_nav_drawer is invalid. Received: " + tag);
      }
      // Two variants, sw600dp and plain, returning OkayDialogBinding2 and OkayDialogBinding.
      case  81: {
        if ("layout-sw600dp/bottom_dob_instructions_0".equals(tag)) {
          return new OkayDialogBinding2(component, view);
        }
        if ("layout/bottom_dob_instructions_0".equals(tag)) {
          return new OkayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dob_instructions is invalid. Received: " + tag);
      }
      // Five variants for bottom_navigation, spread over MainNavBinding, MainNavBindingImpl,
      // MainNavigationBindingImpl, MainActivityBinding15 and MainNavigationBinding.
      case  82: {
        if ("layout-xhdpi/bottom_navigation_0".equals(tag)) {
          return new MainNavBinding(component, view);
        }
        if ("layout-sw600dp/bottom_navigation_0".equals(tag)) {
          return new MainNavBindingImpl(component, view);
        }
        if ("layout-hdpi/bottom_navigation_0".equals(tag)) {
          return new MainNavigationBindingImpl(component, view);
        }
        if ("layout/bottom_navigation_0".equals(tag)) {
          return new MainActivityBinding15(component, view);
        }
        if ("layout-xxhdpi/bottom_navigation_0".equals(tag)) {
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
      }
      // One variant for index 83.
      case  83: {
        if ("layout/bottom_sheet_add_eye_record_0".equals(tag)) {
          return new EyeCheckProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_eye_record is invalid. Received: " + tag);
      }
      // Five variants for bottom_sheet_add_schedule. The xhdpi tag returns
      // BottomSheetAddScheduleXhdpiBinding, the only class in this case named after its layout and
      // directory.
      case  84: {
        if ("layout-hdpi/bottom_sheet_add_schedule_0".equals(tag)) {
          return new AddEditScheduleBinding2(component, view);
        }
        if ("layout-xxhdpi/bottom_sheet_add_schedule_0".equals(tag)) {
          return new AddEditScheduleContentBinding(component, view);
        }
        if ("layout/bottom_sheet_add_schedule_0".equals(tag)) {
          return new AddEditScheduleBinding3(component, view);
        }
        if ("layout-xhdpi/bottom_sheet_add_schedule_0".equals(tag)) {
          return new BottomSheetAddScheduleXhdpiBinding(component, view);
        }
        if ("layout-sw600dp/bottom_sheet_add_schedule_0".equals(tag)) {
          return new AddEditScheduleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_schedule is invalid. Received: " + tag);
      }
      // One variant, UserSelectionBinding2.
      case  85: {
        if ("layout/bottom_sheet_child_selection_0".equals(tag)) {
          return new UserSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_child_selection is invalid. Received: " + tag);
      }
      // One variant, ShopBinding4.
      case  86: {
        if ("layout/bottom_sheet_product_filter_0".equals(tag)) {
          return new ShopBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_product_filter is invalid. Received: " + tag);
      }
      // One variant, AddShippingAddressBinding.
      case  87: {
        if ("layout/bottom_sheet_shop_address_0".equals(tag)) {
          return new AddShippingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shop_address is invalid. Received: " + tag);
      }
      // Five variants for bottom_sign_out. The xhdpi tag returns StartChildBindingImpl2, which is
      // a different class from StartChildBindingImpl at index 39.
      case  88: {
        if ("layout-sw600dp/bottom_sign_out_0".equals(tag)) {
          return new StartChildBinding7(component, view);
        }
        if ("layout-xhdpi/bottom_sign_out_0".equals(tag)) {
          return new StartChildBindingImpl2(component, view);
        }
        if ("layout-hdpi/bottom_sign_out_0".equals(tag)) {
          return new StartChildBinding5(component, view);
        }
        if ("layout-xxhdpi/bottom_sign_out_0".equals(tag)) {
          return new StartChildBinding8(component, view);
        }
        if ("layout/bottom_sign_out_0".equals(tag)) {
          return new StartChildBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sign_out is invalid. Received: " + tag);
      }
      // One variant for bottom_start_tutorial.
      case  89: {
        if ("layout/bottom_start_tutorial_0".equals(tag)) {
          return new TutorialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_start_tutorial is invalid. Received: " + tag);
      }
      // Two variants, sw600dp and plain, for card_child_mode_logout.
      case  90: {
        if ("layout-sw600dp/card_child_mode_logout_0".equals(tag)) {
          return new ChildModeProfileBinding21(component, view);
        }
        if ("layout/card_child_mode_logout_0".equals(tag)) {
          return new ChildProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_child_mode_logout is invalid. Received: " + tag);
      }
      // One variant for index 91.
      case  91: {
        if ("layout/child_bottom_navigation_0".equals(tag)) {
          return new ChildHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for child_bottom_navigation is invalid. Received: " + tag);
      }
      // One variant for index 92.
      case  92: {
        if ("layout/child_home_views_0".equals(tag)) {
          return new ChildHomeBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for child_home_views is invalid. Received: " + tag);
      }
      // One variant. content_child_main builds ChildHomeFragmentBinding.
      case  93: {
        if ("layout/content_child_main_0".equals(tag)) {
          return new ChildHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_child_main is invalid. Received: " + tag);
      }
      // One variant for content_main, returning ContentMainBinding.
      case  94: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      // One variant for dialog_add_eye_record.
      case  95: {
        if ("layout/dialog_add_eye_record_0".equals(tag)) {
          return new UpdateEyeRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_eye_record is invalid. Received: " + tag);
      }
      // Seven variants, the most in this method: xxhdpi, xhdpi, hdpi, sw600dp-land, land, plain
      // and sw600dp. "layout-sw600dp-land/..." and "layout-sw600dp/..." are different literals, so
      // a wide landscape view returns InfoDialogBinding2 and never the sw600dp class.
      case  96: {
        if ("layout-xxhdpi/dialog_app_cannot_use_0".equals(tag)) {
          return new DialogStepBinding3(component, view);
        }
        if ("layout-xhdpi/dialog_app_cannot_use_0".equals(tag)) {
          return new DialogStepBinding2(component, view);
        }
        if ("layout-hdpi/dialog_app_cannot_use_0".equals(tag)) {
          return new DialogStepBinding(component, view);
        }
        if ("layout-sw600dp-land/dialog_app_cannot_use_0".equals(tag)) {
          return new InfoDialogBinding2(component, view);
        }
        // layout-land is matched only as its own exact tag. A landscape tag from a density
        // directory would be a different string and would throw.
        if ("layout-land/dialog_app_cannot_use_0".equals(tag)) {
          return new InfoDialogBinding(component, view);
        }
        if ("layout/dialog_app_cannot_use_0".equals(tag)) {
          return new CloseDialogBinding2(component, view);
        }
        if ("layout-sw600dp/dialog_app_cannot_use_0".equals(tag)) {
          return new TextDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_cannot_use is invalid. Received: " + tag);
      }
      // One variant for index 97.
      case  97: {
        if ("layout/dialog_claim_daily_rewards_0".equals(tag)) {
          return new ChildModeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_daily_rewards is invalid. Received: " + tag);
      }
      // Six variants: plain, land, sw600dp, xhdpi, hdpi and sw600dp-land, with no xxhdpi entry.
      // "layout-land/dialog_come_back_tomorrow_0" returns SmilieDialogBinding on the second test.
      case  98: {
        if ("layout/dialog_come_back_tomorrow_0".equals(tag)) {
          return new DialogButtonBindingImpl(component, view);
        }
        if ("layout-land/dialog_come_back_tomorrow_0".equals(tag)) {
          return new SmilieDialogBinding(component, view);
        }
        if ("layout-sw600dp/dialog_come_back_tomorrow_0".equals(tag)) {
          return new ComeTomorrowBindingImpl(component, view);
        }
        if ("layout-xhdpi/dialog_come_back_tomorrow_0".equals(tag)) {
          return new DialogNextButtonBinding(component, view);
        }
        if ("layout-hdpi/dialog_come_back_tomorrow_0".equals(tag)) {
          return new DialogComeBackTomorrowHdpiBinding(component, view);
        }
        if ("layout-sw600dp-land/dialog_come_back_tomorrow_0".equals(tag)) {
          return new DialogSmilieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_come_back_tomorrow is invalid. Received: " + tag);
      }
      // Two variants. sw600dp is tested first and yields CloseDialogBinding; the plain tag yields
      // DialogCloseBinding2.
      case  99: {
        if ("layout-sw600dp/dialog_cta_distance_0".equals(tag)) {
          return new CloseDialogBinding(component, view);
        }
        if ("layout/dialog_cta_distance_0".equals(tag)) {
          return new DialogCloseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cta_distance is invalid. Received: " + tag);
      }
      // Two variants, plain then sw600dp, returning DialogCloseBinding3 and DialogCloseBinding4.
      // Index 100 is the last case of this method.
      case  100: {
        if ("layout/dialog_cta_posture_0".equals(tag)) {
          return new DialogCloseBinding3(component, view);
        }
        if ("layout-sw600dp/dialog_cta_posture_0".equals(tag)) {
          return new DialogCloseBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cta_posture is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100. Every index in that range has a case, so
    // getDataBinder's routing does not end here with the present table.
    return null;
  }

  /**
   * Resolves indices 101 to 150, using the same exact-tag matching and the same exception for tags
   * it does not know.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Case values must match the range 101 to 150 that getDataBinder computes for quotient 2.
    switch(localizedLayoutId) {
      // One variant for dialog_daily_rewards, ChildModeProfileBinding4.
      case  101: {
        if ("layout/dialog_daily_rewards_0".equals(tag)) {
          return new ChildModeProfileBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_rewards is invalid. Received: " + tag);
      }
      // Six variants: plain, hdpi, sw600dp-land, xhdpi, sw600dp and land, with no xxhdpi entry.
      // The sw600dp-land tag returns PasswordDialogBinding4 and the plain sw600dp tag returns
      // PasswordDialogBinding3.
      case  102: {
        if ("layout/dialog_device_cannot_be_used_0".equals(tag)) {
          return new DialogPasswordBinding(component, view);
        }
        if ("layout-hdpi/dialog_device_cannot_be_used_0".equals(tag)) {
          return new PasswordDialogBinding(component, view);
        }
        if ("layout-sw600dp-land/dialog_device_cannot_be_used_0".equals(tag)) {
          return new PasswordDialogBinding4(component, view);
        }
        if ("layout-xhdpi/dialog_device_cannot_be_used_0".equals(tag)) {
          return new DialogBinding3(component, view);
        }
        if ("layout-sw600dp/dialog_device_cannot_be_used_0".equals(tag)) {
          return new PasswordDialogBinding3(component, view);
        }
        if ("layout-land/dialog_device_cannot_be_used_0".equals(tag)) {
          return new PasswordDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_cannot_be_used is invalid. Received: " + tag);
      }
      // Seven variants for dialog_device_locked, covering every directory used in this mapper.
      // "layout-land/dialog_device_locked_0" returns PasswordDialogBindingImpl and
      // "layout-sw600dp-land/dialog_device_locked_0" returns DialogDeviceLockedSw600dpLandBinding.
      case  103: {
        if ("layout-hdpi/dialog_device_locked_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        if ("layout-sw600dp/dialog_device_locked_0".equals(tag)) {
          return new SmileyDialogBinding(component, view);
        }
        if ("layout-xhdpi/dialog_device_locked_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        if ("layout/dialog_device_locked_0".equals(tag)) {
          return new DialogActionsBinding(component, view);
        }
        if ("layout-land/dialog_device_locked_0".equals(tag)) {
          return new PasswordDialogBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/dialog_device_locked_0".equals(tag)) {
          return new DialogDeviceLockedSw600dpLandBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_device_locked_0".equals(tag)) {
          return new PasswordDialogBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_locked is invalid. Received: " + tag);
      }
      // One variant for dialog_eye_break_guide.
      case  104: {
        if ("layout/dialog_eye_break_guide_0".equals(tag)) {
          return new EyeBreakDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eye_break_guide is invalid. Received: " + tag);
      }
      // Two variants, plain then sw600dp, returning DialogCloseBinding and DialogNextBinding2.
      case  105: {
        if ("layout/dialog_eye_break_new_0".equals(tag)) {
          return new DialogCloseBinding(component, view);
        }
        if ("layout-sw600dp/dialog_eye_break_new_0".equals(tag)) {
          return new DialogNextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eye_break_new is invalid. Received: " + tag);
      }
      // Two variants, both DialogResultBinding classes, for the plain and sw600dp tags.
      case  106: {
        if ("layout/dialog_eye_break_timer_0".equals(tag)) {
          return new DialogResultBinding(component, view);
        }
        if ("layout-sw600dp/dialog_eye_break_timer_0".equals(tag)) {
          return new DialogResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eye_break_timer is invalid. Received: " + tag);
      }
      // Two variants. sw600dp is tested before plain and yields CrateDialogBinding3.
      case  107: {
        if ("layout-sw600dp/dialog_good_distance_0".equals(tag)) {
          return new CrateDialogBinding3(component, view);
        }
        if ("layout/dialog_good_distance_0".equals(tag)) {
          return new DialogGoodDistanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_distance is invalid. Received: " + tag);
      }
      // Two variants for dialog_good_distance_guide, PostureGuideBinding for sw600dp and
      // PosturePageBinding for plain.
      case  108: {
        if ("layout-sw600dp/dialog_good_distance_guide_0".equals(tag)) {
          return new PostureGuideBinding(component, view);
        }
        if ("layout/dialog_good_distance_guide_0".equals(tag)) {
          return new PosturePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_distance_guide is invalid. Received: " + tag);
      }
      // Two variants, CrateDialogBinding5 for sw600dp and CrateDialogBinding4 for plain.
      case  109: {
        if ("layout-sw600dp/dialog_good_posture_0".equals(tag)) {
          return new CrateDialogBinding5(component, view);
        }
        if ("layout/dialog_good_posture_0".equals(tag)) {
          return new CrateDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_posture is invalid. Received: " + tag);
      }
      // Two variants, plain then sw600dp, returning PostureBinding3 and PostureGuideBinding2.
      case  110: {
        if ("layout/dialog_good_posture_guide_0".equals(tag)) {
          return new PostureBinding3(component, view);
        }
        if ("layout-sw600dp/dialog_good_posture_guide_0".equals(tag)) {
          return new PostureGuideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_posture_guide is invalid. Received: " + tag);
      }
      // Two variants. The sw600dp tag returns ScreenTimeBinding and the plain tag returns
      // ScreenTimeBindingImpl.
      case  111: {
        if ("layout-sw600dp/dialog_good_screentime_guide_0".equals(tag)) {
          return new ScreenTimeBinding(component, view);
        }
        if ("layout/dialog_good_screentime_guide_0".equals(tag)) {
          return new ScreenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_screentime_guide is invalid. Received: " + tag);
      }
      // Two variants for dialog_lost_reward_new, CrateCloseBinding for sw600dp and
      // CrateDialogBindingImpl for plain.
      case  112: {
        if ("layout-sw600dp/dialog_lost_reward_new_0".equals(tag)) {
          return new CrateCloseBinding(component, view);
        }
        if ("layout/dialog_lost_reward_new_0".equals(tag)) {
          return new CrateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lost_reward_new is invalid. Received: " + tag);
      }
      // Three variants: sw600dp-land, plain and sw600dp. There is no plain layout-land entry, so
      // "layout-land/dialog_low_light_new_0" would throw.
      case  113: {
        if ("layout-sw600dp-land/dialog_low_light_new_0".equals(tag)) {
          return new DialogCloseAltBinding(component, view);
        }
        if ("layout/dialog_low_light_new_0".equals(tag)) {
          return new CloseDialogBinding3(component, view);
        }
        if ("layout-sw600dp/dialog_low_light_new_0".equals(tag)) {
          return new DialogNextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_low_light_new is invalid. Received: " + tag);
      }
      // Seven variants for dialog_new_screen_time_reward. Density directories return score and
      // result bindings, plain and sw600dp return DialogSignOutBinding classes, and the two
      // landscape tags return their own classes.
      case  114: {
        if ("layout-hdpi/dialog_new_screen_time_reward_0".equals(tag)) {
          return new ScoreDialogBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_new_screen_time_reward_0".equals(tag)) {
          return new ResultBinding(component, view);
        }
        if ("layout-sw600dp/dialog_new_screen_time_reward_0".equals(tag)) {
          return new DialogSignOutBinding2(component, view);
        }
        if ("layout-xhdpi/dialog_new_screen_time_reward_0".equals(tag)) {
          return new ScoreDialogBinding2(component, view);
        }
        if ("layout/dialog_new_screen_time_reward_0".equals(tag)) {
          return new DialogSignOutBinding(component, view);
        }
        if ("layout-land/dialog_new_screen_time_reward_0".equals(tag)) {
          return new DialogScoreBinding(component, view);
        }
        if ("layout-sw600dp-land/dialog_new_screen_time_reward_0".equals(tag)) {
          return new DialogNewScreenTimeRewardSw600dpLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_screen_time_reward is invalid. Received: " + tag);
      }
      // Five variants for dialog_schedule_reward. The xxhdpi tag returns ItemBinding and the hdpi
      // tag returns GameRewardBinding.
      case  115: {
        if ("layout/dialog_schedule_reward_0".equals(tag)) {
          return new OpenBoxDialogBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_schedule_reward_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        if ("layout-hdpi/dialog_schedule_reward_0".equals(tag)) {
          return new GameRewardBinding(component, view);
        }
        if ("layout-sw600dp/dialog_schedule_reward_0".equals(tag)) {
          return new OpenBoxDialogBinding2(component, view);
        }
        if ("layout-xhdpi/dialog_schedule_reward_0".equals(tag)) {
          return new OpenBoxDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_reward is invalid. Received: " + tag);
      }
      // Three variants: sw600dp, plain and sw600dp-land. The wide landscape tag gives
      // CloseDialogBindingImpl.
      case  116: {
        if ("layout-sw600dp/dialog_spec_detect_new_0".equals(tag)) {
          return new DialogNextBinding3(component, view);
        }
        if ("layout/dialog_spec_detect_new_0".equals(tag)) {
          return new DialogCloseBinding5(component, view);
        }
        if ("layout-sw600dp-land/dialog_spec_detect_new_0".equals(tag)) {
          return new CloseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spec_detect_new is invalid. Received: " + tag);
      }
      // One variant for dialog_spectacle_guide.
      case  117: {
        if ("layout/dialog_spectacle_guide_0".equals(tag)) {
          return new DialogSpectacleGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spectacle_guide is invalid. Received: " + tag);
      }
      // Four variants: plain, hdpi, xxhdpi and sw600dp, with no xhdpi entry.
      // "layout-xhdpi/dialog_switch_to_parent_mode_0" would throw.
      case  118: {
        if ("layout/dialog_switch_to_parent_mode_0".equals(tag)) {
          return new ChildModeProfileBinding20(component, view);
        }
        if ("layout-hdpi/dialog_switch_to_parent_mode_0".equals(tag)) {
          return new ChildProfileDialogBinding(component, view);
        }
        if ("layout-xxhdpi/dialog_switch_to_parent_mode_0".equals(tag)) {
          return new ChildModeProfileBinding(component, view);
        }
        if ("layout-sw600dp/dialog_switch_to_parent_mode_0".equals(tag)) {
          return new ChildModeProfileBinding22(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_to_parent_mode is invalid. Received: " + tag);
      }
      // Two variants, CrateDialogBinding2 for sw600dp and CrateDialogBinding for plain.
      case  119: {
        if ("layout-sw600dp/dialog_wrong_distance_0".equals(tag)) {
          return new CrateDialogBinding2(component, view);
        }
        if ("layout/dialog_wrong_distance_0".equals(tag)) {
          return new CrateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_distance is invalid. Received: " + tag);
      }
      // Two variants, DialogCrateBinding2 for sw600dp and DialogCrateBinding for plain.
      case  120: {
        if ("layout-sw600dp/dialog_wrong_posture_new_0".equals(tag)) {
          return new DialogCrateBinding2(component, view);
        }
        if ("layout/dialog_wrong_posture_new_0".equals(tag)) {
          return new DialogCrateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_posture_new is invalid. Received: " + tag);
      }
      // Five variants for fragment_child_mode_crates_guide. sw600dp returns ChildTimeBinding; the
      // other four return ChildModeBinding classes.
      case  121: {
        if ("layout-xxhdpi/fragment_child_mode_crates_guide_0".equals(tag)) {
          return new ChildModeBinding8(component, view);
        }
        if ("layout-sw600dp/fragment_child_mode_crates_guide_0".equals(tag)) {
          return new ChildTimeBinding(component, view);
        }
        if ("layout-hdpi/fragment_child_mode_crates_guide_0".equals(tag)) {
          return new ChildModeBinding3(component, view);
        }
        if ("layout-xhdpi/fragment_child_mode_crates_guide_0".equals(tag)) {
          return new ChildModeBinding7(component, view);
        }
        if ("layout/fragment_child_mode_crates_guide_0".equals(tag)) {
          return new ChildModeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_mode_crates_guide is invalid. Received: " + tag);
      }
      // Five variants. The hdpi tag returns FragmentChildModeProfileBindingImpl, and the rest
      // return numbered ChildModeProfileBinding classes.
      case  122: {
        if ("layout-hdpi/fragment_child_mode_profile_0".equals(tag)) {
          return new FragmentChildModeProfileBindingImpl(component, view);
        }
        if ("layout-xxhdpi/fragment_child_mode_profile_0".equals(tag)) {
          return new ChildModeProfileBinding15(component, view);
        }
        if ("layout/fragment_child_mode_profile_0".equals(tag)) {
          return new ChildModeProfileBinding9(component, view);
        }
        if ("layout-sw600dp/fragment_child_mode_profile_0".equals(tag)) {
          return new ChildModeProfileBinding11(component, view);
        }
        if ("layout-xhdpi/fragment_child_mode_profile_0".equals(tag)) {
          return new ChildModeProfileBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_mode_profile is invalid. Received: " + tag);
      }
      // Five variants. The plain tag, tested last, returns
      // FragmentChildModeScreentimerGuideBinding; the density and sw600dp tags return
      // ChildModeBinding11 to ChildModeBinding14.
      case  123: {
        if ("layout-xhdpi/fragment_child_mode_screentimer_guide_0".equals(tag)) {
          return new ChildModeBinding13(component, view);
        }
        if ("layout-sw600dp/fragment_child_mode_screentimer_guide_0".equals(tag)) {
          return new ChildModeBinding12(component, view);
        }
        if ("layout-xxhdpi/fragment_child_mode_screentimer_guide_0".equals(tag)) {
          return new ChildModeBinding14(component, view);
        }
        if ("layout-hdpi/fragment_child_mode_screentimer_guide_0".equals(tag)) {
          return new ChildModeBinding11(component, view);
        }
        if ("layout/fragment_child_mode_screentimer_guide_0".equals(tag)) {
          return new FragmentChildModeScreentimerGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_mode_screentimer_guide is invalid. Received: " + tag);
      }
      // Five variants for fragment_child_profile_revamp. hdpi returns ChildHomeCardBinding and
      // sw600dp returns ChildProfileFragmentBinding.
      case  124: {
        if ("layout-xxhdpi/fragment_child_profile_revamp_0".equals(tag)) {
          return new ChildProfileCardBindingImpl(component, view);
        }
        if ("layout-xhdpi/fragment_child_profile_revamp_0".equals(tag)) {
          return new ChildProfileCardBinding4(component, view);
        }
        if ("layout-hdpi/fragment_child_profile_revamp_0".equals(tag)) {
          return new ChildHomeCardBinding(component, view);
        }
        if ("layout/fragment_child_profile_revamp_0".equals(tag)) {
          return new ChildProfileCardBinding(component, view);
        }
        if ("layout-sw600dp/fragment_child_profile_revamp_0".equals(tag)) {
          return new ChildProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_profile_revamp is invalid. Received: " + tag);
      }
      // One variant for index 125, ShopBinding2.
      case  125: {
        if ("layout/fragment_child_shopping_0".equals(tag)) {
          return new ShopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_shopping is invalid. Received: " + tag);
      }
      // One variant. fragment_child_tour1 to fragment_child_tour4 each have only a plain tag,
      // unlike the activity_child_tour layouts, which have several directories.
      case  126: {
        if ("layout/fragment_child_tour1_0".equals(tag)) {
          return new AnimationIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_tour1 is invalid. Received: " + tag);
      }
      // One variant, AnimationIntroBinding2.
      case  127: {
        if ("layout/fragment_child_tour2_0".equals(tag)) {
          return new AnimationIntroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_tour2 is invalid. Received: " + tag);
      }
      // One variant, TutorialBinding.
      case  128: {
        if ("layout/fragment_child_tour3_0".equals(tag)) {
          return new TutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_tour3 is invalid. Received: " + tag);
      }
      // One variant, ItemAnimationBindingImpl.
      case  129: {
        if ("layout/fragment_child_tour4_0".equals(tag)) {
          return new ItemAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_tour4 is invalid. Received: " + tag);
      }
      // Four variants: plain, hdpi, xhdpi and sw600dp, with no xxhdpi entry. The xhdpi tag returns
      // PointsTourCratesBindingImpl.
      case  130: {
        if ("layout/fragment_crate_tutorial1_0".equals(tag)) {
          return new PointsTourItemBinding8(component, view);
        }
        if ("layout-hdpi/fragment_crate_tutorial1_0".equals(tag)) {
          return new PointsTourItemBinding7(component, view);
        }
        if ("layout-xhdpi/fragment_crate_tutorial1_0".equals(tag)) {
          return new PointsTourCratesBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_crate_tutorial1_0".equals(tag)) {
          return new PointsTourItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crate_tutorial1 is invalid. Received: " + tag);
      }
      // Four variants for fragment_crate_tutorial2. The hdpi tag returns
      // FragmentCrateTutorial2HdpiBinding and the other three return PointsTourBinding classes.
      case  131: {
        if ("layout/fragment_crate_tutorial2_0".equals(tag)) {
          return new PointsTourBinding13(component, view);
        }
        if ("layout-hdpi/fragment_crate_tutorial2_0".equals(tag)) {
          return new FragmentCrateTutorial2HdpiBinding(component, view);
        }
        if ("layout-sw600dp/fragment_crate_tutorial2_0".equals(tag)) {
          return new PointsTourBinding14(component, view);
        }
        if ("layout-xhdpi/fragment_crate_tutorial2_0".equals(tag)) {
          return new PointsTourBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crate_tutorial2 is invalid. Received: " + tag);
      }
      // Four variants, alternating between PointsTourStepBinding and PointsTourItemBinding classes
      // according to the directory.
      case  132: {
        if ("layout/fragment_crate_tutorial3_0".equals(tag)) {
          return new PointsTourStepBinding(component, view);
        }
        if ("layout-hdpi/fragment_crate_tutorial3_0".equals(tag)) {
          return new PointsTourItemBinding(component, view);
        }
        if ("layout-xhdpi/fragment_crate_tutorial3_0".equals(tag)) {
          return new PointsTourStepBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_crate_tutorial3_0".equals(tag)) {
          return new PointsTourItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crate_tutorial3 is invalid. Received: " + tag);
      }
      // Four variants: xhdpi, hdpi, plain and sw600dp. The sw600dp tag returns
      // FragmentCrateTutorial4Sw600dpBinding.
      case  133: {
        if ("layout-xhdpi/fragment_crate_tutorial4_0".equals(tag)) {
          return new PointsTourBinding5(component, view);
        }
        if ("layout-hdpi/fragment_crate_tutorial4_0".equals(tag)) {
          return new PointsTourBinding2(component, view);
        }
        if ("layout/fragment_crate_tutorial4_0".equals(tag)) {
          return new PointsTourItemBinding3(component, view);
        }
        if ("layout-sw600dp/fragment_crate_tutorial4_0".equals(tag)) {
          return new FragmentCrateTutorial4Sw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crate_tutorial4 is invalid. Received: " + tag);
      }
      // Four variants. The plain tag is tested last here and returns PointsTourBinding7.
      case  134: {
        if ("layout-xhdpi/fragment_crate_tutorial5_0".equals(tag)) {
          return new PointsTourItemBinding6(component, view);
        }
        if ("layout-sw600dp/fragment_crate_tutorial5_0".equals(tag)) {
          return new FragmentCrateTutorial5Sw600dpBinding(component, view);
        }
        if ("layout-hdpi/fragment_crate_tutorial5_0".equals(tag)) {
          return new PointsTourItemBinding5(component, view);
        }
        if ("layout/fragment_crate_tutorial5_0".equals(tag)) {
          return new PointsTourBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crate_tutorial5 is invalid. Received: " + tag);
      }
      // One variant for index 135.
      case  135: {
        if ("layout/fragment_daily_eye_break_0".equals(tag)) {
          return new ChildActivityReportBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_eye_break is invalid. Received: " + tag);
      }
      // One variant for index 136.
      case  136: {
        if ("layout/fragment_daily_posture_0".equals(tag)) {
          return new ChildActivityReportBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_posture is invalid. Received: " + tag);
      }
      // Four variants for fragment_daily_reset. The hdpi tag returns ChildModeSeekBindingImpl and
      // the sw600dp tag returns FragmentDailyResetSw600dpBinding.
      case  137: {
        if ("layout-xhdpi/fragment_daily_reset_0".equals(tag)) {
          return new ChildSwipeBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_daily_reset_0".equals(tag)) {
          return new FragmentDailyResetSw600dpBinding(component, view);
        }
        if ("layout-hdpi/fragment_daily_reset_0".equals(tag)) {
          return new ChildModeSeekBindingImpl(component, view);
        }
        if ("layout/fragment_daily_reset_0".equals(tag)) {
          return new ChildSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_reset is invalid. Received: " + tag);
      }
      // One variant for fragment_daily_screen_time.
      case  138: {
        if ("layout/fragment_daily_screen_time_0".equals(tag)) {
          return new ChildReportBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_screen_time is invalid. Received: " + tag);
      }
      // One variant for fragment_daily_spectacle, ChildActivityReportBinding.
      case  139: {
        if ("layout/fragment_daily_spectacle_0".equals(tag)) {
          return new ChildActivityReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_spectacle is invalid. Received: " + tag);
      }
      // One variant. The literal repeats the layout name exactly as written, fragment_dialy_f2_s.
      case  140: {
        if ("layout/fragment_dialy_f2_s_0".equals(tag)) {
          return new ReportChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialy_f2_s is invalid. Received: " + tag);
      }
      // One variant for fragment_discovery.
      case  141: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new DiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      // Five variants for fragment_eye_check. The plain tag, tested last, returns ProfileBinding.
      case  142: {
        if ("layout-hdpi/fragment_eye_check_0".equals(tag)) {
          return new ChildProfileBinding4(component, view);
        }
        if ("layout-xhdpi/fragment_eye_check_0".equals(tag)) {
          return new ChildProfileFragmentBinding3(component, view);
        }
        if ("layout-sw600dp/fragment_eye_check_0".equals(tag)) {
          return new ChildProfileBinding5(component, view);
        }
        if ("layout-xxhdpi/fragment_eye_check_0".equals(tag)) {
          return new ChildProfileFragmentBinding4(component, view);
        }
        if ("layout/fragment_eye_check_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eye_check is invalid. Received: " + tag);
      }
      // Five variants, each class named after its directory. For example,
      // "layout-xxhdpi/fragment_feedback_0" returns FragmentFeedbackXxhdpiBinding.
      case  143: {
        if ("layout-sw600dp/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackSw600dpBinding(component, view);
        }
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBinding(component, view);
        }
        if ("layout-hdpi/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackHdpiBinding(component, view);
        }
        if ("layout-xxhdpi/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackXxhdpiBinding(component, view);
        }
        if ("layout-xhdpi/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackXhdpiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Four variants: plain, hdpi, xhdpi and sw600dp, with no xxhdpi entry. The plain tag returns
      // PointsTourShopBindingImpl.
      case  144: {
        if ("layout/fragment_gold_tutorial1_0".equals(tag)) {
          return new PointsTourShopBindingImpl(component, view);
        }
        if ("layout-hdpi/fragment_gold_tutorial1_0".equals(tag)) {
          return new PointsTourItemBinding10(component, view);
        }
        if ("layout-xhdpi/fragment_gold_tutorial1_0".equals(tag)) {
          return new PointsTourBinding12(component, view);
        }
        if ("layout-sw600dp/fragment_gold_tutorial1_0".equals(tag)) {
          return new PointsTourBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_tutorial1 is invalid. Received: " + tag);
      }
      // Five variants for fragment_gold_tutorial2. The sw600dp tag returns SpaceTourBinding and
      // the xxhdpi tag returns PointsTourSkyBinding.
      case  145: {
        if ("layout-xhdpi/fragment_gold_tutorial2_0".equals(tag)) {
          return new PointsTourBinding(component, view);
        }
        if ("layout-sw600dp/fragment_gold_tutorial2_0".equals(tag)) {
          return new SpaceTourBinding(component, view);
        }
        if ("layout-hdpi/fragment_gold_tutorial2_0".equals(tag)) {
          return new ShipScreenBinding(component, view);
        }
        if ("layout-xxhdpi/fragment_gold_tutorial2_0".equals(tag)) {
          return new PointsTourSkyBinding(component, view);
        }
        if ("layout/fragment_gold_tutorial2_0".equals(tag)) {
          return new PointsTourSceneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_tutorial2 is invalid. Received: " + tag);
      }
      // Five variants. The hdpi tag returns SkyAnimationBinding and the plain tag returns
      // PointsTourBindingImpl.
      case  146: {
        if ("layout-xxhdpi/fragment_gold_tutorial3_0".equals(tag)) {
          return new PointsTourBinding4(component, view);
        }
        if ("layout-xhdpi/fragment_gold_tutorial3_0".equals(tag)) {
          return new PointsTourBinding3(component, view);
        }
        if ("layout-hdpi/fragment_gold_tutorial3_0".equals(tag)) {
          return new SkyAnimationBinding(component, view);
        }
        if ("layout-sw600dp/fragment_gold_tutorial3_0".equals(tag)) {
          return new FragmentGoldTutorial3Sw600dpBinding(component, view);
        }
        if ("layout/fragment_gold_tutorial3_0".equals(tag)) {
          return new PointsTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_tutorial3 is invalid. Received: " + tag);
      }
      // Four variants, with no xxhdpi entry. The plain tag gives PointsTourHeaderBinding.
      case  147: {
        if ("layout-xhdpi/fragment_gold_tutorial4_0".equals(tag)) {
          return new PointsTourBinding9(component, view);
        }
        if ("layout-sw600dp/fragment_gold_tutorial4_0".equals(tag)) {
          return new PointsTourBinding8(component, view);
        }
        if ("layout/fragment_gold_tutorial4_0".equals(tag)) {
          return new PointsTourHeaderBinding(component, view);
        }
        if ("layout-hdpi/fragment_gold_tutorial4_0".equals(tag)) {
          return new PointsTourItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_tutorial4 is invalid. Received: " + tag);
      }
      // Four variants: xhdpi, sw600dp, hdpi and plain. Three of them return classes named after
      // the layout and directory.
      case  148: {
        if ("layout-xhdpi/fragment_gold_tutorial5_0".equals(tag)) {
          return new PointsTourBinding10(component, view);
        }
        if ("layout-sw600dp/fragment_gold_tutorial5_0".equals(tag)) {
          return new FragmentGoldTutorial5Sw600dpBinding(component, view);
        }
        if ("layout-hdpi/fragment_gold_tutorial5_0".equals(tag)) {
          return new FragmentGoldTutorial5HdpiBinding(component, view);
        }
        if ("layout/fragment_gold_tutorial5_0".equals(tag)) {
          return new FragmentGoldTutorial5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_tutorial5 is invalid. Received: " + tag);
      }
      // Five variants for fragment_guide_four, split between PinchTutorialBinding and PinchHint
      // classes.
      case  149: {
        if ("layout-xhdpi/fragment_guide_four_0".equals(tag)) {
          return new PinchTutorialBinding3(component, view);
        }
        if ("layout-xxhdpi/fragment_guide_four_0".equals(tag)) {
          return new PinchHintBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_guide_four_0".equals(tag)) {
          return new PinchTutorialBinding2(component, view);
        }
        if ("layout/fragment_guide_four_0".equals(tag)) {
          return new PinchTutorialBinding(component, view);
        }
        if ("layout-hdpi/fragment_guide_four_0".equals(tag)) {
          return new PinchHintCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_four is invalid. Received: " + tag);
      }
      // Five variants for fragment_guide_one. sw600dp, the first test, returns
      // PointsTourIntroBinding. Index 150 is the last case of this method.
      case  150: {
        if ("layout-sw600dp/fragment_guide_one_0".equals(tag)) {
          return new PointsTourIntroBinding(component, view);
        }
        if ("layout-xxhdpi/fragment_guide_one_0".equals(tag)) {
          return new PinchTourBinding(component, view);
        }
        if ("layout-xhdpi/fragment_guide_one_0".equals(tag)) {
          return new TourIntroBinding(component, view);
        }
        if ("layout/fragment_guide_one_0".equals(tag)) {
          return new PinchHintBinding(component, view);
        }
        if ("layout-hdpi/fragment_guide_one_0".equals(tag)) {
          return new TourIntroBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150, none of which arrive here through
    // getDataBinder while every index in the range keeps its case.
    return null;
  }

  /**
   * Resolves indices 151 to 200. It contains the one layout in this mapper that has both a plain
   * land and a sw600dp-land variant among seven directories, index 199.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Case values must stay inside 151 to 200, the range getDataBinder computes for quotient 3.
    switch(localizedLayoutId) {
      // Five variants for fragment_guide_three. The hdpi tag, tested last, returns
      // FragmentGuideThreeHdpiBinding.
      case  151: {
        if ("layout-xhdpi/fragment_guide_three_0".equals(tag)) {
          return new TourStartBinding2(component, view);
        }
        if ("layout-xxhdpi/fragment_guide_three_0".equals(tag)) {
          return new TourIntroBinding3(component, view);
        }
        if ("layout/fragment_guide_three_0".equals(tag)) {
          return new PinchTourBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_guide_three_0".equals(tag)) {
          return new TourStartBinding(component, view);
        }
        if ("layout-hdpi/fragment_guide_three_0".equals(tag)) {
          return new FragmentGuideThreeHdpiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
      }
      // Five variants for fragment_guide_two. The xhdpi tag returns TourIntroBindingImpl and the
      // xxhdpi tag returns PinchTourBinding3.
      case  152: {
        if ("layout/fragment_guide_two_0".equals(tag)) {
          return new IntroTourBinding2(component, view);
        }
        if ("layout-hdpi/fragment_guide_two_0".equals(tag)) {
          return new IntroTourBinding(component, view);
        }
        if ("layout-sw600dp/fragment_guide_two_0".equals(tag)) {
          return new FragmentGuideTwoSw600dpBinding(component, view);
        }
        if ("layout-xhdpi/fragment_guide_two_0".equals(tag)) {
          return new TourIntroBindingImpl(component, view);
        }
        if ("layout-xxhdpi/fragment_guide_two_0".equals(tag)) {
          return new PinchTourBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
      }
      // One variant for fragment_new_daily_reward.
      case  153: {
        if ("layout/fragment_new_daily_reward_0".equals(tag)) {
          return new ChildModeBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_daily_reward is invalid. Received: " + tag);
      }
      // One variant, SignInCardBinding.
      case  154: {
        if ("layout/fragment_no_child_layout_0".equals(tag)) {
          return new SignInCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_child_layout is invalid. Received: " + tag);
      }
      // One variant for fragment_notification, separate from activity_notification at index 43.
      case  155: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // One variant. fragment_onboarding1 to fragment_onboarding5 each have only a plain tag and
      // each get their own class.
      case  156: {
        if ("layout/fragment_onboarding1_0".equals(tag)) {
          return new LottieGuideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding1 is invalid. Received: " + tag);
      }
      // One variant, TitleAnimationBinding2.
      case  157: {
        if ("layout/fragment_onboarding2_0".equals(tag)) {
          return new TitleAnimationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding2 is invalid. Received: " + tag);
      }
      // One variant, LottieHeaderBinding.
      case  158: {
        if ("layout/fragment_onboarding3_0".equals(tag)) {
          return new LottieHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding3 is invalid. Received: " + tag);
      }
      // One variant, TitleAnimationBinding.
      case  159: {
        if ("layout/fragment_onboarding4_0".equals(tag)) {
          return new TitleAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding4 is invalid. Received: " + tag);
      }
      // One variant, FragmentOnboarding5Binding.
      case  160: {
        if ("layout/fragment_onboarding5_0".equals(tag)) {
          return new FragmentOnboarding5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding5 is invalid. Received: " + tag);
      }
      // One variant for fragment_parent_account.
      case  161: {
        if ("layout/fragment_parent_account_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_account is invalid. Received: " + tag);
      }
      // Two variants, sw600dp then plain, returning SettingsFragmentBinding and SettingsBinding2.
      case  162: {
        if ("layout-sw600dp/fragment_permissions_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        if ("layout/fragment_permissions_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
      }
      // One variant for fragment_shop.
      case  163: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new ShopFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // One variant for fragment_week_time_screen, ChildActivityReportBindingImpl.
      case  164: {
        if ("layout/fragment_week_time_screen_0".equals(tag)) {
          return new ChildActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_time_screen is invalid. Received: " + tag);
      }
      // One variant, ChildActivityReportBindingImpl2.
      case  165: {
        if ("layout/fragment_weekly_eye_break_0".equals(tag)) {
          return new ChildActivityReportBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_eye_break is invalid. Received: " + tag);
      }
      // One variant; the tag literal keeps the layout name fragment_weekly_f2_s as written.
      case  166: {
        if ("layout/fragment_weekly_f2_s_0".equals(tag)) {
          return new ChildReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_f2_s is invalid. Received: " + tag);
      }
      // One variant, ChildReportBinding2.
      case  167: {
        if ("layout/fragment_weekly_posture_0".equals(tag)) {
          return new ChildReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_posture is invalid. Received: " + tag);
      }
      // One variant, ChildActivityReportBinding7.
      case  168: {
        if ("layout/fragment_weekly_spectacle_0".equals(tag)) {
          return new ChildActivityReportBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_spectacle is invalid. Received: " + tag);
      }
      // Five variants for item_add_child_profile. xhdpi returns ChildCardProfileBinding and
      // sw600dp returns ChildCardItemBinding.
      case  169: {
        if ("layout/item_add_child_profile_0".equals(tag)) {
          return new ChildProfileCardBinding20(component, view);
        }
        if ("layout-xhdpi/item_add_child_profile_0".equals(tag)) {
          return new ChildCardProfileBinding(component, view);
        }
        if ("layout-sw600dp/item_add_child_profile_0".equals(tag)) {
          return new ChildCardItemBinding(component, view);
        }
        if ("layout-hdpi/item_add_child_profile_0".equals(tag)) {
          return new ChildProfileCardBinding18(component, view);
        }
        if ("layout-xxhdpi/item_add_child_profile_0".equals(tag)) {
          return new ChildProfileCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_child_profile is invalid. Received: " + tag);
      }
      // One variant for item_billing_address.
      case  170: {
        if ("layout/item_billing_address_0".equals(tag)) {
          return new ItemShippingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_address is invalid. Received: " + tag);
      }
      // Two variants, sw600dp then plain, for item_cart.
      case  171: {
        if ("layout-sw600dp/item_cart_0".equals(tag)) {
          return new PlanoShopItemBinding2(component, view);
        }
        if ("layout/item_cart_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      // One variant for item_cart_address.
      case  172: {
        if ("layout/item_cart_address_0".equals(tag)) {
          return new CartAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_address is invalid. Received: " + tag);
      }
      // One variant. Indices 173 to 180 each accept only the plain tag of their item_child_card
      // layout.
      case  173: {
        if ("layout/item_child_card_challenge_distance_0".equals(tag)) {
          return new ChildChallengeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_challenge_distance is invalid. Received: " + tag);
      }
      // One variant, PostureChallengeBinding.
      case  174: {
        if ("layout/item_child_card_challenge_posture_0".equals(tag)) {
          return new PostureChallengeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_challenge_posture is invalid. Received: " + tag);
      }
      // One variant, ChildModeProfileBinding10.
      case  175: {
        if ("layout/item_child_card_daily_reward_0".equals(tag)) {
          return new ChildModeProfileBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_daily_reward is invalid. Received: " + tag);
      }
      // One variant, ChildModeProfileBinding14.
      case  176: {
        if ("layout/item_child_card_eyebreak_challenge_0".equals(tag)) {
          return new ChildModeProfileBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_eyebreak_challenge is invalid. Received: " + tag);
      }
      // One variant, PostureReportCardBinding.
      case  177: {
        if ("layout/item_child_card_posture_0".equals(tag)) {
          return new PostureReportCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_posture is invalid. Received: " + tag);
      }
      // One variant, ChildProfileBinding8.
      case  178: {
        if ("layout/item_child_card_screen_distance_0".equals(tag)) {
          return new ChildProfileBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_screen_distance is invalid. Received: " + tag);
      }
      // One variant, ScreenTimeReportBinding.
      case  179: {
        if ("layout/item_child_card_screen_time_0".equals(tag)) {
          return new ScreenTimeReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_screen_time is invalid. Received: " + tag);
      }
      // One variant, ChildModeProfileBinding23.
      case  180: {
        if ("layout/item_child_card_tutorial_0".equals(tag)) {
          return new ChildModeProfileBinding23(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_card_tutorial is invalid. Received: " + tag);
      }
      // Five variants for item_child_profile. The xxhdpi tag returns ItemChildProfileXxhdpiBinding
      // and the hdpi tag returns ChildCardSelectionBinding.
      case  181: {
        if ("layout-sw600dp/item_child_profile_0".equals(tag)) {
          return new ChildProfileCardBinding5(component, view);
        }
        if ("layout-xhdpi/item_child_profile_0".equals(tag)) {
          return new ChildProfileItemBinding2(component, view);
        }
        if ("layout/item_child_profile_0".equals(tag)) {
          return new ChildProfileCardBinding3(component, view);
        }
        if ("layout-xxhdpi/item_child_profile_0".equals(tag)) {
          return new ItemChildProfileXxhdpiBinding(component, view);
        }
        if ("layout-hdpi/item_child_profile_0".equals(tag)) {
          return new ChildCardSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile is invalid. Received: " + tag);
      }
      // One variant. Indices 182 to 188 each accept only the plain tag of their
      // item_child_profile_card layout.
      case  182: {
        if ("layout/item_child_profile_card_0".equals(tag)) {
          return new ChildModeProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_card is invalid. Received: " + tag);
      }
      // One variant, ChildProfileCardBinding7.
      case  183: {
        if ("layout/item_child_profile_card_controlsettings_0".equals(tag)) {
          return new ChildProfileCardBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_card_controlsettings is invalid. Received: " + tag);
      }
      // One variant, ChildProfileCardBinding8.
      case  184: {
        if ("layout/item_child_profile_card_distance_0".equals(tag)) {
          return new ChildProfileCardBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_card_distance is invalid. Received: " + tag);
      }
      // One variant, ChildProfileCardBinding10.
      case  185: {
        if ("layout/item_child_profile_card_posture_0".equals(tag)) {
          return new ChildProfileCardBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_card_posture is invalid. Received: " + tag);
      }
      // One variant, ChildProfileCardBinding12.
      case  186: {
        if ("layout/item_child_profile_card_report_0".equals(tag)) {
          return new ChildProfileCardBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_card_report is invalid. Received: " + tag);
      }
      // One variant, ChildProfileCardBinding14.
      case  187: {
        if ("layout/item_child_profile_card_screentime_0".equals(tag)) {
          return new ChildProfileCardBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_card_screentime is invalid. Received: " + tag);
      }
      // One variant, ChildProfileCardBinding16.
      case  188: {
        if ("layout/item_child_profile_cards_0".equals(tag)) {
          return new ChildProfileCardBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_cards is invalid. Received: " + tag);
      }
      // One variant for item_discovery_card_list.
      case  189: {
        if ("layout/item_discovery_card_list_0".equals(tag)) {
          return new DiscoveryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_card_list is invalid. Received: " + tag);
      }
      // One variant for item_eye_record_list, separate from item_eye_record_list2 at index 191.
      case  190: {
        if ("layout/item_eye_record_list_0".equals(tag)) {
          return new EyeCheckSummaryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eye_record_list is invalid. Received: " + tag);
      }
      // One variant, ItemEyeRecordList2Binding.
      case  191: {
        if ("layout/item_eye_record_list2_0".equals(tag)) {
          return new ItemEyeRecordList2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eye_record_list2 is invalid. Received: " + tag);
      }
      // One variant for item_myopia_degree_list.
      case  192: {
        if ("layout/item_myopia_degree_list_0".equals(tag)) {
          return new ChildNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myopia_degree_list is invalid. Received: " + tag);
      }
      // Five variants for item_on_boarding. The sw600dp tag returns ItemOnBoardingSw600dpBinding
      // and the plain tag returns OnBoardingItemBinding3.
      case  193: {
        if ("layout-xhdpi/item_on_boarding_0".equals(tag)) {
          return new OnBoardingBinding(component, view);
        }
        if ("layout-hdpi/item_on_boarding_0".equals(tag)) {
          return new OnBoardingItemBinding2(component, view);
        }
        if ("layout-xxhdpi/item_on_boarding_0".equals(tag)) {
          return new OnBoardingItemBinding4(component, view);
        }
        if ("layout-sw600dp/item_on_boarding_0".equals(tag)) {
          return new ItemOnBoardingSw600dpBinding(component, view);
        }
        if ("layout/item_on_boarding_0".equals(tag)) {
          return new OnBoardingItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
      }
      // One variant for item_product_detail_imageview.
      case  194: {
        if ("layout/item_product_detail_imageview_0".equals(tag)) {
          return new ProductDetailPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_imageview is invalid. Received: " + tag);
      }
      // One variant for item_product_filter_category.
      case  195: {
        if ("layout/item_product_filter_category_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_category is invalid. Received: " + tag);
      }
      // Five variants for item_product_list. The plain tag, tested first, returns
      // ShopItemBindingImpl, and xhdpi returns ProductItemBindingImpl.
      case  196: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ShopItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_product_list_0".equals(tag)) {
          return new ShopProductItemBinding(component, view);
        }
        if ("layout-xhdpi/item_product_list_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        if ("layout-xxhdpi/item_product_list_0".equals(tag)) {
          return new ShopItemBinding4(component, view);
        }
        if ("layout-hdpi/item_product_list_0".equals(tag)) {
          return new ShopItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      // Five variants for item_search, split between city and search-location binding classes
      // according to the directory.
      case  197: {
        if ("layout-xxhdpi/item_search_0".equals(tag)) {
          return new CitySearchItemBinding(component, view);
        }
        if ("layout-xhdpi/item_search_0".equals(tag)) {
          return new SearchLocationBinding2(component, view);
        }
        if ("layout-hdpi/item_search_0".equals(tag)) {
          return new CityCountryItemBinding(component, view);
        }
        if ("layout/item_search_0".equals(tag)) {
          return new CityCountryBinding(component, view);
        }
        if ("layout-sw600dp/item_search_0".equals(tag)) {
          return new SearchLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      // One variant for item_search_state.
      case  198: {
        if ("layout/item_search_state_0".equals(tag)) {
          return new ShopCountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_state is invalid. Received: " + tag);
      }
      // Seven variants for layout_schedule_block. "layout-land/layout_schedule_block_0" returns
      // ResultScreenBinding, and "layout-sw600dp-land/layout_schedule_block_0" returns
      // LayoutScheduleBlockSw600dpLandBinding.
      case  199: {
        if ("layout-xxhdpi/layout_schedule_block_0".equals(tag)) {
          return new ResultDialogBinding2(component, view);
        }
        if ("layout-hdpi/layout_schedule_block_0".equals(tag)) {
          return new ScreenResultBinding(component, view);
        }
        if ("layout-xhdpi/layout_schedule_block_0".equals(tag)) {
          return new ResultScreenBinding2(component, view);
        }
        if ("layout-sw600dp/layout_schedule_block_0".equals(tag)) {
          return new ResultDialogBinding(component, view);
        }
        if ("layout/layout_schedule_block_0".equals(tag)) {
          return new StatusDialogBinding(component, view);
        }
        if ("layout-land/layout_schedule_block_0".equals(tag)) {
          return new ResultScreenBinding(component, view);
        }
        if ("layout-sw600dp-land/layout_schedule_block_0".equals(tag)) {
          return new LayoutScheduleBlockSw600dpLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_block is invalid. Received: " + tag);
      }
      // Five variants for list_block_apps, returning BlockAppItemBinding to BlockAppItemBinding5
      // according to the directory. Index 200 is the last case here.
      case  200: {
        if ("layout-sw600dp/list_block_apps_0".equals(tag)) {
          return new BlockAppItemBinding3(component, view);
        }
        if ("layout-xhdpi/list_block_apps_0".equals(tag)) {
          return new BlockAppItemBinding4(component, view);
        }
        if ("layout-xxhdpi/list_block_apps_0".equals(tag)) {
          return new BlockAppItemBinding5(component, view);
        }
        if ("layout/list_block_apps_0".equals(tag)) {
          return new BlockAppItemBinding2(component, view);
        }
        if ("layout-hdpi/list_block_apps_0".equals(tag)) {
          return new BlockAppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_block_apps is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200. getDataBinder routes only that range here, and
    // each index in it has a case.
    return null;
  }

  /**
   * Resolves the last ten indices, 201 to 210. The division in getDataBinder also sends 211 to 250
   * here, so a layout added after 210 needs a case in this method.
   */
  private final ViewDataBinding bindLayouts201To210(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Any index without a case in this switch falls through to the null at the end, not to an
    // exception.
    switch(localizedLayoutId) {
      // Five variants for list_item_add_edit_schedule. The sw600dp tag returns
      // AddEditScheduleBinding8 and the xhdpi tag returns ScheduleDayBinding.
      case  201: {
        if ("layout-hdpi/list_item_add_edit_schedule_0".equals(tag)) {
          return new ScheduleItemBinding(component, view);
        }
        if ("layout-xxhdpi/list_item_add_edit_schedule_0".equals(tag)) {
          return new ScheduleItemBinding3(component, view);
        }
        if ("layout/list_item_add_edit_schedule_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/list_item_add_edit_schedule_0".equals(tag)) {
          return new AddEditScheduleBinding8(component, view);
        }
        if ("layout-xhdpi/list_item_add_edit_schedule_0".equals(tag)) {
          return new ScheduleDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_edit_schedule is invalid. Received: " + tag);
      }
      // Two variants, sw600dp then plain, returning ShopItemBinding6 and ShopItemBinding5.
      case  202: {
        if ("layout-sw600dp/list_item_banner_product_0".equals(tag)) {
          return new ShopItemBinding6(component, view);
        }
        if ("layout/list_item_banner_product_0".equals(tag)) {
          return new ShopItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner_product is invalid. Received: " + tag);
      }
      // One variant for list_item_child_bottom_sheet.
      case  203: {
        if ("layout/list_item_child_bottom_sheet_0".equals(tag)) {
          return new ListItemChildBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_bottom_sheet is invalid. Received: " + tag);
      }
      // Five variants for list_item_child_profile. The xxhdpi tag returns
      // ChildProfileFragmentBinding2.
      case  204: {
        if ("layout/list_item_child_profile_0".equals(tag)) {
          return new ChildProfileBinding2(component, view);
        }
        if ("layout-xhdpi/list_item_child_profile_0".equals(tag)) {
          return new ChildProfileItemBinding(component, view);
        }
        if ("layout-sw600dp/list_item_child_profile_0".equals(tag)) {
          return new ChildProfileBinding3(component, view);
        }
        if ("layout-hdpi/list_item_child_profile_0".equals(tag)) {
          return new ChildProfileBinding(component, view);
        }
        if ("layout-xxhdpi/list_item_child_profile_0".equals(tag)) {
          return new ChildProfileFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_profile is invalid. Received: " + tag);
      }
      // Two variants, PlanoShopItemBinding for sw600dp and RewardItemBinding for plain.
      case  205: {
        if ("layout-sw600dp/list_item_child_request_0".equals(tag)) {
          return new PlanoShopItemBinding(component, view);
        }
        if ("layout/list_item_child_request_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_request is invalid. Received: " + tag);
      }
      // One variant, ControlSettingsBinding6.
      case  206: {
        if ("layout/list_item_control_setting_new_0".equals(tag)) {
          return new ControlSettingsBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_control_setting_new is invalid. Received: " + tag);
      }
      // One variant for list_item_languages.
      case  207: {
        if ("layout/list_item_languages_0".equals(tag)) {
          return new SettingsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_languages is invalid. Received: " + tag);
      }
      // Two variants, plain then sw600dp, for list_item_notification.
      case  208: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        if ("layout-sw600dp/list_item_notification_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      // Two variants for list_item_order_history. The plain tag returns OrderItemBindingImpl and
      // sw600dp returns OrderItemBinding.
      case  209: {
        if ("layout/list_item_order_history_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/list_item_order_history_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_history is invalid. Received: " + tag);
      }
      // Five variants for list_item_schedule, the highest index. The plain tag returns
      // ManageScheduleBinding4.
      case  210: {
        if ("layout-xhdpi/list_item_schedule_0".equals(tag)) {
          return new ScheduleItemBinding6(component, view);
        }
        if ("layout-xxhdpi/list_item_schedule_0".equals(tag)) {
          return new ScheduleDayItemBinding(component, view);
        }
        if ("layout-sw600dp/list_item_schedule_0".equals(tag)) {
          return new ScheduleItemBinding5(component, view);
        }
        if ("layout/list_item_schedule_0".equals(tag)) {
          return new ManageScheduleBinding4(component, view);
        }
        if ("layout-hdpi/list_item_schedule_0".equals(tag)) {
          return new ScheduleItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule is invalid. Received: " + tag);
      }
    }
    // Reached for an index from 211 to 250 routed here by the division, or for any index outside
    // 201 to 210 passed in directly.
    return null;
  }

  /**
   * The layout id for a root view's tag, "layout/<name>_0" or "layout-<qualifiers>/<name>_0", or 0
   * when the tag names no layout in this table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets slash = -1, which makes the first test below true and returns 0 before
    // tag.startsWith is called. The order of the || operands is what keeps a null tag from
    // throwing.
    int slash = tag == null ? -1 : tag.indexOf('/');
    // Example: "layout-sw600dp/activity_login_0" has its slash at index 14, starts with "layout"
    // and ends with "_0", so it passes. "activity_login_0" fails the slash test, and
    // "layout/activity_login_1" fails the suffix test.
    if (slash < 0 || !tag.startsWith("layout") || !tag.endsWith("_0")) {
      return 0;
    }
    // getField throws NoSuchFieldException when R.layout has no field with that name, and getInt
    // can throw IllegalAccessException. Both are ReflectiveOperationException subclasses, so
    // either failure ends in 0 rather than an exception.
    try {
      // The name is the text between the slash and the trailing "_0". For
      // "layout-sw600dp/activity_login_0" (length 31), substring(15, 29) gives "activity_login",
      // and the static field is read with a null receiver. The directory part is dropped, so every
      // variant of one layout resolves to the same id.
      int layoutId = R.layout.class.getField(tag.substring(slash + 1, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but was never put into layoutIdLookup still gives 0,
      // because get returns 0 for missing keys. Only layouts in the table produce a non-zero
      // result.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A reflection failure returns the same 0 as a malformed tag, so callers cannot tell the two
      // cases apart.
      return 0;
    }
  }

  /**
   * Turns a bindable property id from BR back into its name. Only the three ids in this switch are
   * known; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The case labels are BR fields, so they must be compile-time constants for the switch to
    // compile. Two labels with the same value would also stop it from compiling.
    switch (localId) {
      case BR._all: return "_all";
      case BR.position: return "position";
      case BR.viewModel: return "viewModel";
      // Any id other than _all, position or viewModel returns null.
      default: return null;
    }
  }

  /**
   * Builds a new one-element list on each call, holding a fresh base adapters mapper, so the data
   * binding runtime can consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout id and its inflated root view to a binding. Ids not in the table return null,
   * while known ids require a tag and are routed by index range to a method that picks the
   * variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put into the table gives 0 here. For example, an id from
    // another module's layouts skips the whole block.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A result of 0 means the layout is not one of this mapper's. The method returns null at the
    // end instead of throwing, unlike an unmatched tag for a known layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the range method, which compares it with its literals.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so it is
      // reported as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 to keep each method small.
      int tempInt = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives 0, index 50 gives 49 / 50 = 0, index 51 gives 1, index 150
      // gives 2, index 151 gives 3, and index 210 gives 4. A quotient of 5 or more has no case and
      // falls through to the final null.
      switch(tempInt) {
        case 0: {
          // Quotient 0 covers indices 1 to 50.
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Quotient 1 covers indices 51 to 100.
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Quotient 2 covers indices 101 to 150.
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Quotient 3 covers indices 151 to 200.
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Quotient 4 covers 201 to 250 by the arithmetic, although only 201 to 210 have cases in
          // that method.
          return bindLayouts201To210(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids that are not in the table and for any quotient without a case.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It reads only views[0] and its
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view method. An id not in the table gives 0 and skips
    // the tag check.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout, an untagged first view throws
      // the same RuntimeException as the single-view method.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
