/*
 * Concrete binding for the reserve-offer layout. It locates the three views and keeps a
 * ReserveOfferView reference but writes nothing from it to the views. invalidateAll sets the dirty
 * bits and executeBindings clears them under a lock, so hasPendingBindings reports true only until
 * the first pass has run. setView does not set any bits, so it never makes hasPendingBindings true
 * again.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewOfferReserveBindingImpl extends ViewOfferReserveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon and title are found by id into slots 1 and 2; slot 0 is the root, located by
        // its layout tag, which makes the 3 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.reserve_title, 2);
    }

    public ViewOfferReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOfferReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the root carries a binding tag to clear; setRootTag then links this binding to the
        // root view.
        this.reserveOfferRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so exactly one pass is
                // pending after construction.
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
        // Only id 105 is accepted; any other id stores nothing and returns false.
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.ReserveOfferView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.ReserveOfferView view) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, which is
        // consistent with executeBindings reading nothing from it.
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the view variable; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
