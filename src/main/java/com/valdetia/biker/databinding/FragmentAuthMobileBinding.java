/*
 * Holds typed references to the views of the mobile-number login layout and three bindable
 * variables: a debug flag, a login configuration and a view model. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here only return
 * the stored fields. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_auth_mobile. When no component is given, the
 * factories pass DataBindingUtil's default binding component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.view.SnappTextInputLayout;
import com.valdetia.biker.viewmodel.fragment.AuthMobileFragmentVM;

/**
 * A subclass must hand every view instance to the constructor, and because the view fields are
 * final they stay fixed for the life of the binding.
 */
public abstract class FragmentAuthMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnJoinBox;

  @NonNull
  public final SnappButton btnLogin;

  @NonNull
  public final SnappButton btnLoginPrimary;

  @NonNull
  public final SnappButton btnLoginSecondary;

  @NonNull
  public final MaterialButton btnSelectEn;

  @NonNull
  public final RelativeLayout groupAuthSheet;

  @NonNull
  public final LinearLayout groupLoginButtons;

  @NonNull
  public final LinearLayout groupLoginButtons2;

  @NonNull
  public final TextInputEditText inputMobile;

  @NonNull
  public final SnappTextInputLayout inputlayoutMobile;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llAuthMobile;

  @NonNull
  public final MaterialTextView tvVersion;

  /**
   * The backing fields for the bindable variables are written by the subclass setters and read
   * back by the getters below. They are protected so the subclass can read them when it refreshes
   * the views.
   */
  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected AppConfigResponse mLoginConfig;

  @Bindable
  protected AuthMobileFragmentVM mVm;

  /**
   * The binding component, the root view and the count of observed local fields go to
   * ViewDataBinding. Each view is then stored in the final field that matches it.
   */
  protected FragmentAuthMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, MaterialButton btnJoinBox, SnappButton btnLogin,
      SnappButton btnLoginPrimary, SnappButton btnLoginSecondary, MaterialButton btnSelectEn,
      RelativeLayout groupAuthSheet, LinearLayout groupLoginButtons,
      LinearLayout groupLoginButtons2, TextInputEditText inputMobile,
      SnappTextInputLayout inputlayoutMobile, AppCompatImageView ivLogo, LinearLayout llAuthMobile,
      MaterialTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnJoinBox = btnJoinBox;
    this.btnLogin = btnLogin;
    this.btnLoginPrimary = btnLoginPrimary;
    this.btnLoginSecondary = btnLoginSecondary;
    this.btnSelectEn = btnSelectEn;
    this.groupAuthSheet = groupAuthSheet;
    this.groupLoginButtons = groupLoginButtons;
    this.groupLoginButtons2 = groupLoginButtons2;
    this.inputMobile = inputMobile;
    this.inputlayoutMobile = inputlayoutMobile;
    this.ivLogo = ivLogo;
    this.llAuthMobile = llAuthMobile;
    this.tvVersion = tvVersion;
  }

  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setLoginConfig(@Nullable AppConfigResponse loginConfig);

  @Nullable
  public AppConfigResponse getLoginConfig() {
    return mLoginConfig;
  }

  public abstract void setVm(@Nullable AuthMobileFragmentVM vm);

  @Nullable
  public AuthMobileFragmentVM getVm() {
    return mVm;
  }

  /**
   * This shortest form uses the default component and no parent, so the returned root is attached
   * to no ViewGroup and gets no layout params from a container.
   */
  @NonNull
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the view takes layout params from the parent
   * without being added to it.
   */
  @NonNull
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthMobileBinding>inflateInternal(inflater, R.layout.fragment_auth_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthMobileBinding>inflateInternal(inflater, R.layout.fragment_auth_mobile, null, false, component);
  }

  /**
   * This attaches to a view that was already inflated from this layout. The cast in the
   * two-argument form relies on that view coming from fragment_auth_mobile.
   */
  public static FragmentAuthMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthMobileBinding)bind(component, view, R.layout.fragment_auth_mobile);
  }
}
