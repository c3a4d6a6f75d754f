/*
 * Declares the abstract binding for the popup_request_permissions layout. It holds one bindable
 * value, the view model in mVm, and offers static inflate and bind factories that all resolve that
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take an explicit component. A subclass supplies setVm,
 * which stores the model and schedules a rebind. getVm returns the last stored value, which may be
 * null.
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
import com.valdetia.biker.popup.RequestPermissionsPopup;

public abstract class PopupRequestPermissionsBinding extends ViewDataBinding {
  @Bindable
  protected RequestPermissionsPopup.ViewModel mVm;

  protected PopupRequestPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RequestPermissionsPopup.ViewModel vm);

  @Nullable
  public RequestPermissionsPopup.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is passed through unchanged, so with
    // false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<PopupRequestPermissionsBinding>inflateInternal(inflater, R.layout.popup_request_permissions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRequestPermissionsBinding>inflateInternal(inflater, R.layout.popup_request_permissions, root, attachToRoot, component);
  }

  public static PopupRequestPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRequestPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating a new one; the result is
    // cast to this type.
    return (PopupRequestPermissionsBinding)bind(component, view, R.layout.popup_request_permissions);
  }
}
