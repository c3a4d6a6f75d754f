/*
 * Exposes the support sheet's views as typed final fields and declares three bindable variables: a
 * loading flag, the sheet and its view model. The getters return the stored values, while the
 * setters are abstract and left to the concrete subclass. The bind and inflate overloads pass
 * R.layout.bottom_sheet_support to ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.orderflow.support.SupportBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.support.SupportViewModel;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class BottomSheetSupportBinding extends ViewDataBinding {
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
   * Loading flag; as a primitive it reads false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The sheet and the view model are held separately; both stay null until their setters run, and
   * getView and getVm return them as is.
   */
  @Bindable
  protected SupportBottomSheet mView;

  @Bindable
  protected SupportViewModel mVm;

  /**
   * Takes every view the subclass found in the layout, in field declaration order, plus the number
   * of observable fields it watches.
   */
  protected BottomSheetSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, View divider1, View divider2, ConstraintLayout groupPermission,
      AppCompatImageView imgChevron, AppCompatImageView imgSupport, AppCompatImageView imgTicket,
      LoadingView indicatorLoading, MaterialTextView title, AppCompatTextView tvSupport,
      AppCompatTextView tvSupportDesc, AppCompatTextView tvTicket,
      AppCompatTextView tvTicketDesc) {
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

  /**
   * The abstract setters leave storing the value, marking it dirty and scheduling a rebind to the
   * concrete subclass.
   */
  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setView(@Nullable SupportBottomSheet View);

  @Nullable
  public SupportBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SupportViewModel Vm);

  @Nullable
  public SupportViewModel getVm() {
    return mVm;
  }

  /**
   * Binds a view already inflated from bottom_sheet_support, using the default component.
   */
  public static BottomSheetSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root of this layout, since the layout id selects the binding
    // class.
    return (BottomSheetSupportBinding)bind(component, view, R.layout.bottom_sheet_support);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are applied and the caller adds
    // the view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here.
    return (BottomSheetSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_support, root, attachToRoot, component);
  }
}
