/*
 * Declares the binding contract for the compound_view_offer_options layout. Public final fields
 * hold the layout's widgets. Protected @Bindable fields hold the bound values: subclasses write
 * them through the abstract setters, and the getters read them back unchanged. The static inflate
 * and bind methods build an instance either by inflating the layout or by wrapping an existing
 * view, and all of them go through ViewDataBinding with the default binding component unless one
 * is passed. Callers should change the loading flags, the click listener and the view only through
 * the setters, because the subclass decides which changes refresh the widgets.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.view.OfferOptionsModal;

public abstract class CompoundViewOfferOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View optionModalBottomEmptySpace;

  @NonNull
  public final AppCompatImageButton optionModalCloseButton;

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
  public final MaterialTextView textPollutionDesc;

  @NonNull
  public final MaterialTextView textTrafficDesc;

  /**
   * Written by the subclass's setLoadingTarh2 and returned as is by getLoadingTarh2; no widget
   * reads this field directly.
   */
  @Bindable
  protected boolean mLoadingTarh2;

  @Bindable
  protected View.OnClickListener mOpenCheckConnectionClick;

  @Bindable
  protected boolean mLoadingTarh1;

  /**
   * Set through setVm; this class only stores it and exposes it through getVm.
   */
  @Bindable
  protected OfferOptionsModal.ViewModel mVm;

  @Bindable
  protected OfferOptionsModal mView;

  /**
   * Stores each widget passed by the subclass in its field, so the parameter order decides which
   * view lands where. Arguments of the same type, such as the three AppCompatImageView or the two
   * SwitchMaterial views, could be swapped without any cast error and would then bind the wrong
   * widget.
   */
  protected CompoundViewOfferOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View optionModalBottomEmptySpace,
      AppCompatImageButton optionModalCloseButton, AppCompatImageView optionsModalCheckConnectionIcon,
      RelativeLayout optionsModalCheckConnectionLayout, AppCompatImageView optionsModalPollutionIcon,
      ConstraintLayout optionsModalPollutionLayout, SwitchMaterial optionsModalPollutionSwitch,
      AppCompatImageView optionsModalTrafficIcon, ConstraintLayout optionsModalTrafficLayout,
      SwitchMaterial optionsModalTrafficSwitch, MaterialTextView textPollutionDesc,
      MaterialTextView textTrafficDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionModalBottomEmptySpace = optionModalBottomEmptySpace;
    this.optionModalCloseButton = optionModalCloseButton;
    this.optionsModalCheckConnectionIcon = optionsModalCheckConnectionIcon;
    this.optionsModalCheckConnectionLayout = optionsModalCheckConnectionLayout;
    this.optionsModalPollutionIcon = optionsModalPollutionIcon;
    this.optionsModalPollutionLayout = optionsModalPollutionLayout;
    this.optionsModalPollutionSwitch = optionsModalPollutionSwitch;
    this.optionsModalTrafficIcon = optionsModalTrafficIcon;
    this.optionsModalTrafficLayout = optionsModalTrafficLayout;
    this.optionsModalTrafficSwitch = optionsModalTrafficSwitch;
    this.textPollutionDesc = textPollutionDesc;
    this.textTrafficDesc = textTrafficDesc;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setLoadingTarh2(boolean loadingTarh2);

  public boolean getLoadingTarh2() {
    return mLoadingTarh2;
  }

  public abstract void setOpenCheckConnectionClick(
      @Nullable View.OnClickListener openCheckConnectionClick);

  @Nullable
  public View.OnClickListener getOpenCheckConnectionClick() {
    return mOpenCheckConnectionClick;
  }

  public abstract void setLoadingTarh1(boolean loadingTarh1);

  public boolean getLoadingTarh1() {
    return mLoadingTarh1;
  }

  public abstract void setVm(@Nullable OfferOptionsModal.ViewModel vm);

  @Nullable
  public OfferOptionsModal.ViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable OfferOptionsModal view);

  @Nullable
  public OfferOptionsModal getView() {
    return mView;
  }

  /**
   * Inflates under root with the default component; following LayoutInflater, when attachToRoot is
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static CompoundViewOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.inflateInternal, which inflates it and wraps the result
   * in this binding type; component may be null.
   */
  @Deprecated
  @NonNull
  public static CompoundViewOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompoundViewOfferOptionsBinding>inflateInternal(inflater, R.layout.compound_view_offer_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout parameters
   * until a container adds it.
   */
  @NonNull
  public static CompoundViewOfferOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundViewOfferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompoundViewOfferOptionsBinding>inflateInternal(inflater, R.layout.compound_view_offer_options, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static CompoundViewOfferOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for compound_view_offer_options, which assumes the
   * view was inflated from that layout.
   */
  @Deprecated
  public static CompoundViewOfferOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompoundViewOfferOptionsBinding)bind(component, view, R.layout.compound_view_offer_options);
  }
}
