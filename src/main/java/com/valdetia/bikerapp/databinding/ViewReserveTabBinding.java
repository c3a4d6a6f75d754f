/*
 * Declares a tab view binding with a count text view, a title text view and two bindable strings,
 * count and title; the setters are left to a subclass that writes those strings into the views.
 * Static inflate and bind factories load or attach the view_reserve_tab layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call the ViewDataBinding helpers.
 */
package com.valdetia.bikerapp.databinding;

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

public abstract class ViewReserveTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabCountText;

  @NonNull
  public final AppCompatTextView tabTitleText;

  /**
   * These hold the latest values handed to the setters. The getters return them unchanged, and
   * only a subclass setter writes them.
   */
  @Bindable
  protected String mCount;

  @Bindable
  protected String mTitle;

  /**
   * Takes the local field count for the superclass and the two text views, which the subclass
   * supplies from the mapped layout.
   */
  protected ViewReserveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabCountText, AppCompatTextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCountText = tabCountText;
    this.tabTitleText = tabTitleText;
  }

  /**
   * An implementation must store the value and schedule a rebind so that the count view follows
   * it.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only takes part in
   * inflation.
   */
  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReserveTabBinding>inflateInternal(inflater, R.layout.view_reserve_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReserveTabBinding>inflateInternal(inflater, R.layout.view_reserve_tab, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from view_reserve_tab, using the default
   * component.
   */
  public static ViewReserveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReserveTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReserveTabBinding)bind(component, view, R.layout.view_reserve_tab);
  }
}
