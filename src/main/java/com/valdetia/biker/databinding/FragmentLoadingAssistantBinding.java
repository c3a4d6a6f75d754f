/*
 * Declares the typed view fields and bindable values for the fragment_loading_assistant layout,
 * plus static factories that inflate or bind that layout. The implementation class supplies the
 * four setters and passes in the views; the getters here return the last stored value.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.LoadingAssistantFragment;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.view.AcceptButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The setters are abstract because the implementation class tracks which values changed and
 * applies them to the views.
 */
public abstract class FragmentLoadingAssistantBinding extends ViewDataBinding {
    /**
     * Each view reference is final and is assigned once in the constructor from the mapped layout.
     */
    @NonNull
    public final AcceptButton acceptOfferButton;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final AVLoadingIndicatorView indicatorLoading;

    @NonNull
    public final MaterialTextView paymentInfo;

    @NonNull
    public final View shadowView;

    @NonNull
    public final WebView webview;

    /**
     * Backing values for the bindable properties; the subclass setters write them and the getters
     * below read them.
     */
    @Bindable
    protected boolean mLoading;

    @Bindable
    protected Offer mOffer;

    @Bindable
    protected LoadingAssistantFragment mView;

    @Bindable
    protected LoadingAssistantFragment.ViewModel mVm;

    /**
     * The local field count is passed unchanged to ViewDataBinding; the views arrive in the order
     * the subclass mapped them.
     */
    protected FragmentLoadingAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AcceptButton acceptOfferButton, AppCompatImageView btnBack, LinearLayout footer,
        RelativeLayout header, AVLoadingIndicatorView indicatorLoading, MaterialTextView paymentInfo,
        View shadowView, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptOfferButton = acceptOfferButton;
        this.btnBack = btnBack;
        this.footer = footer;
        this.header = header;
        this.indicatorLoading = indicatorLoading;
        this.paymentInfo = paymentInfo;
        this.shadowView = shadowView;
        this.webview = webview;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setOffer(@Nullable Offer offer);

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    public abstract void setView(@Nullable LoadingAssistantFragment view);

    @Nullable
    public LoadingAssistantFragment getView() {
        return mView;
    }

    public abstract void setVm(@Nullable LoadingAssistantFragment.ViewModel vm);

    @Nullable
    public LoadingAssistantFragment.ViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the fixed fragment_loading_assistant layout and returns its binding
        // typed as this class.
        return ViewDataBinding.<FragmentLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_loading_assistant, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoadingAssistantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLoadingAssistantBinding>inflateInternal(inflater, R.layout.fragment_loading_assistant, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentLoadingAssistantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoadingAssistantBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_loading_assistant.
        return (FragmentLoadingAssistantBinding)bind(component, view, R.layout.fragment_loading_assistant);
    }
}
