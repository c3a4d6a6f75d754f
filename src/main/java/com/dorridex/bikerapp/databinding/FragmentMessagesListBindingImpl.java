/*
 * Locates the messages list views and keeps the view variable, but binds no expressions:
 * executeBindings only clears the dirty flags. All three child views come from sViewsWithIds, so
 * they are found by id and not by binding tags. invalidateAll and hasPendingBindings still work
 * through mDirtyFlags, so the framework runs a rebind that touches no view.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentMessagesListBindingImpl extends FragmentMessagesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 of the four-slot bindings array hold the app bar, toolbar and recycler;
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.rideHistoryAppBar, 1);
        sViewsWithIds.put(R.id.messageListToolbar, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMessagesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts index bindings by the slots assigned in sViewsWithIds, so a change to one needs
     * the same change in the other.
     */
    private FragmentMessagesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it only keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // 132 is the only variable id accepted; any other id returns false.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderHistory.OrderHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderHistory.OrderHistoryFragment View) {
        // Only stores the reference: no flag is set and no rebind is requested, because
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
