/*
 * Declares the binding type for the day-picker layout. It exposes the three NumberPickers for day,
 * month and year, their three labels, and the group holding the day and month parts as public
 * final fields. Two bindable booleans, loading and isEmpty, are stored here with abstract setters.
 * The static inflate and bind factories create or attach instances for the day_picker_view layout.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;

public abstract class DayPickerViewBinding extends ViewDataBinding {
  /**
   * Both flags default to false until a subclass setter assigns them.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mIsEmpty;

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(boolean Loading);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsEmpty(boolean IsEmpty);

  @NonNull
  public final Group dayMonthGroup;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Stores the views in the order given; the subclass decides which array slot feeds each
   * parameter.
   */
  protected DayPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group dayMonthGroup,
      NumberPicker dayPicker, NumberPicker monthPicker, TextView txtDay, TextView txtMonth, TextView txtYear,
      NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayMonthGroup = dayMonthGroup;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DayPickerViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DayPickerViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.day_picker_view, null, false, component);
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return DayPickerViewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters for the root, and attachToParent decides whether the
   * root is also added to it.
   */
  @Deprecated
  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (DayPickerViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.day_picker_view, parent, attachToParent, component);
  }

  /**
   * Attaches to a root already inflated from this layout, using the default component.
   */
  public static DayPickerViewBinding bind(@NonNull View root) {
    return DayPickerViewBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayPickerViewBinding bind(@NonNull View root, @Nullable Object component) {
    return (DayPickerViewBinding)bind(component, root, LayoutIds.day_picker_view);
  }
}
