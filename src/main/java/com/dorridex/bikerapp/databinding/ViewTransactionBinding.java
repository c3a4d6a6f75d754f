/*
 * Declares the binding for the view_transaction layout and exposes the row's views, among them
 * several text views, an arrow image, a loading view and a shimmer view. It holds three bindable
 * values: a loading flag, the TransactionItem, and a boolean named mView. The subclass implements
 * their setters, and each getter returns the last value set. Static inflate and bind factories get
 * the binding from ViewDataBinding with R.layout.view_transaction, using DataBindingUtil's default
 * component unless one is given.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.TransactionItem;
import com.valdetia.bikerapp.R;

public abstract class ViewTransactionBinding extends ViewDataBinding {

    /**
     * Every view field is final and is assigned once by the constructor from the views the
     * subclass maps.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView financialTransactionArrowImageView;
    /**
     * Root container of the transaction row, exposed so that callers can reach it directly.
     */
    @NonNull
    public final android.widget.RelativeLayout financialTransactionBaseView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView financialTransactionDateTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView financialTransactionDescTextView;
    /**
     * Custom loading widget from the UI kit library, exposed alongside the text views.
     */
    @NonNull
    public final com.valdetia.boxuikit.widget.loading.LoadingView financialTransactionLoading;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView financialTransactionTimeTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView financialTransactionTypeTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView financialTransactionValueTextView;
    /**
     * Custom shimmer view from the app's common view package.
     */
    @NonNull
    public final com.dorridex.bikerapp.common.view.ImageShimmerView shimmerView;

    /**
     * A plain field that starts false; only the subclass's setLoading changes it.
     */
    @Bindable
    protected boolean mLoading;
    /**
     * May be null; getTransactionItem returns the same reference that was last set.
     */
    @Bindable
    protected TransactionItem mTransactionItem;
    /**
     * A boolean despite its name, unlike the header binding's mView, which is a click target.
     */
    @Bindable
    protected boolean mView;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     */
    protected ViewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView financialTransactionArrowImageView,
            RelativeLayout financialTransactionBaseView,
            com.google.android.material.textview.MaterialTextView financialTransactionDateTextView,
            com.google.android.material.textview.MaterialTextView financialTransactionDescTextView,
            com.valdetia.boxuikit.widget.loading.LoadingView financialTransactionLoading,
            com.google.android.material.textview.MaterialTextView financialTransactionTimeTextView,
            com.google.android.material.textview.MaterialTextView financialTransactionTypeTextView,
            com.google.android.material.textview.MaterialTextView financialTransactionValueTextView,
            com.dorridex.bikerapp.common.view.ImageShimmerView shimmerView) {
        // The base class is set up first, and then each view is stored in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.financialTransactionArrowImageView = financialTransactionArrowImageView;
        this.financialTransactionBaseView = financialTransactionBaseView;
        this.financialTransactionDateTextView = financialTransactionDateTextView;
        this.financialTransactionDescTextView = financialTransactionDescTextView;
        this.financialTransactionLoading = financialTransactionLoading;
        this.financialTransactionTimeTextView = financialTransactionTimeTextView;
        this.financialTransactionTypeTextView = financialTransactionTypeTextView;
        this.financialTransactionValueTextView = financialTransactionValueTextView;
        this.shimmerView = shimmerView;
    }

    /**
     * The implementation is expected to store the flag and schedule a rebind.
     */
    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    /**
     * Any null handling for the item belongs to the implementation.
     */
    public abstract void setTransactionItem(@Nullable TransactionItem transactionItem);

    @Nullable
    public TransactionItem getTransactionItem() {
        return mTransactionItem;
    }

    /**
     * Takes a boolean, and getView returns the last value passed in.
     */
    public abstract void setView(boolean view);

    public boolean getView() {
        return mView;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as well as returned.
     */
    @NonNull
    public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because this layout id resolves to a subclass of this binding type.
     */
    @NonNull
    @Deprecated
    public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewTransactionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_transaction, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction, null, false, component));
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view inflated from a different layout would give a mismatched binding, and then the cast
     * or the base bind call fails.
     */
    @Deprecated
    public static ViewTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ViewTransactionBinding) ViewDataBinding.bind(component, view, R.layout.view_transaction));
    }
}
