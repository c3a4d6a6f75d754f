/*
 * Declares the dashboard layout's binding: public final references to its views, the protected
 * variables the layout reads, and static entry points that either inflate
 * R.layout.fragment_dashboard or wrap a view already inflated from it. The variable setters are
 * abstract, so the concrete subclass decides how each assignment reaches the views, while the
 * getters here only return the stored fields. Callers get an instance from inflate or bind, then
 * push state through the setters. Until a setter runs, each variable keeps its Java default of
 * null or false. The view fields are assigned once in the constructor and never change afterwards.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.valdetia.biker.fragment.DashboardFragment;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.view.BannerView;
import com.valdetia.biker.view.BottomBarTooltipPlaceholder;
import com.valdetia.biker.view.DashboardTooltipView;
import com.valdetia.biker.view.DriverInfoCardView;
import com.valdetia.biker.view.OfferOptionsModal;
import com.valdetia.biker.viewmodel.fragment.DashboardFragmentVM;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final BottomBarTooltipPlaceholder bottomBarTooltipPlaceholder;

  @NonNull
  public final MapView dashboardMap;

  @NonNull
  public final DriverInfoCardView driverInfoCard;

  @NonNull
  public final FrameLayout inRideViewsHolder;

  @NonNull
  public final MaterialButton locationErrorBtn;

  @NonNull
  public final LinearLayout locationErrorGroup;

  @NonNull
  public final AppCompatTextView locationErrorTxt;

  @NonNull
  public final MaterialButton locationHintBtn;

  @NonNull
  public final LinearLayout locationHintGroup;

  @NonNull
  public final AppCompatTextView locationHintTxt;

  @NonNull
  public final MaterialTextView multiOfferCount;

  @NonNull
  public final LottieAnimationView multiOfferRipple;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final ExtendedFloatingActionButton offerOptionsButton;

  @NonNull
  public final FrameLayout onMapUnitsContainer;

  @NonNull
  public final OfferOptionsModal optionsModal;

  @NonNull
  public final View outsideModalTouchableView;

  @NonNull
  public final View pendingOfferBg;

  @NonNull
  public final MaterialTextView pendingOfferTitle;

  @NonNull
  public final ConstraintLayout rootDashboard;

  @NonNull
  public final View shadowView;

  @NonNull
  public final DashboardTooltipView tooltipGroup;

  @Bindable
  protected DashboardFragmentVM mVm;

  /**
   * Source of the new-offer count shown in the badge; while it is null, the subclass treats the
   * count as zero.
   */
  @Bindable
  protected CountChange mOffersCountChange;

  /**
   * This flag, the two below it and mLastLocationUpdateTime are the inputs the subclass combines
   * to decide which location group is visible.
   */
  @Bindable
  protected boolean mShowLocationUpdateTime;

  @Bindable
  protected boolean mShowLocationError;

  @Bindable
  protected boolean mIsLocationHintEnable;

  @Bindable
  protected boolean mIsBikerOnline;

  /**
   * Text inserted into the location hint message; a null value is passed to the formatter
   * unchanged.
   */
  @Bindable
  protected String mLastLocationUpdateTime;

  /**
   * Fragment that receives every click callback; while it is null, clicks on the bound views do
   * nothing.
   */
  @Bindable
  protected DashboardFragment mView;

  /**
   * The subclass passes the views in the order it reads them from its mapped bindings array. It
   * passes _localFieldCount as zero, because it watches no observable fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, BottomBarTooltipPlaceholder bottomBarTooltipPlaceholder,
      MapView dashboardMap, DriverInfoCardView driverInfoCard, FrameLayout inRideViewsHolder,
      MaterialButton locationErrorBtn, LinearLayout locationErrorGroup,
      AppCompatTextView locationErrorTxt, MaterialButton locationHintBtn,
      LinearLayout locationHintGroup, AppCompatTextView locationHintTxt,
      MaterialTextView multiOfferCount, LottieAnimationView multiOfferRipple,
      FloatingActionButton myLocationButton, ExtendedFloatingActionButton offerOptionsButton,
      FrameLayout onMapUnitsContainer, OfferOptionsModal optionsModal,
      View outsideModalTouchableView, View pendingOfferBg, MaterialTextView pendingOfferTitle,
      ConstraintLayout rootDashboard, View shadowView, DashboardTooltipView tooltipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomBarTooltipPlaceholder = bottomBarTooltipPlaceholder;
    this.dashboardMap = dashboardMap;
    this.driverInfoCard = driverInfoCard;
    this.inRideViewsHolder = inRideViewsHolder;
    this.locationErrorBtn = locationErrorBtn;
    this.locationErrorGroup = locationErrorGroup;
    this.locationErrorTxt = locationErrorTxt;
    this.locationHintBtn = locationHintBtn;
    this.locationHintGroup = locationHintGroup;
    this.locationHintTxt = locationHintTxt;
    this.multiOfferCount = multiOfferCount;
    this.multiOfferRipple = multiOfferRipple;
    this.myLocationButton = myLocationButton;
    this.offerOptionsButton = offerOptionsButton;
    this.onMapUnitsContainer = onMapUnitsContainer;
    this.optionsModal = optionsModal;
    this.outsideModalTouchableView = outsideModalTouchableView;
    this.pendingOfferBg = pendingOfferBg;
    this.pendingOfferTitle = pendingOfferTitle;
    this.rootDashboard = rootDashboard;
    this.shadowView = shadowView;
    this.tooltipGroup = tooltipGroup;
  }

  /**
   * Each variable has an abstract setter and a concrete getter. Setting a value never updates the
   * views directly; the subclass decides whether to mark it dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable DashboardFragmentVM vm);

  @Nullable
  public DashboardFragmentVM getVm() {
    return mVm;
  }

  public abstract void setOffersCountChange(@Nullable CountChange offersCountChange);

  @Nullable
  public CountChange getOffersCountChange() {
    return mOffersCountChange;
  }

  public abstract void setShowLocationUpdateTime(boolean showLocationUpdateTime);

  public boolean getShowLocationUpdateTime() {
    return mShowLocationUpdateTime;
  }

  public abstract void setShowLocationError(boolean showLocationError);

  public boolean getShowLocationError() {
    return mShowLocationError;
  }

  public abstract void setIsLocationHintEnable(boolean isLocationHintEnable);

  public boolean getIsLocationHintEnable() {
    return mIsLocationHintEnable;
  }

  public abstract void setIsBikerOnline(boolean isBikerOnline);

  public boolean getIsBikerOnline() {
    return mIsBikerOnline;
  }

  public abstract void setLastLocationUpdateTime(@Nullable String lastLocationUpdateTime);

  @Nullable
  public String getLastLocationUpdateTime() {
    return mLastLocationUpdateTime;
  }

  public abstract void setView(@Nullable DashboardFragment view);

  @Nullable
  public DashboardFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component and returns a hierarchy with no parent.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates fragment_dashboard and builds the binding that
   * matches that layout id for the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must come from
   * fragment_dashboard.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_dashboard, since the binding
    // class is chosen from that layout id.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
