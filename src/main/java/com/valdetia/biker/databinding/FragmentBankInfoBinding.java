/*
 * Declares the typed view holder for fragment_bank_info. It holds an app bar, a toolbar, a tab
 * layout and the tab layout's container as final fields, plus one bindable boolean. The setter is
 * abstract, so a concrete subclass decides how the flag reaches the views and when to rebind; the
 * getter returns the stored value. All inflate and bind overloads target the fragment_bank_info
 * layout and use DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.biker.R;

public abstract class FragmentBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Defaults to false until setIsBankCardEnabled is called; getIsBankCardEnabled returns it as
   * stored.
   */
  @Bindable
  protected boolean mIsBankCardEnabled;

  /**
   * Stores views that the subclass located. Apart from these references and the flag, the binding
   * keeps no view state of its own.
   */
  protected FragmentBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, LinearLayout tabLayoutContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
  }

  public abstract void setIsBankCardEnabled(boolean isBankCardEnabled);

  public boolean getIsBankCardEnabled() {
    return mIsBankCardEnabled;
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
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
    // Inflates without a parent and without attaching, for callers that add the root to a
    // container themselves.
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, null, false, component);
  }

  public static FragmentBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout, so the view must come from
    // fragment_bank_info.
    return (FragmentBankInfoBinding)bind(component, view, R.layout.fragment_bank_info);
  }
}
