/*
 * Declares typed view references and the incentive variable for the item_incentive_upcoming
 * layout, with static factories that inflate or wrap that layout and return its binding. A
 * subclass passes the resolved views to the constructor and implements setIncentive, which writes
 * the mIncentive field that getIncentive returns. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity;
import com.valdetia.bikerapp.R;

public abstract class ItemIncentiveUpcomingBinding extends ViewDataBinding {


    // views
    @NonNull
    public final LinearLayout incentiveUpcomingPlansDescriptionLinearLayout;
    @NonNull
    public final View incentiveUpcomingPlansFirstDivider;
    @NonNull
    public final MaterialTextView incentiveUpcomingPlansRemainingTimeLabelTextView;
    @NonNull
    public final MaterialTextView incentiveUpcomingPlansRemainingTimeValueTextView;
    @NonNull
    public final MaterialTextView incentiveUpcomingPlansRulesLabelTextView;
    @NonNull
    public final LinearLayout incentiveUpcomingPlansRulesLinearLayout;
    @NonNull
    public final View incentiveUpcomingPlansSecondDivider;
    @NonNull
    public final MaterialTextView incentiveUpcomingPlansTitleTextView;
    @NonNull
    public final Space parentWithPadding;
    // variables
    @Bindable
    protected IncentiveEntity mIncentive;

    /**
     * Views arrive in this fixed order. The four text views, the two linear layouts and the two
     * dividers share types, so a swapped argument compiles but stores a view under the wrong
     * field.
     */
    protected ItemIncentiveUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout incentiveUpcomingPlansDescriptionLinearLayout
        , View incentiveUpcomingPlansFirstDivider
        , MaterialTextView incentiveUpcomingPlansRemainingTimeLabelTextView
        , MaterialTextView incentiveUpcomingPlansRemainingTimeValueTextView
        , MaterialTextView incentiveUpcomingPlansRulesLabelTextView
        , LinearLayout incentiveUpcomingPlansRulesLinearLayout
        , View incentiveUpcomingPlansSecondDivider
        , MaterialTextView incentiveUpcomingPlansTitleTextView
        , Space parentWithPadding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incentiveUpcomingPlansDescriptionLinearLayout = incentiveUpcomingPlansDescriptionLinearLayout;
        this.incentiveUpcomingPlansFirstDivider = incentiveUpcomingPlansFirstDivider;
        this.incentiveUpcomingPlansRemainingTimeLabelTextView = incentiveUpcomingPlansRemainingTimeLabelTextView;
        this.incentiveUpcomingPlansRemainingTimeValueTextView = incentiveUpcomingPlansRemainingTimeValueTextView;
        this.incentiveUpcomingPlansRulesLabelTextView = incentiveUpcomingPlansRulesLabelTextView;
        this.incentiveUpcomingPlansRulesLinearLayout = incentiveUpcomingPlansRulesLinearLayout;
        this.incentiveUpcomingPlansSecondDivider = incentiveUpcomingPlansSecondDivider;
        this.incentiveUpcomingPlansTitleTextView = incentiveUpcomingPlansTitleTextView;
        this.parentWithPadding = parentWithPadding;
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
    public static ItemIncentiveUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIncentiveUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts whatever binding the layout id resolves to. R.layout.item_incentive_upcoming must
        // map to this binding type, or the cast fails.
        return (ItemIncentiveUpcomingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_incentive_upcoming, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIncentiveUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIncentiveUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemIncentiveUpcomingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_incentive_upcoming, null, false, bindingComponent);
    }
    public static ItemIncentiveUpcomingBinding bind(@NonNull View view) {
        // Wraps an existing view, which must be the root of an item_incentive_upcoming layout,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIncentiveUpcomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIncentiveUpcomingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_incentive_upcoming);
    }
}
