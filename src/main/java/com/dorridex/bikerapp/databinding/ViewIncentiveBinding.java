/*
 * Declares the typed binding for the view_incentive layout. Its final fields hold twelve located
 * views. Four bindable variables, the empty and error flags plus an IncentiveFragment and its
 * IncentiveFragmentVM, are written by subclass setters and returned by getters. The overloads
 * without a component delegate to the deprecated ones with DataBindingUtil's default component.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.view_incentive and
 * cast the result to this type.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragment;
import com.dorridex.bikerapp.presentation.incentive.upcoming.IncentiveFragmentVM;
import com.valdetia.bikerapp.R;

public abstract class ViewIncentiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppBarLayout incentiveAppBar;

  @NonNull
  public final MaterialTextView incentiveButtonTitle;

  @NonNull
  public final CoordinatorLayout incentiveCoordinatorLayout;

  @NonNull
  public final View incentiveHistoryDividerView;

  @NonNull
  public final View incentiveHistoryFooterLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group incentiveHistoryGroup;

  @NonNull
  public final ConstraintLayout incentiveView;

  @NonNull
  public final LinearLayout incentivesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewEmpty;

  /**
   * Backing fields for the bindable variables, written by the subclass setters and returned
   * unchanged by the getters.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  /**
   * The fragment that click handling calls into; it may be null until set.
   */
  @Bindable
  protected IncentiveFragment mView;

  @Bindable
  protected IncentiveFragmentVM mVm;

  /**
   * Stores the views the subclass located; the parameter order must match the order in which the
   * subclass casts its bindings array slots.
   */
  protected ViewIncentiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImageView, MaterialButton btnRetry, AppBarLayout incentiveAppBar,
      MaterialTextView incentiveButtonTitle, CoordinatorLayout incentiveCoordinatorLayout,
      View incentiveHistoryDividerView, View incentiveHistoryFooterLayout,
      Group incentiveHistoryGroup, ConstraintLayout incentiveView,
      LinearLayout incentivesRecyclerView, Toolbar toolbar, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.btnRetry = btnRetry;
    this.incentiveAppBar = incentiveAppBar;
    this.incentiveButtonTitle = incentiveButtonTitle;
    this.incentiveCoordinatorLayout = incentiveCoordinatorLayout;
    this.incentiveHistoryDividerView = incentiveHistoryDividerView;
    this.incentiveHistoryFooterLayout = incentiveHistoryFooterLayout;
    this.incentiveHistoryGroup = incentiveHistoryGroup;
    this.incentiveView = incentiveView;
    this.incentivesRecyclerView = incentivesRecyclerView;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bits and request a rebind.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public abstract void setIsError(boolean isError);

  public abstract void setView(@Nullable IncentiveFragment view);

  public abstract void setVm(@Nullable IncentiveFragmentVM vm);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public boolean getIsError() {
    return mIsError;
  }

  /**
   * Returns the bound fragment variable, not an Android View, despite the getter's name.
   */
  @Nullable
  public IncentiveFragment getView() {
    return mView;
  }

  @Nullable
  public IncentiveFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ViewIncentiveBinding>inflateInternal(inflater, R.layout.view_incentive, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIncentiveBinding>inflateInternal(inflater, R.layout.view_incentive, root, attachToRoot, component);
  }

  public static ViewIncentiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncentiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_incentive layout.
    return (ViewIncentiveBinding)bind(component, view, R.layout.view_incentive);
  }
}
