/*
 * Base binding for the date picker bottom sheet layout. It exposes three views: the submit button,
 * the day picker and a LinearLayout. It declares no bindable variables, so callers wire behaviour
 * through these fields directly. The inflate and bind overloads all use one layout id. The
 * overloads without a component argument use the default component from DataBindingUtil.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.view.DayPickerView;

public abstract class BottomsheetDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final DayPickerView datePicker;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The view references are supplied by the subclass from its mapped view array. The local field
   * count it passes is zero.
   */
  protected BottomsheetDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, DayPickerView datePicker, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.datePicker = datePicker;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static BottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default-component path through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller places the returned root.
    return (BottomsheetDatePickerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bottomsheet_date_picker, null, false, component);
  }

  @NonNull
  public static BottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment follows attachToRoot. Root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here or in the sibling that passes a null root.
    return (BottomsheetDatePickerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bottomsheet_date_picker, root, attachToRoot, component);
  }

  public static BottomsheetDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and narrows the result to this type.
    return (BottomsheetDatePickerBinding)bind(component, view, LayoutIds.bottomsheet_date_picker);
  }
}
