/*
 * Declares the binding for a financial transaction row. It holds eight final view fields: the
 * arrow, container, date, description, loading indicator, time, type and amount. It also holds
 * bindable loading, view model and transaction item variables. The concrete subclass implements
 * the setters and writes the views; this class supplies getters over the backing fields and static
 * inflate and bind entry points that resolve to R.layout.view_transaction.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.TransactionItem;
import com.valdetia.biker.view.adapterCell.TransactionListItemView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ViewTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView financialTransactionArrowImageView;

  @NonNull
  public final RelativeLayout financialTransactionBaseView;

  @NonNull
  public final MaterialTextView financialTransactionDateTextView;

  @NonNull
  public final MaterialTextView financialTransactionDescTextView;

  @NonNull
  public final AVLoadingIndicatorView financialTransactionLoading;

  @NonNull
  public final MaterialTextView financialTransactionTimeTextView;

  @NonNull
  public final MaterialTextView financialTransactionTypeTextView;

  @NonNull
  public final MaterialTextView financialTransactionValueTextView;

  /**
   * A primitive flag, so getLoading returns false until a value is set, while the two object
   * variables start null.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected TransactionListItemView.ViewModel mVm;

  @Bindable
  protected TransactionItem mTransactionItem;

  /**
   * Stores the view references in parameter order; six of them share the MaterialTextView type, so
   * swapping two same-typed arguments would bind data to the wrong text view with no compile
   * error.
   */
  protected ViewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView financialTransactionArrowImageView,
      RelativeLayout financialTransactionBaseView,
      MaterialTextView financialTransactionDateTextView,
      MaterialTextView financialTransactionDescTextView,
      AVLoadingIndicatorView financialTransactionLoading,
      MaterialTextView financialTransactionTimeTextView,
      MaterialTextView financialTransactionTypeTextView,
      MaterialTextView financialTransactionValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financialTransactionArrowImageView = financialTransactionArrowImageView;
    this.financialTransactionBaseView = financialTransactionBaseView;
    this.financialTransactionDateTextView = financialTransactionDateTextView;
    this.financialTransactionDescTextView = financialTransactionDescTextView;
    this.financialTransactionLoading = financialTransactionLoading;
    this.financialTransactionTimeTextView = financialTransactionTimeTextView;
    this.financialTransactionTypeTextView = financialTransactionTypeTextView;
    this.financialTransactionValueTextView = financialTransactionValueTextView;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable TransactionListItemView.ViewModel vm);

  @Nullable
  public TransactionListItemView.ViewModel getVm() {
    return mVm;
  }

  public abstract void setTransactionItem(@Nullable TransactionItem transactionItem);

  @Nullable
  public TransactionItem getTransactionItem() {
    return mTransactionItem;
  }

  /**
   * Uses the default binding component, if one is set through DataBindingUtil, and lets the caller
   * choose the parent and whether to attach.
   */
  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, both calling inflateInternal with
   * the transaction row layout.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransactionBinding>inflateInternal(inflater, R.layout.view_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTransactionBinding>inflateInternal(inflater, R.layout.view_transaction, null, false, component);
  }

  public static ViewTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree; the cast expects the root of a view_transaction layout.
   */
  @Deprecated
  public static ViewTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransactionBinding)bind(component, view, R.layout.view_transaction);
  }
}
