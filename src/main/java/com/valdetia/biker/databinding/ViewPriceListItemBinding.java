/*
 * Declares the typed handle for the view_price_list_item layout: one price text view, plus three
 * bindable variables for a credit option, a click flag and a view model, whose setters a subclass
 * supplies. The inflate and bind overloads all reach the library with
 * R.layout.view_price_list_item, using DataBindingUtil's default component when none is passed.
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
import com.valdetia.biker.model.IncreaseCreditOption;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.PriceListItemView;

public abstract class ViewPriceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Returned by getOption exactly as stored, so it may be null.
   */
  @Bindable
  protected IncreaseCreditOption mOption;

  /**
   * A primitive, so it can never be null; its Java default is false.
   */
  @Bindable
  protected boolean mPriceClick;

  /**
   * Returned by getVm as stored, so it may be null.
   */
  @Bindable
  protected PriceListItemView.ViewModel mVm;

  /**
   * Only the price text view becomes a field, and _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ViewPriceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public abstract void setOption(@Nullable IncreaseCreditOption option);

  @Nullable
  public IncreaseCreditOption getOption() {
    return mOption;
  }

  public abstract void setPriceClick(boolean PriceClick);

  public boolean getPriceClick() {
    return mPriceClick;
  }

  @NonNull
  public static ViewPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding the library creates
    // for this layout.
    return ViewDataBinding.<ViewPriceListItemBinding>inflateInternal(inflater, R.layout.view_price_list_item, null, false, component);
  }

  @NonNull
  public static ViewPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceListItemBinding>inflateInternal(inflater, R.layout.view_price_list_item, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from view_price_list_item and casts the library's result to this type.
   */
  public static ViewPriceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPriceListItemBinding)bind(component, view, R.layout.view_price_list_item);
  }

  public abstract void setVm(@Nullable PriceListItemView.ViewModel Vm);

  @Nullable
  public PriceListItemView.ViewModel getVm() {
    return mVm;
  }
}
