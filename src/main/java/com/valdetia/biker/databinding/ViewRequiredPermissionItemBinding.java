/*
 * Defines the typed binding for a permission-item layout: nine public view references, ten
 * bindable variables with getters, and abstract setters left for a concrete binding. The static
 * bind and inflate helpers all pass the layout resource to ViewDataBinding. The overloads without
 * a component argument pass DataBindingUtil's default component. The result is cast to this type.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.view.RequiredPermissionItemView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ViewRequiredPermissionItemBinding extends ViewDataBinding
{
    /**
     * These ten fields hold the current variable values. The getters below only return them, so a
     * value changes only through the abstract setters.
     */
    @Bindable
    protected String mAction;
    @Bindable
    protected String mErrorMsg;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mNoUnderline;
    @Bindable
    protected int mNumber;
    @Bindable
    protected String mPendingMsg;
    @Bindable
    protected int mState;
    @Bindable
    protected String mSuccessMsg;
    @Bindable
    protected String mTitle;
    @Bindable
    protected RequiredPermissionItemView.ViewModel mVm;
    @NonNull
    public final Barrier firstLineBottomBarrier;
    @NonNull
    public final Barrier firstLineTopBarrier;
    @NonNull
    public final AVLoadingIndicatorView goOnlineLoading;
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
     * Stores views already located by the caller; n is handed to ViewDataBinding unchanged as the
     * observable-field count.
     */
    protected ViewRequiredPermissionItemBinding(final Object o, final View view, final int n, final Barrier firstLineBottomBarrier, final Barrier firstLineTopBarrier, final AVLoadingIndicatorView goOnlineLoading, final AppCompatImageView ivChevron, final AppCompatImageView ivStatus, final ConstraintLayout optionsModalPollutionLayout, final MaterialTextView tvAction, final MaterialTextView tvDesc, final MaterialTextView tvTitle) {
        super(o, view, n);
        this.firstLineBottomBarrier = firstLineBottomBarrier;
        this.firstLineTopBarrier = firstLineTopBarrier;
        this.goOnlineLoading = goOnlineLoading;
        this.ivChevron = ivChevron;
        this.ivStatus = ivStatus;
        this.optionsModalPollutionLayout = optionsModalPollutionLayout;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static ViewRequiredPermissionItemBinding bind(@NonNull final View view) {
        // Forwards with the default component, so callers that never configured one still bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRequiredPermissionItemBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Binds an existing view that was inflated from this item layout and casts the result to
        // this type.
        return (ViewRequiredPermissionItemBinding)ViewDataBinding.bind(o, view, R.layout.view_required_permission_item);
    }

    @NonNull
    public static ViewRequiredPermissionItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRequiredPermissionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The flag says whether the inflated root is attached to the given parent right away.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRequiredPermissionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Same as passing a null parent and false for attaching.
        return (ViewRequiredPermissionItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_required_permission_item, null, false, o);
    }

    @Deprecated
    @NonNull
    public static ViewRequiredPermissionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (ViewRequiredPermissionItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_required_permission_item, viewGroup, b, o);
    }

    @Nullable
    public String getAction() {
        return this.mAction;
    }

    @Nullable
    public String getErrorMsg() {
        return this.mErrorMsg;
    }

    public boolean getLoading() {
        return this.mLoading;
    }

    public boolean getNoUnderline() {
        return this.mNoUnderline;
    }

    public int getNumber() {
        return this.mNumber;
    }

    @Nullable
    public String getPendingMsg() {
        return this.mPendingMsg;
    }

    public int getState() {
        return this.mState;
    }

    @Nullable
    public String getSuccessMsg() {
        return this.mSuccessMsg;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @Nullable
    public RequiredPermissionItemView.ViewModel getVm() {
        return this.mVm;
    }

    /**
     * Each setter is abstract, so the concrete binding decides how a new value is stored and how
     * its views are refreshed.
     */
    public abstract void setAction(@Nullable final String p0);

    public abstract void setErrorMsg(@Nullable final String p0);

    public abstract void setLoading(final boolean p0);

    public abstract void setNoUnderline(final boolean p0);

    public abstract void setNumber(final int p0);

    public abstract void setPendingMsg(@Nullable final String p0);

    public abstract void setState(final int p0);

    public abstract void setSuccessMsg(@Nullable final String p0);

    public abstract void setTitle(@Nullable final String p0);

    public abstract void setVm(@Nullable final RequiredPermissionItemView.ViewModel p0);
}
