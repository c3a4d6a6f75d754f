/*
 * Declares the bindable state of the go-offline button layout, a GoOfflineButton.ViewModel and an
 * online flag, plus factory methods that inflate or bind R.layout.view_go_offline_button. The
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
import com.valdetia.biker.view.GoOfflineButton;

public abstract class ViewGoOfflineButtonBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds, and changed through setVm.
     */
    @Bindable
    protected GoOfflineButton.ViewModel mVm;

    /**
     * Changed through setIsOnline and read by the subclass to decide what is visible.
     */
    @Bindable
    protected boolean mIsOnline;

    protected ViewGoOfflineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable GoOfflineButton.ViewModel vm);

    @Nullable
    public GoOfflineButton.ViewModel getVm() {
        return mVm;
    }

    public abstract void setIsOnline(boolean isOnline);

    public boolean getIsOnline() {
        return mIsOnline;
    }

    /**
     * Uses the library's default binding component. attachToRoot decides whether the inflated view
     * is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ViewGoOfflineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGoOfflineButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGoOfflineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewGoOfflineButtonBinding>inflateInternal(
                    inflater, R.layout.view_go_offline_button, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewGoOfflineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGoOfflineButtonBinding>inflateInternal(
                    inflater, R.layout.view_go_offline_button, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one. The cast assumes the view
     * came from view_go_offline_button.
     */
    public static ViewGoOfflineButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoOfflineButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGoOfflineButtonBinding)bind(component, view, R.layout.view_go_offline_button);
    }
}
