/*
 * Declares the typed handle for one invoice line layout. It exposes four views as final fields and
 * holds two bindable variables, an InvoiceItemCell and an InvoiceItems record; their setters are
 * left to a concrete subclass. The static inflate and bind factories all resolve to the
 * view_invoice_item layout, using the default binding component unless one is given.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.data.model.response.InvoiceItems;
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceItemCell;
import com.valdetia.bikerapp.R;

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
   * Returned by getView; only the subclass's setView assigns it.
   */
  @Bindable
  protected InvoiceItemCell mView;

  /**
   * The record whose title, subtitle and flags the subclass copies onto the views.
   */
  @Bindable
  protected InvoiceItems mInvoice;

  /**
   * Only stores views that the subclass has already located; localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ViewInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountItems, ConstraintLayout cellRoot, MaterialTextView subTitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItems = amountItems;
    this.cellRoot = cellRoot;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setView(@Nullable InvoiceItemCell view);

  @Nullable
  public InvoiceItemCell getView() {
    return mView;
  }

  /**
   * Abstract so the concrete binding can mark views dirty when the record changes.
   */
  public abstract void setInvoice(@Nullable InvoiceItems invoice);

  @Nullable
  public InvoiceItems getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path meets at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInvoiceItemBinding>inflateInternal(inflater, R.layout.view_invoice_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller must place the returned root.
    return ViewDataBinding.<ViewInvoiceItemBinding>inflateInternal(inflater, R.layout.view_invoice_item, null, false, component);
  }

  public static ViewInvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_invoice_item.
    return (ViewInvoiceItemBinding)bind(component, view, R.layout.view_invoice_item);
  }
}
