/*
 * Declares the terminal navigation sheet's binding, which exposes the sheet's RecyclerView and
 * holds two bindable variables, the host sheet and its view model, whose setters a concrete
 * subclass supplies. The static inflate and bind methods all resolve
 * R.layout.bottom_sheet_terminal_navigation through ViewDataBinding and cast the result to this
 * type. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.terminalNavigation.TerminalNavigationViewModel;

public abstract class BottomSheetTerminalNavigationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected TerminalNavigationBottomSheet mView;
    @Bindable
    protected TerminalNavigationViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it; the RecyclerView arrives already looked up and cast by the subclass.
     */
    protected BottomSheetTerminalNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }

    @Nullable
    public TerminalNavigationBottomSheet getView() {
        return this.mView;
    }

    public abstract void setView(@Nullable TerminalNavigationBottomSheet terminalNavigationBottomSheet);

    public abstract void setVm(@Nullable TerminalNavigationViewModel terminalNavigationViewModel);

    @Nullable
    public TerminalNavigationViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout inflates to a binding of this type; a layout mapped to
        // another binding class would throw ClassCastException here.
        return (BottomSheetTerminalNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_terminal_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetTerminalNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root's layout parameters are not resolved against a
        // container and nothing is attached, so the caller must add the root view itself.
        return (BottomSheetTerminalNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_terminal_navigation, (ViewGroup) null, false, component);
    }

    public static BottomSheetTerminalNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetTerminalNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, and that view is
        // expected to be the root of this layout.
        return (BottomSheetTerminalNavigationBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_terminal_navigation);
    }
}
