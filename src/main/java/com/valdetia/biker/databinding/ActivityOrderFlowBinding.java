/*
 * Declares the typed handle for the activity_order_flow layout. It holds public final references
 * to the views the layout exposes, such as the map, the buttons, the badges and the scroll parts.
 * It also holds protected @Bindable fields for the data the layout shows: the order, two
 * terminals, a note, the loading and error flags, the bottom sheet state, the activity and its
 * view model. A concrete subclass receives the views through the constructor and implements each
 * abstract setter, while the getters here only return the stored fields. Instances come from the
 * static bind and inflate methods, which all route into ViewDataBinding with the same layout id.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.view.DownScrollDisabledNestedScrollView;
import com.valdetia.biker.view.HoldButton;
import com.valdetia.biker.viewmodel.activity.OrderFlowActivityVM;

public abstract class ActivityOrderFlowBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor from its arguments, so it never
   * changes for the life of the binding.
   */
  @NonNull
  public final HoldButton actionBtn;

  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  @NonNull
  public final FloatingActionButton btnCall;

  @NonNull
  public final RelativeLayout btnCallContainer;

  @NonNull
  public final FloatingActionButton btnCancel;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final FloatingActionButton btnItems;

  @NonNull
  public final FloatingActionButton btnSupport;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final DownScrollDisabledNestedScrollView nestedScroll;

  @NonNull
  public final ExtendedFloatingActionButton offerOptionsButton;

  @NonNull
  public final MaterialTextView paymentInfo;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final LinearLayout rideHistoryItemStatusImageView;

  @NonNull
  public final LottieAnimationView rippleAnimation;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final RelativeLayout scrollHeader;

  @NonNull
  public final RelativeLayout terminalItemsContainer;

  @NonNull
  public final AppCompatImageView trigger;

  @NonNull
  public final MaterialTextView tvOrderId;

  /**
   * The getters in this class only read these fields. The fields hold the Java defaults (null,
   * false or 0) until the subclass setters assign them.
   */
  @Bindable
  protected Terminal mActiveTerminal;

  /**
   * An int with no range check in this class, so getBottomSheetState returns whatever the setter
   * stored, unchanged.
   */
  @Bindable
  protected int mBottomSheetState;

  @Bindable
  protected boolean mChangeTerminalState;

  @Bindable
  protected boolean mIsCancelable;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected Note mNote;

  @Bindable
  protected OrderDetailResponse mOrder;

  /**
   * Kept apart from mActiveTerminal, so the two Terminal slots can hold different objects or both
   * be null.
   */
  @Bindable
  protected Terminal mSelectedTerminal;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mTerminalsLoading;

  @Bindable
  protected OrderFlowActivity mView;

  @Bindable
  protected OrderFlowActivityVM mVm;

  /**
   * Arguments are matched by position, so a caller must pass the views in exactly this order.
   * Swapping two views of the same type, such as the FloatingActionButtons, still compiles but
   * binds the wrong view.
   */
  protected ActivityOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoldButton actionBtn, AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      AppCompatImageView badgeTrafficIcon, FloatingActionButton btnCall,
      RelativeLayout btnCallContainer, FloatingActionButton btnCancel, MaterialButton btnGuide,
      FloatingActionButton btnItems, FloatingActionButton btnSupport, CoordinatorLayout container,
      AppCompatImageView ivStatus, MapView mapView, DownScrollDisabledNestedScrollView nestedScroll,
      ExtendedFloatingActionButton offerOptionsButton, MaterialTextView paymentInfo,
      AppCompatImageView refresh, LinearLayout rideHistoryItemStatusImageView,
      LottieAnimationView rippleAnimation, LinearLayout scrollContent, RelativeLayout scrollHeader,
      RelativeLayout terminalItemsContainer, AppCompatImageView trigger,
      MaterialTextView tvOrderId) {
    // The base class is initialised first with the component, the root and the count of observed
    // local fields, and only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
    this.btnCall = btnCall;
    this.btnCallContainer = btnCallContainer;
    this.btnCancel = btnCancel;
    this.btnGuide = btnGuide;
    this.btnItems = btnItems;
    this.btnSupport = btnSupport;
    this.container = container;
    this.ivStatus = ivStatus;
    this.mapView = mapView;
    this.nestedScroll = nestedScroll;
    this.offerOptionsButton = offerOptionsButton;
    this.paymentInfo = paymentInfo;
    this.refresh = refresh;
    this.rideHistoryItemStatusImageView = rideHistoryItemStatusImageView;
    this.rippleAnimation = rippleAnimation;
    this.scrollContent = scrollContent;
    this.scrollHeader = scrollHeader;
    this.terminalItemsContainer = terminalItemsContainer;
    this.trigger = trigger;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Left abstract, so the concrete subclass decides how storing a value marks the binding for a
   * rebind.
   */
  public abstract void setActiveTerminal(@Nullable Terminal activeTerminal);

  /**
   * Returns null until setActiveTerminal has stored a value.
   */
  @Nullable
  public Terminal getActiveTerminal() {
    return mActiveTerminal;
  }

  public abstract void setBottomSheetState(int bottomSheetState);

  public int getBottomSheetState() {
    return mBottomSheetState;
  }

  public abstract void setChangeTerminalState(boolean changeTerminalState);

  public boolean getChangeTerminalState() {
    return mChangeTerminalState;
  }

  public abstract void setIsCancelable(boolean isCancelable);

  public boolean getIsCancelable() {
    return mIsCancelable;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setNote(@Nullable Note note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  public abstract void setSelectedTerminal(@Nullable Terminal selectedTerminal);

  @Nullable
  public Terminal getSelectedTerminal() {
    return mSelectedTerminal;
  }

  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setTerminalsLoading(boolean terminalsLoading);

  public boolean getTerminalsLoading() {
    return mTerminalsLoading;
  }

  public abstract void setView(@Nullable OrderFlowActivity view);

  @Nullable
  public OrderFlowActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable OrderFlowActivityVM vm);

  @Nullable
  public OrderFlowActivityVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and delegates to the two-argument form, which casts what
   * ViewDataBinding binds for activity_order_flow.
   */
  public static ActivityOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderFlowBinding)bind(component, view, R.layout.activity_order_flow);
  }

  @NonNull
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated layout is added to
    // root; otherwise root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach, so
    // the returned root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return (ActivityOrderFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_flow, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end here, passing the same layout id to inflateInternal and
    // casting its result.
    return (ActivityOrderFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_flow, root, attachToRoot, component);
  }
}
