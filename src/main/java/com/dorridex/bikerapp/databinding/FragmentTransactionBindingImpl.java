/*
 * Binds the transaction screen's views to a set of bindable variables: balances as Credit values,
 * loading and enabled flags, an ongoing payment, the fragment and its view model. Each setter
 * stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the same lock and rewrites only the views whose masks they
 * hit. Bit 0x800 marks a full pass and is part of every mask, so the invalidateAll call in the
 * constructor makes the first pass write every view. Clicks on five views arrive through numbered
 * OnClickListener callbacks and are forwarded to the bound fragment.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.data.model.response.OnGoingPayment;
import com.dorridex.bikerapp.presentation.transaction.TransactionFragment;
import com.dorridex.bikerapp.presentation.transaction.TransactionFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;
import com.valdetia.boxuikit.widget.loading.LoadingView;

import com.valdetia.biker.generated.callback.OnClickListener;

import wf.Credit;

/**
 * Implementing the callback listener means every click listener created here funnels into
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentTransactionBindingImpl extends FragmentTransactionBinding implements OnClickListener.Listener {

    // Views with IDs
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to fixed slots 15 to 27 in the array
     * that mapBindings fills; the lower slots hold the root and the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Cached views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * Kept here rather than in the base class; executeBindings fills it with the ongoing payment's
     * message.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView14;

    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback72 is
     * 1, 73 is 2, 74 is 3, 75 is 4 and 76 is 5. Match them through the constructor, since the
     * field number and the id differ.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Static initializer for view ID mapping.
     */
    static {
        // Slot numbers here must agree with the indexes the private constructor reads from the
        // bindings array; a view placed in another slot would be cast to the wrong type.
        android.util.SparseIntArray tempSparseIntArray = new android.util.SparseIntArray();
        tempSparseIntArray.put(R.id.v_empty_state, 15);
        tempSparseIntArray.put(R.id.financialTopLayout, 16);
        tempSparseIntArray.put(R.id.alert_dialog, 17);
        tempSparseIntArray.put(R.id.topLayout, 18);
        tempSparseIntArray.put(R.id.financialCloseImageButton, 19);
        tempSparseIntArray.put(R.id.creditTitle, 20);
        tempSparseIntArray.put(R.id.balanceLayout, 21);
        tempSparseIntArray.put(R.id.financialTotalCreditCurrencyTextView, 22);
        tempSparseIntArray.put(R.id.currency, 23);
        tempSparseIntArray.put(com.huawei.updatesdk.R.id.divider, 24);
        tempSparseIntArray.put(R.id.timer, 25);
        tempSparseIntArray.put(R.id.financialTransactionTitleTextView, 26);
        tempSparseIntArray.put(R.id.rvTransaction, 27);
        sViewsWithIds = tempSparseIntArray;
    }

    /**
     * mapBindings walks the inflated tree and returns a 28-entry array, one slot per root, bound
     * view or id-only view, which the private constructor then unpacks.
     */
    public FragmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // Passes the views to the base binding in the order of its constructor parameters. The 0
        // says no observable fields are tracked, which is why onFieldChange always returns false.
        super(
                bindingComponent,
                root,
                0,
                (ComposeView) bindings[17],
                (ConstraintLayout) bindings[21],
                (CoordinatorLayout) bindings[0],
                (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[23],
                (View) bindings[24],
                (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[19],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[7],
                (AppBarLayout) bindings[16],
                (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[26],
                (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[8],
                (SnappButton) bindings[11],
                (SnappButton) bindings[12],
                (LoadingView) bindings[6],
                (LoadingView) bindings[10],
                (LinearLayout) bindings[13],
                (RecyclerView) bindings[27],
                (ComposeView) bindings[25],
                (LinearLayout) bindings[18],
                (View) bindings[15],
                (MaterialTextView) bindings[9]
        );

        // The tags the layout used to find bound views are not needed once the views sit in
        // fields, so each one is reset to null.
        this.coordinator.setTag(null);
        this.financialAddCreditImageButton.setTag(null);
        this.financialIbanButton.setTag(null);
        this.financialLowCreditTextView.setTag(null);
        this.financialTotalCreditTextView.setTag(null);
        this.incomeReport.setTag(null);
        this.instantCashOut.setTag(null);
        this.instantCashOutButton.setTag(null);
        this.instantCashOutSetting.setTag(null);
        this.loading.setTag(null);
        this.loadingWithDrawable.setTag(null);
        // The text view and the Group have no field in the base class, so they are kept privately
        // here.
        this.mboundView14 = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        Group group = (Group) bindings[5];
        this.mboundView5 = group;
        group.setTag(null);
        this.ongoingPayment.setTag(null);
        this.value.setTag(null);

        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);

        // Created only after the views exist; executeBindings attaches them during the full pass.
        this.mCallback74 = new OnClickListener(this, 3);
        this.mCallback76 = new OnClickListener(this, 5);
        this.mCallback75 = new OnClickListener(this, 4);
        this.mCallback72 = new OnClickListener(this, 1);
        this.mCallback73 = new OnClickListener(this, 2);

        // Marks everything dirty and schedules the first executeBindings, which is what first
        // fills the views.
        invalidateAll();
    }

    // ViewDataBinding base methods
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a pass clears the flags; invalidateAll or a flag-setting setter
            // makes it true again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the full-pass bit, and every mask in executeBindings includes it, so
            // every section runs. Assigning instead of OR-ing drops any single-variable bits,
            // which the full pass covers anyway.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to the base is 0, so there
        // is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Dispatches a variable id to its typed setter and returns false for an unknown id. The
        // cast is unchecked, so a value of the wrong type throws ClassCastException. A null passed
        // for a boolean variable fails when it is unboxed into the setter's primitive parameter.
        if (134 == variableId) {
            setVm((TransactionFragmentVM) value);
        } else if (60 == variableId) {
            setIsInstantCashOutReady((Boolean) value);
        } else if (7 == variableId) {
            setBanThreshold((Credit) value);
        } else if (20 == variableId) {
            setCurrentBalance((Credit) value);
        } else if (21 == variableId) {
            setCurrentBalanceLoading((Boolean) value);
        } else if (132 == variableId) {
            setView((TransactionFragment) value);
        } else if (46 == variableId) {
            setIsBankCardEnabled((Boolean) value);
        } else if (93 == variableId) {
            setOnGoingInstantCashOut((OnGoingPayment) value);
        } else if (52 == variableId) {
            setIsEmpty((Boolean) value);
        } else if (59 == variableId) {
            setIsInstantCashOutEnabled((Boolean) value);
        } else if (135 == variableId) {
            setWithDrawableBalance((Credit) value);
        } else {
            return false;
        }
        return true;
    }

    // Setters for bindable variables
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.transaction.TransactionFragmentVM Vm) {
        // Flag-setting setters keep this order: store the value, set the dirty bit under the lock,
        // notify listeners of the variable id, then call requestRebind. requestRebind schedules
        // executeBindings instead of running it now, so several setters in a row can share one
        // pass.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setIsInstantCashOutReady(boolean IsInstantCashOutReady) {
        this.mIsInstantCashOutReady = IsInstantCashOutReady;
        synchronized (this) {
            // Bit 0x2 feeds the 0x882 mask, which drives the instant cash-out button's enabled
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setBanThreshold(@Nullable Credit BanThreshold) {
        this.mBanThreshold = BanThreshold;
        synchronized (this) {
            // Bit 0x4 appears only in the low-credit mask 0x80c; the total credit text does not
            // depend on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCurrentBalance(@Nullable Credit CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized (this) {
            // Bit 0x8 refreshes both the low-credit check and the formatted total credit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCurrentBalanceLoading(boolean CurrentBalanceLoading) {
        this.mCurrentBalanceLoading = CurrentBalanceLoading;
        synchronized (this) {
            // Bit 0x10 drives the loading block, which swaps the two loading views against the
            // content group and the value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.transaction.TransactionFragment View) {
        this.mView = View;
        synchronized (this) {
            // No block in executeBindings tests bit 0x20. The click handlers read mView when a
            // click happens, so a new fragment takes effect without any view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setIsBankCardEnabled(boolean IsBankCardEnabled) {
        this.mIsBankCardEnabled = IsBankCardEnabled;
    }

    @Override
    public void setOnGoingInstantCashOut(@Nullable com.dorridex.bikerapp.data.model.response.OnGoingPayment OnGoingInstantCashOut) {
        this.mOnGoingInstantCashOut = OnGoingInstantCashOut;
        synchronized (this) {
            // Bit 0x80 touches two blocks: the ongoing-payment message and the button's enabled
            // state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized (this) {
            // Bit 0x100 only drives the empty-state view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsInstantCashOutEnabled(boolean IsInstantCashOutEnabled) {
        this.mIsInstantCashOutEnabled = IsInstantCashOutEnabled;
        synchronized (this) {
            // Bit 0x200 only drives the visibility of the instant cash-out container.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setWithDrawableBalance(@Nullable Credit WithDrawableBalance) {
        this.mWithDrawableBalance = WithDrawableBalance;
        synchronized (this) {
            // Bit 0x400 only drives the withdrawable amount text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    // DataBinding executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A setter that runs during
            // this pass therefore marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads every variable once into locals, so the whole pass works on one consistent
        // snapshot.
        TransactionFragmentVM vm = mVm;
        boolean isInstantCashOutReady = mIsInstantCashOutReady;
        Credit banThreshold = mBanThreshold;
        Credit currentBalance = mCurrentBalance;
        boolean currentBalanceLoading = mCurrentBalanceLoading;
        OnGoingPayment onGoingInstantCashOut = mOnGoingInstantCashOut;
        boolean isEmpty = mIsEmpty;
        boolean isInstantCashOutEnabled = mIsInstantCashOutEnabled;
        Credit withdrawable = mWithDrawableBalance;

        // Iban button title depends on whether bank cards are enabled in the preferences
        String ibanStr;
        // Runs when the view model changed or on a full pass. A null view model or null
        // preferences count as bank card disabled, which gives the title_tab_iban text; enabled
        // gives title_bank_info.
        if ((dirtyFlags & 0x801L) != 0) {
            AppPreferences prefs = vm != null ? vm.getPrefs() : null;
            boolean isBankCardEnabled = prefs != null ? prefs.isBankCardEnabled() : false;
            // Records the branch in a bit that nothing below reads; dirtyFlags is a local, so such
            // bits vanish when the pass ends.
            dirtyFlags |= isBankCardEnabled ? 0x200000L : 0x100000L;
            ibanStr = isBankCardEnabled ? financialIbanButton.getResources().getString(R.string.title_bank_info)
                    : financialIbanButton.getResources().getString(R.string.title_tab_iban);
        } else {
            ibanStr = null;
        }

        // Sets 0x8000000 when the cash-out is ready. The button check below reads that bit, so it
        // follows isInstantCashOutReady whenever the 0x882 mask is hit.
        if ((dirtyFlags & 0x882L) != 0) {
            if (isInstantCashOutReady) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
        }

        // Low credit: current balance below the ban threshold
        int visibilityLowCredit;
        // Missing values count as 0. With threshold 500 and balance 300, 300 < 500, so the warning
        // is VISIBLE. With both null, 0 < 0 is false, so it is GONE; equal values also hide it.
        if ((dirtyFlags & 0x80cL) != 0) {
            long threshold = banThreshold != null ? banThreshold.getV() : 0L;
            boolean isLowCredit = (currentBalance != null ? currentBalance.getV() : 0L) < threshold;
            dirtyFlags |= isLowCredit ? 0x80000000L : 0x40000000L;
            visibilityLowCredit = isLowCredit ? View.VISIBLE : View.GONE;
        } else {
            // The else defaults in this method never reach a view, because each update below is
            // guarded by the same mask that chose the branch.
            visibilityLowCredit = View.VISIBLE;
        }

        // Loading visibility
        int visibilityContent;
        int visibilityLoading;
        int visibilityValue;
        if ((dirtyFlags & 0x810L) != 0) {
            if (currentBalanceLoading) {
                dirtyFlags |= 0x8000L | 0x80000L | 0x2000000L;
            } else {
                dirtyFlags |= 0x4000L | 0x40000L | 0x1000000L;
            }
            visibilityContent = currentBalanceLoading ? View.GONE : View.VISIBLE;
            visibilityLoading = currentBalanceLoading ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE keeps the value's space in the layout while loading. With
            // loading true, the content is GONE, both loading views are VISIBLE and the value is
            // INVISIBLE. With false, the first two swap and the value shows.
            visibilityValue = currentBalanceLoading ? View.INVISIBLE : View.VISIBLE;
        } else {
            visibilityContent = View.VISIBLE;
            visibilityLoading = View.VISIBLE;
            visibilityValue = View.VISIBLE;
        }

        // This bit is set on a full pass but is not read afterwards.
        if ((dirtyFlags & 0x800L) != 0) {
            dirtyFlags |= 0x800000L;
        }

        // Ongoing instant cash out message
        String pendingMessage;
        int visibilityOngoing;
        // A null ongoing payment hides its view and leaves the message null; a present one shows
        // the view with its message.
        if ((dirtyFlags & 0x880L) != 0) {
            boolean hasOngoingPayment = onGoingInstantCashOut != null;
            dirtyFlags |= hasOngoingPayment ? 0x20000000L : 0x10000000L;
            pendingMessage = onGoingInstantCashOut != null ? onGoingInstantCashOut.getMessage() : null;
            visibilityOngoing = hasOngoingPayment ? View.VISIBLE : View.GONE;
        } else {
            pendingMessage = null;
            visibilityOngoing = View.VISIBLE;
        }

        // Empty state
        int emptyVisibility;
        // isEmpty true shows the empty-state view; false removes it with GONE.
        if ((dirtyFlags & 0x900L) != 0) {
            dirtyFlags |= isEmpty ? 0x2000L : 0x1000L;
            emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = View.VISIBLE;
        }

        // InstantCashOut enabled visibility
        int instantCashOutVisibility;
        // The container is GONE, not INVISIBLE, when the feature is disabled, so it frees its
        // space.
        if ((dirtyFlags & 0xa00L) != 0) {
            dirtyFlags |= isInstantCashOutEnabled ? 0x20000L : 0x10000L;
            instantCashOutVisibility = isInstantCashOutEnabled ? View.VISIBLE : View.GONE;
        } else {
            instantCashOutVisibility = View.VISIBLE;
        }

        // Both masks are taken here so the update blocks below test the same bits the decisions
        // used.
        long withdrawableFlags = dirtyFlags & 0xc00L;
        // Ready true with an ongoing payment present gives false, and ready true with no payment
        // gives true. When the 0x882 mask is not hit the result is false, but the button is left
        // untouched.
        long buttonFlags = dirtyFlags & 0x882L;
        // The button is enabled only when ready and no instant cash out is in progress
        boolean instantCashOutButtonEnabled = buttonFlags != 0
                && isInstantCashOutReady
                && (dirtyFlags & 0x8000000L) != 0
                && onGoingInstantCashOut == null;

        // Update UI
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on a full pass, since the callback objects never change.
            this.financialAddCreditImageButton.setOnClickListener(mCallback74);
            this.financialIbanButton.setOnClickListener(mCallback73);
            // The IBAN button is made visible on every full pass, whatever the variables hold.
            this.financialIbanButton.setVisibility(View.VISIBLE);
            this.incomeReport.setOnClickListener(mCallback72);
            this.instantCashOutButton.setOnClickListener(mCallback75);
            this.instantCashOutSetting.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // Guarded by the same mask as the title choice above, so ibanStr is never the null
            // default when it is written.
            TextViewBindingAdapter.setText(this.financialIbanButton, ibanStr);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.financialLowCreditTextView.setVisibility(visibilityLowCredit);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Reformats the total only when the current balance changed or on a full pass; a null
            // balance is passed to the formatter as it is.
            BindingAdapterUtils.setFormattedAmount(this.financialTotalCreditTextView, currentBalance);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.instantCashOut.setVisibility(instantCashOutVisibility);
        }
        // Skipped when neither readiness nor the ongoing payment changed, so the button keeps its
        // last enabled state.
        if (buttonFlags != 0) {
            this.instantCashOutButton.setEnabled(instantCashOutButtonEnabled);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.loading.setVisibility(visibilityLoading);
            this.loadingWithDrawable.setVisibility(visibilityLoading);
            // mboundView5 is a Group, so this visibility applies to every view the Group
            // references.
            this.mboundView5.setVisibility(visibilityContent);
            this.value.setVisibility(visibilityValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Renders the payment message as HTML; the message is null when no payment is ongoing.
            BindingAdapterUtils.setHtmlText(this.mboundView14, pendingMessage, false);
            this.ongoingPayment.setVisibility(visibilityOngoing);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.vEmptyState.setVisibility(emptyVisibility);
        }
        if (withdrawableFlags != 0) {
            // The withdrawable amount goes into the same value view whose visibility the loading
            // block controls.
            BindingAdapterUtils.setFormattedAmount(this.value, withdrawable);
        }
    }

    // Callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor's callbacks: 1 is the income report, 2 the IBAN
        // button, 3 add credit, 4 the instant cash-out button and 5 the cash-out setting. Each
        // case reads mView at click time and does nothing if no fragment is bound. An unknown id
        // is ignored.
        switch (sourceId) {
            case 1: {
                TransactionFragment view = mView;
                boolean viewNotNull = view != null;
                if (viewNotNull) {
                    view.onShowIncomeClicked();
                }
                break;
            }
            case 2: {
                TransactionFragment view = mView;
                boolean viewNotNull = view != null;
                if (viewNotNull) {
                    view.onBankInfoButtonClick();
                }
                break;
            }
            case 3: {
                TransactionFragment view = mView;
                boolean viewNotNull = view != null;
                if (viewNotNull) {
                    view.navigateToTopUpFragment();
                }
                break;
            }
            case 4: {
                TransactionFragment view = mView;
                boolean viewNotNull = view != null;
                if (viewNotNull) {
                    view.clickOnInstantCashOut();
                }
                break;
            }
            case 5: {
                TransactionFragment view = mView;
                boolean viewNotNull = view != null;
                if (viewNotNull) {
                    view.clickOnCashOutTypeSetting();
                }
                break;
            }
        }
    }
}
