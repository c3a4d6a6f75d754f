/*
 * Base binding for the signature screen layout: it holds typed references to the handler name and
 * mobile inputs, a clear icon and the SignaturePad from R.layout.fragment_signature. It also holds
 * four layout variables: the last-step and loading flags, the SignatureFragment and its
 * SignatureFragmentVM. Static inflate and bind factories delegate to ViewDataBinding for that
 * layout. A subclass implements the setters that store these variables and schedule rebinds.
 */
package com.valdetia.bikerapp.databinding;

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

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.signature.SignatureFragment;
import com.valdetia.bikerapp.presentation.signature.SignatureFragmentVM;
import com.github.gcacace.signaturepad.views.SignaturePad;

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
   * Primitive flags start false until their setters run; the getters return the stored value.
   */
  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected boolean mLoading;

  /**
   * The fragment and view model stay null until set, so the getters can return null.
   */
  @Bindable
  protected SignatureFragment mView;

  @Bindable
  protected SignatureFragmentVM mVm;

  /**
   * Views come already located in the inflated tree, and the argument order must match the
   * subclass's casts.
   */
  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPackageHandlerMobile, AppCompatEditText etPackageHandlerName,
      AppCompatImageView ivClean, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPackageHandlerMobile = etPackageHandlerMobile;
    this.etPackageHandlerName = etPackageHandlerName;
    this.ivClean = ivClean;
    this.signaturePad = signaturePad;
  }

  /**
   * Setters are abstract so the subclass can track which variable changed and request a rebind.
   */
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
    // Uses the default binding component and passes the parent and attach choice through
    // unchanged.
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
    // Inflates R.layout.fragment_signature and returns the binding created for its root.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout; the layout id selects the binding class, and
    // the result is cast to this type.
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
