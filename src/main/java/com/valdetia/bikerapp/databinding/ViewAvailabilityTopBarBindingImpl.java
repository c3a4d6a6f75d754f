/*
 * Binds two boolean flags, checked and loading, onto the availability switch of a top bar layout.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the object lock, then pushes only the changed values to
 * the switch through ViewBindingUtils. The constructor resolves the layout's views into a
 * five-slot array and calls invalidateAll so that the first bind applies both values.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;

public class ViewAvailabilityTopBarBindingImpl extends ViewAvailabilityTopBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids go to fixed slots of the bindings array. Slots 0 and 1, the
        // constraint root and the switch, are found through their binding tags instead, matching
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.view_slider, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
    }

    /**
     * Bit 0x1 marks isChecked, 0x2 marks isLoading and 0x4 marks a full rebind. The starting value
     * of -1 sets every bit, but the constructor replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewAvailabilityTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
        // Clears the tags that located these two views during mapping.
        this.availabilitySwitch.setTag(null);
        this.constraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because executeBindings tests
                // it in both masks, so both values are reapplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            // Unboxes the Object, so a null or non-Boolean variable throws here instead of being
            // ignored.
            setIsChecked((boolean) variable);
        }
        else if (51 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Any other id leaves the state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // Takes and clears the flags in one locked step. A setter that runs during binding
            // therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = mIsChecked;
        boolean isLoading = mIsLoading;

        // 0x5 combines the isChecked bit with the full-rebind bit. After only setIsChecked the
        // flags are 0x1, so this branch runs, while the 0x6 test below gives 0 and the loading
        // state is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingUtils.setSwitchChecked(this.availabilitySwitch, isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingUtils.setSwitchLoading(this.availabilitySwitch, isLoading);
        }
    }
}
