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
 * News details screen: a toolbar, the media image and the content text.
 */
public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar aboutUsToolbar;

    @NonNull
    public final android.widget.ImageView ivNewsMedia;

    @NonNull
    public final android.widget.TextView tvNewsContent;

    @Bindable
    protected com.valdetia.biker.fragment.NewsDetailsFragment.ViewModel mVm;

    protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.Toolbar aboutUsToolbar,
        android.widget.ImageView ivNewsMedia,
        android.widget.TextView tvNewsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsToolbar = aboutUsToolbar;
        this.ivNewsMedia = ivNewsMedia;
        this.tvNewsContent = tvNewsContent;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.fragment.NewsDetailsFragment.ViewModel vm);

    @Nullable
    public com.valdetia.biker.fragment.NewsDetailsFragment.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_news_details.
     */
    public static FragmentNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentNewsDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_details, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentNewsDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_details, null, false, component));
    }
    @Deprecated
    public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
    }
}
