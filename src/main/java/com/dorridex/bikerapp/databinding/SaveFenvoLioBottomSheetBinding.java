/*
 * Declares the binding for the save-desired-destination bottom sheet layout. It exposes four views
 * and three bindable variables: a loading flag, a view model and the bottom sheet. Their setters
 * are abstract and are implemented by the subclass. Every inflate and bind factory ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id. The overloads without a
 * component pass the default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointBottomSheet;
import com.dorridex.bikerapp.presentation.fenvolio.bottomsheet.DesireDestinationSavePointVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

/** Bindings for SaveFenvoLioBottomSheetBinding. */
public abstract class SaveFenvoLioBottomSheetBinding extends ViewDataBinding {

  @NonNull public final SnappButton btnSaveDesireDestinationName;
  @NonNull public final SnappTextInputLayout inputLayoutDesireName;
  @NonNull public final MaterialTextView saveDesireDestinationTitle;
  @NonNull public final TextInputEditText saveFenvoLioTextInputEditText;
  /**
   * These fields are protected so the subclass setters can write them. The getters return whatever
   * was last set, or null.
   */
  @Bindable protected Boolean mIsLoading;
  @Bindable protected DesireDestinationSavePointVM mVm;
  @Bindable protected DesireDestinationSavePointBottomSheet mView;

  protected SaveFenvoLioBottomSheetBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SnappButton btnSaveDesireDestinationName,
      SnappTextInputLayout inputLayoutDesireName,
      MaterialTextView saveDesireDestinationTitle,
      TextInputEditText saveFenvoLioTextInputEditText) {
    // The local field count is passed straight through. The subclass passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDesireDestinationName = btnSaveDesireDestinationName;
    this.inputLayoutDesireName = inputLayoutDesireName;
    this.saveDesireDestinationTitle = saveDesireDestinationTitle;
    this.saveFenvoLioTextInputEditText = saveFenvoLioTextInputEditText;
  }

  public abstract void setIsLoading(@Nullable Boolean value);

  @Nullable
  public Boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setVm(@Nullable DesireDestinationSavePointVM value);

  @Nullable
  public DesireDestinationSavePointVM getVm() {
    return this.mVm;
  }

  public abstract void setView(@Nullable DesireDestinationSavePointBottomSheet value);

  @Nullable
  public DesireDestinationSavePointBottomSheet getView() {
    return this.mView;
  }

  @NonNull
  public static SaveFenvoLioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaveFenvoLioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SaveFenvoLioBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveFenvoLioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only while this layout id maps to a subclass of this binding.
    return (SaveFenvoLioBottomSheetBinding)inflateInternal(inflater, R.layout.save_desired_destination_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SaveFenvoLioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and no attach, the returned view is not added to any parent.
    return (SaveFenvoLioBottomSheetBinding)inflateInternal(inflater, R.layout.save_desired_destination_bottom_sheet, null, false, bindingComponent);
  }

  @Deprecated
  public static SaveFenvoLioBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating a new one.
    return (SaveFenvoLioBottomSheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.save_desired_destination_bottom_sheet);
  }
}
