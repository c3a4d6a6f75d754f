/*
 * Declares the typed fields for the bottom_sheet_general_message layout's close icon, two buttons,
 * divider and two text views, plus eight bindable variables for what the sheet shows: icon,
 * loading state, message, title, yes and no button configs, the sheet and a view model. The
 * setters are abstract and leave scheduling to a subclass, while each getter returns the value
 * last stored. Static inflate and bind factories all pass that layout id to ViewDataBinding, so
 * callers get a binding through them and then set the variables.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet;
import com.valdetia.bikerapp.presentation.message.GeneralMessageViewModel;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class BottomSheetGeneralMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * A primitive int, so it reads 0 until setIcon runs.
   */
  @Bindable
  protected int mIcon;

  /**
   * Boxed Boolean, so getIsLoading can return null before setIsLoading is called or after it is
   * called with null.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mMessage;

  /**
   * Null matters here: the subclass hides btnNo when this config is null.
   */
  @Bindable
  protected GeneralMessageBottomSheet.ButtonConfig mNoBtn;

  @Bindable
  protected String mTitle;

  /**
   * The subclass reads the divider flag from this sheet and treats a null sheet as no divider.
   */
  @Bindable
  protected GeneralMessageBottomSheet mView;

  @Bindable
  protected GeneralMessageViewModel mVm;

  /**
   * The subclass applies this config to btnYes, separately from the loading state that also
   * targets btnYes.
   */
  @Bindable
  protected GeneralMessageBottomSheet.ButtonConfig mYesBtn;

  protected BottomSheetGeneralMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, SnappButton btnNo, SnappButton btnYes,
      View divider, MaterialTextView titleText, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.divider = divider;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setNoBtn(@Nullable GeneralMessageBottomSheet.ButtonConfig noBtn);

  @Nullable
  public GeneralMessageBottomSheet.ButtonConfig getNoBtn() {
    return mNoBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable GeneralMessageBottomSheet view);

  @Nullable
  public GeneralMessageBottomSheet getView() {
    return mView;
  }

  public abstract void setVm(@Nullable GeneralMessageViewModel vm);

  @Nullable
  public GeneralMessageViewModel getVm() {
    return mVm;
  }

  public abstract void setYesBtn(@Nullable GeneralMessageBottomSheet.ButtonConfig yesBtn);

  @Nullable
  public GeneralMessageBottomSheet.ButtonConfig getYesBtn() {
    return mYesBtn;
  }

  @NonNull
  public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so any default component set there applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached and root only supplies layout
    // parameters; with true it is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_general_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: no parent layout parameters apply.
    return ViewDataBinding.<BottomSheetGeneralMessageBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_message, null, false, component);
  }

  public static BottomSheetGeneralMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGeneralMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the bottom_sheet_general_message layout id, so view must be the root
    // of a tree inflated from that layout.
    return (BottomSheetGeneralMessageBinding)bind(component, view, R.layout.bottom_sheet_general_message);
  }
}
