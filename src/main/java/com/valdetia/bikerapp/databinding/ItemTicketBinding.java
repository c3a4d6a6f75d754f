/*
 * Exposes the views of the R.layout.item_ticket layout as final fields and holds the Ticket that a
 * concrete subclass renders into them. Callers get an instance through inflate or bind, each of
 * which hands this layout id to ViewDataBinding so it can create the binding for the layout. They
 * then pass a Ticket to setTicket, which the subclass implements, and can read the value back
 * through getTicket.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.data.model.response.Ticket;

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final ImageShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textState;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Holds the last ticket passed to setTicket; the subclass writes it and reads it when refreshing
   * the views. Null is allowed.
   */
  @Bindable
  protected Ticket mTicket;

  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReview, ImageShimmerView shimmerView, AppCompatTextView textDate,
      AppCompatTextView textState, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReview = btnReview;
    this.shimmerView = shimmerView;
    this.textDate = textDate;
    this.textState = textState;
    this.textTitle = textTitle;
  }

  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is detached and the
    // caller adds it to a container.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding finds for this view and the item_ticket
    // layout id is an ItemTicketBinding.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
