/*
 * Declares the binding for a selectable list row. It exposes the row's name text view and two
 * bindable values: the SelectItemModel shown in the row and the SelectItemCell tied to it.
 * Subclasses implement setItem and setView, and the getters return whatever was stored last, null
 * at first. The inflate and bind overloads route to support_cell_select_item, with the short forms
 * supplying DataBindingUtil's default component.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;
import com.valdetia.support.model.response.SelectItemModel;
import com.valdetia.support.view.cell.SelectItemCell;

public abstract class SupportCellSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDisplayName;

  @Bindable
  protected SelectItemModel mItem;

  /**
   * The cell object kept next to the item; the item supplies what is displayed.
   */
  @Bindable
  protected SelectItemCell mView;

  public SupportCellSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisplayName = tvDisplayName;
  }

  public abstract void setItem(@Nullable SelectItemModel item);

  @Nullable
  public SelectItemModel getItem() {
    return mItem;
  }

  public abstract void setView(@Nullable SelectItemCell view);

  @Nullable
  public SelectItemCell getView() {
    // Null until setView is called.
    return mView;
  }

  @NonNull
  public static SupportCellSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportCellSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to inflateInternal. With a non-null root and
    // attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportCellSelectItemBinding>inflateInternal(inflater, LayoutIds.support_cell_select_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportCellSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportCellSelectItemBinding>inflateInternal(inflater, LayoutIds.support_cell_select_item, null, false, component);
  }

  public static SupportCellSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCellSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from support_cell_select_item.
    return (SupportCellSelectItemBinding) bind(component, view, LayoutIds.support_cell_select_item);
  }
}
