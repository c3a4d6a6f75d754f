/*
 * Declares the typed view handles and bindable variables for the floating in-ride order layout,
 * and leaves the variable setters to a subclass that does the actual binding. Callers get an
 * instance through inflate or bind. Both resolve the layout resource through the data binding
 * runtime and cast the result to this type. The constructor receives each view already located in
 * the inflated hierarchy and keeps it in a final field, so later code reaches views without
 * lookups. The getters return whatever the matching setter last stored.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.floating.CircularRevealFrameLayout;
import com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;
import com.valdetia.mapmodule.views.ValdeTiaMapView;

/**
 * The getters read the protected fields directly, so a subclass setter has to write the matching
 * field for a later get to return the new value.
 */
public abstract class ViewFloatingInrideOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final HorizontalScrollView badgesParent;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  @NonNull
  public final MaterialCardView cancelMessageRoot;

  @NonNull
  public final MaterialCardView cardOfferItem;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppBarLayout financialTopLayout;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final RecyclerView listTerminal;

  @NonNull
  public final ValdeTiaMapView mapInRideOrder;

  @NonNull
  public final CircularRevealFrameLayout orderMainLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final MaterialTextView textCurrency;

  @NonNull
  public final MaterialTextView textFare;

  @NonNull
  public final MaterialTextView tvMessage;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected OrderDetail mOrder;

  @Bindable
  protected boolean mShowCancel;

  @Bindable
  protected FloatingInRideOrderView mView;

  /**
   * Views arrive in a fixed order that the subclass takes from its mapped bindings array. Many
   * parameters share a type, so swapping two of them would still compile but would wire the wrong
   * view into a field.
   */
  protected ViewFloatingInrideOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
      HorizontalScrollView badgesParent, MaterialButton btnCancel, FloatingActionButton btnClose,
      SnappButton btnNo, SnappButton btnYes, MaterialCardView cancelMessageRoot,
      MaterialCardView cardOfferItem, CoordinatorLayout coordinator, View divider, View divider1,
      View divider2, AppBarLayout financialTopLayout, ConstraintLayout footerContainer,
      ConstraintLayout footerPanel, MaterialTextView hintText, RecyclerView listTerminal,
      ValdeTiaMapView mapInRideOrder, CircularRevealFrameLayout orderMainLayout, Space space1,
      MaterialTextView textCurrency, MaterialTextView textFare, MaterialTextView tvMessage) {
    // The local field count tells the base class how many observable fields to watch for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgesParent = badgesParent;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelMessageRoot = cancelMessageRoot;
    this.cardOfferItem = cardOfferItem;
    this.coordinator = coordinator;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.financialTopLayout = financialTopLayout;
    this.footerContainer = footerContainer;
    this.footerPanel = footerPanel;
    this.hintText = hintText;
    this.listTerminal = listTerminal;
    this.mapInRideOrder = mapInRideOrder;
    this.orderMainLayout = orderMainLayout;
    this.space1 = space1;
    this.textCurrency = textCurrency;
    this.textFare = textFare;
    this.tvMessage = tvMessage;
  }

  /**
   * isLoading and showCancel are primitives, so they read as false until they are first set.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * order and view may be null. getOrder and getView return null until a value is set.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  public abstract void setShowCancel(boolean showCancel);

  public boolean getShowCancel() {
    return mShowCancel;
  }

  public abstract void setView(@Nullable FloatingInRideOrderView view);

  @Nullable
  public FloatingInRideOrderView getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the new root is not added to it.
   */
  @NonNull
  public static ViewFloatingInrideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewFloatingInrideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component as a plain Object and calls inflateInternal with
   * no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewFloatingInrideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFloatingInrideOrderBinding>inflateInternal(inflater, R.layout.view_floating_inride_order, null, false, component);
  }

  /**
   * The other inflate overloads funnel into this one or the one above; it passes root and
   * attachToRoot straight to inflateInternal for this layout resource.
   */
  @NonNull
  @Deprecated
  public static ViewFloatingInrideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFloatingInrideOrderBinding>inflateInternal(inflater, R.layout.view_floating_inride_order, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view with the default component. The view is expected to be the root
   * inflated from this layout.
   */
  public static ViewFloatingInrideOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingInrideOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding that matches this layout id.
    return (ViewFloatingInrideOrderBinding)bind(component, view, R.layout.view_floating_inride_order);
  }
}
