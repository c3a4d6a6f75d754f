package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

/**
 * Main menu row: icon, title, description, badge and chevron.
 */
public abstract class ViewMainMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevronImg;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView descriptionTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    @NonNull
    public final android.view.View viewDivider;

    @Bindable
    protected com.valdetia.biker.model.MenuItemModel mItem;

    @Bindable
    protected com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel mVm;

    protected ViewMainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView badgeTextView,
        androidx.appcompat.widget.AppCompatImageView chevronImg,
        com.google.android.material.textview.MaterialTextView descriptionTextView,
        androidx.appcompat.widget.AppCompatImageView iconImageView,
        androidx.appcompat.widget.AppCompatTextView titleTextView,
        android.view.View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTextView = badgeTextView;
        this.chevronImg = chevronImg;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.viewDivider = viewDivider;
    }

    public abstract void setItem(@Nullable com.valdetia.biker.model.MenuItemModel item);

    @Nullable
    public com.valdetia.biker.model.MenuItemModel getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel vm);

    @Nullable
    public com.valdetia.biker.view.adapterCell.MainMenuItem.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from view_main_menu_item.
     */
    public static ViewMainMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewMainMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_main_menu_item, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewMainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewMainMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_main_menu_item, null, false, component));
    }
    @Deprecated
    public static ViewMainMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMainMenuItemBinding)bind(component, view, R.layout.view_main_menu_item);
    }
}
