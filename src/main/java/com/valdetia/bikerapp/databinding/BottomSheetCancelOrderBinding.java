/*
 * Abstract binding for the cancel order bottom sheet layout. It exposes nine views as final fields
 * and three bindable variables: a loading flag, the CancelOrderBottomSheet and the
 * CancelOrderViewModel. Getters return the protected fields directly, and the abstract setters are
 * left to a subclass, where value changes turn into view updates. Static bind and inflate
 * overloads fill in DataBindingUtil's default component when the caller has none. They pass
 * R.layout.bottom_sheet_cancel_order to the base class and cast the returned binding.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.cancel.CancelOrderViewModel;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class BottomSheetCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSticky;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Primitive, so it reads false until setIsLoading is called and, unlike the other two variables,
   * cannot be null.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected CancelOrderBottomSheet mView;

  @Bindable
  protected CancelOrderViewModel mVm;

  /**
   * Stores the views in the order given; swapping arguments of the same type, such as btnNo and
   * btnYes or titleText and tvMessage, would still compile but bind the wrong views.
   */
  protected BottomSheetCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSticky, AppCompatImageView btnClose, SnappButton btnNo, SnappButton btnYes,
      LinearLayout contentLayout, View divider, RecyclerView recyclerView,
      MaterialTextView titleText, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSticky = bottomSticky;
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
  }

  public static BottomSheetCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the field as last set, not any state read from the views.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Left abstract so the subclass can flag the change and schedule a rebind.
   */
  public abstract void setIsLoading(boolean IsLoading);

  @Nullable
  public CancelOrderBottomSheet getView() {
    return mView;
  }

  public abstract void setView(@Nullable CancelOrderBottomSheet View);

  @Nullable
  public CancelOrderViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable CancelOrderViewModel Vm);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the existing view against this layout id; the result
    // is cast to this type.
    return (BottomSheetCancelOrderBinding)bind(component, view, R.layout.bottom_sheet_cancel_order);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal with this layout id, passing the caller's component through as
    // an Object.
    return (BottomSheetCancelOrderBinding)inflateInternal(inflater, R.layout.bottom_sheet_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return (BottomSheetCancelOrderBinding)inflateInternal(inflater, R.layout.bottom_sheet_cancel_order, null, false, component);
  }
}
