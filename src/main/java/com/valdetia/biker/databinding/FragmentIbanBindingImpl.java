/*
 * Binds the IBAN screen's views to four values: an edit-mode flag, an AccountData record, a
 * submit-enabled flag and the IbanFragment that receives clicks and text changes. Each setter
 * stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, and updates only the views whose bits are set.
 * Clicks and text edits reach six listener objects, each holding a source ID, and the two
 * _internalCallback methods route them by that ID to the current fragment. Listeners are attached
 * only on a full invalidation, which the constructor performs.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.IbanFragment;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.generated.callback.OnTextChanged;
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.viewmodel.fragment.IbanFragmentVM;

/**
 * Both callback interfaces send view events back into this object together with an integer source
 * ID, so one object serves every listener.
 */
public class FragmentIbanBindingImpl extends FragmentIbanBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an ID but no binding expression; mapBindings places them in slots 14 to
        // 16, after the root in slot 0 and the tagged views in slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibanViewNestedScrollView, 14);
        sViewsWithIds.put(R.id.ibanLastUpdateContainer, 15);
        sViewsWithIds.put(R.id.ibanHintSmsActivationTextView, 16);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @Nullable
    private final View.OnClickListener editButtonClickListener;
    @Nullable
    private final View.OnClickListener bankEditClickListener;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged shebaNumberTextWatcher;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged bankNameTextWatcher;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged accountHolderNameTextWatcher;
    /**
     * Pending-change bits are 0x1 edit mode, 0x2 account data, 0x8 submit flag, 0x10 fragment and
     * 0x20 full invalidation. 0x4 is never set, because setVm marks nothing. The field starts at
     * all ones until the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public FragmentIbanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, 13 tagged views and 3 ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentIbanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange returns false. The slot casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[5]
                , (MaterialButton) bindings[11]
                , (LinearLayout) bindings[10]
                , (AppCompatTextView) bindings[16]
                , (LinearLayout) bindings[15]
                , (AppCompatTextView) bindings[1]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[3]
                , (SnappButton) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (NestedScrollView) bindings[14]
        );
        // mapBindings found these views by their tags; each tag is cleared once the view is held
        // in a field.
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
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        this.editButtonClickListener = new OnClickListener(this, 5);
        this.bankEditClickListener = new OnClickListener(this, 3);
        this.shebaNumberTextWatcher = new OnTextChanged(this, 1);
        this.submitClickListener = new OnClickListener(this, 6);
        this.bankNameTextWatcher = new OnTextChanged(this, 4);
        this.accountHolderNameTextWatcher = new OnTextChanged(this, 2);
        // Comes last, after every view field and listener exists, because the pass it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs: 0x20 alone selects every block in executeBindings,
                // because each of its masks includes 0x20.
                dirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views change on that later pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable IDs are 39 edit mode, 22 account data, 15 vm, 25 submit flag and 13 fragment.
        // An unknown ID changes nothing and returns false. The boolean casts unbox, so a null for
        // 39 or 25 throws NullPointerException, and a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (39 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (22 == variableId) {
            setBankAccountInfo((AccountData) variable);
        }
        else if (15 == variableId) {
            setVm((IbanFragmentVM) variable);
        }
        else if (25 == variableId) {
            setEnableSubmit((boolean) variable);
        }
        else if (13 == variableId) {
            setView((IbanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        // The field is written before its bit is set, so the pass that sees 0x1 reads the new
        // value.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same ID that setVariable maps to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setBankAccountInfo(@Nullable AccountData BankAccountInfo) {
        this.mBankAccountInfo = BankAccountInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the model: no bit, no notification and no rebind, and executeBindings does not
     * read mVm.
     */
    @Override
    public void setVm(@Nullable IbanFragmentVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setEnableSubmit(boolean EnableSubmit) {
        this.mEnableSubmit = EnableSubmit;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable IbanFragment View) {
        // executeBindings does not test bit 0x10. The callbacks read the fragment when an event
        // arrives, so a new fragment takes effect on the next click or edit.
        this.mView = View;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes source 5 (edit button) to editClick, 3 (bank field) to openBankList and 6 (submit) to
     * submitClick. Any other ID, or a null fragment, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        IbanFragment view = mView;



        switch(sourceId) {
            case 5: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.editClick();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openBankList();
                }
                break;
            }
            case 6: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.submitClick();
                }
                break;
            }
        }
    }
    /**
     * Routes source 1 (sheba field) to onShebaTextChanged, 2 (account holder field) to
     * onAccountHolderNameTextChanged and 4 (bank field) to onBankNameTextChanged. Only the new
     * text is passed on; start, before and count are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // view
        IbanFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onShebaTextChanged(text);
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onAccountHolderNameTextChanged(text);
                }
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onBankNameTextChanged(text);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter called during this pass therefore
        // sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String bankAccountInfoBankName = null;
        String bankAccountInfoIbanNumber = null;
        String bankAccountInfoShamsiDate = null;
        int isEditModeViewGONEViewVISIBLE = 0;
        String bankAccountInfoBankHolderName = null;
        boolean bankAccountInfoBankNameNull = false;
        String stringValueBankAccountInfoBankNameInIbanBankTextAndroidStringBankNameHint = null;
        boolean enableSubmit = false;
        // isEditMode
        boolean isEditMode = mIsEditMode;
        int isEditModeViewVISIBLEViewGONE = 0;
        int isEditModeViewVISIBLEViewGONE2 = 0;
        int isEditModeViewVISIBLEViewGONE1 = 0;
        // bankAccountInfo != null
        boolean bankAccountInfoJavaLangObjectNull = false;
        // bankAccountInfo
        AccountData bankAccountInfo = mBankAccountInfo;

        // Mask 0x21 means edit mode changed or a full invalidation. Example: after only
        // setEnableSubmit the bits are 0x8, so this block and the account block are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isEditMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // isEditMode ? View.VISIBLE : View.GONE
            isEditModeViewVISIBLEViewGONE = isEditMode ? View.VISIBLE : View.GONE;
            // isEditMode ? View.VISIBLE : View.GONE
            isEditModeViewVISIBLEViewGONE2 = isEditMode ? View.VISIBLE : View.GONE;
            // isEditMode ? View.GONE : View.VISIBLE
            isEditModeViewVISIBLEViewGONE1 = isEditMode ? View.GONE : View.VISIBLE;
            // isEditMode ? View.GONE : View.VISIBLE
            isEditModeViewGONEViewVISIBLE = isEditMode ? View.GONE : View.VISIBLE;
        }





        // Mask 0x22 means account data changed or a full invalidation. With a null AccountData
        // every string stays null, so each bound text view is cleared.
        if ((dirtyFlags & 0x22L) != 0) {
            // bankAccountInfo != null
            bankAccountInfoJavaLangObjectNull = (bankAccountInfo) != (null);
            if (bankAccountInfoJavaLangObjectNull) {




                // bankAccountInfo.bankName
                bankAccountInfoBankName = bankAccountInfo.getBankName();
                // bankAccountInfo.ibanNumber
                bankAccountInfoIbanNumber = bankAccountInfo.getIbanNumber();
                // bankAccountInfo.shamsiDate
                bankAccountInfoShamsiDate = bankAccountInfo.getShamsiDate();
                // bankAccountInfo.bankHolderName
                bankAccountInfoBankHolderName = bankAccountInfo.getBankHolderName();
            }
            // bankAccountInfo.bankName == null
            bankAccountInfoBankNameNull = (bankAccountInfoBankName) == (null);
            // Only the read-only bank label falls back to the bank_name_hint resource when the
            // name is null. The editable bank field gets the raw name, null included.
            if((dirtyFlags & 0x22L) != 0) {
                if(bankAccountInfoBankNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // bankAccountInfo.bankName == null ? @string/bank_name_hint : bankAccountInfo.bankName
            stringValueBankAccountInfoBankNameInIbanBankTextAndroidStringBankNameHint = ((bankAccountInfoBankNameNull) ? (ibanBankText.getResources().getString(R.string.bank_name_hint)) : (bankAccountInfoBankName));
        }
        // Mask 0x28 means the submit flag changed or a full invalidation. Otherwise enableSubmit
        // keeps its false default and is not applied.
        if ((dirtyFlags & 0x28L) != 0) {
            // enableSubmit
            enableSubmit = mEnableSubmit;
        }
        // texts are set before the watchers are attached so the initial values don't trigger callbacks
        if ((dirtyFlags & 0x22L) != 0) {
            // Holder name and IBAN go to both the read-only and the editable fields, so both
            // containers already hold the same values when the mode flips.
            TextViewBindingAdapter.setText(this.ibanBankAccountNameEditText, bankAccountInfoBankHolderName);
            TextViewBindingAdapter.setText(this.ibanBankAccountNameText, bankAccountInfoBankHolderName);
            TextViewBindingAdapter.setText(this.ibanBankEditText, bankAccountInfoBankName);
            TextViewBindingAdapter.setText(this.ibanBankText, stringValueBankAccountInfoBankNameInIbanBankTextAndroidStringBankNameHint);
            TextViewBindingAdapter.setText(this.ibanLastUpdateTextView, bankAccountInfoShamsiDate);
            TextViewBindingAdapter.setText(this.ibanShebaNumberEditText, bankAccountInfoIbanNumber);
            TextViewBindingAdapter.setText(this.ibanShebaNumberText, bankAccountInfoIbanNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation, which in practice means once after construction;
            // setter calls never reattach listeners. The watchers fill only the on-change slot;
            // the before-change and after-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.ibanBankAccountNameEditText, null, this.accountHolderNameTextWatcher, null, null);
            this.ibanBankEditText.setOnClickListener(this.bankEditClickListener);
            TextViewBindingAdapter.setTextWatcher(this.ibanBankEditText, null, this.bankNameTextWatcher, null, null);
            this.ibanEditButton.setOnClickListener(this.editButtonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.ibanShebaNumberEditText, null, this.shebaNumberTextWatcher, null, null);
            this.ibanSubmitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ibanSubmitButton.setEnabled(enableSubmit);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With edit mode true, the edit button layout and detail container are GONE and the
            // submit layout and edit container are VISIBLE. False gives the reverse, so exactly
            // one view of each pair shows.
            this.ibanEditButtonLayout.setVisibility(isEditModeViewGONEViewVISIBLE);
            this.ibanSubmitButtonLayout.setVisibility(isEditModeViewVISIBLEViewGONE);
            this.ibanViewContainerDetail.setVisibility(isEditModeViewVISIBLEViewGONE1);
            this.ibanViewContainerEditDetail.setVisibility(isEditModeViewVISIBLEViewGONE2);
        }
    }
}
