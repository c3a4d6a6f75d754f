/*
 * Declares the typed handle for the view_edittext layout. It exposes five views as final fields (a
 * LinearLayout, the CustomEditText input, an ImageView and two CustomTextViews) and holds three
 * bindable values: a boolean edit, a boolean errorVisible and a view model. Instances come only
 * from the static inflate and bind factories, each of which ends in ViewDataBinding with the
 * view_edittext layout id. The setters are abstract, and the getters return whatever a subclass
 * last stored in the protected fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.EditView;

public abstract class ViewEdittextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final ImageView ivEnableEditText;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected boolean mEdit;

  @Bindable
  protected boolean mErrorVisible;

  @Bindable
  protected EditView.ViewModel mVm;

  /**
   * The views arrive already resolved and are stored unchanged. Callers must pass them in
   * parameter order (divider, editText, ivEnableEditText, tvError, tvTitle), because each field
   * takes the argument in its position.
   */
  protected ViewEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout divider, CustomEditText editText, ImageView ivEnableEditText,
      CustomTextView tvError, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.ivEnableEditText = ivEnableEditText;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * getEdit reads mEdit, so an implementation must store the value there for the getter to match.
   */
  public abstract void setEdit(boolean edit);

  public boolean getEdit() {
    return mEdit;
  }

  /**
   * As with setEdit, getErrorVisible reflects the value only if the implementation writes
   * mErrorVisible.
   */
  public abstract void setErrorVisible(boolean errorVisible);

  public boolean getErrorVisible() {
    return mErrorVisible;
  }

  /**
   * Accepts null, in which case getVm returns null once the implementation stores it.
   */
  public abstract void setVm(@Nullable EditView.ViewModel vm);

  @Nullable
  public EditView.ViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and passes through to the deprecated
   * four-argument overload.
   */
  @NonNull
  public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view already inflated from view_edittext; no new views are created.
   */
  public static ViewEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEdittextBinding>inflateInternal(inflater, R.layout.view_edittext, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewEdittextBinding>inflateInternal(inflater, R.layout.view_edittext, null, false, component);
  }

  @Deprecated
  public static ViewEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for the view_edittext layout id being of this type.
    return (ViewEdittextBinding)bind(component, view, R.layout.view_edittext);
  }
}
