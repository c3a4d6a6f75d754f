/*
 * Holds the bindable state for the view_bank layout, a BankModel and a BankView.ViewModel.
 * Provides the static factories that create the binding, either by inflating the layout or by
 * wrapping a view inflated elsewhere. The setters are abstract, so storing the values and updating
 * the views is left to the concrete subclass.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.view.adapterCell.BankView;

public abstract class ViewBankBinding extends ViewDataBinding {
  @Bindable
  protected BankModel mBank;

  @Bindable
  protected BankView.ViewModel mVm;

  protected ViewBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BankModel getBank() {
    return mBank;
  }

  public abstract void setBank(@Nullable BankModel bank);

  @Nullable
  public BankView.ViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BankView.ViewModel vm);

  /**
   * Uses the app-wide default binding component; with attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ViewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBankBinding>inflateInternal(inflater, R.layout.view_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ViewBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBankBinding>inflateInternal(inflater, R.layout.view_bank, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_bank instead of inflating a new one.
   */
  public static ViewBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBankBinding)bind(component, view, R.layout.view_bank);
  }
}
