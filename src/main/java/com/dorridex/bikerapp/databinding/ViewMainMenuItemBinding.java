/*
 * Declares the typed handle for a main menu row layout. It exposes seven views as final fields and
 * holds a single bindable MainMenuItem, whose setter a concrete subclass supplies. The static
 * inflate and bind factories all resolve to the view_main_menu_item layout with the default
 * binding component unless one is passed.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.data.model.MainMenuItem;
import com.valdetia.bikerapp.R;

public abstract class ViewMainMenuItemBinding extends ViewDataBinding {
  /**
   * Shows the badge count; the subclass hides it when the count is not positive.
   */
  @NonNull
  public final AppCompatTextView badgeTextView;

  /**
   * Located by id rather than binding tag, and no item data is written to it.
   */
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
   * Located by id like chevronImg, and likewise left unbound.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The only bindable variable; getItem returns it, and the subclass's setItem assigns it.
   */
  @Bindable
  protected MainMenuItem mItem;

  /**
   * Stores the views found by the subclass; localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ViewMainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badgeTextView, AppCompatImageView chevronImg,
      ConstraintLayout clContainer, MaterialTextView descriptionTextView,
      AppCompatImageView iconImageView, AppCompatTextView titleTextView, View viewDivider) {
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
   * Abstract so the implementation can flag the row dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable MainMenuItem item);

  @Nullable
  public MainMenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so all inflate overloads converge on inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainMenuItemBinding>inflateInternal(inflater, R.layout.view_main_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add it to a parent.
    return ViewDataBinding.<ViewMainMenuItemBinding>inflateInternal(inflater, R.layout.view_main_menu_item, null, false, component);
  }

  public static ViewMainMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_main_menu_item, otherwise the cast fails.
    return (ViewMainMenuItemBinding)bind(component, view, R.layout.view_main_menu_item);
  }
}
