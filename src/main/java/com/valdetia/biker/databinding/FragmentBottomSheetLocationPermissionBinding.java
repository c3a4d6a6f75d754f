/*
 * Declares the binding type for layout fragment_bottom_sheet_location_permission. It holds the
 * three views it exposes, the fragment and view model it is bound to, and static entry points that
 * either inflate the layout or attach to an already inflated view. Subclasses implement the two
 * setters; the getters only return what those setters stored. Each overload without a component
 * argument passes DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.LocationPermissionSheetFragment;

public abstract class FragmentBottomSheetLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  @Bindable
  protected LocationPermissionSheetFragment mView;

  @Bindable
  protected LocationPermissionSheetFragment.ViewModel mVm;

  /**
   * The views are resolved by the subclass before this runs. This constructor only stores them and
   * passes the observed-field count to ViewDataBinding.
   */
  protected FragmentBottomSheetLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, AppCompatImageButton closeButton,
      MaterialTextView rideHistoryItemFirstDestinationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.closeButton = closeButton;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
  }

  /**
   * Implementations store the fragment and schedule a rebind; getView returns the stored value.
   */
  public abstract void setView(@Nullable LocationPermissionSheetFragment view);

  @Nullable
  public LocationPermissionSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable LocationPermissionSheetFragment.ViewModel vm);

  @Nullable
  public LocationPermissionSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBottomSheetLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, so any parent layout
    // params are not applied.
    return ViewDataBinding.<FragmentBottomSheetLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_location_permission, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentBottomSheetLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_location_permission, root, attachToRoot, component);
  }

  public static FragmentBottomSheetLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id tells ViewDataBinding
    // which binding to build for it.
    return (FragmentBottomSheetLocationPermissionBinding)bind(component, view, R.layout.fragment_bottom_sheet_location_permission);
  }
}
