/*
 * Exposes the submit button of the gallery-or-camera bottom sheet layout and holds the bottom
 * sheet as its only bindable variable. The inflate and bind factories all resolve to the
 * bottom_sheet_choose_gallery_or_camera layout, and setting the sheet through the abstract setView
 * lets the concrete binding route clicks to it.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetChooseGalleryOrCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Null until setView runs; the concrete binding ignores clicks made while it is null.
   */
  @Bindable
  protected ChooseGalleryOrCameraBottomSheet mView;

  protected BottomSheetChooseGalleryOrCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setView(@Nullable ChooseGalleryOrCameraBottomSheet View);

  @Nullable
  public ChooseGalleryOrCameraBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_gallery_or_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<BottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_gallery_or_camera, null, false, component);
  }

  public static BottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tree already inflated from this layout; the cast relies on the base bind
    // returning this layout's binding.
    return (BottomSheetChooseGalleryOrCameraBinding)bind(component, view, R.layout.bottom_sheet_choose_gallery_or_camera);
  }
}
