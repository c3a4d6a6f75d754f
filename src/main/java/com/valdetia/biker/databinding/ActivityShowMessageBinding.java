/*
 * Declares the typed binding for the activity_show_message layout. Its only data is a
 * ShowMessageActivityVM variable, and it exposes no view references. A subclass implements setVm,
 * and getVm returns the stored field, which is null until set. The static bind and inflate methods
 * resolve the layout through ViewDataBinding, using the default component unless one is passed.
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
import com.valdetia.biker.viewmodel.activity.ShowMessageActivityVM;

public abstract class ActivityShowMessageBinding extends ViewDataBinding {
  @Bindable
  protected ShowMessageActivityVM mVm;

  /**
   * Takes no view arguments because no view in this layout is exposed as a field.
   */
  protected ActivityShowMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ShowMessageActivityVM vm);

  @Nullable
  public ShowMessageActivityVM getVm() {
    return mVm;
  }

  public static ActivityShowMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the view and activity_show_message.
    return (ActivityShowMessageBinding)bind(component, view, R.layout.activity_show_message);
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached.
    return (ActivityShowMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShowMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_message, root, attachToRoot, component);
  }
}
