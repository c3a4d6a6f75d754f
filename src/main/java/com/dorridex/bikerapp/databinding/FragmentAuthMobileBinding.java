/*
 * Holds the views and bindable variables for the mobile-number sign-in layout, with static
 * factories to inflate it or bind an existing view. Thirteen public final fields keep the views
 * the subclass finds in the layout. Four bindable variables sit in protected fields: a debug flag,
 * a monitor flag, a login config response and the fragment. The getters return those fields, and
 * the setters are left abstract for the concrete binding. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout;
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse;
import com.dorridex.bikerapp.presentation.auth.AuthMobileFragment;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

/**
 * A subclass must pass every view to the constructor and implement all four setters.
 */
public abstract class FragmentAuthMobileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final MaterialButton btnEnvConfig;
    @NonNull
    public final MaterialButton btnJoinBox;
    @NonNull
    public final SnappButton btnLogin;
    @NonNull
    public final SnappButton btnLoginPrimary;
    @NonNull
    public final SnappButton btnLoginSecondary;
    @NonNull
    public final RelativeLayout groupAuthSheet;
    /**
     * Two separate login-button containers are public fields, so callers can reach either one
     * directly.
     */
    @NonNull
    public final LinearLayout groupLoginButtons;
    @NonNull
    public final LinearLayout groupLoginButtons2;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final TextInputEditText inputMobile;
    /**
     * The text field and the custom input layout around it are held as separate fields.
     */
    @NonNull
    public final SnappTextInputLayout inputlayoutMobile;
    @NonNull
    public final LinearLayout llAuthMobile;
    /**
     * The two flags are primitive booleans, so they read false until set and cannot be null,
     * unlike the two object variables.
     */
    @Bindable
    protected boolean mIsDebug;
    @Bindable
    protected boolean mIsMonitor;
    /**
     * May be null; getLoginConfig returns whatever was last stored.
     */
    @Bindable
    protected LoginConfigResponse mLoginConfig;
    @Bindable
    protected AuthMobileFragment mView;

    /**
     * The thirteen view arguments go into the final fields of the same names; _localFieldCount
     * goes to the base class unchanged.
     */
    protected FragmentAuthMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnClose, MaterialButton btnEnvConfig, MaterialButton btnJoinBox,
            SnappButton btnLogin, SnappButton btnLoginPrimary, SnappButton btnLoginSecondary,
            RelativeLayout groupAuthSheet, LinearLayout groupLoginButtons,
            LinearLayout groupLoginButtons2, AppCompatImageView imgLogo,
            TextInputEditText inputMobile, SnappTextInputLayout inputlayoutMobile,
            LinearLayout llAuthMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnEnvConfig = btnEnvConfig;
        this.btnJoinBox = btnJoinBox;
        this.btnLogin = btnLogin;
        this.btnLoginPrimary = btnLoginPrimary;
        this.btnLoginSecondary = btnLoginSecondary;
        this.groupAuthSheet = groupAuthSheet;
        this.groupLoginButtons = groupLoginButtons;
        this.groupLoginButtons2 = groupLoginButtons2;
        this.imgLogo = imgLogo;
        this.inputMobile = inputMobile;
        this.inputlayoutMobile = inputlayoutMobile;
        this.llAuthMobile = llAuthMobile;
    }

    public boolean getIsDebug() {
        return mIsDebug;
    }

    /**
     * Each setter is abstract so the concrete binding decides how a new value is stored and
     * rebound.
     */
    public abstract void setIsDebug(boolean isDebug);

    public boolean getIsMonitor() {
        return mIsMonitor;
    }

    public abstract void setIsMonitor(boolean isMonitor);

    @Nullable
    public LoginConfigResponse getLoginConfig() {
        return mLoginConfig;
    }

    public abstract void setLoginConfig(@Nullable LoginConfigResponse loginConfig);

    @Nullable
    public AuthMobileFragment getView() {
        return mView;
    }

    public abstract void setView(@Nullable AuthMobileFragment view);

    /**
     * With attachToRoot true the inflated layout joins root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthMobileBinding>inflateInternal(inflater, R.layout.fragment_auth_mobile, root, attachToRoot, component);
    }

    /**
     * No parent is given and nothing is attached, so the caller must place getRoot() in a view
     * tree.
     */
    @NonNull
    public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAuthMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthMobileBinding>inflateInternal(inflater, R.layout.fragment_auth_mobile, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_auth_mobile, because the overload below casts
     * the result to this type.
     */
    public static FragmentAuthMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthMobileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAuthMobileBinding)bind(component, view, R.layout.fragment_auth_mobile);
    }
}
