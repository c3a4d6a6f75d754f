/*
 * Declares the typed handle for the bank IBAN layout. It holds public final references to eleven
 * of its views, set once by the constructor, and eight bindable variables that a concrete subclass
 * stores and applies through the abstract setters, while the getters just return the stored
 * fields. The static inflate and bind methods produce instances: the short forms fetch the default
 * binding component from DataBindingUtil and delegate to the deprecated forms, which name the
 * fragment_bank_iban layout.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.BankInfoData;
import com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod;
import com.dorridex.bikerapp.presentation.bankInfo.BankIbanFragment;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentBankIbanBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView alertDialog;

  @NonNull
  public final RecyclerView bankListRecyclerView;

  @NonNull
  public final MaterialTextView bankName;

  @NonNull
  public final MaterialTextView bankSupport;

  @NonNull
  public final MaterialTextView bankTitle;

  @NonNull
  public final SnappButton ibanEditButton;

  @NonNull
  public final LinearLayout ibanEditButtonLayout;

  @NonNull
  public final TextInputEditText ibanShebaNumberEditText;

  @NonNull
  public final AppCompatTextView ibanTextView;

  @NonNull
  public final NestedScrollView ibanViewNestedScrollView;

  @NonNull
  public final TextInputLayout tilIban;

  /**
   * Variable state is kept here as protected fields and written by the subclass setters, which
   * also decide whether a change reaches the views.
   */
  @Bindable
  protected BankInfoData mBankAccountInfo;

  @Bindable
  protected String mEligibleBanks;

  @Bindable
  protected CashOutMethod mInstantCashOutMethod;

  @Bindable
  protected boolean mIsEditMode;

  @Bindable
  protected boolean mIsKeyboardShown;

  @Bindable
  protected boolean mEnableSubmit;

  @Bindable
  protected boolean mIsShebaEditTextEnable;

  @Bindable
  protected BankIbanFragment mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive already cast from the subclass's mapped bindings array, in this parameter order.
   */
  protected FragmentBankIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView alertDialog, RecyclerView bankListRecyclerView, MaterialTextView bankName,
      MaterialTextView bankSupport, MaterialTextView bankTitle, SnappButton ibanEditButton,
      LinearLayout ibanEditButtonLayout, TextInputEditText ibanShebaNumberEditText,
      AppCompatTextView ibanTextView, NestedScrollView ibanViewNestedScrollView,
      TextInputLayout tilIban) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialog = alertDialog;
    this.bankListRecyclerView = bankListRecyclerView;
    this.bankName = bankName;
    this.bankSupport = bankSupport;
    this.bankTitle = bankTitle;
    this.ibanEditButton = ibanEditButton;
    this.ibanEditButtonLayout = ibanEditButtonLayout;
    this.ibanShebaNumberEditText = ibanShebaNumberEditText;
    this.ibanTextView = ibanTextView;
    this.ibanViewNestedScrollView = ibanViewNestedScrollView;
    this.tilIban = tilIban;
  }

  /**
   * Setters are abstract so the subclass can mark its dirty bit and schedule a rebind along with
   * storing the value; callers should use them rather than the fields.
   */
  public abstract void setBankAccountInfo(@Nullable BankInfoData bankAccountInfo);

  @Nullable
  public BankInfoData getBankAccountInfo() {
    return mBankAccountInfo;
  }

  public abstract void setEligibleBanks(@Nullable String eligibleBanks);

  @Nullable
  public String getEligibleBanks() {
    return mEligibleBanks;
  }

  public abstract void setInstantCashOutMethod(@Nullable CashOutMethod instantCashOutMethod);

  @Nullable
  public CashOutMethod getInstantCashOutMethod() {
    return mInstantCashOutMethod;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setIsKeyboardShown(boolean isKeyboardShown);

  public boolean getIsKeyboardShown() {
    return mIsKeyboardShown;
  }

  public abstract void setEnableSubmit(boolean enableSubmit);

  public boolean getEnableSubmit() {
    return mEnableSubmit;
  }

  public abstract void setIsShebaEditTextEnable(boolean isShebaEditTextEnable);

  public boolean getIsShebaEditTextEnable() {
    return mIsShebaEditTextEnable;
  }

  public abstract void setView(@Nullable BankIbanFragment view);

  @Nullable
  public BankIbanFragment getView() {
    return mView;
  }

  /**
   * Inflates fragment_bank_iban using root for layout parameters, attaching to it when
   * attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_bank_iban, using the default component.
   */
  @NonNull
  public static FragmentBankIbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding it creates
    // for the new root.
    return ViewDataBinding.<FragmentBankIbanBinding>inflateInternal(inflater, R.layout.fragment_bank_iban, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankIbanBinding>inflateInternal(inflater, R.layout.fragment_bank_iban, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBankIbanBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind call is given this layout id and its result is narrowed to this type.
    return (FragmentBankIbanBinding)bind(component, view, R.layout.fragment_bank_iban);
  }
}
