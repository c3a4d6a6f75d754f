/*
 * Declares the typed binding for the popup_message layout. It holds a view model and a server
 * notification as bindable variables with getters, and leaves their setters to
 * PopupMessageBindingImpl. It exposes no named views. The static inflate and bind methods build or
 * attach the binding through the data binding library, using the default component unless one is
 * given.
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
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.popup.MessagePopup;

public abstract class PopupMessageBinding extends ViewDataBinding {

          @Bindable
  protected MessagePopup.ViewModel mVm;
        /**
         * Returned as stored by getNotification. Only setNotification changes it and schedules the
         * title and body update.
         */
        @Bindable
  protected ServerNotification mNotification;
    protected PopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    // No view references are passed up, since this class exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }
    public abstract void setVm(@Nullable MessagePopup.ViewModel var);
    @Nullable
  public MessagePopup.ViewModel getVm() {
    return mVm;
  }

    public abstract void setNotification(@Nullable ServerNotification var);
    @Nullable
  public ServerNotification getNotification() {
    return mNotification;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, null, false, component);
  }
  @Deprecated
  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, root, attachToRoot, component);
  }
  public static PopupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PopupMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for popup_message, the layout id passed
    // here.
    return (PopupMessageBinding)bind(component, view, R.layout.popup_message);
  }
}
