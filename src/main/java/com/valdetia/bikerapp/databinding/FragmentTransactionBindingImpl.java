/*
 * Keeps the transaction screen's views in step with its variables. Each setter stores its value,
 * sets a bit in mDirtyFlags under the lock and requests a rebind; executeBindings then applies
 * only the blocks whose masks hit a pending bit. The balance, ban threshold and loading state
 * drive the total, the low-credit notice and the loading/content toggle, isEmpty drives the
 * empty-state view, and vm supplies the IBAN button title from its preferences. Clicks on the IBAN
 * and add-credit buttons return through _internalCallbackOnClick to the TransactionFragment in
 * mView, and are ignored while it is null.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.transaction.TransactionFragment;

public class FragmentTransactionBindingImpl extends FragmentTransactionBinding implements com.valdetia.bikerapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 17 are views found only by id. Slots 0 to 6 hold the views with bindings,
        // whose tags the constructor clears; slot 0 is the coordinator root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_empty_state, 7);
        sViewsWithIds.put(R.id.financialTopLayout, 8);
        sViewsWithIds.put(R.id.topLayout, 9);
        sViewsWithIds.put(R.id.financialCloseImageButton, 10);
        sViewsWithIds.put(R.id.financialIbanBadgeView, 11);
        sViewsWithIds.put(R.id.creditTitle, 12);
        sViewsWithIds.put(R.id.balanceLayout, 13);
        sViewsWithIds.put(R.id.financialTotalCreditCurrencyTextView, 14);
        sViewsWithIds.put(R.id.incomeContainer, 15);
        sViewsWithIds.put(R.id.financialTransactionTitleTextView, 16);
        sViewsWithIds.put(R.id.rvTransaction, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * mCallback62 carries source id 1 (IBAN button) and mCallback63 id 2 (add-credit button). The
     * names do not match the ids, so go by the id given to ClickCallback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, the highest used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing is observed, so every view update starts from a
        // setter or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.coordinator.setTag(null);
        this.financialAddCreditImageButton.setTag(null);
        this.financialIbanButton.setTag(null);
        this.financialLowCreditTextView.setTag(null);
        this.financialTotalCreditTextView.setTag(null);
        this.loading.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        mCallback63 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 2);
        // invalidateAll sets 0x80, which lies in every mask executeBindings tests (0x80, 0x82,
        // 0x84, 0x90, 0x98, 0xa0), so the first pass fills every view and attaches the callbacks
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Each branch matches the id its setter passes to notifyPropertyChanged. The primitive
        // casts unbox, so passing null for isBankCardEnabled, isEmpty, banThreshold,
        // currentBalance or currentBalanceLoading throws a NullPointerException.
        if (37 == variableId) {
            setIsBankCardEnabled((boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.transaction.TransactionFragmentVM) variable);
        }
        else if (43 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (5 == variableId) {
            setBanThreshold((long) variable);
        }
        else if (16 == variableId) {
            setCurrentBalance((int) variable);
        }
        else if (17 == variableId) {
            setCurrentBalanceLoading((boolean) variable);
        }
        else if (105 == variableId) {
            setView((TransactionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanThreshold(long BanThreshold) {
        this.mBanThreshold = BanThreshold;
        synchronized(this) {
            // 0x8 feeds only the low-credit block (mask 0x98).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(int CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            // 0x10 feeds both the low-credit block (0x98) and the total text (0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalanceLoading(boolean CurrentBalanceLoading) {
        this.mCurrentBalanceLoading = CurrentBalanceLoading;
        synchronized(this) {
            // 0x20 feeds the loading toggle (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsBankCardEnabled(boolean IsBankCardEnabled) {
        // Only stores the value, with no dirty bit, notification or rebind. executeBindings never
        // reads mIsBankCardEnabled; the IBAN title comes from the vm preferences instead.
        this.mIsBankCardEnabled = IsBankCardEnabled;
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // 0x4 feeds the empty-state block (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.transaction.TransactionFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 feeds the IBAN title block (mask 0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable TransactionFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x40 is in no mask. The click callback reads mView when fired, so no view needs
            // updating.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots nothing can report a field change, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setter that runs during the pass leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        com.valdetia.bikerapp.presentation.transaction.TransactionFragmentVM vm = mVm;
        boolean isEmpty = mIsEmpty;
        long banThreshold = mBanThreshold;
        int currentBalance = mCurrentBalance;
        boolean currentBalanceLoading = mCurrentBalanceLoading;
        boolean bankCardIban = false;
        int vmIsEmptyVisibleGone = 0;
        boolean vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThreshold = false;
        int vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThresholdVisibleGone = 0;
        java.lang.String bankCardTitleAndroidStringTitleTabIbanAndroidStringTitleBankInfo = null;
        com.valdetia.bikerapp.common.util.AppPreferences VmPrefs = null;
        int currentBalanceLoadingVisibleGone = 0;
        int currentBalanceLoadingGoneVisible = 0;



        if ((dirtyFlags & 0x82L) != 0) {



                if (vm != null) {
                    // read vm.getAppPreferences()
                    VmPrefs = vm.getAppPreferences();
                }


                // Preferences are read once per pass and not observed, so a later change to
                // isBankCardEnabled appears only after setVm or invalidateAll. A null vm or null
                // prefs leaves bankCardIban false, which picks title_tab_iban.
                if (VmPrefs != null) {
                    // read vm.appPreferences.isBankCardEnabled()
                    bankCardIban = VmPrefs.isBankCardEnabled();
                }
                // Bits from 0x100 upward, set here and below, only record which branch was taken.
                // They go into the local copy, which is discarded at the end, and no later test in
                // this pass checks them.
                if((dirtyFlags & 0x82L) != 0) {
                    if(bankCardIban) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read bankCard ? @string/title_bank_info : @string/title_tab_iban
                bankCardTitleAndroidStringTitleTabIbanAndroidStringTitleBankInfo = ((bankCardIban) ? (financialIbanButton.getResources().getString(R.string.title_bank_info)) : (financialIbanButton.getResources().getString(R.string.title_tab_iban)));
        }
        // isEmpty true shows vEmptyState; false makes it GONE, so it takes no layout space.
        if ((dirtyFlags & 0x84L) != 0) {


            if((dirtyFlags & 0x84L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isEmpty ? View.VISIBLE : View.GONE
                vmIsEmptyVisibleGone = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: currentBalance 500 with banThreshold 1000 gives 500 < 1000, so
        // financialLowCreditTextView is VISIBLE; a balance of 1000 or more makes it GONE. With
        // both still at their default 0, 0 < 0 is false and the notice stays hidden.
        if ((dirtyFlags & 0x98L) != 0) {

                // read currentBalance < banThreshold
                vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThreshold = (currentBalance) < (banThreshold);
            if((dirtyFlags & 0x98L) != 0) {
                if(vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThreshold) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (currentBalance < banThreshold) ? View.VISIBLE : View.GONE
                vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThresholdVisibleGone = ((vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThreshold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two visibilities are always opposite. While loading, the LoadingView shows and the
        // mboundView4 group is GONE; otherwise the group shows and the loader is GONE.
        if ((dirtyFlags & 0xa0L) != 0) {


            if((dirtyFlags & 0xa0L) != 0) {
                if(currentBalanceLoading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read currentBalanceLoading ? View.VISIBLE : View.GONE
                currentBalanceLoadingVisibleGone = ((currentBalanceLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read currentBalanceLoading ? View.GONE : View.VISIBLE
                currentBalanceLoadingGoneVisible = ((currentBalanceLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners depend on no variable, so they are attached only on the full-invalidation bit.
        if ((dirtyFlags & 0x80L) != 0) {

            this.financialAddCreditImageButton.setOnClickListener(mCallback63);
            this.financialIbanButton.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialIbanButton, bankCardTitleAndroidStringTitleTabIbanAndroidStringTitleBankInfo);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.financialLowCreditTextView.setVisibility(vmIsEmptyCurrentBalanceIsLessAndroidDatabindingViewsBindablesIntegerBanThresholdVisibleGone);
        }
        // Mask 0x90 leaves out banThreshold, so a threshold change updates only the notice, not
        // the total text.
        if ((dirtyFlags & 0x90L) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingUtils.setTotalCreditAmount(this.financialTotalCreditTextView, currentBalance);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.loading.setVisibility(currentBalanceLoadingVisibleGone);
            this.mboundView4.setVisibility(currentBalanceLoadingGoneVisible);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.vEmptyState.setVisibility(vmIsEmptyVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        TransactionFragment view = mView;



        // Id 1 comes from financialIbanButton and opens the transaction history; id 2 comes from
        // financialAddCreditImageButton. A null view, or any other id, does nothing.
        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openTransactionHistory();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openOrderDetailIfAvailable();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): vm
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): banThreshold
        flag 4 (0x10L): currentBalance
        flag 5 (0x20L): currentBalanceLoading
        flag 6 (0x40L): view
        flag 7 (0x80L): null
        flag 8 (0x100L): isEmpty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isEmpty ? View.VISIBLE : View.GONE
        flag 10 (0x400L): currentBalanceLoading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): currentBalanceLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): bankCard ? @string/title_bank_info : @string/title_tab_iban
        flag 13 (0x2000L): bankCard ? @string/title_bank_info : @string/title_tab_iban
        flag 14 (0x4000L): (currentBalance < banThreshold) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (currentBalance < banThreshold) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): currentBalanceLoading ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): currentBalanceLoading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
