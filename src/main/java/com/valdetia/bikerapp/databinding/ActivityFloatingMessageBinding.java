/*
 * Abstract data binding for the floating message layout: it holds six views from that layout and
 * three bindable variables, a config, the screen and a view model. The setters are abstract and
 * are filled in by the generated implementation, which turns config values into text, icons and
 * visibility. The static inflate and bind methods create or attach the binding, using the default
 * binding component unless one is passed.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageActivity;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageActivityConfig;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageViewModel;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class ActivityFloatingMessageBinding extends ViewDataBinding {
  /**
   * View references are taken once in the constructor and are final, so they always point at the
   * views of this one inflated layout.
   */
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
   * Bindable variables read by the generated bindings; each getter returns null until its setter
   * has run.
   */
  @Bindable
  protected FloatingMessageActivityConfig mConfig;

  @Bindable
  protected FloatingMessageActivity mView;

  @Bindable
  protected FloatingMessageViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already looked up by the subclass.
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

  @Nullable
  public FloatingMessageActivityConfig getConfig() {
    return mConfig;
  }

  public abstract void setConfig(@Nullable FloatingMessageActivityConfig config);

  @Nullable
  public FloatingMessageActivity getView() {
    return mView;
  }

  public abstract void setView(@Nullable FloatingMessageActivity view);

  @Nullable
  public FloatingMessageViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FloatingMessageViewModel vm);

  @NonNull
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These convenience overloads pass the process-wide default component on to the deprecated
    // versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFloatingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_floating_message layout and returns the binding created for it;
    // attachToRoot true also adds it to root.
    return ViewDataBinding.<ActivityFloatingMessageBinding>inflateInternal(inflater, R.layout.activity_floating_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ActivityFloatingMessageBinding>inflateInternal(inflater, R.layout.activity_floating_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFloatingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivityFloatingMessageBinding)bind(component, view, R.layout.activity_floating_message);
  }
}
