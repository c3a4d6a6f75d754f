/*
 * Typed view holder for the permission item layout, exposing its views as public final fields,
 * including two constraint barriers. It also declares seven bindable variables: an action, a
 * title, error, pending and success messages, an item state and an underline flag. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which creates the concrete
 * subclass, and that subclass hands the mapped views into the protected constructor. The subclass
 * implements the abstract setters, and the getters here only return the last stored value.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.PermissionItemView;
import com.valdetia.bikerapp.R;

public abstract class ViewPermissionItemBinding extends ViewDataBinding {

    /**
     * The barriers are constraint helpers with no content of their own; they are exposed like any
     * other view of the layout.
     */
    @NonNull
    public final Barrier firstLineBottomBarrier;

    @NonNull
    public final Barrier firstLineTopBarrier;

    @NonNull
    public final AppCompatImageView ivChevron;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final ConstraintLayout optionsModalPollutionLayout;

    @NonNull
    public final MaterialTextView tvAction;

    @NonNull
    public final MaterialTextView tvDesc;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Backing fields for the bindable variables; only the subclass setters write them. The three
     * message strings and the state are separate variables, so each can be set independently.
     */
    @Bindable
    protected String mAction;

    @Bindable
    protected String mErrorMsg;

    @Bindable
    protected boolean mNoUnderline;

    @Bindable
    protected String mPendingMsg;

    @Bindable
    protected PermissionItemView.ItemState mState;

    @Bindable
    protected String mSuccessMsg;

    @Bindable
    protected String mTitle;

    /**
     * Called by the generated subclass with views taken from its mapped bindings array; each view
     * argument lands in the public field of the same name.
     */
    protected ViewPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier firstLineBottomBarrier, Barrier firstLineTopBarrier, AppCompatImageView ivChevron,
            AppCompatImageView ivStatus, ConstraintLayout optionsModalPollutionLayout,
            MaterialTextView tvAction, MaterialTextView tvDesc, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLineBottomBarrier = firstLineBottomBarrier;
        this.firstLineTopBarrier = firstLineTopBarrier;
        this.ivChevron = ivChevron;
        this.ivStatus = ivStatus;
        this.optionsModalPollutionLayout = optionsModalPollutionLayout;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter is implemented by the subclass, which decides whether storing the value also
     * schedules a rebind of the views.
     */
    public abstract void setAction(@Nullable String action);

    public abstract void setErrorMsg(@Nullable String errorMsg);

    public abstract void setNoUnderline(boolean noUnderline);

    public abstract void setPendingMsg(@Nullable String pendingMsg);

    public abstract void setState(@Nullable PermissionItemView.ItemState state);

    public abstract void setSuccessMsg(@Nullable String successMsg);

    public abstract void setTitle(@Nullable String title);

    /**
     * Getters read the backing fields directly, so a value shows up here as soon as its setter
     * stores it, even before any rebind runs.
     */
    @Nullable
    public String getAction() {
        return mAction;
    }

    @Nullable
    public String getErrorMsg() {
        return mErrorMsg;
    }

    public boolean getNoUnderline() {
        return mNoUnderline;
    }

    @Nullable
    public String getPendingMsg() {
        return mPendingMsg;
    }

    @Nullable
    public PermissionItemView.ItemState getState() {
        return mState;
    }

    @Nullable
    public String getSuccessMsg() {
        return mSuccessMsg;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Same as the four-argument form but with the app-wide default binding component.
     */
    @NonNull
    public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.view_permission_item and returns the binding created for it; component is
     * handed to the binding so it can supply instance binding adapters, and may be null.
     */
    @NonNull
    @Deprecated
    public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPermissionItemBinding>inflateInternal(inflater, R.layout.view_permission_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPermissionItemBinding>inflateInternal(inflater, R.layout.view_permission_item, null, false, component);
    }

    /**
     * Wraps an already-inflated view with the default component; the view is expected to be the
     * root inflated from this layout.
     */
    public static ViewPermissionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup is keyed by this layout id, and the cast narrows the generic ViewDataBinding it
     * returns.
     */
    @Deprecated
    public static ViewPermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPermissionItemBinding)bind(component, view, R.layout.view_permission_item);
    }
}
