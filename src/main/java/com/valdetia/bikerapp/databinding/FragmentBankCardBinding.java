/*
 * Defines the typed binding for the fragment_bank_card layout: it holds a final reference to each
 * of eleven views and three bindable values (edit mode, a valid-data flag and the owning
 * BankCardFragment). The abstract setters are implemented by FragmentBankCardBindingImpl, which
 * stores each value and schedules a rebind, while the getters here only return the stored fields.
 * The static inflate and bind methods create a binding for that layout or attach one to an already
 * inflated view, with the shorter forms filling in DataBindingUtil's default component.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.bankInfo.BankCardFragment;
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
   * Read by the implementing class to enable or disable the submit button; a boolean field, so
   * false until a setter stores a value.
   */
  @Bindable
  protected boolean mHasValidData;

  /**
   * Chooses which of the edit and submit button layouts is visible each time bindings run.
   */
  @Bindable
  protected boolean mIsEditMode;

  /**
   * Target of both button clicks; while it is null the implementing class ignores those clicks.
   */
  @Bindable
  protected BankCardFragment mView;

  /**
   * The view arguments arrive in this fixed order from the subclass, which casts them out of its
   * bindings array, so swapping two parameters would wire the wrong widget to a field.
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

  public boolean getHasValidData() {
    return mHasValidData;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setView(@Nullable BankCardFragment view);

  @Nullable
  public BankCardFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so this behaves like the deprecated overload
    // called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself; with no parent, LayoutInflater has no parent from which to build the root's layout
    // parameters.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_bank_card, null, false, component);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the parent-less form, except that the root's layout parameters are taken from root
    // and the view is attached to it when attachToRoot is true.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_bank_card, root, attachToRoot, component);
  }

  public static FragmentBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing hierarchy instead of inflating a new one; the cast is needed because
    // the library's bind returns a plain ViewDataBinding.
    return (FragmentBankCardBinding)bind(component, view, com.valdetia.bikerapp.R.layout.fragment_bank_card);
  }
}
