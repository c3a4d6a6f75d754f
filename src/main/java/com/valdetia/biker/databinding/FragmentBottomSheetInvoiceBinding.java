/*
 * Declares the view references and bindable variables for an invoice bottom sheet layout, plus
 * static factories that inflate or bind that layout. Subclasses supply the three setters, and each
 * getter returns the value last stored, which is null before any set. Every inflate overload ends
 * in inflateInternal with fragment_bottom_sheet_invoice, and the shorter forms pass the default
 * binding component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.InvoiceBottomSheetFragment;
import com.valdetia.biker.model.response.OrderDetailResponse;

/**
 * Abstract because the setters, which must mark views for refresh, are left to a subclass.
 */
public abstract class FragmentBottomSheetInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialTextView incomeDetailCashPriceCurrency;

  @NonNull
  public final MaterialTextView incomeDetailCashPriceLable;

  @NonNull
  public final MaterialTextView incomeDetailCashPriceValue;

  @NonNull
  public final MaterialTextView incomeDetailCommissionLable;

  @NonNull
  public final MaterialTextView incomeDetailCommissionValue;

  @NonNull
  public final MaterialTextView incomeDetailPriceCurrency;

  @NonNull
  public final MaterialTextView incomeDetailPriceLable;

  @NonNull
  public final MaterialTextView incomeDetailPriceValue;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Protected so that subclass setters can store values here; the getters below read them back.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected InvoiceBottomSheetFragment.ViewModel mVm;

  @Bindable
  protected InvoiceBottomSheetFragment mView;

  /**
   * Each view field is final and assigned once here, so a binding always refers to the views it
   * was created with. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentBottomSheetInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit,
      MaterialTextView incomeDetailCashPriceCurrency, MaterialTextView incomeDetailCashPriceLable,
      MaterialTextView incomeDetailCashPriceValue, MaterialTextView incomeDetailCommissionLable,
      MaterialTextView incomeDetailCommissionValue, MaterialTextView incomeDetailPriceCurrency,
      MaterialTextView incomeDetailPriceLable, MaterialTextView incomeDetailPriceValue,
      NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.incomeDetailCashPriceCurrency = incomeDetailCashPriceCurrency;
    this.incomeDetailCashPriceLable = incomeDetailCashPriceLable;
    this.incomeDetailCashPriceValue = incomeDetailCashPriceValue;
    this.incomeDetailCommissionLable = incomeDetailCommissionLable;
    this.incomeDetailCommissionValue = incomeDetailCommissionValue;
    this.incomeDetailPriceCurrency = incomeDetailPriceCurrency;
    this.incomeDetailPriceLable = incomeDetailPriceLable;
    this.incomeDetailPriceValue = incomeDetailPriceValue;
    this.nestedScroll = nestedScroll;
  }

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  @Nullable
  public InvoiceBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @Nullable
  public InvoiceBottomSheetFragment getView() {
    return mView;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  public abstract void setVm(@Nullable InvoiceBottomSheetFragment.ViewModel vm);

  public abstract void setView(@Nullable InvoiceBottomSheetFragment view);

  /**
   * Resolves the default binding component and delegates. root supplies layout parameters, and
   * attachToRoot true also adds the inflated view to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentBottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetInvoiceBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentBottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetInvoiceBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_invoice, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentBottomSheetInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentBottomSheetInvoiceBinding)bind(component, view, R.layout.fragment_bottom_sheet_invoice);
  }
}
