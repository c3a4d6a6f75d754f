/*
 * Declares the binding for the barcode scanner layout. It holds the masked code field, the toolbar
 * and the ZXing scanner view, and keeps six @Bindable values (code text, view model, loading,
 * flash, validity, manual entry) with plain getters, leaving their setters abstract for a concrete
 * subclass. Every static inflate and bind method ends in the library's inflateInternal or bind
 * with R.layout.activity_bar_code_scanner. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.maskedEditText.MaskedEditText;
import com.valdetia.biker.viewmodel.activity.BarcodeScannerActivityVM;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ActivityBarCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaskedEditText etCode;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ZXingScannerView scannerView;

  /**
   * The views arrive already resolved and are stored in public final fields, so they stay fixed
   * for the life of the binding.
   */
  protected ActivityBarCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskedEditText etCode, Toolbar mainToolbar, ZXingScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.mainToolbar = mainToolbar;
    this.scannerView = scannerView;
  }

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public BarcodeScannerActivityVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BarcodeScannerActivityVM Vm);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(boolean Loading);

  public boolean getIsFlashOn() {
    return mIsFlashOn;
  }

  public abstract void setIsFlashOn(boolean IsFlashOn);

  public boolean getIsValid() {
    return mIsValid;
  }

  public abstract void setIsValid(boolean IsValid);

  public boolean getIsManual() {
    return mIsManual;
  }

  public abstract void setIsManual(boolean IsManual);

  /**
   * These fields are protected so a concrete binding's setters can write them directly; the
   * getters read them without triggering a rebind.
   */
  @Bindable
  protected String mCode;

  @Bindable
  protected BarcodeScannerActivityVM mVm;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mIsFlashOn;

  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected boolean mIsManual;

  /**
   * Goes through the component-only overload, so the view is inflated with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarCodeScannerBinding>inflateInternal(inflater, R.layout.activity_bar_code_scanner, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is returned unattached to any hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarCodeScannerBinding>inflateInternal(inflater, R.layout.activity_bar_code_scanner, null, false, component);
  }

  public static ActivityBarCodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarCodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityBarCodeScannerBinding)bind(component, view, R.layout.activity_bar_code_scanner);
  }
}
