/*
 * Binds the order-history screen's views to four settable values, of which only the title and the
 * empty flag change the UI. Setters and invalidateAll record pending work as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the views whose bits are set: the toolbar title from a resource id, and the
 * empty-state view's visibility from the boolean.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    /**
     * There are no included layouts, so mapBindings receives null here; sViewsWithIds places the
     * empty view, app bar and recycler at indexes 3 to 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 3);
        sViewsWithIds.put(R.id.rideHistoryAppBar, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 3 to 5 come from sViewsWithIds, while 0 to 2 (root, toolbar,
        // frame) are located through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass write both the title and the empty-view
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is the all-dirty bit and both update
                // masks in executeBindings include it.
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
        // Unknown IDs return false so the caller knows this binding has no such variable; a null
        // passed for the loading, title or empty IDs fails when it is unboxed.
        if (79 == variableId) {
            setLoading((boolean) variable);
        }
        else if (127 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderHistory.OrderHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderHistory.OrderHistoryFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleJava_langIntegerValue = 0;
        boolean isEmpty = false;
        titleJava_langIntegerValue = mTitle;
        isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewGONE = 0;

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
                    isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        // Example: after only setIsEmpty(true), the flags are 0x4. Since 0x4 & 0x14 is nonzero,
        // the empty view turns VISIBLE, while 0x4 & 0x12 is zero, so the title is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Toolbar.setTitle(int) treats the value as a string resource id, so mTitle must name
            // one whenever this runs.
            this.toolbar.setTitle(titleJava_langIntegerValue);
        }
    }
}
