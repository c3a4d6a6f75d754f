/*
 * Gives typed access to the views of the fragment_offer_loading_assistant layout, among them a
 * WebView, a loading indicator and an accept button. It holds three bindable variables: a loading
 * flag, the assistant fragment and an OfferVM. Static factories inflate or bind that layout
 * through ViewDataBinding and cast to this type. The abstract setters leave storing values and
 * scheduling rebinds to a subclass.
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
import com.dorridex.bikerapp.presentation.offer.OfferVM;
import com.dorridex.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment;
import com.valdetia.boxuikit.widget.button.AcceptButton;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class FragmentOfferLoadingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AcceptButton acceptOfferButton;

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
  public final WebView webview;

  /**
   * Defaults to false until setLoading runs; getLoading reads only this field.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected OfferLoadingAssistantFragment mView;

  /**
   * Same OfferVM type as the detail binding's viewModel variable, but bound here under the name
   * vm, so callers use setVm.
   */
  @Bindable
  protected OfferVM mVm;

  /**
   * Stores each view as passed; _bindingComponent and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected FragmentOfferLoadingAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AcceptButton acceptOfferButton, AppCompatImageView btnBack,
      LinearLayout footer, RelativeLayout header, LoadingView indicatorLoading,
      MaterialTextView paymentInfo, View shadowView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptOfferButton = acceptOfferButton;
    this.btnBack = btnBack;
    this.footer = footer;
    this.header = header;
    this.indicatorLoading = indicatorLoading;
    this.paymentInfo = paymentInfo;
    this.shadowView = shadowView;
    this.webview = webview;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * view is nullable; getView returns null until setView has stored a fragment.
   */
  public abstract void setView(@Nullable OfferLoadingAssistantFragment view);

  @Nullable
  public OfferLoadingAssistantFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable OfferVM vm);

  @Nullable
  public OfferVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component; root gives layout parameters, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the cast requires the layout to bind to this
   * class or a subclass.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferLoadingAssistantBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_offer_loading_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOfferLoadingAssistantBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_offer_loading_assistant, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_offer_loading_assistant instead of inflating them
   * again.
   */
  public static FragmentOfferLoadingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferLoadingAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOfferLoadingAssistantBinding)bind(component, view, com.valdetia.bikerapp.R.layout.fragment_offer_loading_assistant);
  }
}
