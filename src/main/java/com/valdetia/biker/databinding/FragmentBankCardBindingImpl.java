/*
 * Implements the bank-card binding. The constructor maps the tree into twelve slots, clears the
 * binding tags, makes two click callbacks and marks a full rebind. Each setter stores its value,
 * sets one dirty bit and requests a rebind; executeBindings then reads and clears the bits and
 * updates only what they cover. Edit mode toggles the edit and submit button layouts in opposite
 * directions, the validity flag enables the submit button, and clicks are routed by source id
 * through _internalCallbackOnClick to whatever view model is set at click time.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBankCardBindingImpl extends FragmentBankCardBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold views that have ids but no expressions. Slots 1 to 4 are the buttons
        // and their layouts, and slot 0 is the root.
        sViewsWithIds.put(R.id.bankCardDescText, 5);
        sViewsWithIds.put(R.id.bankCardDescText2, 6);
        sViewsWithIds.put(R.id.linear_card_input, 7);
        sViewsWithIds.put(R.id.edit_card_4, 8);
        sViewsWithIds.put(R.id.edit_card_3, 9);
        sViewsWithIds.put(R.id.edit_card_2, 10);
        sViewsWithIds.put(R.id.edit_card_1, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (cab.snapp.snappuikit.SnappButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.cardEditButton.setTag(null);
        this.cardEditButtonLayout.setTag(null);
        this.cardSubmitButton.setTag(null);
        this.cardSubmitButtonLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. The masks 0x9 and 0xA in executeBindings include it, so a
                // full pass redoes visibility and enabled state as well as the click listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 39, 49 and 15 select edit mode, validity and view model, and unknown ids return
        // false. Passing null for either boolean id throws NullPointerException when the cast
        // unboxes it.
        if (39 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (49 == variableId) {
            setHasValidData((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.BankCardFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasValidData(boolean HasValidData) {
        this.mHasValidData = HasValidData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.BankCardFragmentVM Vm) {
        // Bit 0x4 is set, but no mask in executeBindings tests it, because the click callback
        // reads mVm at the moment of the click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
            // Reading and zeroing the flags under the lock means setters called during this pass
            // queue another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        boolean hasValidData = mHasValidData;
        if ((dirtyFlags & 0x9L) != 0) {
                if (isEditMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        }

        // Both visibilities are computed on every pass but applied only when bit 0x1 or 0x8 is
        // set. For example, isEditMode true gives the edit layout GONE and the submit layout
        // VISIBLE; false gives the reverse.
        int androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewGONEViewVISIBLE = 0;
        androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewGONEViewVISIBLE = ((isEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        int androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewVISIBLEViewGONE = 0;
        androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewVISIBLEViewGONE = ((isEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        if ((dirtyFlags & 0x8L) != 0) {

            // The callbacks are fixed objects, so they are set only on a full rebind.
            this.cardEditButton.setOnClickListener(mCallback1);
            this.cardSubmitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cardEditButtonLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewGONEViewVISIBLE);
            this.cardSubmitButtonLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xAL) != 0) {

            // Mask 0xA covers a change of hasValidData (0x2) or a full rebind (0x8).
            this.cardSubmitButton.setEnabled(hasValidData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valdetia.biker.viewmodel.fragment.BankCardFragmentVM vm = mVm;



        // Both cases ignore the click when no view model is set, and an unknown source id does
        // nothing.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.submitClick();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.editClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): hasValidData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
