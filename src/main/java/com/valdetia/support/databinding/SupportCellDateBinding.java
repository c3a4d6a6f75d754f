/*
 * Declares the binding contract for a date cell layout holding a TextInputLayout and a
 * TextInputEditText, with a BikerInfoFieldModel and a DateCell as bindable variables. Subclasses
 * provide the two setters, and the getters return the stored values. The short static factories
 * supply the default binding component and delegate to deprecated forms that pass the date layout
 * id to ViewDataBinding's inflate or bind.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.DateCell;

public abstract class SupportCellDateBinding extends ViewDataBinding {

    /**
     * Field model whose value, name and required flag the subclass binds into the views; may be
     * null.
     */
    @Bindable
    protected BikerInfoFieldModel mModel;

    /**
     * Date cell reference stored by the subclass setter; may be null.
     */
    @Bindable
    protected DateCell mView;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * The edit text comes before the layout in this parameter list. SupportCellDateBindingImpl
     * passes mapped indexes 2 and 1 in that order.
     */
    public SupportCellDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setModel(@Nullable BikerInfoFieldModel Model);

    @Nullable
    public BikerInfoFieldModel getModel() {
        return mModel;
    }

    public abstract void setView(@Nullable DateCell View);

    @Nullable
    public DateCell getView() {
        return mView;
    }

    @NonNull
    public static SupportCellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupportCellDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from the date layout.
     */
    public static SupportCellDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportCellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the date cell layout.
        return ViewDataBinding.<SupportCellDateBinding>inflateInternal(inflater, LayoutIds.support_cell_date, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SupportCellDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportCellDateBinding>inflateInternal(inflater, LayoutIds.support_cell_date, null, false, component);
    }

    @Deprecated
    public static SupportCellDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportCellDateBinding)bind(component, view, LayoutIds.support_cell_date);
    }
}
