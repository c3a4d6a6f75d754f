/*
 * Declares the typed view holder for R.layout.fragment_connectivity_troubleshoot: a
 * CoordinatorLayout root, an app bar, a toolbar, a NestedScrollView and five
 * ConnectivityTroubleshootItemView rows, all exposed as non-null final fields. It has no bindable
 * variables, so callers reach the screen only through these fields. The static inflate overloads
 * create the layout, and the bind overloads wrap a view already inflated from it. Each group
 * funnels into one call that passes the layout id.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView;
import com.valdetia.bikerapp.R;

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
   * The five troubleshoot rows share one view type, and the constructor takes them in a fixed
   * argument order that a subclass must match when it passes its mapped views.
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
   * Sets every view field once; _localFieldCount is handed straight to ViewDataBinding.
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
  public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; when attachToRoot is false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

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

  public static FragmentConnectivityTroubleshootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectivityTroubleshootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here, and the cast relies on the view having come from
    // fragment_connectivity_troubleshoot.
    return (FragmentConnectivityTroubleshootBinding)bind(component, view, R.layout.fragment_connectivity_troubleshoot);
  }
}
