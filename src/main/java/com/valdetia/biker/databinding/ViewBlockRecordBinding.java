/*
 * Declares the view references and the record variable shared by bindings of the block-record
 * layout, plus static factories that inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.view_block_record and cast the result to
 * this type.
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

public abstract class ViewBlockRecordBinding extends ViewDataBinding {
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
   * Written by a subclass's setRecord; getRecord returns it unchanged and gives null until it is
   * set.
   */
  @Bindable
  protected BlockSummaryRecord mRecord;

  /**
   * The subclass passes views it has already found, in this parameter order; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ViewBlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ViewBlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewBlockRecordBinding>inflateInternal(inflater, R.layout.view_block_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout parameters and
    // stays detached.
    return ViewDataBinding.<ViewBlockRecordBinding>inflateInternal(inflater, R.layout.view_block_record, null, false, component);
  }

  public static ViewBlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id to this type; the view must
    // already be inflated from view_block_record.
    return (ViewBlockRecordBinding)bind(component, view, R.layout.view_block_record);
  }
}
