/*
 * Holds the twelve views of the connectivity troubleshoot item layout: two barriers, a floating
 * action button, the ConstraintLayout container, two image views, a circular progress bar, a
 * LoadingView and four MaterialTextViews. No bindable variables are declared, so callers set
 * content and state on these public final fields directly. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the versions that inflate or bind
 * R.layout.view_connectivity_troubleshoot_item.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public abstract class ViewConnectivityTroubleshootItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final FloatingActionButton btnPrimaryAction;

  @NonNull
  public final ConstraintLayout groupTroubleshoot;

  @NonNull
  public final AppCompatImageView imgDisabled;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final CircularProgressBar progressCircular;

  @NonNull
  public final LoadingView progressTroubleshoot;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textSecondaryAction;

  @NonNull
  public final MaterialTextView textTimer;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Each view arrives already located and is stored once; _localFieldCount is the number of
   * observable fields a subclass tracks.
   */
  protected ViewConnectivityTroubleshootItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2, FloatingActionButton btnPrimaryAction,
      ConstraintLayout groupTroubleshoot, AppCompatImageView imgDisabled,
      AppCompatImageView imgIcon, CircularProgressBar progressCircular, LoadingView progressTroubleshoot,
      MaterialTextView textDesc, MaterialTextView textSecondaryAction, MaterialTextView textTimer,
      MaterialTextView textTitle) {
    // The superclass call must run first, as Java requires, before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.btnPrimaryAction = btnPrimaryAction;
    this.groupTroubleshoot = groupTroubleshoot;
    this.imgDisabled = imgDisabled;
    this.imgIcon = imgIcon;
    this.progressCircular = progressCircular;
    this.progressTroubleshoot = progressTroubleshoot;
    this.textDesc = textDesc;
    this.textSecondaryAction = textSecondaryAction;
    this.textTimer = textTimer;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewConnectivityTroubleshootItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewConnectivityTroubleshootItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated view_connectivity_troubleshoot_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConnectivityTroubleshootItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the generic
    // argument; component may be null.
    return ViewDataBinding.<ViewConnectivityTroubleshootItemBinding>inflateInternal(inflater, R.layout.view_connectivity_troubleshoot_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the one-argument inflate.
    return ViewDataBinding.<ViewConnectivityTroubleshootItemBinding>inflateInternal(inflater, R.layout.view_connectivity_troubleshoot_item, null, false, component);
  }

  @Deprecated
  public static ViewConnectivityTroubleshootItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ViewConnectivityTroubleshootItemBinding)bind(component, view, R.layout.view_connectivity_troubleshoot_item);
  }
}
