/*
 * Declares the typed binding for the view_terminal_items_header layout. Its five child views are
 * stored as public final fields: the headerView row, the chevron and status images, and two
 * LinearLayouts. Three bindable variables feed the layout: a terminal id string, a
 * TerminalItemsHeaderView and that view's ViewModel. The static inflate and bind factories hand
 * R.layout.view_terminal_items_header and a binding component to ViewDataBinding, a subclass
 * provides the three abstract setters, and the getters only return the stored fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.TerminalItemsHeaderView;

public abstract class ViewTerminalItemsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llItemsContainer;

  @NonNull
  public final LinearLayout rideHistoryItemStatusImageView;

  /**
   * A plain String, so the layout receives the terminal id without any model object around it.
   */
  @Bindable
  protected String mTerminalId;

  /**
   * Holds a TerminalItemsHeaderView instance, so layout expressions can reach the view as well as
   * its ViewModel.
   */
  @Bindable
  protected TerminalItemsHeaderView mView;

  @Bindable
  protected TerminalItemsHeaderView.ViewModel mVm;

  /**
   * The child views arrive already resolved from the inflated hierarchy, and this constructor only
   * stores them.
   */
  protected ViewTerminalItemsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerView, AppCompatImageView ivChevron,
      AppCompatImageView ivStatus, LinearLayout llItemsContainer,
      LinearLayout rideHistoryItemStatusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivChevron = ivChevron;
    this.ivStatus = ivStatus;
    this.llItemsContainer = llItemsContainer;
    this.rideHistoryItemStatusImageView = rideHistoryItemStatusImageView;
  }

  /**
   * Abstract, so how storing the id affects pending bindings is left to the subclass.
   */
  public abstract void setTerminalId(@Nullable String terminalId);

  @Nullable
  public String getTerminalId() {
    return mTerminalId;
  }

  public abstract void setView(@Nullable TerminalItemsHeaderView view);

  @Nullable
  public TerminalItemsHeaderView getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TerminalItemsHeaderView.ViewModel vm);

  @Nullable
  public TerminalItemsHeaderView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTerminalItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot follows LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTerminalItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTerminalItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTerminalItemsHeaderBinding>inflateInternal(inflater, R.layout.view_terminal_items_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTerminalItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewTerminalItemsHeaderBinding>inflateInternal(inflater, R.layout.view_terminal_items_header, null, false, component);
  }

  public static ViewTerminalItemsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTerminalItemsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, and the cast requires that view to come from
    // view_terminal_items_header.
    return (ViewTerminalItemsHeaderBinding)bind(component, view, R.layout.view_terminal_items_header);
  }
}
