/*
 * Declares the typed view references and the nullable BlockRecord variable for the ban record item
 * layout. It also provides static factories that create or attach a binding for
 * R.layout.view_ban_record_item. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this type. The shorter overloads only fill in
 * DataBindingUtil's default component. The concrete subclass implements setRecord and writes the
 * record into the views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

/**
 * Holds one final reference per exposed view; the subclass passes them in already resolved from
 * its bindings array.
 */
public abstract class ViewBanRecordItemBinding extends ViewDataBinding {

    /**
     * Used only for layout; the concrete binding never writes to the barrier or to viewDivider.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCta;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textCta;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDesc;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;

    @NonNull
    public final android.view.View viewDivider;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the record item
     * passes 0.
     */
    protected ViewBanRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.AppCompatImageView imgCta
        , com.google.android.material.textview.MaterialTextView textCta
        , com.google.android.material.textview.MaterialTextView textDesc
        , com.google.android.material.textview.MaterialTextView textTitle
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.imgCta = imgCta;
        this.textCta = textCta;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.viewDivider = viewDivider;
    }

    //variables
    @Nullable
    @Bindable
    protected com.valdetia.bikerapp.data.model.response.BlockRecord mRecord;

    //setters
    public abstract void setRecord(@Nullable com.valdetia.bikerapp.data.model.response.BlockRecord record);
    /**
     * Returns the last value given to setRecord, or null before any call.
     */
    @Nullable
    public com.valdetia.bikerapp.data.model.response.BlockRecord getRecord() {
        return mRecord;
    }

    //binding
    @NonNull
    public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so a parent's layout params are not applied
        // and the caller must add the root view to a container itself.
        return (ViewBanRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ban_record_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent at once; with false, parent only
        // supplies the layout params.
        return (ViewBanRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ban_record_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewBanRecordItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ViewBanRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_ban_record_item layout; the result is cast to this
        // type.
        return (ViewBanRecordItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_ban_record_item);
    }
}
