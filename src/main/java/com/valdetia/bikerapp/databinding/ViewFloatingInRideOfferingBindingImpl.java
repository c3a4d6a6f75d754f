/*
 * Binds the floating in-ride offering layout, whose ten views are looked up by id into fixed array
 * slots, with the root card at slot 0. None of the views depends on a variable: setOfferCount only
 * stores the count, and executeBindings only clears the dirty flags. The invalidate and
 * pending-binding logic follows the usual pattern of a single invalidate-all bit and flags that
 * start as all ones.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewFloatingInRideOfferingBindingImpl extends ViewFloatingInRideOfferingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 are used by the casts in the private constructor, so the two must stay in
        // step.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.leftOfferBtnRoot, 3);
        sViewsWithIds.put(R.id.ic_chev_left, 4);
        sViewsWithIds.put(R.id.leftOfferAmount, 5);
        sViewsWithIds.put(R.id.rightOfferBtnRoot, 6);
        sViewsWithIds.put(R.id.ic_chev_right, 7);
        sViewsWithIds.put(R.id.rightOfferAmount, 8);
        sViewsWithIds.put(R.id.buttonsTopBarrier, 9);
    }

    public ViewFloatingInRideOfferingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers slot 0 for the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFloatingInRideOfferingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view and becomes mainLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.valdetia.bikerapp.common.view.floating.CircularRevealFrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Only the root has its tag cleared, because no other view is driven by an expression.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single invalidate-all bit here. It still makes hasPendingBindings
                // report true until the next pass.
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
        // Id 72 is the only one accepted. Any other id returns false, and a null value fails when
        // it is unboxed to int.
        if (72 == variableId) {
            setOfferCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferCount(int OfferCount) {
        // The count is stored without setting a dirty bit or requesting a rebind, since no view
        // here reads it.
        this.mOfferCount = OfferCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change event is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs to be applied, so a pass only resets the flags so that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
