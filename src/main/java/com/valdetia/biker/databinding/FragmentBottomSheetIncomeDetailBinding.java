/*
 * Connects the income-detail bottom sheet layout to typed view references and four bindable
 * variables: a flag, an order response, the sheet fragment and its view model. The static inflate
 * and bind methods name the layout resource and pass a binding component, the default one when
 * none is given, to the ViewDataBinding machinery. That machinery builds a concrete subclass,
 * which calls the protected constructor with the views it found. Callers then set the variables
 * through the abstract setters, and the getters only read back the protected fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.IncomeDetailSheetFragment;
import com.valdetia.biker.model.response.OrderDetailResponse;

public abstract class FragmentBottomSheetIncomeDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned exactly once in the constructor
   * from the views passed in, so it can be read without null checks after construction.
   */
  @NonNull
  public final LinearLayout bottomSticky;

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
  public final MaterialTextView incomeDetailPureCashIncomeLabel;

  @NonNull
  public final MaterialTextView incomeDetailPureCashIncomeValue;

  @NonNull
  public final MaterialTextView incomeDetailPureCreditIncomeLabel;

  @NonNull
  public final MaterialTextView incomeDetailPureCreditIncomeValue;

  @NonNull
  public final LinearLayout incomeDetailPureIncomeCash;

  @NonNull
  public final LinearLayout incomeDetailPureIncomeCredit;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatImageView rideHistoryItemArrow;

  @NonNull
  public final MaterialTextView rideHistoryItemCurrency;

  @NonNull
  public final MaterialTextView rideHistoryItemPrice;

  /**
   * As a plain boolean, this flag reads false until setComeFromOrderFlow is called.
   */
  @Bindable
  protected boolean mComeFromOrderFlow;

  /**
   * The order, fragment and view model fields start as null until their setters run, which is why
   * their getters are marked nullable.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected IncomeDetailSheetFragment mView;

  @Bindable
  protected IncomeDetailSheetFragment.ViewModel mVm;

  /**
   * Stores only the views it is given and does no lookup of its own; the views must be supplied in
   * this exact parameter order, since each is matched by position.
   */
  protected FragmentBottomSheetIncomeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSticky, MaterialButton btnSubmit,
      MaterialTextView incomeDetailCashPriceCurrency, MaterialTextView incomeDetailCashPriceLable,
      MaterialTextView incomeDetailCashPriceValue, MaterialTextView incomeDetailCommissionLable,
      MaterialTextView incomeDetailCommissionValue, MaterialTextView incomeDetailPriceCurrency,
      MaterialTextView incomeDetailPriceLable, MaterialTextView incomeDetailPriceValue,
      MaterialTextView incomeDetailPureCashIncomeLabel,
      MaterialTextView incomeDetailPureCashIncomeValue,
      MaterialTextView incomeDetailPureCreditIncomeLabel,
      MaterialTextView incomeDetailPureCreditIncomeValue, LinearLayout incomeDetailPureIncomeCash,
      LinearLayout incomeDetailPureIncomeCredit, NestedScrollView nestedScroll,
      AppCompatImageView rideHistoryItemArrow, MaterialTextView rideHistoryItemCurrency,
      MaterialTextView rideHistoryItemPrice) {
    // Java requires the superclass constructor to run first; the binding component, root view and
    // local field count are passed up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSticky = bottomSticky;
    this.btnSubmit = btnSubmit;
    this.incomeDetailCashPriceCurrency = incomeDetailCashPriceCurrency;
    this.incomeDetailCashPriceLable = incomeDetailCashPriceLable;
    this.incomeDetailCashPriceValue = incomeDetailCashPriceValue;
    this.incomeDetailCommissionLable = incomeDetailCommissionLable;
    this.incomeDetailCommissionValue = incomeDetailCommissionValue;
    this.incomeDetailPriceCurrency = incomeDetailPriceCurrency;
    this.incomeDetailPriceLable = incomeDetailPriceLable;
    this.incomeDetailPriceValue = incomeDetailPriceValue;
    this.incomeDetailPureCashIncomeLabel = incomeDetailPureCashIncomeLabel;
    this.incomeDetailPureCashIncomeValue = incomeDetailPureCashIncomeValue;
    this.incomeDetailPureCreditIncomeLabel = incomeDetailPureCreditIncomeLabel;
    this.incomeDetailPureCreditIncomeValue = incomeDetailPureCreditIncomeValue;
    this.incomeDetailPureIncomeCash = incomeDetailPureIncomeCash;
    this.incomeDetailPureIncomeCredit = incomeDetailPureIncomeCredit;
    this.nestedScroll = nestedScroll;
    this.rideHistoryItemArrow = rideHistoryItemArrow;
    this.rideHistoryItemCurrency = rideHistoryItemCurrency;
    this.rideHistoryItemPrice = rideHistoryItemPrice;
  }

  /**
   * The setters are abstract, so storing a value is left to the concrete subclass; each getter
   * here just returns the matching protected field.
   */
  public abstract void setComeFromOrderFlow(boolean comeFromOrderFlow);

  public boolean getComeFromOrderFlow() {
    return mComeFromOrderFlow;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse Order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  /**
   * Despite its name, getView returns the bound fragment variable, not an Android view; the
   * layout's root view comes from getRoot.
   */
  public abstract void setView(@Nullable IncomeDetailSheetFragment View);

  @Nullable
  public IncomeDetailSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable IncomeDetailSheetFragment.ViewModel Vm);

  @Nullable
  public IncomeDetailSheetFragment.ViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is not added to any ViewGroup
   * and the caller must attach it.
   */
  @NonNull
  public static FragmentBottomSheetIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the resulting view stays detached until
   * the caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetIncomeDetailBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_income_detail, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBottomSheetIncomeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless overload above, both naming the same
   * layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetIncomeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetIncomeDetailBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_income_detail, root, attachToRoot, component);
  }

  /**
   * Used when the view was already inflated from this layout, for example by a fragment, instead
   * of inflating a new one.
   */
  public static FragmentBottomSheetIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetIncomeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the result is cast to this binding type
    // before it is returned.
    return (FragmentBottomSheetIncomeDetailBinding)bind(component, view, R.layout.fragment_bottom_sheet_income_detail);
  }
}
