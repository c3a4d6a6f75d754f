/*
 * Abstract binding for R.layout.view_ban that exposes five views as public final fields: an icon,
 * a title, a description, a divider and a RecyclerView for ban records. It declares no bindable
 * variables, so callers fill these views directly. The static inflate and bind methods create or
 * attach the layout and return the concrete binding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;

public abstract class ViewBanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView listBanRecords;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The fields are assigned once, here, from the subclass's bindings array. The text parameters
   * arrive description before title, so the subclass must pass its slots in that order.
   */
  protected ViewBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, RecyclerView listBanRecords, MaterialTextView textDesc,
      MaterialTextView textTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.listBanRecords = listBanRecords;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.view_ban. The short forms use
   * DataBindingUtil's default component and create the view with no parent.
   */
  @NonNull
  public static ViewBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBanBinding>inflateInternal(inflater, R.layout.view_ban, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBanBinding>inflateInternal(inflater, R.layout.view_ban, null, false, component);
  }

  /**
   * bind expects a view inflated from view_ban and casts the result to this binding type.
   */
  public static ViewBanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBanBinding)bind(component, view, R.layout.view_ban);
  }
}
