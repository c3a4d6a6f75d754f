/*
 * Declares the binding contract for the banner layout: final references to its six views, the
 * bindable model and view variables, and static ways to get an instance. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the
 * component-taking versions. Those versions inflate R.layout.view_banner or bind an existing view
 * of that layout. Subclasses implement setModel and setView, and they decide how the variables
 * reach the views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.BannerModel;
import com.valdetia.bikerapp.presentation.dashboard.banner.BannerView;

public abstract class ViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerChevron;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final MaterialTextView bannerTitle;

  @NonNull
  public final Barrier bottomLimit;

  @NonNull
  public final MaterialTextView creditLabel;

  /**
   * The subclass setter assigns this field, and getModel returns it unchanged.
   */
  @Bindable
  protected BannerModel mModel;

  /**
   * Set through setView and read back by getView.
   */
  @Bindable
  protected BannerView mView;

  /**
   * The views arrive already located; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerChevron, AppCompatImageView bannerIcon,
      ConstraintLayout bannerRoot, MaterialTextView bannerTitle, Barrier bottomLimit,
      MaterialTextView creditLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerChevron = bannerChevron;
    this.bannerIcon = bannerIcon;
    this.bannerRoot = bannerRoot;
    this.bannerTitle = bannerTitle;
    this.bottomLimit = bottomLimit;
    this.creditLabel = creditLabel;
  }

  /**
   * Implementations decide whether setting the model triggers a rebind of the views.
   */
  public abstract void setModel(@Nullable BannerModel model);

  @Nullable
  public BannerModel getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable BannerView view);

  @Nullable
  public BannerView getView() {
    return mView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the parent for layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so inflateInternal gets null and false and the view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated view_banner layout.
   */
  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  @Deprecated
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for view_banner; component may be null.
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
