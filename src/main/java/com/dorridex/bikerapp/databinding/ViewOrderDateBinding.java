/*
 * Abstract binding for view_order_date that exposes its five child views and two bindable inputs:
 * the OrderDetail to show and a smallSize flag. The inflate overloads build a new hierarchy and
 * the bind overloads wrap an existing one. All of them resolve to the view_order_date layout and
 * use the default DataBindingComponent when none is supplied. The subclass implements both setters
 * and applies the values to the views.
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

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

public abstract class ViewOrderDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateAtSource;

  @NonNull
  public final MaterialTextView dateAtSourceLeft;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView timeAtSource;

  @NonNull
  public final MaterialTextView timeAtSourceDesc;

  /**
   * False until setSmallSize runs; getSmallSize returns this stored value.
   */
  @Bindable
  protected boolean mSmallSize;

  /**
   * Null until setOrder runs; getOrder returns it unchanged.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * Receives views the subclass has already located, including the divider as a plain View, and
   * passes _localFieldCount through unchanged.
   */
  protected ViewOrderDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateAtSource, MaterialTextView dateAtSourceLeft, View divider,
      MaterialTextView timeAtSource, MaterialTextView timeAtSourceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAtSource = dateAtSource;
    this.dateAtSourceLeft = dateAtSourceLeft;
    this.divider = divider;
    this.timeAtSource = timeAtSource;
    this.timeAtSourceDesc = timeAtSourceDesc;
  }

  public abstract void setSmallSize(boolean smallSize);

  public boolean getSmallSize() {
    return mSmallSize;
  }

  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ViewOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container resolves the root's layout parameters.
   */
  @NonNull
  public static ViewOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderDateBinding>inflateInternal(inflater, R.layout.view_order_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderDateBinding>inflateInternal(inflater, R.layout.view_order_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_order_date instead of creating a new one.
   */
  public static ViewOrderDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderDateBinding)bind(component, view, R.layout.view_order_date);
  }
}
