/*
 * Declares the binding for the reserve order detail layout: a public reference for each view that
 * carries an id, five bindable variables, and static factories that inflate or bind that layout. A
 * concrete subclass implements the abstract setters, which store into the protected fields; the
 * getters here only read those fields back. Callers obtain an instance through inflate or bind and
 * then supply vm, view and the other variables through the setters.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.common.widget.view.TooltipView;
import com.dorridex.bikerapp.data.model.response.ExperimentType;
import com.dorridex.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragment;
import com.dorridex.bikerapp.presentation.reserveorderdetail.ReserveOrderDetailFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.mapmodule.views.ValdeTiaMapView;

public abstract class FragmentReserveOrderDetailBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once by the constructor; each one is declared non-null.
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
  public final AppCompatImageView iv;

  @NonNull
  public final FrameLayout loadingErrorHolder;

  @NonNull
  public final ValdeTiaMapView mapView;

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
  public final TooltipView tooltip;

  @NonNull
  public final Barrier topLimit;

  @NonNull
  public final AppCompatImageView trigger;

  @NonNull
  public final MaterialTextView tvOrderId;

  /**
   * The bindable variables are protected so the implementing subclass can write them in its
   * setters and read them when binding; the getters return them unchanged.
   */
  @Bindable
  protected int mBottomSheetState;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected ExperimentType.RefreshButton mRefreshButton;

  @Bindable
  protected ReserveOrderDetailFragment mView;

  @Bindable
  protected ReserveOrderDetailFragmentVM mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass will
   * register. The views arrive in parameter order, so a caller must pass them in exactly this
   * sequence.
   */
  protected FragmentReserveOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HoldButton actionBtn, FloatingActionButton btnCancel,
      MaterialButton btnGuide, FloatingActionButton btnSupport, ChipGroup chipBadges,
      CoordinatorLayout container, AppCompatImageView iv, FrameLayout loadingErrorHolder,
      ValdeTiaMapView mapView, DownScrollDisabledNestedScrollView nestedScroll,
      FrameLayout orderFlowParent, MaterialTextView paymentInfo, AppCompatImageView refresh,
      RefreshOrderView refreshView, ExtendedFloatingActionButton reserveShortcut,
      LinearLayout scrollContent, ConstraintLayout scrollHeader, TooltipView tooltip, Barrier topLimit,
      AppCompatImageView trigger, MaterialTextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.btnCancel = btnCancel;
    this.btnGuide = btnGuide;
    this.btnSupport = btnSupport;
    this.chipBadges = chipBadges;
    this.container = container;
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
    this.tooltip = tooltip;
    this.topLimit = topLimit;
    this.trigger = trigger;
    this.tvOrderId = tvOrderId;
  }

  /**
   * The setters are abstract, so each subclass decides which dirty bits to set and which views to
   * refresh for each variable.
   */
  public abstract void setBottomSheetState(int bottomSheetState);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setRefreshButton(@Nullable ExperimentType.RefreshButton refreshButton);

  public abstract void setView(@Nullable ReserveOrderDetailFragment view);

  public abstract void setVm(@Nullable ReserveOrderDetailFragmentVM vm);

  /**
   * Returns the last stored value, or 0 if it was never set.
   */
  public int getBottomSheetState() {
    return mBottomSheetState;
  }

  /**
   * false until a value is set.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * null until a value is set.
   */
  @Nullable
  public ExperimentType.RefreshButton getRefreshButton() {
    return mRefreshButton;
  }

  @Nullable
  public ReserveOrderDetailFragment getView() {
    return mView;
  }

  @Nullable
  public ReserveOrderDetailFragmentVM getVm() {
    return mVm;
  }

  /**
   * These convenience overloads pass the default binding component from DataBindingUtil.
   */
  @NonNull
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing view inflated from this layout instead of inflating a new
   * one.
   */
  public static FragmentReserveOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_reserve_order_detail and adds it to root when attachToRoot is true; root may
   * be null.
   */
  @Deprecated
  @NonNull
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_reserve_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentReserveOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_reserve_order_detail, null, false, component);
  }

  @Deprecated
  public static FragmentReserveOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (FragmentReserveOrderDetailBinding)bind(component, view, R.layout.fragment_reserve_order_detail);
  }
}
