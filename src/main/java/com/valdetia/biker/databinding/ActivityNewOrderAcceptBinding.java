/*
 * Typed access to the activity_new_order_accept layout. It holds no view fields, only the activity
 * and its view model as @Bindable values with getters, plus abstract setters for a concrete
 * subclass. Static bind and inflate overloads wrap an existing view tree or inflate the layout,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.valdetia.biker.activity.NewOrderAcceptActivity;
import com.valdetia.biker.viewmodel.activity.NewOrderAcceptActivityVM;

public abstract class ActivityNewOrderAcceptBinding extends ViewDataBinding {
  /**
   * Both values start as null and are set through the abstract setters; the getters return them
   * exactly as stored.
   */
  @Bindable
  protected NewOrderAcceptActivity mView;

  @Bindable
  protected NewOrderAcceptActivityVM mVm;

  /**
   * No views are held here, so only the component, the root and the local field count go to
   * ViewDataBinding.
   */
  protected ActivityNewOrderAcceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable NewOrderAcceptActivity view);

  @Nullable
  public NewOrderAcceptActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable NewOrderAcceptActivityVM vm);

  @Nullable
  public NewOrderAcceptActivityVM getVm() {
    return mVm;
  }

  public static ActivityNewOrderAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_new_order_accept layout.
    return (ActivityNewOrderAcceptBinding)bind(component, view, R.layout.activity_new_order_accept);
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewOrderAcceptBinding)inflateInternal(inflater, R.layout.activity_new_order_accept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewOrderAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return (ActivityNewOrderAcceptBinding)inflateInternal(inflater, R.layout.activity_new_order_accept, null, false, component);
  }
}
