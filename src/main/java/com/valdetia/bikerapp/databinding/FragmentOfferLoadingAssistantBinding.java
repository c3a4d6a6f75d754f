/*
 * Holds typed references to the eight views of the offer loading assistant layout, among them a
 * WebView, a loading indicator and an accept button, plus three bindable values: a loading flag,
 * the hosting fragment and the offer view model. A concrete subclass implements the three setters,
 * while this class stores the values and returns them from the getters. Instances are created by
 * the inflate overloads from R.layout.fragment_offer_loading_assistant or attached to an existing
 * view with bind, and overloads without a component pass DataBindingUtil's default one.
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
import com.valdetia.bikerapp.presentation.offer.OfferVM;
import com.valdetia.bikerapp.presentation.offerLoadingAssistant.OfferLoadingAssistantFragment;
import com.valdetia.boxuikit.widget.button.AcceptButton;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class FragmentOfferLoadingAssistantBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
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
   * Reads false until setLoading is called, since boolean fields default to false.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected OfferLoadingAssistantFragment mView;

  /**
   * Named mVm here while the detail binding names its OfferVM field mViewModel, so code that feeds
   * both layouts must call setVm for this one.
   */
  @Bindable
  protected OfferVM mVm;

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

  /**
   * Abstract so the subclass decides how the new flag reaches the views; getLoading just returns
   * the stored field.
   */
  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setView(@Nullable OfferLoadingAssistantFragment View);

  @Nullable
  public OfferLoadingAssistantFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable OfferVM Vm);

  @Nullable
  public OfferVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates the layout and returns its binding,
    // adding the tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOfferLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_offer_loading_assistant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentOfferLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_offer_loading_assistant, null, false, component);
  }

  public static FragmentOfferLoadingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferLoadingAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout, since that layout id is what the base
    // bind receives.
    return (FragmentOfferLoadingAssistantBinding)bind(component, view, R.layout.fragment_offer_loading_assistant);
  }
}
