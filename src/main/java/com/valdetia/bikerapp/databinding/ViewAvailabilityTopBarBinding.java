/*
 * Typed handle for the availability top bar layout. It holds final references to the bar's switch,
 * container, arrow, description text and slider view, plus two bindable flags: checked and
 * loading. Instances come from inflate, which creates the views from the layout, or from bind,
 * which wraps views already inflated from it. Each non-deprecated factory forwards to a deprecated
 * one with the default binding component, and a subclass implements the flag setters.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.AvailabilitySwitch;

public abstract class ViewAvailabilityTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AvailabilitySwitch availabilitySwitch;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final View viewSlider;

  /**
   * Both flags start false. The getters return the last values a subclass stored.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The first three arguments go to ViewDataBinding. The views are then stored in argument order,
   * so a subclass must pass them in exactly this order.
   */
  protected ViewAvailabilityTopBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvailabilitySwitch availabilitySwitch, ConstraintLayout constraint,
      AppCompatImageView imgArrow, AppCompatTextView textDesc, View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySwitch = availabilitySwitch;
    this.constraint = constraint;
    this.imgArrow = imgArrow;
    this.textDesc = textDesc;
    this.viewSlider = viewSlider;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ViewAvailabilityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot false when the caller adds the returned root view itself.
   */
  @NonNull
  public static ViewAvailabilityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvailabilityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAvailabilityTopBarBinding>inflateInternal(inflater, R.layout.view_availability_top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAvailabilityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAvailabilityTopBarBinding>inflateInternal(inflater, R.layout.view_availability_top_bar, null, false, component);
  }

  /**
   * The view is expected to come from the availability top bar layout, because the lookup is keyed
   * by that layout id.
   */
  public static ViewAvailabilityTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvailabilityTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAvailabilityTopBarBinding)bind(component, view, R.layout.view_availability_top_bar);
  }
}
