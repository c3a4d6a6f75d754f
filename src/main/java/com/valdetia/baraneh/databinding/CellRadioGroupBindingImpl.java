/*
 * Fills a titled radio group from a BikerInfoFieldModel. The model's display name goes into the
 * title text, and the whole model is handed to BindingAdapterUtils.addItemsToRadioGroup for the
 * RecursiveRadioGroup. setData marks bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the mask under the object's lock and updates both views
 * when either bit is set. Because the constructor calls invalidateAll, the first pass runs even
 * with no data and passes a null model to the adapter.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;

public class CellRadioGroupBindingImpl extends CellRadioGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view here is reached through its binding tag, so none has to be found
        // by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.valdetia.bikerapp.common.view.RecursiveRadioGroup mboundView2;

    private long mDirtyFlags = -1L;

    public CellRadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title text, 2 the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellRadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        mboundView0.setTag(null);
        mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.valdetia.bikerapp.common.view.RecursiveRadioGroup) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It updates no views of its own, but it falls
                // inside the 0x3 checks, so a full rebind refreshes both views.
                mDirtyFlags = 0x2L;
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
            // Any other id returns false, so a caller that sets variables by id can see this
            // layout lacks it.
            if (BindingVariables.data == variableId) {
                setData((com.valdetia.support.model.BikerInfoFieldModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdetia.support.model.BikerInfoFieldModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the mask, so the bit
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.support.model.BikerInfoFieldModel data = mData;
        java.lang.String dataDisplayNameJavaLangString = null;

        // Null data leaves the title null, which empties the text. The same null is still passed
        // to addItemsToRadioGroup.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.displayName
                    dataDisplayNameJavaLangString = data.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDisplayNameJavaLangString);
            // Called on every data change and every full rebind, not just once per model.
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.addItemsToRadioGroup(this.mboundView2, data);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data
//   flag 1 (0x2L): null
// end
