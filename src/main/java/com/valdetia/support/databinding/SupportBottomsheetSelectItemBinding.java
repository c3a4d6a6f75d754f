/*
 * Typed handle for the support_bottomsheet_select_item layout. It holds six views (loading
 * indicator, close icon, list, a RelativeLayout, search field and title) and three bindable
 * variables: isError, the owning SelectItemBottomSheet and its SelectItemBottomSheetVM. The
 * setters are abstract so the subclass can record which variable changed and schedule a rebind;
 * the getters return the last stored value. Every static inflate and bind overload passes
 * LayoutIds.support_bottomsheet_select_item to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valdetia.support.databinding;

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
import com.valdetia.support.LayoutIds;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class SupportBottomsheetSelectItemBinding extends ViewDataBinding {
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
   * Backs isError and stays false until setIsError is called.
   */
  @Bindable
  protected boolean mIsError;

  @Bindable
  protected SelectItemBottomSheet mView;

  @Bindable
  protected SelectItemBottomSheetVM mVm;

  /**
   * _localFieldCount is how many observable slots the base class keeps; the subclass passes 2 for
   * its two LiveData fields.
   */
  public SupportBottomsheetSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView indicatorLoading, AppCompatImageView ivClose,
      RecyclerView recyclerView, RelativeLayout relativeLayout2, AppCompatEditText searchEditText,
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
   * The subclass stores the flag, marks it dirty and requests a rebind, so the list's visibility
   * follows it.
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
  public static SupportBottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet's tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportBottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportBottomsheetSelectItemBinding>inflateInternal(inflater, LayoutIds.support_bottomsheet_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportBottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportBottomsheetSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<SupportBottomsheetSelectItemBinding>inflateInternal(inflater, LayoutIds.support_bottomsheet_select_item, null, false, component);
  }

  public static SupportBottomsheetSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportBottomsheetSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of support_bottomsheet_select_item for the returned binding to
    // describe it.
    return (SupportBottomsheetSelectItemBinding)bind(component, view, LayoutIds.support_bottomsheet_select_item);
  }
}
