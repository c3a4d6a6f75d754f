/*
 * Holds references to the views of the view_availability_top_bar layout plus two bindable
 * primitive flags, checked and loading, and offers factories that inflate that layout or wrap an
 * existing view. Every factory reaches ViewDataBinding.inflateInternal or bind with this layout id
 * and the default component unless one is given. The setters are abstract and left to the
 * implementation; the getters just return the stored fields.
 */
package com.dorridex.bikerapp.databinding;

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
  /**
   * The switch is the only view the two flags drive: the implementation applies both checked state
   * and loading state to it.
   */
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
   * Primitive, so it reads false until set and can never be null.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives the views the subclass found; the base constructor runs first, then each final view
   * field is assigned once.
   */
  protected ViewAvailabilityTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvailabilitySwitch availabilitySwitch, ConstraintLayout constraint,
      AppCompatImageView imgArrow, AppCompatTextView textDesc, View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitySwitch = availabilitySwitch;
    this.constraint = constraint;
    this.imgArrow = imgArrow;
    this.textDesc = textDesc;
    this.viewSlider = viewSlider;
  }

  /**
   * Implementations must store into mIsChecked for getIsChecked to reflect it.
   */
  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new view is
   * added to root.
   */
  @NonNull
  public static ViewAvailabilityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAvailabilityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the other overloads pass DataBindingUtil's default component
   * here.
   */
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
   * Wraps an already inflated view; it must come from view_availability_top_bar for the cast in
   * the overload below to hold.
   */
  public static ViewAvailabilityTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvailabilityTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAvailabilityTopBarBinding)bind(component, view, R.layout.view_availability_top_bar);
  }
}
