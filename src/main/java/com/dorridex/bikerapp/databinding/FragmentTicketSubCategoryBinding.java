/*
 * Declares the binding contract for the ticket subcategory layout: final references to its app
 * bar, list, inbox group and toolbar, one bindable TicketSubCategoryFragment, and static
 * factories. The concrete subclass hands the located views to the constructor and implements
 * setView, and getView returns whatever was last stored. Every inflate overload ends in
 * inflateInternal with fragment_ticket_sub_category, and every bind overload ends in
 * ViewDataBinding.bind for that layout. DataBindingUtil's default component is used when none is
 * passed.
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
import com.valdetia.bikerapp.R;

public abstract class FragmentTicketSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView ticketCategoryList;

  /**
   * The subclass attaches the inbox click callback to this group.
   */
  @NonNull
  public final LinearLayout ticketInboxGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives inbox clicks; it is null until setView runs, and the subclass drops clicks while it
   * is null.
   */
  @Bindable
  protected com.dorridex.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment mView;

  protected FragmentTicketSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView ticketCategoryList,
      LinearLayout ticketInboxGroup, Toolbar toolbar) {
    // The subclass passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ticketCategoryList = ticketCategoryList;
    this.ticketInboxGroup = ticketInboxGroup;
    this.toolbar = toolbar;
  }

  public abstract void setView(
      @Nullable com.dorridex.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment view);

  @Nullable
  public com.dorridex.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment getView(
      ) {
    return mView;
  }

  @NonNull
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated form with a null root and attachToRoot false, so the caller must
    // attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTicketSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_ticket_sub_category, null, false, component);
  }

  public static FragmentTicketSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from the fragment_ticket_sub_category layout.
    return (FragmentTicketSubCategoryBinding)bind(component, view, R.layout.fragment_ticket_sub_category);
  }
}
