/*
 * Binds a bank account (IBAN) form screen. It has four bindable variables: edit mode, account
 * info, submit enabled, and the fragment that receives events. Each setter stores its value, sets
 * one bit in a shared dirty mask and requests a rebind; executeBindings later reads and clears
 * that mask and updates only the views whose bits are set. Edit mode swaps the read-only and
 * editable containers and button rows, account info fills both the text and edit fields, and
 * enableSubmit toggles the submit button. Click and text-change listeners are wired on a full
 * invalidation and forward to whatever fragment is held when they fire, doing nothing while it is
 * null.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.generated.callback.TextChangeCallback;

/**
 * Implements both callback listener interfaces, so each ClickCallback or TextChangeCallback
 * created in the constructor calls back into this object with its source id, and the two dispatch
 * methods switch on that id.
 */
public class FragmentBankIbanBindingImpl extends FragmentBankIbanBinding implements ClickCallback.Listener, TextChangeCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expressions to slots 15 and 16 of the
     * bindings array, so mapBindings can find them by id even though they carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibanViewNestedScrollView, 15);
        sViewsWithIds.put(R.id.ibanLastUpdateContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback36;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback34;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Builds the binding from an inflated root: mapBindings walks the tree and fills a 17-slot
     * array, with indices 0 to 14 taken from tagged views and 15 to 16 from sViewsWithIds, and the
     * private constructor then casts those slots into fields.
     */
    public FragmentBankIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order; a wrong index gives
     * a ClassCastException or a field that points at the wrong view.
     */
    private FragmentBankIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            );
        // Tags are cleared once the views are mapped, and setRootTag then attaches this binding to
        // the root view.
        this.ibanBankAccountNameEditText.setTag(null);
        this.ibanBankAccountNameText.setTag(null);
        this.ibanBankEditText.setTag(null);
        this.ibanBankText.setTag(null);
        this.ibanEditButton.setTag(null);
        this.ibanEditButtonLayout.setTag(null);
        this.ibanLastUpdateTextView.setTag(null);
        this.ibanShebaNumberEditText.setTag(null);
        this.ibanShebaNumberText.setTag(null);
        this.ibanSubmitButton.setTag(null);
        this.ibanSubmitButtonLayout.setTag(null);
        this.ibanViewContainerDetail.setTag(null);
        this.ibanViewContainerEditDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new ClickCallback(this, 5);
        // Source ids 3, 5 and 6 are clicks on the bank field, edit button and submit button, and
        // 1, 2 and 4 are text changes on the Sheba, account name and bank fields, matching the
        // cases in the dispatch methods below.
        mCallback35 = new ClickCallback(this, 3);
        mCallback33 = new TextChangeCallback(this, 1);
        mCallback38 = new ClickCallback(this, 6);
        mCallback36 = new TextChangeCallback(this, 4);
        mCallback34 = new TextChangeCallback(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills text, sets visibility
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the 0x10 bit alone; every mask that executeBindings tests
     * (0x11, 0x12, 0x14 and 0x10) includes that bit, so a full pass reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the 0x10 full-invalidation bit, means a rebind is still owed.
     */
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
     * Routes a variable by its numeric id to the typed setter and returns false for any id this
     * layout does not use; passing null for either boolean id fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (7 == variableId) {
            setBankAccountInfo((com.valdetia.bikerapp.data.model.response.BankInfoData) variable);
        }
        else if (23 == variableId) {
            setEnableSubmit((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit into the mask (0x1 edit mode, 0x2 account
     * info, 0x4 enable submit, 0x8 view), notifies observers with the same id that setVariable
     * uses, and asks for a rebind.
     */
    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBankAccountInfo(@Nullable com.valdetia.bikerapp.data.model.response.BankInfoData BankAccountInfo) {
        this.mBankAccountInfo = BankAccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEnableSubmit(boolean EnableSubmit) {
        this.mEnableSubmit = EnableSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x8; the callbacks read mView at the moment they fire, so
     * a new fragment takes effect for the next event.
     */
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * None of the variables here is observable, so a field change never needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Copies the mask and clears it under the lock, then works only on the copy; a setter called
     * during this pass sets a fresh bit and schedules another pass instead of having its change
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        com.valdetia.bikerapp.data.model.response.BankInfoData bankAccountInfo = mBankAccountInfo;
        boolean enableSubmit = mEnableSubmit;
        int isEditModeViewVISIBLEViewGONE = 0;
        int isEditModeViewGONEViewVISIBLE = 0;

        // Mask 0x11 means edit mode changed or a full pass is running. isEditMode true gives
        // VISIBLE for the edit views and GONE for the read-only ones, and false gives the reverse.
        if ((dirtyFlags & 0x11L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if(isEditMode) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read isEditMode ? View.VISIBLE : View.GONE
                isEditModeViewVISIBLEViewGONE = ((isEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEditMode ? View.GONE : View.VISIBLE
                isEditModeViewGONEViewVISIBLE = ((isEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String bankAccountInfoBankHolderName = null;
        java.lang.String bankAccountInfoIbanNumber = null;
        java.lang.String bankAccountInfoBankName = null;
        java.lang.String bankAccountInfoIban = null;
        java.lang.String bankAccountInfoLastUpdateShamsiDate = null;
        java.lang.String ibanBankTextStringBankNameHint = null;

        int bankAccountInfoLastUpdateShamsiDateJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // Mask 0x12 means account info changed or a full pass is running. A null bankAccountInfo
        // leaves every string null, which empties the fields and hides the date-related views.
        if ((dirtyFlags & 0x12L) != 0) {



                if (bankAccountInfo != null) {
                    // read bankAccountInfo.bankHolderName
                    bankAccountInfoBankHolderName = bankAccountInfo.getBankHolderName();
                    // read bankAccountInfo.ibanNumber
                    bankAccountInfoIbanNumber = bankAccountInfo.getIbanNumber();
                    // read bankAccountInfo.bankName
                    bankAccountInfoBankName = bankAccountInfo.getBankName();
                    // read bankAccountInfo.iban
                    bankAccountInfoIban = bankAccountInfo.getIban();
                    // read bankAccountInfo.lastUpdateShamsiDate
                    bankAccountInfoLastUpdateShamsiDate = bankAccountInfo.getLastUpdateShamsiDate();
                }


                // read bankAccountInfo.bankName == null
                boolean bankAccountInfoBankNameJavaLangObjectNull = (bankAccountInfoBankName) == (null);
                // read bankAccountInfo.lastUpdateShamsiDate != null
                boolean bankAccountInfoLastUpdateShamsiDateJavaLangObjectNull = (bankAccountInfoLastUpdateShamsiDate) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(bankAccountInfoBankNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(bankAccountInfoLastUpdateShamsiDateJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read bankAccountInfo.bankName == null ? @string/bank_name_hint : bankAccountInfo.bankName
                ibanBankTextStringBankNameHint = ((bankAccountInfoBankNameJavaLangObjectNull) ? (ibanBankText.getResources().getString(R.string.bank_name_hint)) : (bankAccountInfoBankName));
                // read bankAccountInfo.lastUpdateShamsiDate != null ? View.VISIBLE : View.GONE
                bankAccountInfoLastUpdateShamsiDateJavaLangObjectNullViewVISIBLEViewGONE = ((bankAccountInfoLastUpdateShamsiDateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Fills the read-only and edit views from the same snapshot. The holder name goes to
            // both. The bank edit field gets the raw name, while ibanBankText gets the
            // bank_name_hint string when that name is null. The Sheba edit field takes
            // getIbanNumber while the Sheba text takes getIban. For example, a null
            // lastUpdateShamsiDate makes both ibanLastUpdateTextView and mboundView1 GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanBankAccountNameEditText, bankAccountInfoBankHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanBankAccountNameText, bankAccountInfoBankHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanBankEditText, bankAccountInfoBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanBankText, ibanBankTextStringBankNameHint);
            this.ibanLastUpdateTextView.setVisibility(bankAccountInfoLastUpdateShamsiDateJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanLastUpdateTextView, bankAccountInfoLastUpdateShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanShebaNumberEditText, bankAccountInfoIbanNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanShebaNumberText, bankAccountInfoIban);
            this.mboundView1.setVisibility(bankAccountInfoLastUpdateShamsiDateJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full pass (bit 0x10), because they are fixed objects that do
        // not depend on any variable.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ibanBankAccountNameEditText, null, mCallback34, null, null);
            this.ibanBankEditText.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ibanBankEditText, null, mCallback36, null, null);
            this.ibanEditButton.setOnClickListener(mCallback37);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ibanShebaNumberEditText, null, mCallback33, null, null);
            this.ibanSubmitButton.setOnClickListener(mCallback38);
        }
        // Views with opposite visibility swap together: the edit button row and the detail
        // container show outside edit mode, and the submit row and the edit container show inside
        // it.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ibanEditButtonLayout.setVisibility(isEditModeViewGONEViewVISIBLE);
            this.ibanSubmitButtonLayout.setVisibility(isEditModeViewVISIBLEViewGONE);
            this.ibanViewContainerDetail.setVisibility(isEditModeViewGONEViewVISIBLE);
            this.ibanViewContainerEditDetail.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
        // Mask 0x14 means enableSubmit changed or a full pass is running.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ibanSubmitButton.setEnabled(enableSubmit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local before the null check, so the call uses the same
        // reference that was checked; an unknown source id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openBankList();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.enableEditMode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.submitBankInfo();
                }
                break;
            }
        }
    }
    /**
     * All three text-change sources call the same onIbanTextChanged with only the new text; the
     * start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onIbanTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onIbanTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onIbanTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
