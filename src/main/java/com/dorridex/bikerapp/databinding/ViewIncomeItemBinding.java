/*
 * Declares the typed handle for a single income row layout. It holds three bindable values, an
 * income result, a loading flag and a view object, in protected fields that subclasses set through
 * the abstract setters. It exposes no view fields. The static bind and inflate overloads all
 * resolve against R.layout.view_income_item and use DataBindingUtil's default component when none
 * is passed.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.IncomeItemView;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.bikerapp.R;

public abstract class ViewIncomeItemBinding extends ViewDataBinding {
  @Bindable
  protected IncomeResult mIncome;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected IncomeItemView mVm;

  /**
   * No views are passed up; the subclass keeps its own private references to them.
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

  /**
   * view must be the root of a view_income_item layout.
   */
  public static ViewIncomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIncomeItemBinding)bind(component, view, R.layout.view_income_item);
  }

  @Deprecated
  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are where the other factories end; component may be null.
    return ViewDataBinding.<ViewIncomeItemBinding>inflateInternal(inflater, R.layout.view_income_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIncomeItemBinding>inflateInternal(inflater, R.layout.view_income_item, null, false, component);
  }
}
