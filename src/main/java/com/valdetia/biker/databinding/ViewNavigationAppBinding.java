/*
 * Defines the abstract binding for the view_navigation_app layout. It exposes the icon view and
 * holds a view model, app info and a loading flag as bindable fields whose setters a subclass must
 * provide. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.view_navigation_app, and the default binding component is used when the caller passes
 * none.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.NavigationAppInfo;
import com.valdetia.biker.view.NavigationAppItemView;

public abstract class ViewNavigationAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  /**
   * The bindable fields are protected so that subclass setters can write them directly. Each
   * getter returns the last value set, or null or false before any set.
   */
  @Bindable
  protected NavigationAppItemView.ViewModel mVm;

  @Bindable
  protected NavigationAppInfo mAppInfo;

  @Bindable
  protected boolean mLoading;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding tracks.
   */
  protected ViewNavigationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
  }

  @Nullable
  public NavigationAppInfo getAppInfo() {
    return mAppInfo;
  }

  public boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public NavigationAppItemView.ViewModel getVm() {
    return mVm;
  }

  public abstract void setAppInfo(@Nullable NavigationAppInfo appInfo);

  public abstract void setLoading(boolean loading);

  public abstract void setVm(@Nullable NavigationAppItemView.ViewModel vm);

  @NonNull
  public static ViewNavigationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNavigationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; a non-null root with attachToRoot
    // true adds the view to that parent.
    return ViewDataBinding.<ViewNavigationAppBinding>inflateInternal(inflater, R.layout.view_navigation_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNavigationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ViewNavigationAppBinding>inflateInternal(inflater, R.layout.view_navigation_app, null, false, component);
  }

  @NonNull
  public static ViewNavigationAppBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavigationAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for view_navigation_app.
    return (ViewNavigationAppBinding)bind(component, view, R.layout.view_navigation_app);
  }
}
