/*
 * Declares the binding type for the cell_radio_item layout. It has public fields for the radio
 * button and the divider view, a bindable SelectItemModel option whose setter is left to the
 * implementing class, and static inflate and bind helpers. The short overloads take the default
 * component from DataBindingUtil and call the versions that pass the cell_radio_item layout id to
 * ViewDataBinding.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.model.response.SelectItemModel;

public abstract class CellRadioItemBinding extends ViewDataBinding {
    /**
     * Receives both the option's checked state and its display name, since the layout has no
     * separate text view.
     */
    @NonNull
    public final android.widget.RadioButton radio;
    /**
     * Found by the id vieW_divider rather than by a tag. None of this layout's bindings write to
     * it.
     */
    @NonNull
    public final android.view.View vieWDivider;
    /**
     * Null until setOption is called. getOption returns it as is.
     */
    @Bindable
    protected SelectItemModel mOption;

    /**
     * Receives its views from the implementation's constructor, which casts them out of the mapped
     * bindings array.
     */
    protected CellRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton radio
        , android.view.View vieWDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.vieWDivider = vieWDivider;
    }
    public abstract void setOption(@Nullable SelectItemModel Option);


    @Nullable
    public SelectItemModel getOption() {
        return mOption;
    }

    @NonNull
    public static CellRadioItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRadioItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellRadioItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRadioItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellRadioItemBinding>inflateInternal(inflater, com.valdetia.baraneh.LayoutIds.cell_radio_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellRadioItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellRadioItemBinding>inflateInternal(inflater, com.valdetia.baraneh.LayoutIds.cell_radio_item, null, false, component);
    }
    @Deprecated
    public static CellRadioItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a cell_radio_item layout.
        return (CellRadioItemBinding)bind(component, view, com.valdetia.baraneh.LayoutIds.cell_radio_item);
    }
}
