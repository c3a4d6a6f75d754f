/*
 * Declares the typed binding for the balance bottom sheet. It has public fields for the credit
 * label, credit text, permission group and title, and four bindable variables that the concrete
 * binding reads. The setters for credit, loading state and view are abstract, so the subclass can
 * set dirty bits and request a rebind, while each getter returns the last stored value. The static
 * inflate and bind methods create or attach a binding for the fragment_bottom_sheet_balance
 * layout.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.BalanceBottomSheetFragment;

public abstract class FragmentBottomSheetBalanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView creditCurrencyLabel;

  @NonNull
  public final MaterialTextView creditTextView;

  @NonNull
  public final ConstraintLayout groupPermission;

  @NonNull
  public final MaterialTextView title;

  /**
   * Signed credit amount; the concrete binding picks its colour by sign.
   */
  @Bindable
  protected long mCredit;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The fragment whose dismiss the layout's button calls; it is null until setView is called.
   */
  @Bindable
  protected BalanceBottomSheetFragment mView;

  @Bindable
  protected BalanceBottomSheetFragment.ViewModel mVm;

  protected FragmentBottomSheetBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView creditCurrencyLabel, MaterialTextView creditTextView,
      ConstraintLayout groupPermission, MaterialTextView title) {
    // _localFieldCount is the number of observable fields watched; the balance subclass passes
    // zero.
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

  public abstract void setView(@Nullable BalanceBottomSheetFragment view);

  @Nullable
  public BalanceBottomSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable BalanceBottomSheetFragment.ViewModel vm);

  @Nullable
  public BalanceBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBottomSheetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply until the caller attaches
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetBalanceBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_balance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated layout is added to root. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBottomSheetBalanceBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_balance, root, attachToRoot, component);
  }

  public static FragmentBottomSheetBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only when that view came from
    // fragment_bottom_sheet_balance.
    return (FragmentBottomSheetBalanceBinding)bind(component, view, R.layout.fragment_bottom_sheet_balance);
  }
}
