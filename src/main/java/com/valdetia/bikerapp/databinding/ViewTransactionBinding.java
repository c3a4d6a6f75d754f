/*
 * Declares the typed holder for one transaction row. It exposes nine non-null views of
 * R.layout.view_transaction and three bindable values: a loading flag, the TransactionItem shown
 * and a boolean named view. The setters are left abstract for the concrete subclass, while the
 * getters return the protected fields those setters assign. The static factories either inflate
 * the layout or wrap an existing view, and each one ends in a ViewDataBinding call whose result is
 * cast to this type.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.data.model.response.TransactionItem;
import com.valdetia.boxuikit.widget.loading.LoadingView;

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
  public final LoadingView financialTransactionLoading;

  @NonNull
  public final MaterialTextView financialTransactionTimeTextView;

  @NonNull
  public final MaterialTextView financialTransactionTypeTextView;

  @NonNull
  public final MaterialTextView financialTransactionValueTextView;

  @NonNull
  public final ImageShimmerView shimmerView;

  /**
   * Read back by getLoading; the subclass uses it to choose the visibility of the loading view and
   * of the arrow.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * May be null; in that case the subclass hides the row content and shows shimmerView instead.
   */
  @Bindable
  protected TransactionItem mTransactionItem;

  @Bindable
  protected boolean mView;

  /**
   * Stores the views the subclass pulls from its bindings array; the parameter order differs from
   * the slot order, so the subclass maps each slot to its parameter explicitly.
   */
  protected ViewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView financialTransactionArrowImageView,
      RelativeLayout financialTransactionBaseView, MaterialTextView financialTransactionDateTextView,
      MaterialTextView financialTransactionDescTextView, LoadingView financialTransactionLoading,
      MaterialTextView financialTransactionTimeTextView,
      MaterialTextView financialTransactionTypeTextView,
      MaterialTextView financialTransactionValueTextView, ImageShimmerView shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financialTransactionArrowImageView = financialTransactionArrowImageView;
    this.financialTransactionBaseView = financialTransactionBaseView;
    this.financialTransactionDateTextView = financialTransactionDateTextView;
    this.financialTransactionDescTextView = financialTransactionDescTextView;
    this.financialTransactionLoading = financialTransactionLoading;
    this.financialTransactionTimeTextView = financialTransactionTimeTextView;
    this.financialTransactionTypeTextView = financialTransactionTypeTextView;
    this.financialTransactionValueTextView = financialTransactionValueTextView;
    this.shimmerView = shimmerView;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setTransactionItem(@Nullable TransactionItem transactionItem);

  public abstract void setView(boolean view);

  public boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public TransactionItem getTransactionItem() {
    return mTransactionItem;
  }

  public boolean getView() {
    return mView;
  }

  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_transaction instead of inflating a new one.
   */
  public static ViewTransactionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewTransactionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller must attach the returned root itself, and no
    // parent layout params are generated for it.
    return (ViewTransactionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction, null, false, bindingComponent);
  }

  @Deprecated
  public static ViewTransactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewTransactionBinding)bind(bindingComponent, view, R.layout.view_transaction);
  }
}
