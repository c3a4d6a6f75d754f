/*
 * Abstract data-binding class for the item_ticket_sub_category layout. It exposes the layout's
 * root ConstraintLayout, chevron image and title text view as final fields, and holds a bindable
 * title string. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones. The concrete subclass
 * supplies setTitle, which stores the title and schedules a rebind.
 */
package com.dorridex.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;

public abstract class ItemTicketSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView supportItemChevronImageView;

  @NonNull
  public final MaterialTextView supportItemTitleTextView;

  /**
   * Only the subclass's setTitle writes this field. getTitle returns it as is, so it stays null
   * until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected ItemTicketSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView supportItemChevronImageView,
      MaterialTextView supportItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.supportItemChevronImageView = supportItemChevronImageView;
    this.supportItemTitleTextView = supportItemTitleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated unattached, and the layout params on its XML root are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter can pass its parent with attachToParent false, so the row gets layout params
    // from that parent without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketSubCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_sub_category, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketSubCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_sub_category, null, false, component);
  }

  public static ItemTicketSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view; the result is then
    // cast to this type.
    return (ItemTicketSubCategoryBinding)bind(component, view, R.layout.item_ticket_sub_category);
  }
}
