/*
 * Declares the typed binding for the failure bottom sheet layout: seven view references fixed at
 * construction, three bindable variables that a subclass fills through its abstract setters, and
 * static inflate and bind helpers. The inflate overloads without a component fall back to
 * DataBindingUtil's default component. The two-argument inflate uses no parent and does not
 * attach. Every path ends in ViewDataBinding with R.layout.bottom_sheet_failure.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.enums.TerminalStatus;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM;
import com.dorridex.bikerapp.presentation.orderflow.failure.FailureBottomSheet;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class BottomSheetFailureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  @NonNull
  public final TextInputEditText failureReasonEt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * These protected fields hold the last values passed to the setters; the public getters return
   * them as they are, so each is null until set.
   */
  @Bindable
  protected TerminalStatus mTerminalStatus;

  @Bindable
  protected FailureBottomSheet mView;

  @Bindable
  protected OrderFlowFragmentVM mVm;

  /**
   * Called by the subclass after it has located the views; the local field count goes to
   * ViewDataBinding and each view argument lands in its matching final field.
   */
  protected BottomSheetFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, SnappButton btnNo, SnappButton btnYes,
      TextInputEditText failureReasonEt, Guideline guideline, MaterialTextView titleText,
      MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.failureReasonEt = failureReasonEt;
    this.guideline = guideline;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
  }

  /**
   * Implemented by the subclass, which decides whether setting a variable also triggers a rebind.
   */
  public abstract void setTerminalStatus(@Nullable TerminalStatus terminalStatus);

  public abstract void setView(@Nullable FailureBottomSheet view);

  public abstract void setVm(@Nullable OrderFlowFragmentVM vm);

  @Nullable
  public TerminalStatus getTerminalStatus() {
    return mTerminalStatus;
  }

  @Nullable
  public FailureBottomSheet getView() {
    return mView;
  }

  @Nullable
  public OrderFlowFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFailureBinding>inflateInternal(inflater, R.layout.bottom_sheet_failure, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFailureBinding>inflateInternal(inflater, R.layout.bottom_sheet_failure, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_failure; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static BottomSheetFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFailureBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFailureBinding)bind(component, view, R.layout.bottom_sheet_failure);
  }
}
