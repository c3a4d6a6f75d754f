/*
 * Typed handle for the support_bottomsheet_date_picker layout, exposing its submit button, day
 * picker and inner LinearLayout as final fields assigned once in the constructor. It declares no
 * bindable variables. Every static inflate and bind overload passes
 * LayoutIds.support_bottomsheet_date_picker to ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.view.DayPickerView;

public abstract class SupportBottomsheetDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final DayPickerView datePicker;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The three views arrive already cast by the subclass, in the order button, picker, layout.
   */
  public SupportBottomsheetDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, DayPickerView datePicker,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.datePicker = datePicker;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static SupportBottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportBottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportBottomsheetDatePickerBinding>inflateInternal(inflater, LayoutIds.support_bottomsheet_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SupportBottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportBottomsheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot false, so the inflated view is left detached.
    return ViewDataBinding.<SupportBottomsheetDatePickerBinding>inflateInternal(inflater, LayoutIds.support_bottomsheet_date_picker, null, false, component);
  }

  public static SupportBottomsheetDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportBottomsheetDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root view of support_bottomsheet_date_picker for the returned binding to
    // describe it.
    return (SupportBottomsheetDatePickerBinding)bind(component, view, LayoutIds.support_bottomsheet_date_picker);
  }
}
