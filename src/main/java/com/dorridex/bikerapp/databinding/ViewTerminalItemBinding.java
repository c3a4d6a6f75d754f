/*
 * Declares the binding for the view_terminal_item layout, which holds one exposed text view and
 * the TerminalItem shown in the row. Every static inflate and bind factory ends in ViewDataBinding
 * with R.layout.view_terminal_item, and uses DataBindingUtil's default component unless one is
 * passed in. The subclass implements setItem and moves the item into the views.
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

import com.dorridex.bikerapp.data.model.response.TerminalItem;
import com.valdetia.bikerapp.R;

public abstract class ViewTerminalItemBinding extends ViewDataBinding {

    /**
     * Set by the subclass constructor from its mapped views; the implementation writes the
     * formatted quantity string here.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvQ;

    /**
     * Changed only through the subclass's setItem and read back by getItem; it may be null.
     */
    @Bindable
    protected TerminalItem mItem;

    protected ViewTerminalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textview.MaterialTextView tvQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQ = tvQ;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable TerminalItem item);

    @Nullable
    public TerminalItem getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as well as returned.
     */
    @NonNull
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because this layout id resolves to a subclass of this binding type.
     */
    @NonNull
    @Deprecated
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewTerminalItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_terminal_item, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewTerminalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_item, null, false, component));
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewTerminalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTerminalItemBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewTerminalItemBinding) ViewDataBinding.bind(component, view, R.layout.view_terminal_item));
    }
}
