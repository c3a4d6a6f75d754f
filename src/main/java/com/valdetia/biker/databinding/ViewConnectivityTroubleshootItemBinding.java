/*
 * Typed handle for the connectivity troubleshoot item layout. It holds final fields for its twelve
 * views, a bindable view-model slot and static factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind
 * R.layout.view_connectivity_troubleshoot_item and cast the result to this type. A subclass
 * supplies setVm and decides what storing a view model does.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.adapterCell.ConnectivityTroubleshootItem;

public abstract class ViewConnectivityTroubleshootItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier2;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnPrimaryAction;

    /**
     * The root ConstraintLayout of the item, taken from binding slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupTroubleshoot;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDisabled;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;

    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressCircular;

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView progressTroubleshoot;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDesc;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textSecondaryAction;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTimer;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;

    @Bindable
    protected ConnectivityTroubleshootItem.ViewModel mVm;

    /**
     * The views arrive already located by the subclass; _localFieldCount sizes the
     * observable-field slots kept by ViewDataBinding.
     */
    protected ViewConnectivityTroubleshootItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrier1, androidx.constraintlayout.widget.Barrier barrier2,
        com.google.android.material.floatingactionbutton.FloatingActionButton btnPrimaryAction,
        androidx.constraintlayout.widget.ConstraintLayout groupTroubleshoot,
        androidx.appcompat.widget.AppCompatImageView imgDisabled,
        androidx.appcompat.widget.AppCompatImageView imgIcon,
        com.mikhaellopez.circularprogressbar.CircularProgressBar progressCircular,
        com.wang.avi.AVLoadingIndicatorView progressTroubleshoot,
        com.google.android.material.textview.MaterialTextView textDesc,
        com.google.android.material.textview.MaterialTextView textSecondaryAction,
        com.google.android.material.textview.MaterialTextView textTimer,
        com.google.android.material.textview.MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.btnPrimaryAction = btnPrimaryAction;
        this.groupTroubleshoot = groupTroubleshoot;
        this.imgDisabled = imgDisabled;
        this.imgIcon = imgIcon;
        this.progressCircular = progressCircular;
        this.progressTroubleshoot = progressTroubleshoot;
        this.textDesc = textDesc;
        this.textSecondaryAction = textSecondaryAction;
        this.textTimer = textTimer;
        this.textTitle = textTitle;
    }

    public abstract void setVm(@Nullable ConnectivityTroubleshootItem.ViewModel Vm);

    @Nullable
    public ConnectivityTroubleshootItem.ViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToParent true the root is added to parent; otherwise parent only supplies layout
     * params when it is not null.
     */
    @NonNull
    public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewConnectivityTroubleshootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding class for this layout id.
        return ((ViewConnectivityTroubleshootItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_connectivity_troubleshoot_item, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewConnectivityTroubleshootItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_connectivity_troubleshoot_item, null, false, component));
    }
    @Deprecated
    public static ViewConnectivityTroubleshootItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewConnectivityTroubleshootItemBinding)bind(component, view, R.layout.view_connectivity_troubleshoot_item);
    }
}
