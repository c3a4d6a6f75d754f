/*
 * Shows the biker's dashboard map, with a single marker for the current position, a camera that
 * can follow each new fix, an offer-options modal, a ban-records bottom sheet, and short banners
 * for the last-update time and location timeouts. onCreateView starts the map asynchronously and
 * observes the online flag, the live location result and, when the hint is enabled, the
 * location-request timeout. When the map style loads, a SymbolManager is created and the last
 * known result is replayed. Every later result then goes through onLocationUpdate, which rejects
 * mock fixes, moves the marker and animates the camera while tracking is on. mapboxMap and
 * symbolManager stay null until those async callbacks run, and onDestroyView clears the symbols
 * and the ban sheet before destroying the map.
 */
package com.valdetia.biker.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.android.telemetry.TelemetryEnabler;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.NewOrderAcceptActivity;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.behavior.LockableBottomSheetBehavior;
import com.valdetia.biker.databinding.FragmentDashboardBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.helper.ViewHelper;
import com.valdetia.biker.location.LocationResult;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.model.response.BlockSummaryResponse;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.navigation.DeepLinkHandler;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.servicecontroller.LocationController;
import com.valdetia.biker.util.BatteryUtils;
import com.valdetia.biker.util.CalendarUtilities;
import com.valdetia.biker.util.MapIconResolver;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.viewmodel.fragment.DashboardFragmentVM;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.bravivik.genericadapter.Section;

/**
 * The map view's lifecycle is driven by hand: each fragment callback below forwards to
 * binding.dashboardMap, as a Mapbox MapView requires, and the order is onCreate in onViewCreated,
 * then onStart, onResume, onPause, onStop and onDestroy in onDestroyView.
 */
public class DashboardFragment extends BaseFragment<FragmentDashboardBinding, DashboardFragmentVM> {

    /**
     * Set only in the getMapAsync callback, so it is null until the map is ready. onLocationUpdate
     * checks it, while moveCameraToLocation and animateCameraToLocation assume it is set.
     */
    private MapboxMap mapboxMap;
    /**
     * The one marker for the biker. updateDriverMarker creates it lazily, onBikerOnlineChanged
     * deletes it and clearMapSymbols drops it with the view.
     */
    @Nullable
    private Symbol locationSymbol;
    /**
     * The CoordinatorLayout that showBanRecords adds to the root. While it is non-null,
     * showBanRecords will not build a second sheet.
     */
    @Nullable
    private CoordinatorLayout banLayout;
    @Nullable
    private AppGenericAdapter banRecordsAdapter;
    @Nullable
    private BottomSheetBehavior banBottomSheet;
    /**
     * True from showOptionModal until the close animation ends, so a second hideOptionModal call
     * during that animation still runs.
     */
    private boolean optionModalOpen = false;
    /**
     * The translationY value the modal is animated back to on close. It is read once in
     * setupOfferOptions, when the view is first built.
     */
    private float optionsModalY = 0;
    private SymbolManager symbolManager = null;
    /**
     * Mirrors the online LiveData, and the marker is drawn only while this is true.
     */
    private boolean isBikerOnline = false;
    /**
     * While true, each accepted location animates the camera to it. A user gesture on the map
     * turns it off, and going online or tapping my-location turns it back on.
     */
    private boolean locationTrackingEnabled = true;
    /**
     * Posted 3 seconds after the hint slides in and calls updateLocationHint(false) to slide it
     * out. Because one instance is kept, removeCallbacks can cancel a pending hide.
     */
    private Runnable hideLocationHintRunnable = () -> updateLocationHint(false);
    /**
     * The date of the last location that was not rejected as mock. While null, updateLocationHint
     * does nothing.
     */
    private Date lastLocationDate = null;
    /**
     * Built enabled but registered only while the modal is open. It closes the modal, then removes
     * itself so the next back press reaches the other handlers.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (optionModalOpen) {
                hideOptionModal();
            }
            remove();
        }
    };

    @Override
    protected DashboardFragmentVM provideViewModel() {
        return new DashboardFragmentVM(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.dashboardMap.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.dashboardMap.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.dashboardMap.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because the state can be saved when no binding or map view exists.
        if (binding != null && binding.dashboardMap != null) {
            binding.dashboardMap.onSaveInstanceState(outState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Must run first, since every later step reads binding.
        bindView(inflater, container, R.layout.fragment_dashboard);
        binding.setVm(viewModel);
        binding.setView(this);
        // Initialize the map view
        setupMap();
        // Runs before the map is ready. It only wires buttons and the user observer.
        setupOfferOptions();
        viewModel.checkBan();
        // Both observers use the view's lifecycle owner, so they stop with the view and receive
        // the current value as soon as they start.
        AppPreferences.isBikerOnlineLiveData().observe(getViewLifecycleOwner(), this::onBikerOnlineChanged);
        LocationController.getLiveLocationResult().observe(getViewLifecycleOwner(), this::onLocationUpdate);
        // The timeout observer is added only when the hint is enabled, so location-error banners
        // caused by timeouts appear only in that case.
        boolean hintDialogEnabled = viewModel.prefs.isLocationHintEnable();
        binding.setIsLocationHintEnable(hintDialogEnabled);
        if (hintDialogEnabled) {
            LocationController.getLocationRequestTimeoutLiveData()
                    .observe(getViewLifecycleOwner(), this::onLocationRequestTimeoutChanged);
        }

        BatteryUtils.getBatteryInfo(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called with the saved state so that the map can restore itself. It must happen before
        // onStart forwards to the map.
        binding.dashboardMap.onCreate(savedInstanceState);
        // Seeds the counter from the offer list's current size, which assumes that LiveData
        // already holds a list.
        binding.setOffersCountChange(new CountChange(viewModel.getOfferList().getValue().size()));
        viewModel.getOfferCountChanged().observe(getViewLifecycleOwner(), binding::setOffersCountChange);
        // ConstraintSet.clone needs every child of the ConstraintLayout to have an id, and
        // showBanRecords clones this root.
        assignViewIds();
        showParvanehShowcase();

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.dashboardMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.dashboardMap.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Symbols are removed and the SymbolManager is destroyed before the map, because the
        // manager belongs to that map and style.
        clearMapSymbols();
        resetBanSheet();
        binding.dashboardMap.onDestroy();
    }

    /**
     * After this runs, updateDriverMarker does nothing until onStyleLoaded builds a new
     * SymbolManager.
     */
    private void clearMapSymbols() {
        locationSymbol = null;
        if (symbolManager != null) {
            symbolManager.deleteAll();
            symbolManager.onDestroy();
            symbolManager = null;
        }
    }

    /**
     * The timeout from preferences is converted to whole minutes with truncation, so 150000 ms
     * becomes 2. The frequency value is passed through unchanged as a message argument.
     */
    private GeneralMessageBottomSheetFragment createLocationHintDialog() {
        final GeneralMessageBottomSheetFragment dialog = new GeneralMessageBottomSheetFragment();
        int locationFrequency = viewModel.prefs.getLocationFrequency();
        int locationTimeout = (int) TimeUnit.MILLISECONDS
                .toMinutes(viewModel.prefs.getLocationRequestTimeoutMillis());
        dialog.config(
                R.drawable.ic_current_location_32,
                getString(R.string.location_hint_dialog_title),
                getString(R.string.location_hint_dialog_msg, locationFrequency, locationTimeout),
                GeneralMessageBottomSheetFragment.Button.defaultYes(requireActivity(), R.string.location_hint_dialog_btn_title,
                        view -> dialog.dismissAllowingStateLoss()));
        return dialog;
    }

    /**
     * The button starts its animation and forces a location update 5 seconds later. The next
     * result then either dismisses this dialog (a real fix) or stops the animation (still mock)
     * through updateMockLocationDialog.
     */
    private GeneralMessageBottomSheetFragment createMockLocationDialog() {
        GeneralMessageBottomSheetFragment dialog = new GeneralMessageBottomSheetFragment();
        dialog.config(
                R.drawable.ic_fake_location_32,
                getString(R.string.mock_dialog_title),
                getString(R.string.mock_dialog_msg),
                GeneralMessageBottomSheetFragment.Button.defaultYes(
                        requireActivity(),
                        R.string.mock_dialog_btn_title,
                        v -> {
                            dialog.binding.btnYes.startAnimating();
                            dialog.binding.btnYes.postDelayed(LocationController::forceLocationUpdate, 5_000L);
                        })
        );
        return dialog;
    }

    /**
     * Runs when the sheet reaches STATE_HIDDEN and on onDestroyView. It empties the adapter,
     * detaches the layout and drops the behavior. banLayout is nulled only when it is still a
     * child of the root.
     */
    private void resetBanSheet() {
        if (banRecordsAdapter != null) {
            banRecordsAdapter.clearData();
        }
        if (banLayout != null) {
            if (binding.rootDashboard.indexOfChild(banLayout) != -1) {
                binding.rootDashboard.removeView(banLayout);
                banLayout = null;
            }
        }
        banBottomSheet = null;
        // The tooltip that showBanRecords hid comes back only when preferences say the biker is
        // offline.
        if (!new Injectable().prefs.isBikerOnline()) {
            binding.tooltipGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setupMap() {
        if (getActivity() != null) {
            // Telemetry is turned off before the map is requested.
            TelemetryEnabler.updateTelemetryState(TelemetryEnabler.State.DISABLED);
            binding.dashboardMap.getMapAsync(map -> {
                this.mapboxMap = map;
                // Jumps without animation to the last known location, or to the default one when
                // none exists yet, so the map does not open at the SDK's default camera.
                moveCameraToLocation(LocationController.getLastLocation() != null ?
                        LocationController.getLastLocation() : LocationController.getDefaultLocation());
                // Style loading is also asynchronous. Until onStyleLoaded runs, symbolManager is
                // null and markers are skipped.
                map.setStyle(viewModel.mapboxStyleBuilder, this::onStyleLoaded);
                // Only REASON_API_GESTURE, a user pan or zoom, stops following. The camera
                // animations started by this class report a different reason, so they do not turn
                // tracking off.
                map.addOnCameraMoveStartedListener(reason -> {
                    if (reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                        enableLocationTracking(false);
                    }
                });
                // With rotation and tilt gestures off, and both camera builders leaving the
                // bearing unset, the map stays north-up and flat.
                this.mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
                this.mapboxMap.getUiSettings().setTiltGesturesEnabled(false);
            });
        }
    }

    /**
     * The showcase appears only while the forms are incomplete, the feature is enabled in config,
     * and the main-menu showcase flag is still set.
     */
    private void showParvanehShowcase() {
        if (!viewModel.prefs.isParvanehFormsCompleted() && viewModel.prefs.getParvanehConfig().isEnable()) {
            if (viewModel.prefs.isShowMainMenuShowCase()) {
                // The flag is cleared before showing, so the showcase appears at most once, even
                // if it is dismissed without a tap.
                viewModel.prefs.setShowMainMenuShowCase(false);
                TapTargetView.showFor(requireActivity(), TapTarget.forView(binding.driverInfoCard.binding.menuImageView, getString(R.string.show_case_parvaneh_entry))
                        .outerCircleColor(R.color.carbon_gray)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(17)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile_fa))
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(true)
                        .transparentTarget(true)
                        .targetRadius(30), new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        // Tapping the highlighted menu icon opens the main menu.
                        binding.driverInfoCard.openMainMenu(true);
                    }

                });
            }
        }
    }

    private void setupOfferOptions() {
        // Captured while the view is first built, before any modal animation has run.
        optionsModalY = binding.optionsModal.getY();
        // This default click opens the troubleshooter. refreshOfferButton replaces it with the
        // modal once the zone flag is on.
        binding.offerOptionsButton.setOnClickListener(v -> navigateToConnectivityTroubleshoot());
        // When the zone flag is on, the button becomes the options button. When the data is null
        // or the flag is off, it stays a check-connection button tinted with the theme's primary
        // color.
        AppPreferences.getUserLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data != null && data.isEnableZoneFlag()) {
                refreshOfferButton();
            } else {
                binding.offerOptionsButton.setText(getString(R.string.check_connection_status));
                binding.offerOptionsButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icn_check_connection_new, requireActivity().getTheme()));
                TypedValue typedValue = new TypedValue();
                if (getContext() != null) {
                    // With resolveRefs true, resourceId holds the color resource behind
                    // colorPrimary, which setIconTintResource needs.
                    getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                    binding.offerOptionsButton.setIconTintResource(typedValue.resourceId);
                }
            }
        });


        // Tapping the transparent overlay around the modal closes it.
        binding.outsideModalTouchableView.setOnClickListener(v -> {
            hideOptionModal();
        });
        binding.optionsModal.binding.optionModalCloseButton.setOnClickListener(v -> hideOptionModal());
    }

    private void navigateToConnectivityTroubleshoot() {
        navigate(R.id.connectivityTroubleshootFragment, null);
    }


    /**
     * Icon choice follows a fixed order: traffic wins over air pollution, and when neither is
     * enabled or there is no config data, a settings icon tinted with colorPrimary is used. The
     * zone icons get a null tint so that they keep their own colors.
     */
    private void refreshOfferButton() {
        ConfigResponse configResponse = viewModel.prefs.getConfig();
        binding.offerOptionsButton.setText(getString(R.string.offer_options_button_text));
        if (configResponse != null && configResponse.getData() != null && configResponse.getData().isTrafficEnabled()) {
            binding.offerOptionsButton
                    .setIcon(AppCompatResources.getDrawable(viewModel.app, R.drawable.ic_traffic_zone));
            binding.offerOptionsButton.setIconTint(null);
        } else if (configResponse != null && configResponse.getData() != null && configResponse.getData().isAirPollutionEnabled()) {
            binding.offerOptionsButton.setIcon(AppCompatResources.getDrawable(viewModel.app, R.drawable.ic_co2_zone));
            binding.offerOptionsButton.setIconTint(null);
        } else {
            binding.offerOptionsButton
                    .setIcon(AppCompatResources.getDrawable(viewModel.app, R.drawable.ic_settings_24dp));
            TypedValue typedValue = new TypedValue();
            if (getContext() != null) {
                getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                binding.offerOptionsButton.setIconTintResource(typedValue.resourceId);
            }
        }
        // From now on the button opens the modal instead of the troubleshooter.
        binding.offerOptionsButton.setOnClickListener(v -> showOptionModal());
    }

    /**
     * Hides both floating buttons and shows the overlay, then slides the modal up by its own
     * height minus 30dp.
     */
    private void showOptionModal() {
        binding.offerOptionsButton.setVisibility(View.GONE);
        binding.myLocationButton.setVisibility(View.GONE);
        binding.outsideModalTouchableView.setVisibility(View.VISIBLE);
        if (binding.optionsModal != null) {
            // For example, a measured height of 400px and 30dp equal to 90px give translateY 310,
            // so the modal animates to translationY -310.
            float translateY = binding.optionsModal.getMeasuredHeight() + -PixelUtil.dpToPx(30);
            final ObjectAnimator optionsModalTranslation = ObjectAnimator
                    .ofFloat(binding.optionsModal, "translationY", -1 * translateY);
            optionsModalTranslation.start();
            optionModalOpen = true;
            // Registered with the view's lifecycle owner, so the callback is dropped automatically
            // if the view is destroyed while the modal is open.
            getActivity().getOnBackPressedDispatcher()
                    .addCallback(getViewLifecycleOwner(), backPressedCallback);
        }
    }

    public void dismissBanBottomSheet() {
        if (banBottomSheet != null) {
            banBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Only changes the flag and never moves the camera. Callers that want an immediate jump follow
     * it with onLocationUpdate.
     */
    public void enableLocationTracking(boolean tracking) {
        if (locationTrackingEnabled == tracking) {
            return;
        }
        locationTrackingEnabled = tracking;
    }

    /**
     * The current value of the shared location LiveData, which can be null before the first fix.
     */
    public LocationResult getLastLocationResult() {
        return LocationController.getLiveLocationResult().getValue();
    }

    /**
     * Opens the banner's deep link. When the banner is marked dismiss-after-click, the stored
     * banner is also cleared.
     */
    public void handleBannerClick(BannerModel bannerModel) {
        DeepLinkHandler.handle(getContext(), navController(), bannerModel.getUri());
        if (bannerModel.isDismissAfterClick()) {
            viewModel.prefs.setBannerModel(null);
        }
    }

    public void hideOptionModal() {
        if (!optionModalOpen) {
            return;
        }
        final ObjectAnimator optionsModalTranslation = ObjectAnimator
                .ofFloat(binding.optionsModal, "translationY", optionsModalY);
        optionsModalTranslation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The buttons are restored only when the animation ends. The my-location button
                // returns only when the online value is true, and a null value counts as offline.
                binding.offerOptionsButton.setVisibility(View.VISIBLE);
                boolean onlineValue = AppPreferences.isBikerOnlineLiveData().getValue() != null ?
                        AppPreferences.isBikerOnlineLiveData().getValue() : false;
                if (onlineValue) {
                    binding.myLocationButton.setVisibility(View.VISIBLE);
                }
                binding.outsideModalTouchableView.setVisibility(View.GONE);
                optionModalOpen = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Unregistered right away rather than at the end of the animation, so a back press during
        // the close is not consumed here.
        backPressedCallback.remove();
        optionsModalTranslation.start();
    }

    public void navigateToOfferActivity() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), NewOrderAcceptActivity.class));
        }
    }

    /**
     * The ban state is true only for a non-empty record list, and false for a null response, null
     * data, null records or an empty list. The adapter exists only after onBanRecordsLoading has
     * built the sheet. An empty result hides the sheet, and its callback then runs resetBanSheet.
     */
    public void onBanRecordsDataReceived(BlockSummaryResponse response) {
        new Injectable().prefs.changeBikerBanState(
                response != null && response.getData() != null &&
                        response.getData().getSummaryRecords() != null &&
                        response.getData().getSummaryRecords().size() > 0);
        if (banRecordsAdapter != null) {
            if ((response != null && response.getData() != null
                    && response.getData().getSummaryRecords() != null
                    && response.getData().getSummaryRecords().size() > 0)) {
                banRecordsAdapter.setSections(Section.BanRecordListItemView(response.getData().getSummaryRecords()));
            } else if (banBottomSheet != null) {
                this.banBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }

    /**
     * Builds the sheet on the first call and fills it with one shimmer placeholder until the data
     * arrives.
     */
    public void onBanRecordsLoading() {
        showBanRecords();
        if (banRecordsAdapter != null) {
            banRecordsAdapter.showShimmer(1, R.drawable.shimmer_transaction);
        }
    }

    /**
     * Assumes the banner LiveData holds a value. When the banner needs a popup, the deep link runs
     * only after OK is tapped in a dialog showing the banner's title and message.
     */
    public void onBannerClicked() {
        BannerModel bannerModel = AppPreferences.bannerModelLiveData().getValue();
        if (bannerModel.isNeedsPopup()) {
            GeneralMessageBottomSheetFragment dialog = new GeneralMessageBottomSheetFragment();
            dialog.config(
                    R.drawable.ic_information,
                    bannerModel.getTitle(),
                    bannerModel.getMessage(),
                    GeneralMessageBottomSheetFragment.Button.defaultYes(
                            getContext(),
                            getString(R.string.ok),
                            v -> {
                                dialog.dismissAllowingStateLoss();
                                handleBannerClick(bannerModel);
                            }));
            dialog.show(getChildFragmentManager());
        } else {
            handleBannerClick(bannerModel);
        }
    }

    public void onDriverInfoClicked() {
        NavUtils.navigateSafe(
                navController(),
                R.id.action_dashboard_to_userInfoFragment,
                null,
                NavUtils.fromDashboard());
    }

    public void onLocationErrorBtnClicked() {
        navigateToConnectivityTroubleshoot();
        // Logs a behavior event tagged with the view, the source and the biker id.
        new AppMetricaLog(EventConstants.USER_BEHAVIOR).append("connectivity_check_view").append("location_hint").append(viewModel.prefs.getBikerId()).send();
    }

    public void onLocationHintClick() {
        createLocationHintDialog().show(getChildFragmentManager());
        new AppMetricaLog(EventConstants.USER_BEHAVIOR).append("update_location_guide_click").append(viewModel.prefs.getBikerId()).send();
    }

    /**
     * Results are ignored until the map is ready, and onStyleLoaded replays the last one. When
     * mock locations are not acceptable, every result updates the mock dialog, and a mock result
     * is dropped before it can change the date, the marker or the camera.
     */
    public void onLocationUpdate(LocationResult result) {
        if (result == null || result.getLocation() == null || mapboxMap == null) {
            return;
        }

        String message = "result received: " + result;

        Location location = result.getLocation();
        if (!viewModel.prefs.isMockLocationAcceptable()) {
            updateMockLocationDialog(result.isMockLocation());
            if (result.isMockLocation()) {
                return;
            }
        }
        lastLocationDate = result.getDate();
        updateDriverMarker(location);

        if (locationTrackingEnabled) {
            animateCameraToLocation(location);
        }

        // Any accepted fix hides the timeout error banner.
        setLocationErrorVisible(false);

    }

    /**
     * Turns tracking on first, so that replaying the last result moves the camera right away, then
     * slides in the last-update time.
     */
    public void onMyLocationButtonClick() {
        enableLocationTracking(true);
        onLocationUpdate(getLastLocationResult());
        updateLocationHint(true);
    }

    public void openCheckConnection() {
        hideOptionModal();
        navigateToConnectivityTroubleshoot();
    }

    /**
     * Animates the camera over 500 ms to zoom 15 with no tilt, centered on the fix.
     */
    private void animateCameraToLocation(@NonNull Location location) {
        CameraPosition position = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the new camera position
                .zoom(15) // Sets the zoom
                .tilt(0) // Set the camera tilt
                .build(); // Creates a CameraPosition from the builder

        mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(position),
                500,
                null
        );
    }

    /**
     * Only direct children of the root get ids. Views that already have one keep it.
     */
    private void assignViewIds() {
        for (int i = 0; i < binding.rootDashboard.getChildCount(); i++) {
            View child = binding.rootDashboard.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
        }
    }

    /**
     * A true argument slides the hint in and a false one slides it out. A call that asks for the
     * state the hint is already in returns after refreshing the time text, and nothing happens at
     * all before the first accepted fix.
     */
    private void updateLocationHint(boolean immediate) {
        if (binding.locationHintGroup != null) {
            Date locationDate = lastLocationDate;
            if (locationDate != null) {
                binding.setLastLocationUpdateTime(CalendarUtilities.getShortShamsiTime(locationDate));
                if (binding.locationHintGroup.getVisibility() == View.VISIBLE && immediate) {
                    return;
                } else if (binding.locationHintGroup.getVisibility() != View.VISIBLE && !immediate) {
                    return;
                }
                // A pending hide is cancelled first, so repeated taps restart the 3-second window
                // instead of stacking hides.
                binding.locationHintGroup.removeCallbacks(hideLocationHintRunnable);
                Slide slide = new Slide(immediate ? Gravity.START : Gravity.END);
                TransitionManager.beginDelayedTransition(binding.locationHintGroup, slide);
                binding.setShowLocationUpdateTime(immediate);
                // Also posted after a hide, and that second run returns early because the group is
                // then not visible.
                binding.locationHintGroup.postDelayed(hideLocationHintRunnable, 3_000L);
                Boolean value = LocationController.getLocationRequestTimeoutLiveData().getValue();
                // After the hint slides out, an active timeout brings the error banner back.
                if (!immediate && (value != null && value))
                    onLocationRequestTimeoutChanged(true);
            }
        }
    }

    /**
     * Going offline hides the error banner. Each change also closes the modal, sets tracking to
     * match, and deletes the marker, so that the next online fix recreates it with the current
     * profile icon.
     */
    private void onBikerOnlineChanged(boolean isOnline) {
        if (!isOnline) {
            binding.setShowLocationError(false);
        }
        isBikerOnline = isOnline;
        binding.setIsBikerOnline(isOnline);
        enableLocationTracking(isOnline);
        hideOptionModal();
        if (locationSymbol != null && symbolManager != null) {
            symbolManager.delete(locationSymbol);
            locationSymbol = null;
        }
    }

    private void updateMockLocationDialog(boolean isMockLocation) {
        // The "mock" tag keeps a single mock dialog. A mock fix with no dialog shows one, a mock
        // fix while a retry is animating stops the animation, and a real fix dismisses the dialog.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("mock");
        GeneralMessageBottomSheetFragment dialog = null;
        if (fragment != null && fragment instanceof GeneralMessageBottomSheetFragment) {
            dialog = (GeneralMessageBottomSheetFragment) fragment;
        }
        if (isMockLocation) {
            if (dialog == null) {
                dialog = createMockLocationDialog();
                dialog.show(getChildFragmentManager(), "mock");
            } else {
                if (dialog.binding.btnYes.isAnimationRunning()) {
                    dialog.binding.btnYes.stopAnimating();
                }
            }
        } else if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The marker is drawn only with a SymbolManager, a map and an online biker. An existing marker
     * gets its position and bearing updated, and otherwise a new one is created. The icon comes
     * from the profile's delivery category, and R.drawable.van is used when there is no profile.
     */
    private void updateDriverMarker(@NonNull Location location) {
        if (symbolManager != null && mapboxMap != null && isBikerOnline) {
            if (locationSymbol != null) {
                locationSymbol.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                locationSymbol.setIconRotate(location.getBearing());
                symbolManager.update(locationSymbol);
            } else {
                ProfileData profileData = viewModel.prefs.getProfileData();
                int drawable = profileData != null ? profileData.getDeliveryCategoryPinDrawable() : R.drawable.van;
                // Add symbol at specified lat/lon
                symbolManager.setIconAllowOverlap(true);
                // Together with allowing overlap, this makes the marker draw even where it would
                // collide with other map symbols, and keeps other symbols from being hidden by it.
                symbolManager.setIconIgnorePlacement(true);
                SymbolOptions options = new SymbolOptions()
                        .withLatLng(new LatLng(location.getLatitude(), location.getLongitude()))
                        .withIconRotate(location.getBearing())
                        .withIconImage(MapIconResolver.getIconImage(drawable));
                locationSymbol = symbolManager.create(options);
            }
        }
    }

    /**
     * Builds the sheet in code: a CoordinatorLayout hosting the ban view with a hideable behavior,
     * added to the root and then positioned with constraints.
     */
    private void showBanRecords() {
        if (banLayout != null) return;
        banLayout = new CoordinatorLayout(binding.rootDashboard.getContext());
        ViewCompat.setElevation(banLayout, PixelUtil.dpToPx(6));
        banLayout.setId(View.generateViewId());
        View banView = LayoutInflater.from(binding.rootDashboard.getContext())
                .inflate(R.layout.view_ban, banLayout, false);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        banBottomSheet = new LockableBottomSheetBehavior<>(false);
        banBottomSheet.setHideable(true);
        banBottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every path that hides the sheet ends here, including a drag,
                // dismissBanBottomSheet or an empty response, so the layout is always torn down on
                // hide.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    resetBanSheet();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        params.setBehavior(banBottomSheet);
        // Set to expanded before attaching, so the sheet opens fully when first laid out.
        banBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        ViewHelper.addViewSafe(banLayout, banView, params);
        ViewHelper.addViewSafe(binding.rootDashboard, banLayout);

        // The sheet spans the full width, reaches from 12dp below the driver info card down to the
        // parent's bottom, and is bottom-biased. clone works only because assignViewIds and the id
        // set on banLayout gave every child an id.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootDashboard);
        constraintSet.constrainWidth(banLayout.getId(), ConstraintSet.MATCH_CONSTRAINT_SPREAD);
        constraintSet.constrainHeight(banLayout.getId(), ConstraintSet.MATCH_CONSTRAINT_SPREAD);
        constraintSet.connect(banLayout.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(banLayout.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(banLayout.getId(), ConstraintSet.TOP, binding.driverInfoCard.getId(), ConstraintSet.BOTTOM, (int) (PixelUtil.dpToPx(12)));
        constraintSet.connect(banLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.setVerticalBias(banLayout.getId(), 1f);
        constraintSet.applyTo(binding.rootDashboard);

        banRecordsAdapter = new AppGenericAdapter();
        RecyclerView recyclerView = banView.findViewById(R.id.list_ban_records);
        View divider = banView.findViewById(R.id.view_divider);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The divider is selected whenever the list can still scroll up, that is, once it
                // has left the top.
                divider.setSelected(recyclerView.canScrollVertically(-1));
            }
        });
        recyclerView.setAdapter(banRecordsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The tooltip is hidden while the sheet is present, and resetBanSheet may restore it.
        binding.tooltipGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * The location component is activated without the default engine and is not shown, so the
     * biker appears only through the SymbolManager marker. The replay at the end draws the marker
     * for fixes that arrived while symbolManager was still null.
     */
    private void onStyleLoaded(@NonNull Style style) {
        LocationComponent locationComponent = mapboxMap.getLocationComponent();
        LocationComponentActivationOptions locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(new Injectable().app, style)
                        .useDefaultLocationEngine(false)
                        .build();

        // Activate the LocationComponent without showing it.
        locationComponent.activateLocationComponent(locationComponentActivationOptions);
        locationComponent.setLocationComponentEnabled(false);

        // Set the component's render mode
        locationComponent.setRenderMode(RenderMode.NORMAL);

        // Create a SymbolManager.
        symbolManager = new SymbolManager(binding.dashboardMap, mapboxMap, style);
        onLocationUpdate(getLastLocationResult());
    }

    /**
     * An instant jump to the same zoom 15 with no tilt. It is used only for the first view, before
     * any fix has been accepted.
     */
    private void moveCameraToLocation(@NonNull Location location) {
        CameraPosition position = new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the new camera position
                .zoom(15) // Sets the zoom
                .tilt(0) // Set the camera tilt
                .build(); // Creates a CameraPosition from the builder

        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    /**
     * A null value is ignored, and a non-null value shows or hides the error banner.
     */
    private void onLocationRequestTimeoutChanged(Boolean timedOut) {
        if (timedOut != null) {
            setLocationErrorVisible(timedOut);
        }
    }

    /**
     * Offline forces the banner off. When the state is unchanged, the method returns before
     * starting a transition, so no slide runs with nothing to animate.
     */
    private void setLocationErrorVisible(boolean visible) {
        if (!viewModel.prefs.isBikerOnline()) {
            visible = false;
        }
        if (visible == binding.getShowLocationError()) {
            return;
        }
        Slide slide = new Slide(visible ? Gravity.START : Gravity.END);
        TransitionManager.beginDelayedTransition(binding.locationErrorGroup, slide);
        binding.setShowLocationError(visible);
    }
}
