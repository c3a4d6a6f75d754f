/*
 * Declares the views of the main menu item layout, icon, title, description, badge, chevron,
 * divider and container, and a MainMenuItem data slot. Its inflate overloads build the binding
 * from R.layout.view_main_menu_item through ViewDataBinding.inflateInternal, and its bind
 * overloads attach it to an existing view of that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setItem and fills the
 * icon, title, description and badge from the MainMenuItem value; chevronImg and viewDivider are
 * exposed for callers but get no bound values.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.MainMenuItem;

public abstract class ViewMainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badgeTextView;

  @NonNull
  public final AppCompatImageView chevronImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Last value handed to setItem, and the value getItem returns; null is allowed.
   */
  @Bindable
  protected MainMenuItem mItem;

  protected ViewMainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badgeTextView, AppCompatImageView chevronImg, ConstraintLayout clContainer,
      MaterialTextView descriptionTextView, AppCompatImageView iconImageView,
      AppCompatTextView titleTextView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTextView = badgeTextView;
    this.chevronImg = chevronImg;
    this.clContainer = clContainer;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass records the value and a dirty bit, then requests a rebind, so the views are
   * updated on the next bind pass.
   */
  public abstract void setItem(@Nullable MainMenuItem item);

  @Nullable
  public MainMenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainMenuItemBinding>inflateInternal(inflater, R.layout.view_main_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<ViewMainMenuItemBinding>inflateInternal(inflater, R.layout.view_main_menu_item, null, false, component);
  }

  public static ViewMainMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewMainMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_main_menu_item layout.
    return (ViewMainMenuItemBinding)bind(component, view, R.layout.view_main_menu_item);
  }
}
