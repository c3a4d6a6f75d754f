/*
 * Declares the views and bindable variables of the terminal list-item layout and the static entry
 * points that create a binding for it. The bind and inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. These resolve the
 * layout by R.layout.view_terminal_list_item and cast the result, while the concrete subclass
 * supplies the setters.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.adapterCell.TerminalListItemView;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class ViewTerminalListItemBinding extends ViewDataBinding {
    /**
     * Current terminal, changed only through the subclass's setTerminal and read back by
     * getTerminal.
     */
    @Bindable
    protected com.valdetia.biker.model.response.Terminal mTerminal;
    @NonNull
    public final ImageView ivNote;

    @Bindable
    protected TerminalListItemView.ViewModel mVm;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView marker;
    @NonNull
    public final CustomTextView terminalNumber;

    @NonNull
    public final ImageView user;

    /**
     * Receives the id-carrying views already cast by the subclass and exposes them as final public
     * fields; _localFieldCount tells the base class how many observable fields to track.
     */
    protected ViewTerminalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNote, ImageView ivPrice, ImageView marker, CustomTextView terminalNumber, ImageView user) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivNote = ivNote;
        this.ivPrice = ivPrice;
        this.marker = marker;
        this.terminalNumber = terminalNumber;
        this.user = user;
    }

    /**
     * Finds the binding for an already inflated view using the default component.
     */
    public static ViewTerminalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTerminalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.valdetia.biker.model.response.Terminal getTerminal() {
        return mTerminal;
    }

    @Nullable
    public TerminalListItemView.ViewModel getVm() {
        return mVm;
    }

    public abstract void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal);

    public abstract void setVm(@Nullable TerminalListItemView.ViewModel Vm);

    @Deprecated
    public static ViewTerminalListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from view_terminal_list_item.
        return (ViewTerminalListItemBinding)bind(component, view, R.layout.view_terminal_list_item);
    }

    @Deprecated
    @NonNull
    public static ViewTerminalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewTerminalListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTerminalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTerminalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is unattached and
        // has no parent layout params.
        return (ViewTerminalListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_list_item, (ViewGroup)null, false, component);
    }
}
