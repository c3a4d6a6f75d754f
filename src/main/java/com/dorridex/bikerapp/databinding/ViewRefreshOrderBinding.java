/*
 * Declares the binding for the refresh-order layout: public references to its container and
 * refresh image, a bindable loading flag, and static factories that inflate or bind
 * R.layout.view_refresh_order. Subclasses supply setLoading, which stores the flag and schedules
 * the view update, and getLoading reads the stored value back.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public abstract class ViewRefreshOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView refresh;

  /**
   * Holds the last value passed to setLoading; it is false until a setter runs.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * _localFieldCount is the number of observable fields watched, and the views arrive in the order
   * mapBindings found them.
   */
  protected ViewRefreshOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageView refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.refresh = refresh;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal returns the binding class registered for this layout, and component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRefreshOrderBinding>inflateInternal(inflater, R.layout.view_refresh_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRefreshOrderBinding>inflateInternal(inflater, R.layout.view_refresh_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_refresh_order layout.
   */
  public static ViewRefreshOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefreshOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRefreshOrderBinding)bind(component, view, R.layout.view_refresh_order);
  }
}
