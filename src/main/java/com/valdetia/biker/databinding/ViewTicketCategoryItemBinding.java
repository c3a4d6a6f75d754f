/*
 * Abstract binding for the ticket category list item layout. It exposes the chevron image, the
 * root ConstraintLayout and the title text view as final fields, holds the category, the item view
 * and its view model as bindable fields, and offers static factories that inflate
 * R.layout.view_ticket_category_item or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component on and cast the library's result to this type. A subclass
 * implements the setters and writes the values into the views.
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
import com.valdetia.biker.model.response.TicketCategory;
import com.valdetia.biker.view.adapterCell.TicketCategoryListItemView;

public abstract class ViewTicketCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView supportItemChevronImageView;

  @NonNull
  public final ConstraintLayout supportItemRootConstraintLayout;

  @NonNull
  public final MaterialTextView supportItemTitleTextView;

  @Bindable
  protected TicketCategory mCategory;

  @Bindable
  protected TicketCategoryListItemView mView;

  @Bindable
  protected TicketCategoryListItemView.ViewModel mVm;

  /**
   * The views arrive from the subclass, which casts them out of its mapped bindings array; the
   * shown subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ViewTicketCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView supportItemChevronImageView,
      ConstraintLayout supportItemRootConstraintLayout,
      MaterialTextView supportItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportItemChevronImageView = supportItemChevronImageView;
    this.supportItemRootConstraintLayout = supportItemRootConstraintLayout;
    this.supportItemTitleTextView = supportItemTitleTextView;
  }

  public static ViewTicketCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return (ViewTicketCategoryItemBinding)bind(component, view, R.layout.view_ticket_category_item);
  }

  @NonNull
  public static ViewTicketCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; with false, root only
    // supplies layout params.
    return (ViewTicketCategoryItemBinding)inflateInternal(inflater, R.layout.view_ticket_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return (ViewTicketCategoryItemBinding)inflateInternal(inflater, R.layout.view_ticket_category_item, null, false, component);
  }

  /**
   * Each getter returns the field as last stored by the matching subclass setter, or null before
   * any call.
   */
  public abstract void setCategory(@Nullable TicketCategory category);

  @Nullable
  public TicketCategory getCategory() {
    return mCategory;
  }

  public abstract void setView(@Nullable TicketCategoryListItemView view);

  @Nullable
  public TicketCategoryListItemView getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TicketCategoryListItemView.ViewModel vm);

  @Nullable
  public TicketCategoryListItemView.ViewModel getVm() {
    return mVm;
  }
}
