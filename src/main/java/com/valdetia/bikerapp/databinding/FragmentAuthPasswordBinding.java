/*
 * Declares the typed handle for the password screen layout. It holds six view references,
 * including the root scroll view, and one bindable value: the AuthPasswordFragment that receives
 * events. Static factories inflate or attach to fragment_auth_password.
 * FragmentAuthPasswordBindingImpl supplies setView and the listener wiring; this class stores the
 * views and exposes the getter.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.valdetia.bikerapp.presentation.auth.AuthPasswordFragment;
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
   * Read only when a click or text edit arrives; while it is null, those events are ignored.
   */
  @Bindable
  protected AuthPasswordFragment mView;

  /**
   * scrollView is also the layout's root view, slot 0 in the subclass's views array, so it is held
   * alongside the controls.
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
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component; attachToParent decides whether the inflated
    // root is added to parent or parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_password, null, false, component);
  }

  public static FragmentAuthPasswordBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast requires that the view was inflated
    // from fragment_auth_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthPasswordBinding)bind(component, view, R.layout.fragment_auth_password);
  }
}
