/*
 * Declares the view references and bindable values for the activity_inride_loading_assistant
 * layout: eight non-null view fields, five @Bindable values with getters, and abstract setters
 * that the concrete binding implements to store a value and schedule a rebind. Static bind and
 * inflate overloads build an instance from an existing view tree or by inflating the layout, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.InRideLoadingAssistantActivity;
import com.valdetia.biker.viewmodel.activity.InRideLoadingAssistantActivityVM;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityInrideLoadingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AVLoadingIndicatorView indicatorLoading;

  @NonNull
  public final MaterialTextView paymentInfo;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final WebView webview;

  /**
   * These values start as null, or false for mLoading, and change through the abstract setters;
   * the getters below return them exactly as stored.
   */
  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mPaymentInfo;

  @Bindable
  protected InRideLoadingAssistantActivity mView;

  @Bindable
  protected InRideLoadingAssistantActivityVM mVm;

  protected ActivityInrideLoadingAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, LinearLayout footer,
      RelativeLayout header, AVLoadingIndicatorView indicatorLoading, MaterialTextView paymentInfo,
      View shadowView, MaterialTextView tvHeader, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.footer = footer;
    this.header = header;
    this.indicatorLoading = indicatorLoading;
    this.paymentInfo = paymentInfo;
    this.shadowView = shadowView;
    this.tvHeader = tvHeader;
    this.webview = webview;
  }

  /**
   * The concrete setter stores the title and requests a rebind, so the header text follows it.
   */
  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  /**
   * On the next rebind this flag decides whether the loading indicator is shown or gone.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setPaymentInfo(@Nullable String paymentInfo);

  @Nullable
  public String getPaymentInfo() {
    return mPaymentInfo;
  }

  /**
   * The activity is kept so a back-button click can call finish on it; with null, that click does
   * nothing.
   */
  public abstract void setView(@Nullable InRideLoadingAssistantActivity view);

  @Nullable
  public InRideLoadingAssistantActivity getView() {
    return mView;
  }

  /**
   * The view model is only stored; no view reads it during a rebind.
   */
  public abstract void setVm(@Nullable InRideLoadingAssistantActivityVM vm);

  @Nullable
  public InRideLoadingAssistantActivityVM getVm() {
    return mVm;
  }

  public static ActivityInrideLoadingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInrideLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInrideLoadingAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInrideLoadingAssistantBinding)bind(component, view, R.layout.activity_inride_loading_assistant);
  }

  @Deprecated
  @NonNull
  public static ActivityInrideLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library result is cast, so the inflated layout must be
    // activity_inride_loading_assistant.
    return (ActivityInrideLoadingAssistantBinding)inflateInternal(inflater, R.layout.activity_inride_loading_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInrideLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInrideLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view.
    return (ActivityInrideLoadingAssistantBinding)inflateInternal(inflater, R.layout.activity_inride_loading_assistant, null, false, component);
  }
}
