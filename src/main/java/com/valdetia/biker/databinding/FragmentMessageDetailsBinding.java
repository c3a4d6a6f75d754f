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
 * Message details screen: a toolbar and the notification shown.
 */
public abstract class FragmentMessageDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar aboutUsToolbar;

    @Bindable
    protected com.valdetia.biker.model.ServerNotification mNotification;

    @Bindable
    protected com.valdetia.biker.fragment.MessageDetailsFragment.ViewModel mVm;

    protected FragmentMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.Toolbar aboutUsToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsToolbar = aboutUsToolbar;
    }

    public abstract void setNotification(@Nullable com.valdetia.biker.model.ServerNotification notification);

    @Nullable
    public com.valdetia.biker.model.ServerNotification getNotification() {
        return mNotification;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.fragment.MessageDetailsFragment.ViewModel vm);

    @Nullable
    public com.valdetia.biker.fragment.MessageDetailsFragment.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_message_details.
     */
    public static FragmentMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentMessageDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_details, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentMessageDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_details, null, false, component));
    }
    @Deprecated
    public static FragmentMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageDetailsBinding)bind(component, view, R.layout.fragment_message_details);
    }
}
