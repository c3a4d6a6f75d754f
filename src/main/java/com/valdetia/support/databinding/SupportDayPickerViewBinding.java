package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;

/**
 * Binding for LayoutIds.support_day_picker_view: the year, month and day pickers and the group
 * holding month and day, which DayPickerView hides in year-only mode. It has no bindable
 * variables.
 */
public abstract class SupportDayPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayMonthGroup;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  protected SupportDayPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayMonthGroup, NumberPicker dayPicker, NumberPicker monthPicker,
      NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayMonthGroup = dayMonthGroup;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static SupportDayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportDayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportDayPickerViewBinding>inflateInternal(inflater, LayoutIds.support_day_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static SupportDayPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportDayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportDayPickerViewBinding>inflateInternal(inflater, LayoutIds.support_day_picker_view, null, false, component);
  }

  public static SupportDayPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportDayPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportDayPickerViewBinding)bind(component, view, LayoutIds.support_day_picker_view);
  }
}
