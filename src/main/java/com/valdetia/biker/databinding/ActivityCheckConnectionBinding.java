/*
 * Declares the check-connection screen's binding: public fields for its button, toolbar and
 * message text, and four bindable values (loading, message, visibility, view model). Each bindable
 * value has a getter here and an abstract setter that the implementing subclass overrides to mark
 * views for refresh. Static inflate and bind factories create or attach the binding for the
 * activity_check_connection layout.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomButton;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.CheckConnectionActivityVM;

public abstract class ActivityCheckConnectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnConnection;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomTextView tvMessage;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mMessage;

  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected CheckConnectionActivityVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ActivityCheckConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnConnection, Toolbar mainToolbar, CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnection = btnConnection;
    this.mainToolbar = mainToolbar;
    this.tvMessage = tvMessage;
  }

  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return this.mLoading;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return this.mMessage;
  }

  public abstract void setVisibility(boolean Visibility);

  public boolean getVisibility() {
    return this.mVisibility;
  }

  public abstract void setVm(@Nullable CheckConnectionActivityVM Vm);

  @Nullable
  public CheckConnectionActivityVM getVm() {
    return this.mVm;
  }

  /**
   * Uses the default DataBindingComponent; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding for its root, using the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckConnectionBinding>inflateInternal(inflater, R.layout.activity_check_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCheckConnectionBinding>inflateInternal(inflater, R.layout.activity_check_connection, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityCheckConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckConnectionBinding)bind(component, view, R.layout.activity_check_connection);
  }
}
