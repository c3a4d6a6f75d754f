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
 * News list screen: the list, with a loading flag.
 */
public abstract class ActivityNewsListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected com.valdetia.biker.viewmodel.activity.NewsListActivityVM mVm;

    protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.NewsListActivityVM vm);

    @Nullable
    public com.valdetia.biker.viewmodel.activity.NewsListActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from activity_news_list.
     */
    public static ActivityNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ActivityNewsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityNewsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, null, false, component));
    }
    @Deprecated
    public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
    }
}
