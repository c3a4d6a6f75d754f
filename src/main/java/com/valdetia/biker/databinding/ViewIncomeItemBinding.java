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

/**
 * Income row; the layout binds only its variables.
 */
public abstract class ViewIncomeItemBinding extends ViewDataBinding {

    @Bindable
    protected com.dorridex.bikerapp.data.model.response.IncomeResult mIncome;

    @Bindable
    protected com.valdetia.biker.view.IncomeItemView.ViewModel mVm;

    protected ViewIncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIncome(@Nullable com.dorridex.bikerapp.data.model.response.IncomeResult income);

    @Nullable
    public com.dorridex.bikerapp.data.model.response.IncomeResult getIncome() {
        return mIncome;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.view.IncomeItemView.ViewModel vm);

    @Nullable
    public com.valdetia.biker.view.IncomeItemView.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from view_income_item.
     */
    public static ViewIncomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ViewIncomeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_income_item, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ViewIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewIncomeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_income_item, null, false, component));
    }
    @Deprecated
    public static ViewIncomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewIncomeItemBinding)bind(component, view, R.layout.view_income_item);
    }
}
