/*
 * Defines the binding for the fragment_loading_assistant layout. It exposes eight views as final
 * fields: the back button, header, footer, loading indicator, payment text, shadow, title text and
 * a WebView. Six bindable variables sit alongside them: header title, in-ride flag, loading flag,
 * payment text, the LoadingAssistantFragment and its LoadingAssistantViewModel. The getters read
 * the protected fields and the concrete subclass implements the setters. The inflate overloads
 * that lack a component fill in the default one and then reach inflateInternal with
 * R.layout.fragment_loading_assistant, while bind attaches to an existing view.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantFragment;
import com.valdetia.bikerapp.presentation.loadingAssistant.LoadingAssistantViewModel;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class FragmentLoadingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LoadingView indicatorLoading;

  @NonNull
  public final MaterialTextView paymentInfo;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final WebView webview;

  /**
   * The bindable fields are written only through the subclass setters, and each stays at its Java
   * default (null or false) until set.
   */
  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected boolean mIsInRide;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mPaymentInfo;

  @Bindable
  protected LoadingAssistantFragment mView;

  @Bindable
  protected LoadingAssistantViewModel mVm;

  /**
   * Only assigns the eight views in parameter order. The subclass takes each one from the array
   * built by mapBindings.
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

  /**
   * A null title is allowed, and the subclass passes it straight to the title text view.
   */
  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setIsInRide(boolean isInRide);

  public boolean getIsInRide() {
    return mIsInRide;
  }

  /**
   * The subclass turns this flag into the loading indicator's visibility.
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
   * The fragment set here receives the back-button click, and the subclass reads it at click time.
   */
  public abstract void setView(@Nullable LoadingAssistantFragment view);

  @Nullable
  public LoadingAssistantFragment getView() {
    return mView;
  }

  /**
   * Holds the view model for the layout. Its subclass implementation only stores it.
   */
  public abstract void setVm(@Nullable LoadingAssistantViewModel vm);

  @Nullable
  public LoadingAssistantViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which pins the layout id to
    // fragment_loading_assistant.
    return ViewDataBinding.<FragmentLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_loading_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_loading_assistant, null, false, component);
  }

  public static FragmentLoadingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_loading_assistant.
    return (FragmentLoadingAssistantBinding)bind(component, view, R.layout.fragment_loading_assistant);
  }
}
