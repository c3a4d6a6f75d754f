/*
 * Exposes the views of the cash-out type bottom sheet layout as final fields and holds three
 * bindable variables: two flags and the bottom sheet that handles clicks. Callers get an instance
 * from the inflate or bind factories, all of which resolve to the bottom_sheet_cash_out_type
 * layout. They then push values through the abstract setters, which
 * BottomSheetCashOutTypeBindingImpl implements by storing the value, marking it dirty and
 * scheduling a rebind that copies it onto the views. The getters only read back the stored fields
 * and never touch the views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup;
import com.dorridex.bikerapp.presentation.transaction.CashOutTypeBottomSheet;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class BottomSheetCashOutTypeBinding extends ViewDataBinding {
  @NonNull
  public final SnappButton cancel;

  @NonNull
  public final MaterialRadioButton dailyCashOut;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton information;

  @NonNull
  public final MaterialRadioButton instantCashOut;

  @NonNull
  public final AppCompatImageButton optionModalCloseButton;

  @NonNull
  public final RecursiveRadioGroup radioGroupLocale;

  @NonNull
  public final SnappButton submitButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Read by the binding pass to decide whether the submit button is enabled; it stays false until
   * its setter runs.
   */
  @Bindable
  protected boolean mIsPaymentTypeChanged;

  /**
   * Decides which of the two radio buttons is checked; the daily button always receives the
   * opposite value.
   */
  @Bindable
  protected boolean mIsInstantCashOutType;

  /**
   * May be null; each click handler checks for null and does nothing in that case.
   */
  @Bindable
  protected CashOutTypeBottomSheet mView;

  protected BottomSheetCashOutTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnappButton cancel, MaterialRadioButton dailyCashOut, View divider,
      AppCompatImageButton information, MaterialRadioButton instantCashOut,
      AppCompatImageButton optionModalCloseButton, RecursiveRadioGroup radioGroupLocale,
      SnappButton submitButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dailyCashOut = dailyCashOut;
    this.divider = divider;
    this.information = information;
    this.instantCashOut = instantCashOut;
    this.optionModalCloseButton = optionModalCloseButton;
    this.radioGroupLocale = radioGroupLocale;
    this.submitButton = submitButton;
    this.title = title;
  }

  public abstract void setIsPaymentTypeChanged(boolean IsPaymentTypeChanged);

  public boolean getIsPaymentTypeChanged() {
    return mIsPaymentTypeChanged;
  }

  public abstract void setIsInstantCashOutType(boolean IsInstantCashOutType);

  public boolean getIsInstantCashOutType() {
    return mIsInstantCashOutType;
  }

  public abstract void setView(@Nullable CashOutTypeBottomSheet View);

  @Nullable
  public CashOutTypeBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetCashOutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves the same as the four-argument form given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCashOutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCashOutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates the cash-out type layout into root,
    // attaches it only when attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<BottomSheetCashOutTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_cash_out_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCashOutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the layout is inflated standalone and the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<BottomSheetCashOutTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_cash_out_type, null, false, component);
  }

  public static BottomSheetCashOutTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCashOutTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the cast relies on the base bind
    // returning the binding for that layout id.
    return (BottomSheetCashOutTypeBinding)bind(component, view, R.layout.bottom_sheet_cash_out_type);
  }
}
