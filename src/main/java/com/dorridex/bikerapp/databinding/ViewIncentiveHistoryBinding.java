/*
 * Declares the typed handle for the incentive history screen layout. Six views are held as final
 * fields. Three bindable values, an empty flag, an error flag and the owning fragment, sit in
 * protected fields that subclasses write through the abstract setters. Every static inflate or
 * bind overload ends in ViewDataBinding's internal inflate or bind with
 * R.layout.view_incentive_history, and supplies DataBindingUtil's default component when the
 * caller gives none.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorridex.bikerapp.presentation.incentive.history.IncentiveHistoryFragment;
import com.valdetia.bikerapp.R;

public abstract class ViewIncentiveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout incentiveAppBar;

  @NonNull
  public final CollapsingToolbarLayout incentiveCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout incentiveCoordinatorLayout;

  @NonNull
  public final RecyclerView incentiveHistoryRecyclerView;

  @NonNull
  public final Toolbar incentiveToolbar;

  @NonNull
  public final View viewEmpty;

  /**
   * Written by the subclass setter and returned by getIsEmpty; it reads false until a value is
   * set.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected IncentiveHistoryFragment mView;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy and stores them
   * as given; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ViewIncentiveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout incentiveAppBar, CollapsingToolbarLayout incentiveCollapsingToolbar,
      CoordinatorLayout incentiveCoordinatorLayout, RecyclerView incentiveHistoryRecyclerView,
      Toolbar incentiveToolbar, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incentiveAppBar = incentiveAppBar;
    this.incentiveCollapsingToolbar = incentiveCollapsingToolbar;
    this.incentiveCoordinatorLayout = incentiveCoordinatorLayout;
    this.incentiveHistoryRecyclerView = incentiveHistoryRecyclerView;
    this.incentiveToolbar = incentiveToolbar;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  /**
   * Null is accepted, so getView can return null.
   */
  public abstract void setView(@Nullable IncentiveHistoryFragment view);

  @Nullable
  public IncentiveHistoryFragment getView() {
    return mView;
  }

  @NonNull
  public static ViewIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are where all other inflate overloads end; component may be null.
    return ViewDataBinding.<ViewIncentiveHistoryBinding>inflateInternal(inflater, R.layout.view_incentive_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIncentiveHistoryBinding>inflateInternal(inflater, R.layout.view_incentive_history, null, false, component);
  }

  /**
   * view must be the root of a view_incentive_history layout, because the binding is resolved
   * against that layout id.
   */
  public static ViewIncentiveHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncentiveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIncentiveHistoryBinding)bind(component, view, R.layout.view_incentive_history);
  }
}
