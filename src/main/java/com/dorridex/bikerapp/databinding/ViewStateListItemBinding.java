/*
 * Declares the views and variables of the state list item layout: a retry FloatingActionButton, a
 * LoadingView and two booleans, mHasError and mIsLoading. Getters read the protected fields. The
 * abstract setters leave storing the values and scheduling a rebind to the subclass. The static
 * inflate and bind overloads all end by handing R.layout.view_state_list_item to ViewDataBinding,
 * and the short ones first supply DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class ViewStateListItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnRetry;

  @NonNull
  public final LoadingView viewLoading;

  /**
   * False until set. In the subclass it drives whether btnRetry is visible.
   */
  @Bindable
  protected boolean mHasError;

  /**
   * False until set. In the subclass it drives whether viewLoading is visible.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ViewStateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnRetry, LoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.viewLoading = viewLoading;
  }

  /**
   * Implementations must mark the change dirty for btnRetry to update.
   */
  public abstract void setHasError(boolean hasError);

  public boolean getHasError() {
    return mHasError;
  }

  /**
   * Implementations must mark the change dirty for viewLoading to update.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component path. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_state_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStateListItemBinding>inflateInternal(inflater, R.layout.view_state_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStateListItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ViewStateListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout id to this type. The method is marked @Nullable.
    return (ViewStateListItemBinding)bind(component, view, R.layout.view_state_list_item);
  }
}
