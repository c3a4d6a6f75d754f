/*
 * Exposes the views of the call-support confirmation sheet layout as final fields: a cancel
 * button, a submit button with its parent layout, a close button and a text view. It holds the
 * bottom sheet as its one bindable variable. The inflate and bind factories all resolve to the
 * bottom_sheet_confirm_call_support layout, and because setView is abstract, a concrete subclass
 * decides how the sheet reaches the views.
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
import com.dorridex.bikerapp.presentation.support.ConfirmCallSupportBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetConfirmCallSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The parent layout of the submit button, exposed separately from the button itself.
   */
  @NonNull
  public final LinearLayout btnSubmitParent;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  /**
   * Null until setView is called; getView returns it unchanged.
   */
  @Bindable
  protected ConfirmCallSupportBottomSheet mView;

  protected BottomSheetConfirmCallSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSubmit,
      LinearLayout btnSubmitParent, AppCompatImageButton closeButton,
      MaterialTextView rideHistoryItemFirstDestinationDescription) {
    // The five view arguments are stored unchanged into the @NonNull fields after the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnSubmitParent = btnSubmitParent;
    this.closeButton = closeButton;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
  }

  public abstract void setView(@Nullable ConfirmCallSupportBottomSheet View);

  @Nullable
  public ConfirmCallSupportBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating the call-support layout into root and attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetConfirmCallSupportBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_call_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<BottomSheetConfirmCallSupportBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_call_support, null, false, component);
  }

  public static BottomSheetConfirmCallSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmCallSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from this layout; the cast relies on the base bind returning
    // this layout's binding.
    return (BottomSheetConfirmCallSupportBinding)bind(component, view, R.layout.bottom_sheet_confirm_call_support);
  }
}
