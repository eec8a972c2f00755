/*
 * Declares the app's Koin dependency graph for its repository layer and exposes it through a
 * public read-only property so the application can load it at startup. AppPreferences is a
 * factory, and every other class here is a single created lazily on first request. Each
 * constructor argument is filled by get(), which Koin resolves by the parameter's type, so every
 * required type must be registered in this module or in another loaded module.
 */
package co.welvanix.koin

import co.welvanix.base.AppPreferences
import co.welvanix.ui.addChild.AddChildRepository
import co.welvanix.ui.blockAppSettings.BlockAppSettingsRepository
import co.welvanix.ui.changePassword.ChangePasswordRepository
import co.welvanix.ui.childActivity.ChildReportRepository
import co.welvanix.ui.childMode.ChildModeRepository
import co.welvanix.ui.childTutorial.TutorialRepository
import co.welvanix.ui.childTutorial.reward.TutorialRewardRepository
import co.welvanix.ui.controlSettings.ControlSettingsRepository
import co.welvanix.ui.emailVerification.EmailVerificationRepository
import co.welvanix.ui.eyeCheckSummary.MyopiaRepository
import co.welvanix.ui.feedBack.FeedBackRepository
import co.welvanix.ui.forgotPwd.ForgotPasswordRepository
import co.welvanix.ui.home.ProfileRepository
import co.welvanix.ui.home.childProfileFragment.ChildProfileFragmentRepository
import co.welvanix.ui.home.startChild.ParentKoinComponent
import co.welvanix.ui.login.LoginRepository
import co.welvanix.ui.manageSchedule.ManageScheduleRepository
import co.welvanix.ui.notification.NotificationRepository
import co.welvanix.ui.planoshop.PlanoShopRepository
import co.welvanix.ui.planoshop.cartDetail.CartRepository
import co.welvanix.ui.planoshop.childRequest.ChildRequestRepository
import co.welvanix.ui.planoshop.orderHistory.OrderRepository
import co.welvanix.ui.planoshop.productdetail.ProductDetailRepository
import co.welvanix.ui.profileDetails.ProfileDetailsRepository
import co.welvanix.ui.register.RegisterRepository
import co.welvanix.ui.resetChild.ResetChildRepository
import co.welvanix.ui.search.SearchRepository
import co.welvanix.ui.settings.LanguageUpdater
import co.welvanix.ui.shop.cardDetails.PaymentRepository
import co.welvanix.ui.shop.chooseCountryState.ShopCountryRepository
import co.welvanix.ui.signOut.SignOutRepository
import co.welvanix.ui.splash.SplashRepository
import co.welvanix.ui.startChildMode.StartChildModeRepository
import co.welvanix.ui.userSelection.LandingAfterLoginRepository
import co.welvanix.ui.verifyOtp.VerifyOTPRepository

/**
 * createdAtStart = false keeps each single from being built until something first asks for it, so
 * a missing dependency shows up only at that first request rather than at startup. override =
 * false makes Koin reject a second definition for the same type instead of silently replacing this
 * one.
 */
private val module = org.koin.dsl.module(
    createdAtStart = false, override = false
) {

    // As a factory, each get() builds a new AppPreferences, and any single that receives one keeps
    // the instance made at its own creation.
    factory { AppPreferences(get()) }

    // A single keeps one instance per Koin container. Its three get() calls must match its
    // constructor parameters by type, in order.
    single {
        SplashRepository(get(), get(), get())
    }

    single {
        LoginRepository(get(), get(), get())
    }

    // ParentKoinComponent is held as a single alongside the repositories and needs one resolvable
    // dependency.
    single { ParentKoinComponent(get()) }
    single {
        SignOutRepository(get())
    }

    single {
        LandingAfterLoginRepository(get(), get(), get(), get())
    }

    single {
        ForgotPasswordRepository(get(), get())
    }

    // Five arguments are resolved together, so all five types must be registered before the first
    // RegisterRepository is requested.
    single {
        RegisterRepository(get(), get(), get(), get(), get())
    }

    single {
        SearchRepository(get(), get())
    }

    single {
        VerifyOTPRepository(get(), get())
    }

    single {
        EmailVerificationRepository(get())
    }


    single {
        ControlSettingsRepository(get(), get())
    }


    single {
        ChildProfileFragmentRepository(get(), get(), get())
    }

    single {
        ProfileDetailsRepository(get(), get(), get(), get())
    }

    single {
        ChangePasswordRepository(get())
    }

    single {
        FeedBackRepository(get())
    }

    single {
        LanguageUpdater(get())
    }

    single {
        BlockAppSettingsRepository(get(), get())
    }

    single {
        AddChildRepository(get(), get())
    }

    single {
        ChildReportRepository(get(), get())
    }
    // With six dependencies, this is the widest constructor here. If any one of them is
    // unresolvable, the first request for ProfileRepository fails.
    single {
        ProfileRepository(get(), get(), get(), get(), get(), get())
    }

    single {
        NotificationRepository(get(), get())
    }

    single {
        MyopiaRepository(get(), get())
    }

    single {
        PlanoShopRepository(get())
    }

    single {
        ProductDetailRepository(get())
    }

    single {
        CartRepository(get())
    }

    single {
        OrderRepository(get())
    }


    single {
        ManageScheduleRepository(get(), get(), get())
    }

    single {
        ChildModeRepository(get(), get())
    }

    // Single-line singles behave exactly like the block form above them.
    single { StartChildModeRepository(get()) }

    single { ResetChildRepository(get()) }


    single {
        ShopCountryRepository(get())
    }
    single { PaymentRepository(get(), get()) }


    single {
        ChildRequestRepository(get())
    }
    single {
        TutorialRepository(get())
    }

    single {
        TutorialRewardRepository(get())
    }
}

/**
 * The getter returns the same private module object on every read, so callers share one definition
 * set.
 */
val repoModule get() = module
