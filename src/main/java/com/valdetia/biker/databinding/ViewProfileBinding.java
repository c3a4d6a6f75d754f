/*
 * Declares the views and the bindable model for the profile row layout, and provides the ways to
 * obtain a binding for it. Every inflate and bind overload without a component argument fills in
 * the default component and forwards to the deprecated overload that takes one. Those forward to
 * ViewDataBinding with this layout's resource id.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.ProfileView;

public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected ProfileView.ViewModel mVm;

  /**
   * The three view references are handed in by the concrete binding after it has mapped the
   * inflated tree, and they are fixed from then on.
   */
  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivArrow, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ProfileView.ViewModel vm);

  @Nullable
  public ProfileView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the inflated view is returned detached and receives
    // no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  public static ViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from the profile layout. The base lookup
    // decides what is returned for other views.
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
