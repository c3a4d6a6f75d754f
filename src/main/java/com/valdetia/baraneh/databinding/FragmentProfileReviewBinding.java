/*
 * Declares the binding for the profile-review layout, with three public view references and three
 * bindable variables held in protected fields. It also declares abstract setters that the Impl
 * class supplies and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and the bind overloads cast the result
 * of binding an existing view to this type.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentProfileReviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The getters below read these fields directly, while subclasses write them through the setters.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected com.valdetia.baraneh.fragments.confirm.ProfileReviewFragmentVM mVm;

  @Bindable
  protected com.valdetia.baraneh.fragments.confirm.ProfileReviewFragment mView;

  /**
   * The views arrive already located, so this constructor only stores them and passes
   * _localFieldCount through to ViewDataBinding.
   */
  protected FragmentProfileReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.flexbox.FlexboxLayout flexLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flexLayout = flexLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return this.mLoading;
  }

  public abstract void setVm(@Nullable com.valdetia.baraneh.fragments.confirm.ProfileReviewFragmentVM Vm);

  @Nullable
  public com.valdetia.baraneh.fragments.confirm.ProfileReviewFragmentVM getVm() {
    return this.mVm;
  }

  public abstract void setView(@Nullable com.valdetia.baraneh.fragments.confirm.ProfileReviewFragment View);

  @Nullable
  public com.valdetia.baraneh.fragments.confirm.ProfileReviewFragment getView() {
    return this.mView;
  }

  @NonNull
  public static FragmentProfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component from DataBindingUtil and delegates to the deprecated
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated layout is returned unattached to any
    // parent.
    return (FragmentProfileReviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdetia.baraneh.LayoutIds.fragment_profile_review, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return (FragmentProfileReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valdetia.baraneh.LayoutIds.fragment_profile_review, root, attachToRoot, bindingComponent);
  }

  public static FragmentProfileReviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so that the binding built for the view matches this layout, which
    // the cast requires.
    return (FragmentProfileReviewBinding)bind(bindingComponent, view, com.valdetia.baraneh.LayoutIds.fragment_profile_review);
  }
}
