/*
 * Declares the binding for the terminal item layout. It exposes the quantity text view tvQ and the
 * bound TerminalItem, and its static bind and inflate helpers return the concrete binding for
 * R.layout.view_terminal_item.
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

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.TerminalItem;

public abstract class ViewTerminalItemBinding extends ViewDataBinding {

    /**
     * Holds the bound item, which may be null; it is written by the subclass's setItem and read
     * during its bind pass.
     */
    @Bindable
    protected TerminalItem mItem;
    @NonNull
    public final MaterialTextView tvQ;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
     */
    protected ViewTerminalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQ = tvQ;
    }

    @Nullable
    public TerminalItem getItem() {
        return this.mItem;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable TerminalItem terminalItem);

    public static ViewTerminalItemBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent registered on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTerminalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding class by layout id, so the cast holds only for
        // a view inflated from view_terminal_item.
        return (ViewTerminalItemBinding) ViewDataBinding.bind(component, view, R.layout.view_terminal_item);
    }

    @NonNull
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return (ViewTerminalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return (ViewTerminalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_item, null, false, component);
    }
}
