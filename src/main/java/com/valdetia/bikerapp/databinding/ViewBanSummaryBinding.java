/*
 * Exposes the five child views of the ban summary layout and the static factories that inflate or
 * bind R.layout.view_ban_summary. One of these views is the RecyclerView listBanRecords. No
 * binding variables are declared, so nothing in this binding writes data into the views. Any text,
 * icon or list content must be set through the public fields.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

/**
 * Holds final view references only; there is no data getter or setter.
 */
public abstract class ViewBanSummaryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listBanRecords;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDesc;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;

    @NonNull
    public final android.view.View viewDivider;

    /**
     * The subclass must pass the views in this order, taken from its own array slots.
     */
    protected ViewBanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgIcon
        , androidx.recyclerview.widget.RecyclerView listBanRecords
        , com.google.android.material.textview.MaterialTextView textDesc
        , com.google.android.material.textview.MaterialTextView textTitle
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.listBanRecords = listBanRecords;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.viewDivider = viewDivider;
    }

    //binding
    @NonNull
    public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with DataBindingUtil's default component. Every inflate overload ends in
        // inflateInternal with view_ban_summary.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the caller must add the root view to a container.
        return (ViewBanSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ban_summary, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent supplies the layout params; the root is added to it only when attachToParent is
        // true.
        return (ViewBanSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ban_summary, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewBanSummaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ViewBanSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view inflated from view_ban_summary; the result is cast to this type.
        return (ViewBanSummaryBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_ban_summary);
    }
}
