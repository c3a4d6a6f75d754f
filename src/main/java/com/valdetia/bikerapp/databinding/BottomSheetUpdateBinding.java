/*
 * Declares the update bottom sheet's binding, which exposes five views from
 * R.layout.bottom_sheet_update as final fields. They are the cancel and submit buttons, the submit
 * button's parent layout, a close button and a text view. The binding also holds bindable
 * host-sheet and view model variables whose setters a subclass supplies. The static inflate and
 * bind overloads resolve that layout through ViewDataBinding and cast the result to this type,
 * with the shorter ones passing DataBindingUtil's default component.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.update.UpdateBottomSheet;
import com.valdetia.bikerapp.presentation.update.UpdateViewModel;

public abstract class BottomSheetUpdateBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final LinearLayout btnSubmitParent;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialTextView rideHistoryItemFirstDestinationDescription;

    @Bindable
    protected UpdateBottomSheet mView;

    @Bindable
    protected UpdateViewModel mVm;

    /**
     * The views arrive already looked up and cast by the subclass, so this constructor only stores
     * them after handing the root and field count to ViewDataBinding.
     */
    protected BottomSheetUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSubmit, LinearLayout btnSubmitParent, AppCompatImageButton closeButton, MaterialTextView rideHistoryItemFirstDestinationDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.btnSubmitParent = btnSubmitParent;
        this.closeButton = closeButton;
        this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
    }

    @Nullable
    public UpdateBottomSheet getView() {
        return this.mView;
    }

    public abstract void setView(@Nullable UpdateBottomSheet updateBottomSheet);

    public abstract void setVm(@Nullable UpdateViewModel updateViewModel);

    @Nullable
    public UpdateViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout resolves to a binding of another type.
        return (BottomSheetUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_update, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and attachToRoot false leaves the root unattached, so the caller adds
        // it to a container.
        return (BottomSheetUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_update, (ViewGroup) null, false, component);
    }

    public static BottomSheetUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one, which
        // suits a root view supplied by the host.
        return (BottomSheetUpdateBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_update);
    }
}
