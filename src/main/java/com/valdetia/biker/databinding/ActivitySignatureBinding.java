/*
 * Declares the typed binding for the activity_signature layout. It holds final references to
 * btnGuide, etPackageHandlerName, etPackageHandlerMobile, ivClean and a SignaturePad. It also
 * holds @Bindable fields for the isLast, isValid and loading flags, a note, a terminal, the
 * activity and its view model. A subclass supplies the views through the constructor and
 * implements the setters, while the getters only read the fields. The static bind and inflate
 * methods all reach ViewDataBinding with the activity_signature layout id, using the default
 * component unless one is passed.
 */
package com.valdetia.biker.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.SignatureActivity;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.viewmodel.activity.SignatureActivityVM;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, like every view field here, and never reassigned.
   */
  @NonNull
  public final MaterialButton btnGuide;

  @NonNull
  public final AppCompatEditText etPackageHandlerMobile;

  @NonNull
  public final AppCompatEditText etPackageHandlerName;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * The boolean flags default to false and the object fields to null until the subclass setters
   * assign them.
   */
  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected Note mNote;

  @Bindable
  protected Terminal mTerminal;

  @Bindable
  protected SignatureActivity mView;

  @Bindable
  protected SignatureActivityVM mVm;

  /**
   * Views are matched by position. The two AppCompatEditText arguments share a type, so swapping
   * them still compiles but binds the name and mobile fields to the wrong views.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGuide, AppCompatEditText etPackageHandlerMobile,
      AppCompatEditText etPackageHandlerName, AppCompatImageView ivClean,
      SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuide = btnGuide;
    this.etPackageHandlerMobile = etPackageHandlerMobile;
    this.etPackageHandlerName = etPackageHandlerName;
    this.ivClean = ivClean;
    this.signaturePad = signaturePad;
  }

  /**
   * Abstract, so the subclass controls how each stored value is applied to the layout.
   */
  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsValid(boolean isValid);

  public boolean getIsValid() {
    return mIsValid;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setNote(@Nullable Note note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  public abstract void setView(@Nullable SignatureActivity view);

  @Nullable
  public SignatureActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SignatureActivityVM vm);

  @Nullable
  public SignatureActivityVM getVm() {
    return mVm;
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding binds for activity_signature to this type.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns a detached root.
    return (ActivitySignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if non-null,
    // only supplies the layout parameters.
    return (ActivitySignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }
}
