/*
 * Concrete binding that copies the title, page number and page count into three text views inside
 * a root LinearLayout. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings later reads and clears those
 * bits and rewrites only the views whose masks match. A fourth bit, set by invalidateAll, matches
 * every mask, so the first pass fills all three views.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.BR;

public class SupportViewPageIndicatorBindingImpl extends SupportViewPageIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no extra views with ids to map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the title, which may be null.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Receives the page number as decimal text.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Receives the page count as decimal text.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    // item status array
    private long mDirtyFlags = -1L;

    public SupportViewPageIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of views mapBindings collects, matching the indexes 0 to 3 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportViewPageIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings (0x9, 0xa, 0xc) includes it.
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
        // Unboxing with (int) throws NullPointerException for null and ClassCastException for a
        // non-Integer; any id not listed makes this return false.
        boolean variableSet = true;
        if (BR.pageCount == variableId) {
            setPageCount((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.pageNumber == variableId) {
            setPageNumber((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, then asks for
        // executeBindings to run.
        notifyPropertyChanged(BR.pageCount);
        super.requestRebind();
    }
    @Override
    public void setPageNumber(int PageNumber) {
        this.mPageNumber = PageNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageNumber);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageCount = mPageCount;
        java.lang.String title = mTitle;
        int pageNumber = mPageNumber;
        java.lang.String stringValueOfPageCount = null;
        java.lang.String stringValueOfPageNumber = null;

        // Example: after setPageCount(5) the flags are 0x1. Since 0x1 & 0x9 is nonzero, "5" goes
        // to mboundView3, while 0x1 & 0xa and 0x1 & 0xc are zero, so the other views are left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
                stringValueOfPageCount = java.lang.String.valueOf(pageCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                stringValueOfPageNumber = java.lang.String.valueOf(pageNumber);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfPageNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfPageCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pageCount
        flag 1 (0x2L): title
        flag 2 (0x4L): pageNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
