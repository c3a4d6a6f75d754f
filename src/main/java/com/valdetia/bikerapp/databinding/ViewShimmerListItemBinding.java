/*
 * Declares the typed binding for the shimmer placeholder row, with a single ImageShimmerView field
 * and one bindable int, mShimmer. The static inflate and bind factories call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_shimmer_list_item and the default
 * component. The abstract setShimmer is implemented by ViewShimmerListItemBindingImpl, which
 * stores the value and schedules a rebind. getShimmer only reads back the stored field.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ImageShimmerView;

public abstract class ViewShimmerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageShimmerView imgShimmer;

  /**
   * Passed unchanged to ViewBindingAdapters.setShimmer when the binding executes; its value is 0
   * until setShimmer is called.
   */
  @Bindable
  protected int mShimmer;

  /**
   * Stores the view already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ViewShimmerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageShimmerView imgShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShimmer = imgShimmer;
  }

  /**
   * Storing the value does not redraw anything; imgShimmer updates only when pending bindings
   * execute.
   */
  public abstract void setShimmer(int shimmer);

  public int getShimmer() {
    return mShimmer;
  }

  @NonNull
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewShimmerListItemBinding>inflateInternal(inflater, R.layout.view_shimmer_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewShimmerListItemBinding>inflateInternal(inflater, R.layout.view_shimmer_list_item, null, false, component);
  }

  /**
   * The cast in the component overload requires that the view was inflated from
   * view_shimmer_list_item.
   */
  public static ViewShimmerListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShimmerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShimmerListItemBinding)bind(component, view, R.layout.view_shimmer_list_item);
  }
}
