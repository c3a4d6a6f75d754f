/*
 * Fills the confirm-entry cell's title and value text from a BikerInfoFieldModel. setModel stores
 * the model, sets bit 0x1, notifies observers and requests a rebind. executeBindings then reads
 * the model's display name and confirm display value and writes them into the two text views,
 * writing null into both when no model is set. setView only stores the cell and triggers nothing,
 * so changing it alone never schedules a pass.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.support.BR;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.support.view.cell.ConfirmEntryCell;

public class SupportCellConfirmEntryBindingImpl extends SupportCellConfirmEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks the model and 0x4 a full refresh. The mask stays -1 until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SupportCellConfirmEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root RelativeLayout, 1 the title and 2 the
        // value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportCellConfirmEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.confirmEntryTitle.setTag(null);
        this.confirmEntryValue.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass so both texts are set even if setModel is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than model and view return false and leave both variables untouched.
        if (BR.model == variableId) {
            setModel((BikerInfoFieldModel) variable);
        }
        else if (BR.view == variableId) {
            setView((ConfirmEntryCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BikerInfoFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setView(@Nullable ConfirmEntryCell View) {
        // No dirty bit, notify or rebind, because executeBindings never reads the cell.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setModel arriving mid-pass keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelConfirmDisplayValueString = null;
        BikerInfoFieldModel model = mModel;
        String modelDisplayNameString = null;

        // 0x5 is the model bit or the full-refresh bit. After setModel alone the flags are 0x1,
        // 0x1 & 0x5 = 0x1, so both texts are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null and both text views are set to null.
                if (model != null) {
                    // read model.displayName
                    modelDisplayNameString = model.getDisplayName();
                    // read model.confirmDisplayValue
                    modelConfirmDisplayValueString = model.getConfirmDisplayValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.confirmEntryTitle, modelDisplayNameString);
            TextViewBindingAdapter.setText(this.confirmEntryValue, modelConfirmDisplayValueString);
        }
    }
}
