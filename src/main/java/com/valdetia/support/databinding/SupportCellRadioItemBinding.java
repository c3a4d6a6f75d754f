/*
 * Declares the binding for one radio option row. It keeps the RadioButton and the divider view as
 * public fields and holds the SelectItemModel in mOption, which only a subclass's setOption
 * changes. All static inflate and bind methods end at ViewDataBinding.inflateInternal or bind with
 * the support_cell_radio_item layout. The shorter forms fill in DataBindingUtil's default
 * component and, where no parent is given, a null parent with attachToRoot false.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;
import com.valdetia.support.model.response.SelectItemModel;

public abstract class SupportCellRadioItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final View vieWDivider;

  @Bindable
  protected SelectItemModel mOption;

  public SupportCellRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio, View vieWDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
    this.vieWDivider = vieWDivider;
  }

  public abstract void setOption(@Nullable SelectItemModel option);

  @Nullable
  public SelectItemModel getOption() {
    // Returns the last value passed to setOption, or null before any call.
    return mOption;
  }

  @NonNull
  public static SupportCellRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportCellRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportCellRadioItemBinding>inflateInternal(inflater, LayoutIds.support_cell_radio_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportCellRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against a container and
    // the view stays detached until the caller adds it.
    return ViewDataBinding.<SupportCellRadioItemBinding>inflateInternal(inflater, LayoutIds.support_cell_radio_item, null, false, component);
  }

  public static SupportCellRadioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCellRadioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from support_cell_radio_item.
    return (SupportCellRadioItemBinding) bind(component, view, LayoutIds.support_cell_radio_item);
  }
}
