/*
 * Declares the binding for the fragment_iban layout: sixteen views held as final fields, plus five
 * bindable variables (an AccountData, two boolean switches, an IbanFragment and an
 * IbanFragmentVM). The setters for those variables are abstract, so a concrete subclass decides
 * how each value is stored and which views refresh, while the getters here only return the last
 * stored field. The inflate and bind overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass
 * R.layout.fragment_iban to ViewDataBinding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.IbanFragment;
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.viewmodel.fragment.IbanFragmentVM;

public abstract class FragmentIbanBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ibanBankAccountNameEditText;

  @NonNull
  public final TextInputEditText ibanBankAccountNameText;

  @NonNull
  public final TextInputEditText ibanBankEditText;

  @NonNull
  public final TextInputEditText ibanBankText;

  @NonNull
  public final MaterialButton ibanEditButton;

  @NonNull
  public final LinearLayout ibanEditButtonLayout;

  @NonNull
  public final AppCompatTextView ibanHintSmsActivationTextView;

  @NonNull
  public final LinearLayout ibanLastUpdateContainer;

  @NonNull
  public final AppCompatTextView ibanLastUpdateTextView;

  @NonNull
  public final TextInputEditText ibanShebaNumberEditText;

  @NonNull
  public final TextInputEditText ibanShebaNumberText;

  @NonNull
  public final SnappButton ibanSubmitButton;

  @NonNull
  public final LinearLayout ibanSubmitButtonLayout;

  @NonNull
  public final LinearLayout ibanViewContainerDetail;

  @NonNull
  public final LinearLayout ibanViewContainerEditDetail;

  @NonNull
  public final NestedScrollView ibanViewNestedScrollView;

  /**
   * Like the other four bindable fields, this starts at its Java default (null here, false for the
   * booleans) until a setter assigns it.
   */
  @Bindable
  protected AccountData mBankAccountInfo;

  @Bindable
  protected boolean mEnableSubmit;

  @Bindable
  protected boolean mIsEditMode;

  @Bindable
  protected IbanFragment mView;

  @Bindable
  protected IbanFragmentVM mVm;

  /**
   * Stores each view exactly as passed, one parameter per field in declaration order; the bindable
   * variables are not touched here and keep their defaults.
   */
  protected FragmentIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ibanBankAccountNameEditText, TextInputEditText ibanBankAccountNameText,
      TextInputEditText ibanBankEditText, TextInputEditText ibanBankText,
      MaterialButton ibanEditButton, LinearLayout ibanEditButtonLayout,
      AppCompatTextView ibanHintSmsActivationTextView, LinearLayout ibanLastUpdateContainer,
      AppCompatTextView ibanLastUpdateTextView, TextInputEditText ibanShebaNumberEditText,
      TextInputEditText ibanShebaNumberText, SnappButton ibanSubmitButton,
      LinearLayout ibanSubmitButtonLayout, LinearLayout ibanViewContainerDetail,
      LinearLayout ibanViewContainerEditDetail, NestedScrollView ibanViewNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibanBankAccountNameEditText = ibanBankAccountNameEditText;
    this.ibanBankAccountNameText = ibanBankAccountNameText;
    this.ibanBankEditText = ibanBankEditText;
    this.ibanBankText = ibanBankText;
    this.ibanEditButton = ibanEditButton;
    this.ibanEditButtonLayout = ibanEditButtonLayout;
    this.ibanHintSmsActivationTextView = ibanHintSmsActivationTextView;
    this.ibanLastUpdateContainer = ibanLastUpdateContainer;
    this.ibanLastUpdateTextView = ibanLastUpdateTextView;
    this.ibanShebaNumberEditText = ibanShebaNumberEditText;
    this.ibanShebaNumberText = ibanShebaNumberText;
    this.ibanSubmitButton = ibanSubmitButton;
    this.ibanSubmitButtonLayout = ibanSubmitButtonLayout;
    this.ibanViewContainerDetail = ibanViewContainerDetail;
    this.ibanViewContainerEditDetail = ibanViewContainerEditDetail;
    this.ibanViewNestedScrollView = ibanViewNestedScrollView;
  }

  /**
   * Abstract, so storing into mBankAccountInfo and any rebind are left to the subclass;
   * getBankAccountInfo returns null until that field is assigned.
   */
  public abstract void setBankAccountInfo(@Nullable AccountData bankAccountInfo);

  /**
   * Takes a primitive boolean, so the switch can never be null; getEnableSubmit reports false
   * until the field is assigned.
   */
  public abstract void setEnableSubmit(boolean enableSubmit);

  public abstract void setIsEditMode(boolean isEditMode);

  public abstract void setView(@Nullable IbanFragment view);

  public abstract void setVm(@Nullable IbanFragmentVM vm);

  @Nullable
  public AccountData getBankAccountInfo() {
    return mBankAccountInfo;
  }

  public boolean getEnableSubmit() {
    return mEnableSubmit;
  }

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * Returns the IbanFragment held in mView, not the root view of the binding; getRoot gives the
   * root.
   */
  @Nullable
  public IbanFragment getView() {
    return mView;
  }

  @Nullable
  public IbanFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIbanBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_iban for the cast in the deprecated bind to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_iban layout id; the component may be null,
    // and then the binding receives none.
    return ViewDataBinding.<FragmentIbanBinding>inflateInternal(inflater, R.layout.fragment_iban, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIbanBinding>inflateInternal(inflater, R.layout.fragment_iban, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIbanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_iban id and casts the result to this
    // type.
    return (FragmentIbanBinding)bind(component, view, R.layout.fragment_iban);
  }
}
