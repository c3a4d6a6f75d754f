/*
 * Exposes the merchandise-info layout's input fields and two bindable values, a Terminal and a
 * MerchandiseInfoCell, to callers. Callers get an instance through the static inflate or bind
 * methods. These resolve the layout by R.layout.view_merchandise_info and return the concrete
 * subclass as this type. The subclass implements the two setters. The getters here only read the
 * protected fields, so a getter returns a value as soon as its setter has stored it.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.MerchandiseInfoCell;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.edittext.MoneyEditText;

public abstract class ViewMerchandiseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout billId;

  @NonNull
  public final TextInputLayout customerPhone;

  @NonNull
  public final MoneyEditText etBillAmount;

  @NonNull
  public final TextInputEditText etBillId;

  @NonNull
  public final TextInputEditText etCustomerPhone;

  @NonNull
  public final TextInputLayout outlinedTextField;

  /**
   * Stored by setTerminal and may be null; in that case the subclass fills the two text fields
   * from null and sets the amount to 0.
   */
  @Bindable
  protected Terminal mTerminal;

  /**
   * Stored by setView; while set, it receives the after-text-change callbacks of all three input
   * fields.
   */
  @Bindable
  protected MerchandiseInfoCell mView;

  /**
   * Each view argument goes into a public final field, so these references never change after
   * construction.
   */
  protected ViewMerchandiseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout billId, TextInputLayout customerPhone, MoneyEditText etBillAmount,
      TextInputEditText etBillId, TextInputEditText etCustomerPhone,
      TextInputLayout outlinedTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billId = billId;
    this.customerPhone = customerPhone;
    this.etBillAmount = etBillAmount;
    this.etBillId = etBillId;
    this.etCustomerPhone = etCustomerPhone;
    this.outlinedTextField = outlinedTextField;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  public abstract void setView(@Nullable MerchandiseInfoCell view);

  @Nullable
  public MerchandiseInfoCell getView() {
    return mView;
  }

  @NonNull
  public static ViewMerchandiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMerchandiseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchandiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ViewMerchandiseInfoBinding>inflateInternal(inflater, R.layout.view_merchandise_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewMerchandiseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMerchandiseInfoBinding>inflateInternal(inflater, R.layout.view_merchandise_info, root, attachToRoot, component);
  }

  /**
   * Uses the same default binding component that the non-deprecated inflate overloads pass on.
   */
  public static ViewMerchandiseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMerchandiseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMerchandiseInfoBinding) bind(component, view, R.layout.view_merchandise_info);
  }
}
