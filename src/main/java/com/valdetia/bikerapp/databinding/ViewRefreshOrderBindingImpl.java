/*
 * Implements the refresh-order binding for a single variable. setLoading stores the flag and sets
 * bit 0x1. executeBindings then sets the container's alpha and passes the flag to
 * ViewBindingUtils.setLoading for the refresh icon. The constructor invalidates once, so the first
 * pass applies the default false and gives an alpha of 1.0.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRefreshOrderBindingImpl extends ViewRefreshOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are reached by tag, and none is reached by id alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ViewRefreshOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout at index 0 and the refresh icon at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRefreshOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.clContainer.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit. It is in the 0x3 mask, so an invalidate alone
                // rewrites both views.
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
        // Id 61 is the only variable. A null value would fail when unboxed to boolean.
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setLoading call during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        float loadingFloat05F10F = 0f;

        // Bits 0x4 and 0x8 only record the branch taken and are not read later. For example,
        // loading true yields an alpha of 0.5f and false yields 1.0f.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read loading ? 0.5f : 1.0f
                loadingFloat05F10F = ((loading) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // setAlpha exists only from API 11, so the build SDK is checked before the call.
                if(getBuildSdkInt() >= 11) {
                    this.clContainer.setAlpha(loadingFloat05F10F);
                }
            // The raw flag goes to the helper on every pass where loading or refresh-all is dirty,
            // even if the value is unchanged.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setLoading(this.refresh, loading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? 0.5f : 1.0f
        flag 3 (0x8L): loading ? 0.5f : 1.0f
    flag mapping end*/
}
