/*
 * Gives typed, non-null access to six views of the update bottom-sheet layout. It also holds the
 * six @Bindable values that drive that layout: downloading, force, loading, message, the fragment
 * and its view model. The setters are abstract, so a subclass decides how a new value reaches the
 * views, while the getters here just return the stored field. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component. They then forward to
 * the component-taking overload, which hands the layout resource to ViewDataBinding to build the
 * matching binding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.UpdateSheetFragment;
import com.valdetia.biker.view.customWidget.labprogresslayout.LabProgressLayout;

public abstract class FragmentBottomSheetUpdateBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final LinearLayout btnSubmitParent;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final LabProgressLayout labProgressLayout;

    @NonNull
    public final MaterialTextView rideHistoryItemFirstDestinationDescription;

    /**
     * Written only through the subclass setters; a getter returns the last value set, which the
     * views reflect only after the requested rebind has run.
     */
    @Bindable
    protected boolean mDownloading;

    @Bindable
    protected boolean mIsForce;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected String mMessage;

    @Bindable
    protected UpdateSheetFragment mView;

    @Bindable
    protected UpdateSheetFragment.ViewModel mVm;

    /**
     * The view arguments arrive already cast from the mapped layout; _localFieldCount is handed
     * unchanged to ViewDataBinding as the number of observable fields the binding listens to.
     */
    protected FragmentBottomSheetUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCancel, MaterialButton btnSubmit, LinearLayout btnSubmitParent,
        AppCompatImageButton closeButton, LabProgressLayout labProgressLayout,
        MaterialTextView rideHistoryItemFirstDestinationDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.btnSubmitParent = btnSubmitParent;
        this.closeButton = closeButton;
        this.labProgressLayout = labProgressLayout;
        this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
    }

    /**
     * Implementations store the value in mDownloading; in FragmentBottomSheetUpdateBindingImpl the
     * setter also marks it dirty and schedules a rebind.
     */
    public abstract void setDownloading(boolean downloading);

    public boolean getDownloading() {
        return mDownloading;
    }

    public abstract void setIsForce(boolean isForce);

    public boolean getIsForce() {
        return mIsForce;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setView(@Nullable UpdateSheetFragment view);

    @Nullable
    public UpdateSheetFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable UpdateSheetFragment.ViewModel vm);

    @Nullable
    public UpdateSheetFragment.ViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates without a parent, so the result gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentBottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
     * is added to root.
     */
    @NonNull
    public static FragmentBottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBottomSheetUpdateBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_update, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBottomSheetUpdateBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_update, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_bottom_sheet_update instead of inflating a
     * new one.
     */
    public static FragmentBottomSheetUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetUpdateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentBottomSheetUpdateBinding)bind(component, view, R.layout.fragment_bottom_sheet_update);
    }
}
