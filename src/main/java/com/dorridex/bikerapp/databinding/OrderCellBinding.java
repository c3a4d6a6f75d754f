/*
 * Declares the typed view handle for the order_cell layout: a binding that exposes the layout's
 * views as public final fields and holds seven bindable variables for one order cell, among them
 * its UI state, position, expansion and the OrderCell it belongs to. Callers get an instance
 * through inflate or bind, and every route ends at R.layout.order_cell. They then push data in
 * through the abstract setters. A concrete subclass implements those setters and decides how the
 * stored values reach the views; this class only stores the values and returns them from the
 * getters.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.data.model.response.ExperimentType;
import com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCell;
import com.dorridex.bikerapp.presentation.orderflow.ordercell.OrderCellUIState;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

/**
 * Abstract because the seven setters, and ViewDataBinding's executeBindings, must be supplied by a
 * subclass that knows how the variables map onto views.
 */
public abstract class OrderCellBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so it points at the
   * same view instance for the whole life of the binding.
   */
  @NonNull
  public final HoldButton actionBtn;

  @NonNull
  public final Barrier addressBottom;

  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  /**
   * The Barrier fields, and the Group below, are ConstraintLayout helpers rather than visible
   * content; a Group sets the visibility of every view it references at once.
   */
  @NonNull
  public final Barrier bottomLimit1;

  @NonNull
  public final Barrier bottomLimit2;

  @NonNull
  public final FloatingActionButton btnCall;

  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final FloatingActionButton btnItems;

  @NonNull
  public final MaterialTextView cacheProcessText;

  @NonNull
  public final View cacheProcessTextDivider;

  /**
   * Changing this Group's visibility overrides the visibility of its member views, so the text and
   * divider it contains should be hidden or shown through it rather than one by one.
   */
  @NonNull
  public final Group cacheProcessTextGroup;

  @NonNull
  public final MaterialCardView cellRoot;

  @NonNull
  public final NestedScrollView currentTerminalView;

  @NonNull
  public final AppCompatImageView editMerchandiseInfo;

  @NonNull
  public final MaterialButton enterMerchandiseButton;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final HoldButton merchandiseActionBtn;

  @NonNull
  public final SnappButton merchandiseInfoLink;

  @NonNull
  public final LinearLayout moreInfoContainer;

  @NonNull
  public final ExtendedFloatingActionButton navigation;

  @NonNull
  public final ExtendedFloatingActionButton navigationbutton;

  @NonNull
  public final MaterialTextView paymentInfo;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final RefreshOrderView refreshView;

  @NonNull
  public final MaterialTextView rideDetailsComment;

  @NonNull
  public final MaterialTextView rideDetailsCommentTitle;

  @NonNull
  public final AppCompatImageView rideDetailsOrigin;

  @NonNull
  public final MaterialTextView rideDetailsOriginAddress;

  @NonNull
  public final MaterialTextView rideDetailsOriginLabel;

  @NonNull
  public final FrameLayout rideDetailsOriginToDestination;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemCheck;

  @NonNull
  public final LinearLayout rideHistoryItemStatusImageView;

  @NonNull
  public final LottieAnimationView rippleAnimation;

  @NonNull
  public final NestedScrollView scrollTerminalsView;

  @NonNull
  public final ExtendedFloatingActionButton support;

  @NonNull
  public final RelativeLayout terminalItemsContainer;

  @NonNull
  public final AppCompatImageView trigger;

  @NonNull
  public final MaterialTextView tvDistanceToTerminal;

  @NonNull
  public final MaterialTextView tvOrderId;

  /**
   * The bindable fields are stored here so the getters work on their own, while the matching
   * setters are abstract; a subclass setter can then store the value and also flag the change for
   * the next rebind.
   */
  @Bindable
  protected float mExpansionValue;

  /**
   * Like the other primitive variables, this reads as its Java default (false, or 0 for mPosition
   * and mExpansionValue) until its setter is first called.
   */
  @Bindable
  protected boolean mIsExpanded;

  /**
   * Object variables are nullable and stay null until set; any code reading them through the
   * getters must handle null.
   */
  @Bindable
  protected OrderCellUIState mOrderUIState;

  @Bindable
  protected int mPosition;

  @Bindable
  protected ExperimentType.RefreshButton mRefreshButton;

  @Bindable
  protected String mTest;

  @Bindable
  protected OrderCell mView;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type, such as
   * MaterialTextView, so passing two of them in swapped order still compiles but wires the wrong
   * view to a field.
   */
  protected OrderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoldButton actionBtn, Barrier addressBottom, AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      AppCompatImageView badgeTrafficIcon, Barrier bottomLimit1, Barrier bottomLimit2,
      FloatingActionButton btnCall, MaterialButton btnGuide, FloatingActionButton btnItems,
      MaterialTextView cacheProcessText, View cacheProcessTextDivider, Group cacheProcessTextGroup,
      MaterialCardView cellRoot, NestedScrollView currentTerminalView,
      AppCompatImageView editMerchandiseInfo, MaterialButton enterMerchandiseButton,
      AppCompatImageView iv, AppCompatImageView ivStatus, HoldButton merchandiseActionBtn,
      SnappButton merchandiseInfoLink, LinearLayout moreInfoContainer,
      ExtendedFloatingActionButton navigation, ExtendedFloatingActionButton navigationbutton,
      MaterialTextView paymentInfo, AppCompatImageView refresh, RefreshOrderView refreshView,
      MaterialTextView rideDetailsComment, MaterialTextView rideDetailsCommentTitle,
      AppCompatImageView rideDetailsOrigin, MaterialTextView rideDetailsOriginAddress,
      MaterialTextView rideDetailsOriginLabel, FrameLayout rideDetailsOriginToDestination,
      AppCompatImageView rideHistoryDetailItemCheck, LinearLayout rideHistoryItemStatusImageView,
      LottieAnimationView rippleAnimation, NestedScrollView scrollTerminalsView,
      ExtendedFloatingActionButton support, RelativeLayout terminalItemsContainer,
      AppCompatImageView trigger, MaterialTextView tvDistanceToTerminal,
      MaterialTextView tvOrderId) {
    // Must run first, as Java requires; it hands the binding component, the root view and the
    // observable-field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.addressBottom = addressBottom;
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
    this.bottomLimit1 = bottomLimit1;
    this.bottomLimit2 = bottomLimit2;
    this.btnCall = btnCall;
    this.btnGuide = btnGuide;
    this.btnItems = btnItems;
    this.cacheProcessText = cacheProcessText;
    this.cacheProcessTextDivider = cacheProcessTextDivider;
    this.cacheProcessTextGroup = cacheProcessTextGroup;
    this.cellRoot = cellRoot;
    this.currentTerminalView = currentTerminalView;
    this.editMerchandiseInfo = editMerchandiseInfo;
    this.enterMerchandiseButton = enterMerchandiseButton;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.merchandiseActionBtn = merchandiseActionBtn;
    this.merchandiseInfoLink = merchandiseInfoLink;
    this.moreInfoContainer = moreInfoContainer;
    this.navigation = navigation;
    this.navigationbutton = navigationbutton;
    this.paymentInfo = paymentInfo;
    this.refresh = refresh;
    this.refreshView = refreshView;
    this.rideDetailsComment = rideDetailsComment;
    this.rideDetailsCommentTitle = rideDetailsCommentTitle;
    this.rideDetailsOrigin = rideDetailsOrigin;
    this.rideDetailsOriginAddress = rideDetailsOriginAddress;
    this.rideDetailsOriginLabel = rideDetailsOriginLabel;
    this.rideDetailsOriginToDestination = rideDetailsOriginToDestination;
    this.rideHistoryDetailItemCheck = rideHistoryDetailItemCheck;
    this.rideHistoryItemStatusImageView = rideHistoryItemStatusImageView;
    this.rippleAnimation = rippleAnimation;
    this.scrollTerminalsView = scrollTerminalsView;
    this.support = support;
    this.terminalItemsContainer = terminalItemsContainer;
    this.trigger = trigger;
    this.tvDistanceToTerminal = tvDistanceToTerminal;
    this.tvOrderId = tvOrderId;
  }

  /**
   * Each abstract setter pairs with the getter that follows it, and that getter returns only what
   * the setter last stored in the protected field.
   */
  public abstract void setExpansionValue(float expansionValue);

  public float getExpansionValue() {
    return mExpansionValue;
  }

  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setOrderUIState(@Nullable OrderCellUIState orderUIState);

  @Nullable
  public OrderCellUIState getOrderUIState() {
    return mOrderUIState;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * The refresh-button variable is typed by a nested type of ExperimentType and may be null, for
   * example before any experiment value has been supplied.
   */
  public abstract void setRefreshButton(@Nullable ExperimentType.RefreshButton refreshButton);

  @Nullable
  public ExperimentType.RefreshButton getRefreshButton() {
    return mRefreshButton;
  }

  public abstract void setTest(@Nullable String test);

  @Nullable
  public String getTest() {
    return mTest;
  }

  public abstract void setView(@Nullable OrderCell view);

  @Nullable
  public OrderCell getView() {
    return mView;
  }

  /**
   * Convenience overload: it supplies the default binding component and delegates to the
   * four-argument inflate, which does the actual inflation.
   */
  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the inflated view is left detached and the
    // caller must add it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from order_cell, without inflating anything.
   */
  public static OrderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_cell and builds the binding registered for that
    // layout id; the type argument fixes the returned type to OrderCellBinding.
    return ViewDataBinding.<OrderCellBinding>inflateInternal(inflater, R.layout.order_cell, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument version with no parent, so parent layout parameters are not
    // applied to the inflated root.
    return ViewDataBinding.<OrderCellBinding>inflateInternal(inflater, R.layout.order_cell, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static OrderCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.order_cell so the binding lookup knows which binding class to build for the
    // given view; the result is then cast to this type.
    return (OrderCellBinding)bind(component, view, R.layout.order_cell);
  }
}
