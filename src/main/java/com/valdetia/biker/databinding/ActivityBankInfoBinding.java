/*
 * Abstract binding for the activity_bank_info layout that exposes two CustomEditText fields, the
 * toolbar and a CustomTextView. It also declares five bindable variables: an AccountData, three
 * booleans and the view model. Each variable has an abstract setter and a getter that returns the
 * backing field, so a subclass must implement all five setters. Static inflate and bind overloads
 * forward to deprecated variants that supply R.layout.activity_bank_info and, in the short forms,
 * DataBindingUtil.getDefaultComponent().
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
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.BankInfoActivityVM;

public abstract class ActivityBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editName;

  @NonNull
  public final CustomEditText editShebaNumber;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomTextView tvBankName;

  /**
   * The setter accepts null, and getBankAccountInfo returns null until a value is set.
   */
  @Bindable
  protected AccountData mBankAccountInfo;

  /**
   * This and the other boolean variables are false until their setters run.
   */
  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mTextColor;

  @Bindable
  protected BankInfoActivityVM mVm;

  /**
   * Arguments are positional, and editName and editShebaNumber share a type, so swapping them
   * would compile but bind the wrong fields.
   */
  protected ActivityBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editName, CustomEditText editShebaNumber, Toolbar mainToolbar,
      CustomTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editShebaNumber = editShebaNumber;
    this.mainToolbar = mainToolbar;
    this.tvBankName = tvBankName;
  }

  public abstract void setBankAccountInfo(
      @Nullable AccountData bankAccountInfo);

  @Nullable
  public AccountData getBankAccountInfo() {
    return mBankAccountInfo;
  }

  public abstract void setIsValid(boolean isValid);

  public boolean getIsValid() {
    return mIsValid;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setTextColor(boolean textColor);

  public boolean getTextColor() {
    return mTextColor;
  }

  /**
   * Accepts null, as the annotation marks, and getVm may likewise return null.
   */
  public abstract void setVm(@Nullable BankInfoActivityVM vm);

  @Nullable
  public BankInfoActivityVM getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component. When attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, null, false, component);
  }

  @Deprecated
  public static ActivityBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankInfoBinding)bind(component, view, R.layout.activity_bank_info);
  }
}
