/*
 * Declares the typed handle for the online/offline switch layout. It exposes two button views as
 * final fields and holds three bindable values: the online state, a loading flag and a view model.
 * Callers get an instance only through the static inflate or bind factories, and each of these
 * ends in ViewDataBinding with the switch_online_offline layout id. The setters are abstract, so
 * storing a value and scheduling a redraw is left to a subclass, while the getters return the
 * protected fields.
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
import com.valdetia.biker.view.OnlineOfflineSwitch;
import com.valdetia.biker.view.customWidget.CustomButton;

public abstract class SwitchOnlineOfflineBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnOff;

  @NonNull
  public final CustomButton btnOn;

  @Bindable
  protected boolean mIsOnline;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected OnlineOfflineSwitch.ViewModel mVm;

  /**
   * Receives the two buttons already located by the caller and passes the local field count
   * straight to ViewDataBinding.
   */
  protected SwitchOnlineOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnOff, CustomButton btnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
    this.btnOn = btnOn;
  }

  /**
   * getIsOnline reads mIsOnline, so an implementation that does not store the value there leaves
   * the getter stale.
   */
  public abstract void setIsOnline(boolean isOnline);

  public boolean getIsOnline() {
    return mIsOnline;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable OnlineOfflineSwitch.ViewModel vm);

  @Nullable
  public OnlineOfflineSwitch.ViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the deprecated four-argument
   * overload; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static SwitchOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new one.
   */
  public static SwitchOnlineOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchOnlineOfflineBinding>inflateInternal(inflater, R.layout.switch_online_offline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwitchOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchOnlineOfflineBinding>inflateInternal(inflater, R.layout.switch_online_offline, null, false, component);
  }

  /**
   * The cast relies on the binding resolved for the switch_online_offline layout id being of this
   * type.
   */
  @Deprecated
  public static SwitchOnlineOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchOnlineOfflineBinding)bind(component, view, R.layout.switch_online_offline);
  }
}
