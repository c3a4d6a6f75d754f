/*
 * Declares the binding for the view_terminal_item_header layout: a clickable header row, two
 * images and a container for item rows. It keeps three bindable values, the expanded flag, a
 * terminal id and a TerminalItemsHeaderView that receives clicks. The subclass implements their
 * setters so that each one schedules a rebind. The inflate and bind factories resolve
 * R.layout.view_terminal_item_header through ViewDataBinding and fall back to DataBindingUtil's
 * default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsHeaderView;
import com.valdetia.bikerapp.R;

public abstract class ViewTerminalItemHeaderBinding extends ViewDataBinding {

    /**
     * The implementation attaches the toggle click listener to this row.
     */
    @NonNull
    public final RelativeLayout headerView;
    /**
     * Exposed to callers only; the implementation binds no data to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChevron;
    /**
     * Also exposed only; the implementation neither binds data to it nor sets listeners on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStatus;
    /**
     * Its visibility follows mExpanded: VISIBLE when expanded and GONE otherwise.
     */
    @NonNull
    public final android.widget.LinearLayout llItemsContainer;

    /**
     * Defaults to false, so the first bind hides llItemsContainer until setExpanded(true) is
     * called.
     */
    @Bindable
    protected boolean mExpanded;
    /**
     * Shown as the header's title text; it may be null.
     */
    @Bindable
    protected String mTerminalId;
    /**
     * Target of both click callbacks. While it is null, clicks on the header and on the barcode
     * row do nothing.
     */
    @Bindable
    protected TerminalItemsHeaderView mView;

    /**
     * The subclass passes its mapped views here in the order the parameters list them.
     */
    protected ViewTerminalItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headerView, androidx.appcompat.widget.AppCompatImageView ivChevron,
            androidx.appcompat.widget.AppCompatImageView ivStatus, android.widget.LinearLayout llItemsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.ivChevron = ivChevron;
        this.ivStatus = ivStatus;
        this.llItemsContainer = llItemsContainer;
    }

    /**
     * The implementation sets the expanded dirty bit, which leads to a visibility update on the
     * next bind.
     */
    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    /**
     * The implementation sets the terminal id bit, so that only the title text is rewritten.
     */
    public abstract void setTerminalId(@Nullable String terminalId);

    @Nullable
    public String getTerminalId() {
        return mTerminalId;
    }

    /**
     * The implementation marks it dirty, but no view update depends on it; clicks read the current
     * value instead.
     */
    public abstract void setView(@Nullable TerminalItemsHeaderView view);

    @Nullable
    public TerminalItemsHeaderView getView() {
        return mView;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as well as returned.
     */
    @NonNull
    public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because this layout id resolves to a subclass of this binding type.
     */
    @NonNull
    @Deprecated
    public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewTerminalItemHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_terminal_item_header, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewTerminalItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_item_header, null, false, component));
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ViewTerminalItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTerminalItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewTerminalItemHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_terminal_item_header));
    }
}
