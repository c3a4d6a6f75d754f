/*
 * Fills one radio option row from a SelectItemModel: the button's checked state comes from the
 * model's selected flag and its label from the display name. setOption sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock; if either
 * bit is set, it reads the model and pushes both values into the button. The divider is found by
 * id only and is never written.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.BR;
import com.valdetia.support.ViewIds;
import com.valdetia.support.model.response.SelectItemModel;

public class SupportCellRadioItemBindingImpl extends SupportCellRadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so mapBindings finds it by id and stores it at
        // index 2 of the three-slot array. The root and the button sit at 0 and 1.
        sViewsWithIds.put(ViewIds.vieW_divider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupportCellRadioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportCellRadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and the divider go to the superclass fields; only the root layout stays
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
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
        // Any id other than option returns false, so a caller setting shared variables learns
        // which ones this layout uses.
        if (BR.option == variableId) {
            setOption((SelectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable SelectItemModel Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectItemModel option = mOption;
        java.lang.String optionDisplayName = null;
        java.lang.Boolean optionSelected = null;
        boolean optionSelectedSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null option both reads are skipped. safeUnbox then turns the null Boolean
                // into false, so the button ends up unchecked with empty text.
                if (option != null) {
                    // read option.selected
                    optionSelected = option.getSelected();
                    // read option.displayName
                    optionDisplayName = option.getDisplayName();
                }

                // read ViewDataBinding.safeUnbox(option.selected)
                optionSelectedSafeUnbox = ViewDataBinding.safeUnbox(optionSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 is set. For example, flags 0x2 from invalidateAll give
            // 0x2 & 0x3 = 0x2, which is nonzero, so both the checked state and the label are
            // written.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, optionSelectedSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radio, optionDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
