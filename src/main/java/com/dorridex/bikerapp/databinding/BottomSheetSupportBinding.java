/*
 * Declares the views and bindable variables of the support sheet layout, plus factory methods that
 * inflate bottom_sheet_support or bind to a view already inflated from it. Subclasses implement
 * the three setters and so decide how the loading flag, the sheet and the view model reach the
 * views; the getters here only return stored values. The short overloads fill in the default
 * binding component and call the long ones. The long ones cast the result of the shared inflate or
 * bind call to this type.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet;
import com.dorridex.bikerapp.presentation.orderflow.support.SupportViewModel;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class BottomSheetSupportBinding extends ViewDataBinding {
  /**
   * View references from the layout, set once in the constructor and final afterwards.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout groupPermission;

  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView imgTicket;

  @NonNull
  public final LoadingView indicatorLoading;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvSupportDesc;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTicketDesc;

  /**
   * A primitive flag, so unlike the boxed flags of other bindings it starts false and can never be
   * null.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected SupportBottomSheet mView;

  @Bindable
  protected SupportViewModel mVm;

  /**
   * _localFieldCount is passed straight to the superclass; the thirteen view arguments follow in
   * the same order as the fields they fill.
   */
  protected BottomSheetSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, View divider1, View divider2, ConstraintLayout groupPermission,
      AppCompatImageView imgChevron, AppCompatImageView imgSupport, AppCompatImageView imgTicket,
      LoadingView indicatorLoading, MaterialTextView title, AppCompatTextView tvSupport,
      AppCompatTextView tvSupportDesc, AppCompatTextView tvTicket, AppCompatTextView tvTicketDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupPermission = groupPermission;
    this.imgChevron = imgChevron;
    this.imgSupport = imgSupport;
    this.imgTicket = imgTicket;
    this.indicatorLoading = indicatorLoading;
    this.title = title;
    this.tvSupport = tvSupport;
    this.tvSupportDesc = tvSupportDesc;
    this.tvTicket = tvTicket;
    this.tvTicketDesc = tvTicketDesc;
  }

  @Nullable
  public SupportBottomSheet getView() {
    return mView;
  }

  public abstract void setView(@Nullable SupportBottomSheet view);

  @Nullable
  public SupportViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SupportViewModel vm);

  /**
   * Returns the stored value, which changes only through the subclass's setIsLoading.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_support into root when attachToRoot is true; otherwise root only
    // supplies layout params for the new view.
    return (BottomSheetSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return (BottomSheetSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_support, null, false, component);
  }

  public static BottomSheetSupportBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSupportBinding)bind(component, view, R.layout.bottom_sheet_support);
  }
}
