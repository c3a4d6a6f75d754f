package com.valdetia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valdetia.support.BR;
import support.binding.BindingAdapters;

/**
 * Binding for support_cell_vertical_space: the root's height follows spaceHeight.
 */
public class SupportCellVerticalSpaceBindingImpl extends SupportCellVerticalSpaceBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 spaceHeight, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SupportCellVerticalSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SupportCellVerticalSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.spaceHeight == variableId) {
            setSpaceHeight((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceHeight(@Nullable Float SpaceHeight) {
        this.mSpaceHeight = SpaceHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spaceHeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float spaceHeight = mSpaceHeight;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setViewHeight(this.mboundView0, spaceHeight);
        }
    }
}
