/*
 * Declares the binding for the form page cell. It exposes six views as final fields and keeps
 * three bindable variables for the subclass to apply: the FormPageCell, the FormPageModel and an
 * int badge count. The static inflate and bind overloads route, through the default component or a
 * supplied one, to ViewDataBinding calls on LayoutIds.cell_form_page. The getters return what the
 * abstract setters last stored.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.baraneh.model.FormPageModel;
import com.valdetia.baraneh.view.cell.FormPageCell;

public abstract class CellFormPageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgstats;

  @NonNull
  public final AppCompatTextView messageBadgeTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Stored for the subclass, which reads it when a click is handled rather than while binding.
   */
  @Bindable
  protected FormPageCell mView;

  @Bindable
  protected FormPageModel mModel;

  /**
   * Because it is a primitive, it reads 0 until setBadgeCount is called, and the subclass binds
   * that 0 on the first pass.
   */
  @Bindable
  protected int mBadgeCount;

  /**
   * Views arrive in the order the subclass pulls them from its slot array. Swapping two arguments
   * of the same type, such as the two image views, would still compile but would assign the wrong
   * view.
   */
  protected CellFormPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imgLeft, AppCompatImageView imgstats,
      AppCompatTextView messageBadgeTextView, TextView textView2, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgLeft = imgLeft;
    this.imgstats = imgstats;
    this.messageBadgeTextView = messageBadgeTextView;
    this.textView2 = textView2;
    this.txtTitle = txtTitle;
  }

  public abstract void setView(@Nullable FormPageCell view);

  @Nullable
  public FormPageCell getView() {
    return mView;
  }

  public abstract void setModel(@Nullable FormPageModel model);

  @Nullable
  public FormPageModel getModel() {
    return mModel;
  }

  /**
   * The subclass turns this count into the badge text and the badge visibility.
   */
  public abstract void setBadgeCount(int badgeCount);

  public int getBadgeCount() {
    return mBadgeCount;
  }

  @NonNull
  public static CellFormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFormPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellFormPageBinding bind(@NonNull View view) {
    // Binds an already inflated view, and the two-argument overload casts the result to
    // CellFormPageBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellFormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_form_page, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellFormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_form_page, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellFormPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellFormPageBinding)bind(component, view, LayoutIds.cell_form_page);
  }
}
