/*
 * Gives typed, non-null references to the nine views of the connectivity troubleshooting screen:
 * the app bar, toolbar, scroll container, a divider and five troubleshooting items. It declares no
 * bindable variables, so the binding only locates views and does not drive their content. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component. They
 * then forward to the overload that passes the layout resource to ViewDataBinding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.biker.R;
import com.valdetia.biker.view.adapterCell.ConnectivityTroubleshootItem;

public abstract class FragmentConnectivityTroubleshootBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewDivider;

    /**
     * The five ConnectivityTroubleshootItem rows share one type and are told apart only by field
     * name. The constructor takes them in alphabetical order, not in the slot order the Impl maps
     * them (prerequisite, location, connection, qualification, test order).
     */
    @NonNull
    public final ConnectivityTroubleshootItem viewTroubleshootLocation;

    @NonNull
    public final ConnectivityTroubleshootItem viewTroubleshootOfferQualification;

    @NonNull
    public final ConnectivityTroubleshootItem viewTroubleshootPrerequisite;

    @NonNull
    public final ConnectivityTroubleshootItem viewTroubleshootValdetiaConnection;

    @NonNull
    public final ConnectivityTroubleshootItem viewTroubleshootTestOrder;

    /**
     * Arguments must come in this exact order; swapping two adjacent ConnectivityTroubleshootItem
     * parameters would still compile and bind the wrong row.
     */
    protected FragmentConnectivityTroubleshootBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, NestedScrollView nestedScroll, Toolbar toolbar, View viewDivider,
        ConnectivityTroubleshootItem viewTroubleshootLocation,
        ConnectivityTroubleshootItem viewTroubleshootOfferQualification,
        ConnectivityTroubleshootItem viewTroubleshootPrerequisite,
        ConnectivityTroubleshootItem viewTroubleshootValdetiaConnection,
        ConnectivityTroubleshootItem viewTroubleshootTestOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.nestedScroll = nestedScroll;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
        this.viewTroubleshootLocation = viewTroubleshootLocation;
        this.viewTroubleshootOfferQualification = viewTroubleshootOfferQualification;
        this.viewTroubleshootPrerequisite = viewTroubleshootPrerequisite;
        this.viewTroubleshootValdetiaConnection = viewTroubleshootValdetiaConnection;
        this.viewTroubleshootTestOrder = viewTroubleshootTestOrder;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater: with true and a non-null root, the tree is added to
     * root.
     */
    @NonNull
    public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConnectivityTroubleshootBinding>inflateInternal(inflater, R.layout.fragment_connectivity_troubleshoot, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentConnectivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentConnectivityTroubleshootBinding>inflateInternal(inflater, R.layout.fragment_connectivity_troubleshoot, null, false, component);
    }

    /**
     * Wraps a tree already inflated from fragment_connectivity_troubleshoot instead of inflating a
     * new one.
     */
    public static FragmentConnectivityTroubleshootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectivityTroubleshootBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding looks up the binding class for the layout id, and the result is cast to
        // this type.
        return (FragmentConnectivityTroubleshootBinding)bind(component, view, R.layout.fragment_connectivity_troubleshoot);
    }
}
