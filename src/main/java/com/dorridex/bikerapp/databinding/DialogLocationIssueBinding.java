/*
 * Holds the app bar, toolbar and scroll container of the location issue dialog layout, which has
 * no bindable variables. Every inflate overload ends in inflateInternal with
 * dialog_location_issue, and bind wraps a view already inflated from that layout. The concrete
 * subclass only locates the views.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.bikerapp.R;

public abstract class DialogLocationIssueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores views the subclass has located; with no observable fields, the subclass passes 0
   * for the count.
   */
  protected DialogLocationIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, NestedScrollView nestedScroll, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static DialogLocationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogLocationIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationIssueBinding>inflateInternal(inflater, R.layout.dialog_location_issue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLocationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLocationIssueBinding>inflateInternal(inflater, R.layout.dialog_location_issue, null, false, component);
  }

  /**
   * Expects a view from dialog_location_issue; the cast assumes the binding found for it is this
   * type.
   */
  public static DialogLocationIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLocationIssueBinding)bind(component, view, R.layout.dialog_location_issue);
  }
}
