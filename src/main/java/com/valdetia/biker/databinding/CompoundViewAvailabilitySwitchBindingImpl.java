/*
 * Binds the availability switch layout to its view fields. A static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into the
 * base class fields. The only variable accepted is the view model, and it is stored without
 * marking anything dirty. executeBindings only clears the dirty flags, so no view property is ever
 * written from data here.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class CompoundViewAvailabilitySwitchBindingImpl extends CompoundViewAvailabilitySwitchBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is the root
        // container, so the ids start at 1, and the total of 6 passed to mapBindings counts the
        // root plus these five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compoundSwitch, 1);
        sViewsWithIds.put(R.id.compoundOffTV, 2);
        sViewsWithIds.put(R.id.go_online_loading, 3);
        sViewsWithIds.put(R.id.compoundOnTV, 4);
        sViewsWithIds.put(R.id.go_offline_loading, 5);
    }

    public CompoundViewAvailabilitySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 6-entry array, indexed as set up in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompoundViewAvailabilitySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
            // Id 15 is routed to setVm. Any other id returns false so the caller knows the value
            // was not taken.
            if (15 == variableId) {
                setVm((com.valdetia.biker.view.AvailabilitySwitch.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.AvailabilitySwitch.ViewModel Vm) {
        // No dirty bit is set and no rebind is requested, since executeBindings reads nothing from
        // mVm.
        this.mVm = Vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
