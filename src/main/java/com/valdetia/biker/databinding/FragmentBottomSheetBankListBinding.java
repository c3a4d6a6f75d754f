/*
 * Declares the typed binding for the bank-list bottom sheet, exposing its RecyclerView and one
 * bindable view-model variable. The concrete subclass supplies setVm. The static inflate and bind
 * methods create or attach a binding for the fragment_bottom_sheet_bank_list layout, using the
 * default component unless one is passed.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.BankListBottomSheetFragment;

public abstract class FragmentBottomSheetBankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BankListBottomSheetFragment.ViewModel mVm;

  protected FragmentBottomSheetBankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The subclass passes zero observable fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable BankListBottomSheetFragment.ViewModel vm);

  @Nullable
  public BankListBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetBankListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_bank_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBottomSheetBankListBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_bank_list, root, attachToRoot, component);
  }

  public static FragmentBottomSheetBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_bottom_sheet_bank_list.
    return (FragmentBottomSheetBankListBinding)bind(component, view, R.layout.fragment_bottom_sheet_bank_list);
  }
}
