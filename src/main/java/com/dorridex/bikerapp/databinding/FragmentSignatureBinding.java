/*
 * Declares what the signature screen layout exposes: two text fields, an image view and a
 * signature pad view from the signaturepad library, plus bindable last and loading flags and the
 * fragment and view model. Setters are abstract and supplied by a subclass, and getters return the
 * stored fields. The static inflate and bind methods build the binding for the fragment_signature
 * layout.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.signature.SignatureFragment;
import com.dorridex.bikerapp.presentation.signature.SignatureFragmentVM;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.valdetia.bikerapp.R;

/**
 * The four view references are final and set once; the protected fields change only through
 * subclass setters.
 */
public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPackageHandlerMobile;

  @NonNull
  public final AppCompatEditText etPackageHandlerName;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Read back by getIsLast; its value is whatever the subclass setter last stored.
   */
  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected boolean mLoading;

  /**
   * Nullable: setView accepts null and getView returns whatever was last set.
   */
  @Bindable
  protected SignatureFragment mView;

  @Bindable
  protected SignatureFragmentVM mVm;

  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPackageHandlerMobile, AppCompatEditText etPackageHandlerName,
      AppCompatImageView ivClean, SignaturePad signaturePad) {
    // The base class takes the component, the root and the count of observable fields; the four
    // views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPackageHandlerMobile = etPackageHandlerMobile;
    this.etPackageHandlerName = etPackageHandlerName;
    this.ivClean = ivClean;
    this.signaturePad = signaturePad;
  }

  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setView(@Nullable SignatureFragment view);

  @Nullable
  public SignatureFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SignatureFragmentVM vm);

  @Nullable
  public SignatureFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_signature and returns its binding; with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_signature; the cast expects the binding found
    // for that layout to be this type.
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
