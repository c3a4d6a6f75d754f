/*
 * Implements the vertical-space binding. setSpaceHeight stores the height, marks bit 0x1 and
 * requests a rebind. executeBindings later applies the height to the single inner View through the
 * project's setHeight adapter. invalidateAll marks bit 0x2, so the first pass applies the height
 * even if it was never set, using the field's default of 0.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.baraneh.BindingVariables;

public class CellVerticalSpaceBindingImpl extends CellVerticalSpaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; the two bound views come from slots 0 and 1 of a 2-slot
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public CellVerticalSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellVerticalSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // A null argument fails the unboxing with NullPointerException, and a non-float argument
        // fails the cast with ClassCastException.
        if (BindingVariables.spaceHeight == variableId) {
            setSpaceHeight((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceHeight(float SpaceHeight) {
        this.mSpaceHeight = SpaceHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.spaceHeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a concurrent setSpaceHeight is not
        // lost: its bit lands in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float spaceHeight = 0;

        spaceHeight = mSpaceHeight;
        // Mask 0x3 fires for an explicit height change and for a full refresh. For example, after
        // setSpaceHeight(8f) the flags are 0x1, or 0x3 if the first pass has not yet run, and
        // setHeight receives 8.
        if ((dirtyFlags & 0x3L) != 0) {
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setHeight(this.mboundView1, spaceHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
