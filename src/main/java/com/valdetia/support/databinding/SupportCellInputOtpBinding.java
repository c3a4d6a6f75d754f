/*
 * Declares the views of the OTP input cell, an error TextView and an OtpView, along with its
 * bindable model and InputTextCell variables. It also provides the factories for
 * LayoutIds.support_cell_input_otp. Subclasses implement setModel and setView, and the getters
 * return whatever was last stored. The shorter inflate and bind overloads forward
 * DataBindingUtil.getDefaultComponent() to the longer ones.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukeshsolanki.OtpView;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.InputTextCell;

public abstract class SupportCellInputOtpBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass located; the same applies to otpView.
   */
  @NonNull
  public final TextView otpErrorTextview;

  @NonNull
  public final OtpView otpView;

  /**
   * Stays null until setModel stores a value; mView below behaves the same through setView.
   */
  @Bindable
  protected BikerInfoFieldModel mModel;

  @Bindable
  protected InputTextCell mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located.
   */
  public SupportCellInputOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otpErrorTextview, OtpView otpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpErrorTextview = otpErrorTextview;
    this.otpView = otpView;
  }

  public abstract void setModel(@Nullable BikerInfoFieldModel model);

  @Nullable
  public BikerInfoFieldModel getModel() {
    return mModel;
  }

  public abstract void setView(@Nullable InputTextCell view);

  @Nullable
  public InputTextCell getView() {
    return mView;
  }

  @NonNull
  public static SupportCellInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated view.
    return ViewDataBinding.<SupportCellInputOtpBinding>inflateInternal(inflater, LayoutIds.support_cell_input_otp, root, attachToRoot, component);
  }

  @NonNull
  public static SupportCellInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportCellInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportCellInputOtpBinding>inflateInternal(inflater, LayoutIds.support_cell_input_otp, null, false, component);
  }

  public static SupportCellInputOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportCellInputOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the OTP layout, because the binding is looked up with that
    // layout id.
    return (SupportCellInputOtpBinding)bind(component, view, LayoutIds.support_cell_input_otp);
  }
}
