/*
 * Declares the binding for the server-error layout, an image view and a text view with no bindable
 * variables. Its static inflate and bind overloads resolve through ViewDataBinding with the
 * server_error_view layout id and cast the result to this type. The overloads without a component
 * argument use DataBindingUtil's default.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ServerErrorViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgError;

  @NonNull
  public final android.widget.TextView txtError;

  /**
   * This stores the views the subclass located, and nothing else needs setting up.
   */
  protected ServerErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgError,
      android.widget.TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.txtError = txtError;
  }

  @NonNull
  public static ServerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is returned unattached, since the parent is null and attachToRoot is false.
    return (ServerErrorViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdetia.baraneh.LayoutIds.server_error_view, null, false, bindingComponent);
  }

  @NonNull
  public static ServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ServerErrorViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdetia.baraneh.LayoutIds.server_error_view, root, attachToRoot, bindingComponent);
  }

  public static ServerErrorViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerErrorViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast needs the view to belong to the server_error_view layout.
    return (ServerErrorViewBinding)bind(bindingComponent, view, com.valdetia.baraneh.LayoutIds.server_error_view);
  }
}
