/*
 * Exposes the views of R.layout.item_ticket_category as final fields and keeps the TicketCategory
 * that a subclass renders into them. Instances come from the static inflate and bind factories,
 * which all route through ViewDataBinding with this layout id. The caller then supplies a category
 * through setCategory and can read it back with getCategory.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.data.model.response.TicketCategory;

public abstract class ItemTicketCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageShimmerView shimmerView;

  @NonNull
  public final AppCompatImageView supportItemChevronImageView;

  /**
   * The subclass shows this layout only while a category is set, which is the opposite of
   * shimmerView.
   */
  @NonNull
  public final ConstraintLayout supportItemRootConstraintLayout;

  @NonNull
  public final MaterialTextView supportItemTitleTextView;

  /**
   * Backing value for getCategory; it is written by the subclass's setCategory and may be null.
   */
  @Bindable
  protected TicketCategory mCategory;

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

  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so every overload ends at one of the two
    // methods that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_category, root, attachToRoot, component);
  }

  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned view is detached and gets no LayoutParams from a
    // parent.
    return ViewDataBinding.<ItemTicketCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_category, null, false, component);
  }

  public static ItemTicketCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that the binding ViewDataBinding
    // returns for this view and layout is an ItemTicketCategoryBinding.
    return (ItemTicketCategoryBinding)bind(component, view, R.layout.item_ticket_category);
  }
}
