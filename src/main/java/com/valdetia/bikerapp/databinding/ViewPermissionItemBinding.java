/*
 * Declares the typed handle for the view_permission_item layout. It holds eight view references,
 * two of them constraint Barriers, set once through the constructor, and seven bindable inputs:
 * action text, error, pending and success messages, a title, an underline flag and a
 * PermissionItemView.ItemState. Getters return the last stored values, which are null or false
 * before any setter runs. The setters are abstract, so a subclass decides how each value reaches
 * the views. Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.view_permission_item, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.PermissionItemView;

public abstract class ViewPermissionItemBinding extends ViewDataBinding {
  /**
   * A Barrier takes its position from the views it references in the layout and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier firstLineBottomBarrier;

  @NonNull
  public final Barrier firstLineTopBarrier;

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

  @Bindable
  protected String mAction;

  @Bindable
  protected String mErrorMsg;

  @Bindable
  protected boolean mNoUnderline;

  @Bindable
  protected String mPendingMsg;

  /**
   * The state is held next to the three message strings. This class does not relate them; the
   * subclass's setters decide how they are shown.
   */
  @Bindable
  protected PermissionItemView.ItemState mState;

  @Bindable
  protected String mSuccessMsg;

  @Bindable
  protected String mTitle;

  /**
   * Arguments come in alphabetical field order. Swapping two of the same type, such as the three
   * MaterialTextViews, would still compile but bind the wrong views.
   */
  protected ViewPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier firstLineBottomBarrier, Barrier firstLineTopBarrier, AppCompatImageView ivChevron,
      AppCompatImageView ivStatus, ConstraintLayout optionsModalPollutionLayout,
      MaterialTextView tvAction, MaterialTextView tvDesc, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineBottomBarrier = firstLineBottomBarrier;
    this.firstLineTopBarrier = firstLineTopBarrier;
    this.ivChevron = ivChevron;
    this.ivStatus = ivStatus;
    this.optionsModalPollutionLayout = optionsModalPollutionLayout;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getAction() {
    return mAction;
  }

  @Nullable
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public boolean getNoUnderline() {
    return mNoUnderline;
  }

  @Nullable
  public String getPendingMsg() {
    return mPendingMsg;
  }

  @Nullable
  public PermissionItemView.ItemState getState() {
    return mState;
  }

  @Nullable
  public String getSuccessMsg() {
    return mSuccessMsg;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Deprecated
  @NonNull
  public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the permission item layout into root, attaching it when
    // attachToRoot is true, and returns its binding as this type.
    return ViewDataBinding.<ViewPermissionItemBinding>inflateInternal(inflater, R.layout.view_permission_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached view whose layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ViewPermissionItemBinding>inflateInternal(inflater, R.layout.view_permission_item, null, false, component);
  }

  public static ViewPermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPermissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id and casts it, so view should be the root of a
    // view_permission_item layout.
    return (ViewPermissionItemBinding)bind(component, view, R.layout.view_permission_item);
  }

  /**
   * Setters are abstract; stored values appear only through a subclass's implementation.
   */
  public abstract void setAction(@Nullable String action);

  public abstract void setErrorMsg(@Nullable String errorMsg);

  public abstract void setNoUnderline(boolean noUnderline);

  public abstract void setPendingMsg(@Nullable String pendingMsg);

  public abstract void setState(@Nullable PermissionItemView.ItemState state);

  public abstract void setSuccessMsg(@Nullable String successMsg);

  public abstract void setTitle(@Nullable String title);
}
