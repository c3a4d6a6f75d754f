/*
 * Exposes the locale sheet's buttons, its two locale radio buttons and their group as typed
 * fields. It also holds two bindable variables: the current locale code and the sheet. The bind
 * and inflate overloads hand R.layout.bottom_sheet_select_locale to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * implements both setters so that each change schedules a rebind.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup;
import com.valdetia.bikerapp.presentation.locale.SelectLocaleBottomSheet;

public abstract class BottomSheetSelectLocaleBinding extends ViewDataBinding {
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

  /**
   * Locale code that decides which radio button is checked; in the subclass, null leaves both
   * unchecked.
   */
  @Bindable
  protected String mLocale;

  /**
   * Sheet that the close and cancel buttons call into; while it is null, their clicks do nothing.
   */
  @Bindable
  protected SelectLocaleBottomSheet mView;

  /**
   * Stores the views the subclass located; the parameter order must match the order in which the
   * subclass passes them.
   */
  protected BottomSheetSelectLocaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, LinearLayout btnSubmitParent,
      AppCompatImageButton closeButton, MaterialRadioButton en, MaterialRadioButton fa,
      RecursiveRadioGroup radioGroupLocale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmitParent = btnSubmitParent;
    this.closeButton = closeButton;
    this.en = en;
    this.fa = fa;
    this.radioGroupLocale = radioGroupLocale;
  }

  /**
   * Implemented by the subclass to store the code, mark it dirty and request a rebind.
   */
  public abstract void setLocale(@Nullable String Locale);

  @Nullable
  public String getLocale() {
    return mLocale;
  }

  public abstract void setView(@Nullable SelectLocaleBottomSheet View);

  @Nullable
  public SelectLocaleBottomSheet getView() {
    return mView;
  }

  public static BottomSheetSelectLocaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectLocaleBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Casts the binding found for this layout id; a view from another layout would not yield this
    // type.
    return (BottomSheetSelectLocaleBinding)bind(component, view, R.layout.bottom_sheet_select_locale);
  }

  @NonNull
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetSelectLocaleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_locale, root, attachToRoot, component);
  }
}
