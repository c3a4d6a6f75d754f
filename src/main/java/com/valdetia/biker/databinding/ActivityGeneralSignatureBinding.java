/*
 * Declares the signature screen's binding. It exposes the clean icon, toolbar and SignaturePad as
 * final view fields, keeps the bound GeneralSignatureActivityVM in mVm and leaves setVm to a
 * subclass. The static bind and inflate overloads all resolve to the activity_general_signature
 * layout, and those without a component argument pass DataBindingUtil's default component.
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

import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.activity.GeneralSignatureActivityVM;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class ActivityGeneralSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SignaturePad signaturePad;

  @Bindable
  protected GeneralSignatureActivityVM mVm;

  protected ActivityGeneralSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClean, Toolbar mainToolbar, SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.mainToolbar = mainToolbar;
    this.signaturePad = signaturePad;
  }

  @Nullable
  public GeneralSignatureActivityVM getVm() {
    return mVm;
  }

  /**
   * The implementation stores the vm and schedules a rebind, so getVm sees the new value at once
   * while the views update later.
   */
  public abstract void setVm(@Nullable GeneralSignatureActivityVM Vm);

  public static ActivityGeneralSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to create for it.
    return (ActivityGeneralSignatureBinding)bind(component, view, R.layout.activity_general_signature);
  }

  @NonNull
  public static ActivityGeneralSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged, so the caller decides whether the root
    // is attached.
    return (ActivityGeneralSignatureBinding)inflateInternal(inflater, R.layout.activity_general_signature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root unattached.
    return (ActivityGeneralSignatureBinding)inflateInternal(inflater, R.layout.activity_general_signature, null, false, component);
  }
}
