package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.bottomsheet.chooseimage.ChooseGalleryOrCameraBottomSheetFragment;

/**
 * Binding for LayoutIds.support_fragment_bottom_sheet_choose_gallery_or_camera. It exposes the
 * submit button and holds the fragment and its view model as bindable variables.
 */
public abstract class SupportFragmentBottomSheetChooseGalleryOrCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @Bindable
  protected ChooseGalleryOrCameraBottomSheetFragment mView;

  @Bindable
  protected ChooseGalleryOrCameraBottomSheetFragment.ViewModel mVm;

  protected SupportFragmentBottomSheetChooseGalleryOrCameraBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton btnSubmit) {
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
  public static SupportFragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportFragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentBottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, LayoutIds.support_fragment_bottom_sheet_choose_gallery_or_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBottomSheetChooseGalleryOrCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentBottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, LayoutIds.support_fragment_bottom_sheet_choose_gallery_or_camera, null, false, component);
  }

  public static SupportFragmentBottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentBottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SupportFragmentBottomSheetChooseGalleryOrCameraBinding)bind(component, view, LayoutIds.support_fragment_bottom_sheet_choose_gallery_or_camera);
  }
}
