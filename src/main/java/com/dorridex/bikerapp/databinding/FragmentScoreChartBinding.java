/*
 * Declares the view fields and the bindable fragment variable for the score-chart layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with the fragment_score_chart layout id. A subclass supplies the four
 * views to the constructor and implements setView; getView returns whatever was last stored in
 * mView.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorridex.bikerapp.presentation.scoreChart.ScoreChartFragment;

public abstract class FragmentScoreChartBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ComposeView chartComposeView;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the fragment last given to setView; it may be null.
     */
    @Bindable
    protected ScoreChartFragment mView;

    /**
     * The views arrive already found in the inflated hierarchy, and _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected FragmentScoreChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ComposeView chartComposeView, NestedScrollView nestedScroll,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.chartComposeView = chartComposeView;
        this.nestedScroll = nestedScroll;
        this.toolbar = toolbar;
    }

    public abstract void setView(@Nullable ScoreChartFragment view);

    @Nullable
    public ScoreChartFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentScoreChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, in
        // which case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScoreChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScoreChartBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_score_chart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentScoreChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied to the root.
        return ViewDataBinding.<FragmentScoreChartBinding>inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_score_chart, null, false, component);
    }

    public static FragmentScoreChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScoreChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a fragment_score_chart layout.
        return (FragmentScoreChartBinding)bind(component, view, com.valdetia.bikerapp.R.layout.fragment_score_chart);
    }
}
