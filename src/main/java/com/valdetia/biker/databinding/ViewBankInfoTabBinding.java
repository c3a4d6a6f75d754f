/*
 * Declares a tab view with a title text and a badge text, and keeps the two strings as bindable
 * state for the subclass to push into those views. The static inflate and bind methods build the
 * binding from view_bank_info_tab, either by inflating it or by wrapping an existing view. Every
 * route passes a binding component, the default one unless a deprecated overload supplies another.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public abstract class ViewBankInfoTabBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the view directly, but its text and visibility are overwritten
   * whenever the badge is rebound.
   */
  @NonNull
  public final AppCompatTextView tabBadgeText;

  @NonNull
  public final AppCompatTextView tabTitleText;

  /**
   * The subclass hides the badge view when this is null or empty.
   */
  @Bindable
  protected String mBadge;

  @Bindable
  protected String mTitle;

  /**
   * The two text views must arrive in this order; both have the same type, so swapping them would
   * still compile.
   */
  protected ViewBankInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabBadgeText, AppCompatTextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadgeText = tabBadgeText;
    this.tabTitleText = tabTitleText;
  }

  @Nullable
  public String getBadge() {
    return mBadge;
  }

  public abstract void setBadge(@Nullable String badge);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBankInfoTabBinding>inflateInternal(inflater, R.layout.view_bank_info_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBankInfoTabBinding>inflateInternal(inflater, R.layout.view_bank_info_tab, null, false, component);
  }

  public static ViewBankInfoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankInfoTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBankInfoTabBinding)bind(component, view, R.layout.view_bank_info_tab);
  }
}
