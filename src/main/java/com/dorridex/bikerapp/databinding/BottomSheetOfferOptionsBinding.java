/*
 * Holds typed references to the views of the bottom_sheet_offer_options layout and four bindable
 * variables: loading, autoAcceptLoading, the OfferOptionsBottomSheet host and its
 * OfferOptionsViewModel. It also offers static factories that inflate or bind that layout. The
 * setters are abstract, so the concrete binding decides how a change reaches the views, and the
 * getters here only return the stored field. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart, which does the work
 * through ViewDataBinding.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet;
import com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel;
import com.valdetia.bikerapp.R;

/**
 * Subclasses supply the view instances through the constructor, and because the fields are final,
 * the set of views is fixed for the life of the binding.
 */
public abstract class BottomSheetOfferOptionsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView materialTextView;
  @NonNull
  public final SwitchMaterial optionAutoAcceptSwitch;
  @NonNull
  public final AppCompatImageButton optionModalCloseButton;
  @NonNull
  public final AppCompatImageView optionsAutoAcceptIcon;
  @NonNull
  public final ConstraintLayout optionsAutoAcceptLayout;
  @NonNull
  public final AppCompatImageView optionsModalCheckConnectionIcon;
  @NonNull
  public final RelativeLayout optionsModalCheckConnectionLayout;
  @NonNull
  public final AppCompatImageView optionsModalPollutionIcon;
  @NonNull
  public final ConstraintLayout optionsModalPollutionLayout;
  @NonNull
  public final SwitchMaterial optionsModalPollutionSwitch;
  @NonNull
  public final AppCompatImageView optionsModalTrafficIcon;
  @NonNull
  public final ConstraintLayout optionsModalTrafficLayout;
  @NonNull
  public final SwitchMaterial optionsModalTrafficSwitch;
  @NonNull
  public final MaterialTextView textAutoAcceptDescription;
  @NonNull
  public final MaterialTextView textAutoAcceptTitle;
  @NonNull
  public final MaterialTextView textPollutionDesc;
  @NonNull
  public final MaterialTextView textTrafficDesc;
  /**
   * Boxed so it can be null until it is set; callers that unbox getLoading() or
   * getAutoAcceptLoading() must check for null first.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mAutoAcceptLoading;

  /**
   * Both stay null until setView or setVm is called, so the getters may return null.
   */
  @Bindable
  protected OfferOptionsBottomSheet mView;

  @Bindable
  protected OfferOptionsViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Several parameters share a type
   * (MaterialTextView, SwitchMaterial, AppCompatImageView, ConstraintLayout), so passing views in
   * the wrong order still compiles but wires the wrong fields.
   */
  protected BottomSheetOfferOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView materialTextView, SwitchMaterial optionAutoAcceptSwitch,
      AppCompatImageButton optionModalCloseButton, AppCompatImageView optionsAutoAcceptIcon,
      ConstraintLayout optionsAutoAcceptLayout, AppCompatImageView optionsModalCheckConnectionIcon,
      RelativeLayout optionsModalCheckConnectionLayout, AppCompatImageView optionsModalPollutionIcon,
      ConstraintLayout optionsModalPollutionLayout, SwitchMaterial optionsModalPollutionSwitch,
      AppCompatImageView optionsModalTrafficIcon, ConstraintLayout optionsModalTrafficLayout,
      SwitchMaterial optionsModalTrafficSwitch, MaterialTextView textAutoAcceptDescription,
      MaterialTextView textAutoAcceptTitle, MaterialTextView textPollutionDesc,
      MaterialTextView textTrafficDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialTextView = materialTextView;
    this.optionAutoAcceptSwitch = optionAutoAcceptSwitch;
    this.optionModalCloseButton = optionModalCloseButton;
    this.optionsAutoAcceptIcon = optionsAutoAcceptIcon;
    this.optionsAutoAcceptLayout = optionsAutoAcceptLayout;
    this.optionsModalCheckConnectionIcon = optionsModalCheckConnectionIcon;
    this.optionsModalCheckConnectionLayout = optionsModalCheckConnectionLayout;
    this.optionsModalPollutionIcon = optionsModalPollutionIcon;
    this.optionsModalPollutionLayout = optionsModalPollutionLayout;
    this.optionsModalPollutionSwitch = optionsModalPollutionSwitch;
    this.optionsModalTrafficIcon = optionsModalTrafficIcon;
    this.optionsModalTrafficLayout = optionsModalTrafficLayout;
    this.optionsModalTrafficSwitch = optionsModalTrafficSwitch;
    this.textAutoAcceptDescription = textAutoAcceptDescription;
    this.textAutoAcceptTitle = textAutoAcceptTitle;
    this.textPollutionDesc = textPollutionDesc;
    this.textTrafficDesc = textTrafficDesc;
  }

  /**
   * The concrete binding implements this; getLoading returns whatever that implementation leaves
   * in mLoading.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setAutoAcceptLoading(@Nullable Boolean autoAcceptLoading);

  @Nullable
  public Boolean getAutoAcceptLoading() {
    return mAutoAcceptLoading;
  }

  public abstract void setView(@Nullable OfferOptionsBottomSheet view);

  @Nullable
  public OfferOptionsBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable OfferOptionsViewModel vm);

  @Nullable
  public OfferOptionsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BottomSheetOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static BottomSheetOfferOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_offer_options and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<BottomSheetOfferOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_offer_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOfferOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_offer_options, null, false, component);
  }

  /**
   * Intended for a view that is already the root of bottom_sheet_offer_options, rather than for
   * inflating a new one.
   */
  public static BottomSheetOfferOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOfferOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (BottomSheetOfferOptionsBinding)bind(component, view, R.layout.bottom_sheet_offer_options);
  }
}
