/*
 * Child component created for each Hilt view model; it holds the map that HiltViewModelFactory
 * reads to build view models. Each entry is keyed by the view model's class through LazyClassKey,
 * which stores the class name as a string, so the class need not be loaded to build the map.
 * Entries marked HiltViewModelMap bind the view model itself, which Dagger constructs with
 * injected arguments. Entries marked HiltViewModelAssistedMap bind a factory instead, and those
 * view models need a creation callback from the caller that invokes the factory with runtime
 * arguments. MainComponents.ViewModelKeysModule lists the same 61 classes as the key set.
 */
package com.valdetia.biker;


import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * ViewModelScoped bindings get one instance per component, which here means one per view model:
 * dependencies of a single view model share them, but two view models never do.
 */
@ViewModelScoped
@Subcomponent(modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        BikerCommonComponents.ViewModelsModule.class
})
public abstract class BikerCommonComponents implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    // Bound as Hilt's ViewModelComponentBuilder in OnlineServiceComponents, so each view model
    // component is built beneath the activity-retained component and can use its bindings as well
    // as the singletons.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {}

    /** The map HiltViewModelFactory reads: one entry per view model that hiltViewModel() creates. */
    @Module
    public interface ViewModelsModule {
        /**
         * Direct entry: Dagger builds AboutUsViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.aboutus.presenter.AboutUsViewModel.class)
        @HiltViewModelMap
        ViewModel bindAboutUsViewModel(com.valdetia.aboutus.presenter.AboutUsViewModel viewModel);

        /**
         * Direct entry: Dagger builds AppMenuViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.appmenu.presentation.presenter.AppMenuViewModel.class)
        @HiltViewModelMap
        ViewModel bindAppMenuViewModel(com.valdetia.appmenu.presentation.presenter.AppMenuViewModel viewModel);

        /**
         * Direct entry: AuthenticationViewModel is constructed by Dagger with no runtime
         * arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.authentication.presentation.presenter.AuthenticationViewModel.class)
        @HiltViewModelMap
        ViewModel bindAuthenticationViewModel(com.valdetia.authentication.presentation.presenter.AuthenticationViewModel viewModel);

        /**
         * Direct entry: Dagger builds MainViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.biker.presentation.MainViewModel.class)
        @HiltViewModelMap
        ViewModel bindMainViewModel(com.valdetia.biker.presentation.MainViewModel viewModel);

        /**
         * Direct entry: DashboardViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.biker.presentation.dashboard.DashboardViewModel.class)
        @HiltViewModelMap
        ViewModel bindDashboardViewModel(com.valdetia.biker.presentation.dashboard.DashboardViewModel viewModel);

        /**
         * Direct entry: Dagger builds ConnectivityTroubleshootViewModel through its injected
         * constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootViewModel.class)
        @HiltViewModelMap
        ViewModel bindConnectivityTroubleshootViewModel(com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootViewModel viewModel);

        /**
         * Assisted entry: the map holds CancellationViewModel.Factory, so callers must supply a
         * creation callback that passes the runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel.class)
        @HiltViewModelAssistedMap
        Object bindCancellationViewModelFactory(com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel.Factory factory);

        /**
         * Assisted entry: DeliveryDetailsViewModel.Factory is bound, so creating this view model
         * needs a creation callback.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.details.presentation.DeliveryDetailsViewModel.class)
        @HiltViewModelAssistedMap
        Object bindDeliveryDetailsViewModelFactory(com.valdetia.delivery.details.presentation.DeliveryDetailsViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds DeliveryHistoryViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.history.presentation.DeliveryHistoryViewModel.class)
        @HiltViewModelMap
        ViewModel bindDeliveryHistoryViewModel(com.valdetia.delivery.history.presentation.DeliveryHistoryViewModel viewModel);

        /**
         * Assisted entry: DeliveryInvoiceViewModel.Factory is bound, so a creation callback must
         * provide its runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.invoice.presentation.DeliveryInvoiceViewModel.class)
        @HiltViewModelAssistedMap
        Object bindDeliveryInvoiceViewModelFactory(com.valdetia.delivery.invoice.presentation.DeliveryInvoiceViewModel.Factory factory);

        /**
         * Assisted entry: TerminalItemsViewModel.Factory is bound, so callers pass a creation
         * callback that calls it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.items.presentation.presenter.TerminalItemsViewModel.class)
        @HiltViewModelAssistedMap
        Object bindTerminalItemsViewModelFactory(com.valdetia.delivery.items.presentation.presenter.TerminalItemsViewModel.Factory factory);

        /**
         * Direct entry: ProceedDeliveryViewModel is constructed by Dagger with no runtime
         * arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.delivery.proceed.ProceedDeliveryViewModel.class)
        @HiltViewModelMap
        ViewModel bindProceedDeliveryViewModel(com.valdetia.delivery.proceed.ProceedDeliveryViewModel viewModel);

        /**
         * Direct entry: Dagger builds DesiredListViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.fenvolio.presentation.presenter.list.DesiredListViewModel.class)
        @HiltViewModelMap
        ViewModel bindDesiredListViewModel(com.valdetia.fenvolio.presentation.presenter.list.DesiredListViewModel viewModel);

        /**
         * Direct entry: FenvoLioMainScreenViewModel is constructed by Dagger with no runtime
         * arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenViewModel.class)
        @HiltViewModelMap
        ViewModel bindFenvoLioMainScreenViewModel(com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenViewModel viewModel);

        /**
         * Direct entry: Dagger builds InboxViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.inbox.presentation.presenter.InboxViewModel.class)
        @HiltViewModelMap
        ViewModel bindInboxViewModel(com.valdetia.inbox.presentation.presenter.InboxViewModel viewModel);

        /**
         * Assisted entry: IncentiveMapViewModel.Factory is bound, so creation needs a callback
         * that supplies its runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.incentive.map.presentation.presenter.IncentiveMapViewModel.class)
        @HiltViewModelAssistedMap
        Object bindIncentiveMapViewModelFactory(com.valdetia.incentive.map.presentation.presenter.IncentiveMapViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds IncentiveViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.incentive.presentation.presenter.IncentiveViewModel.class)
        @HiltViewModelMap
        ViewModel bindIncentiveViewModel(com.valdetia.incentive.presentation.presenter.IncentiveViewModel viewModel);

        /**
         * Direct entry: LoyaltyViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.loyalty.presentation.presenter.LoyaltyViewModel.class)
        @HiltViewModelMap
        ViewModel bindLoyaltyViewModel(com.valdetia.loyalty.presentation.presenter.LoyaltyViewModel viewModel);

        /**
         * Assisted entry: CameraViewModel.Factory is bound, so callers must pass a creation
         * callback that invokes it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.media.capture.camera.presenter.CameraViewModel.class)
        @HiltViewModelAssistedMap
        Object bindCameraViewModelFactory(com.valdetia.media.capture.camera.presenter.CameraViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds InRideViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.offering.ondemand.inridefloating.presenter.InRideViewModel.class)
        @HiltViewModelMap
        ViewModel bindInRideViewModel(com.valdetia.offering.ondemand.inridefloating.presenter.InRideViewModel viewModel);

        /**
         * Assisted entry: PriceSuggestionViewModel.Factory is bound, so creation needs a callback
         * with runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.offering.ondemand.presentation.PriceSuggestionViewModel.class)
        @HiltViewModelAssistedMap
        Object bindPriceSuggestionViewModelFactory(com.valdetia.offering.ondemand.presentation.PriceSuggestionViewModel.Factory factory);

        /**
         * Direct entry: OfferViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.offering.ondemand.presenter.OfferViewModel.class)
        @HiltViewModelMap
        ViewModel bindOfferViewModel(com.valdetia.offering.ondemand.presenter.OfferViewModel viewModel);

        /**
         * Assisted entry: the bound type here is MitaFenDetailsViewModel.ViewModelFactory, not one
         * named Factory, and callers must supply a creation callback that uses it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.offering.scheduled.details.presentation.MitaFenDetailsViewModel.class)
        @HiltViewModelAssistedMap
        Object bindMitaFenDetailsViewModelFactory(com.valdetia.offering.scheduled.details.presentation.MitaFenDetailsViewModel.ViewModelFactory factory);

        /**
         * Direct entry: Dagger builds ScheduledOffersViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.offering.scheduled.list.presentation.ScheduledOffersViewModel.class)
        @HiltViewModelMap
        ViewModel bindScheduledOffersViewModel(com.valdetia.offering.scheduled.list.presentation.ScheduledOffersViewModel viewModel);

        /**
         * Direct entry: RequestMediaPermissionsViewModel is constructed by Dagger with no runtime
         * arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.permissionmanager.presentation.media.RequestMediaPermissionsViewModel.class)
        @HiltViewModelMap
        ViewModel bindRequestMediaPermissionsViewModel(com.valdetia.permissionmanager.presentation.media.RequestMediaPermissionsViewModel viewModel);

        /**
         * Direct entry: Dagger builds RequestGeneralPermissionsViewModel through its injected
         * constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsViewModel.class)
        @HiltViewModelMap
        ViewModel bindRequestGeneralPermissionsViewModel(com.valdetia.permissionmanager.presentation.request.RequestGeneralPermissionsViewModel viewModel);

        /**
         * Assisted entry: InputOtpViewModel.Factory is bound, so a creation callback must provide
         * its runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpViewModel.class)
        @HiltViewModelAssistedMap
        Object bindInputOtpViewModelFactory(com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputotp.InputOtpViewModel.Factory factory);

        /**
         * Assisted entry: InputPhoneNumberViewModel.Factory is bound, so creation needs a callback
         * that calls the factory.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberViewModel.class)
        @HiltViewModelAssistedMap
        Object bindInputPhoneNumberViewModelFactory(com.valdetia.profilemanagement.presentation.phonenumber.presenter.inputphonenumber.InputPhoneNumberViewModel.Factory factory);

        /**
         * Assisted entry: QualityControlViewModel.Factory is bound, so callers pass a creation
         * callback with the runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.qualitycontrol.presentation.presenter.QualityControlViewModel.class)
        @HiltViewModelAssistedMap
        Object bindQualityControlViewModelFactory(com.valdetia.qualitycontrol.presentation.presenter.QualityControlViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds SelfDeclarationViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.selfdeclaration.presentation.SelfDeclarationViewModel.class)
        @HiltViewModelMap
        ViewModel bindSelfDeclarationViewModel(com.valdetia.selfdeclaration.presentation.SelfDeclarationViewModel viewModel);

        /**
         * Assisted entry: SettingsCategoriesViewModel.Factory is bound, so creating it requires a
         * creation callback.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.settings.app.presenter.SettingsCategoriesViewModel.class)
        @HiltViewModelAssistedMap
        Object bindSettingsCategoriesViewModelFactory(com.valdetia.settings.app.presenter.SettingsCategoriesViewModel.Factory factory);

        /**
         * Direct entry: SoundVibrationSettingsViewModel is constructed by Dagger with no runtime
         * arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.settings.sound.presenter.SoundVibrationSettingsViewModel.class)
        @HiltViewModelMap
        ViewModel bindSoundVibrationSettingsViewModel(com.valdetia.settings.sound.presenter.SoundVibrationSettingsViewModel viewModel);

        /**
         * Direct entry: Dagger builds ShiftViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.shift.presentation.ShiftViewModel.class)
        @HiltViewModelMap
        ViewModel bindShiftViewModel(com.valdetia.shift.presentation.ShiftViewModel viewModel);

        /**
         * Direct entry: SplashViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.splash.presenter.SplashViewModel.class)
        @HiltViewModelMap
        ViewModel bindSplashViewModel(com.valdetia.splash.presenter.SplashViewModel viewModel);

        /**
         * Assisted entry: InRideCustomerSupportViewModel.Factory is bound, so a creation callback
         * must supply its runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportViewModel.class)
        @HiltViewModelAssistedMap
        Object bindInRideCustomerSupportViewModelFactory(com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportViewModel.Factory factory);

        /**
         * Assisted entry: CalreLinViewModel.Factory is bound, so callers pass a creation callback
         * that invokes it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.support.calrelin.presentation.presenter.CalreLinViewModel.class)
        @HiltViewModelAssistedMap
        Object bindCalreLinViewModelFactory(com.valdetia.support.calrelin.presentation.presenter.CalreLinViewModel.Factory factory);

        /**
         * Assisted entry: the bound type is ChatViewModel.AssistedFactory, and creating the view
         * model needs a creation callback that calls it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.support.chat.presentation.screen.ChatViewModel.class)
        @HiltViewModelAssistedMap
        Object bindChatViewModelFactory(com.valdetia.support.chat.presentation.screen.ChatViewModel.AssistedFactory factory);

        /**
         * Direct entry: Dagger builds CustomerSupportViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.support.mainscreen.presenter.CustomerSupportViewModel.class)
        @HiltViewModelMap
        ViewModel bindCustomerSupportViewModel(com.valdetia.support.mainscreen.presenter.CustomerSupportViewModel viewModel);

        /**
         * Assisted entry: MyTicketsViewModel.Factory is bound, so creation needs a callback with
         * runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.support.mytickets.presentation.presenter.MyTicketsViewModel.class)
        @HiltViewModelAssistedMap
        Object bindMyTicketsViewModelFactory(com.valdetia.support.mytickets.presentation.presenter.MyTicketsViewModel.Factory factory);

        /**
         * Direct entry: SurveyViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.survey.presentation.SurveyViewModel.class)
        @HiltViewModelMap
        ViewModel bindSurveyViewModel(com.valdetia.survey.presentation.SurveyViewModel viewModel);

        /**
         * Direct entry: Dagger builds SurveyNoticeViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.survey.presentation.presenter.notice.SurveyNoticeViewModel.class)
        @HiltViewModelMap
        ViewModel bindSurveyNoticeViewModel(com.valdetia.survey.presentation.presenter.notice.SurveyNoticeViewModel viewModel);

        /**
         * Assisted entry: DocumentUploadViewModel.Factory is bound, so callers must supply a
         * creation callback.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel.class)
        @HiltViewModelAssistedMap
        Object bindDocumentUploadViewModelFactory(com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel.Factory factory);

        /**
         * Assisted entry: the bound type is
         * ProfilePhotoFlowViewModel.ProfilePhotoFlowViewModelFactory, and creation needs a
         * callback that invokes it with runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowViewModel.class)
        @HiltViewModelAssistedMap
        Object bindProfilePhotoFlowViewModelFactory(com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowViewModel.ProfilePhotoFlowViewModelFactory factory);

        /**
         * Direct entry: Dagger builds DeliveryCategoriesViewModel through its injected
         * constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesViewModel.class)
        @HiltViewModelMap
        ViewModel bindDeliveryCategoriesViewModel(com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesViewModel viewModel);

        /**
         * Assisted entry: the bound type is CompleteDocumentViewModel.ViewModelFactory, so callers
         * pass a creation callback that uses it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentViewModel.class)
        @HiltViewModelAssistedMap
        Object bindCompleteDocumentViewModelFactory(com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentViewModel.ViewModelFactory factory);

        /**
         * Direct entry: DisabilityViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel.class)
        @HiltViewModelMap
        ViewModel bindDisabilityViewModel(com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel viewModel);

        /**
         * Direct entry: Dagger builds ProfileViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel.class)
        @HiltViewModelMap
        ViewModel bindProfileViewModel(com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel viewModel);

        /**
         * Direct entry: RatingDetailsViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsViewModel.class)
        @HiltViewModelMap
        ViewModel bindRatingDetailsViewModel(com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsViewModel viewModel);

        /**
         * Assisted entry: RegisterVehicleViewModel.Factory is bound, so creation requires a
         * callback with runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleViewModel.class)
        @HiltViewModelAssistedMap
        Object bindRegisterVehicleViewModelFactory(com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds RequestStatusViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusViewModel.class)
        @HiltViewModelMap
        ViewModel bindRequestStatusViewModel(com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusViewModel viewModel);

        /**
         * Direct entry: UserAccountViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountViewModel.class)
        @HiltViewModelMap
        ViewModel bindUserAccountViewModel(com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountViewModel viewModel);

        /**
         * Direct entry: Dagger builds VehiclesViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel.class)
        @HiltViewModelMap
        ViewModel bindVehiclesViewModel(com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel viewModel);

        /**
         * Assisted entry: VehicleInfoViewModel.Factory is bound, so a creation callback must
         * supply its runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel.class)
        @HiltViewModelAssistedMap
        Object bindVehicleInfoViewModelFactory(com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel.Factory factory);

        /**
         * Direct entry: WalletBalanceViewModel is constructed by Dagger with no runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.balance.WalletBalanceViewModel.class)
        @HiltViewModelMap
        ViewModel bindWalletBalanceViewModel(com.valdetia.wallet.presentation.balance.WalletBalanceViewModel viewModel);

        /**
         * Assisted entry: CashOutTypeViewModel.Factory is bound, so callers pass a creation
         * callback that invokes it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel.class)
        @HiltViewModelAssistedMap
        Object bindCashOutTypeViewModelFactory(com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds IbanViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.iban.IbanViewModel.class)
        @HiltViewModelMap
        ViewModel bindIbanViewModel(com.valdetia.wallet.presentation.iban.IbanViewModel viewModel);

        /**
         * Direct entry: IbanRegistrationViewModel is constructed by Dagger with no runtime
         * arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.registration.IbanRegistrationViewModel.class)
        @HiltViewModelMap
        ViewModel bindIbanRegistrationViewModel(com.valdetia.wallet.presentation.registration.IbanRegistrationViewModel viewModel);

        /**
         * Assisted entry: WalletTopUpViewModel.Factory is bound, so creating it needs a creation
         * callback.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.topup.WalletTopUpViewModel.class)
        @HiltViewModelAssistedMap
        Object bindWalletTopUpViewModelFactory(com.valdetia.wallet.presentation.topup.WalletTopUpViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds WalletViewModel through its injected constructor.
         */
        @Binds
        @IntoMap
        @LazyClassKey(com.valdetia.wallet.presentation.wallet.WalletViewModel.class)
        @HiltViewModelMap
        ViewModel bindWalletViewModel(com.valdetia.wallet.presentation.wallet.WalletViewModel viewModel);

        /**
         * Assisted entry: DrasaTiaViewModel.Factory is bound, so callers must supply a creation
         * callback with runtime arguments.
         */
        @Binds
        @IntoMap
        @LazyClassKey(drasatia.DrasaTiaViewModel.class)
        @HiltViewModelAssistedMap
        Object bindDrasaTiaViewModelFactory(drasatia.DrasaTiaViewModel.Factory factory);

        /**
         * Direct entry: Dagger builds SurveyViewModel2 through its injected constructor; it is a
         * different class from the SurveyViewModel bound above.
         */
        @Binds
        @IntoMap
        @LazyClassKey(survey.state.SurveyViewModel2.class)
        @HiltViewModelMap
        ViewModel bindSurveyViewModel2(survey.state.SurveyViewModel2 viewModel);
    }
}
