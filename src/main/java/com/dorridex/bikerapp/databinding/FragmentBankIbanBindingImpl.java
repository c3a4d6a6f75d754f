/*
 * Binds the IBAN screen. Account info supplies the IBAN field's text and the eligible-banks string
 * fills the bank name. The instant cash-out method supplies the support text and, together with
 * the keyboard flag, the visibility of a constraint container, while two booleans enable the
 * submit button and the IBAN field. Setters store a value, set a dirty bit under the lock and
 * request a rebind; executeBindings snapshots and clears the bits and rewrites only the views
 * whose masks they hit. A text watcher on the IBAN field and a click listener on the submit button
 * forward to the fragment in mView, read at event time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.generated.callback.OnTextChanged;

public class FragmentBankIbanBindingImpl extends FragmentBankIbanBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 12 of the 13-slot bindings array are found by view id; slots 0 to 5 hold the
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibanViewNestedScrollView, 6);
        sViewsWithIds.put(R.id.alert_dialog, 7);
        sViewsWithIds.put(R.id.til_iban, 8);
        sViewsWithIds.put(R.id.ibanTextView, 9);
        sViewsWithIds.put(R.id.bank_title, 10);
        sViewsWithIds.put(R.id.bankListRecyclerView, 11);
        sViewsWithIds.put(R.id.ibanEditButtonLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows the instant cash-out enable flag and the keyboard flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Click listener with source id 2, put on the submit button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Text-change listener with source id 1, put on the IBAN field.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback42;

    public FragmentBankIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBankIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // With the views captured, their binding tags are cleared, and setRootTag marks the root
        // with this binding.
        this.bankName.setTag(null);
        this.bankSupport.setTag(null);
        this.ibanEditButton.setTag(null);
        this.ibanShebaNumberEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x100, so
                // the next pass rewrites all bound views.
                mDirtyFlags = 0x100L;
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
     * Maps the eight variable ids to their setters and returns false for any other id. Ids 51, 62,
     * 29 and 75 unbox their argument, so a null there throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (9 == variableId) {
            setBankAccountInfo((com.dorridex.bikerapp.data.model.response.BankInfoData) variable);
        }
        else if (27 == variableId) {
            setEligibleBanks((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setInstantCashOutMethod((com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod) variable);
        }
        else if (62 == variableId) {
            setIsKeyboardShown((boolean) variable);
        }
        else if (29 == variableId) {
            setEnableSubmit((boolean) variable);
        }
        else if (75 == variableId) {
            setIsShebaEditTextEnable((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.bankInfo.BankIbanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
    }
    /**
     * The setters from here on share one order: store the field, set its bit under the lock,
     * notify its property id, then request a rebind, so the next pass finds both the value and the
     * bit.
     */
    public void setBankAccountInfo(@Nullable com.dorridex.bikerapp.data.model.response.BankInfoData BankAccountInfo) {
        this.mBankAccountInfo = BankAccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEligibleBanks(@Nullable java.lang.String EligibleBanks) {
        this.mEligibleBanks = EligibleBanks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setInstantCashOutMethod(@Nullable com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod InstantCashOutMethod) {
        this.mInstantCashOutMethod = InstantCashOutMethod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setIsKeyboardShown(boolean IsKeyboardShown) {
        this.mIsKeyboardShown = IsKeyboardShown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setEnableSubmit(boolean EnableSubmit) {
        this.mEnableSubmit = EnableSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsShebaEditTextEnable(boolean IsShebaEditTextEnable) {
        this.mIsShebaEditTextEnable = IsShebaEditTextEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is set, but no mask tests it, so a new fragment rewrites no view; both listeners
     * read mView on each event instead.
     */
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.bankInfo.BankIbanFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With a single text listener sourceId is not checked. Only the new text is forwarded, and the
     * change is dropped when no fragment is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.dorridex.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onBankInfoTextChange(((java.lang.CharSequence) (callbackArg_0)));
        }
    }


    /**
     * Every click comes from the one submit listener and reaches onIbanSubmitButtonClick when a
     * fragment is set.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorridex.bikerapp.presentation.bankInfo.BankIbanFragment view = mView;
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onIbanSubmitButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs during this pass leave
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bankAccountInfo
        com.dorridex.bikerapp.data.model.response.BankInfoData bankAccountInfo = mBankAccountInfo;
        // eligibleBanks
        java.lang.String eligibleBanks = mEligibleBanks;
        // bankAccountInfo != null ? bankAccountInfo.getIban() : null
        java.lang.String bankAccountInfoJavaLangObjectNullBankAccountInfoGetIbanNull = null;
        // instantCashOutMethod != null ? instantCashOutMethod.getEnable() : null
        java.lang.Boolean instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNull = null;
        // safeUnbox(instantCashOutMethod != null ? instantCashOutMethod.getEnable() : null)
        boolean instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNullBoolean = false;
        // instantCashOutMethod
        com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod instantCashOutMethod = mInstantCashOutMethod;
        // isKeyboardShown
        boolean isKeyboardShown = mIsKeyboardShown;
        // enableSubmit
        boolean enableSubmit = mEnableSubmit;
        // instantCashOutMethod != null ? instantCashOutMethod.getSettingDescription() : null
        java.lang.String instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetSettingDescriptionNull = null;
        // isShebaEditTextEnable
        boolean isShebaEditTextEnable = mIsShebaEditTextEnable;
        // instant cash-out enabled && !isKeyboardShown
        boolean isKeyboardNotShown = false;
        // isKeyboardNotShown ? View.INVISIBLE : View.VISIBLE
        int isKeyboardShownViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x102 is account info or full rebind; a null account info leaves the IBAN null,
        // which clears the field.
        if ((dirtyFlags & 0x102L) != 0) {
                if (bankAccountInfo != null) {
                    // read bankAccountInfo.getIban()
                    bankAccountInfoJavaLangObjectNullBankAccountInfoGetIbanNull = bankAccountInfo.getIban();
                }
        }
        // Mask 0x118 covers the cash-out method, the keyboard flag or a full rebind, because the
        // container depends on both values. safeUnbox turns a null enable flag into false.
        if ((dirtyFlags & 0x118L) != 0) {
                if (instantCashOutMethod != null) {
                    // read instantCashOutMethod.getEnable()
                    instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNull = instantCashOutMethod.getEnable();
                }

                // read safeUnbox(instantCashOutMethod != null ? instantCashOutMethod.getEnable() : null)
                instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNull);

                // The description is read only when the method itself or a full rebind is pending,
                // since a keyboard change does not affect it.
                if ((dirtyFlags & 0x108L) != 0) {
                    if (instantCashOutMethod != null) {
                        // read instantCashOutMethod.getSettingDescription()
                        instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetSettingDescriptionNull = instantCashOutMethod.getSettingDescription();
                    }
                }
        }
        // Records the enable result as bit 0x1000 or 0x800 in the local copy only. mDirtyFlags was
        // already cleared, so these bits end with this pass.
        if ((dirtyFlags & 0x118L) != 0) {
            if(instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNullBoolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The keyboard flag matters only when instant cash-out is enabled.
        if ((dirtyFlags & 0x1000L) != 0) {
            isKeyboardNotShown = !isKeyboardShown;
        }
        // Example: with enable true and the keyboard hidden, isKeyboardNotShown is true and the
        // container is INVISIBLE. With the keyboard shown, or an enable flag that is false or
        // null, it stays VISIBLE.
        if ((dirtyFlags & 0x118L) != 0) {
            if (!instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetEnableNullBoolean) {
                isKeyboardNotShown = false;
            }
            isKeyboardShownViewINVISIBLEViewVISIBLE = isKeyboardNotShown ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x118L) != 0) {
            this.mboundView2.setVisibility(isKeyboardShownViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, eligibleBanks);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Mask 0x108 is the cash-out method or full rebind; a null method passes a null
            // description.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.bankSupport, instantCashOutMethodJavaLangObjectNullInstantCashOutMethodGetSettingDescriptionNull, false);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.ibanEditButton.setEnabled(enableSubmit);
        }
        // Listeners are attached only on a full rebind, and the text watcher gets just the
        // on-change hook.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ibanEditButton.setOnClickListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ibanShebaNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback42, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.ibanShebaNumberEditText.setEnabled(isShebaEditTextEnable);
        }
        // Runs after the watcher is attached in this same pass, so a write that changes the
        // field's text fires the text-change callback and reaches onBankInfoTextChange when a
        // fragment is set.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanShebaNumberEditText, bankAccountInfoJavaLangObjectNullBankAccountInfoGetIbanNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bits
        0x1L: isEditMode
        0x2L: bankAccountInfo
        0x4L: eligibleBanks
        0x8L: instantCashOutMethod
        0x10L: isKeyboardShown
        0x20L: enableSubmit
        0x40L: isShebaEditTextEnable
        0x80L: view
        0x100L: full rebind
        0x800L: instant cash-out disabled
        0x1000L: instant cash-out enabled
    */
}
