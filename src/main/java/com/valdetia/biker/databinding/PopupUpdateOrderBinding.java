/*
 * Abstract binding for the update-order popup layout. It holds two bindable values, a
 * ServerNotification and an UpdateOrderPopup.ViewModel, and offers static methods that inflate
 * R.layout.popup_update_order or attach to a view already built from it. The setters are abstract,
 * so the concrete subclass records each change and schedules view updates; the getters return the
 * stored fields, which are null until set.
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
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.popup.UpdateOrderPopup;

public abstract class PopupUpdateOrderBinding extends ViewDataBinding {
  /**
   * These fields are written by the subclass setters and read back through the getters.
   */
  @Bindable
  protected ServerNotification mNotification;

  @Bindable
  protected UpdateOrderPopup.ViewModel mVm;

  protected PopupUpdateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotification(@Nullable ServerNotification notification);

  @Nullable
  public ServerNotification getNotification() {
    return mNotification;
  }

  public abstract void setVm(@Nullable UpdateOrderPopup.ViewModel vm);

  @Nullable
  public UpdateOrderPopup.ViewModel getVm() {
    return mVm;
  }

  /**
   * Every inflate overload ends in inflateInternal with the same layout id. The short forms pass
   * DataBindingUtil's default component, and the one-argument form creates the view with no parent
   * and unattached.
   */
  @NonNull
  public static PopupUpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupUpdateOrderBinding>inflateInternal(inflater, R.layout.popup_update_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUpdateOrderBinding>inflateInternal(inflater, R.layout.popup_update_order, null, false, component);
  }

  /**
   * bind wraps a view already inflated from popup_update_order, and the result is cast to this
   * binding type.
   */
  public static PopupUpdateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUpdateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupUpdateOrderBinding)bind(component, view, R.layout.popup_update_order);
  }
}
