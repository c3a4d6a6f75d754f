/*
 * Declares the nine views and nine bindable variables of the connection-check item layout,
 * together with static factories that inflate or bind that layout. Each variable has a getter that
 * returns its field unchanged and an abstract setter that subclasses must supply. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call inflateInternal or bind with R.layout.view_check_connection_item
 * and cast the result.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.view.CheckConnectItemView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ViewCheckConnectionItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier firstLineBottomBarrier;

  @NonNull
  public final Barrier firstLineTopBarrier;

  @NonNull
  public final AVLoadingIndicatorView goOnlineLoading;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout optionsModalPollutionLayout;

  @NonNull
  public final MaterialTextView tvAction;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The string variables are nullable and read as null until they are set.
   */
  @Bindable
  protected String mAction;

  @Bindable
  protected String mErrorMsg;

  /**
   * Primitive variables start at their Java defaults (false here, 0 for mNumber and mState), and
   * their getters report those values until a setter runs.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected int mNumber;

  @Bindable
  protected String mPendingMsg;

  @Bindable
  protected int mState;

  @Bindable
  protected String mSuccessMsg;

  @Bindable
  protected String mTitle;

  /**
   * The view model type is nested in CheckConnectItemView; getVm returns null until setVm is
   * called.
   */
  @Bindable
  protected CheckConnectItemView.ViewModel mVm;

  /**
   * Each view is stored in parameter order. Both barriers share one type and the three text views
   * share another, so a subclass passing them out of order would attach the wrong view without any
   * cast error.
   */
  protected ViewCheckConnectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier firstLineBottomBarrier, Barrier firstLineTopBarrier,
      AVLoadingIndicatorView goOnlineLoading, AppCompatImageView ivChevron,
      AppCompatImageView ivStatus, ConstraintLayout optionsModalPollutionLayout,
      MaterialTextView tvAction, MaterialTextView tvDesc, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineBottomBarrier = firstLineBottomBarrier;
    this.firstLineTopBarrier = firstLineTopBarrier;
    this.goOnlineLoading = goOnlineLoading;
    this.ivChevron = ivChevron;
    this.ivStatus = ivStatus;
    this.optionsModalPollutionLayout = optionsModalPollutionLayout;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * This class never writes the variable fields itself, so every getter returns only what a
   * subclass setter has stored.
   */
  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setErrorMsg(@Nullable String errorMsg);

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setNumber(int number);

  public int getNumber() {
    return mNumber;
  }

  public abstract void setPendingMsg(@Nullable String pendingMsg);

  @Nullable
  public String getPendingMsg() {
    return mPendingMsg;
  }

  /**
   * mState and mNumber are plain ints, and no range is checked here.
   */
  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  public abstract void setSuccessMsg(@Nullable String successMsg);

  @Nullable
  public String getSuccessMsg() {
    return mSuccessMsg;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVm(@Nullable CheckConnectItemView.ViewModel vm);

  @Nullable
  public CheckConnectItemView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCheckConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCheckConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckConnectionItemBinding>inflateInternal(inflater, R.layout.view_check_connection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckConnectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCheckConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built without a container's layout parameters and is not
    // attached.
    return ViewDataBinding.<ViewCheckConnectionItemBinding>inflateInternal(inflater, R.layout.view_check_connection_item, null, false, component);
  }

  public static ViewCheckConnectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckConnectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_check_connection_item and casts the returned
    // ViewDataBinding to this type.
    return (ViewCheckConnectionItemBinding)bind(component, view, R.layout.view_check_connection_item);
  }
}
