/*
 * Declares the abstract binding for the support-call confirmation bottom sheet. Public final
 * fields expose the cancel and submit buttons, the submit button's container, the close button and
 * a description text view. Two bindable fields hold the fragment and its ViewModel, set through
 * abstract setView and setVm. Static inflate and bind helpers create or attach a binding for
 * fragment_bottom_sheet_support_call_confirm, with the overloads without a component using
 * DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.CallSupportConfirmSheetFragment;

public abstract class FragmentBottomSheetSupportCallConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitParent;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  /**
   * Holds the fragment that taps are routed to; it stays null until setView runs.
   */
  @Bindable
  protected CallSupportConfirmSheetFragment mView;

  /**
   * Holds the ViewModel passed to setVm; getVm returns it, or null if none was set.
   */
  @Bindable
  protected CallSupportConfirmSheetFragment.ViewModel mVm;

  /**
   * The subclass passes views already cast from its mapped bindings array, along with the count of
   * observable fields to track.
   */
  protected FragmentBottomSheetSupportCallConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSubmit,
      LinearLayout btnSubmitParent, AppCompatImageButton closeButton,
      MaterialTextView rideHistoryItemFirstDestinationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnSubmitParent = btnSubmitParent;
    this.closeButton = closeButton;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
  }

  public abstract void setView(@Nullable CallSupportConfirmSheetFragment View);

  @Nullable
  public CallSupportConfirmSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(
      @Nullable CallSupportConfirmSheetFragment.ViewModel ViewSupportCallConfirmViewModel);

  @Nullable
  public CallSupportConfirmSheetFragment.ViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses its layout
   * parameters.
   */
  @NonNull
  public static FragmentBottomSheetSupportCallConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetSupportCallConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetSupportCallConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, inflating this fixed layout and returning its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_support_call_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetSupportCallConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetSupportCallConfirmBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_support_call_confirm, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentBottomSheetSupportCallConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetSupportCallConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetSupportCallConfirmBinding)bind(component, view, R.layout.fragment_bottom_sheet_support_call_confirm);
  }
}
