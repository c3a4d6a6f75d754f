/*
 * Declares the binding type for the barcode bottom sheet. It exposes the layout's five named views
 * as final fields and keeps three bindable variables: a reference code, the sheet itself and its
 * view model. Static factories inflate or attach R.layout.bottom_sheet_barcode. Setters are
 * abstract so the concrete subclass decides which variable changes trigger a rebind, while getters
 * just return the stored value. A caller gets an instance from inflate or bind, then sets the
 * variables.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet;
import com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeViewModel;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetBarcodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView RideCostLabel;
    @NonNull
    public final android.widget.LinearLayout bottomSticky;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBarcode;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView rideReferenceCode;
    /**
     * Stored by setReferenceCode. The concrete binding formats it into RideCostLabel through a
     * string resource.
     */
    @Bindable
    protected String mReferenceCode;
    /**
     * The sheet that button clicks are forwarded to. While it is null, the concrete binding
     * ignores clicks.
     */
    @Bindable
    protected BarcodeBottomSheet mView;
    /**
     * Returned by getVm. The concrete binding's expressions never read it.
     */
    @Bindable
    protected BarcodeViewModel mVm;

    /**
     * Receives views the subclass has already located, plus the number of observable fields that
     * subclass tracks. Each view is stored exactly as passed.
     */
    protected BottomSheetBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView RideCostLabel
        , android.widget.LinearLayout bottomSticky
        , com.google.android.material.button.MaterialButton btnSubmit
        , androidx.appcompat.widget.AppCompatImageView ivBarcode
        , com.google.android.material.textview.MaterialTextView rideReferenceCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RideCostLabel = RideCostLabel;
        this.bottomSticky = bottomSticky;
        this.btnSubmit = btnSubmit;
        this.ivBarcode = ivBarcode;
        this.rideReferenceCode = rideReferenceCode;
    }
    public abstract void setReferenceCode(@Nullable String referenceCode);
    @Nullable
    public String getReferenceCode() {
        return mReferenceCode;
    }
    public abstract void setView(@Nullable BarcodeBottomSheet view);
    @Nullable
    public BarcodeBottomSheet getView() {
        return mView;
    }
    public abstract void setVm(@Nullable BarcodeViewModel vm);
    @Nullable
    public BarcodeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BottomSheetBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. The other component-less
        // overload does the same.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSheetBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the barcode layout under root, attaching it only when attachToRoot is true, and
        // casts the binding the library builds for it.
        return ((BottomSheetBarcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_barcode, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static BottomSheetBarcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays unattached and no container's layout params
        // are applied to its root.
        return ((BottomSheetBarcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_barcode, null, false, component));
    }
    public static BottomSheetBarcodeBinding bind(@NonNull android.view.View view) {
        // Delegates with the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetBarcodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for a view that already exists, using the barcode layout id, and casts
        // it to this type.
        return (BottomSheetBarcodeBinding)bind(component, view, R.layout.bottom_sheet_barcode);
    }
}
