/*
 * Abstract binding for view_banner. It gives typed references to the banner's chevron and icon
 * images, its ConstraintLayout root, the title and credit texts and a Barrier. It also holds two
 * bindable variables, a BannerModel and a BannerView. The subclass implements both setters and
 * decides how they update the views, while the getters return the last stored values, null until
 * set. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal on
 * R.layout.view_banner, using DataBindingUtil's default component unless one is supplied, and
 * casts the result to this type.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.data.model.response.BannerModel;
import com.dorridex.bikerapp.presentation.dashboard.banner.BannerView;
import com.valdetia.bikerapp.R;

public abstract class ViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerChevron;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final MaterialTextView bannerTitle;

  /**
   * A Barrier places itself from the views it references and draws nothing; it is exposed like the
   * other views.
   */
  @NonNull
  public final Barrier bottomLimit;

  @NonNull
  public final MaterialTextView creditLabel;

  /**
   * Protected so the subclass setter can assign it and its binding pass can read it.
   */
  @Bindable
  protected BannerModel mModel;

  /**
   * Holds the BannerView given to setView; getView below returns this object, not the root View,
   * which getRoot returns.
   */
  @Bindable
  protected BannerView mView;

  /**
   * The views arrive already located, in the same order as the fields above; any mismatch would
   * assign views to the wrong fields.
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
   * Accepts null; the effect on the views depends on the implementing subclass.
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

  /**
   * Resolves the default component and delegates to the two-argument bind for view_banner.
   */
  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewBannerBinding)bind(_bindingComponent, view, R.layout.view_banner);
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller must attach the
    // returned view.
    return (ViewBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return (ViewBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner, null, false, _bindingComponent);
  }
}
