/*
 * Shows one radio option. The SelectItemModel's selected flag sets the button's checked state, and
 * its display name sets the button's text. setOption marks bit 0x1 and invalidateAll sets bit 0x2,
 * and each requests a rebind. executeBindings takes and clears the mask under the object's lock
 * and refreshes the button when either bit is set. The constructor ends with invalidateAll, so the
 * first pass unchecks the button and clears its text until an option arrives.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.ViewIds;

public class CellRadioItemBindingImpl extends CellRadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding tag, so it is found by id and put in slot 2. Slot 0 is the
        // root and slot 1 the radio button.
        sViewsWithIds.put(ViewIds.vieW_divider, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All ones at first, so hasPendingBindings is true even before invalidateAll replaces the mask
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellRadioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellRadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.view.View) bindings[2]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // The root and the button carry binding tags, which are cleared once their views are held.
        // The divider was found by id, so it has no tag to clear.
        radio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because a full rebind makes earlier bits redundant. 0x2 alone
                // passes the 0x3 checks in executeBindings.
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
            // Any other id returns false, telling the caller this layout has no such variable.
            if (BindingVariables.option == variableId) {
                setOption((com.valdetia.support.model.response.SelectItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.valdetia.support.model.response.SelectItemModel Option) {
        this.mOption = Option;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so a mark made at the
            // same time is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.option);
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
            // The mask is cleared before the views are updated, so a setter called during the
            // update schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionSelectedBooleanFalseBooleanVariableOption = false;
        com.valdetia.support.model.response.SelectItemModel option = mOption;
        java.lang.String optionDisplayNameJavaLangString = null;
        java.lang.Boolean optionSelectedJavaLangBoolean = null;

        // 0x3 means option (0x1) or full rebind (0x2). Example: a null selected flag becomes false
        // through safeUnbox, so the button is unchecked. A null option gives an unchecked button
        // with null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (option != null) {
                    // read option.selected
                    optionSelectedJavaLangBoolean = option.getSelected();
                    // read option.displayName
                    optionDisplayNameJavaLangString = option.getDisplayName();
                }


                // read safeUnbox(option.selected), null counts as false
                optionSelectedBooleanFalseBooleanVariableOption = androidx.databinding.ViewDataBinding.safeUnbox(optionSelectedJavaLangBoolean);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes go to the same RadioButton. The androidx adapters skip the call when the
            // checked state or the text already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, optionSelectedBooleanFalseBooleanVariableOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radio, optionDisplayNameJavaLangString);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): option
//   flag 1 (0x2L): null
// end
