/*
 * Declares the typed handle for the loading assistant screen. It exposes a back button, header
 * title text, loading indicator, payment info text, web view, header and footer containers, and a
 * shadow view. Six bindable values feed the layout: the header title, the payment info string,
 * loading and in-ride flags, the hosting LoadingAssistantFragment and its
 * LoadingAssistantFragmentVM. Callers set these through abstract setters that the subclass
 * implements, and build instances through inflate or bind, all keyed to the
 * fragment_loading_assistant resource.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment;
import com.dorridex.bikerapp.presentation.loadingAssistant.LoadingAssistantFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class FragmentLoadingAssistantBinding extends ViewDataBinding {
  /**
   * The subclass routes clicks on this button to the fragment held in mView.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  /**
   * The subclass toggles this indicator's visibility from mLoading.
   */
  @NonNull
  public final LoadingView indicatorLoading;

  /**
   * Shares its name with the mPaymentInfo string below: this field is the text view, and that one
   * is the value rendered into it.
   */
  @NonNull
  public final MaterialTextView paymentInfo;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final WebView webview;

  /**
   * Written into tvHeader by the binding pass.
   */
  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected boolean mIsInRide;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mPaymentInfo;

  /**
   * Receives back-button clicks; the click handler checks it for null before calling it.
   */
  @Bindable
  protected LoadingAssistantFragment mView;

  @Bindable
  protected LoadingAssistantFragmentVM mVm;

  /**
   * Each view argument is stored as is; the subclass decides which inflated view goes into each
   * parameter.
   */
  protected FragmentLoadingAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, LinearLayout footer, RelativeLayout header,
      LoadingView indicatorLoading, MaterialTextView paymentInfo, View shadowView,
      MaterialTextView tvHeader, WebView webview) {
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

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setIsInRide(boolean isInRide);

  public boolean getIsInRide() {
    return mIsInRide;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setPaymentInfo(@Nullable String paymentInfo);

  @Nullable
  public String getPaymentInfo() {
    return mPaymentInfo;
  }

  public abstract void setView(@Nullable LoadingAssistantFragment view);

  @Nullable
  public LoadingAssistantFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable LoadingAssistantFragmentVM vm);

  @Nullable
  public LoadingAssistantFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here with the default component.
    return ViewDataBinding.<FragmentLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_loading_assistant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_loading_assistant, null, false, component);
  }

  public static FragmentLoadingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view from fragment_loading_assistant; the cast fails for a view
    // from any other layout.
    return (FragmentLoadingAssistantBinding)bind(component, view, R.layout.fragment_loading_assistant);
  }
}
