/*
 * Base binding for a notification message row: keeps the six views of R.layout.message_item and
 * the bindable NotificationMessage, and provides static inflate and bind helpers. Overloads
 * without a component take DataBindingUtil's default component and delegate to the deprecated
 * ones. Those go through inflateInternal or the base bind with this layout id. A concrete subclass
 * implements setMessage and the view updates.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.entity.NotificationMessage;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * The views arrive already cast by the subclass from its bindings array, in the order the
   * parameters list them.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMore, ShapeableImageView imageView, MaterialTextView txtDescription,
      TextView txtTime, MaterialTextView txtTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imageView = imageView;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  /**
   * Set through the subclass's setMessage; getMessage returns the stored reference as is, null
   * included.
   */
  @Bindable
  protected NotificationMessage mMessage;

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

  public abstract void setMessage(@Nullable NotificationMessage message);

  @Nullable
  public NotificationMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, bindingComponent);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from message_item, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MessageItemBinding)bind(bindingComponent, view, R.layout.message_item);
  }
}
