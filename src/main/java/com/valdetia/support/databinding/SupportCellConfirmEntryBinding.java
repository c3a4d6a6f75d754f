/*
 * Declares the binding contract for a confirm-entry cell layout with two text views, a title and a
 * value. It also holds a BikerInfoFieldModel and a ConfirmEntryCell as bindable variables.
 * Subclasses implement the two setters, and the getters return what those setters stored. Static
 * factories inflate a fresh layout or wrap an existing view. The short forms fill in
 * DataBindingUtil's default component before delegating to the deprecated forms, which pass the
 * confirm-entry layout id to ViewDataBinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.ConfirmEntryCell;

public abstract class SupportCellConfirmEntryBinding extends ViewDataBinding {

    /**
     * Field model whose display name and confirm value feed the two text views; may be null.
     */
    @Bindable
    protected BikerInfoFieldModel mModel;

    /**
     * Cell reference stored by the subclass setter; may be null.
     */
    @Bindable
    protected ConfirmEntryCell mView;

    @NonNull
    public final MaterialTextView confirmEntryTitle;

    @NonNull
    public final MaterialTextView confirmEntryValue;

    /**
     * Both text views must be supplied here since the fields are final; they are stored without
     * checks.
     */
    public SupportCellConfirmEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView confirmEntryTitle, MaterialTextView confirmEntryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmEntryTitle = confirmEntryTitle;
        this.confirmEntryValue = confirmEntryValue;
    }

    public abstract void setModel(@Nullable BikerInfoFieldModel Model);

    @Nullable
    public BikerInfoFieldModel getModel() {
        return mModel;
    }

    public abstract void setView(@Nullable ConfirmEntryCell View);

    @Nullable
    public ConfirmEntryCell getView() {
        return mView;
    }

    @NonNull
    public static SupportCellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view, so the result is not attached.
     */
    @NonNull
    public static SupportCellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static SupportCellConfirmEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportCellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the confirm-entry layout for inflation.
        return ViewDataBinding.<SupportCellConfirmEntryBinding>inflateInternal(inflater, LayoutIds.support_cell_confirm_entry, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SupportCellConfirmEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportCellConfirmEntryBinding>inflateInternal(inflater, LayoutIds.support_cell_confirm_entry, null, false, component);
    }

    @Deprecated
    public static SupportCellConfirmEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportCellConfirmEntryBinding)bind(component, view, LayoutIds.support_cell_confirm_entry);
    }
}
