/*
 * Declares the banner layout's views and its two bindable values, a BannerModel and a BannerView.
 * Also provides static factories that inflate view_banner or wrap an existing view. The
 * constructor only stores the view references a subclass passes in, so those stay fixed for the
 * binding's life. The model and view change only through the abstract setters.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.view.BannerView;

public abstract class ViewBannerBinding extends ViewDataBinding {
  /**
   * Each of the six public view handles is set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView bannerChevron;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final MaterialTextView bannerTitle;

  /**
   * A constraint barrier held like the other views, although it draws nothing itself.
   */
  @NonNull
  public final Barrier bottomLimit;

  @NonNull
  public final MaterialTextView creditLabel;

  @Bindable
  protected BannerModel mModel;

  @Bindable
  protected BannerView mView;

  /**
   * Argument order must match the order in which the subclass passes the mapped views; the two
   * image views and the two text views share types, so a swap would still compile.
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

  @Nullable
  public BannerModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BannerModel model);

  @Nullable
  public BannerView getView() {
    return mView;
  }

  public abstract void setView(@Nullable BannerView view);

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is detached and has no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from view_banner and casts the resulting binding to this type.
   */
  @Deprecated
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
