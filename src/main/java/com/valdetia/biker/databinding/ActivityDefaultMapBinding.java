/*
 * Declares the typed binding for R.layout.activity_default_map, exposing its toolbar and
 * RecyclerView and one bindable variable, vm. setVm is abstract, so the subclass decides how a new
 * view model schedules a rebind. getVm only returns the last stored reference, which may be null.
 * Static factories either inflate the layout or attach to a view already inflated from it.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.activity.DefaultMapActivityVM;

public abstract class ActivityDefaultMapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DefaultMapActivityVM mVm;

  /**
   * Takes the two views already located and cast by the subclass; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityDefaultMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mainToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.DefaultMapActivityVM vm);

  @Nullable
  public com.valdetia.biker.viewmodel.activity.DefaultMapActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDefaultMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDefaultMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityDefaultMapBinding>inflateInternal(inflater, R.layout.activity_default_map, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultMapBinding>inflateInternal(inflater, R.layout.activity_default_map, root, attachToRoot, component);
  }

  public static ActivityDefaultMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the cast relies on the base bind returning
    // the binding for this layout id.
    return (ActivityDefaultMapBinding)bind(component, view, R.layout.activity_default_map);
  }
}
