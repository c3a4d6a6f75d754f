/*
 * Concrete binding for view_switch_item: it looks up the icon and title by id, finds the root card
 * and the switch by their binding tags, and keeps a dirty-flag word under the instance lock.
 * setChecked sets bit 0x2, notifies observers and schedules a rebind, while invalidateAll sets
 * 0x4. executeBindings takes and clears the flags and, when either bit is set, applies the stored
 * flag to the switch through the library's checked adapter.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewSwitchItemBindingImpl extends ViewSwitchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here because the switch has no id and is found by its tag; the icon and
        // title take slots 2 and 3.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public ViewSwitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the switch tag after lookup, like the root's, removes the marker used to locate
        // it.
        this.switchBtn.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the binding id of "vm", 17 of "checked"
        if (35 == variableId) {
            setVm((com.valdetia.biker.view.customWidget.ProfileSwitchView.ViewModel) variable);
        }
        else if (17 == variableId) {
            // The unboxing cast throws if the value is null or not a Boolean, because checked is a
            // primitive.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 marks checked as changed; the lock keeps this OR from racing with
            // executeBindings clearing the word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valdetia.biker.view.customWidget.ProfileSwitchView.ViewModel Vm) {
        this.mVm = Vm;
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
        boolean checked = mChecked;
        // Example: after setChecked(true) the flags are 0x2, 0x2 & 0x6 is non-zero, and the switch
        // is set checked; a pass with no bits set leaves the switch untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
