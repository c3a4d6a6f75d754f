/*
 * Declares the typed view handle for the splash layout: public final fields hold the two buttons,
 * the loading indicator, the logo and the version text, and four bindable fields hold the loading,
 * error and debug switches plus the SplashFragmentVM. Callers get instances through the static
 * inflate and bind factories. A subclass implements the abstract setters, and the getters here
 * return the last stored values.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.SplashFragmentVM;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSelectEn;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AVLoadingIndicatorView indicatorLoading;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MaterialTextView tvVersion;

  /**
   * The three booleans default to false until their setters run, so an unset showError or isDebug
   * reads as false in the subclass's visibility logic.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected SplashFragmentVM mVm;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields; the view arguments
   * must follow the order of the fields they fill.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSelectEn, MaterialButton btnSubmit,
      AVLoadingIndicatorView indicatorLoading, AppCompatImageView ivLogo,
      MaterialTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectEn = btnSelectEn;
    this.btnSubmit = btnSubmit;
    this.indicatorLoading = indicatorLoading;
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setVm(@Nullable SplashFragmentVM vm);

  @Nullable
  public SplashFragmentVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root, if given, only supplies layout parameters and the caller adds
   * the returned root view itself.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false, using the default binding component.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_splash, using the default binding component.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
