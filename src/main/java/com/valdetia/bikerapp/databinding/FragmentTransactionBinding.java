/*
 * Declares the views and bindable variables of the fragment_transaction layout, along with the
 * static entry points that inflate it or bind to it. A subclass receives the already-located views
 * through the protected constructor and implements the setters, which is where dirty tracking and
 * rebinds happen. The getters here only return the stored values. Each inflate and bind overload
 * funnels into the ViewDataBinding helpers with R.layout.fragment_transaction, using the default
 * DataBindingComponent unless one is passed.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.transaction.TransactionFragment;
import com.valdetia.bikerapp.presentation.transaction.TransactionFragmentVM;

public abstract class FragmentTransactionBinding extends  androidx.databinding.ViewDataBinding {

    /**
     * mBanThreshold is a long and mCurrentBalance an int. The subclass compares them directly,
     * with the balance widened to long.
     */
    @Bindable
    protected long mBanThreshold;
    @Bindable
    protected int mCurrentBalance;
    @Bindable
    protected boolean mCurrentBalanceLoading;
    @Bindable
    protected boolean mIsBankCardEnabled;
    @Bindable
    protected boolean mIsEmpty;
    /**
     * mView and mVm may be null; the subclass checks mView before each click call and checks vm
     * before reading preferences.
     */
    @Bindable
    protected TransactionFragment mView;
    @Bindable
    protected TransactionFragmentVM mVm;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout balanceLayout;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView creditTitle;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton financialAddCreditImageButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView financialCloseImageButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView financialIbanBadgeView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView financialIbanButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView financialLowCreditTextView;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout financialTopLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView financialTotalCreditCurrencyTextView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView financialTotalCreditTextView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView financialTransactionTitleTextView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout incomeContainer;
    @androidx.annotation.NonNull
    public final com.valdetia.boxuikit.widget.loading.LoadingView loading;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransaction;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topLayout;
    @androidx.annotation.NonNull
    public final android.view.View vEmptyState;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks (0 in
     * FragmentTransactionBindingImpl). Several parameters share a type, so the argument order must
     * match this list exactly; a swap would still compile but put views in the wrong fields.
     */
    protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout balanceLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.google.android.material.textview.MaterialTextView creditTitle
        , com.google.android.material.button.MaterialButton financialAddCreditImageButton
        , androidx.appcompat.widget.AppCompatImageView financialCloseImageButton
        , com.google.android.material.textview.MaterialTextView financialIbanBadgeView
        , com.google.android.material.textview.MaterialTextView financialIbanButton
        , com.google.android.material.textview.MaterialTextView financialLowCreditTextView
        , com.google.android.material.appbar.AppBarLayout financialTopLayout
        , com.google.android.material.textview.MaterialTextView financialTotalCreditCurrencyTextView
        , com.google.android.material.textview.MaterialTextView financialTotalCreditTextView
        , com.google.android.material.textview.MaterialTextView financialTransactionTitleTextView
        , android.widget.LinearLayout incomeContainer
        , com.valdetia.boxuikit.widget.loading.LoadingView loading
        , androidx.recyclerview.widget.RecyclerView rvTransaction
        , android.widget.LinearLayout topLayout
        , android.view.View vEmptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLayout = balanceLayout;
        this.coordinator = coordinator;
        this.creditTitle = creditTitle;
        this.financialAddCreditImageButton = financialAddCreditImageButton;
        this.financialCloseImageButton = financialCloseImageButton;
        this.financialIbanBadgeView = financialIbanBadgeView;
        this.financialIbanButton = financialIbanButton;
        this.financialLowCreditTextView = financialLowCreditTextView;
        this.financialTopLayout = financialTopLayout;
        this.financialTotalCreditCurrencyTextView = financialTotalCreditCurrencyTextView;
        this.financialTotalCreditTextView = financialTotalCreditTextView;
        this.financialTransactionTitleTextView = financialTransactionTitleTextView;
        this.incomeContainer = incomeContainer;
        this.loading = loading;
        this.rvTransaction = rvTransaction;
        this.topLayout = topLayout;
        this.vEmptyState = vEmptyState;
    }

    //getters
    public long getBanThreshold() {
        // Each getter returns the value last given to its setter, not what the views show. Before
        // any setter runs, the primitives hold Java defaults (0 or false) and the objects are
        // null.
        return mBanThreshold;
    }
    public int getCurrentBalance() {
        return mCurrentBalance;
    }
    public boolean getCurrentBalanceLoading() {
        return mCurrentBalanceLoading;
    }
    public boolean getIsBankCardEnabled() {
        return mIsBankCardEnabled;
    }
    public boolean getIsEmpty() {
        return mIsEmpty;
    }
    @Nullable
    public TransactionFragment getView() {
        return mView;
    }
    @Nullable
    public TransactionFragmentVM getVm() {
        return mVm;
    }
    //setters
    public abstract void setBanThreshold(long BanThreshold);
    /**
     * Most setters in FragmentTransactionBindingImpl store the value, set a dirty bit, notify and
     * request a rebind, rather than updating views directly.
     */
    public abstract void setCurrentBalance(int CurrentBalance);
    public abstract void setCurrentBalanceLoading(boolean CurrentBalanceLoading);
    public abstract void setIsBankCardEnabled(boolean IsBankCardEnabled);
    public abstract void setIsEmpty(boolean IsEmpty);
    public abstract void setView(@Nullable TransactionFragment View);
    public abstract void setVm(@Nullable TransactionFragmentVM Vm);

    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; the default component is
        // whatever DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_transaction instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here or in the one below, with the layout id fixed to
        // fragment_transaction.
        return androidx.databinding.ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
    }
    @Deprecated
    public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for this layout id is a
        // FragmentTransactionBinding.
        return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
    }
}
