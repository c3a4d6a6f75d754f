/*
 * Exposes typed references to the rows, icons, labels, separators, switch and toolbar of the main
 * settings layout, together with the SettingFragment that handles its events. The static inflate
 * and bind factories all end in the ViewDataBinding base class with the fragment_settings
 * resource. The variants without a component argument pass the default component. setView is
 * abstract, so callers set the fragment through it after creating the binding.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorridex.bikerapp.presentation.setting.SettingFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The group fields are the clickable row containers; the subclass attaches row clicks to these
   * groups rather than to their icons or labels.
   */
  @NonNull
  public final ConstraintLayout groupLocale;

  @NonNull
  public final ConstraintLayout groupMultiOffer;

  @NonNull
  public final ConstraintLayout groupPermission;

  @NonNull
  public final ConstraintLayout groupSoundAndVibration;

  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final AppCompatImageView imgMultiOffer;

  @NonNull
  public final AppCompatImageView imgPermission;

  @NonNull
  public final AppCompatImageView imgSound;

  @NonNull
  public final AppCompatImageView imgSoundChevron;

  @NonNull
  public final View sepLocale;

  @NonNull
  public final View sepMultiOffer;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final SwitchMaterial switchMultiOffer;

  @NonNull
  public final AppCompatTextView tvMultiOffer;

  @NonNull
  public final AppCompatTextView tvPermission;

  @NonNull
  public final AppCompatTextView tvSoundAndVibration;

  @NonNull
  public final View view8;

  /**
   * Fragment that receives row clicks and supplies the language label; it is null until setView is
   * called.
   */
  @Bindable
  protected SettingFragment mView;

  /**
   * Receives views that the subclass has already located, and the subclass must pass them in
   * exactly this parameter order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout groupLocale, ConstraintLayout groupMultiOffer,
      ConstraintLayout groupPermission, ConstraintLayout groupSoundAndVibration,
      AppCompatImageView imgChevron, AppCompatImageView imgMultiOffer,
      AppCompatImageView imgPermission, AppCompatImageView imgSound, AppCompatImageView imgSoundChevron,
      View sepLocale, View sepMultiOffer, Toolbar settingsToolbar, SwitchMaterial switchMultiOffer,
      AppCompatTextView tvMultiOffer, AppCompatTextView tvPermission,
      AppCompatTextView tvSoundAndVibration, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.groupLocale = groupLocale;
    this.groupMultiOffer = groupMultiOffer;
    this.groupPermission = groupPermission;
    this.groupSoundAndVibration = groupSoundAndVibration;
    this.imgChevron = imgChevron;
    this.imgMultiOffer = imgMultiOffer;
    this.imgPermission = imgPermission;
    this.imgSound = imgSound;
    this.imgSoundChevron = imgSoundChevron;
    this.sepLocale = sepLocale;
    this.sepMultiOffer = sepMultiOffer;
    this.settingsToolbar = settingsToolbar;
    this.switchMultiOffer = switchMultiOffer;
    this.tvMultiOffer = tvMultiOffer;
    this.tvPermission = tvPermission;
    this.tvSoundAndVibration = tvSoundAndVibration;
    this.view8 = view8;
  }

  public abstract void setView(@Nullable SettingFragment view);

  @Nullable
  public SettingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means no parent layout params are applied during inflation.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root during inflation.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a fragment_settings view tree that is already inflated and casts the result to this
    // type.
    return (FragmentSettingsBinding)bind(_bindingComponent, view, R.layout.fragment_settings);
  }
}
