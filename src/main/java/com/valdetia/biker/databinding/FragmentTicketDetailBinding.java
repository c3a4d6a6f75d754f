/*
 * Declares the typed binding for the ticket detail layout, exposing its app bar, ticket
 * RecyclerView and toolbar as final fields. Two bindable booleans, an empty flag and a loading
 * flag, are read through getters and written through abstract setters. Every inflate and bind
 * overload resolves R.layout.fragment_ticket_detail through ViewDataBinding, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.biker.R;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout rideHistoryAppBar;

  @NonNull
  public final RecyclerView rvTicketDetail;

  @NonNull
  public final Toolbar ticketDetailToolbar;

  /**
   * Unset, both this flag and the loading flag read false.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mLoading;

  /**
   * Stores views the subclass resolved from the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout rideHistoryAppBar, RecyclerView rvTicketDetail, Toolbar ticketDetailToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rideHistoryAppBar = rideHistoryAppBar;
    this.rvTicketDetail = rvTicketDetail;
    this.ticketDetailToolbar = ticketDetailToolbar;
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
   * With attachToRoot false the returned root must be added by the caller; root only lends layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view without container layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_ticket_detail, because binding
   * is resolved against that layout id.
   */
  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
