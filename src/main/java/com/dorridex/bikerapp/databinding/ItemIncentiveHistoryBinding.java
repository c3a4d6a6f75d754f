/*
 * Declares typed view references and the incentive variable for the item_incentive_history layout,
 * plus static factories that inflate or wrap that layout and return its binding. A subclass
 * resolves each view and passes it to the constructor, then implements setIncentive to store the
 * entity in mIncentive, which getIncentive reads back. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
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

public abstract class ItemIncentiveHistoryBinding extends ViewDataBinding {


    // views
    @NonNull
    public final MaterialTextView incentiveHistoryDateTextView;
    @NonNull
    public final LinearLayout incentiveHistoryDescriptionLinearLayout;
    @NonNull
    public final SnappButton incentiveHistoryExpandButton;
    @NonNull
    public final View incentiveHistoryPaymentBottomDivider;
    @NonNull
    public final Group incentiveHistoryPaymentGroup;
    @NonNull
    public final MaterialTextView incentiveHistoryPaymentLabel;
    @NonNull
    public final MaterialTextView incentiveHistoryPaymentValue;
    @NonNull
    public final SnappStepper incentiveHistoryProgressBar;
    @NonNull
    public final AppCompatImageView incentiveHistoryRemainingTimeIcon;
    @NonNull
    public final Group incentiveHistoryRulesGroup;
    @NonNull
    public final MaterialTextView incentiveHistoryRulesLabelTextView;
    @NonNull
    public final LinearLayout incentiveHistoryRulesLinearLayout;
    @NonNull
    public final MaterialTextView incentiveHistoryStatusTextView;
    @NonNull
    public final View incentiveHistoryStepperBottomDivider;
    @NonNull
    public final View incentiveHistoryTitleBottomDivider;
    @NonNull
    public final FrameLayout parentFrame;
    @NonNull
    public final Space parentWithPadding;
    /**
     * Placeholder whose visibility the implementation toggles against the content container during
     * a bind.
     */
    @NonNull
    public final View shimmerView;
    // variables
    @Bindable
    protected IncentiveEntity mIncentive;

    /**
     * Views arrive already resolved, in this fixed order. Several neighbours share a type, such as
     * the text views and dividers, so a swapped argument compiles and silently stores a view under
     * the wrong name. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemIncentiveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView incentiveHistoryDateTextView
        , LinearLayout incentiveHistoryDescriptionLinearLayout
        , SnappButton incentiveHistoryExpandButton
        , View incentiveHistoryPaymentBottomDivider
        , Group incentiveHistoryPaymentGroup
        , MaterialTextView incentiveHistoryPaymentLabel
        , MaterialTextView incentiveHistoryPaymentValue
        , SnappStepper incentiveHistoryProgressBar
        , AppCompatImageView incentiveHistoryRemainingTimeIcon
        , Group incentiveHistoryRulesGroup
        , MaterialTextView incentiveHistoryRulesLabelTextView
        , LinearLayout incentiveHistoryRulesLinearLayout
        , MaterialTextView incentiveHistoryStatusTextView
        , View incentiveHistoryStepperBottomDivider
        , View incentiveHistoryTitleBottomDivider
        , FrameLayout parentFrame
        , Space parentWithPadding
        , View shimmerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incentiveHistoryDateTextView = incentiveHistoryDateTextView;
        this.incentiveHistoryDescriptionLinearLayout = incentiveHistoryDescriptionLinearLayout;
        this.incentiveHistoryExpandButton = incentiveHistoryExpandButton;
        this.incentiveHistoryPaymentBottomDivider = incentiveHistoryPaymentBottomDivider;
        this.incentiveHistoryPaymentGroup = incentiveHistoryPaymentGroup;
        this.incentiveHistoryPaymentLabel = incentiveHistoryPaymentLabel;
        this.incentiveHistoryPaymentValue = incentiveHistoryPaymentValue;
        this.incentiveHistoryProgressBar = incentiveHistoryProgressBar;
        this.incentiveHistoryRemainingTimeIcon = incentiveHistoryRemainingTimeIcon;
        this.incentiveHistoryRulesGroup = incentiveHistoryRulesGroup;
        this.incentiveHistoryRulesLabelTextView = incentiveHistoryRulesLabelTextView;
        this.incentiveHistoryRulesLinearLayout = incentiveHistoryRulesLinearLayout;
        this.incentiveHistoryStatusTextView = incentiveHistoryStatusTextView;
        this.incentiveHistoryStepperBottomDivider = incentiveHistoryStepperBottomDivider;
        this.incentiveHistoryTitleBottomDivider = incentiveHistoryTitleBottomDivider;
        this.parentFrame = parentFrame;
        this.parentWithPadding = parentWithPadding;
        this.shimmerView = shimmerView;
    }
    /**
     * Implemented by the subclass, and null is accepted.
     */
    public abstract void setIncentive(@Nullable IncentiveEntity Incentive);
    @Nullable
    public IncentiveEntity getIncentive() {
        return mIncentive;
    }

    @NonNull
    public static ItemIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding's root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.item_incentive_history resolving to this binding type. With
        // a non-null root and attachToRoot false, the parent still supplies layout params without
        // the view being attached.
        return (ItemIncentiveHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_incentive_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemIncentiveHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_incentive_history, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an item_incentive_history layout that has already been
     * inflated.
     */
    public static ItemIncentiveHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIncentiveHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIncentiveHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_incentive_history);
    }
}
