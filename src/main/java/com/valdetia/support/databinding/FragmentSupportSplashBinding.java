/*
 * Declares the typed handle for the fragment_support_splash layout: one loading indicator view
 * plus four bindable variables (isEmpty, loading, view, vm), whose setters a subclass supplies.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * LayoutIds.fragment_support_splash. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills in. Callers get the concrete binding back typed as
 * this class, and the getters return whatever the setters last stored.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.fragments.splash.SupportSplashFragment;
import com.valdetia.support.fragments.splash.SupportSplashFragmentVM;
import com.valdetia.support.LayoutIds;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentSupportSplashBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView indicatorLoading;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected SupportSplashFragment mView;

  @Bindable
  protected SupportSplashFragmentVM mVm;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable slots the base class tracks for this binding.
   */
  public FragmentSupportSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView indicatorLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLoading = indicatorLoading;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setView(@Nullable SupportSplashFragment view);

  @Nullable
  public SupportSplashFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SupportSplashFragmentVM vm);

  @Nullable
  public SupportSplashFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSupportSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportSplashBinding>inflateInternal(inflater, LayoutIds.fragment_support_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot false, so nothing is attached and the
    // layout root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportSplashBinding>inflateInternal(inflater, LayoutIds.fragment_support_splash, null, false, component);
  }

  public static FragmentSupportSplashBinding bind(@NonNull View view) {
    // The view passed in must be the root of the fragment_support_splash layout for the returned
    // binding to describe it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportSplashBinding)bind(component, view, LayoutIds.fragment_support_splash);
  }
}
