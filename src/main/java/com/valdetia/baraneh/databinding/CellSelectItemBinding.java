/*
 * Declares the binding type for the cell_select_item layout. It has a public display-name text
 * view, two bindable variables whose setters are left to the implementing class, and static
 * inflate and bind helpers. The variables are the SelectItemModel shown and the SelectItemCell
 * that handles taps. The short overloads use the default component from DataBindingUtil and call
 * the versions that pass the cell_select_item layout id to ViewDataBinding.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.model.response.SelectItemModel;
import com.valdetia.support.view.cell.SelectItemCell;

public abstract class CellSelectItemBinding extends ViewDataBinding {
    /**
     * The only view exposed to callers. The root and the image shown for a selected item stay
     * private in the implementation.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDisplayName;
    /**
     * Read when the row is tapped, and the implementation calls its invokeOnClick then. Null means
     * taps do nothing.
     */
    @Bindable
    protected SelectItemCell mView;
    /**
     * Supplies both the text and whether the selection image is visible.
     */
    @Bindable
    protected SelectItemModel mItem;

    protected CellSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvDisplayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDisplayName = tvDisplayName;
    }
    public abstract void setView(@Nullable SelectItemCell View);


    @Nullable
    public SelectItemCell getView() {
        return mView;
    }
    public abstract void setItem(@Nullable SelectItemModel Item);


    @Nullable
    public SelectItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static CellSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller adds the root to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellSelectItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellSelectItemBinding>inflateInternal(inflater, LayoutIds.cell_select_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellSelectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellSelectItemBinding>inflateInternal(inflater, LayoutIds.cell_select_item, null, false, component);
    }
    @Deprecated
    public static CellSelectItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for the root of a cell_select_item layout.
        return (CellSelectItemBinding)bind(component, view, LayoutIds.cell_select_item);
    }
}
