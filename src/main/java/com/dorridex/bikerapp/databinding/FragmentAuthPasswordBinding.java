/*
 * Declares the typed view handles and the bindable fragment for the auth password layout, plus
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in a
 * call using R.layout.fragment_auth_password. The shorter overloads fill in the default binding
 * component, and for inflate they also pass a null parent with no attach. Subclasses supply
 * setView, which stores the fragment that the layout's listeners call.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.dorridex.bikerapp.presentation.auth.AuthPasswordFragment;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentAuthPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnPasswordForget;

  @NonNull
  public final SnappButton btnPasswordLogin;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final SnappTextInputLayout inputlayoutPassword;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Changed only through setView, so it is null until then and getView can return null.
   */
  @Bindable
  protected AuthPasswordFragment mView;

  /**
   * The views arrive already looked up, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentAuthPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, SnappButton btnPasswordForget, SnappButton btnPasswordLogin,
      TextInputEditText inputPassword, SnappTextInputLayout inputlayoutPassword,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPasswordForget = btnPasswordForget;
    this.btnPasswordLogin = btnPasswordLogin;
    this.inputPassword = inputPassword;
    this.inputlayoutPassword = inputlayoutPassword;
    this.scrollView = scrollView;
  }

  public abstract void setView(@Nullable AuthPasswordFragment view);

  @Nullable
  public AuthPasswordFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the inflated root is returned detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentAuthPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_password, parent, attachToParent, component);
  }

  public static FragmentAuthPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_auth_password.
    return (FragmentAuthPasswordBinding)bind(component, view, R.layout.fragment_auth_password);
  }
}
