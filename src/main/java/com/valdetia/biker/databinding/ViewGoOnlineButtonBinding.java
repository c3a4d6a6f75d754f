/*
 * Declares the bindable state of the go-online button layout, a GoOnlineButton.ViewModel and an
 * offline flag, plus factory methods that inflate or bind R.layout.view_go_online_button. The
 * setters are abstract so a subclass can mark the matching view updates as dirty. The getters
 * return the stored fields.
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
import com.valdetia.biker.view.GoOnlineButton;

public abstract class ViewGoOnlineButtonBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds, and changed through setVm.
     */
    @Bindable
    protected GoOnlineButton.ViewModel mVm;

    /**
     * Changed through setIsOffline and read by the subclass to decide visibility.
     */
    @Bindable
    protected boolean mIsOffline;

    protected ViewGoOnlineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable GoOnlineButton.ViewModel vm);

    @Nullable
    public GoOnlineButton.ViewModel getVm() {
        return mVm;
    }

    public abstract void setIsOffline(boolean isOffline);

    public boolean getIsOffline() {
        return mIsOffline;
    }

    /**
     * Uses the library's default binding component. attachToRoot decides whether the inflated view
     * is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ViewGoOnlineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGoOnlineButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGoOnlineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewGoOnlineButtonBinding>inflateInternal(
                    inflater, R.layout.view_go_online_button, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewGoOnlineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGoOnlineButtonBinding>inflateInternal(
                    inflater, R.layout.view_go_online_button, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one. The cast assumes the view
     * came from view_go_online_button.
     */
    public static ViewGoOnlineButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoOnlineButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGoOnlineButtonBinding)bind(component, view, R.layout.view_go_online_button);
    }
}
