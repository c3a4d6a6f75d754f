/*
 * Holds the views and bindable variables for the about-us layout and gives static ways to create
 * them. The six public fields are view references that never change once the constructor sets
 * them. Three bindable variables sit in protected fields: app info text, the fragment and its view
 * model. The getters return the fields, while the setters are abstract so a subclass can mark
 * state dirty and schedule a rebind. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.aboutus.AboutUsFragment;
import com.dorridex.bikerapp.presentation.aboutus.AboutUsFragmentVM;
import com.valdetia.bikerapp.R;

/**
 * A subclass passes in views already found in the inflated layout and must implement the three
 * variable setters.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView aboutUsContextTextView;
    @NonNull
    public final AppCompatImageView aboutUsLogoImageView;
    @NonNull
    public final MaterialButton aboutUsTermsAndConditionsButton;
    @NonNull
    public final Toolbar aboutUsToolbar;
    @NonNull
    public final MaterialTextView aboutUsVersionLabelTextView;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * In the concrete binding this text is shown by the version label.
     */
    @Bindable
    protected String mAppInfo;
    @Bindable
    protected AboutUsFragment mView;
    @Bindable
    protected AboutUsFragmentVM mVm;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; each view
     * argument is stored in the final field of the same name.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView aboutUsContextTextView, AppCompatImageView aboutUsLogoImageView,
            MaterialButton aboutUsTermsAndConditionsButton, Toolbar aboutUsToolbar,
            MaterialTextView aboutUsVersionLabelTextView, AppBarLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsContextTextView = aboutUsContextTextView;
        this.aboutUsLogoImageView = aboutUsLogoImageView;
        this.aboutUsTermsAndConditionsButton = aboutUsTermsAndConditionsButton;
        this.aboutUsToolbar = aboutUsToolbar;
        this.aboutUsVersionLabelTextView = aboutUsVersionLabelTextView;
        this.appBar = appBar;
    }

    @Nullable
    public String getAppInfo() {
        return mAppInfo;
    }

    /**
     * Abstract, so the concrete binding can record a dirty bit and request a rebind after storing
     * the value.
     */
    public abstract void setAppInfo(@Nullable String appInfo);

    @Nullable
    public AboutUsFragment getView() {
        return mView;
    }

    public abstract void setView(@Nullable AboutUsFragment view);

    @Nullable
    public AboutUsFragmentVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AboutUsFragmentVM vm);

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
    }

    /**
     * The view must come from fragment_about_us, because the overload below casts the result to
     * this type.
     */
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
    }
}
