/*
 * Declares the view handles and bindable state for the reserve order detail layout, plus static
 * factories that inflate that layout or bind an existing view to it. The constructor only stores
 * the views it is handed; a subclass locates them and passes them in parameter order. Four
 * bindable fields hold the fragment, its view model, a bottom sheet state and a loading flag. Each
 * is read through a plain getter and changed only through an abstract setter, so the subclass
 * decides how a change reaches the views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.valdetia.bikerapp.common.widget.view.TooltipView;
import com.valdetia.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragment;
import com.valdetia.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragmentVM;

public abstract class FragmentReserveOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view handle is final and annotated non-null, fixed once in the constructor, so callers
   * can keep it for the binding's lifetime.
   */
  @NonNull
  public final HoldButton actionBtn;

  @NonNull
  public final FloatingActionButton btnCancel;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final FloatingActionButton btnSupport;

  @NonNull
  public final ChipGroup chipBadges;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialTextView dateAtSource;

  @NonNull
  public final MaterialTextView dateAtSourceLeft;

  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final FrameLayout loadingErrorHolder;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final DownScrollDisabledNestedScrollView nestedScroll;

  @NonNull
  public final FrameLayout orderFlowParent;

  @NonNull
  public final MaterialTextView paymentInfo;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final RefreshOrderView refreshView;

  @NonNull
  public final ExtendedFloatingActionButton reserveShortcut;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ConstraintLayout scrollHeader;

  @NonNull
  public final MaterialTextView timeAtSource;

  @NonNull
  public final MaterialTextView timeAtSourceDesc;

  @NonNull
  public final TooltipView tooltip;

  @NonNull
  public final Barrier topLimit;

  @NonNull
  public final AppCompatImageView trigger;

  @NonNull
  public final MaterialTextView tvOrderId;

  /**
   * Bindable fields are protected so subclass setters can store into them; the getters return
   * whatever was last stored, or null, 0 or false before anything is.
   */
  @Bindable
  protected ReserveOrderDetailFragment mView;

  @Bindable
  protected ReserveOrderDetailFragmentVM mVm;

  /**
   * Held as a raw int; this class puts no range on it.
   */
  @Bindable
  protected int mBottomSheetState;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Views are matched by position, so arguments must keep this exact order; _localFieldCount goes
   * to ViewDataBinding as the number of observable fields tracked.
   */
  protected FragmentReserveOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HoldButton actionBtn, FloatingActionButton btnCancel,
      MaterialButton btnGuide, FloatingActionButton btnSupport, ChipGroup chipBadges,
      CoordinatorLayout container, MaterialTextView dateAtSource,
      MaterialTextView dateAtSourceLeft, View divider, AppCompatImageView iv,
      FrameLayout loadingErrorHolder, MapView mapView, DownScrollDisabledNestedScrollView nestedScroll,
      FrameLayout orderFlowParent, MaterialTextView paymentInfo, AppCompatImageView refresh,
      RefreshOrderView refreshView, ExtendedFloatingActionButton reserveShortcut,
      LinearLayout scrollContent, ConstraintLayout scrollHeader, MaterialTextView timeAtSource,
      MaterialTextView timeAtSourceDesc, TooltipView tooltip, Barrier topLimit,
      AppCompatImageView trigger, MaterialTextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.btnCancel = btnCancel;
    this.btnGuide = btnGuide;
    this.btnSupport = btnSupport;
    this.chipBadges = chipBadges;
    this.container = container;
    this.dateAtSource = dateAtSource;
    this.dateAtSourceLeft = dateAtSourceLeft;
    this.divider = divider;
    this.iv = iv;
    this.loadingErrorHolder = loadingErrorHolder;
    this.mapView = mapView;
    this.nestedScroll = nestedScroll;
    this.orderFlowParent = orderFlowParent;
    this.paymentInfo = paymentInfo;
    this.refresh = refresh;
    this.refreshView = refreshView;
    this.reserveShortcut = reserveShortcut;
    this.scrollContent = scrollContent;
    this.scrollHeader = scrollHeader;
    this.timeAtSource = timeAtSource;
    this.timeAtSourceDesc = timeAtSourceDesc;
    this.tooltip = tooltip;
    this.topLimit = topLimit;
    this.trigger = trigger;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Returns the stored fragment with no side effects; null unless a setter has stored one.
   */
  @Nullable
  public ReserveOrderDetailFragment getView() {
    return mView;
  }

  /**
   * Subclasses implement the setters, and any view update after a change has to be started there.
   */
  public abstract void setView(@Nullable ReserveOrderDetailFragment view);

  @Nullable
  public ReserveOrderDetailFragmentVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ReserveOrderDetailFragmentVM vm);

  public int getBottomSheetState() {
    return mBottomSheetState;
  }

  public abstract void setBottomSheetState(int bottomSheetState);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Goes through the two-argument overload below with the default component, so the layout is
   * inflated with no parent and not attached.
   */
  @NonNull
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with the default component; with attachToRoot true the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_reserve_order_detail and returns the binding for its root;
    // when attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentReserveOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_reserve_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout's root gets no layout params from a parent.
    return ViewDataBinding.<FragmentReserveOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_reserve_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReserveOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_reserve_order_detail.
    return (FragmentReserveOrderDetailBinding)bind(component, view, R.layout.fragment_reserve_order_detail);
  }
}
