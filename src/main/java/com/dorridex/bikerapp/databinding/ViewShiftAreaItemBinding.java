/*
 * Declares the typed binding for a shift-area list item: a description text, a radio button and a
 * LinearLayout root, plus two bindable values, the ShiftArea being shown and a
 * ShiftAreaViewHolder. Instances come from the inflate overloads for
 * R.layout.view_shift_area_item, or from bind on an existing view, with the default component when
 * none is supplied. The setters are abstract, so storing values and refreshing the views is left
 * to a subclass. The getters return whatever was last stored, which is null until set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.shift.ShiftArea;
import com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaViewHolder;
import com.valdetia.bikerapp.R;

public abstract class ViewShiftAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a ShiftArea under the name shiftDistrict; setShiftDistrict and getShiftDistrict read and
   * write it.
   */
  @Bindable
  protected ShiftArea mShiftDistrict;

  @Bindable
  protected ShiftAreaViewHolder mView;

  /**
   * Stores the three view references that the subclass passes in and forwards the rest to
   * ViewDataBinding.
   */
  protected ViewShiftAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description, MaterialRadioButton radioButton, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.radioButton = radioButton;
    this.rootView = rootView;
  }

  public abstract void setShiftDistrict(@Nullable ShiftArea shiftDistrict);

  @Nullable
  public ShiftArea getShiftDistrict() {
    return mShiftDistrict;
  }

  public abstract void setView(@Nullable ShiftAreaViewHolder view);

  @Nullable
  public ShiftAreaViewHolder getView() {
    return mView;
  }

  @NonNull
  public static ViewShiftAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShiftAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShiftAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the result has no parent.
    return ViewDataBinding.<ViewShiftAreaItemBinding>inflateInternal(inflater, R.layout.view_shift_area_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewShiftAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShiftAreaItemBinding>inflateInternal(inflater, R.layout.view_shift_area_item, root, attachToRoot, component);
  }

  public static ViewShiftAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShiftAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_shift_area_item.
    return (ViewShiftAreaItemBinding)bind(component, view, R.layout.view_shift_area_item);
  }
}
