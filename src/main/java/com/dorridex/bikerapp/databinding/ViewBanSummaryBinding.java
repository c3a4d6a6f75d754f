/*
 * Gives typed access to the views of the view_ban_summary layout (an icon, a title, a description,
 * a divider and a RecyclerView of records) and supplies static bind and inflate entry points. Each
 * overload ends in either ViewDataBinding.bind with the layout id or
 * ViewDataBinding.inflateInternal. When the caller gives no component, it passes DataBindingUtil's
 * default one. The result is cast to this abstract type, so a concrete subclass for the layout
 * does the real view lookup.
 */
package com.dorridex.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;

/**
 * Declares no bindable variables, so these final view fields, set once by the constructor, are all
 * the layout exposes.
 */
public abstract class ViewBanSummaryBinding extends ViewDataBinding {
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
   * The views arrive already located, in the same order as the fields above; _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ViewBanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, RecyclerView listBanRecords, MaterialTextView textDesc,
      MaterialTextView textTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.listBanRecords = listBanRecords;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  public static ViewBanSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBanSummaryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id ties
    // the view to view_ban_summary.
    return (ViewBanSummaryBinding)bind(_bindingComponent, view, R.layout.view_ban_summary);
  }

  @Deprecated
  @NonNull
  public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ViewBanSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ban_summary, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return (ViewBanSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ban_summary, null, false, _bindingComponent);
  }
}
