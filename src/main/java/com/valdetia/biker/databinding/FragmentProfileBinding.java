/*
 * Binds the fragment_profile layout to the profile screen. It exposes eleven layout views as final
 * fields and holds six bindable values: profile data, debug flag, view model, app info, version
 * name and environment. Callers get an instance through inflate or bind, which ask the data
 * binding library for the binding of R.layout.fragment_profile. They then push values through the
 * abstract setters. The getters only return the last stored field, so the subclass decides which
 * values are kept and which reach the views.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.ProfileSwitchView;
import com.valdetia.biker.view.customWidget.ProfileView;
import com.valdetia.biker.viewmodel.fragment.ProfileFragmentVM;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView menuOption;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ProfileView psvFaq;

  @NonNull
  public final ProfileSwitchView psvNightMode;

  @NonNull
  public final ProfileSwitchView psvNotification;

  @NonNull
  public final RelativeLayout relCall;

  @NonNull
  public final CustomTextView tvCall;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvUserName;

  @Bindable
  protected String mAppInfo;

  @Bindable
  protected String mEnvironment;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected ProfileData mProfile;

  @Bindable
  protected String mVersionName;

  @Bindable
  protected ProfileFragmentVM mVm;

  /**
   * Receives views the subclass has already pulled out of its mapped bindings array.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, Toolbar mainToolbar, ImageView menuOption, ImageView phone,
      ProfileView psvFaq, ProfileSwitchView psvNightMode, ProfileSwitchView psvNotification,
      RelativeLayout relCall, CustomTextView tvCall, CustomTextView tvMobile,
      CustomTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.mainToolbar = mainToolbar;
    this.menuOption = menuOption;
    this.phone = phone;
    this.psvFaq = psvFaq;
    this.psvNightMode = psvNightMode;
    this.psvNotification = psvNotification;
    this.relCall = relCall;
    this.tvCall = tvCall;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract. getProfile returns mProfile, so it reflects a call here only if the implementation
   * assigns that field.
   */
  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return mProfile;
  }

  public abstract void setIsDebug(boolean IsDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setVm(@Nullable ProfileFragmentVM vm);

  @Nullable
  public ProfileFragmentVM getVm() {
    return mVm;
  }

  public abstract void setAppInfo(@Nullable String appInfo);

  @Nullable
  public String getAppInfo() {
    return mAppInfo;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setEnvironment(@Nullable String environment);

  @Nullable
  public String getEnvironment() {
    return mEnvironment;
  }

  /**
   * Inflates R.layout.fragment_profile with the default binding component. With attachToRoot true,
   * the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is not attached to any container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile; a view from another layout
    // yields a different binding type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
