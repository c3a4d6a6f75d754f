/*
 * Declares the typed view references and bindable state for the voice-and-vibration layout, and
 * the static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_voice_and_vibration, and each bind overload casts the base bind result for an
 * existing view. Both use the default binding component unless the caller gives one. Subclasses
 * implement setLoading and setVm and decide whether a change triggers a rebind; the getters here
 * only read the fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.VoiceAndVibrationActivityVM;

public abstract class ActivityVoiceAndVibrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView ivCircleVoice;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SwitchCompat scResume;

  @NonNull
  public final CustomTextView tvMuch;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected VoiceAndVibrationActivityVM mVm;

  /**
   * The view arguments are the ones the subclass picks from its bindings array; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActivityVoiceAndVibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView icon2, ImageView icon3, ImageView ivCircleVoice, Toolbar mainToolbar,
      SwitchCompat scResume, CustomTextView tvMuch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ivCircleVoice = ivCircleVoice;
    this.mainToolbar = mainToolbar;
    this.scResume = scResume;
    this.tvMuch = tvMuch;
  }

  /**
   * Abstract, so any dirty-flag or rebind behavior for loading belongs to the subclass.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable VoiceAndVibrationActivityVM vm);

  @Nullable
  public VoiceAndVibrationActivityVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityVoiceAndVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceAndVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceAndVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads reach this call through the overloads above, passing
    // the default component.
    return ViewDataBinding.<ActivityVoiceAndVibrationBinding>inflateInternal(inflater, R.layout.activity_voice_and_vibration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceAndVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceAndVibrationBinding>inflateInternal(inflater, R.layout.activity_voice_and_vibration, null, false, component);
  }

  /**
   * The view must be the root of an activity_voice_and_vibration layout for the cast below to
   * hold.
   */
  public static ActivityVoiceAndVibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceAndVibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVoiceAndVibrationBinding)bind(component, view, R.layout.activity_voice_and_vibration);
  }
}
