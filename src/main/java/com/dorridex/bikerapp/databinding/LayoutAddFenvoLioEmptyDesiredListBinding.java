/*
 * Abstract binding over the layout_add_desired_destination_empty_desired_list resource. Its one
 * view field, addToDesiredItem, is the button at the root of that layout. The static inflate
 * overloads create the view through ViewDataBinding.inflateInternal, either under a given parent
 * or standalone, and bind wraps a view that already exists. The short overloads forward to the
 * deprecated ones with DataBindingUtil's default component. The resource name differs from the
 * class name, so every lookup here goes through that layout id.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.fenvolio.AddToFenvoLioButton;
import com.valdetia.bikerapp.R;

/**
 * Binding for a layout whose root is the AddToFenvoLioButton itself. It declares no
 * variables, so it has no setter or getter.
 */
public abstract class LayoutAddFenvoLioEmptyDesiredListBinding extends ViewDataBinding {
  @NonNull
  public final AddToFenvoLioButton addToDesiredItem;

  protected LayoutAddFenvoLioEmptyDesiredListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddToFenvoLioButton addToDesiredItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass passes the view from binding index 0 here, which is the layout's root.
    this.addToDesiredItem = addToDesiredItem;
  }

  @NonNull
  public static LayoutAddFenvoLioEmptyDesiredListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the button is inflated unattached, and its XML layout params get no
    // container to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddFenvoLioEmptyDesiredListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false sizes the button against that parent without
    // adding it as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddFenvoLioEmptyDesiredListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFenvoLioEmptyDesiredListBinding>inflateInternal(inflater, R.layout.layout_add_desired_destination_empty_desired_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddFenvoLioEmptyDesiredListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddFenvoLioEmptyDesiredListBinding>inflateInternal(inflater, R.layout.layout_add_desired_destination_empty_desired_list, null, false, component);
  }

  public static LayoutAddFenvoLioEmptyDesiredListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddFenvoLioEmptyDesiredListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (LayoutAddFenvoLioEmptyDesiredListBinding)bind(component, view, R.layout.layout_add_desired_destination_empty_desired_list);
  }
}
