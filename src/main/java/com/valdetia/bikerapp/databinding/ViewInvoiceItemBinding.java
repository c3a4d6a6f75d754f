/*
 * Declares the views of the invoice item cell layout, a container, title, subtitle and an
 * amountItems row, and an InvoiceItems data slot. Its inflate overloads create the binding from
 * R.layout.view_invoice_item through ViewDataBinding.inflateInternal, and its bind overloads
 * attach it to an existing view of that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setInvoice and fills the
 * title and subtitle views from the InvoiceItems value.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.InvoiceItems;

public abstract class ViewInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountItems;

  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Last value handed to setInvoice, and the value getInvoice returns; null is allowed.
   */
  @Bindable
  protected InvoiceItems mInvoice;

  protected ViewInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountItems, ConstraintLayout cellRoot, MaterialTextView subTitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItems = amountItems;
    this.cellRoot = cellRoot;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The subclass records the value and a dirty bit, then requests a rebind, so the views are
   * updated on the next bind pass.
   */
  public abstract void setInvoice(@Nullable InvoiceItems invoice);

  @Nullable
  public InvoiceItems getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvoiceItemBinding>inflateInternal(inflater, R.layout.view_invoice_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<ViewInvoiceItemBinding>inflateInternal(inflater, R.layout.view_invoice_item, null, false, component);
  }

  public static ViewInvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_invoice_item layout.
    return (ViewInvoiceItemBinding)bind(component, view, R.layout.view_invoice_item);
  }
}
