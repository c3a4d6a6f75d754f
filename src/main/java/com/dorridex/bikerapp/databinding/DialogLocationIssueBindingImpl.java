/*
 * Locates the views of the location issue dialog and keeps the dirty-flag bookkeeping the binding
 * base class expects. It has no variables or expressions, so a rebind only clears mDirtyFlags.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class DialogLocationIssueBindingImpl extends DialogLocationIssueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three child views are found by id and placed in slots 1 to 3; the root takes slot 0,
        // which gives the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nested_scroll, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogLocationIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLocationIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root sits in slot 0; setRootTag then records this binding on the root view.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings clears the flag.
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
        // No observed fields exist, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so a pass only resets them.
            mDirtyFlags = 0;
        }
    }
}
