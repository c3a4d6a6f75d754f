/*
 * Declares the binding for the connectivity troubleshoot item layout, exposing its twelve views as
 * final fields so callers reach them without looking them up by id. It holds no bindable
 * variables, so callers set texts, icons, progress and button state on these fields directly. The
 * constructor only stores the views the subclass hands it, and the inflate and bind factories all
 * target view_connectivity_troubleshoot_item.
 */
package com.dorridex.bikerapp.databinding;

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
  /**
   * The two barriers are ConstraintLayout helpers that position other views and draw nothing
   * themselves, but they are exposed like the rest.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final FloatingActionButton btnPrimaryAction;

  /**
   * groupTroubleshoot is the layout's root ConstraintLayout, filled from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout groupTroubleshoot;

  @NonNull
  public final AppCompatImageView imgDisabled;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * The layout holds two progress widgets, a CircularProgressBar and the kit's LoadingView, each
   * exposed as its own field.
   */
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
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0, since nothing is observed.
   */
  protected ViewConnectivityTroubleshootItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, Barrier barrier2,
      FloatingActionButton btnPrimaryAction, ConstraintLayout groupTroubleshoot,
      AppCompatImageView imgDisabled, AppCompatImageView imgIcon, CircularProgressBar progressCircular,
      LoadingView progressTroubleshoot, MaterialTextView textDesc, MaterialTextView textSecondaryAction,
      MaterialTextView textTimer, MaterialTextView textTitle) {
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
  public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConnectivityTroubleshootItemBinding>inflateInternal(inflater, R.layout.view_connectivity_troubleshoot_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectivityTroubleshootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewConnectivityTroubleshootItemBinding>inflateInternal(inflater, R.layout.view_connectivity_troubleshoot_item, null, false, component);
  }

  public static ViewConnectivityTroubleshootItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectivityTroubleshootItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose the concrete class for this view, which is then
    // cast to this type.
    return (ViewConnectivityTroubleshootItemBinding)bind(component, view, R.layout.view_connectivity_troubleshoot_item);
  }
}
