/*
 * Declares the typed view holder for the fragment_auth_password layout. It exposes five views as
 * final fields and one bindable view-model slot, and leaves setVm to a subclass that schedules the
 * rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and bind casts the result of binding an existing view, so callers get instances
 * through these static methods rather than the protected constructor. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.biker.R;
import com.valdetia.biker.view.SnappTextInputLayout;
import com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM;

public abstract class FragmentAuthPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnPasswordAction;

  @NonNull
  public final SnappButton btnPasswordForget;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final SnappTextInputLayout inputlayoutPassword;

  /**
   * Backing field for the vm variable. Only the subclass setter writes it, and getVm returns it
   * unchanged, so it stays null until setVm is called.
   */
  @Bindable
  protected AuthPasswordFragmentVM mVm;

  /**
   * Receives views that the subclass has already located and cast, and stores them;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentAuthPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, SnappButton btnPasswordAction, SnappButton btnPasswordForget,
      TextInputEditText inputPassword, SnappTextInputLayout inputlayoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPasswordAction = btnPasswordAction;
    this.btnPasswordForget = btnPasswordForget;
    this.inputPassword = inputPassword;
    this.inputlayoutPassword = inputlayoutPassword;
  }

  public abstract void setVm(@Nullable AuthPasswordFragmentVM vm);

  @Nullable
  public AuthPasswordFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_password, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_auth_password; the cast in the overload below
   * assumes that layout.
   */
  public static FragmentAuthPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthPasswordBinding)bind(component, view, R.layout.fragment_auth_password);
  }
}
