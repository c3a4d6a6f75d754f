/*
 * Implements the top bar binding: each flag setter sets its own bit in a dirty mask under the
 * object's lock and requests a rebind, and executeBindings later takes the mask and pushes each
 * changed flag onto the availability switch through BindingAdapterUtils. Bit 0x4 stands for a full
 * refresh, set by invalidateAll from the constructor, so the switch receives both values on the
 * first pass. No observable fields are watched.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewAvailabilityTopBarBindingImpl extends ViewAvailabilityTopBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions need an id entry; the root and the switch, slots 0 and 1,
        // are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.view_slider, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
    }

    public ViewAvailabilityTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAvailabilityTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.boxuikit.widget.button.AvailabilitySwitch) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Drops the binding tags from the two views that carry expressions.
        this.availabilitySwitch.setTag(null);
        this.constraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so status and loading are both
                // applied.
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
        // The value is cast to Boolean and then unboxed, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException; unknown ids return false.
        if (48 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Each flag owns one bit, so changing one does not force the other adapter to run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
        boolean isChecked = mIsChecked;
        boolean isLoading = mIsLoading;
        // Example: only setIsLoading(true) since the last pass gives 0x2; 0x2 & 0x5 is 0, so
        // setStatus is skipped, while 0x2 & 0x6 is nonzero, so setLoading runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setStatus(this.availabilitySwitch, isChecked);
        }
        // On a pass where both flags are dirty, status is applied before loading.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.availabilitySwitch, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
