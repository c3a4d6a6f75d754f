/*
 * Declares the binding API for the offer-options bottom-sheet layout: final references to its
 * views, three bindable variables, and factories that inflate or bind that layout. Subclasses
 * supply the three setters, and each getter returns the value last stored, or null before any set.
 * Each inflate overload without a component argument forwards to its deprecated twin with the
 * default component. Both twins pass the same layout resource to inflateInternal, so every factory
 * path yields a binding for one layout.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract so that the setters, which must mark dirty state and schedule a rebind, live in the
 * implementation.
 */
public abstract class BottomSheetOfferOptionsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * View references are final and handed in through the constructor, so they stay fixed for the
     * binding's whole life.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton optionModalCloseButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView optionsModalCheckConnectionIcon;
    @NonNull
    public final android.widget.RelativeLayout optionsModalCheckConnectionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView optionsModalPollutionIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionsModalPollutionLayout;
    /**
     * The checked state of this switch is written by the implementation from the view model's
     * air-pollution LiveData, not by this class.
     */
    @NonNull
    public final SwitchMaterial optionsModalPollutionSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView optionsModalTrafficIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionsModalTrafficLayout;
    @NonNull
    public final SwitchMaterial optionsModalTrafficSwitch;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textPollutionDesc;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTrafficDesc;

    /**
     * Protected so the subclass setters can assign directly before they request a rebind.
     */
    @Bindable
    protected com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet mView;

    @Bindable
    protected com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel mVm;

    /**
     * Boxed, so it can be null; the implementation reads null the same as false.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the offer-options
     * implementation passes 2, one for each LiveData it observes.
     */
    protected BottomSheetOfferOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView materialTextView
        , androidx.appcompat.widget.AppCompatImageButton optionModalCloseButton
        , androidx.appcompat.widget.AppCompatImageView optionsModalCheckConnectionIcon
        , android.widget.RelativeLayout optionsModalCheckConnectionLayout
        , androidx.appcompat.widget.AppCompatImageView optionsModalPollutionIcon
        , androidx.constraintlayout.widget.ConstraintLayout optionsModalPollutionLayout
        , SwitchMaterial optionsModalPollutionSwitch
        , androidx.appcompat.widget.AppCompatImageView optionsModalTrafficIcon
        , androidx.constraintlayout.widget.ConstraintLayout optionsModalTrafficLayout
        , SwitchMaterial optionsModalTrafficSwitch
        , com.google.android.material.textview.MaterialTextView textPollutionDesc
        , com.google.android.material.textview.MaterialTextView textTrafficDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialTextView = materialTextView;
        this.optionModalCloseButton = optionModalCloseButton;
        this.optionsModalCheckConnectionIcon = optionsModalCheckConnectionIcon;
        this.optionsModalCheckConnectionLayout = optionsModalCheckConnectionLayout;
        this.optionsModalPollutionIcon = optionsModalPollutionIcon;
        this.optionsModalPollutionLayout = optionsModalPollutionLayout;
        this.optionsModalPollutionSwitch = optionsModalPollutionSwitch;
        this.optionsModalTrafficIcon = optionsModalTrafficIcon;
        this.optionsModalTrafficLayout = optionsModalTrafficLayout;
        this.optionsModalTrafficSwitch = optionsModalTrafficSwitch;
        this.textPollutionDesc = textPollutionDesc;
        this.textTrafficDesc = textTrafficDesc;
    }

    /**
     * Each setter is abstract so the implementation can set its own dirty bit and notify the
     * matching property id before rebinding.
     */
    public abstract void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet View);
    @Nullable
    public com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet getView() {
        return mView;
    }

    public abstract void setVm(@Nullable com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel Vm);
    @Nullable
    public com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel getVm() {
        return mVm;
    }

    public abstract void setLoading(@Nullable Boolean Loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * Passes root and attachToRoot through unchanged, adding only the default binding component.
     */
    @NonNull
    public static BottomSheetOfferOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null and is forwarded as is; the layout is always
     * bottom_sheet_offer_options.
     */
    @Deprecated
    @NonNull
    public static BottomSheetOfferOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetOfferOptionsBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.bottom_sheet_offer_options, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent: the overload it reaches fixes root to null and attachToRoot to
     * false.
     */
    @NonNull
    public static BottomSheetOfferOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetOfferOptionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetOfferOptionsBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.bottom_sheet_offer_options, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static BottomSheetOfferOptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetOfferOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bottom_sheet_offer_options.
        return (BottomSheetOfferOptionsBinding)bind(component, view, com.valdetia.bikerapp.R.layout.bottom_sheet_offer_options);
    }
}
