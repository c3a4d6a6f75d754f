/*
 * Abstract binding for the nc_message_item layout. It holds seven view references: an image used
 * as the more button, an inner ConstraintLayout, a divider, a high-priority badge, and text views
 * for description, time and title. It also holds a bindable Message. setMessage is abstract, so
 * the concrete subclass decides how the message reaches these views. The static inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The short forms forward to the deprecated overloads with DataBindingUtil's
 * default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.Message;
import com.valdetia.bikerapp.R;

public abstract class NcMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView highPriorityBadge;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTime;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * getMessage returns this field. It stays null until setMessage assigns a value.
   */
  @Bindable
  protected Message mMessage;

  protected NcMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMore, ConstraintLayout constraintLayout, View divider,
      MaterialTextView highPriorityBadge, MaterialTextView txtDescription,
      MaterialTextView txtTime, MaterialTextView txtTitle) {
    // _localFieldCount goes to the base class, and each view parameter is stored unchanged in its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.highPriorityBadge = highPriorityBadge;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static NcMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated unattached, so the layout params on its XML root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's parent with attachToParent false lets the row take layout params from
    // that parent without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NcMessageItemBinding>inflateInternal(inflater, R.layout.nc_message_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NcMessageItemBinding>inflateInternal(inflater, R.layout.nc_message_item, null, false, component);
  }

  public static NcMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id nc_message_item tells the base class which binding to build for the view; the
    // result is cast to this type.
    return (NcMessageItemBinding)bind(component, view, R.layout.nc_message_item);
  }
}
