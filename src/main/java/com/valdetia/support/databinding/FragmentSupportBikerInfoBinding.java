/*
 * Data-binding base for the fragment_support_biker_info layout. It exposes the app bar, login
 * button, hint card and text, icon, fields container, scroll view and toolbar as fields. It holds
 * six bindable variables (isEmpty, pageCount, pageNumber, the button state, the
 * SupportBikerInfoFragment and its view model), with abstract setters for the concrete binding and
 * plain getters over the protected fields. The static inflate and bind overloads go to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.enums.ButtonState;
import com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragment;
import com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragmentVM;
import com.valdetia.support.view.snappuikit.SnappButton;

public abstract class FragmentSupportBikerInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SnappButton btnLogin;
    @NonNull
    public final CardView hintCardView;
    @NonNull
    public final TextView hintValue;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FlexboxLayout llFieldsContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Primitive bindables stay false or 0 until their setters run, so the getters return those
     * defaults before the first binding.
     */
    @Bindable
    protected boolean mIsEmpty;


    /**
     * Forwarded to the included page indicator by the concrete binding, together with mPageNumber.
     */
    @Bindable
    protected int mPageCount;


    @Bindable
    protected int mPageNumber;


    /**
     * Nullable; the concrete binding passes it to BindingAdapters.setButtonState as it is,
     * including null.
     */
    @Bindable
    protected ButtonState mState;


    /**
     * Read at click time by the concrete binding to forward the continue-button click.
     */
    @Bindable
    protected SupportBikerInfoFragment mView;


    @Bindable
    protected SupportBikerInfoFragmentVM mVm;


    /**
     * The eight views are taken from the concrete binding's mapped bindings array, in the order
     * declared here.
     */
    public FragmentSupportBikerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, SnappButton btnLogin, CardView hintCardView, TextView hintValue, AppCompatImageView icon, FlexboxLayout llFieldsContainer, NestedScrollView nestedScrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnLogin = btnLogin;
        this.hintCardView = hintCardView;
        this.hintValue = hintValue;
        this.icon = icon;
        this.llFieldsContainer = llFieldsContainer;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setPageCount(int pageCount);

    public int getPageCount() {
        return mPageCount;
    }

    public abstract void setPageNumber(int pageNumber);

    public int getPageNumber() {
        return mPageNumber;
    }

    public abstract void setState(@Nullable ButtonState state);

    @Nullable
    public ButtonState getState() {
        return mState;
    }

    public abstract void setView(@Nullable SupportBikerInfoFragment view);

    @Nullable
    public SupportBikerInfoFragment getView() {
        return mView;
    }

    /**
     * In the concrete binding, setVm and setIsEmpty only store their value and schedule no rebind.
     */
    public abstract void setVm(@Nullable SupportBikerInfoFragmentVM vm);

    @Nullable
    public SupportBikerInfoFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSupportBikerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportBikerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBikerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the detached
        // result to a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_support_biker_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBikerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<FragmentSupportBikerInfoBinding>inflateInternal(inflater, LayoutIds.fragment_support_biker_info, root, attachToRoot, component);
    }

    public static FragmentSupportBikerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportBikerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id and casts the result to this type.
        return (FragmentSupportBikerInfoBinding)bind(component, view, LayoutIds.fragment_support_biker_info);
    }
}
