/*
 * Abstract binding for view_bank_item, exposing the bank name text view, the icon image view and
 * one bindable BankModel variable. setBank is left to the subclass, which turns the model into
 * view content; getBank returns whatever was last stored, possibly null. The static bind and
 * inflate overloads all resolve R.layout.view_bank_item, use the default binding component when
 * none is given, and cast the result to this type.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.bikerapp.R;

public abstract class ViewBankItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bankName;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Protected so the subclass setter can assign it and its binding pass can read it.
   */
  @Bindable
  protected BankModel mBank;

  /**
   * Views come already located, in the same order as the fields above; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ViewBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bankName, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
    this.icon = icon;
  }

  public abstract void setBank(@Nullable BankModel bank);

  @Nullable
  public BankModel getBank() {
    return mBank;
  }

  /**
   * Takes a view already inflated from view_bank_item, resolves the default component and
   * delegates to the two-argument bind.
   */
  public static ViewBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ViewBankItemBinding)bind(_bindingComponent, view, R.layout.view_bank_item);
  }

  @Deprecated
  @NonNull
  public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout params and the caller attaches the view.
    return (ViewBankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return (ViewBankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_item, null, false, _bindingComponent);
  }
}
