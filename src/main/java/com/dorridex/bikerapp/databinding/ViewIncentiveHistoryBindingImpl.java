/*
 * Concrete binding for the incentive history layout. Construction maps the inflated views into a
 * seven-slot array, hands them to the base class and queues a first pass. Setters set bits in a
 * shared dirty mask under the object's lock and request a rebind. executeBindings later reads and
 * clears that mask and applies the isEmpty flag as the visibility of viewEmpty.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewIncentiveHistoryBindingImpl extends ViewIncentiveHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id to its slot in the bindings array; slots 0 and 1 hold the root
     * and a FrameLayout without an id, so the entries start at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.incentiveAppBar, 3);
        sViewsWithIds.put(R.id.incentiveCollapsingToolbar, 4);
        sViewsWithIds.put(R.id.incentiveToolbar, 5);
        sViewsWithIds.put(R.id.incentiveHistoryRecyclerView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ViewIncentiveHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root coordinator, 1 is the FrameLayout without an id, and 2 to 6
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewIncentiveHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Only the two views that have no entry in sViewsWithIds have their tags cleared here.
        this.incentiveCoordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and queues the first pass; that pass still
        // sets viewEmpty because 0x8 falls inside the 0x9 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 52 is the same id that setIsEmpty passes to notifyPropertyChanged. An unmatched id
        // leaves state untouched and returns false. The boolean casts throw if variable is null or
        // not a Boolean.
        if (52 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.incentive.history.IncentiveHistoryFragment) variable);
        }
        else if (54 == variableId) {
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x1 marks isEmpty as changed; the lock pairs with executeBindings, which reads
            // and clears the mask under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.incentive.history.IncentiveHistoryFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        int androidxDatabindingViewDataBindingSafeUnboxViewEmptyViewGONEViewVISIBLE = 0;

        // Example: after setIsEmpty(true) the snapshot is 0x1, and 0x1 & 0x9 is nonzero, so
        // viewEmpty becomes VISIBLE; false gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read isEmpty ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.viewEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
