/*
 * Defines the typed binding for the fragment_bank_iban layout, holding a final reference to each
 * of fifteen views and four bindable values: the bank account data, a submit-enabled flag, an
 * edit-mode flag and the owning BankIbanFragment. The setters are abstract and left to an
 * implementing class, while the getters only return the protected fields those setters fill. The
 * static inflate and bind methods build a binding for this layout either by inflating it or by
 * attaching to an existing hierarchy, with the shorter forms passing DataBindingUtil's default
 * component.
 */
package com.valdetia.bikerapp.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.BankInfoData;
import com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentBankIbanBinding extends ViewDataBinding {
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
   * Nullable: getBankAccountInfo returns null until a setter has stored a value.
   */
  @Bindable
  protected BankInfoData mBankAccountInfo;

  /**
   * A boolean, so false until setEnableSubmit stores a value.
   */
  @Bindable
  protected boolean mEnableSubmit;

  @Bindable
  protected boolean mIsEditMode;

  /**
   * Nullable like the card screen's fragment field; getView returns whatever the setter last
   * stored.
   */
  @Bindable
  protected BankIbanFragment mView;

  /**
   * The view arguments must arrive in this exact order, since each one is assigned to the field of
   * the same position below; a subclass that passes them in another order binds the wrong widget.
   */
  protected FragmentBankIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ibanBankAccountNameEditText, TextInputEditText ibanBankAccountNameText,
      TextInputEditText ibanBankEditText, TextInputEditText ibanBankText,
      MaterialButton ibanEditButton, LinearLayout ibanEditButtonLayout,
      LinearLayout ibanLastUpdateContainer, AppCompatTextView ibanLastUpdateTextView,
      TextInputEditText ibanShebaNumberEditText, TextInputEditText ibanShebaNumberText,
      SnappButton ibanSubmitButton, LinearLayout ibanSubmitButtonLayout,
      LinearLayout ibanViewContainerDetail, LinearLayout ibanViewContainerEditDetail,
      NestedScrollView ibanViewNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibanBankAccountNameEditText = ibanBankAccountNameEditText;
    this.ibanBankAccountNameText = ibanBankAccountNameText;
    this.ibanBankEditText = ibanBankEditText;
    this.ibanBankText = ibanBankText;
    this.ibanEditButton = ibanEditButton;
    this.ibanEditButtonLayout = ibanEditButtonLayout;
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
   * Implementations are expected to store the value in mBankAccountInfo so that the getter below
   * returns it.
   */
  public abstract void setBankAccountInfo(@Nullable BankInfoData bankAccountInfo);

  @Nullable
  public BankInfoData getBankAccountInfo() {
    return mBankAccountInfo;
  }

  public abstract void setEnableSubmit(boolean enableSubmit);

  public boolean getEnableSubmit() {
    return mEnableSubmit;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setView(@Nullable BankIbanFragment view);

  @Nullable
  public BankIbanFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy itself.
    return ViewDataBinding.<FragmentBankIbanBinding>inflateInternal(inflater, R.layout.fragment_bank_iban, null, false, component);
  }

  @NonNull
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller supply a parent and choose whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, LayoutInflater uses it to build the root view's layout parameters
    // even if attachToRoot is false.
    return ViewDataBinding.<FragmentBankIbanBinding>inflateInternal(inflater, R.layout.fragment_bank_iban, root, attachToRoot, component);
  }

  public static FragmentBankIbanBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_bank_iban; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankIbanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding.
    return (FragmentBankIbanBinding)bind(component, view, R.layout.fragment_bank_iban);
  }
}
