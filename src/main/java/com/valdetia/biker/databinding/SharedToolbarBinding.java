/*
 * Declares the binding API for the shared toolbar layout: the mainToolbar view plus the bindable
 * title and vm. It has abstract setters for a subclass to implement and getters that return the
 * stored fields. Static inflate and bind create or attach an instance for shared_toolbar, and the
 * overloads without a component pass DataBindingUtil's default component on.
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

import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.BaseViewModel;

public abstract class SharedToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * mainToolbar is supplied by the subclass from its mapped views and is fixed for the life of the
   * binding.
   */
  protected SharedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind after storing the
   * title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SharedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shared_toolbar under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<SharedToolbarBinding>inflateInternal(inflater, R.layout.shared_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SharedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding holds a detached view tree.
    return ViewDataBinding.<SharedToolbarBinding>inflateInternal(inflater, R.layout.shared_toolbar, null, false, component);
  }

  public static SharedToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from shared_toolbar; the cast assumes the binding found for it
    // belongs to this layout.
    return (SharedToolbarBinding)bind(component, view, R.layout.shared_toolbar);
  }
}
