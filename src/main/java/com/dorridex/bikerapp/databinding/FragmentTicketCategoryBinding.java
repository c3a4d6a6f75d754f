/*
 * Gives typed access to the views of the fragment_ticket_category layout and holds one binding
 * variable, a TicketCategoryFragment. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout ID. They use the default binding
 * component unless one is passed. A subclass fills the four final view fields through the
 * constructor and implements setView, and getView returns the stored value.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.presentation.ticketing.categorylist.TicketCategoryFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView ticketCategoryList;

  @NonNull
  public final LinearLayout ticketInboxGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setView is called; getView returns whatever was set, including null.
   */
  @Bindable
  protected TicketCategoryFragment mView;

  /**
   * The view fields are final, so each binding stays tied to one inflated view tree.
   */
  protected FragmentTicketCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView ticketCategoryList,
      LinearLayout ticketInboxGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ticketCategoryList = ticketCategoryList;
    this.ticketInboxGroup = ticketInboxGroup;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable TicketCategoryFragment view);

  @Nullable
  public TicketCategoryFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // root is null and attachToRoot is false here, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTicketCategoryBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the binding is returned either way.
    return ViewDataBinding.<FragmentTicketCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_category, null, false, component);
  }

  @Deprecated
  public static FragmentTicketCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from fragment_ticket_category.
    return (FragmentTicketCategoryBinding)bind(component, view, R.layout.fragment_ticket_category);
  }
}
