/*
 * Declares the typed handle for the choose-file-type bottom sheet. It exposes the submit button
 * from fragment_bottom_sheet_choose_file_type as a final field, plus two bindable references, the
 * sheet fragment and its nested ViewModel, which subclasses store through the abstract setters.
 * The static inflate and bind methods create or attach the binding for that layout. They use
 * DataBindingUtil's default component when none is given.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.baraneh.bottomsheet.chooseimage.ChooseFileTypeBottomSheetFragment;
import com.valdetia.baraneh.LayoutIds;

public abstract class FragmentBottomSheetChooseFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Both references are null until the matching setter runs, and the getters return them as
   * stored.
   */
  @Bindable
  protected ChooseFileTypeBottomSheetFragment mView;

  @Bindable
  protected ChooseFileTypeBottomSheetFragment.ViewModel mVm;

  /**
   * btnSubmit arrives already located and stays fixed for the binding's life; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected FragmentBottomSheetChooseFileTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  public abstract void setView(@Nullable ChooseFileTypeBottomSheetFragment View);

  @Nullable
  public ChooseFileTypeBottomSheetFragment getView() {
    // Returns the last fragment passed to setView, or null before any call.
    return mView;
  }

  public abstract void setVm(@Nullable ChooseFileTypeBottomSheetFragment.ViewModel Vm);

  @Nullable
  public ChooseFileTypeBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBottomSheetChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given, keeping their LayoutInflater meaning.
    return ViewDataBinding.<FragmentBottomSheetChooseFileTypeBinding>inflateInternal(inflater, LayoutIds.fragment_bottom_sheet_choose_file_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetChooseFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view.
    return ViewDataBinding.<FragmentBottomSheetChooseFileTypeBinding>inflateInternal(inflater, LayoutIds.fragment_bottom_sheet_choose_file_type, null, false, component);
  }

  public static FragmentBottomSheetChooseFileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetChooseFileTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_bottom_sheet_choose_file_type layout; the
    // binding found for it is cast to this type.
    return (FragmentBottomSheetChooseFileTypeBinding)bind(component, view, LayoutIds.fragment_bottom_sheet_choose_file_type);
  }
}
