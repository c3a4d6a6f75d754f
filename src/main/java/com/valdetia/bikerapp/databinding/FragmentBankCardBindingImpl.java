/*
 * Implements the card binding: the constructor collects the layout's views into a twelve-slot
 * array, stores them in the superclass fields and builds two click listeners. Each setter writes
 * its field, ORs one bit into mDirtyFlags under the object's lock, notifies observers and requests
 * a rebind. executeBindings later takes and clears those bits in one step and updates only the
 * views whose bits are set: the edit and submit layouts from edit mode, the submit button's
 * enabled state from the valid-data flag, and the click listeners on the first pass. Clicks come
 * back through _internalCallbackOnClick, which calls enterEditMode or submitCard on the current
 * fragment if one is set.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class FragmentBankCardBindingImpl extends FragmentBankCardBinding implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array; slots 0 to 4 hold the root and the
        // four button views whose tags the constructor clears.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false. The casts follow the superclass parameter order, so slot 11
        // (edit_card_1) becomes editCard1 and slot 8 becomes editCard4.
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
        // Clears the tags on the bound views, and setRootTag stores this binding on the root so
        // DataBindingUtil can later find it from that view.
        this.cardEditButton.setTag(null);
        this.cardEditButtonLayout.setTag(null);
        this.cardSubmitButton.setTag(null);
        this.cardSubmitButtonLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ClickCallback(this, 2);
        mCallback71 = new ClickCallback(this, 1);
        // Marks the initial-binding bit so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; that loses no work, because 0x8 is part of every mask
                // executeBindings tests (0x9, 0x8 and 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A freshly built binding reports pending work, since invalidateAll has just set 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids it does not own so the caller can tell the value was not taken;
        // the ids match those each setter passes to notifyPropertyChanged. A null passed for
        // either boolean id throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (42 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (28 == variableId) {
            setHasValidData((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.bankInfo.BankCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        // Bits are ORed, so several setter calls before one rebind are combined into a single
        // executeBindings pass.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Only schedules executeBindings; the views change later, not inside this call.
        super.requestRebind();
    }
    @Override
    public void setHasValidData(boolean HasValidData) {
        this.mHasValidData = HasValidData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.bankInfo.BankCardFragment View) {
        // The click handlers read mView when a click happens, so a new fragment is used from the
        // next click on.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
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
            // Taking and clearing the bits under the lock means a setter called while views are
            // being updated leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        boolean hasValidData = mHasValidData;
        // 0x9 is the edit-mode bit 0x1 plus the initial bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(isEditMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        int ibankreceiver = 0;
        int submitLayoutVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {

            // Exactly one layout is shown: with isEditMode true the edit layout is GONE and the
            // submit layout VISIBLE, and with false the reverse.
            ibankreceiver = ((isEditMode) ? (View.GONE) : (View.VISIBLE));
            submitLayoutVisibility = ((isEditMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only when 0x8 is set, on the first pass or after invalidateAll,
        // and never when a single variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardEditButton.setOnClickListener(mCallback71);
            this.cardSubmitButton.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cardEditButtonLayout.setVisibility(ibankreceiver);
            this.cardSubmitButtonLayout.setVisibility(submitLayoutVisibility);
        }
        // 0xa is the valid-data bit 0x2 plus 0x8. For example setHasValidData(false) leaves bits
        // 0x2: 0x2 & 0xa is nonzero, so the button is disabled, while 0x2 & 0x9 is zero, so the
        // visibility of both layouts is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardSubmitButton.setEnabled(hasValidData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the fragment at click time; if none is set the click does nothing.
                com.valdetia.bikerapp.presentation.bankInfo.BankCardFragment bankCardFragment = mView;
                boolean bankCardFragmentJavaLangObjectNull = false;

                bankCardFragmentJavaLangObjectNull = (bankCardFragment) != (null);
                if (bankCardFragmentJavaLangObjectNull) {

                    bankCardFragment.enterEditMode();
                }
                break;
            }
            case 2: {
                com.valdetia.bikerapp.presentation.bankInfo.BankCardFragment bankCardFragment = mView;
                boolean bankCardFragmentJavaLangObjectNull = false;

                bankCardFragmentJavaLangObjectNull = (bankCardFragment) != (null);
                if (bankCardFragmentJavaLangObjectNull) {

                    bankCardFragment.submitCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isEditMode
        0x2L: hasValidData
        0x4L: view
        0x8L: initial binding
        0x10L, 0x40L: isEditMode is false
        0x20L, 0x80L: isEditMode is true
    */
}
