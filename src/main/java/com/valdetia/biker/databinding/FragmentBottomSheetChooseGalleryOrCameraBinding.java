/*
 * Declares the typed binding for the gallery-or-camera bottom sheet layout. It exposes the
 * layout's submit button and holds two bindable variables, the owning fragment and its ViewModel,
 * whose setters subclasses implement. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bottom_sheet_choose_gallery_or_camera, so callers get an instance tied to that
 * one layout.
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

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.ChooseGalleryOrCameraBottomSheetFragment;

public abstract class FragmentBottomSheetChooseGalleryOrCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Written through the abstract setView; getView returns the last stored value.
   */
  @Bindable
  protected ChooseGalleryOrCameraBottomSheetFragment mView;

  @Bindable
  protected ChooseGalleryOrCameraBottomSheetFragment.ViewModel mVm;

  /**
   * Receives the submit button that the concrete subclass has already located, so btnSubmit is
   * non-null once construction ends.
   */
  protected FragmentBottomSheetChooseGalleryOrCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setView(@Nullable ChooseGalleryOrCameraBottomSheetFragment view);

  @Nullable
  public ChooseGalleryOrCameraBottomSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ChooseGalleryOrCameraBottomSheetFragment.ViewModel vm);

  @Nullable
  public ChooseGalleryOrCameraBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_choose_gallery_or_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_choose_gallery_or_camera, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the default component is used.
   */
  public static FragmentBottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (FragmentBottomSheetChooseGalleryOrCameraBinding)bind(component, view, R.layout.fragment_bottom_sheet_choose_gallery_or_camera);
  }
}
