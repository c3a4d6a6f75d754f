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
 * Messages screen: a toolbar and the list, with empty and loading flags.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messagesRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected boolean mIsEmpty;

    @Bindable
    protected boolean mLoading;

    protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView messagesRecyclerView,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagesRecyclerView = messagesRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_messages.
     */
    public static FragmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentMessagesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentMessagesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, null, false, component));
    }
    @Deprecated
    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
    }
}
