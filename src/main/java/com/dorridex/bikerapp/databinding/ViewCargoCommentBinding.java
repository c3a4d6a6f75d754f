/*
 * Declares the two text views and the bindable comment string for the cargo-comment layout, plus
 * static factories that inflate or bind the view_cargo_comment layout through ViewDataBinding. The
 * factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads. A subclass receives the two text views in the constructor and implements setComment;
 * getComment returns the last comment stored.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewCargoCommentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView cargoComment;

    @NonNull
    public final MaterialTextView title;

    /**
     * The comment text last given to setComment; it may be null.
     */
    @Bindable
    protected String mComment;

    protected ViewCargoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView cargoComment, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cargoComment = cargoComment;
        this.title = title;
    }

    public abstract void setComment(@Nullable String comment);

    @Nullable
    public String getComment() {
        return mComment;
    }

    @NonNull
    public static ViewCargoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; a null root means
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCargoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCargoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCargoCommentBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.view_cargo_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewCargoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ViewCargoCommentBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.view_cargo_comment, null, false, component);
    }

    public static ViewCargoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCargoCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a view_cargo_comment layout.
        return (ViewCargoCommentBinding)bind(component, view, com.valdetia.bikerapp.R.layout.view_cargo_comment);
    }
}
