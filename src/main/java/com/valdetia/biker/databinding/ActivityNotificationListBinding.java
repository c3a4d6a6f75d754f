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
 * Notification list screen: the list, with empty and loading flags.
 */
public abstract class ActivityNotificationListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected boolean mIsEmpty;

    @Bindable
    protected boolean mLoading;

    @Bindable
    protected com.valdetia.biker.viewmodel.activity.NotificationListActivityVM mVm;

    protected ActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.NotificationListActivityVM vm);

    @Nullable
    public com.valdetia.biker.viewmodel.activity.NotificationListActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from activity_notification_list.
     */
    public static ActivityNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ActivityNotificationListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_list, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityNotificationListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_list, null, false, component));
    }
    @Deprecated
    public static ActivityNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
    }
}
