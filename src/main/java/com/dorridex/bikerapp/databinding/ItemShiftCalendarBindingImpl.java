/*
 * Writes a Day's date and name into the two text views of the calendar cell. The constructor maps
 * three views by slot (root LinearLayout at 0, date at 1, name at 2) and calls invalidateAll.
 * setDay and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings takes a snapshot of the flags and clears them, then sets both texts when the
 * mask 0x3 matches.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.Day;

public class ItemShiftCalendarBindingImpl extends ItemShiftCalendarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed, because all three views of this layout hold binding slots.
        sViewsWithIds = null;
    }
    public ItemShiftCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 3 is the bindings array size: the root LinearLayout, the date view and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShiftCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (LinearLayout) bindings[0]
        );
        this.dayDate.setTag(null);
        this.dayName.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with the day bit 0x1 it makes up the mask
            // 0x3 tested in executeBindings.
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
        // 23 is the day variable id; any other id is rejected with false.
        if (23 == variableId) {
            setDay((Day) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDay(@Nullable Day Day) {
        this.mDay = Day;
        synchronized (this) {
            // OR keeps any other pending bit, such as an earlier invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        Day day = mDay;
        String DayDay = null;
        String DayName = null;
        // The getters are called only when the day is non-null, so a null day binds both texts as
        // null and clears them.
        if ((dirtyFlags & 0x3L) != 0 && day != null) {
            DayDay = day.getDate();
            DayName = day.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayDate, DayDay);
            TextViewBindingAdapter.setText(this.dayName, DayName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
