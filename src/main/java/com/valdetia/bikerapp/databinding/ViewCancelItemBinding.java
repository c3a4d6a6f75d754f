/*
 * Declares the binding for a cancel-reason list item: one AppCompatTextView and the bindable
 * cancelReason variable, whose setter a subclass supplies. The static inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the versions that inflate or
 * bind R.layout.view_cancel_item.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.CancelReasonItem;

public abstract class ViewCancelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  /**
   * The subclass setter assigns this field, and getCancelReason returns it as is.
   */
  @Bindable
  protected CancelReasonItem mCancelReason;

  /**
   * The text view arrives already located; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ViewCancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setCancelReason(@Nullable CancelReasonItem cancelReason);

  @Nullable
  public CancelReasonItem getCancelReason() {
    return mCancelReason;
  }

  @NonNull
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCancelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelItemBinding>inflateInternal(inflater, R.layout.view_cancel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCancelItemBinding>inflateInternal(inflater, R.layout.view_cancel_item, null, false, component);
  }

  @Deprecated
  public static ViewCancelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for view_cancel_item; view should be
    // that layout's root.
    return (ViewCancelItemBinding)bind(component, view, R.layout.view_cancel_item);
  }
}
