/*
 * Shows a single delivery offer as a map plus a bottom-sheet list of its terminals, with an accept
 * button that counts down. The view model's offer LiveData drives the screen. The first offer with
 * an order binds the order, builds the terminal rows, wires the accept button and bottom sheet,
 * then starts loading the map. A later offer with a different order navigates away to re-render.
 * Once the map style is ready, the location pin is enabled, one symbol is placed per terminal, and
 * the camera fits all terminals and the user. mapboxMap stays null until then, so camera work
 * asked for earlier is stored in pendingLatLng or skipped.
 */
package com.valdetia.biker.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolLongClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentSingleOfferDetailBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.RideType;
import com.valdetia.biker.helper.ViewHelper;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.response.OfferMeta;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.servicecontroller.LocationController;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.util.ViewUtils;
import com.valdetia.biker.util.MapIconResolver;
import com.valdetia.biker.view.AcceptButton;
import com.valdetia.biker.view.adapterCell.TerminalView;
import com.valdetia.biker.viewmodel.fragment.SingleOfferDetailFragmentVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.bravivik.genericadapter.Section;

public class SingleOfferDetailFragment extends BaseFragment<FragmentSingleOfferDetailBinding, SingleOfferDetailFragmentVM> implements OnMapReadyCallback, AcceptButton.AcceptButtonCallback
{
	@Nullable
	public static Bitmap bitmapOverlay;
	/**
	 * Null until onMapReady, so every camera method checks it or catches the failure.
	 */
	private MapboxMap mapboxMap;
	/**
	 * Set only when nestedScroll's CoordinatorLayout behavior is a BottomSheetBehavior; otherwise
	 * stays null, so callers must null-check.
	 */
	BottomSheetBehavior bottomSheetBehavior;
	/**
	 * Camera target requested by onTick before the map was ready; onMapReady replays it.
	 */
	private LatLng pendingLatLng = null;
	/**
	 * Kept so dismissMuteHint can close it later; null until showMuteHint has run once.
	 */
	private Snackbar muteHintSnackbar;
	/**
	 * Rebuilt on each style load; the previous manager's symbols are deleted first.
	 */
	SymbolManager symbolManager;
	/**
	 * Adapter data positions are used as child indexes of scrollContent, so the views must be
	 * added in adapter order.
	 */
	AppGenericAdapter adapter = new AppGenericAdapter();

	/**
	 * Mirrors the accept button's text from the offer meta, or null when the default string
	 * resource is used instead.
	 */
	public String acceptOfferButtonText = null;

	/**
	 * Scrolls the sheet to the terminal's row, animates the map to the terminal and collapses the
	 * sheet. The delay is chosen before collapseBottomSheet runs: 1 ms if the sheet is already
	 * collapsed, otherwise 500 ms, so the scroll is posted after the collapse has begun.
	 */
	ParameterizedRunnable<Terminal> onTerminalSelected = terminal ->
	{
		new Handler()
				.postDelayed(
						() ->
						{
							int dataPosition = adapter.getDataPosition(Terminal.class, terminal);
							// getDataPosition can return a negative value when the terminal is not
							// in the adapter, and the index must also match an existing child.
							if (dataPosition >= 0 && dataPosition < binding.scrollContent.getChildCount())
							{
								View view = binding.scrollContent.getChildAt(dataPosition);
								if (view != null)
									binding.nestedScroll.smoothScrollTo(0, view.getTop());
							}
						}, bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ? 1 : 500);
		showLocation(terminal.latLng());
		collapseBottomSheet();
	};
	/**
	 * One-shot flag set by autoFocusCamera, so the idle event that follows its own camera ease
	 * does not bring back the focus button.
	 */
	boolean ignoreCameraIdle = false;
	/**
	 * Any other camera idle (such as after the user pans) slides the focus button into view.
	 */
	final MapboxMap.OnCameraIdleListener cameraIdleListener = () ->
	{
		if (ignoreCameraIdle)
		{
			ignoreCameraIdle = false;
			return;
		}
		animateFocusButton(true);
	};
	/**
	 * Makes onTick move the camera to the first terminal only once per fragment instance.
	 */
	boolean firstTerminalHandled = false;

	/**
	 * Each field is applied only when present. A missing color keeps the layout default and a null
	 * text keeps the current text, but visibility is always set. Color.parseColor throws on an
	 * unparseable string, and the loop in applyOfferMetas catches that.
	 */
	private void updateServiceTypeBadge(OfferMeta offerMeta)
	{
		// Check if the background color is present, then set it
		if (offerMeta.getBadgeBackground() != null && !offerMeta.getBadgeBackground().isEmpty())
		{
			// mutate() gives this view its own drawable state, so recoloring does not reach other
			// views that share the same background.
			binding.serviceTypeBadgeTextView.setBackground(ViewUtils.changeDrawableColor(binding.serviceTypeBadgeTextView.getBackground()
					.mutate(), offerMeta.getBadgeBackground()));
		}

		// Check if the badge text color is present, then set it
		if (offerMeta.getBadgeTextColor() != null && !offerMeta.getBadgeTextColor().isEmpty())
		{
			int textColor = Color.parseColor(offerMeta.getBadgeTextColor());
			binding.serviceTypeBadgeTextView.setTextColor(textColor);
		}

		// Check if the badge text is present, then set it
		if (offerMeta.getBadgeText() != null)
		{
			binding.serviceTypeBadgeTextView.setText(offerMeta.getBadgeText());
		}

		// Set the visibility based on the boolean
		if (offerMeta.isBadgeVisibility())
		{
			binding.serviceTypeBadgeTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.serviceTypeBadgeTextView.setVisibility(View.GONE);
		}
	}


	private void loadMap()
	{
		// Mapbox calls onMapReady on this fragment once the map is available.
		binding.mapView.getMapAsync(this);
	}

	private void removeCameraIdleListener()
	{
		// mapboxMap is still null if the map never became ready, and the resulting exception is
		// caught, so onDestroy can always call this.
		try
		{
			mapboxMap.removeOnCameraIdleListener(cameraIdleListener);
		}
		catch(Exception e)
		{
		}
	}

	private void trackHintTap()
	{
		new AppMetricaLog("Page_Offering")
				.append("Bottom_sheet")
				.append("Tap_hint_button")
				.appendLimited((binding.btnGuide.getText()))
				.send();
	}

	/**
	 * Builds a tinted info icon and shows an indefinite snackbar with the mute hint.
	 */
	private void showMuteHint()
	{
		// The drawable and the color lookup both need a Context.
		if(getActivity() == null) return;

		Drawable drawable = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_error_outline_white_24dp);
		if(drawable != null)
			DrawableCompat.setTint(drawable, ContextCompat.getColor(getActivity(), R.color.blue));

		muteHintSnackbar = SnackbarUtils.showCustomSnackbar(binding.getRoot(),
				getString(R.string.new_order_mute_hint),
				R.color.gray02,
				R.color.black,
				drawable,
				Snackbar.LENGTH_INDEFINITE,
				0);

		muteHintSnackbar.show();

		// The snackbar is LENGTH_INDEFINITE, so this delayed call is what closes it after 5000 ms.
		binding.getRoot().postDelayed(this::dismissMuteHint, 5000L);
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		bindView(inflater, container, R.layout.fragment_single_offer_detail);
		binding.setVm(viewModel);
		// Makes the fragment itself available to the layout's data-binding expressions as "view".
		binding.setView(this);
		return binding.getRoot();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// binding may already be null here, so the MapView is only destroyed while it still
		// exists.
		if (binding != null)
			binding.mapView.onDestroy();

		removeCameraIdleListener();
	}

	@Override
	public void onDestroyView()
	{
		// Stops any ongoing offer vibration when the view goes away.
		if (viewModel != null && viewModel.vibrator != null)
		{
			viewModel.vibrator.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		binding.mapView.onLowMemory();
	}

	@Override
	public void onMapReady(@NonNull MapboxMap mapboxMap)
	{
		this.mapboxMap = mapboxMap;
		// The style loads asynchronously; symbols and camera setup wait for onStyleReady.
		mapboxMap.setStyle(viewModel.mapboxStyleBuilder, this::onStyleReady);
		mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
		mapboxMap.getUiSettings().setTiltGesturesEnabled(false);
		// Replays a camera move that onTick could not perform before the map existed.
		if (pendingLatLng != null)
			moveToLocation(pendingLatLng);
	}

	/**
	 * Deselects the current offer in the shared repository, then logs how many offers remain.
	 */
	public void onMultiOfferFabClick()
	{
		OfferRepository.getInstance().deselectCurrentOffer();
		int offersSize = OfferRepository.getInstance().offersSize();
		new AppMetricaLog("Page_Offering")
				.append("Tap_on_multi_offer_fab")
				.append(offersSize)
				.send();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		binding.mapView.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		binding.mapView.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		try
		{
			super.onSaveInstanceState(outState);
			// MapView state is saved into the same bundle; any exception is caught and printed.
			binding.mapView.onSaveInstanceState(outState);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		binding.mapView.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		binding.mapView.onStop();
	}

	/**
	 * Accept-button progress callback. The first time progress reaches at least 0.5 and the order
	 * has a non-null first terminal, the camera fits that terminal together with the user's
	 * location.
	 */
	@Override
	public void onTick(float percentComplete, long seconds)
	{
		if (!firstTerminalHandled && percentComplete >= 0.5f && binding.getOrder() != null && binding.getOrder().getTerminals() != null && binding.getOrder().getTerminals().size() > 0 && binding.getOrder().getTerminals().get(0) != null)
		{
			firstTerminalHandled = true;
			LatLng latLng = binding.getOrder().getTerminals().get(0).latLng();
			// If we couldn't move the camera to the located position because the map is not yet ready, store the location as pending for using it later when map is ready
			if (mapboxMap == null)
				setPendingLatLng(latLng);
			else
				moveToLocation(latLng);
		}
	}

	@Override
	public void onTimeout()
	{
		// When the accept countdown expires, the view model refreshes the offer list.
		viewModel.updateOffersList();
	}

	/**
	 * {@inheritDoc}
	 * this method is used to retrieve the order information and update the UI accordingly.
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Only the first non-null offer with an order builds the UI. Later emissions either
		// navigate (different order) or are ignored (equal order).
		viewModel.getOffer().observe(getViewLifecycleOwner(), offer ->
		{
			if (offer == null || offer.order == null)
				return;

			// The tooltip shows if the order is force-allocated and that tooltip was not yet
			// shown, or if it needs a loading assistant and that tooltip was not yet shown.
			binding.setForceAllocationTooltipVisible((offer.order.getForceAllocated() && !offer.isForceAllocationTooltipShown()) || (offer.order.isNeedsLoadingAssistant() && !offer.isLoadingAssistantTooltipShown()));
			if (binding.getOrder() != null)
			{
				// The order data is changed, so update the UI for the new order
				if (!binding.getOrder().equals(offer.order))
					navController().navigate(R.id.singleOfferDetailAnimator, null, NavUtils.noAnim().build());
				// Returning here keeps the terminal rows, observers and map from being set up a
				// second time.
				return;
			}
			binding.setOrder(offer.order);
			binding.setIsTestOrder(offer.isTestOrder());


			// Seconds already spent since the offer arrived, so the button's countdown resumes
			// mid-way. For example, an offer received 3500 ms ago gives 3.5f. If the time lookup
			// throws, the value stays 0.
			long receivedTime = offer.receivedTime;
			float alreadyPassedSeconds = 0f;
			try
			{
				alreadyPassedSeconds += (TimeUtil.getCurrentMillis() - receivedTime) / 1000f;
			}
			catch(Exception e)
			{
			}
			binding.acceptOfferButton.setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(binding.getOrder().getAcceptTtl(), 0.2f, alreadyPassedSeconds);

			// Marks a terminal as last when its sequence number equals the terminal count, or when
			// it is last in the list. With sequence numbers 1, 3, 2, both the second item
			// (sequence 3) and the third item get setLast(true).
			for(int i = 0; i < binding.getOrder().getTerminals().size(); i++)
			{
				Terminal t = binding.getOrder().getTerminals().get(i);
				if (t.getSequenceNumber() == binding.getOrder().getTerminals().size())
				{
					t.setLast(true);
				}
				else if (i + 1 == binding.getOrder().getTerminals().size())
					t.setLast(true);
				t.setPassenger(binding.getOrder().isPassenger());
				t.setTotalTerminals(binding.getOrder().getTerminals().size());
			}

			// Each row reports taps through onTerminalSelected.
			adapter.setTerminalViewProvider(c -> new TerminalView(c, onTerminalSelected, null, false));
			adapter.setSections(Section.TerminalView(binding.getOrder().getTerminals()));

			// scrollContent's children have to line up with the adapter's data positions so they can be scrolled to
			binding.scrollContent.removeAllViews();
			List<View> childViews = adapter.sectionsToViewsList(binding.scrollContent);
			for(View childView : childViews)
				ViewHelper.addViewSafe(binding.scrollContent, childView);

			// Registered inside the one-time setup path, so only one mute-hint observer is added
			// per view.
			AppPreferences.isShowOrderMuteHintLiveData().observe(getViewLifecycleOwner(), show ->
			{
				if (show)
				{
					showMuteHint();
				}
				else
				{
					dismissMuteHint();
				}
			});

			viewModel.sendOrderDisplayedEvent();

			// From here on, onTick, onTimeout and onAccept are delivered to this fragment.
			binding.acceptOfferButton.setCallback(this);

			// The cast assumes nestedScroll sits directly in a CoordinatorLayout.
			CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.nestedScroll
					.getLayoutParams())
					.getBehavior();
			if (behavior instanceof BottomSheetBehavior)
			{
				bottomSheetBehavior = (BottomSheetBehavior) behavior;
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}

			binding.nestedScroll
					.getViewTreeObserver()
					.addOnGlobalLayoutListener(new NestedScrollLayoutListener(this));

			// The map loads only after the order is bound, because onStyleReady's symbols and
			// autoFocusCamera read binding.getOrder().
			loadMap();
			applyOfferMetas(offer.order.getOfferMetas(), offer.order.getForceAllocated());
		});
		// Requires the offer-list LiveData to already hold a value when the view is created.
		final int offerCount = viewModel.getOfferList().getValue().size();
		binding.setOffersCountChange(new CountChange(offerCount));

		// With more than one offer, the multi-offer control is logged and the mute hint is closed;
		// the observer below does the same for later count changes.
		if (offerCount > 1)
		{
			new AppMetricaLog("Page_Offering")
					.append("Show_multi_offer_fab")
					.append(offerCount)
					.send();
			dismissMuteHint();
		}

		viewModel.getOfferCountChanged().observe(getViewLifecycleOwner(), offersCountChange ->
		{
			binding.setOffersCountChange(offersCountChange);
			if (offersCountChange.newCount > 1)
			{
				new AppMetricaLog("Page_Offering")
						.append("Show_multi_offer_fab")
						.append(offersCountChange.newCount)
						.send();
				dismissMuteHint();
			}
		});
		// Forwards creation and saved state to the MapView before its other lifecycle calls
		// arrive.
		binding.mapView.onCreate(savedInstanceState);
	}

	public void secondBadgeClicked()
	{
		new AppMetricaLog("Page_Offering")
				.append("Info_badges")
				.append("Tap_2_badge")
				.appendLimited((binding.driverTypeBadgeTextView.getText()))
				.send();
	}

	public void showLocation(Location location)
	{
		if (location == null)
			return;
		showLocation(new LatLng(location.getLatitude(), location.getLongitude()));
	}

	@Override
	public SingleOfferDetailFragmentVM provideViewModel()
	{
		return new SingleOfferDetailFragmentVM(this);
	}

	/**
	 * Fits the camera around every terminal plus the user's last known location. Padding is 30 dp
	 * left and right and 90 dp top and bottom; at density 2 that is 60 px and 180 px. It then
	 * hides the focus button and scrolls the sheet to the top. If building the bounds or easing
	 * throws, all of these steps are skipped.
	 */
	public void autoFocusCamera()
	{
		if (mapboxMap == null || binding.getOrder() == null)
			return;

		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		for(Terminal terminal : binding.getOrder().getTerminals())
			builder.include(terminal.latLng());

		try
		{
			// Prefers the map's location component and falls back to LocationController; without
			// either, only the terminals are fitted.
			Location location = mapboxMap.getLocationComponent().getLastKnownLocation();
			if (location == null)
				location = LocationController.getLastKnownLocation();
			if (location != null)
				builder.include(new LatLng(location.getLatitude(), location.getLongitude()));

			int halfPadding = PixelUtil.dpToPx(30f);
			mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), halfPadding, 3*halfPadding, halfPadding, 3*halfPadding), 750);
			animateFocusButton(false);
			// Set after the ease starts, so the idle at the end of this animation is swallowed
			// once.
			ignoreCameraIdle = true;
			binding.nestedScroll.smoothScrollTo(0, 0);
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * With CRM enabled, opens a call-request sheet for this order and customer. Otherwise it logs
	 * a ticketing event with the biker id and dials support directly.
	 */
	public void callSupport()
	{
		if (viewModel.prefs.isCrmEnabled())
		{
			NeedForCallBottomSheetFragment.getInstance(binding.getOrder()
					.getId(), SingleOfferDetailFragment.class.getSimpleName(), binding.getOrder().getCustomerRefId()).show(getChildFragmentManager());
		}
		else
		{

			new AppMetricaLog(EventConstants.TICKETING)
					.append(RideType.INRIDE.toString())
					.append("from_" + SingleOfferDetailFragment.class.getSimpleName())
					.append("click_call")
					.append(viewModel.prefs.getBikerId())
					.send();
			CommonUtility.callSupport(getActivity());
		}
	}

	public void collapseBottomSheet()
	{
		if (bottomSheetBehavior != null)
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	public void firstBadgeClicked()
	{
		new AppMetricaLog("Page_Offering")
				.append("Info_badges")
				.append("Tap_1_badge")
				.appendLimited((binding.serviceTypeBadgeTextView.getText()))
				.send();
	}

	/**
	 * Marks the force-allocation tooltip as shown, then shows an info sheet whose close button
	 * dismisses it.
	 */
	public void forceAllocationIntro()
	{
		trackHintTap();
		viewModel.setForceAllocationTooltipShown();
		GeneralMessageBottomSheetFragment bottomSheetFragment = new GeneralMessageBottomSheetFragment();
		bottomSheetFragment.config(R.drawable.ic_info_blue,
				getString(R.string.force_allocate_intro_title),
				getString(R.string.force_allocate_intro_message),
				GeneralMessageBottomSheetFragment.Button.defaultYes(getContext(),
						R.string.close,
						v -> bottomSheetFragment.dismissAllowingStateLoss()));
		bottomSheetFragment.setCancelable(true);
		bottomSheetFragment.show(getChildFragmentManager());
	}

	/**
	 * Marks the loading-assistant tooltip as shown and navigates with the current offer. The cast
	 * requires the offer object to implement Serializable.
	 */
	public void loadingAssistantIntro()
	{
		trackHintTap();
		viewModel.setLoadingAssistantTooltipShown();
		final Bundle bundle = new Bundle();
		bundle.putSerializable(Constants.EXTRA_OFFER, (Serializable) viewModel.getOffer().getValue());
		navigate(R.id.loadingAssistant, bundle);
	}

	@Override
	public void onAccept()
	{
		// Offer sound and vibration stop before the accept request is sent.
		BoxSounds.stopOfferSoundAndVibrator();
		viewModel.acceptOrder();
	}

	/**
	 * Handles map-symbol taps. It only acts when the terminal has a row in scrollContent, then
	 * runs the normal selection and shows a press effect on that row after 300 ms.
	 */
	private void onTerminalClicked(Terminal terminal)
	{
		int dataPosition = adapter.getDataPosition(Terminal.class, terminal);
		if (dataPosition >= 0 && dataPosition < binding.scrollContent.getChildCount())
		{
			View view = binding.scrollContent.getChildAt(dataPosition);
			if (view != null)
			{
				onTerminalSelected.run(terminal);
				new Handler().postDelayed(() -> ViewUtils.simulateButtonPress(view), 300);
			}
		}
	}

	public void tooltipClicked()
	{
		new AppMetricaLog("Page_Offering")
				.append("Bottom_sheet")
				.append("Tap_hint_bubble")
				.appendLimited((binding.tooltipGroup.getText()))
				.send();
	}

	/**
	 * Animates to zoom 15 with no tilt over 500 ms. It does nothing before the map is ready.
	 */
	public void showLocation(LatLng latLng)
	{
		if (latLng == null || mapboxMap == null)
			return;
		CameraPosition cameraPosition = new CameraPosition.Builder()
				.target(latLng)
				.zoom(15)
				.tilt(0)
				.build();

		mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500);
	}

	/**
	 * Order matters: the location component is enabled first so autoFocusCamera can read its last
	 * location. The focus button starts hidden without animation. The idle listener is removed
	 * before it is added, so repeated style loads never register it twice.
	 */
	private void onStyleReady(@NonNull Style style)
	{
		enableLocationComponent(style);
		setupSymbolManager(style);
		updateFocusButton(false, false);
		autoFocusCamera();
		removeCameraIdleListener();
		mapboxMap.addOnCameraIdleListener(cameraIdleListener);
	}

	private void setPendingLatLng(LatLng latLng)
	{
		pendingLatLng = latLng;
	}

	private void moveToLocation(LatLng latLng)
	{
		fitCameraToLocation(latLng);
	}

	/**
	 * Dispatches each meta by its badge key. "m4", "m5" and unknown keys do nothing. A null key
	 * makes the string switch throw. Each entry has its own try, so one failing entry does not
	 * stop the rest.
	 */
	private void applyOfferMetas(ArrayList<OfferMeta> metaArrayList, Boolean forceAllocated)
	{
		if (metaArrayList == null)
			return;
		for(OfferMeta offerMeta : metaArrayList)
		{
			try
			{
				switch (offerMeta.getBadgeKey())
				{
					case "m1":
						updatePriceBadge(offerMeta);
						break;
					case "m2":
						updateAcceptButton(offerMeta, forceAllocated);
						break;
					case "m3":
						updateServiceTypeBadge(offerMeta);
						break;
					case "m4":
						break;
					case "m5":
						break;
					case "m6":
						updateDriverTypeBadge(offerMeta);
						break;
				}
			}
			catch(Exception e)
			{
			}
		}
	}

	/**
	 * Only colors are applied here: the background goes on priceView and the text color on
	 * priceValueTextView.
	 */
	private void updatePriceBadge(OfferMeta offerMeta)
	{
		// Check if the background color is present, then set it
		if (offerMeta.getBadgeBackground() != null && !offerMeta.getBadgeBackground().isEmpty())
		{
			binding.priceView.setBackground(ViewUtils.changeDrawableColor(binding.priceView.getBackground().mutate(), offerMeta.getBadgeBackground()));
		}

		// Check if the badge text color is present, then set it
		if (offerMeta.getBadgeTextColor() != null && !offerMeta.getBadgeTextColor().isEmpty())
		{
			int textColor = Color.parseColor(offerMeta.getBadgeTextColor());
			binding.priceValueTextView.setTextColor(textColor);
		}
	}

	/**
	 * Applies the same rules as updateServiceTypeBadge, to the driver-type badge.
	 */
	private void updateDriverTypeBadge(OfferMeta offerMeta)
	{
		// Check if the background color is present, then set it
		if (offerMeta.getBadgeBackground() != null && !offerMeta.getBadgeBackground().isEmpty())
		{
			binding.driverTypeBadgeTextView.setBackground(ViewUtils.changeDrawableColor(binding.driverTypeBadgeTextView.getBackground()
					.mutate(), offerMeta.getBadgeBackground()));
		}

		// Check if the badge text color is present, then set it
		if (offerMeta.getBadgeTextColor() != null && !offerMeta.getBadgeTextColor().isEmpty())
		{
			int textColor = Color.parseColor(offerMeta.getBadgeTextColor());
			binding.driverTypeBadgeTextView.setTextColor(textColor);
		}

		// Check if the badge text is present, then set it
		if (offerMeta.getBadgeText() != null)
		{
			binding.driverTypeBadgeTextView.setText(offerMeta.getBadgeText());
		}

		// Set the visibility based on the boolean
		if (offerMeta.isBadgeVisibility())
		{
			binding.driverTypeBadgeTextView.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.driverTypeBadgeTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * The background color also sets the progress color, darkened with factor 0.5. Empty or
	 * missing text falls back to a string resource that depends on forceAllocated, and
	 * acceptOfferButtonText is cleared.
	 */
	private void updateAcceptButton(OfferMeta metaData, Boolean forceAllocated)
	{
		if (metaData.getBadgeBackground() != null && !metaData.getBadgeBackground().isEmpty())
		{
			int color = Color.parseColor(metaData.getBadgeBackground());
			int progressColor = ViewUtils.getDarkerColor(color, .5f);
			binding.acceptOfferButton.setBackgroundColor(color);
			binding.acceptOfferButton.setProgressColor(progressColor);
		}

		if (metaData.getBadgeTextColor() != null && !metaData.getBadgeTextColor().isEmpty())
		{
			int textColor = Color.parseColor(metaData.getBadgeTextColor());
			binding.acceptOfferButton.setTextColor(textColor);
		}

		// if there is no text, use the default text ("i understood" for the force allocation case)
		if (metaData.getBadgeText() != null && !metaData.getBadgeText().isEmpty())
		{
			acceptOfferButtonText = metaData.getBadgeText();
			binding.acceptOfferButton.setText(metaData.getBadgeText());
		}
		else
		{
			acceptOfferButtonText = null;
			if (forceAllocated)
			{
				binding.acceptOfferButton.setText(R.string.i_understood);
			}
			else
			{
				binding.acceptOfferButton.setText(R.string.accept_ride_button_text);
			}
		}
	}

	/**
	 * Creates a fresh SymbolManager for the new style. A symbol tap is mapped back to its terminal
	 * by LatLng, and long taps are ignored.
	 */
	private void setupSymbolManager(@NonNull Style style)
	{
		if (symbolManager != null)
			symbolManager.deleteAll();

		symbolManager = new SymbolManager(binding.mapView, mapboxMap, style);
		symbolManager.addClickListener((OnSymbolClickListener) symbol ->
		{
			if (binding.getOrder() != null)
				onTerminalClicked(binding.getOrder().getTerminalByLatLng(symbol.getLatLng()));
		});

		symbolManager.addLongClickListener((OnSymbolLongClickListener) symbol ->
		{
		});

		// Overlap is allowed so nearby terminal pins stay visible instead of hiding each other.
		symbolManager.setIconAllowOverlap(true);
		symbolManager.setIconTranslate(new Float[]{0f, 0f});
		symbolManager.setIconRotationAlignment("viewport");

		// One symbol per terminal, in terminal order, using the icon for the terminal's pin
		// drawable.
		ArrayList<SymbolOptions> options = new ArrayList<>();
		// adding terminals as symbols(pointers) to the symbolManager
		if (binding.getOrder() != null)
		{
			for(Terminal terminal : binding.getOrder().getTerminals())
				options.add(new SymbolOptions()
						.withLatLng(terminal.latLng())
						.withIconImage(MapIconResolver.getIconImage(terminal.getPinDrawable())));
			symbolManager.create(options);
		}
	}

	/**
	 * Fits one target point together with the user's location, using the same padding as
	 * autoFocusCamera. Because the view now differs from the all-terminals view, the focus button
	 * is shown.
	 */
	private void fitCameraToLocation(LatLng latLng)
	{
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		builder.include(latLng);
		try
		{
			Location location = mapboxMap.getLocationComponent().getLastKnownLocation();
			if (location == null)
				location = LocationController.getLastKnownLocation();
			if (location != null)
				builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		int halfPadding = PixelUtil.dpToPx(30f);
		try
		{
			mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), halfPadding, 3*halfPadding, halfPadding, 3*halfPadding), 750);
			animateFocusButton(true);
		}
		catch(Exception e)
		{
		}
	}

	private void dismissMuteHint()
	{
		if(muteHintSnackbar != null)
			muteHintSnackbar.dismiss();
	}

	void animateFocusButton(boolean show)
	{
		updateFocusButton(show, true);
	}

	/**
	 * Hidden means shifted 70 dp to the left and fully transparent; shown means no offset and
	 * opaque. The change is either a 300 ms animation or applied at once.
	 */
	void updateFocusButton(boolean show, boolean animate)
	{
		if (animate)
		{
			binding.btnFocusCamera.animate()
					.translationX(show ? 0 : -PixelUtil.dpToPx(70))
					.alpha(show ? 1 : 0)
					.setDuration(300)
					.start();
		}
		else
		{
			binding.btnFocusCamera.setTranslationX(show ? 0 : -PixelUtil.dpToPx(70));
			binding.btnFocusCamera.setAlpha(show ? 1 : 0);
		}
	}

	/**
	 * Uses the profile's delivery-category pin, falling back to the van drawable, for the
	 * foreground, bearing and GPS icons. The camera tracks the user and the pin is rendered in GPS
	 * mode.
	 */
	private void enableLocationComponent(@NonNull Style loadedMapStyle)
	{
		int pinIcon = R.drawable.van;// default
		ProfileData profileData = viewModel.prefs.getProfileData();
		if (profileData != null)
		{
			pinIcon = profileData.getDeliveryCategoryPinDrawable();
		}

		LocationComponentOptions locationComponentOptions = LocationComponentOptions.builder(Injectable.app)
				.foregroundDrawable(pinIcon)
				.bearingDrawable(pinIcon)
				.gpsDrawable(pinIcon)
				.backgroundDrawable(R.drawable.empty_drawable)// removing the circle behind the pin
				.build();

		LocationComponent locationComponent = mapboxMap.getLocationComponent();
		locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(Injectable.app, loadedMapStyle).locationComponentOptions(locationComponentOptions).build());
		locationComponent.setLocationComponentEnabled(true);
		locationComponent.setCameraMode(CameraMode.TRACKING);
		locationComponent.setRenderMode(RenderMode.GPS);
	}
}
