/*
 * Declares the binding type for the vertical-space cell. The inflate and bind factories create or
 * attach an instance for the cell_vertical_space layout. The single bindable value, a float space
 * height, is held here, while its setter is left to a subclass.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.LayoutIds;

public abstract class CellVerticalSpaceBinding extends ViewDataBinding {
    @NonNull
    public static CellVerticalSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return CellVerticalSpaceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellVerticalSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CellVerticalSpaceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_vertical_space, null, false, component);
    }
    @NonNull
    public static CellVerticalSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return CellVerticalSpaceBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public float getSpaceHeight() {
            return mSpaceHeight;
    }
    public abstract void setSpaceHeight(float SpaceHeight);
    protected CellVerticalSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Read by getSpaceHeight and written by the subclass setter; it defaults to 0.
     */
    @Bindable
    protected float mSpaceHeight;
    @Deprecated
    @NonNull
    public static CellVerticalSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CellVerticalSpaceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.cell_vertical_space, parent, attachToParent, component);
    }
    /**
     * Binds an already inflated root of this layout instead of inflating a new one, using the
     * default component.
     */
    public static CellVerticalSpaceBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellVerticalSpaceBinding bind(@NonNull View root, @Nullable Object component) {
        return (CellVerticalSpaceBinding)bind(component, root, LayoutIds.cell_vertical_space);
    }
}
