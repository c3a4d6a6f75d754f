/*
 * Holds references to the views of the view_ban_record_item layout and one bindable, nullable
 * BlockRecord, and provides factories that inflate the layout or bind an existing view. All
 * overloads reach inflateInternal or bind with this layout id, falling back to DataBindingUtil's
 * default component. setRecord is abstract; the implementation stores the record and later copies
 * its title, description and label into the text views.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.data.model.response.BlockRecord;
import com.valdetia.bikerapp.R;

public abstract class ViewBanRecordItemBinding extends ViewDataBinding {
  /**
   * barrier and viewDivider carry no binding expressions; the implementation never updates them.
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
   * May be null; the implementation then passes null texts and hides the description and
   * call-to-action views.
   */
  @Bindable
  protected BlockRecord mRecord;

  /**
   * Stores the views located by the subclass after the base constructor has run.
   */
  protected ViewBanRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations must assign mRecord so getRecord returns it.
   */
  public abstract void setRecord(@Nullable BlockRecord record);

  @Nullable
  public BlockRecord getRecord() {
    return mRecord;
  }

  /**
   * attachToRoot follows LayoutInflater: false makes root supply layout parameters only.
   */
  @NonNull
  public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default-component overloads delegate to.
   */
  @NonNull
  @Deprecated
  public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBanRecordItemBinding>inflateInternal(inflater, R.layout.view_ban_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBanRecordItemBinding>inflateInternal(inflater, R.layout.view_ban_record_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_ban_record_item rather than inflating a new one.
   */
  public static ViewBanRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBanRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBanRecordItemBinding)bind(component, view, R.layout.view_ban_record_item);
  }
}
