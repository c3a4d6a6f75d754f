/*
 * Binds a BikerInfoFieldModel to the date cell's views, tracking pending work in a bit mask.
 * setModel sets bit 0x1 and invalidateAll sets bit 0x4, and each of them then asks the library for
 * a rebind. When executeBindings runs, it copies and clears the mask under a lock. If either bit
 * was set, it pushes the model's display value, server error message, display name and required
 * flag into the edit text, the error view, the image whose visibility follows the required flag,
 * and the hint. The DateCell given to setView is only stored.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellDateBindingImpl extends CellDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valdetia.baraneh.view.ServerErrorView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, so the
     * first executeBindings still applies the model, which is null at that point.
     */
    private long mDirtyFlags = -1L;

    /**
     * Changes neither mDirtyFlags nor calls requestRebind, so setting the cell schedules no view
     * update.
     */
    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.DateCell Value) {
        mView = Value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.valdetia.baraneh.BindingVariables.model == variableId) {
            setModel((com.valdetia.baraneh.model.BikerInfoFieldModel) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.view == variableId) {
            setView((com.valdetia.support.view.cell.DateCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.baraneh.model.BikerInfoFieldModel Value) {
        this.mModel = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.model);
        super.requestRebind();
    }

    public CellDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five view slots from the layout. With no id map, every slot is found by tag,
        // and the private constructor then clears those tags once it has captured the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.baraneh.view.ServerErrorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputEditText.setTag(null);
        this.textInputLayout.setTag(null);
        // Ties this binding to the root before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen in one synchronized block. A setModel call that arrives
        // during binding therefore sets its bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFieldDisplayValue = null;
        com.valdetia.baraneh.model.BikerInfoFieldModel model = mModel;
        java.lang.String modelServerErrorMessage = null;
        boolean modelRequired = false;
        java.lang.String modelDisplayName = null;

        // The mask 0x5 covers the model bit and the full-invalidation bit. For example, after
        // setModel the mask is 0x1, and 0x1 & 0x5 is nonzero. A null model leaves the four locals
        // at null or false, and those values are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.displayValue
                    modelFieldDisplayValue = model.getDisplayValue();
                    // read model.serverErrorMessage
                    modelServerErrorMessage = model.getServerErrorMessage();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequired = model.getRequired();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setErrorText(this.mboundView1, modelServerErrorMessage);
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setVisibility(this.mboundView4, modelRequired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditText, modelFieldDisplayValue);
            this.textInputLayout.setHint(modelDisplayName);
        }
    }
}
