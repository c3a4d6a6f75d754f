/*
 * Declares the typed view handle for the sound and vibration settings layout: each public final
 * field holds one view from that layout, and two bindable fields hold the ViewModel and the
 * selected BoxSounds value. Callers get instances from the static inflate and bind factories,
 * which hand the layout resource to ViewDataBinding. A subclass supplies the setters, which store
 * a variable and schedule a rebind; the getters here just read back the stored value.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.SoundAndVibrationSettingFragment;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup;

public abstract class FragmentSoundAndVibrationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout groupVibration;

  @NonNull
  public final ImageView ivSpeakerHigh;

  @NonNull
  public final ImageView ivSpeakerLow;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final ImageView order1PlayPauseView;

  @NonNull
  public final ImageView order2PlayPauseView;

  @NonNull
  public final MaterialRadioButton radioSoundOrder1;

  @NonNull
  public final MaterialRadioButton radioSoundOrder2;

  @NonNull
  public final RecursiveRadioGroup radiogroupSound;

  @NonNull
  public final AppCompatSeekBar seekbarVolume;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final SwitchMaterial switchOfferingVibration;

  @NonNull
  public final MaterialTextView tvSoundAndNotification;

  @NonNull
  public final AppCompatTextView tvSoundVolume;

  @NonNull
  public final AppCompatTextView tvVibration;

  @NonNull
  public final MaterialTextView txtVibrationTitle;

  /**
   * Read back by getDefaultSound and null until setDefaultSound runs; the subclass compares it
   * with BoxSounds.Offer1 and Offer2 to decide which sound radio button is checked.
   */
  @Bindable
  protected BoxSounds mDefaultSound;

  /**
   * Null until setVm runs; while it is null the subclass leaves the vibration group and both
   * play/pause images without click listeners.
   */
  @Bindable
  protected SoundAndVibrationSettingFragment.ViewModel mVm;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. Each view argument
   * is stored as given, so the argument order must match the field each one lands in.
   */
  protected FragmentSoundAndVibrationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, View divider2, LinearLayout groupVibration,
      ImageView ivSpeakerHigh, ImageView ivSpeakerLow, MaterialTextView materialTextView,
      ImageView order1PlayPauseView, ImageView order2PlayPauseView,
      MaterialRadioButton radioSoundOrder1, MaterialRadioButton radioSoundOrder2,
      RecursiveRadioGroup radiogroupSound, AppCompatSeekBar seekbarVolume, Toolbar settingsToolbar,
      SwitchMaterial switchOfferingVibration, MaterialTextView tvSoundAndNotification,
      AppCompatTextView tvSoundVolume, AppCompatTextView tvVibration,
      MaterialTextView txtVibrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider2 = divider2;
    this.groupVibration = groupVibration;
    this.ivSpeakerHigh = ivSpeakerHigh;
    this.ivSpeakerLow = ivSpeakerLow;
    this.materialTextView = materialTextView;
    this.order1PlayPauseView = order1PlayPauseView;
    this.order2PlayPauseView = order2PlayPauseView;
    this.radioSoundOrder1 = radioSoundOrder1;
    this.radioSoundOrder2 = radioSoundOrder2;
    this.radiogroupSound = radiogroupSound;
    this.seekbarVolume = seekbarVolume;
    this.settingsToolbar = settingsToolbar;
    this.switchOfferingVibration = switchOfferingVibration;
    this.tvSoundAndNotification = tvSoundAndNotification;
    this.tvSoundVolume = tvSoundVolume;
    this.tvVibration = tvVibration;
    this.txtVibrationTitle = txtVibrationTitle;
  }

  /**
   * Abstract so the subclass can mark its own dirty flag and request a rebind when it stores the
   * value; null is accepted and leaves both sound radio buttons unchecked.
   */
  public abstract void setDefaultSound(@Nullable BoxSounds defaultSound);

  @Nullable
  public BoxSounds getDefaultSound() {
    return mDefaultSound;
  }

  public abstract void setVm(@Nullable SoundAndVibrationSettingFragment.ViewModel vm);

  @Nullable
  public SoundAndVibrationSettingFragment.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated hierarchy is added to
   * root, otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a caller-chosen binding component; the non-deprecated ones route
   * here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundAndVibrationSettingsBinding>inflateInternal(inflater, R.layout.fragment_sound_and_vibration_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundAndVibrationSettingsBinding>inflateInternal(inflater, R.layout.fragment_sound_and_vibration_settings, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sound_and_vibration_settings, using the
   * default binding component.
   */
  public static FragmentSoundAndVibrationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundAndVibrationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSoundAndVibrationSettingsBinding)bind(component, view, R.layout.fragment_sound_and_vibration_settings);
  }
}
