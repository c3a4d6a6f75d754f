/*
 * Declares typed handles for the bank card screen's eleven views, including the four inputs
 * editCard1 to editCard4. It also declares three bindable values: hasValidData, isEditMode and the
 * BankCardFragment. Subclasses implement the three setters, and the getters return the stored
 * values, which are false, false and null until set. Every static inflate and bind overload ends
 * in a call for R.layout.fragment_bank_card. The shorter overloads fill in the default binding
 * component when none is given.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.presentation.bankInfo.BankCardFragment;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentBankCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bankCardDescText;

  @NonNull
  public final AppCompatTextView bankCardDescText2;

  @NonNull
  public final MaterialButton cardEditButton;

  @NonNull
  public final LinearLayout cardEditButtonLayout;

  @NonNull
  public final SnappButton cardSubmitButton;

  @NonNull
  public final LinearLayout cardSubmitButtonLayout;

  @NonNull
  public final AppCompatEditText editCard1;

  @NonNull
  public final AppCompatEditText editCard2;

  @NonNull
  public final AppCompatEditText editCard3;

  @NonNull
  public final AppCompatEditText editCard4;

  @NonNull
  public final LinearLayout linearCardInput;

  /**
   * Java's default of false applies until setHasValidData runs.
   */
  @Bindable
  protected boolean mHasValidData;

  /**
   * Java's default of false applies until setIsEditMode runs.
   */
  @Bindable
  protected boolean mIsEditMode;

  @Bindable
  protected BankCardFragment mView;

  /**
   * Receives the eleven views already looked up, in the same order the fields are declared, and
   * stores each one unchanged.
   */
  protected FragmentBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bankCardDescText, AppCompatTextView bankCardDescText2,
      MaterialButton cardEditButton, LinearLayout cardEditButtonLayout,
      SnappButton cardSubmitButton, LinearLayout cardSubmitButtonLayout,
      AppCompatEditText editCard1, AppCompatEditText editCard2, AppCompatEditText editCard3,
      AppCompatEditText editCard4, LinearLayout linearCardInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardDescText = bankCardDescText;
    this.bankCardDescText2 = bankCardDescText2;
    this.cardEditButton = cardEditButton;
    this.cardEditButtonLayout = cardEditButtonLayout;
    this.cardSubmitButton = cardSubmitButton;
    this.cardSubmitButtonLayout = cardSubmitButtonLayout;
    this.editCard1 = editCard1;
    this.editCard2 = editCard2;
    this.editCard3 = editCard3;
    this.editCard4 = editCard4;
    this.linearCardInput = linearCardInput;
  }

  public abstract void setHasValidData(boolean hasValidData);

  public abstract void setIsEditMode(boolean isEditMode);

  public abstract void setView(@Nullable BankCardFragment view);

  /**
   * These getters are plain field reads and never request a rebind.
   */
  public boolean getHasValidData() {
    return mHasValidData;
  }

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  @Nullable
  public BankCardFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, and the type argument gives the result its binding type.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, parent, attachToParent, component);
  }

  public static FragmentBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the view under fragment_bank_card.
    return (FragmentBankCardBinding)bind(component, view, R.layout.fragment_bank_card);
  }
}
