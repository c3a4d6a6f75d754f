/*
 * Declares the typed handle for the fragment_order_history layout. It holds six public view
 * references, three bindable variables (an empty flag, a loading flag and a view model) and static
 * factories that inflate or bind that layout. Each inflate overload funnels into inflateInternal
 * with this layout id, and each bind overload into ViewDataBinding.bind. The result of either is
 * cast to this abstract type, and the concrete subclass that comes back supplies the setter
 * bodies.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryFragmentVM;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final MaterialTextView orderHistoryEmptyDes;

  @NonNull
  public final MaterialTextView orderHistoryEmptyTitle;

  @NonNull
  public final AppBarLayout rideHistoryAppBar;

  @NonNull
  public final Toolbar rideHistoryToolbar;

  @NonNull
  public final RecyclerView rvTransaction;

  /**
   * Read back by getIsEmpty and written only through the abstract setter, whose implementation
   * decides whether a change reaches any view.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected OrderHistoryFragmentVM mVm;

  /**
   * Only assigns the final view fields, so every view must already be located by the caller and
   * none is reassigned afterwards; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmptyState, MaterialTextView orderHistoryEmptyDes,
      MaterialTextView orderHistoryEmptyTitle, AppBarLayout rideHistoryAppBar,
      Toolbar rideHistoryToolbar, RecyclerView rvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyState = ivEmptyState;
    this.orderHistoryEmptyDes = orderHistoryEmptyDes;
    this.orderHistoryEmptyTitle = orderHistoryEmptyTitle;
    this.rideHistoryAppBar = rideHistoryAppBar;
    this.rideHistoryToolbar = rideHistoryToolbar;
    this.rvTransaction = rvTransaction;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Vm may be null, in which case getVm also returns null.
   */
  public abstract void setVm(@Nullable OrderHistoryFragmentVM Vm);

  @Nullable
  public OrderHistoryFragmentVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id is what makes the cast to this type valid.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout, and the cast narrows its
    // result to this type.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
