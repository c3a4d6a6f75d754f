/*
 * Runs a delivery order in progress: a map with a pin per terminal and a marker for the rider,
 * above a bottom sheet that lists the order's terminals. After the first layout the view model's
 * order list is observed; each emission goes through refreshTerminalList, which binds the first
 * order, builds one section per terminal and selects the current terminal. Selecting a terminal
 * moves the camera, then resizes and scrolls the sheet. Location updates from LocationController
 * move the rider marker, and move the camera while tracking is on. The binding's order,
 * selectedTerminal and activeTerminal are the shared state that almost every method reads.
 */
package com.valdetia.biker.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.android.telemetry.TelemetryEnabler;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolLongClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityOrderFlowBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.RideType;
import com.valdetia.biker.enums.TerminalState;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;
import com.valdetia.biker.util.PermissionUtils;
import com.valdetia.biker.fragment.IncomeDetailSheetFragment;
import com.valdetia.biker.fragment.NeedForCallBottomSheetFragment;
import com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment;
import com.valdetia.biker.fragment.TerminalNavigationSheetFragment;
import com.valdetia.biker.location.LocationResult;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.request.CancelOrderRequest;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.navigation.WindowsOverlayService;
import com.valdetia.biker.popup.PopupCallback;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.servicecontroller.LocationController;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.MapIconResolver;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.view.adapterCell.TerminalView;
import com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM;

import java.util.ArrayList;
import java.util.List;

import net.bravivik.genericadapter.Section;

/**
 * Implements PopupCallback through onDismiss, which clears the order repository and returns to
 * MainActivity.
 */
public class OrderFlowActivity extends BaseActivity<ActivityOrderFlowBinding, OrderFlowActivityVM> implements PopupCallback{
	/**
	 * Null until getMapAsync delivers the map; camera and location code returns early or runs only
	 * after that.
	 */
	private MapboxMap mapboxMap;
	/**
	 * Starts true so the camera follows the rider; a user gesture on the map clears it and the
	 * my-location button sets it again.
	 */
	private boolean locationTrackingEnabled = true;
	/**
	 * Stays null when nestedScroll is not in a CoordinatorLayout with a BottomSheetBehavior, so
	 * every use checks it first.
	 */
	@Nullable
	protected BottomSheetBehavior bottomSheetBehavior;

	/**
	 * Places its terminal views straight into the scrollContent view group, not into a recycler;
	 * updatePeekHeight and the scroll code rely on child index matching data position.
	 */
	AppGenericAdapter terminalAdapter = new AppGenericAdapter();

	/**
	 * Replaced whole by each order emission; refreshTerminalList picks one entry by index.
	 */
	ArrayList<OrderDetailResponse> orderDetails = new ArrayList<>();
	/**
	 * -1 means the order has no current terminal; refreshTerminalList copies the order's current
	 * terminal id into it.
	 */
	long terminalId = -1L;
	/**
	 * Read from resources in onCreate, then replaced by peek height over container height each
	 * time the peek height is recomputed.
	 */
	private float halfExpandedRatio;

	/**
	 * Handed to every TerminalView so a tap on a row selects it as a user click, which also
	 * bounces the sheet.
	 */
	ParameterizedRunnable<Terminal> terminalSelectListener = terminal -> selectTerminal(terminal, true);

	/**
	 * A null terminal is ignored, which covers a map click that matches no terminal. The selection
	 * is bound first because the peek height and scroll steps both read getSelectedTerminal.
	 */
	private void selectTerminal(Terminal selectedTerminal, boolean onUserClick) {
		if (selectedTerminal == null) return;

		binding.setSelectedTerminal(selectedTerminal);
		// Only latitude and longitude are filled in, since moveCameraToLocation reads nothing
		// else.
		Location location = new Location("");
		location.setLatitude(selectedTerminal.latLng().getLatitude());
		location.setLongitude(selectedTerminal.latLng().getLongitude());
		moveCameraToLocation(location);
		schedulePeekHeightUpdate();
		scrollToSelectedTerminal();
		if (onUserClick) {
			expandBottomSheetBriefly();
		}
		// Becomes true when the rider looks at a terminal other than the active one;
		// refreshTerminalList sets it back to false.
		binding.setChangeTerminalState(!selectedTerminal.equals(binding.getActiveTerminal()));
		// Redraws the rows so each TerminalView reads the new selection through its supplier.
		terminalAdapter.notifyDataSetChangedToViewGroup(binding.scrollContent);
	}

	/**
	 * Returns false for any intent passed in.
	 */
	@Override
	protected boolean shouldCloseForIntent(Intent intent) {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With base and parent base both 1, a resource such as 40% comes back as 0.4.
		halfExpandedRatio = getResources().getFraction(R.fraction.order_flow_half_expanded_height, 1, 1);
		bindView(R.layout.activity_order_flow);
		binding.setVm(viewModel);
		binding.setView(this);
		// Requests the map before the map view's own onCreate; the map arrives later through the
		// async callback.
		setupMap();
		binding.mapView.onCreate(savedInstanceState);

		// Must run after bindView, because it reads nestedScroll's layout params.
		findBottomSheetBehavior();
		if (bottomSheetBehavior != null) {
			bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
			bottomSheetBehavior.setHalfExpandedRatio(halfExpandedRatio);
			// Seeds the binding with the sheet's starting state, since the callback fires only on
			// later changes.
			binding.setBottomSheetState(bottomSheetBehavior.getState());
		}

		// The selection is passed as a supplier, so each row reads the current value when drawn
		// instead of a value captured now.
		terminalAdapter.setTerminalViewProvider(context -> new TerminalView(context, terminalSelectListener, () -> binding.getSelectedTerminal(), true));

		// Waits for the first layout so the container and header have measured heights before any
		// order arrives. The listener removes itself, so this runs once. Orders are observed only
		// when a bottom sheet behavior was found.
		binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
				if (bottomSheetBehavior != null) {
					viewModel.getOrderObservable().observe(OrderFlowActivity.this, orderObserver);
					// The 200 ms delay lets the terminal rows from the first emission lay out
					// before the sheet bounces and the peek height is measured.
					binding.getRoot().postDelayed(() -> {
						expandBottomSheetBriefly();
						schedulePeekHeightUpdate();
					}, 200L);
				}
			}
		});

		// Bound to this activity's lifecycle, so updates stop when it is no longer started.
		LocationController.getLiveLocationResult().observe(this, this::onLocationUpdate);
	}

	// Collapses the sheet, shows it half expanded fitted to its contents, then collapses it back to the computed ratio
	private void expandBottomSheetBriefly() {
		// Calling this while the sheet is already collapsed does nothing.
		if (bottomSheetBehavior == null) return;
		if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) return;

		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		// 0.4 matches the 40% cap that updatePeekHeight puts on the peek height.
		bottomSheetBehavior.setHalfExpandedRatio(0.4f);
		// Each step waits 100 ms so the behavior has settled on the previous state before the next
		// change.
		new Handler().postDelayed(() -> {
			bottomSheetBehavior.setHalfExpandedRatio(0.4f);
			bottomSheetBehavior.setFitToContents(true);
			bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
			new Handler().postDelayed(() -> {
				bottomSheetBehavior.setFitToContents(false);
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
				bottomSheetBehavior.setHalfExpandedRatio(halfExpandedRatio);
			}, 100);
		}, 100);
	}

	/**
	 * Every emission shows the order at position 0 with no reload indicator and clears the
	 * page-level loading flag.
	 */
	Observer<ArrayList<OrderDetailResponse>> orderObserver = orders -> {
		String tag = "orderObserver" + TimeUtil.getCurrentMillis();
		binding.setLoading(false);
		orderDetails = orders;
		refreshTerminalList(0, false);
	};
	/**
	 * Steals the touch only for a downward drag of more than 2 dp since ACTION_DOWN. If 2 dp is 4
	 * px, a down at y=300 followed by a move to 305 returns true, and a move to 303 returns false.
	 */
	private final RecyclerView.OnItemTouchListener onScrollTouchListener = new RecyclerView.OnItemTouchListener() {
		// -100 marks that no gesture is being tracked; UP and CANCEL reset it.
		float startY = -100;

		@Override
		public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
			switch (e.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					startY = e.getY();
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					startY = -100;
					break;
				case MotionEvent.ACTION_MOVE:
					// A down exactly at y=0 also fails this test, so that gesture is never stolen.
					if (startY > 0) {
						return e.getY() - startY > PixelUtil.dpToPx(2);
					}
					break;
			}
			return false;
		}

		@Override
		public void onTouchEvent(RecyclerView rv, MotionEvent e) {

		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

		}
	};

	/**
	 * Same downward-drag test as onScrollTouchListener, for a plain view; returning true consumes
	 * the move event.
	 */
	View.OnTouchListener onScrollTouchListener2 = new View.OnTouchListener() {
		float startY = -100;

		@Override
		public boolean onTouch(View v, MotionEvent e) {
			switch (e.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					startY = e.getY();
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					startY = -100;
					break;
				case MotionEvent.ACTION_MOVE:
					if (startY > 0) {
						return e.getY() - startY > PixelUtil.dpToPx(2);
					}
					break;
			}
			return false;
		}
	};

	/**
	 * Leaves bottomSheetBehavior null unless both the params type and the behavior type match.
	 */
	private void findBottomSheetBehavior() {
		if (binding.nestedScroll.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.nestedScroll.getLayoutParams();
			CoordinatorLayout.Behavior behavior = params.getBehavior();
			if (behavior instanceof BottomSheetBehavior) {
				bottomSheetBehavior = (BottomSheetBehavior) behavior;
			}
		}
	}

	/**
	 * Both heights must be positive, which avoids a zero division and a zero ratio. Example: peek
	 * 480 over container 1600 gives 0.3. Peek 100 over container 2000 gives 0.05, which is raised
	 * to the 0.1 floor. Anything above 0.9 is capped at 0.9.
	 */
	private void updateHalfExpandedRatio() {
		if (bottomSheetBehavior != null && bottomSheetBehavior.getPeekHeight() > 0 && binding.container.getMeasuredHeight() > 0) {
			float ratio = bottomSheetBehavior.getPeekHeight() * 1.f / binding.container.getMeasuredHeight();
			halfExpandedRatio = Math.max(0.1f, Math.min(ratio, 0.9f));
			bottomSheetBehavior.setHalfExpandedRatio(halfExpandedRatio);
		}
	}

	/**
	 * Runs once now and once after 100 ms, so the second pass sees heights measured in the layout
	 * that the current change triggers.
	 */
	private void schedulePeekHeightUpdate() {
		updatePeekHeight();
		new Handler().postDelayed(this::updatePeekHeight, 100);
	}

	/**
	 * Sets the peek height so the collapsed sheet shows the header plus the selected terminal's
	 * row. Nothing happens before the container has been measured.
	 */
	private void updatePeekHeight() {
		if (bottomSheetBehavior != null && binding.container.getMeasuredHeight() > 0) {
			// Caps the peek at 40% of the container; a container of 1600 px gives a cap of 640.
			final int halfExpandedMaxHeight = (int) (binding.container.getMeasuredHeight() * 0.4f);
			final int position = terminalAdapter.getDataPosition(Terminal.class, binding.getSelectedTerminal());
			if (position >= 0 && position < binding.scrollContent.getChildCount()) {
				View childView = binding.scrollContent.getChildAt(position);
				// An unmeasured row defers the whole update to its first layout and returns early,
				// skipping the ratio update for now.
				if (childView.getMeasuredHeight() == 0) {
					childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// Checked before removal because the listener is removed from inside
							// its own callback.
							if (childView.getViewTreeObserver() != null) {
								childView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}

							// Reruns the peek update and the scroll once the row has a height.
							schedulePeekHeightUpdate();
							scrollToSelectedTerminal();
						}
					});
					return;
				}
				// Example: header 120 plus row 300 gives 420, under a cap of 640, so the peek is
				// 420; a row of 700 would give 820, cut to 640.
				int peekHeight = binding.scrollHeader.getMeasuredHeight() + childView.getMeasuredHeight();
				peekHeight = Math.min(halfExpandedMaxHeight, peekHeight);
				bottomSheetBehavior.setPeekHeight(peekHeight);
			}
			// Runs even when the selected row was not found, so the ratio follows whatever peek
			// height is already set.
			updateHalfExpandedRatio();
		}
	}

	/**
	 * Turns telemetry off before requesting the map. The map is configured inside the async
	 * callback, and the style load continues in onStyleReady.
	 */
	private void setupMap() {
		TelemetryEnabler.updateTelemetryState(TelemetryEnabler.State.DISABLED);
		binding.mapView.getMapAsync(mapboxMap -> {
			this.mapboxMap = mapboxMap;
			mapboxMap.setStyle(viewModel.mapboxStyleBuilder, this::onStyleReady);
			mapboxMap.addOnCameraMoveStartedListener(reason -> {
				// Only a user gesture stops following; camera moves made by the code itself keep
				// tracking on.
				if (reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
					enableLocationTracking(false);
				}
			});

			this.mapboxMap.getUiSettings().setRotateGesturesEnabled(true);
			this.mapboxMap.getUiSettings().setTiltGesturesEnabled(false);
			this.mapboxMap.getUiSettings().setCompassGravity(Gravity.END);
			int compassMargin = (int) getResources().getDimension(R.dimen.map_compass_margin);
			// The bottom compass margin is 0; the other three sides use the same dimension.
			this.mapboxMap.getUiSettings().setCompassMargins(compassMargin, compassMargin, compassMargin, 0);

			Drawable compassDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_compass_24, getTheme());
			if (compassDrawable != null) {
				this.mapboxMap.getUiSettings().setCompassImage(compassDrawable);
			}
		});
	}

	/**
	 * Created once, on the first style load; later loads only redraw the terminal pins.
	 */
	private SymbolManager symbolManager;
	/**
	 * One symbol for the rider, created on the first location update after the manager exists and
	 * moved on each later update.
	 */
	private Symbol locationSymbol;

	/**
	 * A click on a pin looks up the terminal at that position and selects it as a user click.
	 * Returning false leaves the click unconsumed.
	 */
	private void setupSymbolManager(@NonNull Style loadedMapStyle) {
		if (symbolManager == null) {
			symbolManager = new SymbolManager(binding.mapView, mapboxMap, loadedMapStyle);
			symbolManager.addClickListener((OnSymbolClickListener) symbol -> {
				if (binding.getOrder() != null) {
					selectTerminal(binding.getOrder().getTerminalByLatLng(symbol.getLatLng()), true);
				}
				return false;
			});

			symbolManager.addLongClickListener((OnSymbolLongClickListener) symbol -> {
				return false;
			});
			symbolManager.setIconAllowOverlap(true);
			symbolManager.setIconTranslate(new Float[]{0f, 0f});
			symbolManager.setIconRotationAlignment("viewport");
			// Draws the rider marker right away from the last known result instead of waiting for
			// the next update.
			onLocationUpdate(getLastLocationResult());
		}

		// Runs on every style load, so the terminal pins are redrawn even when the manager already
		// existed.
		unsubscribeFromBus();
	}

	/**
	 * The pins currently on the map, kept so each redraw can delete them before adding new ones.
	 */
	List<Symbol> terminalSymbols = new ArrayList<>();

	/**
	 * Replaces the terminal pins with one pin per terminal of the bound order. With no symbol
	 * manager nothing changes. With no order bound, the old pins are removed and none are added.
	 */
	private void unsubscribeFromBus() {
		if (symbolManager == null) return;

		symbolManager.delete(terminalSymbols);
		List<SymbolOptions> symbolOptions = new ArrayList<>();
		if (binding.getOrder() == null) return;

		for (Terminal terminal : binding.getOrder().getTerminals()) {
			symbolOptions.add(new SymbolOptions()
					.withLatLng(terminal.latLng())
					.withIconImage(MapIconResolver.getIconImage(terminal.getPinDrawable())));
		}
		terminalSymbols = symbolManager.create(symbolOptions);
	}

	/**
	 * Reuses one rider symbol and rotates its icon by the location's bearing. Before a symbol
	 * manager exists, an update is dropped.
	 */
	private void updateLocationSymbol(@NonNull Location location) {
		if (locationSymbol != null) {
			locationSymbol.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
			locationSymbol.setIconRotate(location.getBearing());
			symbolManager.update(locationSymbol);
		} else {
			// The icon comes from the profile's delivery category, or the van drawable when there
			// is no profile.
			int icon = getCategoryPinDrawable();
			if (symbolManager != null) {
				symbolManager.setIconAllowOverlap(true);
				symbolManager.setIconIgnorePlacement(true);
				SymbolOptions symbolOptions = new SymbolOptions()
						.withLatLng(new LatLng(location.getLatitude(), location.getLongitude()))
						.withIconRotate(location.getBearing())
						.withIconImage(MapIconResolver.getIconImage(icon));
				locationSymbol = symbolManager.create(symbolOptions);
			}
		}
	}

	/**
	 * The location component is activated first; then the camera is fitted, and finally the pins
	 * are drawn on the loaded style.
	 */
	private void onStyleReady(@NonNull Style loadedMapStyle) {
		activateLocationComponent(loadedMapStyle);
		fitCameraToTerminals();
		setupSymbolManager(loadedMapStyle);
	}

	public Terminal getActiveTerminal() {
		return binding.getActiveTerminal();
	}

	/**
	 * Null before the first fix; onLocationUpdate ignores a null result.
	 */
	public LocationResult getLastLocationResult() {
		return LocationController.getLiveLocationResult().getValue();
	}

	public long getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(long terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * -1 means no drop-off terminal came back, so no status is changed locally. The invoice sheet
	 * is shown once the order reports no current terminal; otherwise the list is rebuilt from the
	 * first order.
	 */
	public void afterDeliverAction(long terminalId) {
		if (terminalId != -1 && binding.getActiveTerminal() != null) {
			binding.getActiveTerminal().setStatus(TerminalState.DELIVERED);
		}
		if (binding.getOrder() != null && binding.getOrder().getCurrentTerminalId() == -1L) {
			gotoInvoiceActivity();
		} else {
			refreshTerminalList(0, false);
		}
	}

	/**
	 * Marks the inventory state idle and clears the order repository before anything else. The
	 * income sheet with this order opens only for a logged-in user.
	 */
	public void gotoInvoiceActivity() {
		viewModel.prefs.setInventoryState("idle");
		OrderRepository.getInstance().cleanup();
		if (viewModel.prefs.isLogin()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(Constants.EXTRA_ORDER, binding.getOrder());
			bundle.putBoolean(Constants.EXTRA_COME_FROM_ORDER_FLOW, true);
			IncomeDetailSheetFragment bottomSheet = new IncomeDetailSheetFragment();
			bottomSheet.setArguments(bundle);
			showBottomSheetDialog(bottomSheet);
		}
	}

	/**
	 * Does nothing for a negative or out-of-range position or a null list. Builds one row per
	 * terminal, binds the current terminal as both active and selected, and falls through to the
	 * invoice sheet when there is none. A cancelled order shows the cancel popup instead of a
	 * list.
	 */
	public void refreshTerminalList(int declinedTerminalPosition, boolean reloadData) {
		if (declinedTerminalPosition >= 0 && orderDetails != null && declinedTerminalPosition < orderDetails.size()) {
			viewModel.currentPosition = declinedTerminalPosition;
			if (reloadData) {
				binding.setTerminalsLoading(true);
			}
			binding.setOrder(orderDetails.get(declinedTerminalPosition));
			if (!binding.getOrder().getStatus().contentEquals("cancelled")) {
				ArrayList<Section> sections = new ArrayList<>();
				ArrayList<Terminal> terminals = binding.getOrder().getTerminals();
				for (int i = 0; i < terminals.size(); i++) {
					final Terminal terminal = terminals.get(i);
					// A terminal counts as last when its sequence number equals the terminal
					// count, or when it ends the list; with 3 terminals, sequence number 3 marks
					// it wherever it sits.
					if (terminal.getSequenceNumber() == terminals.size()) {
						terminal.setLast(true);
					} else if (i + 1 == terminals.size()) {
						terminal.setLast(true);
					}
					terminal.setPassenger(binding.getOrder().isPassenger());
					terminal.setTotalTerminals(terminals.size());
					sections.add(Section.TerminalView(terminal, binding.getOrder()));
				}
				terminalAdapter.setSections(sections);
				// Existing child views of scrollContent are reused where possible rather than
				// inflated again.
				terminalAdapter.addSectionsToViewsListAndTryToRecycle(binding.scrollContent);
				terminalId = binding.getOrder().getCurrentTerminalId();
				String tag = "currentTerminal " + terminalId;
				if (terminalId != -1L) {
					binding.setActiveTerminal(binding.getOrder().getTerminalWithTerminalId(terminalId));
					// Passes false so a refresh does not bounce the sheet the way a user selection
					// does.
					selectTerminal(binding.getOrder().getTerminalWithTerminalId(terminalId), false);

					// Reset after selectTerminal because the active and selected terminals are now
					// the same one.
					binding.setChangeTerminalState(false);
				} else {
					gotoInvoiceActivity();
				}
				// On a reload the loading indicator stays up for one more second; otherwise it
				// clears at once.
				if (reloadData) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.setTerminalsLoading(false);
						}
					}, 1000);
				} else {
					binding.setTerminalsLoading(false);
				}
				scrollToActiveTerminal();
			} else {
				showCancelOrderPopup(getString(R.string.this_order_canceled));
			}
			// Pins are redrawn for the newly bound order, whether or not it was cancelled.
			unsubscribeFromBus();
			binding.setIsCancelable(viewModel.getCurrentOrder().isCancellable());
		}
	}

	/**
	 * Scrolls to the selected terminal, which refreshTerminalList has just set to the active one.
	 */
	public void scrollToActiveTerminal() {
		scrollToSelectedTerminal();
	}

	public void scrollToSelectedTerminal() {
		// The 100 ms delay lets the rows lay out so getTop is valid; the selection is read when
		// the delay ends, not when this is called.
		new Handler().postDelayed(() -> {
			if (binding.getSelectedTerminal() == null) return;

			final int position = terminalAdapter.getDataPosition(Terminal.class, binding.getSelectedTerminal());
			if (position >= 0 && position < binding.scrollContent.getChildCount()) {
				View childView = binding.scrollContent.getChildAt(position);
				if (childView != null) {
					binding.nestedScroll.smoothScrollTo(0, childView.getTop());
				}
			}
		}, 100);
	}

	public void setActiveTerminal(Terminal activeTerminal) {
		binding.setActiveTerminal(activeTerminal);
	}

	/**
	 * With a note, the callback goes to the note's sheet handling; without one, it runs
	 * immediately.
	 */
	public void setNote(Note note, Runnable callback) {
		binding.setNote(note);
		if (note != null) {
			note.handleNoteBottomSheet(getSupportFragmentManager(), callback);
		} else if (callback != null) {
			callback.run();
		}
	}

	/**
	 * isReload is ignored; the repository is cleared and MainActivity is started through
	 * intentClearOthers.
	 */
	@Override
	public void onDismiss(boolean isReload) {
		OrderRepository.getInstance().cleanup();
		startActivity(intentClearOthers(MainActivity.class));
	}

	/**
	 * The refresh button of the order's error state: the orders again, through the view model.
	 */
	public void refreshOrder() {
		viewModel.refresh(binding.getRoot());
	}

	@Override
	OrderFlowActivityVM createViewModel() {
		return new OrderFlowActivityVM(this);
	}

	/**
	 * Setting the same value again is a no-op.
	 */
	public void enableLocationTracking(boolean enabled) {
		if (locationTrackingEnabled == enabled) return;

		locationTrackingEnabled = enabled;
	}

	/**
	 * Does nothing until the map is ready. The marker moves on every fix, but the camera follows
	 * only while tracking is on.
	 */
	public void onLocationUpdate(LocationResult locationResult) {
		if (locationResult == null || locationResult.getLocation() == null || mapboxMap == null) {
			return;
		}
		Location location = locationResult.getLocation();
		updateLocationSymbol(location);
		if (locationTrackingEnabled) {
			moveCameraToLocation(location);
		}
	}

	/**
	 * Zoom 15 and tilt 0 over 500 ms; bearing is not set, so any rotation the rider gave the map
	 * stays.
	 */
	private void moveCameraToLocation(@NonNull Location location) {
		if (mapboxMap == null) return;

		CameraPosition position = new CameraPosition.Builder()
				.target(new LatLng(location.getLatitude(), location.getLongitude()))
				.zoom(15)
				.tilt(0)
				.build();

		mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 500);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Loading is cleared for any returning activity, not only for request 1005.
		binding.setLoading(false);
		if (requestCode == 1005 && RESULT_OK == resultCode) {
			// A missing intent or missing extra becomes -1, so no terminal is marked delivered.
			final long dropOfTerminalId = data != null ? data.getLongExtra(Constants.EXTRA_DROP_OF_TERMINAL_ID, -1L) : -1;
			afterDeliverAction(dropOfTerminalId);
		}
	}

	/**
	 * A null or empty phone number shows an error snackbar instead of dialing.
	 */
	public void callSelectedTerminal() {
		if (binding.getSelectedTerminal() != null && binding.getSelectedTerminal().getContactPhoneNumber() != null
				&& binding.getSelectedTerminal().getContactPhoneNumber().length() != 0) {
			CommonUtility.callOnNumber(binding.getSelectedTerminal().getContactPhoneNumber(), this);
		} else {
			SnackbarUtils.showTopErrorMessage(R.string.phone_is_empty, binding.getRoot());
		}
	}

	/**
	 * Brings the selection back to the active terminal as a user click, which also bounces the
	 * sheet.
	 */
	public void continueRide() {
		if (binding.getActiveTerminal() != null) {
			selectTerminal(binding.getActiveTerminal(), true);
		}
	}


	/**
	 * Toggles the sheet: when it is expanded, it collapses through the bounce routine; in any
	 * other state it expands.
	 */
	public void triggerClicked() {
		if (bottomSheetBehavior != null) {
			if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				expandBottomSheetBriefly();
			} else {
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		}
	}

	private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
			binding.setBottomSheetState(newState);
			// Keeps the active row in view whenever the sheet settles in one of these three
			// states.
			if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED || newState == BottomSheetBehavior.STATE_EXPANDED) {
				scrollToActiveTerminal();
			}
			if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
				// On collapse, the peek height is recomputed for the row now in view.
				schedulePeekHeightUpdate();
			}
			// Skipped while dragging, so down-scrolling stays as it was until the sheet settles,
			// then is allowed only when fully expanded.
			if (newState != BottomSheetBehavior.STATE_DRAGGING) {
				binding.nestedScroll.setDownScrollEnabled(newState == BottomSheetBehavior.STATE_EXPANDED);
			}
		}

		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {
			// Reads the behavior's stored state, not the slide offset, so it keeps scrolling only
			// while the sheet was last settled collapsed or half expanded.
			if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
				scrollToActiveTerminal();
			}
		}
	};

	/**
	 * Turns on the location component with its default engine off and then disables it, so the
	 * rider is drawn only by this activity's own symbol from LocationController.
	 */
	@SuppressLint("MissingPermission")
	private void activateLocationComponent(@NonNull Style loadedMapStyle) {
		LocationComponent locationComponent = mapboxMap.getLocationComponent();
		LocationComponentActivationOptions locationComponentActivationOptions =
				LocationComponentActivationOptions.builder(new Injectable().app, loadedMapStyle)
						.useDefaultLocationEngine(false)
						.build();
		locationComponent.activateLocationComponent(locationComponentActivationOptions);
		locationComponent.setLocationComponentEnabled(false);
		locationComponent.setRenderMode(RenderMode.NORMAL);
		onLocationUpdate(getLastLocationResult());
	}

	/**
	 * Fits the camera to the active terminal, or else the order's current terminal, together with
	 * the rider's location from the component or else from LocationController.
	 */
	private void fitCameraToTerminals() {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		if (binding.getActiveTerminal() != null) {
			builder.include(binding.getActiveTerminal().latLng());
		} else if (binding.getOrder() != null) {
			final Terminal terminal = binding.getOrder().getTerminalWithTerminalId(binding.getOrder().getCurrentTerminalId());
			if (terminal != null) {
				builder.include(terminal.latLng());
			}
		}
		Location location = mapboxMap.getLocationComponent().getLastKnownLocation();
		if (location == null) {
			location = LocationController.getLastKnownLocation();
		}
		if (location != null) {
			builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
		}
		// Padding is 40 dp left and right and 120 dp top and bottom.
		int padding = PixelUtil.dpToPx(40);
		try {
			// LatLngBounds.Builder.build throws when fewer than two points were included, for
			// example with no terminal or no known location; the catch then leaves the camera as
			// it is.
			mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding, padding * 3, padding, padding * 3), 2000);
		} catch (Exception e) {
		}
	}

	/**
	 * Turns following back on and moves to the last known fix immediately.
	 */
	public void onMyLocationButtonClick() {
		enableLocationTracking(true);
		onLocationUpdate(getLastLocationResult());
	}

	/**
	 * An expanded sheet is collapsed first; otherwise a selection other than the active terminal
	 * goes back to the active one. super is never called, so back does not leave this screen.
	 */
	@Override
	public void onBackPressed() {
		if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			expandBottomSheetBriefly();
			return;
		}
		if (binding.getSelectedTerminal() != null && !binding.getSelectedTerminal().equals(binding.getActiveTerminal())) {
			selectTerminal(binding.getActiveTerminal(), true);
		}
	}

	public void onHelpClick(View view) {
		if (binding.getNote() == null) return;

		binding.getNote().showNoteBottomSheet(getSupportFragmentManager());
	}

	public void onCallClick(View view) {
		if (binding.getOrder() == null) return;

		// With CRM enabled the call-request sheet is shown and nothing is logged; otherwise a
		// ticketing event is sent and support is called directly.
		if (viewModel.prefs.isCrmEnabled()) {
			NeedForCallBottomSheetFragment.getInstance(binding.getOrder().getId(),
					OrderFlowActivity.class.getSimpleName(), binding.getOrder().getCustomerRefId())
					.show(getSupportFragmentManager());
			return;
		}
		new AppMetricaLog(EventConstants.TICKETING).append(RideType.INRIDE.toString())
				.append("from_" + OrderFlowActivity.class.getSimpleName())
				.append("click_call")
				.append(viewModel.prefs.getBikerId())
				.send();
		CommonUtility.callSupport(this);
	}

	/**
	 * Passes the bound order and selected terminal as they are, even when either is null.
	 */
	public void openNavigationBottomSheet() {
		TerminalNavigationSheetFragment bottomSheetFragment = new TerminalNavigationSheetFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(Constants.EXTRA_ORDER, binding.getOrder());
		bundle.putSerializable(Constants.EXTRA_TERMINAL, binding.getSelectedTerminal());
		bottomSheetFragment.setArguments(bundle);
		bottomSheetFragment.show(getSupportFragmentManager(), "TerminalNavigationSheetFragment");
	}

	@Override
	protected void onStart() {
		// The map view gets each lifecycle call forwarded so it can start, pause, stop and free
		// its resources in step with the activity.
		binding.mapView.onStart();
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		viewModel.onResume();
		binding.mapView.onResume();
		// Each resume sends the overlay service its stop action; a failure to start the service is
		// printed and ignored.
		try {
			Intent intent = new Intent(getApplicationContext(), WindowsOverlayService.class);
			intent.setAction("valdetia.bikerapp.stop_overlay");
			startService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	protected void onPause() {
		binding.mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		binding.mapView.onStop();
		super.onStop();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		binding.mapView.onLowMemory();
	}

	@Override
	public void onDestroy() {
		// Guarded because destruction can come before binding is set.
		if (binding != null) {
			binding.mapView.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		binding.mapView.onSaveInstanceState(outState);
	}

	/**
	 * The sheet is built in a lambda that receives the activity. Got it leads to onDismiss, which
	 * leaves this screen; the cancel sound plays as soon as the sheet is requested.
	 */
	public void showCancelOrderPopup(String message) {
		showBottomSheetDialog(activity -> {
			GeneralMessageBottomSheetFragment bottomSheetFragment = new GeneralMessageBottomSheetFragment();
			bottomSheetFragment.config(R.drawable.ic_cancel_full_24dp, getString(R.string.order_canceled),
					message,
					GeneralMessageBottomSheetFragment.Button.defaultYes(activity, R.string.got_it, v -> {
						onDismiss(true);
						bottomSheetFragment.dismissAllowingStateLoss();
					}));
			return bottomSheetFragment;
		});

		BoxSounds.CancelOrder.play();
	}

	/**
	 * Asks for the overlay permission that opening a navigation app needs; allowed, the system's
	 * overlay settings open.
	 */
	public void showOverlayWidowsBottomSheet() {
		GeneralMessageBottomSheetFragment bottomSheetFragment = new GeneralMessageBottomSheetFragment();
		bottomSheetFragment.config(R.drawable.ic_launcher,
				getString(R.string.permission_request),
				getString(R.string.provide_system_overlay_permissions),
				GeneralMessageBottomSheetFragment.Button.defaultYes(this, R.string.allow, view -> {
					bottomSheetFragment.dismissAllowingStateLoss();
					PermissionUtils.displayPopupPermission(this);
				}),
				GeneralMessageBottomSheetFragment.Button.defaultNo(this, R.string.close, view ->
						bottomSheetFragment.dismissAllowingStateLoss()));
		bottomSheetFragment.show(getSupportFragmentManager());
	}

	/**
	 * Yes builds a cancel helper that holds this sheet, attaches it, then sends the cancel request
	 * for the bound order's id; attach must come before the request.
	 */
	public void showCancelOrderConfirmPopup() {
		GeneralMessageBottomSheetFragment bottomSheetFragment = new GeneralMessageBottomSheetFragment();
		bottomSheetFragment.config(R.drawable.ic_cancel_full_24dp,
				getString(R.string.cancel_order),
				getString(R.string.cancel_order_confirm),
				GeneralMessageBottomSheetFragment.Button.defaultYes(this, R.string.yes, view -> {
					CancelOrderInjectable cancelInjectable = new CancelOrderInjectable(this, true, bottomSheetFragment);
					cancelInjectable.attach();
					cancelInjectable.orderApi.doCancelOrder(new CancelOrderRequest(binding.getOrder().getId()));
				}),
				GeneralMessageBottomSheetFragment.Button.defaultNo(this, R.string.close, view ->
						bottomSheetFragment.dismissAllowingStateLoss()));
		bottomSheetFragment.show(getSupportFragmentManager());
	}

	private int getCategoryPinDrawable() {
		ProfileData profileData = viewModel.prefs.getProfileData();
		return profileData != null ? profileData.getDeliveryCategoryPinDrawable() : R.drawable.van;
	}

	/**
	 * Needs both a selected terminal and an order. An order that needs a loading assistant logs a
	 * tap and opens the assistant screen, but an invalid assistant URL finishes this activity
	 * instead. Any other order shows the selected terminal's items sheet.
	 */
	public void showTerminalItems() {
		if (binding.getSelectedTerminal() == null || binding.getOrder() == null) return;

		OrderDetailResponse order = binding.getOrder();
		if (order.isNeedsLoadingAssistant()) {
			new AppMetricaLog("InRide").append(order.getStatus()).append("Tap_items_fab").append("Loading_assistant")
					.send();
			if (!URLUtil.isValidUrl(order.getLoadingAssistantUrl())) {
				finish();
				return;
			}
			// Set before the assistant screen starts, so observers of needsDrasaTiaClicked see it
			// first.
			viewModel.needsDrasaTiaClicked.setValue(true);
			Intent intent = new Intent(this, InRideLoadingAssistantActivity.class);
			intent.putExtra(Constants.EXTRA_ORDER, order);
			startActivity(intent);
		} else {
			TerminalItemsBottomSheetFragment bottomSheetFragment = new TerminalItemsBottomSheetFragment();
			Bundle bundle = new Bundle();
			bundle.putLong(Constants.EXTRA_TERMINAL_ID, binding.getSelectedTerminal().getId());
			bundle.putLong(Constants.EXTRA_ORDER_ID, binding.getOrder().getId());
			bundle.putSerializable(Constants.EXTRA_ORDER, binding.getOrder());
			bottomSheetFragment.setArguments(bundle);
			bottomSheetFragment.show(getSupportFragmentManager(), "terminalItems");
		}
	}

}
