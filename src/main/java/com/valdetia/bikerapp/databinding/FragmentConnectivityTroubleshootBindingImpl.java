/*
 * Binds the connectivity troubleshooting layout to typed view fields. A static table maps eight
 * view ids to slots in a nine-entry array, and slot 0 holds the root coordinator. The constructor
 * casts each slot into the matching superclass field. No variables or observed data are bound, so
 * a bind pass only clears the dirty state.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentConnectivityTroubleshootBindingImpl extends FragmentConnectivityTroubleshootBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor casts; swapping two
        // entries would put a view into a field of the wrong type and fail with a
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nested_troubleshoot, 3);
        sViewsWithIds.put(R.id.troubleshoot_prerequisites, 4);
        sViewsWithIds.put(R.id.troubleshoot_location, 5);
        sViewsWithIds.put(R.id.troubleshoot_box_connection, 6);
        sViewsWithIds.put(R.id.troubleshoot_qualification, 7);
        sViewsWithIds.put(R.id.troubleshoot_test_offer, 8);
    }

    public FragmentConnectivityTroubleshootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConnectivityTroubleshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[6]
            , (com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[5]
            , (com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[4]
            , (com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[7]
            , (com.valdetia.bikerapp.common.view.ConnectivityTroubleshootItemView) bindings[8]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        // Called last, after every field and the root tag are set, so the first pass it schedules
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; the field starts with all bits set,
                // so hasPendingBindings is already true before this runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
