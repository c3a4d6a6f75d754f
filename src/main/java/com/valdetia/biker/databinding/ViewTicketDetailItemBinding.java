/*
 * Abstract binding for the ticket detail list item layout. It exposes a barrier, a review-order
 * button, an order group and date, order and time text views as final fields, and holds the ticket
 * and the item's view model as bindable fields. Static factories inflate
 * R.layout.view_ticket_detail_item or bind an existing view; the overloads without a component
 * pass DataBindingUtil's default component on and cast the library's result to this type. A
 * subclass implements the two setters.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.view.adapterCell.TicketDetailListItemView;

public abstract class ViewTicketDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnReviewOrder;

  @NonNull
  public final Group orderGroup;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textOrder;

  @NonNull
  public final AppCompatTextView textTime;

  @Bindable
  protected Ticket mTicket;

  @Bindable
  protected TicketDetailListItemView.ViewModel mVm;

  /**
   * The subclass supplies the six views in this order, already cast from its mapped bindings
   * array, and the fields keep them for the binding's lifetime.
   */
  protected ViewTicketDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnReviewOrder, Group orderGroup, AppCompatTextView textDate,
      AppCompatTextView textOrder, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnReviewOrder = btnReviewOrder;
    this.orderGroup = orderGroup;
    this.textDate = textDate;
    this.textOrder = textOrder;
    this.textTime = textTime;
  }

  public static ViewTicketDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the layout id selects which
    // binding class the library creates.
    return (ViewTicketDetailItemBinding)bind(component, view, R.layout.view_ticket_detail_item);
  }

  @NonNull
  public static ViewTicketDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; with false, root only supplies layout
    // params.
    return (ViewTicketDetailItemBinding)inflateInternal(inflater, R.layout.view_ticket_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a parent itself.
    return (ViewTicketDetailItemBinding)inflateInternal(inflater, R.layout.view_ticket_detail_item, null, false, component);
  }

  /**
   * Each getter returns the field as last stored by the subclass setter, or null before any call.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  public abstract void setVm(@Nullable TicketDetailListItemView.ViewModel vm);

  @Nullable
  public TicketDetailListItemView.ViewModel getVm() {
    return mVm;
  }
}
