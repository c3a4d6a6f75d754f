/*
 * Gives typed access to the order important-info layout, R.layout.view_order_important_info. It
 * exposes the zone flag icon as a final field and holds two bindable inputs, an
 * OrderDetailResponse and a view model. Subclasses implement the setters, and the getters return
 * whatever those setters stored. The static inflate and bind helpers create or wrap that layout
 * and cast the result to this type.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.OrderImportantInfoView;

public abstract class ViewOrderImportantInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZoneFlagIcon;

  /**
   * Null until setOrder runs; getOrder returns the last order the subclass stored.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected OrderImportantInfoView.ViewModel mVm;

  /**
   * The subclass passes the icon from its bindings array; _localFieldCount goes to the base
   * unchanged.
   */
  protected ViewOrderImportantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivZoneFlagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZoneFlagIcon = ivZoneFlagIcon;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  public abstract void setVm(@Nullable OrderImportantInfoView.ViewModel vm);

  @Nullable
  public OrderImportantInfoView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewOrderImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderImportantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ViewOrderImportantInfoBinding)inflateInternal(inflater, R.layout.view_order_important_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOrderImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOrderImportantInfoBinding)inflateInternal(inflater, R.layout.view_order_important_info, root, attachToRoot, component);
  }

  public static ViewOrderImportantInfoBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view tree built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderImportantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated instead of inflating new ones; the component may be
    // null.
    return (ViewOrderImportantInfoBinding)bind(component, view, R.layout.view_order_important_info);
  }
}
