/*
 * Declares the binding for the dashboard offer-hint layout, holding the count text and ripple
 * animation views as fields plus two bindable values, an offer count and the fragment. Setters are
 * left to a subclass, while the getters return the stored fields directly. The static inflate and
 * bind overloads resolve to inflateInternal or the base bind with the view_dashboard_offer_hint
 * layout, and use the default binding component when none is given.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.dashboard.DashboardFragment;

public abstract class ViewDashboardOfferHintBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView multiOfferCount;

    @NonNull
    public final LottieAnimationView multiOfferRipple;

    /**
     * Kept as a plain int, so its value before any setter call is 0.
     */
    @Bindable
    protected int mOffersCount;

    /**
     * May be null; nothing in this class dereferences it.
     */
    @Bindable
    protected DashboardFragment mView;

    /**
     * The view references are final, so they stay fixed for the life of this binding.
     */
    protected ViewDashboardOfferHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView multiOfferCount, LottieAnimationView multiOfferRipple) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiOfferCount = multiOfferCount;
        this.multiOfferRipple = multiOfferRipple;
    }

    public abstract void setOffersCount(int offersCount);

    public int getOffersCount() {
        return mOffersCount;
    }

    /**
     * How a new fragment reaches the layout is decided by the subclass.
     */
    public abstract void setView(@Nullable DashboardFragment view);

    @Nullable
    public DashboardFragment getView() {
        return mView;
    }

    @NonNull
    public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent still supplies layout parameters but the inflated
        // root is not added to it.
        return ViewDataBinding.<ViewDashboardOfferHintBinding>inflateInternal(inflater, R.layout.view_dashboard_offer_hint, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewDashboardOfferHintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewDashboardOfferHintBinding>inflateInternal(inflater, R.layout.view_dashboard_offer_hint, null, false, component);
    }

    public static ViewDashboardOfferHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDashboardOfferHintBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the component first to match the base signature, then casts the general
        // ViewDataBinding result down to this type.
        return (ViewDashboardOfferHintBinding)bind(component, view, R.layout.view_dashboard_offer_hint);
    }
}
