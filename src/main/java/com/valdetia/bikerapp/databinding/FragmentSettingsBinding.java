/*
 * Base binding for the settings screen layout: it keeps typed references to the views in
 * R.layout.fragment_settings and holds the SettingFragment that the layout's expressions read.
 * Static inflate and bind factories delegate to ViewDataBinding, which builds the concrete binding
 * for that layout. A subclass supplies setView, which stores the fragment and schedules a rebind.
 * Callers then read the public view fields directly instead of looking views up by id.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.setting.SettingFragment;

/**
 * Holds one final reference per view in the layout; the values are fixed at construction and never
 * change.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout groupLocale;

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
   * Read by the layout's expressions and click handlers; stays null until setView runs, so getView
   * can return null.
   */
  @Bindable
  protected SettingFragment mView;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount goes unchanged to
   * ViewDataBinding. The argument order must match the order the subclass passes its casts in, or
   * a field gets the wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout groupLocale, ConstraintLayout groupMultiOffer,
      ConstraintLayout groupPermission, ConstraintLayout groupSoundAndVibration,
      AppCompatImageView imgChevron, AppCompatImageView imgMultiOffer,
      AppCompatImageView imgPermission, AppCompatImageView imgSound,
      AppCompatImageView imgSoundChevron, View sepLocale, View sepMultiOffer, Toolbar settingsToolbar,
      SwitchMaterial switchMultiOffer, AppCompatTextView tvMultiOffer,
      AppCompatTextView tvPermission, AppCompatTextView tvSoundAndVibration, View view8) {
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

  /**
   * Abstract so the subclass can mark the variable dirty and request a rebind when the fragment
   * changes.
   */
  public abstract void setView(@Nullable SettingFragment view);

  @Nullable
  public SettingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings under the given parent and returns the
    // binding created for its root, cast to this type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root stays detached from any parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, for example one a fragment
   * inflated itself.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout; the result is
    // cast back to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
