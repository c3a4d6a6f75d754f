/*
 * Exposes the views and bindable variables of the activity_order_accept layout. Its static inflate
 * and bind methods build an instance over that layout. Five final fields hold the views the layout
 * gives ids to, and protected fields hold the values a subclass renders. Setters are abstract, so
 * the subclass decides how a new value reaches the views, while each getter returns the field its
 * setter stores.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.FixedAspectRatioImageView;
import com.valdetia.biker.view.customWidget.ProgressCountDownView;
import com.valdetia.biker.view.customWidget.swipButton.ProSwipeButton;
import com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM;

/**
 * Abstract, so a subclass supplies setter behaviour and the rebind logic; callers obtain an
 * instance through inflate or bind rather than a constructor.
 */
public abstract class ActivityOrderAcceptBinding extends ViewDataBinding {
  @NonNull
  public final ProSwipeButton btnAccept;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FixedAspectRatioImageView mapImage;

  @NonNull
  public final ProgressCountDownView pcv;

  @NonNull
  public final RecyclerView recyclerViewTerminal;

  /**
   * When true, the subclass shows fixed message strings in place of the order's fare and category
   * texts.
   */
  @Bindable
  protected boolean mIsTestOrder;

  @Bindable
  protected boolean mLoading;

  /**
   * Drives the accept button text, the countdown, visibility rules and margins in the subclass;
   * null leaves every order-derived value at its default.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected String mPageTitle;

  @Bindable
  protected float mProgress;

  @Bindable
  protected String mSrc;

  @Bindable
  protected OrderAcceptActivityVM mVm;

  /**
   * Receives views already located by the subclass and keeps them in the public fields;
   * _localFieldCount is the number of observable fields tracked, passed on to ViewDataBinding.
   */
  protected ActivityOrderAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProSwipeButton btnAccept, FrameLayout mapContainer, FixedAspectRatioImageView mapImage,
      ProgressCountDownView pcv, RecyclerView recyclerViewTerminal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.mapContainer = mapContainer;
    this.mapImage = mapImage;
    this.pcv = pcv;
    this.recyclerViewTerminal = recyclerViewTerminal;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot true the inflated hierarchy
   * is added to root.
   */
  @NonNull
  public static ActivityOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_accept and returns its binding, with component supplying any custom
    // binding adapters.
    return ViewDataBinding.<ActivityOrderAcceptBinding>inflateInternal(inflater, R.layout.activity_order_accept, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the root element are not resolved against a
    // container.
    return ViewDataBinding.<ActivityOrderAcceptBinding>inflateInternal(inflater, R.layout.activity_order_accept, null, false, component);
  }

  /**
   * Attaches to an already inflated hierarchy, which must be the activity_order_accept layout.
   */
  public static ActivityOrderAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderAcceptBinding)bind(component, view, R.layout.activity_order_accept);
  }

  public abstract void setIsTestOrder(boolean isTestOrder);

  public boolean getIsTestOrder() {
    return mIsTestOrder;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  public abstract void setProgress(float progress);

  public float getProgress() {
    return mProgress;
  }

  public abstract void setSrc(@Nullable String src);

  @Nullable
  public String getSrc() {
    return mSrc;
  }

  public abstract void setVm(@Nullable OrderAcceptActivityVM vm);

  @Nullable
  public OrderAcceptActivityVM getVm() {
    return mVm;
  }
}
