/*
 * Connects the transaction screen layout to code. It exposes each view of that layout that has an
 * id as a public final field, and keeps eleven bindable variables: five booleans and six object
 * references, including the TransactionFragment and its TransactionFragmentVM. Static factories
 * inflate the layout or wrap a view already inflated from it. Each variable has a getter here and
 * an abstract setter for a subclass to implement. Callers obtain an instance through inflate or
 * bind, then set the variables the layout reads.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.OnGoingPayment;
import com.dorridex.bikerapp.presentation.transaction.TransactionFragment;
import com.dorridex.bikerapp.presentation.transaction.TransactionFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;
import com.valdetia.boxuikit.widget.loading.LoadingView;

import wf.Credit;

/**
 * Each view field is assigned once in the constructor and never reassigned, so references held by
 * callers stay valid as long as the binding.
 */
public abstract class FragmentTransactionBinding extends ViewDataBinding {
  /**
   * alertDialog and timer are ComposeView hosts, which let Jetpack Compose content sit inside this
   * view-based layout; nothing in this class sets their content.
   */
  @NonNull
  public final ComposeView alertDialog;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialTextView creditTitle;

  @NonNull
  public final MaterialTextView currency;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton financialAddCreditImageButton;

  @NonNull
  public final AppCompatImageView financialCloseImageButton;

  @NonNull
  public final MaterialTextView financialIbanButton;

  @NonNull
  public final MaterialTextView financialLowCreditTextView;

  @NonNull
  public final AppBarLayout financialTopLayout;

  @NonNull
  public final MaterialTextView financialTotalCreditCurrencyTextView;

  @NonNull
  public final MaterialTextView financialTotalCreditTextView;

  @NonNull
  public final MaterialTextView financialTransactionTitleTextView;

  @NonNull
  public final MaterialTextView incomeReport;

  @NonNull
  public final ConstraintLayout instantCashOut;

  @NonNull
  public final SnappButton instantCashOutButton;

  @NonNull
  public final SnappButton instantCashOutSetting;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final LoadingView loadingWithDrawable;

  @NonNull
  public final LinearLayout ongoingPayment;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final ComposeView timer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View vEmptyState;

  @NonNull
  public final MaterialTextView value;

  /**
   * The five boolean variables hold false, the Java default, until their setters run, so a getter
   * called earlier reports false.
   */
  @Bindable
  protected boolean mCurrentBalanceLoading;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsInstantCashOutReady;

  @Bindable
  protected boolean mIsBankCardEnabled;

  @Bindable
  protected boolean mIsInstantCashOutEnabled;

  /**
   * The six object variables hold null until set, and their getters then return null, so callers
   * must allow for it.
   */
  @Bindable
  protected Credit mCurrentBalance;

  @Bindable
  protected TransactionFragment mView;

  @Bindable
  protected TransactionFragmentVM mVm;

  @Bindable
  protected Credit mWithDrawableBalance;

  @Bindable
  protected Credit mBanThreshold;

  @Bindable
  protected OnGoingPayment mOnGoingInstantCashOut;

  /**
   * Receives each view already found in the inflated hierarchy and only stores it;
   * _localFieldCount tells the base class how many observable values the subclass will watch.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView alertDialog, ConstraintLayout balanceLayout, CoordinatorLayout coordinator,
      MaterialTextView creditTitle, MaterialTextView currency, View divider,
      MaterialButton financialAddCreditImageButton, AppCompatImageView financialCloseImageButton,
      MaterialTextView financialIbanButton, MaterialTextView financialLowCreditTextView,
      AppBarLayout financialTopLayout, MaterialTextView financialTotalCreditCurrencyTextView,
      MaterialTextView financialTotalCreditTextView,
      MaterialTextView financialTransactionTitleTextView, MaterialTextView incomeReport,
      ConstraintLayout instantCashOut, SnappButton instantCashOutButton,
      SnappButton instantCashOutSetting, LoadingView loading, LoadingView loadingWithDrawable,
      LinearLayout ongoingPayment, RecyclerView rvTransaction, ComposeView timer,
      LinearLayout topLayout, View vEmptyState, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialog = alertDialog;
    this.balanceLayout = balanceLayout;
    this.coordinator = coordinator;
    this.creditTitle = creditTitle;
    this.currency = currency;
    this.divider = divider;
    this.financialAddCreditImageButton = financialAddCreditImageButton;
    this.financialCloseImageButton = financialCloseImageButton;
    this.financialIbanButton = financialIbanButton;
    this.financialLowCreditTextView = financialLowCreditTextView;
    this.financialTopLayout = financialTopLayout;
    this.financialTotalCreditCurrencyTextView = financialTotalCreditCurrencyTextView;
    this.financialTotalCreditTextView = financialTotalCreditTextView;
    this.financialTransactionTitleTextView = financialTransactionTitleTextView;
    this.incomeReport = incomeReport;
    this.instantCashOut = instantCashOut;
    this.instantCashOutButton = instantCashOutButton;
    this.instantCashOutSetting = instantCashOutSetting;
    this.loading = loading;
    this.loadingWithDrawable = loadingWithDrawable;
    this.ongoingPayment = ongoingPayment;
    this.rvTransaction = rvTransaction;
    this.timer = timer;
    this.topLayout = topLayout;
    this.vEmptyState = vEmptyState;
    this.value = value;
  }

  /**
   * Abstract here; getCurrentBalanceLoading just returns mCurrentBalanceLoading, so it reports
   * whatever value was last stored there.
   */
  public abstract void setCurrentBalanceLoading(boolean currentBalanceLoading);

  public boolean getCurrentBalanceLoading() {
    return mCurrentBalanceLoading;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsInstantCashOutReady(boolean isInstantCashOutReady);

  public boolean getIsInstantCashOutReady() {
    return mIsInstantCashOutReady;
  }

  public abstract void setIsBankCardEnabled(boolean isBankCardEnabled);

  public boolean getIsBankCardEnabled() {
    return mIsBankCardEnabled;
  }

  public abstract void setIsInstantCashOutEnabled(boolean isInstantCashOutEnabled);

  public boolean getIsInstantCashOutEnabled() {
    return mIsInstantCashOutEnabled;
  }

  /**
   * Accepts null; in that case getCurrentBalance also returns null.
   */
  public abstract void setCurrentBalance(@Nullable Credit currentBalance);

  @Nullable
  public Credit getCurrentBalance() {
    return mCurrentBalance;
  }

  /**
   * setView and setVm accept null, and getView and getVm return null until a value is stored.
   */
  public abstract void setView(@Nullable TransactionFragment view);

  @Nullable
  public TransactionFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TransactionFragmentVM vm);

  @Nullable
  public TransactionFragmentVM getVm() {
    return mVm;
  }

  /**
   * withDrawableBalance and banThreshold share the Credit type with currentBalance but are
   * separate fields, so setting one leaves the others unchanged.
   */
  public abstract void setWithDrawableBalance(@Nullable Credit withDrawableBalance);

  @Nullable
  public Credit getWithDrawableBalance() {
    return mWithDrawableBalance;
  }

  public abstract void setBanThreshold(@Nullable Credit banThreshold);

  @Nullable
  public Credit getBanThreshold() {
    return mBanThreshold;
  }

  /**
   * Accepts an OnGoingPayment or null; getOnGoingInstantCashOut returns the stored field
   * unchanged.
   */
  public abstract void setOnGoingInstantCashOut(@Nullable OnGoingPayment onGoingInstantCashOut);

  @Nullable
  public OnGoingPayment getOnGoingInstantCashOut() {
    return mOnGoingInstantCashOut;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil; when attachToRoot is true,
   * the inflated root is added to root as with LayoutInflater.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_transaction and builds its binding in one call through
    // inflateInternal.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method is declared to return ViewDataBinding.
    return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
  }
}
