/*
 * Declares the binding type for the cell_radio_group layout. It holds the bindable
 * BikerInfoFieldModel behind the group, leaves setData to the implementing class, and offers
 * static inflate and bind helpers. The short overloads fill in the default binding component and
 * call the versions that take a component, which pass the cell_radio_group layout id to
 * ViewDataBinding.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;
import com.valdetia.support.model.BikerInfoFieldModel;

public abstract class CellRadioGroupBinding extends ViewDataBinding {
    /**
     * Written only by the implementation's setData. getData returns it as is, so it reads null
     * until data is set.
     */
    @Bindable
    protected BikerInfoFieldModel mData;

    protected CellRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable BikerInfoFieldModel Data);


    @Nullable
    public BikerInfoFieldModel getData() {
        return mData;
    }

    @NonNull
    public static CellRadioGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRadioGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CellRadioGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRadioGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellRadioGroupBinding>inflateInternal(inflater, LayoutIds.cell_radio_group, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellRadioGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CellRadioGroupBinding>inflateInternal(inflater, LayoutIds.cell_radio_group, null, false, component);
    }
    @Deprecated
    public static CellRadioGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated cell_radio_group layout.
        return (CellRadioGroupBinding)bind(component, view, LayoutIds.cell_radio_group);
    }
}
