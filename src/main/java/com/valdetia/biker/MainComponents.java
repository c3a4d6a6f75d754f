/*
 * Activity-scoped child component that injects MainActivity, OrderStatusChangeActivity and any
 * activity reached through ActivityInjector, and supplies Hilt's default view model factories. Its
 * ViewModelKeysModule publishes which view model classes Hilt may create, while the constructors
 * and factories are bound in BikerCommonComponents, a separate view model component. The key set
 * and that binding map name the same 61 classes, so adding a view model means adding an entry in
 * both places. Activity-scoped bindings are shared only within one activity instance.
 */
package com.valdetia.biker;

import com.valdetia.offering.ondemand.inridefloating.ActivityInjector;


import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt builds one activity component per activity instance, so ActivityScoped bindings are never
 * shared between activities and are dropped with the activity.
 */
@ActivityScoped
@Subcomponent(modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        MainComponents.ViewModelKeysModule.class
})
public abstract class MainComponents implements
        MainActivityInjector,
        OrderStatusChangeActivityInjector,
        ActivityInjector,
        ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    // Bound as ActivityComponentBuilder in OnlineServiceComponents, so each activity component is
    // a child of the activity-retained component and sees its bindings and the singletons.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {}

    /** The key set DefaultViewModelFactories checks: the view models HiltViewModelFactory can create. */
    @Module
    public interface ViewModelKeysModule {
        /**
         * Registers AboutUsViewModel with the constant value true so Hilt creates it;
         * BikerCommonComponents binds it directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.aboutus.presenter.AboutUsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideAboutUsViewModelKey() {
            return true;
        }

        /**
         * Registers AppMenuViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.appmenu.presentation.presenter.AppMenuViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideAppMenuViewModelKey() {
            return true;
        }

        /**
         * Registers AuthenticationViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.authentication.presentation.presenter.AuthenticationViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideAuthenticationViewModelKey() {
            return true;
        }

        /**
         * Registers MainViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.biker.presentation.MainViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideMainViewModelKey() {
            return true;
        }

        /**
         * Registers DashboardViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.biker.presentation.dashboard.DashboardViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDashboardViewModelKey() {
            return true;
        }

        /**
         * Registers ConnectivityTroubleshootViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideConnectivityTroubleshootViewModelKey() {
            return true;
        }

        /**
         * Registers CancellationViewModel; its BikerCommonComponents binding is a factory, so
         * creating it needs a callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideCancellationViewModelKey() {
            return true;
        }

        /**
         * Registers DeliveryDetailsViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.details.presentation.DeliveryDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDeliveryDetailsViewModelKey() {
            return true;
        }

        /**
         * Registers DeliveryHistoryViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.history.presentation.DeliveryHistoryViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDeliveryHistoryViewModelKey() {
            return true;
        }

        /**
         * Registers DeliveryInvoiceViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.invoice.presentation.DeliveryInvoiceViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDeliveryInvoiceViewModelKey() {
            return true;
        }

        /**
         * Registers TerminalItemsViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.items.presentation.presenter.TerminalItemsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideTerminalItemsViewModelKey() {
            return true;
        }

        /**
         * Registers ProceedDeliveryViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.proceed.ProceedDeliveryViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideProceedDeliveryViewModelKey() {
            return true;
        }

        /**
         * Registers DesiredListViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.fenvolio.presentation.presenter.list.DesiredListViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDesiredListViewModelKey() {
            return true;
        }

        /**
         * Registers FenvoLioMainScreenViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideFenvoLioMainScreenViewModelKey() {
            return true;
        }

        /**
         * Registers InboxViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.inbox.presentation.presenter.InboxViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideInboxViewModelKey() {
            return true;
        }

        /**
         * Registers IncentiveMapViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.incentive.map.presentation.presenter.IncentiveMapViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideIncentiveMapViewModelKey() {
            return true;
        }

        /**
         * Registers IncentiveViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.incentive.presentation.presenter.IncentiveViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideIncentiveViewModelKey() {
            return true;
        }

        /**
         * Registers LoyaltyViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.loyalty.presentation.presenter.LoyaltyViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideLoyaltyViewModelKey() {
            return true;
        }

        /**
         * Registers CameraViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.media.capture.camera.presenter.CameraViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideCameraViewModelKey() {
            return true;
        }

        /**
         * Registers InRideViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.offering.ondemand.inridefloating.presenter.InRideViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideInRideViewModelKey() {
            return true;
        }

        /**
         * Registers PriceSuggestionViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.offering.ondemand.presentation.PriceSuggestionViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean providePriceSuggestionViewModelKey() {
            return true;
        }

        /**
         * Registers OfferViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.offering.ondemand.presenter.OfferViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideOfferViewModelKey() {
            return true;
        }

        /**
         * Registers MitaFenDetailsViewModel; its binding is the assisted ViewModelFactory, so
         * creation needs a callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.offering.scheduled.details.presentation.MitaFenDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideMitaFenDetailsViewModelKey() {
            return true;
        }

        /**
         * Registers ScheduledOffersViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.offering.scheduled.list.presentation.ScheduledOffersViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideScheduledOffersViewModelKey() {
            return true;
        }

        /**
         * Registers RequestMediaPermissionsViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.permissionmanager.presentation.media.RequestMediaPermissionsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideRequestMediaPermissionsViewModelKey() {
            return true;
        }

        /**
         * Registers RequestGeneralPermissionsViewModel, which BikerCommonComponents binds
         * directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideRequestGeneralPermissionsViewModelKey() {
            return true;
        }

        /**
         * Registers InputOtpViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideInputOtpViewModelKey() {
            return true;
        }

        /**
         * Registers InputPhoneNumberViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideInputPhoneNumberViewModelKey() {
            return true;
        }

        /**
         * Registers QualityControlViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.qualitycontrol.presentation.presenter.QualityControlViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideQualityControlViewModelKey() {
            return true;
        }

        /**
         * Registers SelfDeclarationViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.selfdeclaration.presentation.SelfDeclarationViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSelfDeclarationViewModelKey() {
            return true;
        }

        /**
         * Registers SettingsCategoriesViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.settings.app.presenter.SettingsCategoriesViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSettingsCategoriesViewModelKey() {
            return true;
        }

        /**
         * Registers SoundVibrationSettingsViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.settings.sound.presenter.SoundVibrationSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSoundVibrationSettingsViewModelKey() {
            return true;
        }

        /**
         * Registers ShiftViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.shift.presentation.ShiftViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideShiftViewModelKey() {
            return true;
        }

        /**
         * Registers SplashViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.splash.presenter.SplashViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSplashViewModelKey() {
            return true;
        }

        /**
         * Registers InRideCustomerSupportViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideInRideCustomerSupportViewModelKey() {
            return true;
        }

        /**
         * Registers CalreLinViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.support.calrelin.presentation.presenter.CalreLinViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideCalreLinViewModelKey() {
            return true;
        }

        /**
         * Registers ChatViewModel; its binding is the assisted AssistedFactory, so creation needs
         * a callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.support.chat.presentation.screen.ChatViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideChatViewModelKey() {
            return true;
        }

        /**
         * Registers CustomerSupportViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.support.mainscreen.presenter.CustomerSupportViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideCustomerSupportViewModelKey() {
            return true;
        }

        /**
         * Registers MyTicketsViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.support.mytickets.presentation.presenter.MyTicketsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideMyTicketsViewModelKey() {
            return true;
        }

        /**
         * Registers SurveyViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.survey.presentation.SurveyViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSurveyViewModelKey() {
            return true;
        }

        /**
         * Registers SurveyNoticeViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.survey.presentation.presenter.notice.SurveyNoticeViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSurveyNoticeViewModelKey() {
            return true;
        }

        /**
         * Registers DocumentUploadViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDocumentUploadViewModelKey() {
            return true;
        }

        /**
         * Registers ProfilePhotoFlowViewModel; its binding is the assisted
         * ProfilePhotoFlowViewModelFactory, so creation needs a callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideProfilePhotoFlowViewModelKey() {
            return true;
        }

        /**
         * Registers DeliveryCategoriesViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDeliveryCategoriesViewModelKey() {
            return true;
        }

        /**
         * Registers CompleteDocumentViewModel; its binding is the assisted ViewModelFactory, so
         * creation needs a callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideCompleteDocumentViewModelKey() {
            return true;
        }

        /**
         * Registers DisabilityViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDisabilityViewModelKey() {
            return true;
        }

        /**
         * Registers ProfileViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideProfileViewModelKey() {
            return true;
        }

        /**
         * Registers RatingDetailsViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideRatingDetailsViewModelKey() {
            return true;
        }

        /**
         * Registers RegisterVehicleViewModel; its binding is an assisted factory needing a
         * creation callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideRegisterVehicleViewModelKey() {
            return true;
        }

        /**
         * Registers RequestStatusViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideRequestStatusViewModelKey() {
            return true;
        }

        /**
         * Registers UserAccountViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideUserAccountViewModelKey() {
            return true;
        }

        /**
         * Registers VehiclesViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideVehiclesViewModelKey() {
            return true;
        }

        /**
         * Registers VehicleInfoViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideVehicleInfoViewModelKey() {
            return true;
        }

        /**
         * Registers WalletBalanceViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.balance.WalletBalanceViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideWalletBalanceViewModelKey() {
            return true;
        }

        /**
         * Registers CashOutTypeViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideCashOutTypeViewModelKey() {
            return true;
        }

        /**
         * Registers IbanViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.iban.IbanViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideIbanViewModelKey() {
            return true;
        }

        /**
         * Registers IbanRegistrationViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.registration.IbanRegistrationViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideIbanRegistrationViewModelKey() {
            return true;
        }

        /**
         * Registers WalletTopUpViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.topup.WalletTopUpViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideWalletTopUpViewModelKey() {
            return true;
        }

        /**
         * Registers WalletViewModel, which BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.wallet.WalletViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideWalletViewModelKey() {
            return true;
        }

        /**
         * Registers DrasaTiaViewModel; its binding is an assisted factory needing a creation
         * callback.
         */
        @Provides
        @IntoMap
        @LazyClassKey(drasatia.DrasaTiaViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideDrasaTiaViewModelKey() {
            return true;
        }

        /**
         * Registers SurveyViewModel2, a separate key from SurveyViewModel, which
         * BikerCommonComponents binds directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(survey.state.SurveyViewModel2.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSurveyViewModel2Key() {
            return true;
        }
    }
}
