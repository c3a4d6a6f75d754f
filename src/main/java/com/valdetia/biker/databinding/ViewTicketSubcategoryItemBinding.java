/*
 * Declares the binding for a ticket subcategory list row. It holds the chevron, root layout and
 * title views taken from the inflated layout, plus three bindable variables: the subcategory, the
 * row view and a view model. Every static inflate and bind overload ends in the ViewDataBinding
 * helpers keyed on R.layout.view_ticket_subcategory_item. The concrete subclass supplies the
 * setters that store each variable and schedule a rebind.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView;

public abstract class ViewTicketSubcategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView supportItemChevronImageView;

  @NonNull
  public final ConstraintLayout supportItemRootConstraintLayout;

  @NonNull
  public final MaterialTextView supportItemTitleTextView;

  /**
   * Backing fields for the getters below, written by the subclass setters, so each getter returns
   * the last value set, or null if none was set.
   */
  @Bindable
  protected TicketSubCategory mSubcategory;

  @Bindable
  protected TicketSubCategoryListItemView mView;

  @Bindable
  protected TicketSubCategoryListItemView.ViewModel mVm;

  /**
   * Receives views the subclass has already resolved and stores them as final fields; the local
   * field count is passed through to ViewDataBinding unchanged.
   */
  protected ViewTicketSubcategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView supportItemChevronImageView,
      ConstraintLayout supportItemRootConstraintLayout, MaterialTextView supportItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportItemChevronImageView = supportItemChevronImageView;
    this.supportItemRootConstraintLayout = supportItemRootConstraintLayout;
    this.supportItemTitleTextView = supportItemTitleTextView;
  }

  public abstract void setSubcategory(@Nullable TicketSubCategory subcategory);

  @Nullable
  public TicketSubCategory getSubcategory() {
    return mSubcategory;
  }

  public abstract void setView(@Nullable TicketSubCategoryListItemView view);

  @Nullable
  public TicketSubCategoryListItemView getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TicketSubCategoryListItemView.ViewModel vm);

  @Nullable
  public TicketSubCategoryListItemView.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether the
   * inflated root is attached to it.
   */
  @NonNull
  public static ViewTicketSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are the ones the non-deprecated forms delegate to, so all
   * inflation reaches inflateInternal with this row layout.
   */
  @Deprecated
  @NonNull
  public static ViewTicketSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTicketSubcategoryItemBinding>inflateInternal(inflater, R.layout.view_ticket_subcategory_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and no parent
   * layout params are applied to it.
   */
  @Deprecated
  @NonNull
  public static ViewTicketSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTicketSubcategoryItemBinding>inflateInternal(inflater, R.layout.view_ticket_subcategory_item, null, false, component);
  }

  public static ViewTicketSubcategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view tree; the cast expects a root inflated from the ticket
   * subcategory row layout.
   */
  @Deprecated
  public static ViewTicketSubcategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTicketSubcategoryItemBinding)bind(component, view, R.layout.view_ticket_subcategory_item);
  }
}
