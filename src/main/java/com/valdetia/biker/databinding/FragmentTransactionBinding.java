/*
 * Declares the binding contract for the transaction screen layout. It holds final references to
 * fourteen views: app bar, credit and currency text, IBAN controls, a transaction list and an
 * empty-state view. It also carries eight bindable fields: two loading flags, the current balance,
 * bank-card and empty flags, a ban threshold, a view model and the owning fragment. A subclass
 * implements the abstract setters, while each getter returns the field that setter last wrote.
 * Instances come from the static inflate and bind factories, all tied to the fragment_transaction
 * layout resource.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TransactionFragment;
import com.valdetia.biker.viewmodel.fragment.TransactionFragmentVM;

/**
 * Extends the shared binding base, so pending-change tracking and rebind scheduling are left to
 * the subclass that implements the setters.
 */
public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialButton financialAddCreditImageButton;

  @NonNull
  public final AppCompatImageButton financialCloseImageButton;

  @NonNull
  public final MaterialTextView financialIbanBadgeView;

  @NonNull
  public final MaterialTextView financialIbanButton;

  @NonNull
  public final MaterialTextView financialLowCreditTextView;

  @NonNull
  public final AppBarLayout financialTopLayout;

  @NonNull
  public final AppCompatImageView financialTotalCreditAnimationImageView;

  @NonNull
  public final MaterialTextView financialTotalCreditCurrencyTextView;

  @NonNull
  public final MaterialTextView financialTotalCreditTextView;

  @NonNull
  public final MaterialTextView financialTransactionTitleTextView;

  @NonNull
  public final LinearLayout incomeContainer;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final View vEmptyState;

  /**
   * Kept separate from mLoading so the balance area and the rest of the screen can report loading
   * on their own.
   */
  @Bindable
  protected boolean mBalanceLoading;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected int mCurrentBalance;

  @Bindable
  protected boolean mIsBankCardEnabled;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected TransactionFragmentVM mVm;

  @Bindable
  protected TransactionFragment mView;

  /**
   * A long where the balance is an int, so this field can hold values beyond the balance's range.
   */
  @Bindable
  protected long mBanThreshold;

  /**
   * Only stores the views it is given; the hierarchy has already been inflated and resolved before
   * this runs.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, MaterialButton financialAddCreditImageButton,
      AppCompatImageButton financialCloseImageButton, MaterialTextView financialIbanBadgeView,
      MaterialTextView financialIbanButton, MaterialTextView financialLowCreditTextView,
      AppBarLayout financialTopLayout, AppCompatImageView financialTotalCreditAnimationImageView,
      MaterialTextView financialTotalCreditCurrencyTextView,
      MaterialTextView financialTotalCreditTextView,
      MaterialTextView financialTransactionTitleTextView, LinearLayout incomeContainer,
      RecyclerView rvTransaction, View vEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.financialAddCreditImageButton = financialAddCreditImageButton;
    this.financialCloseImageButton = financialCloseImageButton;
    this.financialIbanBadgeView = financialIbanBadgeView;
    this.financialIbanButton = financialIbanButton;
    this.financialLowCreditTextView = financialLowCreditTextView;
    this.financialTopLayout = financialTopLayout;
    this.financialTotalCreditAnimationImageView = financialTotalCreditAnimationImageView;
    this.financialTotalCreditCurrencyTextView = financialTotalCreditCurrencyTextView;
    this.financialTotalCreditTextView = financialTotalCreditTextView;
    this.financialTransactionTitleTextView = financialTransactionTitleTextView;
    this.incomeContainer = incomeContainer;
    this.rvTransaction = rvTransaction;
    this.vEmptyState = vEmptyState;
  }

  /**
   * Abstract so the subclass can store the flag and schedule a view refresh; getBalanceLoading
   * returns false until a call.
   */
  public abstract void setBalanceLoading(boolean balanceLoading);

  public boolean getBalanceLoading() {
    return this.mBalanceLoading;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return this.mLoading;
  }

  /**
   * The int range bounds the balance this binding can carry; 0 is returned before any value is
   * set.
   */
  public abstract void setCurrentBalance(int currentBalance);

  public int getCurrentBalance() {
    return this.mCurrentBalance;
  }

  /**
   * Stored by the subclass; the getter reports false until a value is set.
   */
  public abstract void setIsBankCardEnabled(boolean isBankCardEnabled);

  public boolean getIsBankCardEnabled() {
    return this.mIsBankCardEnabled;
  }

  /**
   * The getter returns false until setIsEmpty is called, so the screen starts in its non-empty
   * state.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return this.mIsEmpty;
  }

  /**
   * Null is accepted, and getVm returns null until a view model arrives.
   */
  public abstract void setVm(@Nullable TransactionFragmentVM vm);

  @Nullable
  public TransactionFragmentVM getVm() {
    return this.mVm;
  }

  /**
   * A null fragment is accepted and is also the starting value.
   */
  public abstract void setView(@Nullable TransactionFragment view);

  @Nullable
  public TransactionFragment getView() {
    return this.mView;
  }

  /**
   * Defaults to 0 before any call, as with every numeric bindable field here.
   */
  public abstract void setBanThreshold(long banThreshold);

  public long getBanThreshold() {
    return this.mBanThreshold;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is forwarded to inflateInternal with the transaction layout's
    // resource id.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so it is cast to this type.
    return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
  }
}
