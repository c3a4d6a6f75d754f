/*
 * Implements CellShimmerBinding by keeping a bit set of changed inputs and applying it when
 * ViewDataBinding runs executeBindings. Setters set a bit under a lock and request a rebind.
 * executeBindings takes and clears the bits, then writes the test text into the text view. The
 * ShimmerCell is stored but never read here.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.ViewIds;

public class CellShimmerBindingImpl extends CellShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv is found by its view id and placed in slot 2 of the array that mapBindings returns.
        sViewsWithIds.put(ViewIds.iv, 2);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public CellShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.bikerapp.common.view.WidthImageView) bindings[2]
            );
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, freeing the view's tag for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the text even if setTestText
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for an unknown id; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BindingVariables.testText == variableId) {
            setTestText((String) variable);
        }
        else if (BindingVariables.view == variableId) {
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
            // Bit 0x1 marks the text as changed. The lock keeps a setter on another thread from
            // losing its bit while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.testText);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.ShimmerCell View) {
        // Only stores the cell: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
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
            // Copies and zeroes the flags under one lock, so a setter that runs during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testText = mTestText;
        // 0x5 covers bit 0x1 (text changed) and bit 0x4 (invalidate all). After setTestText the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
