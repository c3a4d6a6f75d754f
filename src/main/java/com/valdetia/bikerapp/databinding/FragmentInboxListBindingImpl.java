/*
 * Implements the inbox list binding by keeping a bit mask of pending changes and applying it in
 * executeBindings. Setters store a value, set a dirty bit and call requestRebind. The data binding
 * framework later runs executeBindings, which takes and clears the mask under this object's lock
 * and updates only the views whose inputs changed. In this layout only viewEmpty's visibility
 * follows the bindable state.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class FragmentInboxListBindingImpl extends FragmentInboxListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings: view_empty goes to slot 1,
        // rv_tickets to slot 2, and slot 0 holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 1);
        sViewsWithIds.put(R.id.rv_tickets, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentInboxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 slots, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links root to this binding so a later bind(view) finds it rather than
        // creating a second one.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial isEmpty value to
        // viewEmpty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh and 0x2 means isEmpty changed. executeBindings tests
                // 0x6, so either bit alone updates viewEmpty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value to its setter by id. For these two ids the value must be a non-null
        // Boolean, because the cast unboxes it. Any other id returns false, meaning the variable
        // does not belong to this layout.
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (43 == variableId) {
            setIsEmpty((boolean) variable);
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
            // The bit is set under the lock that executeBindings uses, so the change cannot be
            // lost between its snapshot and its clear. notifyPropertyChanged(43) then tells
            // observers, and requestRebind schedules the view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setter that runs during this pass sets its
            // bit in the fresh mask and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        int viewEmptyViewVISIBLEViewGONE = 0;

        // For example, after setIsEmpty(true) the mask is 0x2 and viewEmpty becomes VISIBLE. After
        // setIsEmpty(false) it becomes GONE. On the first pass, bit 0x4 applies the default false,
        // so the view starts GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                viewEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewEmpty.setVisibility(viewEmptyViewVISIBLEViewGONE);
        }
    }
}
