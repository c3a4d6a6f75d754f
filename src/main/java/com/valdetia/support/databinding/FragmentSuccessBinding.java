/*
 * Data-binding base for the fragment_success layout. It exposes the app bar, login button and
 * toolbar as fields, and holds the bindable title and SuccessFragment variables. Its setters are
 * abstract so the concrete binding can mark dirty bits and request a rebind, while the getters
 * only read the protected fields. Every inflate overload without a component falls back to
 * DataBindingUtil's default component before calling ViewDataBinding.inflateInternal with the
 * fragment_success layout id; bind does the same for a view that is already inflated.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.fragments.success.SuccessFragment;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Read by getTitle; in the concrete binding, executeBindings pushes it into the toolbar.
     */
    @Bindable
    protected String mTitle;


    /**
     * The concrete binding reads this at click time to forward login-button clicks.
     */
    @Bindable
    protected SuccessFragment mView;


    /**
     * The three views come from the concrete binding's mapped bindings array; _localFieldCount
     * tells the base class how many observable fields to track.
     */
    public FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, MaterialButton btnLogin, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnLogin = btnLogin;
        this.toolbar = toolbar;
    }

    /**
     * In the concrete binding, this stores the title, marks it dirty and schedules a rebind, so
     * the toolbar updates on the next pass.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setView(@Nullable SuccessFragment view);

    @Nullable
    public SuccessFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the result is detached and has no
        // parent-derived layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_success, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, LayoutIds.fragment_success, root, attachToRoot, component);
    }

    public static FragmentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the fragment_success layout id and casts the
        // result to this type.
        return (FragmentSuccessBinding)bind(component, view, LayoutIds.fragment_success);
    }
}
