/*
 * Declares the binding for the fragment_about_us layout. Final fields expose the layout's toolbar,
 * app bar, logo, texts and terms button. Protected @Bindable fields hold the app info string, vm
 * and view, which the subclass's setters write and the getters return. The static inflate and bind
 * methods build an instance either by inflating the layout or by wrapping an existing view, and
 * they pass the default binding component when none is given.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.AboutUsFragment;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView aboutUsContextTextView;

  @NonNull
  public final AppCompatImageView aboutUsLogoImageView;

  @NonNull
  public final MaterialButton aboutUsTermsAndConditionsButton;

  @NonNull
  public final Toolbar aboutUsToolbar;

  @NonNull
  public final MaterialTextView aboutUsVersionLabelTextView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the string the subclass writes into the version label; getAppInfo returns it as stored,
   * null included.
   */
  @Bindable
  protected String mAppInfo;

  @Bindable
  protected AboutUsFragment.ViewModel mVm;

  @Bindable
  protected AboutUsFragment mView;

  /**
   * The parameter order must match the order in which the subclass passes views.
   * aboutUsContextTextView and aboutUsVersionLabelTextView share a type, so swapping them would
   * still compile and would bind the wrong text.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView aboutUsContextTextView, AppCompatImageView aboutUsLogoImageView,
      MaterialButton aboutUsTermsAndConditionsButton, Toolbar aboutUsToolbar,
      MaterialTextView aboutUsVersionLabelTextView, AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsContextTextView = aboutUsContextTextView;
    this.aboutUsLogoImageView = aboutUsLogoImageView;
    this.aboutUsTermsAndConditionsButton = aboutUsTermsAndConditionsButton;
    this.aboutUsToolbar = aboutUsToolbar;
    this.aboutUsVersionLabelTextView = aboutUsVersionLabelTextView;
    this.appBar = appBar;
  }

  /**
   * Abstract so the subclass decides whether a change schedules a rebind.
   */
  public abstract void setAppInfo(@Nullable String appInfo);

  @Nullable
  public String getAppInfo() {
    return mAppInfo;
  }

  public abstract void setVm(@Nullable AboutUsFragment.ViewModel vm);

  @Nullable
  public AboutUsFragment.ViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable AboutUsFragment view);

  @Nullable
  public AboutUsFragment getView() {
    return mView;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about_us.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which assumes the view came from this layout.
   */
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
