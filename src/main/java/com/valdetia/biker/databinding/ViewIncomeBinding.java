/*
 * Typed handle for the income layout. It exposes the RecyclerView, three bindable variables
 * (income result, loading flag and view model) with their getters, and factories for
 * R.layout.view_income. The setters are abstract, so storing a value and rebinding on a change are
 * left to a subclass. Until a setter runs, the getters return the field defaults: null, false and
 * null.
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

import com.valdetia.biker.R;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.view.IncomeView;

public abstract class ViewIncomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The income data for the layout; getIncomeResult returns null until it is set.
     */
    @Bindable
    protected IncomeResult mIncomeResult;
    /**
     * A primitive flag, so it reads false until setLoading stores a value.
     */
    @Bindable
    protected boolean mLoading;
    /**
     * The view model for the layout, null until setVm runs.
     */
    @Bindable
    protected IncomeView.ViewModel mVm;

    /**
     * The RecyclerView arrives already located by the subclass; _localFieldCount sizes the
     * observable-field slots in ViewDataBinding.
     */
    protected ViewIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setIncomeResult(@Nullable IncomeResult IncomeResult);

    @Nullable
    public IncomeResult getIncomeResult() {
        return mIncomeResult;
    }

    public abstract void setLoading(boolean Loading);

    /**
     * Returns the stored flag; a subclass that sets it without rebinding leaves the views
     * unchanged.
     */
    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setVm(@Nullable IncomeView.ViewModel Vm);

    @Nullable
    public IncomeView.ViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToParent is true the root joins parent; otherwise parent only supplies layout
     * params.
     */
    @NonNull
    public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view_income view instead of inflating a new one.
     */
    public static ViewIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to this binding class.
        return ((ViewIncomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_income, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewIncomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_income, null, false, component));
    }
    @Deprecated
    public static ViewIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewIncomeBinding)bind(component, view, R.layout.view_income);
    }
}
