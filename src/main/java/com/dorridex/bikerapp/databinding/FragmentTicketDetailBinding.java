/*
 * Declares the binding contract for the ticket detail layout: public final references to its
 * views, two bindable variables (the Ticket shown and the TicketDetailFragment handling clicks),
 * and static factories. A concrete subclass passes the located views into the constructor and
 * implements both setters, and the getters return whatever those setters last stored. Every
 * inflate overload ends in inflateInternal with fragment_ticket_detail, and every bind overload
 * ends in ViewDataBinding.bind for that layout. Both fill in DataBindingUtil's default component
 * when the caller gives none.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnReviewOrder;

  @NonNull
  public final Group orderGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout rideHistoryAppBar;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textOrder;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final Toolbar ticketNotesListToolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The subclass reads this when it fills the title, date, time and order views; it stays null
   * until setTicket runs.
   */
  @Bindable
  protected com.dorridex.bikerapp.data.model.response.Ticket mTicket;

  /**
   * Target of the review-order click; while it is null, the subclass ignores clicks.
   */
  @Bindable
  protected com.dorridex.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment mView;

  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnReviewOrder, Group orderGroup, RecyclerView recyclerView,
      AppBarLayout rideHistoryAppBar, AppCompatTextView textDate, AppCompatTextView textOrder,
      AppCompatTextView textTime, Toolbar ticketNotesListToolbar, AppCompatTextView txtTitle) {
    // The subclass in this package passes 0 for _localFieldCount, because it observes no fields
    // and its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnReviewOrder = btnReviewOrder;
    this.orderGroup = orderGroup;
    this.recyclerView = recyclerView;
    this.rideHistoryAppBar = rideHistoryAppBar;
    this.textDate = textDate;
    this.textOrder = textOrder;
    this.textTime = textTime;
    this.ticketNotesListToolbar = ticketNotesListToolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind, so the views
   * refresh on the next pass.
   */
  public abstract void setTicket(@Nullable com.dorridex.bikerapp.data.model.response.Ticket ticket);

  @Nullable
  public com.dorridex.bikerapp.data.model.response.Ticket getTicket() {
    return mTicket;
  }

  public abstract void setView(
      @Nullable com.dorridex.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment view);

  @Nullable
  public com.dorridex.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from the fragment_ticket_detail layout.
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
