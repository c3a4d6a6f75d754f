/*
 * Declares the binding type for the cancel-order bottom sheet. It exposes nine layout views as
 * final fields and keeps three bindable variables: a loading flag, the sheet and its
 * CancelOrderViewModel. Static factories inflate or bind R.layout.bottom_sheet_cancel_order.
 * Setters are abstract, so the concrete subclass decides how each change marks the binding for
 * rebinding, while getters just return the stored value. A caller gets an instance from inflate or
 * bind and then supplies the variables.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet;
import com.dorridex.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetCancelOrderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomSticky;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final com.valdetia.boxuikit.widget.button.SnappButton btnNo;
    @NonNull
    public final com.valdetia.boxuikit.widget.button.SnappButton btnYes;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMessage;
    /**
     * False until setIsLoading runs. The concrete binding feeds it to the loading state of btnYes.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * The sheet that retry, yes and no clicks are forwarded to. While it is null, clicks do
     * nothing.
     */
    @Bindable
    protected CancelOrderBottomSheet mView;
    /**
     * Supplies the error and userSelectItem LiveData that decide which panel is visible and
     * whether btnYes is enabled.
     */
    @Bindable
    protected CancelOrderViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The concrete
     * binding passes 2, one for the error LiveData and one for the selection LiveData.
     */
    protected BottomSheetCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomSticky
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , com.valdetia.boxuikit.widget.button.SnappButton btnNo
        , com.valdetia.boxuikit.widget.button.SnappButton btnYes
        , android.widget.LinearLayout contentLayout
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSticky = bottomSticky;
        this.btnClose = btnClose;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvMessage = tvMessage;
    }
    /**
     * Primitive, so unlike the other two variables it cannot be cleared to null.
     */
    public abstract void setIsLoading(boolean isLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    public abstract void setView(@Nullable CancelOrderBottomSheet view);
    @Nullable
    public CancelOrderBottomSheet getView() {
        return mView;
    }
    public abstract void setVm(@Nullable CancelOrderViewModel vm);
    @Nullable
    public CancelOrderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BottomSheetCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil. The other
        // component-less overload does the same.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the cancel-order layout under root, attaching it only when attachToRoot is
        // true, and casts the binding the library builds for it.
        return ((BottomSheetCancelOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cancel_order, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static BottomSheetCancelOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view stays unattached and no container's layout params are applied to
        // its root.
        return ((BottomSheetCancelOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cancel_order, null, false, component));
    }
    public static BottomSheetCancelOrderBinding bind(@NonNull android.view.View view) {
        // Delegates with the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetCancelOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for a view that already exists, using the cancel-order layout id, and
        // casts it to this type.
        return (BottomSheetCancelOrderBinding)bind(component, view, R.layout.bottom_sheet_cancel_order);
    }
}
