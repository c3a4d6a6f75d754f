/*
 * Gives typed entry points for binding the activity_auth layout. The static bind and inflate
 * overloads either attach to an existing view tree or inflate a new one, and all of them reach
 * ViewDataBinding with R.layout.activity_auth. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  /**
   * Holds no view fields or variables, so the root view and the local field count go straight to
   * ViewDataBinding.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a ViewDataBinding, so the result is cast, and the view must be the
    // root of an activity_auth layout.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthBinding)inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's parent layout params are not
    // applied and the caller must add the returned root view.
    return (ActivityAuthBinding)inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }
}
