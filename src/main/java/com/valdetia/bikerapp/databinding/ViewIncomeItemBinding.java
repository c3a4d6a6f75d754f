/*
 * Declares the binding for the income item layout, holding an IncomeResult, a loading flag and an
 * IncomeItemView as bindable values for a subclass to apply. It exposes no view fields. Instances
 * come from the static inflate or bind methods, which all resolve the layout resource
 * view_income_item, and values go in through the abstract setters. The getters return the last
 * stored value.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.IncomeItemView;
import com.valdetia.bikerapp.data.model.response.IncomeResult;

public abstract class ViewIncomeItemBinding extends ViewDataBinding {
  @Bindable
  protected IncomeResult mIncome;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected IncomeItemView mVm;

  /**
   * Takes only the base arguments, because the subclass keeps the layout's views private.
   */
  protected ViewIncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIncome(@Nullable IncomeResult income);

  @Nullable
  public IncomeResult getIncome() {
    return mIncome;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable IncomeItemView vm);

  @Nullable
  public IncomeItemView getVm() {
    return mVm;
  }

  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component; parent and attachToParent follow
    // LayoutInflater's usual rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewIncomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewIncomeItemBinding>inflateInternal(inflater, R.layout.view_income_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIncomeItemBinding>inflateInternal(inflater, R.layout.view_income_item, null, false, component);
  }

  @Deprecated
  public static ViewIncomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from view_income_item.
    return (ViewIncomeItemBinding)bind(component, view, R.layout.view_income_item);
  }
}
