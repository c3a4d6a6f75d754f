/*
 * Keeps the transaction screen's views in step with a handful of bound values. Setters store a
 * value, set a dirty bit and request a rebind, and executeBindings later applies only the view
 * updates whose bits are set. The bits are 0x4 for the bank-card flag, 0x10 for the empty flag,
 * 0x20 for the ban threshold, 0x40 for the current balance, 0x80 for the fragment and 0x100 for a
 * full refresh. mDirtyFlags is guarded by synchronizing on this. Two click listeners created in
 * the constructor route taps on the IBAN and add-credit buttons back through
 * _internalCallbackOnClick to the bound TransactionFragment.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

/**
 * Concrete binding for the transaction layout that is also the click-callback target, so each
 * listener carries only a source id and this class decides which fragment method runs.
 */
public class FragmentTransactionBindingImpl extends FragmentTransactionBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_empty_state, 6);
        sViewsWithIds.put(R.id.financialTopLayout, 7);
        sViewsWithIds.put(R.id.financialCloseImageButton, 8);
        sViewsWithIds.put(R.id.financialIbanBadgeView, 9);
        sViewsWithIds.put(R.id.financialTotalCreditCurrencyTextView, 10);
        sViewsWithIds.put(R.id.financialTotalCreditAnimationImageView, 11);
        sViewsWithIds.put(R.id.incomeContainer, 12);
        sViewsWithIds.put(R.id.financialTransactionTitleTextView, 13);
    }
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one for each index 0–13 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // These six views are not listed in sViewsWithIds, so they are located by tag; clearing
        // the tags afterwards leaves no leftover tag value on them.
        this.coordinator.setTag(null);
        this.financialAddCreditImageButton.setTag(null);
        this.financialIbanButton.setTag(null);
        this.financialLowCreditTextView.setTag(null);
        this.financialTotalCreditTextView.setTag(null);
        this.rvTransaction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass sets text, visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x100 alone matches every mask tested in
                // executeBindings (0x104, 0x110, 0x160, 0x140 and 0x100).
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id selects one setter, and an unlisted id returns false so the caller knows
        // this layout has no such variable. The casts unbox primitives: passing null for a
        // boolean, long or int variable throws NullPointerException, and a value of the wrong type
        // throws ClassCastException.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (72 == variableId) {
            setBalanceLoading((boolean) variable);
        }
        else if (64 == variableId) {
            setIsBankCardEnabled((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.TransactionFragmentVM) variable);
        }
        else if (6 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (76 == variableId) {
            setBanThreshold((long) variable);
        }
        else if (40 == variableId) {
            setCurrentBalance((int) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.TransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setBalanceLoading(boolean BalanceLoading) {
        this.mBalanceLoading = BalanceLoading;
    }
    @Override
    public void setIsBankCardEnabled(boolean IsBankCardEnabled) {
        this.mIsBankCardEnabled = IsBankCardEnabled;
        synchronized(this) {
            // Bit 0x4 drives only the IBAN button's text in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.TransactionFragmentVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x10 drives the visibility of the list and of the empty-state view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBanThreshold(long BanThreshold) {
        this.mBanThreshold = BanThreshold;
        synchronized(this) {
            // Bit 0x20 triggers only the low-credit check; the balance text is not reformatted
            // when the threshold changes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(int CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            // Bit 0x40 triggers both the low-credit check and the balance text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.TransactionFragment View) {
        this.mView = View;
        synchronized(this) {
            // The fragment is read at click time in _internalCallbackOnClick, so replacing it
            // needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so there are no observed fields whose
        // change could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter running during this pass then sets
        // fresh bits and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBankCardEnabled = mIsBankCardEnabled;
        boolean isEmpty = mIsEmpty;
        long banThreshold = mBanThreshold;
        java.lang.String ibanButtonText = null;
        boolean isLowCredit = false;
        int currentBalance = mCurrentBalance;
        int emptyStateVisibility = 0;
        int rvTransactionVisibility = 0;
        int lowCreditVisibility = 0;


        // Runs on a bank-card change or a full refresh. True selects title_bank_info and false
        // selects title_tab_iban for the IBAN button.
        if ((dirtyFlags & 0x104L) != 0) {
                if (isBankCardEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                ibanButtonText = isBankCardEnabled ? financialIbanButton.getResources().getString(R.string.title_bank_info) : financialIbanButton.getResources().getString(R.string.title_tab_iban);
        }
        // Runs on an empty-flag change or a full refresh; exactly one of the list and the empty
        // view ends up VISIBLE.
        if ((dirtyFlags & 0x110L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                // the empty state replaces the transaction list
                emptyStateVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rvTransactionVisibility = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x160 covers threshold, balance and full refresh, since the comparison needs both
        // values. For example, a balance of 500 with a threshold of 1000 gives 500 < 1000, so the
        // low-credit text is shown. A balance of 1000 is not below the threshold, so the text is
        // GONE. The int balance is widened to long before the comparison.
        if ((dirtyFlags & 0x160L) != 0) {
                if (currentBalance < banThreshold) {
                    isLowCredit = true;
                }
                else {
                    isLowCredit = false;
                }
            if((dirtyFlags & 0x160L) != 0) {
                if(isLowCredit) {
                            dirtyFlags |= 0x10000L;
                }
                else {
                            dirtyFlags |= 0x8000L;
                }
            }

            lowCreditVisibility = ((isLowCredit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, and later partial passes keep the ones
        // set then.
        if ((dirtyFlags & 0x100L) != 0) {
            this.financialAddCreditImageButton.setOnClickListener(mCallback4);
            this.financialIbanButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialIbanButton, ibanButtonText);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.financialLowCreditTextView.setVisibility(lowCreditVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs on a balance change or a full refresh; the raw int is passed and
            // AppDataBindingUtils does the formatting.
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.financialTotalCreditTextView, currentBalance);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.rvTransaction.setVisibility(rvTransactionVisibility);
            this.vEmptyState.setVisibility(emptyStateVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once into a local, so a setView call from another thread between
        // the null check and the call cannot null it. With no fragment bound, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.TransactionFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.navigateToIbanFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.biker.fragment.TransactionFragment view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.navigateToTopUpFragment();
                }
                break;
            }
        }
    }
}
