/*
 * Gives typed access to a notification row laid out by R.layout.view_notification_list_item. It
 * exposes three of the row's views as final fields and holds three bindable inputs: a debug flag,
 * a ServerNotification and a view model. Subclasses supply the setters, while the getters here
 * just return whatever those setters stored. The static bind and inflate helpers either wrap an
 * existing view tree or inflate that layout, then cast the result to this type.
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
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.NotificationListItemView;

public abstract class ViewNotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvPayload;

  /**
   * Defaults to false until a subclass setter stores a value, so getIsDebug reports false for a
   * row that was never configured.
   */
  @Bindable
  protected boolean mIsDebug;

  /**
   * Null until set; the subclass reads this field when it refreshes the row's text views.
   */
  @Bindable
  protected ServerNotification mNotification;

  @Bindable
  protected NotificationListItemView.ViewModel mVm;

  /**
   * The subclass pulls the three views out of its own bindings array and passes them here in this
   * parameter order. _localFieldCount goes straight to the base class.
   */
  protected ViewNotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClock, ImageView ivIcon, CustomTextView tvPayload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivIcon = ivIcon;
    this.tvPayload = tvPayload;
  }

  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setNotification(@Nullable ServerNotification notification);

  @Nullable
  public ServerNotification getNotification() {
    return mNotification;
  }

  public abstract void setVm(@Nullable NotificationListItemView.ViewModel vm);

  @Nullable
  public NotificationListItemView.ViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the two-argument form, using the component from DataBindingUtil.getDefaultComponent().
   */
  public static ViewNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout instead of creating a new one;
    // the component may be null.
    return (ViewNotificationListItemBinding)bind(component, view, R.layout.view_notification_list_item);
  }

  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so the parent and attach
    // choices are left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNotificationListItemBinding)inflateInternal(inflater, R.layout.view_notification_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNotificationListItemBinding)inflateInternal(inflater, R.layout.view_notification_list_item, null, false, component);
  }
}
