/*
 * Base binding for the confirm-forms bottom sheet layout. It exposes the close and submit buttons
 * and holds two bindable variables: the sheet itself and its view model. The setters are abstract;
 * the implementing subclass stores each value, flags it dirty and schedules a rebind. Every
 * inflate and bind overload resolves to the same layout id. Overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsBottomSheet;
import com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsViewModel;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.view.snappuikit.SnappButton;

/**
 * The getters return the last values given to setView or setVm. They stay null until a caller
 * binds them.
 */
public abstract class BottomSheetConfirmFormsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final SnappButton btnSubmit;

  /**
   * Target of the close button's click callback, which calls dismissAllowingStateLoss on it when
   * it is non-null.
   */
  @Bindable
  protected ConfirmFormsBottomSheet mView;

  /**
   * Source of the loading LiveData that drives both buttons, and the receiver of submitForms when
   * submit is clicked.
   */
  @Bindable
  protected ConfirmFormsViewModel mVm;

  /**
   * The two button references come from the subclass, which pulls them out of the mapped view
   * array in its own constructor.
   */
  protected BottomSheetConfirmFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, SnappButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setView(@Nullable ConfirmFormsBottomSheet view);

  @Nullable
  public ConfirmFormsBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ConfirmFormsViewModel vm);

  @Nullable
  public ConfirmFormsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetConfirmFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, so both paths inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The caller must attach the returned root view
    // itself.
    return (BottomSheetConfirmFormsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_confirm_forms, null, false, component);
  }

  @NonNull
  public static BottomSheetConfirmFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // root only supplies layout parameters.
    return (BottomSheetConfirmFormsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_sheet_confirm_forms, root, attachToRoot, component);
  }

  public static BottomSheetConfirmFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmFormsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, checking it against this layout id, and narrows the
    // generic result to this type.
    return (BottomSheetConfirmFormsBinding)bind(component, view, LayoutIds.bottom_sheet_confirm_forms);
  }
}
