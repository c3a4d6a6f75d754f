/*
 * Holds typed references to the list dialog layout's container, RecyclerView and title view, plus
 * two bindable values: a title string and a ListDialog.ViewModel. Callers get an instance through
 * the inflate or bind overloads, which resolve R.layout.dialog_list with the default binding
 * component or one they supply. Subclasses decide what setTitle and setVm do; the getters here
 * only return the stored fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.dialog.ListDialog;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ListDialog.ViewModel mVm;

  /**
   * The views arrive from the subclass's bindings array in the order container, list, title.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogContainer, RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; whether a new title reaches tvTitle depends on the subclass's dirty-flag handling.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(@Nullable ListDialog.ViewModel vm);

  @Nullable
  public ListDialog.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every overload inflates the same dialog_list
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated
    // RelativeLayout.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  /**
   * The view must be the root of a dialog_list layout for the cast in the overload below to hold.
   */
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
