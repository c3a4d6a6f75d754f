/*
 * Gives typed access to the splash layout's three named views and holds the loading, showError and
 * vm values that a concrete subclass pushes into that layout. Callers get an instance from one of
 * the inflate overloads, or attach to an existing hierarchy with bind. Every path ends in
 * ViewDataBinding loading R.layout.activity_splash, while the subclass supplies the setters that
 * decide what gets rebound.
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
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.SplashActivityVM;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppSlogan;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextView tvVersion;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected SplashActivityVM mVm;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppSlogan, ImageView ivLogo, CustomTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppSlogan = ivAppSlogan;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
  }

  /**
   * Left abstract so the implementing class decides whether a change schedules a rebind; the
   * getters below only read the stored field.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setVm(@Nullable SplashActivityVM vm);

  @Nullable
  public SplashActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so a layout that relies on a custom
    // component needs the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view whose hierarchy was already inflated from
    // activity_splash, and casts the result to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
