/*
 * Declares the two text views of a tab and the nullable title and count strings it shows, with the
 * setters left abstract for a subclass that must also update the views. The static inflate and
 * bind methods all resolve to R.layout.view_reserve_tab. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class ViewReserveTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabCountText;

  @NonNull
  public final AppCompatTextView tabTitleText;

  /**
   * Holds the last value given to setTitle. Reading it through the getter has no effect on the
   * views.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCount;

  /**
   * The subclass passes both views already cast from its slot array, along with its local field
   * count.
   */
  protected ViewReserveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabCountText, AppCompatTextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCountText = tabCountText;
    this.tabTitleText = tabTitleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so every inflate path reaches inflateInternal with the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReserveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view stays detached.
    return ViewDataBinding.<ViewReserveTabBinding>inflateInternal(inflater, R.layout.view_reserve_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReserveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReserveTabBinding>inflateInternal(inflater, R.layout.view_reserve_tab, null, false, component);
  }

  @Deprecated
  public static ViewReserveTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The cast expects that view's binding to be of this type.
    return (ViewReserveTabBinding)bind(component, view, R.layout.view_reserve_tab);
  }
}
