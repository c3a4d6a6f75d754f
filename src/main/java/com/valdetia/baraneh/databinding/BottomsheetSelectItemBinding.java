/*
 * Base binding for the select-item bottom sheet layout. It exposes six views: a loading indicator,
 * a close icon, a RecyclerView, a RelativeLayout, a search field and a title. It also holds three
 * bindable variables: an isError boolean, the sheet and its view model. The setters are abstract,
 * so storing a value and scheduling a rebind is left to the implementing subclass. The inflate and
 * bind overloads all use one layout id. The overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet;
import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM;
import com.valdetia.baraneh.LayoutIds;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BottomsheetSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView indicatorLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Primitive field, so it reads false until setIsError is called, unlike the other two variables,
   * which start as null.
   */
  @Bindable
  protected boolean mIsError;

  /**
   * Holds the sheet instance for use by the layout's expressions. It stays null until setView is
   * called.
   */
  @Bindable
  protected SelectItemBottomSheet mView;

  /**
   * Holds the view model for the layout. It stays null until setVm is called.
   */
  @Bindable
  protected SelectItemBottomSheetVM mVm;

  /**
   * The subclass supplies all six view references, in the order the parameters are declared here.
   */
  protected BottomsheetSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView indicatorLoading, AppCompatImageView ivClose, RecyclerView recyclerView,
      RelativeLayout relativeLayout2, AppCompatEditText searchEditText,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLoading = indicatorLoading;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.relativeLayout2 = relativeLayout2;
    this.searchEditText = searchEditText;
    this.tvTitle = tvTitle;
  }

  /**
   * Only the field's value is exposed through getIsError. The subclass decides how a change
   * reaches the views.
   */
  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setView(@Nullable SelectItemBottomSheet view);

  @Nullable
  public SelectItemBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SelectItemBottomSheetVM vm);

  @Nullable
  public SelectItemBottomSheetVM getVm() {
    return mVm;
  }

  @NonNull
  public static BottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment. The caller must add the returned root to a
    // container.
    return (BottomsheetSelectItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bottomsheet_select_item, null, false, component);
  }

  @NonNull
  public static BottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end at this layout id. Only the parent and attachment arguments differ.
    return (BottomsheetSelectItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bottomsheet_select_item, root, attachToRoot, component);
  }

  public static BottomsheetSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout id and narrows the returned binding to this
    // type.
    return (BottomsheetSelectItemBinding)bind(component, view, LayoutIds.bottomsheet_select_item);
  }
}
