/*
 * Binds the bank-card layout to three variables: an edit-mode flag, a valid-data flag and the card
 * fragment that handles clicks. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks they hit. Edit mode decides which of the two button layouts is shown,
 * and valid data enables the submit button. The two click listeners, attached on a full rebind,
 * forward to whatever fragment mView holds at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentBankCardBindingImpl extends FragmentBankCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 11 of the 12-slot bindings array; slots 0 to 4 hold the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Click listener with source id 2, put on the submit button and routed to onSubmitButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Click listener with source id 1, put on the edit button and routed to onEditButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 12-entry array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Once mapBindings has captured these views their binding tags are cleared, and setRootTag
        // then tags the root with this binding.
        this.cardEditButton.setTag(null);
        this.cardEditButtonLayout.setTag(null);
        this.cardSubmitButton.setTag(null);
        this.cardSubmitButtonLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit alone. Every mask in executeBindings
                // includes 0x8, so the next pass rewrites all bound views.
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

    /**
     * Dispatches by variable id (51 edit mode, 35 valid data, 132 fragment), and any other id
     * returns false. The boolean ids unbox their argument, so a null there throws
     * NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (35 == variableId) {
            setHasValidData((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.bankInfo.BankCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setHasValidData(boolean HasValidData) {
        this.mHasValidData = HasValidData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set, but no mask in executeBindings tests it, so a new fragment rewrites no view;
     * the click callbacks read mView on every click instead.
     */
    public void setView(@Nullable com.dorridex.bikerapp.presentation.bankInfo.BankCardFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Zero observable local fields were passed to the superclass, so there is no field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * sourceId 1 is the edit button's listener and 2 the submit button's. mView is read once into
     * a local, and when no fragment is set the click is dropped.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorridex.bikerapp.presentation.bankInfo.BankCardFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onEditButtonClick();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onSubmitButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // leave fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isEditMode
        boolean isEditMode = mIsEditMode;
        // isEditMode ? View.GONE : View.VISIBLE
        int isEditModeViewGONEViewVISIBLE = 0;
        // hasValidData
        boolean hasValidData = mHasValidData;
        // isEditMode ? View.VISIBLE : View.GONE
        int isEditModeViewVISIBLEViewGONE = 0;

        // Mask 0x9 is edit mode or full rebind. Example: after setIsEditMode(true) alone,
        // dirtyFlags is 0x1, so the edit layout becomes GONE and the submit layout VISIBLE, while
        // the 0xa block is skipped and the submit button keeps its enabled state.
        if ((dirtyFlags & 0x9L) != 0) {
            isEditModeViewGONEViewVISIBLE = isEditMode ? android.view.View.GONE : android.view.View.VISIBLE;
            isEditModeViewVISIBLEViewGONE = isEditMode ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners are final, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardEditButton.setOnClickListener(mCallback84);
            this.cardSubmitButton.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.cardEditButtonLayout.setVisibility(isEditModeViewGONEViewVISIBLE);
            this.cardSubmitButtonLayout.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardSubmitButton.setEnabled(hasValidData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bits
        0x1L: isEditMode
        0x2L: hasValidData
        0x4L: view
        0x8L: full rebind
    */
}
