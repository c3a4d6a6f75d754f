/*
 * Declares the typed view references and two bindable variables, the host fragment and a default
 * sound, for the sound and vibration settings layout. How setView and setDefaultSound refresh
 * views is left to a concrete subclass. The constructor receives views that were already looked up
 * and stores them as public final fields, so callers reach each widget directly. Static inflate
 * overloads inflate R.layout.fragment_sound_and_vibration_settings and bind overloads wrap an
 * existing view of that layout; the non-deprecated forms pass DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.dorridex.bikerapp.common.media.BoxSounds;
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup;
import com.dorridex.bikerapp.presentation.setting.SoundAndVibrationSettingsFragment;
import com.valdetia.bikerapp.R;

/**
 * Subclasses must implement the two abstract setters and the ViewDataBinding rebind logic; this
 * class only holds state and factory methods.
 */
public abstract class FragmentSoundAndVibrationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout groupVibration;

  @NonNull
  public final AppCompatImageView ivSpeakerHigh;

  @NonNull
  public final ImageView ivSpeakerLow;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final AppCompatImageView order1PlayPauseView;

  @NonNull
  public final AppCompatImageView order2PlayPauseView;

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
   * Holds the fragment given to setView; getView returns this object, while the layout's root view
   * comes from getRoot.
   */
  @Bindable
  protected SoundAndVibrationSettingsFragment mView;

  /**
   * Holds the sound given to setDefaultSound; the base class only stores it and returns it from
   * getDefaultSound.
   */
  @Bindable
  protected BoxSounds mDefaultSound;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable slots the
   * subclass may register.
   */
  protected FragmentSoundAndVibrationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, View divider2, LinearLayout groupVibration,
      AppCompatImageView ivSpeakerHigh, ImageView ivSpeakerLow, MaterialTextView materialTextView,
      AppCompatImageView order1PlayPauseView, AppCompatImageView order2PlayPauseView,
      MaterialRadioButton radioSoundOrder1, MaterialRadioButton radioSoundOrder2,
      RecursiveRadioGroup radiogroupSound, AppCompatSeekBar seekbarVolume,
      Toolbar settingsToolbar, SwitchMaterial switchOfferingVibration,
      MaterialTextView tvSoundAndNotification, AppCompatTextView tvSoundVolume,
      AppCompatTextView tvVibration, MaterialTextView txtVibrationTitle) {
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
   * A subclass is expected to store the value in mView, mark it dirty and request a rebind, as the
   * signature binding's setters do.
   */
  public abstract void setView(@Nullable SoundAndVibrationSettingsFragment view);

  @Nullable
  public SoundAndVibrationSettingsFragment getView() {
    return mView;
  }

  public abstract void setDefaultSound(@Nullable BoxSounds defaultSound);

  @Nullable
  public BoxSounds getDefaultSound() {
    return mDefaultSound;
  }

  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root-level layout attributes that need a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentSoundAndVibrationSettingsBinding>inflateInternal(inflater, R.layout.fragment_sound_and_vibration_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSoundAndVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundAndVibrationSettingsBinding>inflateInternal(inflater, R.layout.fragment_sound_and_vibration_settings, null, false, component);
  }

  /**
   * The view must be the root of fragment_sound_and_vibration_settings for the binding to map its
   * children.
   */
  public static FragmentSoundAndVibrationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundAndVibrationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast to this type.
    return (FragmentSoundAndVibrationSettingsBinding)bind(component, view, R.layout.fragment_sound_and_vibration_settings);
  }
}
