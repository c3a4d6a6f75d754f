/*
 * Implements the troubleshoot screen binding for a layout with no bound expressions. It maps the
 * nine views once in the constructor and hands them to the parent fields. Its single dirty bit
 * only records that a pass is pending. executeBindings clears that bit without touching any view,
 * and setVariable stores nothing.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentConnectivityTroubleshootBindingImpl extends FragmentConnectivityTroubleshootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by id and put in its own slot of the nine-slot array
        // from mapBindings; slot 0 is the root CoordinatorLayout.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nested_troubleshoot, 3);
        sViewsWithIds.put(R.id.troubleshoot_prerequisites, 4);
        sViewsWithIds.put(R.id.troubleshoot_location, 5);
        sViewsWithIds.put(R.id.troubleshoot_box_connection, 6);
        sViewsWithIds.put(R.id.troubleshoot_qualification, 7);
        sViewsWithIds.put(R.id.troubleshoot_test_offer, 8);
    }

    public FragmentConnectivityTroubleshootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConnectivityTroubleshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor rather than the order the ids were
        // registered. So troubleshootBoxConnection takes slot 6, troubleshootLocation slot 5 and
        // troubleshootPrerequisites slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[6]
            , (com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[5]
            , (com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[4]
            , (com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[7]
            , (com.dorridex.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[8]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0x1, replacing the all-ones start value, so
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, and there is no field to set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; the mapped views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
