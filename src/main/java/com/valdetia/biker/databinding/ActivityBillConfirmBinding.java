/*
 * Base binding type for the activity_bill_confirm layout. It holds six view references handed in
 * by a subclass constructor and six bindable values, each with a getter and an abstract setter
 * that a subclass implements to refresh the views. Static inflate and bind factories create or
 * attach a binding for that layout, using the default binding component when the caller gives
 * none.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.BillConfirmActivityVM;

public abstract class ActivityBillConfirmBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnDeliverProblem;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivZip;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * These protected fields are written by the subclass setters; the getters below only return
     * the last stored value and trigger no rebind.
     */
    @Bindable
    protected boolean mCanSubmit;

    @Bindable
    protected String mCode;

    @Bindable
    protected boolean mHaveDeliverProblem;

    @Bindable
    protected boolean mHaveSignature;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected BillConfirmActivityVM mVm;

    /**
     * The subclass passes views it has already looked up, and _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ActivityBillConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnDeliverProblem
        , ImageView ivAvatar
        , ImageView ivHome
        , ImageView ivZip
        , Toolbar mainToolbar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeliverProblem = btnDeliverProblem;
        this.ivAvatar = ivAvatar;
        this.ivHome = ivHome;
        this.ivZip = ivZip;
        this.mainToolbar = mainToolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setCanSubmit(boolean CanSubmit);
    public boolean getCanSubmit() {
        return mCanSubmit;
    }

    public abstract void setCode(@Nullable java.lang.String Code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    public abstract void setHaveDeliverProblem(boolean HaveDeliverProblem);
    public boolean getHaveDeliverProblem() {
        return mHaveDeliverProblem;
    }

    public abstract void setHaveSignature(boolean HaveSignature);
    public boolean getHaveSignature() {
        return mHaveSignature;
    }

    public abstract void setLoading(boolean Loading);
    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.BillConfirmActivityVM Vm);
    @Nullable
    public com.valdetia.biker.viewmodel.activity.BillConfirmActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBillConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this is the usual entry point when the
        // caller has no custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillConfirmBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an already inflated view of activity_bill_confirm and casts the result to this
        // type.
        return (ActivityBillConfirmBinding)bind(bindingComponent, root, R.layout.activity_bill_confirm);
    }

    @Deprecated
    @NonNull
    public static ActivityBillConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBillConfirmBinding)inflateInternal(inflater, R.layout.activity_bill_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBillConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBillConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (ActivityBillConfirmBinding)inflateInternal(inflater, R.layout.activity_bill_confirm, null, false, bindingComponent);
    }

    public static ActivityBillConfirmBinding bind(@NonNull View root) {
        // Same as the two-argument bind, but with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

}
