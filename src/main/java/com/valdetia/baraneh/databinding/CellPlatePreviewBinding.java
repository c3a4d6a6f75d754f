/*
 * Declares the plate preview cell binding, whose root view is itself the plateHolder LinearLayout,
 * and whose single bindable variable is the PlatePreviewCell. getView returns the stored cell,
 * while setView is abstract so that the concrete binding decides what a change triggers. Instances
 * come from the inflate overloads, which all reach ViewDataBinding.inflateInternal with the
 * cell_plate_preview layout id, or from bind on a view inflated from that layout.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.view.cell.PlatePreviewCell;

public abstract class CellPlatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout plateHolder;

  @Bindable
  protected PlatePreviewCell mView;

  protected CellPlatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout plateHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Because plateHolder is the layout root, this reference and the binding's root view are the
    // same view.
    this.plateHolder = plateHolder;
  }

  /**
   * In the concrete binding this only stores the cell and schedules no refresh.
   */
  public abstract void setView(@Nullable PlatePreviewCell view);

  @Nullable
  public PlatePreviewCell getView() {
    return mView;
  }

  @NonNull
  public static CellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated LinearLayout.
    return ViewDataBinding.<CellPlatePreviewBinding>inflateInternal(inflater, LayoutIds.cell_plate_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPlatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the LinearLayout has no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<CellPlatePreviewBinding>inflateInternal(inflater, LayoutIds.cell_plate_preview, null, false, component);
  }

  public static CellPlatePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPlatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_plate_preview, because bind selects the
    // binding class by that layout id.
    return (CellPlatePreviewBinding)bind(component, view, LayoutIds.cell_plate_preview);
  }
}
