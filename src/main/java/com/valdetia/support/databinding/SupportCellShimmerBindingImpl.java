/*
 * Fills the shimmer cell, whose root ShimmerFrameLayout holds a text view written from mTestText
 * and the image iv, which this class never writes. setTestText sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x4. executeBindings clears the flags under the lock and sets the
 * text when either bit is present. setView only stores the cell.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.BR;
import com.valdetia.support.ViewIds;
import com.valdetia.support.view.cell.ShimmerCell;

public class SupportCellShimmerBindingImpl extends SupportCellShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv has no binding expression, so mapBindings finds it by id and puts it at index 2. The
        // root and the text view are at 0 and 1.
        sViewsWithIds.put(ViewIds.iv, 2);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public SupportCellShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportCellShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.bikerapp.common.view.WidthImageView) bindings[2]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so the first pass sees only 0x4 and still
                // sets the text through the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        if (BR.testText == variableId) {
            setTestText((String) variable);
        }
        else if (BR.view == variableId) {
            setView((com.valdetia.support.view.cell.ShimmerCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestText(@Nullable String TestText) {
        this.mTestText = TestText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testText);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable ShimmerCell View) {
        // No flag is set and no rebind is requested, since executeBindings reads nothing from the
        // cell. Bit 0x2 in the flag map is set by no method here.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testText = mTestText;

        // Mask 0x5 covers a text change (0x1) and a full rebind (0x4). A null text clears the
        // view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testText
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
