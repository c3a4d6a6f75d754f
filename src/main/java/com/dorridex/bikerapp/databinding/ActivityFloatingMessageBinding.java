/*
 * Declares the binding for the floating message layout. It holds the six views the layout exposes,
 * three bindable variables (config, view and vm), and static factories that either inflate the
 * layout or attach to a view already inflated from it. The setters are abstract, so a concrete
 * subclass decides how storing a variable schedules a rebind; the getters here only return the
 * protected fields. Each non-deprecated factory passes DataBindingUtil's default component to a
 * deprecated overload, so every path ends in inflateInternal or bind with
 * R.layout.activity_floating_message.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivity;
import com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityConfig;
import com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class ActivityFloatingMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Backing field for getConfig, written by the subclass's setConfig; it reads null until a config
   * is set.
   */
  @Bindable
  protected FloatingMessageActivityConfig mConfig;

  @Bindable
  protected FloatingMessageActivity mView;

  @Bindable
  protected FloatingMessageActivityVM mVm;

  /**
   * Receives the views already resolved from the inflated hierarchy; _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable fields the subclass may register.
   */
  protected ActivityFloatingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, SnappButton btnNo, SnappButton btnYes, View divider,
      MaterialTextView titleText, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.divider = divider;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // root; the default component is fetched on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFloatingMessageBinding>inflateInternal(inflater, R.layout.activity_floating_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityFloatingMessageBinding>inflateInternal(inflater, R.layout.activity_floating_message, null, false, component);
  }

  public static ActivityFloatingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloatingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a hierarchy already inflated from activity_floating_message instead of inflating a
    // new one.
    return (ActivityFloatingMessageBinding)bind(component, view, R.layout.activity_floating_message);
  }

  /**
   * Abstract so the implementing binding can record the change and request a rebind when a config
   * is set.
   */
  public abstract void setConfig(@Nullable FloatingMessageActivityConfig config);

  @Nullable
  public FloatingMessageActivityConfig getConfig() {
    return mConfig;
  }

  public abstract void setView(@Nullable FloatingMessageActivity view);

  @Nullable
  public FloatingMessageActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable FloatingMessageActivityVM vm);

  @Nullable
  public FloatingMessageActivityVM getVm() {
    return mVm;
  }
}
