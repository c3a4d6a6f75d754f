/*
 * Declares the view references and bindable variables of the settings screen layout, along with
 * static entry points that inflate or bind that layout. Each inflate and bind overload ends up in
 * ViewDataBinding with R.layout.fragment_settings and fills in the default binding component when
 * none is given. The concrete subclass that comes back gets the views through the constructor and
 * implements setView and setVm. Callers set the fragment and view model after inflating, and the
 * getters return whatever was last stored.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.SettingsFragment;

/**
 * The view fields are final and non-null, fixed at construction for one inflated layout.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout groupMultiOffer;

  @NonNull
  public final ConstraintLayout groupPermission;

  @NonNull
  public final ConstraintLayout groupSoundAndVibration;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgMultiOffer;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgSoundChevron;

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
   * The fragment whose methods handle clicks; it stays null until setView is called.
   */
  @Bindable
  protected SettingsFragment mView;

  /**
   * Stored through setVm and null until then.
   */
  @Bindable
  protected SettingsFragment.ViewModel mVm;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout groupMultiOffer, ConstraintLayout groupPermission,
      ConstraintLayout groupSoundAndVibration, ImageView imgChevron, ImageView imgMultiOffer,
      ImageView imgPermission, ImageView imgSound, ImageView imgSoundChevron, View sepMultiOffer,
      Toolbar settingsToolbar, SwitchMaterial switchMultiOffer, AppCompatTextView tvMultiOffer,
      AppCompatTextView tvPermission, AppCompatTextView tvSoundAndVibration, View view8) {
    // _localFieldCount is the number of observable fields the subclass tracks; the settings
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.groupMultiOffer = groupMultiOffer;
    this.groupPermission = groupPermission;
    this.groupSoundAndVibration = groupSoundAndVibration;
    this.imgChevron = imgChevron;
    this.imgMultiOffer = imgMultiOffer;
    this.imgPermission = imgPermission;
    this.imgSound = imgSound;
    this.imgSoundChevron = imgSoundChevron;
    this.sepMultiOffer = sepMultiOffer;
    this.settingsToolbar = settingsToolbar;
    this.switchMultiOffer = switchMultiOffer;
    this.tvMultiOffer = tvMultiOffer;
    this.tvPermission = tvPermission;
    this.tvSoundAndVibration = tvSoundAndVibration;
    this.view8 = view8;
  }

  /**
   * Implemented by the subclass, which also flags the change and asks for a rebind.
   */
  public abstract void setView(@Nullable SettingsFragment view);

  @Nullable
  public SettingsFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SettingsFragment.ViewModel vm);

  @Nullable
  public SettingsFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but uses the default component; when attachToParent is true
    // the root is added to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null but attachToParent is false, the parent only supplies layout
    // parameters for the root, as with LayoutInflater.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Used for a view tree already inflated from fragment_settings, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast holds only for a view inflated from
    // R.layout.fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
