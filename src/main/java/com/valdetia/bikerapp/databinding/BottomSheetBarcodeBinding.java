/*
 * Abstract binding for the barcode bottom sheet layout. It holds final references to five named
 * views and three bindable variables: a reference code string, the BarcodeBottomSheet and the
 * BarcodeViewModel. Getters read the protected fields directly, while the setters are abstract so
 * a subclass can record dirty bits and trigger a rebind when a value changes. Static bind and
 * inflate overloads supply DataBindingUtil's default component when none is given and pass
 * R.layout.bottom_sheet_barcode to the base class, casting the result.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet;
import com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeViewModel;

public abstract class BottomSheetBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView RideCostLabel;

  @NonNull
  public final LinearLayout bottomSticky;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final MaterialTextView rideReferenceCode;

  /**
   * Written only through the subclass setter; null is allowed.
   */
  @Bindable
  protected String mReferenceCode;

  @Bindable
  protected BarcodeBottomSheet mView;

  @Bindable
  protected BarcodeViewModel mVm;

  /**
   * Receives views already found and cast by the subclass constructor and only stores them.
   */
  protected BottomSheetBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView RideCostLabel, LinearLayout bottomSticky, MaterialButton btnSubmit,
      AppCompatImageView ivBarcode, MaterialTextView rideReferenceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RideCostLabel = RideCostLabel;
    this.bottomSticky = bottomSticky;
    this.btnSubmit = btnSubmit;
    this.ivBarcode = ivBarcode;
    this.rideReferenceCode = rideReferenceCode;
  }

  public static BottomSheetBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getReferenceCode() {
    return mReferenceCode;
  }

  /**
   * Implementations decide when the label text is refreshed after a new code arrives.
   */
  public abstract void setReferenceCode(@Nullable String referenceCode);

  @Nullable
  public BarcodeBottomSheet getView() {
    return mView;
  }

  public abstract void setView(@Nullable BarcodeBottomSheet View);

  @Nullable
  public BarcodeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BarcodeViewModel Vm);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the view against this layout id; the result is cast
    // to this type.
    return (BottomSheetBarcodeBinding)bind(component, view, R.layout.bottom_sheet_barcode);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object to inflateInternal, together with this layout
    // id.
    return (BottomSheetBarcodeBinding)inflateInternal(inflater, R.layout.bottom_sheet_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach nothing, so the caller places the returned root view itself.
    return (BottomSheetBarcodeBinding)inflateInternal(inflater, R.layout.bottom_sheet_barcode, null, false, component);
  }
}
