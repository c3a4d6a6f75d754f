/*
 * Holds typed references to the connectivity troubleshoot screen's views: the app bar,
 * coordinator, scroll container, toolbar and five ConnectivityTroubleshootItemView rows. It
 * declares no bindable variables, so it only caches views and never rebinds values. The static
 * inflate methods create the fragment_connectivity_troubleshoot layout and the bind methods wrap
 * an existing view, with the shorter overloads passing DataBindingUtil's default component.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView;

public abstract class FragmentConnectivityTroubleshootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView nestedTroubleshoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each item view field refers to one row of the layout, so callers reach the rows through these
   * fields rather than by looking up ids.
   */
  @NonNull
  public final ConnectivityTroubleshootItemView troubleshootBoxConnection;

  @NonNull
  public final ConnectivityTroubleshootItemView troubleshootLocation;

  @NonNull
  public final ConnectivityTroubleshootItemView troubleshootPrerequisites;

  @NonNull
  public final ConnectivityTroubleshootItemView troubleshootQualification;

  @NonNull
  public final ConnectivityTroubleshootItemView troubleshootTestOffer;

  /**
   * Only stores views that a subclass has already resolved, after the superclass records the
   * component, root and observed field count; the argument order must match the order in which the
   * subclass casts its bindings array.
   */
  protected FragmentConnectivityTroubleshootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator,
      NestedScrollView nestedTroubleshoot, Toolbar toolbar,
      ConnectivityTroubleshootItemView troubleshootBoxConnection,
      ConnectivityTroubleshootItemView troubleshootLocation,
      ConnectivityTroubleshootItemView troubleshootPrerequisites,
      ConnectivityTroubleshootItemView troubleshootQualification,
      ConnectivityTroubleshootItemView troubleshootTestOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.nestedTroubleshoot = nestedTroubleshoot;
    this.toolbar = toolbar;
    this.troubleshootBoxConnection = troubleshootBoxConnection;
    this.troubleshootLocation = troubleshootLocation;
    this.troubleshootPrerequisites = troubleshootPrerequisites;
    this.troubleshootQualification = troubleshootQualification;
    this.troubleshootTestOffer = troubleshootTestOffer;
  }

  @NonNull
  public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot to layout inflation; when attachToRoot is false, the returned
   * binding's root view is not added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectivityTroubleshootBinding>inflateInternal(inflater, R.layout.fragment_connectivity_troubleshoot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectivityTroubleshootBinding>inflateInternal(inflater, R.layout.fragment_connectivity_troubleshoot, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentConnectivityTroubleshootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectivityTroubleshootBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConnectivityTroubleshootBinding) ViewDataBinding.bind(component, view, R.layout.fragment_connectivity_troubleshoot);
  }
}
