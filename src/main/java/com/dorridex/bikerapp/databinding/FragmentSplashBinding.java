/*
 * Declares the binding type for the splash layout: public fields for its six views, and five
 * bindable variables with getters here and setters left to a subclass. The variables are the debug
 * flag, monitor flag, version name, error flag and the splash fragment. The static inflate and
 * bind methods create or attach an instance for the fragment_splash layout, using the default
 * binding component unless one is passed in.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.presentation.splash.SplashFragment;
import com.valdetia.bikerapp.R;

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
   * The backing fields are protected so subclass setters can write them before scheduling a
   * rebind; the getters here only read them back.
   */
  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected boolean mIsMonitor;

  @Bindable
  protected String mVersionName;

  @Bindable
  protected boolean mHasError;

  @Bindable
  protected SplashFragment mView;

  /**
   * The caller has already resolved the view arguments from the inflated layout. This constructor
   * only stores them, so the final fields never change after construction.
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

  public abstract void setIsDebug(boolean value);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setIsMonitor(boolean value);

  public boolean getIsMonitor() {
    return mIsMonitor;
  }

  public abstract void setVersionName(@Nullable String value);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setHasError(boolean value);

  public boolean getHasError() {
    return mHasError;
  }

  public abstract void setView(@Nullable SplashFragment value);

  @Nullable
  public SplashFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the component overload it reaches inflates with a null
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end in inflateInternal with the fragment_splash layout, passing
    // root and attachToRoot through unchanged.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view instead of inflating; the cast relies on the view
    // coming from fragment_splash, the layout id passed along.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
