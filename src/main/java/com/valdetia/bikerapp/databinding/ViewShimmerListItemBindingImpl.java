/*
 * Implements the shimmer row binding, where the layout's root is its only view, so mapBindings
 * fills a single slot with the ImageShimmerView. setShimmer stores the int, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under the lock and, if either bit is set, passes the value to ViewBindingAdapters.setShimmer.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.common.util.ViewBindingAdapters;

public class ViewShimmerListItemBindingImpl extends ViewShimmerListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; the root is found by its binding tag.
        sViewsWithIds = null;
    }

    public ViewShimmerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a single slot: index 0 is the root ImageShimmerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewShimmerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.bikerapp.common.view.ImageShimmerView) bindings[0]
            );
        this.imgShimmer.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first bind pushes the default 0 even if setShimmer is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 87 is the id that setShimmer passes to notifyPropertyChanged; any other id returns
        // false.
        if (87 == variableId) {
            setShimmer((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShimmer(int Shimmer) {
        this.mShimmer = Shimmer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock, so a concurrent setShimmer leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shimmer = mShimmer;

        // 0x3 matches a shimmer change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setShimmer(this.imgShimmer, shimmer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
