/*
 * Declares the typed binding for the ticket category layout: the app bar, an unread message
 * bullet, the category RecyclerView, the ticket inbox row and the toolbar are exposed as final
 * view fields. Three bindable variables, an unread flag, an inbox-visibility flag and the
 * TicketCategoryFragment, are read through plain getters and written through abstract setters, so
 * a subclass decides what each write triggers. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_ticket_category, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TicketCategoryFragment;

public abstract class FragmentTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView messageBullet;

  @NonNull
  public final RecyclerView ticketCategoryList;

  @NonNull
  public final LinearLayout ticketInboxGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unset, this reads false, the same as having no unread ticket.
   */
  @Bindable
  protected boolean mHasUnreadTicket;

  /**
   * Unset, this reads false, so a subclass mapping it to visibility treats the inbox row as hidden
   * until the setter is called.
   */
  @Bindable
  protected boolean mShowTicketInbox;

  /**
   * May be null; then there is no fragment to receive inbox clicks.
   */
  @Bindable
  protected TicketCategoryFragment mView;

  /**
   * Stores views the subclass resolved from the inflated layout; _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected FragmentTicketCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialTextView messageBullet,
      RecyclerView ticketCategoryList, LinearLayout ticketInboxGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.messageBullet = messageBullet;
    this.ticketCategoryList = ticketCategoryList;
    this.ticketInboxGroup = ticketInboxGroup;
    this.toolbar = toolbar;
  }

  public abstract void setHasUnreadTicket(boolean hasUnreadTicket);

  public boolean getHasUnreadTicket() {
    return mHasUnreadTicket;
  }

  public abstract void setShowTicketInbox(boolean showTicketInbox);

  public boolean getShowTicketInbox() {
    return mShowTicketInbox;
  }

  public abstract void setView(@Nullable TicketCategoryFragment view);

  @Nullable
  public TicketCategoryFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot false the caller must add the returned root to its parent; root still
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_category, null, false, component);
  }

  /**
   * The view has to be the root of a hierarchy inflated from fragment_ticket_category, because
   * binding is resolved against that layout id.
   */
  public static FragmentTicketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketCategoryBinding)bind(component, view, R.layout.fragment_ticket_category);
  }
}
