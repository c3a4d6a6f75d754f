/*
 * Declares the typed view holder for fragment_bank_card. It holds eleven views as final fields
 * plus three bindable variables: two booleans for edit mode and data validity, and a view model.
 * The three setters are abstract so the subclass can mark its dirty bits and schedule a rebind,
 * while the getters here just return the stored values. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the fragment_bank_card layout, and the forms without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.biker.databinding;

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

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.BankCardFragmentVM;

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

  /**
   * The four card-number fields are stored in order 1 to 4; the subclass fills them from mapping
   * slots 11 down to 8.
   */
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
   * Both flags default to false until set, which the subclass renders as edit mode off and the
   * submit button disabled.
   */
  @Bindable
  protected boolean mHasValidData;

  @Bindable
  protected boolean mIsEditMode;

  @Bindable
  protected BankCardFragmentVM mVm;

  /**
   * Stores views that the subclass has already cast from its mapping array. The parameter order
   * must match the subclass's super call.
   */
  protected FragmentBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bankCardDescText, AppCompatTextView bankCardDescText2,
      MaterialButton cardEditButton, LinearLayout cardEditButtonLayout, SnappButton cardSubmitButton,
      LinearLayout cardSubmitButtonLayout, AppCompatEditText editCard1, AppCompatEditText editCard2,
      AppCompatEditText editCard3, AppCompatEditText editCard4, LinearLayout linearCardInput) {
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

  /**
   * The subclass implements this by setting dirty bit 0x2 and requesting a rebind. Writing
   * mHasValidData directly would skip that and leave the views stale.
   */
  public abstract void setHasValidData(boolean hasValidData);

  public boolean getHasValidData() {
    return mHasValidData;
  }

  /**
   * The subclass sets bit 0x1; this value decides which of the two button layouts is visible.
   */
  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setVm(@Nullable BankCardFragmentVM vm);

  @Nullable
  public BankCardFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_bank_card; the overload below casts the binding it looks
   * up to this type.
   */
  public static FragmentBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBankCardBinding)bind(component, view, R.layout.fragment_bank_card);
  }
}
