/*
 * Abstract binding for R.layout.view_ban_record, one row in a list of ban records. It exposes six
 * views as public final fields and holds two bindable values, a BlockSummaryRecord and a
 * BanRecordListItemView.ViewModel. The setters are abstract, so the concrete subclass records
 * which value changed and updates the views; the getters return the stored fields. Static inflate
 * and bind methods create or attach the layout and return the concrete binding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.BlockSummaryRecord;
import com.valdetia.biker.view.adapterCell.BanRecordListItemView;

public abstract class ViewBanRecordBinding extends ViewDataBinding {
  /**
   * barrier is a ConstraintLayout Barrier, a layout helper that shows no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgCta;

  @NonNull
  public final MaterialTextView textCta;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass setters; getRecord and getVm return them as last set, or null before
   * any set.
   */
  @Bindable
  protected BlockSummaryRecord mRecord;

  @Bindable
  protected BanRecordListItemView.ViewModel mVm;

  /**
   * The fields are assigned once, here, from the subclass's bindings array, and the parameter
   * order fixes which view lands in which field.
   */
  protected ViewBanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView imgCta, MaterialTextView textCta,
      MaterialTextView textDesc, MaterialTextView textTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imgCta = imgCta;
    this.textCta = textCta;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setRecord(@Nullable BlockSummaryRecord record);

  @Nullable
  public BlockSummaryRecord getRecord() {
    return mRecord;
  }

  public abstract void setVm(@Nullable BanRecordListItemView.ViewModel vm);

  @Nullable
  public BanRecordListItemView.ViewModel getVm() {
    return mVm;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.view_ban_record. The short forms
   * use DataBindingUtil's default component, and the one-argument form creates the row with no
   * parent.
   */
  @NonNull
  public static ViewBanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBanRecordBinding>inflateInternal(inflater, R.layout.view_ban_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBanRecordBinding>inflateInternal(inflater, R.layout.view_ban_record, null, false, component);
  }

  /**
   * bind expects a view inflated from view_ban_record and casts the result to this binding type.
   */
  public static ViewBanRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBanRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBanRecordBinding)bind(component, view, R.layout.view_ban_record);
  }
}
