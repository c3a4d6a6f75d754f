/*
 * Declares the binding for the transaction detail bottom sheet. It exposes the submit button and
 * the transaction-type text view, and holds three bindable variables: a transaction item, the
 * fragment's ViewModel and the fragment itself. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads that take one.
 * Those overloads inflate or bind the fragment_bottom_sheet_transaction_detail layout. The setters
 * are abstract, so the concrete binding decides which variable changes cause a rebind.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.TransactionItem;

public abstract class FragmentBottomSheetTransactionDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final MaterialTextView financialTransactionTypeTextView;

    /**
     * Read by the concrete binding to fill the type label, amount and id views; may be null.
     */
    @Bindable
    protected TransactionItem mTransaction;

    @Bindable
    protected com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment.ViewModel mVm;

    /**
     * In the concrete binding, this fragment receives the submit-button clicks.
     */
    @Bindable
    protected com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment mView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * binding passes 0.
     */
    protected FragmentBottomSheetTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,  MaterialButton btnSubmit, MaterialTextView financialTransactionTypeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.financialTransactionTypeTextView = financialTransactionTypeTextView;
    }

    @Nullable
    public TransactionItem getTransaction() {
        // Returns the last value given to setTransaction, or null until one is set.
        return mTransaction;
    }

    @Nullable
    public com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment.ViewModel getVm() {
        return mVm;
    }

    @Nullable
    public com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment getView() {
        return mView;
    }

    public abstract void setTransaction(@Nullable TransactionItem transaction);

    public abstract void setVm(@Nullable com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment.ViewModel vm);

    public abstract void setView(@Nullable com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment view);

    @NonNull
    public static FragmentBottomSheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the three-argument form does with null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBottomSheetTransactionDetailBinding bind(@NonNull View view) {
        // Binds a view of this layout that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns its binding; attachToParent
        // decides whether the new root is added to parent.
        return ViewDataBinding.<FragmentBottomSheetTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_transaction_detail, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBottomSheetTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_transaction_detail, null, false, component);
    }

    @Deprecated
    public static FragmentBottomSheetTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind call for this layout id to this binding type.
        return (FragmentBottomSheetTransactionDetailBinding)bind(component, view, R.layout.fragment_bottom_sheet_transaction_detail);
    }
}
