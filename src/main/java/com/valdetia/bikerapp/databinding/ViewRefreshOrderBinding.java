/*
 * Declares the binding for the refresh-order layout. It holds two view references and a bindable
 * loading flag, and offers static factories that either inflate R.layout.view_refresh_order or
 * bind an already inflated view. A subclass supplies setLoading, while getLoading only returns the
 * stored field.
 */
package com.valdetia.bikerapp.databinding;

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
   * Marked bindable so the implementation can announce changes by property id through
   * notifyPropertyChanged.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * The views arrive already located by the subclass. _localFieldCount sizes the library's
   * tracking of observable fields.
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
   * The overloads without a component argument use DataBindingUtil's default component.
   */
  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach mean the inflated root is returned without being added to
    // any view group.
    return ViewDataBinding.<ViewRefreshOrderBinding>inflateInternal(inflater, R.layout.view_refresh_order, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewRefreshOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewRefreshOrderBinding>inflateInternal(inflater, R.layout.view_refresh_order, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_refresh_order layout for the cast in the
   * delegate to hold.
   */
  public static ViewRefreshOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefreshOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewRefreshOrderBinding)bind(bindingComponent, view, R.layout.view_refresh_order);
  }
}
