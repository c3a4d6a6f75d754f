/*
 * Declares the binding for the cancel-reason item layout, holding its single text view and the
 * bound CancelReasonItem, with inflate and bind factories that all resolve to view_cancel_item.
 * The concrete setter lives in the subclass, so the model field is written only through
 * setCancelReason.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.CancelReasonItem;
import com.valdetia.bikerapp.R;

public abstract class ViewCancelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  @Bindable
  protected CancelReasonItem mCancelReason;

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
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, which may be null; the
    // deprecated ones take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelItemBinding>inflateInternal(inflater, R.layout.view_cancel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewCancelItemBinding>inflateInternal(inflater, R.layout.view_cancel_item, null, false, component);
  }

  public static ViewCancelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCancelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an already inflated view of this layout, and the layout id selects the binding
    // class that is cast here.
    return (ViewCancelItemBinding)bind(component, view, R.layout.view_cancel_item);
  }
}
