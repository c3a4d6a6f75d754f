/*
 * Base binding for the general message bottom sheet. It holds six layout views as public final
 * fields and eight bindable variables: icon, loading flag, message, title, the yes and no button
 * descriptions, the sheet and its view model. Each variable has an abstract setter for a subclass
 * to implement and a getter that returns the protected field. The static inflate and bind
 * overloads target the bottom_sheet_general_message layout and return the concrete binding cast to
 * this type. They use the default DataBindingComponent unless a component is passed in.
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

public abstract class BottomSheetGeneralMessageBinding extends ViewDataBinding {
    /**
     * The views are non-null and fixed at construction, so they can be read directly without going
     * through the getters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final com.valdetia.boxuikit.widget.button.SnappButton btnNo;
    @NonNull
    public final com.valdetia.boxuikit.widget.button.SnappButton btnYes;
    @NonNull
    public final View divider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMessage;
    /**
     * This is a primitive int, so it reads 0 until setIcon is called.
     */
    @Bindable
    protected int mIcon;
    /**
     * A boxed Boolean, so it can be null as well as true or false; readers must allow for the null
     * case.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;
    @Bindable
    protected java.lang.String mMessage;
    /**
     * Holds the description of the no button, using the nested BottomSheetButton type; mYesBtn
     * below has the same type for the yes button.
     */
    @Bindable
    protected com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton mNoBtn;
    @Bindable
    protected java.lang.String mTitle;
    /**
     * The sheet that the subclass's view handlers can call into; it stays null until setView is
     * called.
     */
    @Bindable
    protected com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet mView;
    /**
     * The view model for this sheet; it stays null until setVm is called.
     */
    @Bindable
    protected com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheetVM mVm;
    @Bindable
    protected com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton mYesBtn;

    /**
     * The views are assigned in parameter order, so callers must pass them in exactly this order.
     */
    protected BottomSheetGeneralMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , com.valdetia.boxuikit.widget.button.SnappButton btnNo
        , com.valdetia.boxuikit.widget.button.SnappButton btnYes
        , View divider
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView tvMessage
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.divider = divider;
        this.titleText = titleText;
        this.tvMessage = tvMessage;
    }

    public abstract void setIcon(int Int);

    public int getIcon() {
        return mIcon;
    }

    /**
     * Takes a nullable Boolean, unlike the primitive loading setter of the credit binding.
     */
    public abstract void setIsLoading(@Nullable java.lang.Boolean Boolean);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setMessage(@Nullable java.lang.String String);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    public abstract void setNoBtn(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton BottomSheetButton);

    @Nullable
    public com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton getNoBtn() {
        return mNoBtn;
    }

    public abstract void setTitle(@Nullable java.lang.String String);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Setting the sheet is how the subclass gets something to call into.
     */
    public abstract void setView(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet BottomSheet);

    @Nullable
    public com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet getView() {
        return mView;
    }

    public abstract void setVm(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheetVM BottomSheetVM);

    @Nullable
    public com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheetVM getVm() {
        return mVm;
    }

    public abstract void setYesBtn(@Nullable com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton BottomSheetButton);

    @Nullable
    public com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton getYesBtn() {
        return mYesBtn;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null if
     * attachToRoot is false.
     */
    @NonNull
    public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component is typed as Object and is handed to inflateInternal unchanged.
        return (BottomSheetGeneralMessageBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.bottom_sheet_general_message, null, false, component);
    }
    @Deprecated
    @NonNull
    public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetGeneralMessageBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.bottom_sheet_general_message, root, attachToRoot, component);
    }
    /**
     * Wraps a view hierarchy that was already inflated from bottom_sheet_general_message, using
     * the default component.
     */
    public static BottomSheetGeneralMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetGeneralMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomSheetGeneralMessageBinding)bind(bindingComponent, view, com.valdetia.bikerapp.R.layout.bottom_sheet_general_message);
    }
}
