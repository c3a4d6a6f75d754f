/*
 * Declares the binding for the mobile-number login layout. Public final fields hold the views
 * located in the layout, and three bindable fields hold the debug switch, the login configuration
 * and the fragment that drive them. Subclasses implement the setters, which must store the value
 * and schedule a rebind; the getters only return what was stored. The static inflate and bind
 * methods all reach ViewDataBinding's inflateInternal or bind for fragment_auth_mobile, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.valdetia.bikerapp.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse;
import com.valdetia.bikerapp.presentation.auth.AuthMobileFragment;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentAuthMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnEnvConfig;

  @NonNull
  public final MaterialButton btnJoinBox;

  @NonNull
  public final SnappButton btnLogin;

  @NonNull
  public final SnappButton btnLoginPrimary;

  @NonNull
  public final SnappButton btnLoginSecondary;

  @NonNull
  public final RelativeLayout groupAuthSheet;

  @NonNull
  public final LinearLayout groupLoginButtons;

  @NonNull
  public final LinearLayout groupLoginButtons2;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextInputEditText inputMobile;

  @NonNull
  public final SnappTextInputLayout inputlayoutMobile;

  @NonNull
  public final LinearLayout llAuthMobile;

  /**
   * Drives the environment button's visibility in the subclass; it is false until a value is set.
   */
  @Bindable
  protected boolean mIsDebug;

  /**
   * May be null, and getLoginConfig returns null until a configuration is set.
   */
  @Bindable
  protected LoginConfigResponse mLoginConfig;

  /**
   * Target of the layout's click and text callbacks; null until setView is called.
   */
  @Bindable
  protected AuthMobileFragment mView;

  /**
   * Receives views that are already located in the layout and only stores them, so the parameter
   * order must match the order in which the subclass passes its casts.
   */
  protected FragmentAuthMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, MaterialButton btnEnvConfig, MaterialButton btnJoinBox,
      SnappButton btnLogin, SnappButton btnLoginPrimary, SnappButton btnLoginSecondary,
      RelativeLayout groupAuthSheet, LinearLayout groupLoginButtons,
      LinearLayout groupLoginButtons2, AppCompatImageView imgLogo, TextInputEditText inputMobile,
      SnappTextInputLayout inputlayoutMobile, LinearLayout llAuthMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEnvConfig = btnEnvConfig;
    this.btnJoinBox = btnJoinBox;
    this.btnLogin = btnLogin;
    this.btnLoginPrimary = btnLoginPrimary;
    this.btnLoginSecondary = btnLoginSecondary;
    this.groupAuthSheet = groupAuthSheet;
    this.groupLoginButtons = groupLoginButtons;
    this.groupLoginButtons2 = groupLoginButtons2;
    this.imgLogo = imgLogo;
    this.inputMobile = inputMobile;
    this.inputlayoutMobile = inputlayoutMobile;
    this.llAuthMobile = llAuthMobile;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return this.mIsDebug;
  }

  public abstract void setLoginConfig(@Nullable LoginConfigResponse loginConfig);

  @Nullable
  public LoginConfigResponse getLoginConfig() {
    return this.mLoginConfig;
  }

  public abstract void setView(@Nullable AuthMobileFragment view);

  @Nullable
  public AuthMobileFragment getView() {
    return this.mView;
  }

  @NonNull
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthMobileBinding bind(@NonNull View view) {
    // Delegates to the component-taking bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_auth_mobile and returns its binding; root and
    // attachToRoot are passed straight through to the inflation.
    return ViewDataBinding.<FragmentAuthMobileBinding>inflateInternal(inflater, R.layout.fragment_auth_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentAuthMobileBinding>inflateInternal(inflater, R.layout.fragment_auth_mobile, null, false, component);
  }

  @Deprecated
  public static FragmentAuthMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_auth_mobile; bind is asked for the binding of
    // exactly that layout.
    return (FragmentAuthMobileBinding)bind(component, view, R.layout.fragment_auth_mobile);
  }
}
