/*
 * Declares the views of the invoice amount row layout and an Items data slot, and offers four
 * inflate overloads and two bind overloads that create or attach the binding for that layout.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.view_invoice_amount, and
 * binding goes through ViewDataBinding.bind with the same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements setData and
 * writes the Items values into these views.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Items;

public abstract class ViewInvoiceAmountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountItems;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final MaterialTextView incomeDetailPureCashIncomeValue;

  /**
   * Last value handed to setData, and the value getData returns; null is allowed.
   */
  @Bindable
  protected Items mData;

  protected ViewInvoiceAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountItems, MaterialTextView amountLabel,
      MaterialTextView incomeDetailPureCashIncomeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItems = amountItems;
    this.amountLabel = amountLabel;
    this.incomeDetailPureCashIncomeValue = incomeDetailPureCashIncomeValue;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so the views change on
   * the next bind pass, not inside this call.
   */
  public abstract void setData(@Nullable Items data);

  @Nullable
  public Items getData() {
    return mData;
  }

  @NonNull
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvoiceAmountBinding>inflateInternal(inflater, R.layout.view_invoice_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewInvoiceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ViewInvoiceAmountBinding>inflateInternal(inflater, R.layout.view_invoice_amount, null, false, component);
  }

  public static ViewInvoiceAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewInvoiceAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_invoice_amount layout.
    return (ViewInvoiceAmountBinding)bind(component, view, R.layout.view_invoice_amount);
  }
}
