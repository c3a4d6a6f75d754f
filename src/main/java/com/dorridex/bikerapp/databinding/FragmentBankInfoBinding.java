/*
 * Declares the typed view holder for R.layout.fragment_bank_info. It exposes the app bar and
 * toolbar, keeps two bindable flags, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. The flag setters are abstract.
 * FragmentBankInfoBindingImpl fills them in: it records the value in the protected fields and
 * schedules a rebind. The getters here only read those fields back.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.bikerapp.R;

public abstract class FragmentBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected boolean mIsBankCardEnabled;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setIsBankCardEnabled(boolean isBankCardEnabled);

  public boolean getIsBankCardEnabled() {
    return this.mIsBankCardEnabled;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload that takes
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, null, false, component);
  }

  public static FragmentBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, and the cast holds only if the view was inflated from
    // fragment_bank_info.
    return (FragmentBankInfoBinding)bind(component, view, R.layout.fragment_bank_info);
  }
}
