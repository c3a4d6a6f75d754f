/*
 * Base binding for the ticket subcategory item: holds the three bound views and the bindable
 * title, and offers static inflate and bind helpers for R.layout.item_ticket_sub_category.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call inflateInternal, or the base bind, with this layout id.
 * A concrete subclass supplies setTitle and the code that copies the title onto the view.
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

public abstract class ItemTicketSubCategoryBinding extends ViewDataBinding {
  /**
   * The subclass passes views it has already cast from its bindings array; each is stored once in
   * a final field.
   */
  protected ItemTicketSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView supportItemChevronImageView,
      MaterialTextView supportItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.supportItemChevronImageView = supportItemChevronImageView;
    this.supportItemTitleTextView = supportItemTitleTextView;
  }

  @Bindable
  protected String mTitle;

  /**
   * This root field is the item's ConstraintLayout, not the parent ViewGroup that the inflate
   * overloads take under the same name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView supportItemChevronImageView;

  @NonNull
  public final MaterialTextView supportItemTitleTextView;

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTicketSubCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_sub_category, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTicketSubCategoryBinding>inflateInternal(inflater, R.layout.item_ticket_sub_category, root, attachToRoot, bindingComponent);
  }

  public static ItemTicketSubCategoryBinding bind(@NonNull View view) {
    // Works on a view already inflated from item_ticket_sub_category, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketSubCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemTicketSubCategoryBinding)bind(bindingComponent, view, R.layout.item_ticket_sub_category);
  }
}
