/*
 * Declares the typed view fields and the bindable credit, loading and sheet variables for the
 * bottom_sheet_credit layout, plus static inflate and bind factories that all pass that layout id
 * to ViewDataBinding. The setters are abstract, so a subclass decides how a change reaches the
 * views, while each getter only returns the value last stored in its protected field. Callers get
 * a binding through inflate or bind first and then set the variables.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.dashboard.credit.CreditBottomSheet;

public abstract class BottomSheetCreditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView creditCurrencyLabel;

  @NonNull
  public final MaterialTextView creditTextView;

  @NonNull
  public final ConstraintLayout groupPermission;

  @NonNull
  public final MaterialTextView title;

  /**
   * A primitive long, so it reads 0 until setCredit runs.
   */
  @Bindable
  protected long mCredit;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The sheet that owns these views; getView returns null until setView is called.
   */
  @Bindable
  protected CreditBottomSheet mView;

  protected BottomSheetCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView creditCurrencyLabel, MaterialTextView creditTextView,
      ConstraintLayout groupPermission, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCurrencyLabel = creditCurrencyLabel;
    this.creditTextView = creditTextView;
    this.groupPermission = groupPermission;
    this.title = title;
  }

  public abstract void setCredit(long credit);

  public long getCredit() {
    return mCredit;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setView(@Nullable CreditBottomSheet view);

  @Nullable
  public CreditBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so any default component set there applies to
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it; with true it is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_credit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters apply to the
    // inflated tree.
    return ViewDataBinding.<BottomSheetCreditBinding>inflateInternal(inflater, R.layout.bottom_sheet_credit, null, false, component);
  }

  public static BottomSheetCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the bottom_sheet_credit layout id, so view must be the root of a tree
    // inflated from that layout.
    return (BottomSheetCreditBinding)bind(component, view, R.layout.bottom_sheet_credit);
  }
}
