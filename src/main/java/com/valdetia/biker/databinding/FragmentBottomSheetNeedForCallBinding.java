/*
 * Typed handle on the need-for-call bottom sheet layout, exposing its close button, two dividers,
 * the root constraint group, the chevron, ticket and support icons and texts, and the title. It
 * holds three bindable variables: a loading flag, the NeedForCallBottomSheetFragment and its
 * ViewModel. The concrete subclass implements their setters, so each change marks a dirty bit and
 * requests a rebind. The static factories resolve the default DataBindingComponent and forward to
 * overloads that inflate or bind R.layout.fragment_bottom_sheet_need_for_call.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.NeedForCallBottomSheetFragment;

public abstract class FragmentBottomSheetNeedForCallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * In the concrete binding this comes from slot 0 of the mapped array, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout groupPermission;

  /**
   * The subclass switches this between VISIBLE and INVISIBLE as the loading flag changes.
   */
  @NonNull
  public final AppCompatImageView imgChevron;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView imgTicket;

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
   * A primitive, so it reads false until setIsLoading is called; when it is true the subclass
   * shows its loading indicator.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Read when the close or support click fires; if it is null, those clicks do nothing.
   */
  @Bindable
  protected NeedForCallBottomSheetFragment mView;

  /**
   * Receives the ticket click through getTicketsForOrder, but only when it is non-null.
   */
  @Bindable
  protected NeedForCallBottomSheetFragment.ViewModel mVm;

  protected FragmentBottomSheetNeedForCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, View divider1, View divider2,
      ConstraintLayout groupPermission, AppCompatImageView imgChevron, AppCompatImageView imgSupport,
      AppCompatImageView imgTicket, MaterialTextView title, AppCompatTextView tvSupport,
      AppCompatTextView tvSupportDesc, AppCompatTextView tvTicket, AppCompatTextView tvTicketDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupPermission = groupPermission;
    this.imgChevron = imgChevron;
    this.imgSupport = imgSupport;
    this.imgTicket = imgTicket;
    this.title = title;
    this.tvSupport = tvSupport;
    this.tvSupportDesc = tvSupportDesc;
    this.tvTicket = tvTicket;
    this.tvTicketDesc = tvTicketDesc;
  }

  /**
   * The implementation marks the value dirty and requests a rebind, so the visibilities update on
   * the next binding pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setView(@Nullable NeedForCallBottomSheetFragment view);

  @Nullable
  public NeedForCallBottomSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable NeedForCallBottomSheetFragment.ViewModel vm);

  @Nullable
  public NeedForCallBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  public static FragmentBottomSheetNeedForCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomSheetNeedForCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomSheetNeedForCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetNeedForCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetNeedForCallBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_need_for_call, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBottomSheetNeedForCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentBottomSheetNeedForCallBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_need_for_call, null, false, component);
  }

  @Deprecated
  public static FragmentBottomSheetNeedForCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding belongs to another layout.
    return (FragmentBottomSheetNeedForCallBinding)bind(component, view, R.layout.fragment_bottom_sheet_need_for_call);
  }
}
