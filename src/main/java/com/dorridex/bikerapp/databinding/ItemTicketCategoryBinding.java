/*
 * Declares typed handles for the views of the item_ticket_category layout and a bindable category.
 * It also offers static factories that inflate or bind that layout through the data binding
 * library. Callers get an instance from inflate or bind and then call setCategory; the subclass
 * implements setCategory to store the value and refresh the views.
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
import com.dorridex.bikerapp.common.view.ImageShimmerView;
import com.dorridex.bikerapp.data.model.response.TicketCategory;
import com.valdetia.bikerapp.R;

public abstract class ItemTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageShimmerView shimmerView;

  @NonNull
  public final AppCompatImageView supportItemChevronImageView;

  @NonNull
  public final ConstraintLayout supportItemRootConstraintLayout;

  @NonNull
  public final MaterialTextView supportItemTitleTextView;

  /**
   * Written by the subclass's setCategory and read by getCategory. It stays null until a category
   * is set.
   */
  @Bindable
  protected TicketCategory mCategory;

  /**
   * The views arrive already resolved from the layout. The base ViewDataBinding records the root
   * and the count of observed fields.
   */
  protected ItemTicketCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageShimmerView shimmerView, AppCompatImageView supportItemChevronImageView,
      ConstraintLayout supportItemRootConstraintLayout, MaterialTextView supportItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerView = shimmerView;
    this.supportItemChevronImageView = supportItemChevronImageView;
    this.supportItemRootConstraintLayout = supportItemRootConstraintLayout;
    this.supportItemTitleTextView = supportItemTitleTextView;
  }

  public abstract void setCategory(@Nullable TicketCategory category);

  @Nullable
  public TicketCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are
    // applied. Use the ViewGroup overload when the row needs them.
    return ViewDataBinding.<ItemTicketCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_category, null, false, component);
  }

  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false: the parent's layout params are
    // computed but the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_category, root, attachToRoot, component);
  }

  public static ItemTicketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_ticket_category layout, and the result is cast
    // to this type.
    return (ItemTicketCategoryBinding)bind(component, view, R.layout.item_ticket_category);
  }
}
