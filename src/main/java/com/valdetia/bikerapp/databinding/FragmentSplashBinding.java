/*
 * Holds the splash layout's view handles and its four bindable values: an error flag, a debug
 * flag, a version string and the owning fragment. All inflate and bind factories resolve to
 * R.layout.fragment_splash. When no component is given, they use DataBindingUtil's default
 * component. Getters return the stored protected fields. Setters are abstract, so a concrete
 * subclass decides how a change marks state and updates the views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.splash.SplashFragment;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnvConfig;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final MaterialTextView txtVersion;

  @NonNull
  public final View viewAnchor;

  /**
   * The bindable fields are written by the concrete setters and read back through the getters
   * below. They start out false, false, null and null.
   */
  @Bindable
  protected boolean mHasError;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected String mVersionName;

  @Bindable
  protected SplashFragment mView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are supplied by a
   * subclass after it has mapped the inflated tree.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEnvConfig, MaterialButton btnRetry, ConstraintLayout constraint,
      AppCompatImageView imgLogo, MaterialTextView txtVersion, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnvConfig = btnEnvConfig;
    this.btnRetry = btnRetry;
    this.constraint = constraint;
    this.imgLogo = imgLogo;
    this.txtVersion = txtVersion;
    this.viewAnchor = viewAnchor;
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: when true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets the library's inflate result be returned as this binding without a
    // cast at the call site.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_splash instead of inflating a new one.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }

  /**
   * Setters are abstract so that the subclass can both store the value and schedule a view update.
   */
  public abstract void setHasError(boolean hasError);

  public boolean getHasError() {
    return mHasError;
  }

  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setView(@Nullable SplashFragment view);

  @Nullable
  public SplashFragment getView() {
    return mView;
  }
}
