/*
 * Declares the typed binding for the block bottom sheet. It has public fields for the office
 * button, icon, record list, description, title and divider, plus one bindable view-model
 * variable. The concrete subclass implements setVm, and getVm returns the last stored model, which
 * may be null. The static inflate and bind methods create or attach a binding for the
 * fragment_bottom_sheet_block layout, and the deprecated overloads take an explicit component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.BlockBottomSheetFragment;

public abstract class FragmentBottomSheetBlockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoOffice;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView listBlockRecords;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Typed as a plain View rather than a specific widget, so only generic View methods apply to it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected BlockBottomSheetFragment.ViewModel mVm;

  protected FragmentBottomSheetBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoOffice, AppCompatImageView imgIcon,
      RecyclerView listBlockRecords, MaterialTextView textDesc, MaterialTextView textTitle,
      View viewDivider) {
    // The views are assigned only after super runs, and each is a final public field fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoOffice = btnGoOffice;
    this.imgIcon = imgIcon;
    this.listBlockRecords = listBlockRecords;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setVm(@Nullable BlockBottomSheetFragment.ViewModel vm);

  @Nullable
  public BlockBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBottomSheetBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBottomSheetBlockBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_block, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBottomSheetBlockBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_block, root, attachToRoot, component);
  }

  public static FragmentBottomSheetBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_bottom_sheet_block.
    return (FragmentBottomSheetBlockBinding)bind(component, view, R.layout.fragment_bottom_sheet_block);
  }
}
