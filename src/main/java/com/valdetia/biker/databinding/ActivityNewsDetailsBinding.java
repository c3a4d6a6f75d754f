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
 * News details screen: the media image and the content text, with a loading flag.
 */
public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivNewsMedia;

    @NonNull
    public final android.widget.TextView tvNewsContent;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected com.valdetia.biker.viewmodel.activity.NewsDetailsActivityVM mVm;

    protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivNewsMedia,
        android.widget.TextView tvNewsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewsMedia = ivNewsMedia;
        this.tvNewsContent = tvNewsContent;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.NewsDetailsActivityVM vm);

    @Nullable
    public com.valdetia.biker.viewmodel.activity.NewsDetailsActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from activity_news_details.
     */
    public static ActivityNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ActivityNewsDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityNewsDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details, null, false, component));
    }
    @Deprecated
    public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
    }
}
