/*
 * Declares the binding type for the terminal items bottom sheet layout. It holds the header, list,
 * scanner icon, submit area and barcode text, plus four bindable variables: empty and loading
 * flags, the fragment and its ViewModel. Static bind and inflate methods pass through deprecated
 * overloads that hand this layout's id to the base class and cast the result. The abstract setters
 * leave change tracking to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TerminalItemsBottomSheetFragment;

public abstract class FragmentBottomSheetTerminalItemsBinding extends ViewDataBinding {
  /**
   * Final view references are set once by the constructor and stay valid while the binding lives.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivScanner;

  @NonNull
  public final RelativeLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rideDetailsDivider1;

  @NonNull
  public final MaterialTextView tvShowBarCode;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Primitive flags default to false until a setter runs, so the getters report false on a fresh
   * binding.
   */
  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected boolean mLoading;

  /**
   * The fragment and ViewModel may be null; the getters return whatever the last setter stored.
   */
  @Bindable
  protected TerminalItemsBottomSheetFragment mView;

  @Bindable
  protected TerminalItemsBottomSheetFragment.ViewModel mVm;

  /**
   * The subclass hands in views it already located; the argument order here must match the order
   * in which it casts them from its bindings array.
   */
  protected FragmentBottomSheetTerminalItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, RelativeLayout header,
      AppCompatImageView ivScanner, RelativeLayout llSubmit, RecyclerView recyclerView,
      View rideDetailsDivider1, MaterialTextView tvShowBarCode, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.header = header;
    this.ivScanner = ivScanner;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
    this.rideDetailsDivider1 = rideDetailsDivider1;
    this.tvShowBarCode = tvShowBarCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FragmentBottomSheetTerminalItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetTerminalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a view update.
   */
  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setView(@Nullable TerminalItemsBottomSheetFragment view);

  @Nullable
  public TerminalItemsBottomSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TerminalItemsBottomSheetFragment.ViewModel vm);

  @Nullable
  public TerminalItemsBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FragmentBottomSheetTerminalItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetTerminalItemsBinding)bind(component, view, R.layout.fragment_bottom_sheet_terminal_items);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetTerminalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBottomSheetTerminalItemsBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_terminal_items, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentBottomSheetTerminalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a null component; the layout id fixes which binding the base class builds.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetTerminalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBottomSheetTerminalItemsBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_terminal_items, null, false, component);
  }
}
