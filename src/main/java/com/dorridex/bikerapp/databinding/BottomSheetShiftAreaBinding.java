/*
 * Declares the typed view fields and bindable variables for the shift-area sheet layout. It also
 * provides factory methods that either inflate that layout or attach to a view already inflated
 * from it, and cast the result to this type. Concrete subclasses supply the setters and so decide
 * how a new value reaches the views; the getters here only return the stored fields. The short
 * inflate and bind overloads pass the default binding component to the longer ones, so every path
 * ends in the same call keyed by the layout id.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaBottomSheet;
import com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaViewModel;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetShiftAreaBinding extends ViewDataBinding {
  /**
   * References to the layout's views, filled once by the constructor and never reassigned, since
   * they are final.
   */
  @NonNull
  public final LinearLayout bottomSticky;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shiftDistrictRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed flags, so they may be null; how null is treated is left to the subclass that reads them.
   */
  @Bindable
  protected Boolean mIsError;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected ShiftAreaBottomSheet mView;

  @Bindable
  protected ShiftAreaViewModel mVm;

  /**
   * _localFieldCount is passed straight to the superclass; the six view arguments must arrive in
   * the same order as the fields they fill.
   */
  protected BottomSheetShiftAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSticky, MaterialButton btnSubmit, LinearLayout contentLayout,
      RecyclerView recyclerView, LinearLayout shiftDistrictRoot, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSticky = bottomSticky;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.shiftDistrictRoot = shiftDistrictRoot;
    this.toolbar = toolbar;
  }

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public ShiftAreaBottomSheet getView() {
    return mView;
  }

  public abstract void setView(@Nullable ShiftAreaBottomSheet view);

  @Nullable
  public ShiftAreaViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ShiftAreaViewModel vm);

  @NonNull
  public static BottomSheetShiftAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetShiftAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetShiftAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetShiftAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_shift_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetShiftAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return (BottomSheetShiftAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_shift_area, null, false, component);
  }

  public static BottomSheetShiftAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShiftAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from bottom_sheet_shift_area instead of inflating a new
    // one.
    return (BottomSheetShiftAreaBinding)bind(component, view, R.layout.bottom_sheet_shift_area);
  }
}
