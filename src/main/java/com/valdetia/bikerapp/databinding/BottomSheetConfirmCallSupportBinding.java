/*
 * Declares the typed binding for the confirm-call-support sheet. It holds public references to two
 * buttons, the submit button's parent layout, a close button and a text view, plus a bindable
 * host-sheet variable. Static factories inflate the layout or bind an existing view and return the
 * concrete subclass created for it, which supplies setView and wires the clicks.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.support.ConfirmCallSupportBottomSheet;

public abstract class BottomSheetConfirmCallSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * btnSubmitParent and rideHistoryItemFirstDestinationDescription carry no bound expressions;
   * they are exposed only so callers can reach them.
   */
  @NonNull
  public final LinearLayout btnSubmitParent;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  /**
   * The subclass's setView writes this field and getView returns it; it is null until set.
   */
  @Bindable
  protected ConfirmCallSupportBottomSheet mView;

  /**
   * Each view argument is an entry of the bindings array, already cast, and is stored once as a
   * final field.
   */
  protected BottomSheetConfirmCallSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSubmit,
      LinearLayout btnSubmitParent, AppCompatImageButton closeButton,
      MaterialTextView rideHistoryItemFirstDestinationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnSubmitParent = btnSubmitParent;
    this.closeButton = closeButton;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
  }

  public abstract void setView(@Nullable ConfirmCallSupportBottomSheet view);

  @Nullable
  public ConfirmCallSupportBottomSheet getView() {
    return mView;
  }

  /**
   * Uses the default component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<BottomSheetConfirmCallSupportBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_call_support, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<BottomSheetConfirmCallSupportBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_call_support, null, false, component);
  }

  public static BottomSheetConfirmCallSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmCallSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (BottomSheetConfirmCallSupportBinding)bind(component, view, R.layout.bottom_sheet_confirm_call_support);
  }
}
