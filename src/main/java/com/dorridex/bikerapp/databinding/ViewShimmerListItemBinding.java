/*
 * Declares the view and variable of the shimmer list item layout, plus the static ways to create a
 * binding for it or attach one to it. imgShimmer is the only view. mShimmer is an int that
 * getShimmer reads and the subclass writes through the abstract setShimmer. Every inflate and bind
 * overload ends by passing R.layout.view_shimmer_list_item to ViewDataBinding. The shorter
 * overloads first fill in DataBindingUtil's default component.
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

import com.dorridex.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.R;

public abstract class ViewShimmerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageShimmerView imgShimmer;

  @Bindable
  protected int mShimmer;

  protected ViewShimmerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageShimmerView imgShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShimmer = imgShimmer;
  }

  /**
   * The subclass must store the value and schedule a rebind for imgShimmer to follow it.
   */
  public abstract void setShimmer(int shimmer);

  public int getShimmer() {
    return mShimmer;
  }

  @NonNull
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached and no parent layout params apply
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shimmer_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShimmerListItemBinding>inflateInternal(inflater, R.layout.view_shimmer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShimmerListItemBinding bind(@NonNull View view) {
    // Uses the default component, and the result is cast by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ViewShimmerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library returns for this layout id to this binding type. The method is
    // marked @Nullable.
    return (ViewShimmerListItemBinding)bind(component, view, R.layout.view_shimmer_list_item);
  }
}
