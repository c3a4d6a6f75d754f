/*
 * Shows a model's display name and confirmation value in two text views. setModel stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then reads both strings from a
 * snapshot of the model and writes them together. setView only keeps the reference, since no
 * binding reads it.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.baraneh.BindingVariables;

public class CellConfirmEntryBindingImpl extends CellConfirmEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The bits are 0x1 for model and 0x4 for a full rebind. The field starts as all ones, and the
     * constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellConfirmEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: the root layout in slot 0, the title in slot 1 and the value in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellConfirmEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.confirmEntryTitle.setTag(null);
        this.confirmEntryValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches the 0x5 mask, so the first pass writes both texts.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((com.valdetia.support.model.BikerInfoFieldModel) variable);
        } else if (BindingVariables.view == variableId) {
            setView((com.valdetia.support.view.cell.ConfirmEntryCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.support.model.BikerInfoFieldModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.ConfirmEntryCell View) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // mView, so changing it leaves the texts as they are.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.valdetia.support.model.BikerInfoFieldModel Model = null;
        java.lang.String modelConfirmDisplayValue = null;
        java.lang.String modelDisplayName = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Model = mModel;


        // 0x5 means a model change or a full rebind. For example, setModel(null) sets 0x1, both
        // strings stay null, and both text views receive null.
        if ((dirtyFlags & 0x5L) != 0) {



            if ((Model) != null) {


                modelConfirmDisplayValue = Model.getConfirmDisplayValue();
                modelDisplayName = Model.getDisplayName();
            }
        }
        // The two views are written in the same block, so the title and the value always come from
        // the same model snapshot.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEntryTitle, modelDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEntryValue, modelConfirmDisplayValue);
        }
    }
}
