/*
 * Abstract binding for the view_bank_info_tab layout, exposing its single title text view and two
 * bindable String variables, badge and title. Subclasses implement the setters and decide whether
 * a change schedules a rebind; the getters just return the stored fields, null until set. Static
 * bind and inflate overloads resolve the layout id and, when none is given, the default component,
 * then cast the result to this type.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public abstract class ViewBankInfoTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabTitleText;

  /**
   * Protected so the subclass setter can assign it directly; getBadge returns it unchanged.
   */
  @Bindable
  protected String mBadge;

  /**
   * Read by the subclass when it writes text into tabTitleText.
   */
  @Bindable
  protected String mTitle;

  /**
   * tabTitleText is passed already located by the subclass; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ViewBankInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitleText = tabTitleText;
  }

  /**
   * Accepts null; what a new value does to the view is left to the implementing subclass.
   */
  public abstract void setBadge(@Nullable String badge);

  @Nullable
  public String getBadge() {
    return mBadge;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static ViewBankInfoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankInfoTabBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewBankInfoTabBinding)bind(_bindingComponent, view, R.layout.view_bank_info_tab);
  }

  @Deprecated
  @NonNull
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ViewBankInfoTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_info_tab, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBankInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root to
    // a container.
    return (ViewBankInfoTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bank_info_tab, null, false, _bindingComponent);
  }
}
