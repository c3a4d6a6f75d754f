/*
 * Binds the order-history screen layout to its variables: title sets the toolbar text and isEmpty
 * shows or hides the empty-state view. Views are collected once by mapBindings into a five-slot
 * array and handed to the base class. Setters record a change as a bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later reads and clears those bits and
 * updates only the affected views. invalidateAll marks everything dirty for the first pass, which
 * is why the constructor ends with it.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to binding-array slots 2 to 4; slot 0 (the root) and slot 1 (the
        // toolbar) are located without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.rideHistoryAppBar, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into an array of five views, indexed as this table and the casts in the
        // next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Both views take part in bindings, and their tags are reset to null once mapping is done.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass sets both the toolbar title
        // and the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every check in executeBindings includes it:
                // 0x12 is 0x2 plus 0x10, and 0x14 is 0x4 plus 0x10.
                mDirtyFlags = 0x10L;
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
        // An unrecognised id returns false, telling the caller the variable does not belong to
        // this layout; a null passed for a boolean or int id fails on unboxing.
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (100 == variableId) {
            setTitle((int) variable);
        }
        else if (43 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.orderHistory.OrderHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLoading(boolean Loading) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so calling
        // this alone changes no view.
        this.mLoading = Loading;
    }


    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x4 tracks isEmpty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }


    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.orderHistory.OrderHistoryFragment View) {
        this.mView = View;
    }


    @Override
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 tracks title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int title = mTitle;
        boolean isEmpty = mIsEmpty;
        int viewEmptyViewVISIBILITY = 0;

        // For example, after only setIsEmpty(true) dirtyFlags is 0x4: 0x4 & 0x14 is nonzero, so
        // visibility becomes VISIBLE, while 0x4 & 0x12 is zero and the toolbar title is left
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isEmpty ? View.VISIBLE : View.GONE
                    viewEmptyViewVISIBILITY = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewEmpty.setVisibility(viewEmptyViewVISIBILITY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
