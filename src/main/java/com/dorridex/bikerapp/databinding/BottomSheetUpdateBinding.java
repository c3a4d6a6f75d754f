/*
 * Exposes the views of the update bottom sheet layout that carry ids, along with two bindable
 * variables: the sheet itself and its view model. All of these sit behind static factories. Each
 * inflate overload ends in inflateInternal with the bottom_sheet_update layout, and bind wraps a
 * view already inflated from that layout. The concrete subclass stores the two variables and
 * pushes their values into the views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.update.UpdateBottomSheet;
import com.dorridex.bikerapp.presentation.update.UpdateBottomSheetVM;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitParent;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  /**
   * Set through setView; the concrete subclass reads it only when a button is clicked, so
   * assigning it changes no view on its own.
   */
  @Bindable
  protected UpdateBottomSheet mView;

  /**
   * Set through setVm; supplies the force flag and version data that drive the cancel label, the
   * close button visibility and the message text.
   */
  @Bindable
  protected UpdateBottomSheetVM mVm;

  /**
   * Only stores views the subclass has already located; _localFieldCount is how many observable
   * slots the base class keeps, and the subclass passes two.
   */
  protected BottomSheetUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSubmit, LinearLayout btnSubmitParent,
      AppCompatImageButton closeButton,
      MaterialTextView rideHistoryItemFirstDestinationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnSubmitParent = btnSubmitParent;
    this.closeButton = closeButton;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
  }

  public abstract void setView(@Nullable UpdateBottomSheet view);

  @Nullable
  public UpdateBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UpdateBottomSheetVM vm);

  @Nullable
  public UpdateBottomSheetVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUpdateBinding>inflateInternal(inflater, R.layout.bottom_sheet_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUpdateBinding>inflateInternal(inflater, R.layout.bottom_sheet_update, null, false, component);
  }

  /**
   * Expects a view inflated from bottom_sheet_update; the cast assumes the binding found for it is
   * this type.
   */
  public static BottomSheetUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetUpdateBinding)bind(component, view, R.layout.bottom_sheet_update);
  }
}
