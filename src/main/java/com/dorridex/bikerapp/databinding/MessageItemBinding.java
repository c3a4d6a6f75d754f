/*
 * Abstract binding for the message_item layout. It exposes six views: a button, a shaped image,
 * Material text views for title and description, a time text view and a plain view. It also holds
 * a bindable NotificationMessage. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; the short forms
 * use the default binding component. The subclass implements setMessage, which fills the views
 * from the message on the next binding pass.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.entity.NotificationMessage;
import com.valdetia.bikerapp.R;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMore;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View view;

  /**
   * Holds the last message given to setMessage, and getMessage returns it. It stays null until a
   * message is set.
   */
  @Bindable
  protected NotificationMessage mMessage;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMore, ShapeableImageView imageView, MaterialTextView txtDescription,
      TextView txtTime, MaterialTextView txtTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imageView = imageView;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    // The field named view holds the plain View from the layout's bindings, not the root passed as
    // _root.
    this.view = view;
  }

  public abstract void setMessage(@Nullable NotificationMessage message);

  @Nullable
  public NotificationMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter can pass its parent with attachToParent false, so the row is sized against
    // the parent without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the result is cast to this type.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
