/*
 * Binds one edit-profile list row. setSlot stores the slot, sets bit 0x1 and requests a rebind,
 * and executeBindings then copies the slot's title into editProfileName. The constructor places
 * the root and title views in slots 0 and 1 and the chevron, found by id, in slot 2. Its
 * invalidateAll sets bit 0x2, so the first pass writes the text even before any slot is set.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEditProfileBindingImpl extends ItemEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; 0x1 marks a slot change and 0x2 a full invalidation, and both
     * fall inside the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.chevron, 2);
    }

    public ItemEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 is the bindings array size: the root, the title and the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.editProfileName.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 is non-zero, so a full invalidation rewrites the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the slot variable is accepted; a value of another type throws ClassCastException at
        // the cast.
        if (123 == variableId) {
            setSlot((com.dorridex.bikerapp.data.model.response.EditProfileSlot) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSlot(@Nullable com.dorridex.bikerapp.data.model.response.EditProfileSlot Slot) {
        this.mSlot = Slot;
        synchronized (this) {
            // Sets 0x1 and keeps any other pending bit, so a pending full invalidation is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setSlot during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.EditProfileSlot slot = mSlot;
        java.lang.String slotTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null slot leaves slotTitle null, which clears the text instead of keeping the
            // previous row's title when a row is reused.
            if (slot != null) {
                // read slot.title
                slotTitle = slot.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setSlot the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileName, slotTitle);
        }
    }
}
