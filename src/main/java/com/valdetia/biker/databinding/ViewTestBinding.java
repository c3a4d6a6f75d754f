/*
 * Abstract binding for the view_test layout, holding a loading flag and a view model plus the
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which cast the library's
 * result to this type. A subclass supplies the setters.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.TestItemView;

public abstract class ViewTestBinding extends ViewDataBinding {
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected TestItemView.ViewModel mVm;

  protected ViewTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated; the layout id tells the library which binding class to
    // build for it.
    return (ViewTestBinding)bind(component, view, R.layout.view_test);
  }

  @NonNull
  public static ViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewTestBinding)inflateInternal(inflater, R.layout.view_test, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must add it to a parent.
    return (ViewTestBinding)inflateInternal(inflater, R.layout.view_test, null, false, component);
  }

  /**
   * The getters below return the fields directly, so they reflect whatever the subclass setter
   * last stored.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable TestItemView.ViewModel vm);

  @Nullable
  public TestItemView.ViewModel getVm() {
    return mVm;
  }
}
