/*
 * Declares the typed binding for the choose-gallery-or-camera sheet: one button field and a
 * bindable host-sheet variable. Static factories inflate the layout or bind an existing view, and
 * the concrete subclass supplies setView.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.ticketing.create.ChooseGalleryOrCameraBottomSheet;

public abstract class BottomSheetChooseGalleryOrCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The subclass's setView writes this field and getView returns it; it is null until set.
   */
  @Bindable
  protected ChooseGalleryOrCameraBottomSheet mView;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track.
   */
  protected BottomSheetChooseGalleryOrCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setView(@Nullable ChooseGalleryOrCameraBottomSheet view);

  @Nullable
  public ChooseGalleryOrCameraBottomSheet getView() {
    return mView;
  }

  /**
   * Uses the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<BottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_gallery_or_camera, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChooseGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a parent and is not attached.
    return ViewDataBinding.<BottomSheetChooseGalleryOrCameraBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_gallery_or_camera, null, false, component);
  }

  public static BottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseGalleryOrCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (BottomSheetChooseGalleryOrCameraBinding)bind(component, view, R.layout.bottom_sheet_choose_gallery_or_camera);
  }
}
