/*
 * Declares the views and bindable variables of a locale-picking bottom sheet: three radio buttons
 * (ar, en, fa) inside a RecursiveRadioGroup, a cancel button, a close button and a submit parent
 * layout, plus a locale string and the SelectLocaleBottomSheet held in "view". Every inflate
 * overload reaches inflateInternal with R.layout.bottom_sheet_select_locale, using
 * DataBindingUtil's default component when none is given, and bind attaches to a view already
 * inflated from that layout. Setting locale or view is left abstract, for a subclass that stores
 * the value and schedules the rebind.
 */
package com.dorridex.bikerapp.databinding;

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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup;
import com.dorridex.bikerapp.presentation.locale.SelectLocaleBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetSelectLocaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton ar;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout btnSubmitParent;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialRadioButton en;

  @NonNull
  public final MaterialRadioButton fa;

  @NonNull
  public final RecursiveRadioGroup radioGroupLocale;

  @Bindable
  protected String mLocale;

  @Bindable
  protected SelectLocaleBottomSheet mView;

  /**
   * The fields are final and assigned once here, from the views the subclass has cast out of its
   * mapped slots.
   */
  protected BottomSheetSelectLocaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton ar, MaterialButton btnCancel,
      LinearLayout btnSubmitParent, AppCompatImageButton closeButton, MaterialRadioButton en,
      MaterialRadioButton fa, RecursiveRadioGroup radioGroupLocale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ar = ar;
    this.btnCancel = btnCancel;
    this.btnSubmitParent = btnSubmitParent;
    this.closeButton = closeButton;
    this.en = en;
    this.fa = fa;
    this.radioGroupLocale = radioGroupLocale;
  }

  @NonNull
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectLocaleBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_locale, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectLocaleBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_locale, null, false, component);
  }

  public static BottomSheetSelectLocaleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectLocaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectLocaleBinding)bind(component, view, R.layout.bottom_sheet_select_locale);
  }

  @Nullable
  public String getLocale() {
    return mLocale;
  }

  /**
   * Abstract: the subclass stores the value and schedules a rebind.
   */
  public abstract void setLocale(@Nullable String locale);

  @Nullable
  public SelectLocaleBottomSheet getView() {
    return mView;
  }

  public abstract void setView(@Nullable SelectLocaleBottomSheet view);
}
