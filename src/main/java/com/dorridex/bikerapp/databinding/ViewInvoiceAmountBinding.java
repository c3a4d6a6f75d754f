/*
 * Declares the typed handle for the invoice amount row layout. It exposes three views as final
 * fields and holds two bindable variables, an InvoiceAmountCell and an Items record; a concrete
 * subclass supplies their setters. Every static inflate and bind factory resolves to the
 * view_invoice_amount layout, using the default binding component unless the caller passes one.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.Items;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceAmountCell;
import com.valdetia.bikerapp.R;

public abstract class ViewInvoiceAmountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountItems;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final MaterialTextView incomeDetailPureCashIncomeValue;

  /**
   * Read back by getView; only the subclass's setView writes it.
   */
  @Bindable
  protected InvoiceAmountCell mView;

  @Bindable
  protected Items mData;

  /**
   * The views arrive already located by the subclass, and localFieldCount is passed straight to
   * ViewDataBinding, so this constructor does nothing but store them.
   */
  protected ViewInvoiceAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountItems, MaterialTextView amountLabel,
      MaterialTextView incomeDetailPureCashIncomeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItems = amountItems;
    this.amountLabel = amountLabel;
    this.incomeDetailPureCashIncomeValue = incomeDetailPureCashIncomeValue;
  }

  /**
   * Abstract so the subclass decides whether a new value marks views dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable InvoiceAmountCell view);

  @Nullable
  public InvoiceAmountCell getView() {
    return mView;
  }

  public abstract void setData(@Nullable Items data);

  @Nullable
  public Items getData() {
    return mData;
  }

  @NonNull
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component, so every inflate overload
    // ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvoiceAmountBinding>inflateInternal(inflater, R.layout.view_invoice_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewInvoiceAmountBinding>inflateInternal(inflater, R.layout.view_invoice_amount, null, false, component);
  }

  public static ViewInvoiceAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvoiceAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_invoice_amount.
    return (ViewInvoiceAmountBinding)bind(component, view, R.layout.view_invoice_amount);
  }
}
