/*
 * Declares the views and bindable variables of the reservable-confirm bottom sheet layout, along
 * with the static ways to obtain a binding for it. Every inflate overload funnels into
 * inflateInternal with R.layout.bottom_sheet_reservable_confirm, filling in DataBindingUtil's
 * default component when none is given. The bind overloads cast the binding attached to a view
 * that is already inflated. The setters are abstract, so storing a variable and scheduling a
 * rebind is left to the subclass, while the getters just return the stored fields.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot;
import com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmBottomSheet;
import com.dorridex.bikerapp.presentation.reservableconfirm.ReservableConfirmViewModel;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class BottomSheetReservableConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Nullable Boolean; the subclass unboxes it so that null counts as not loading.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected ReservableSlot mModel;

  @Bindable
  protected ReservableConfirmBottomSheet mView;

  @Bindable
  protected ReservableConfirmViewModel mVm;

  /**
   * The view arguments arrive already cast from the slots of the mapped layout; _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected BottomSheetReservableConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, SnappButton btnNo, SnappButton btnYes,
      MaterialTextView titleText, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static BottomSheetReservableConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the Object-component overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetReservableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReservableConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservable_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetReservableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a container, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<BottomSheetReservableConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_reservable_confirm, null, false, component);
  }

  public static BottomSheetReservableConfirmBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReservableConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetReservableConfirmBinding)bind(component, view, R.layout.bottom_sheet_reservable_confirm);
  }

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Abstract: the subclass stores the value and schedules a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public ReservableSlot getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ReservableSlot model);

  @Nullable
  public ReservableConfirmBottomSheet getView() {
    return mView;
  }

  public abstract void setView(@Nullable ReservableConfirmBottomSheet view);

  @Nullable
  public ReservableConfirmViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ReservableConfirmViewModel vm);
}
