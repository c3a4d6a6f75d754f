/*
 * Declares the typed handle for the view_state_list_item layout. It holds the retry button and the
 * loading view found in the inflated tree, plus two bindable flags for error and loading. Setters
 * are abstract, so a subclass decides how a flag change reaches the views, while getters return
 * the stored field. Every static factory passes the same layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.valdetia.bikerapp.databinding;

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
   * Protected so a subclass setter can write it; getHasError returns it as stored, and it defaults
   * to false until set.
   */
  @Bindable
  protected boolean mHasError;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Takes view references already located in the tree; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewStateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnRetry, LoadingView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.viewLoading = viewLoading;
  }

  public abstract void setHasError(boolean hasError);

  public boolean getHasError() {
    return mHasError;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStateListItemBinding>inflateInternal(inflater, R.layout.view_state_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the view gets no layout params from a container and is returned detached.
   */
  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStateListItemBinding>inflateInternal(inflater, R.layout.view_state_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewStateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStateListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStateListItemBinding)bind(component, view, R.layout.view_state_list_item);
  }
}
