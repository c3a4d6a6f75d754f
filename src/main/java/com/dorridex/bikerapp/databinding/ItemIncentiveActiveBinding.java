/*
 * Declares the binding for an active incentive item: 17 view references plus a bindable
 * IncentiveEntity supplied through the abstract setIncentive. The static inflate and bind methods
 * all resolve to R.layout.item_incentive_active and use the default binding component unless one
 * is passed. A caller inflates or binds, then sets the incentive, and can read it back with
 * getIncentive.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.stepper.SnappStepper;
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class ItemIncentiveActiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout incentiveActivePlanDescriptionLinearLayout;

  @NonNull
  public final SnappButton incentiveActivePlanExpandButton;

  @NonNull
  public final View incentiveActivePlanPaymentDivider;

  /**
   * Groups such as this one and the rules group let a single visibility call show or hide several
   * views together.
   */
  @NonNull
  public final Group incentiveActivePlanPaymentGroup;

  @NonNull
  public final MaterialTextView incentiveActivePlanPaymentLabel;

  @NonNull
  public final MaterialTextView incentiveActivePlanPaymentValue;

  @NonNull
  public final SnappStepper incentiveActivePlanProgressBar;

  @NonNull
  public final AppCompatImageView incentiveActivePlanRemainingTimeIcon;

  @NonNull
  public final MaterialTextView incentiveActivePlanRemainingTimeTextView;

  @NonNull
  public final Group incentiveActivePlanRulesGroup;

  @NonNull
  public final MaterialTextView incentiveActivePlanRulesLabelTextView;

  @NonNull
  public final LinearLayout incentiveActivePlanRulesLinearLayout;

  @NonNull
  public final View incentiveActivePlanThirdDivider;

  @NonNull
  public final MaterialTextView incentiveActivePlanTitleTextView;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final Space parentWithPadding;

  @NonNull
  public final View shimmerView;

  @Bindable
  protected IncentiveEntity mIncentive;

  /**
   * Called by the concrete subclass with views already located in the inflated layout. The
   * argument order must match the subclass's call: several parameters share a type, so a swap
   * would still compile.
   */
  protected ItemIncentiveActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout incentiveActivePlanDescriptionLinearLayout,
      SnappButton incentiveActivePlanExpandButton, View incentiveActivePlanPaymentDivider,
      Group incentiveActivePlanPaymentGroup, MaterialTextView incentiveActivePlanPaymentLabel,
      MaterialTextView incentiveActivePlanPaymentValue,
      SnappStepper incentiveActivePlanProgressBar,
      AppCompatImageView incentiveActivePlanRemainingTimeIcon,
      MaterialTextView incentiveActivePlanRemainingTimeTextView,
      Group incentiveActivePlanRulesGroup, MaterialTextView incentiveActivePlanRulesLabelTextView,
      LinearLayout incentiveActivePlanRulesLinearLayout,
      View incentiveActivePlanThirdDivider, MaterialTextView incentiveActivePlanTitleTextView,
      FrameLayout parentFrame, Space parentWithPadding, View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incentiveActivePlanDescriptionLinearLayout = incentiveActivePlanDescriptionLinearLayout;
    this.incentiveActivePlanExpandButton = incentiveActivePlanExpandButton;
    this.incentiveActivePlanPaymentDivider = incentiveActivePlanPaymentDivider;
    this.incentiveActivePlanPaymentGroup = incentiveActivePlanPaymentGroup;
    this.incentiveActivePlanPaymentLabel = incentiveActivePlanPaymentLabel;
    this.incentiveActivePlanPaymentValue = incentiveActivePlanPaymentValue;
    this.incentiveActivePlanProgressBar = incentiveActivePlanProgressBar;
    this.incentiveActivePlanRemainingTimeIcon = incentiveActivePlanRemainingTimeIcon;
    this.incentiveActivePlanRemainingTimeTextView = incentiveActivePlanRemainingTimeTextView;
    this.incentiveActivePlanRulesGroup = incentiveActivePlanRulesGroup;
    this.incentiveActivePlanRulesLabelTextView = incentiveActivePlanRulesLabelTextView;
    this.incentiveActivePlanRulesLinearLayout = incentiveActivePlanRulesLinearLayout;
    this.incentiveActivePlanThirdDivider = incentiveActivePlanThirdDivider;
    this.incentiveActivePlanTitleTextView = incentiveActivePlanTitleTextView;
    this.parentFrame = parentFrame;
    this.parentWithPadding = parentWithPadding;
    this.shimmerView = shimmerView;
  }

  @Nullable
  public IncentiveEntity getIncentive() {
    // Returns null until an incentive has been set.
    return mIncentive;
  }

  /**
   * Left abstract so the concrete binding class decides how the incentive reaches the views.
   */
  public abstract void setIncentive(@Nullable IncentiveEntity incentive);

  @NonNull
  public static ItemIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component through to inflateInternal together with the incentive layout
    // id.
    return ViewDataBinding.<ItemIncentiveActiveBinding>inflateInternal(inflater, R.layout.item_incentive_active, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ItemIncentiveActiveBinding>inflateInternal(inflater, R.layout.item_incentive_active, null, false, component);
  }

  public static ItemIncentiveActiveBinding bind(@NonNull View view) {
    // Binds to a view already inflated from the incentive layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncentiveActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the result of the base bind cast to this binding type.
    return (ItemIncentiveActiveBinding)bind(component, view, R.layout.item_incentive_active);
  }
}
