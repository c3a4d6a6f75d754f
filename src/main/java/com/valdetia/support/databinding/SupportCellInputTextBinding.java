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
import com.valdetia.support.view.cell.InputTextCell;

/**
 * Binding for the support_cell_input_text layout: a TextInputLayout with its edit text, filled
 * from a BikerInfoFieldModel, with the InputTextCell held alongside.
 */
public abstract class SupportCellInputTextBinding extends ViewDataBinding {

    @Bindable
    protected BikerInfoFieldModel mModel;

    @Bindable
    protected InputTextCell mView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    public SupportCellInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputEditText, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setModel(@Nullable BikerInfoFieldModel Model);

    @Nullable
    public BikerInfoFieldModel getModel() {
        return mModel;
    }

    public abstract void setView(@Nullable InputTextCell View);

    @Nullable
    public InputTextCell getView() {
        return mView;
    }

    @NonNull
    public static SupportCellInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupportCellInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SupportCellInputTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportCellInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SupportCellInputTextBinding>inflateInternal(inflater, LayoutIds.support_cell_input_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SupportCellInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportCellInputTextBinding>inflateInternal(inflater, LayoutIds.support_cell_input_text, null, false, component);
    }

    @Deprecated
    public static SupportCellInputTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportCellInputTextBinding)bind(component, view, LayoutIds.support_cell_input_text);
    }
}
