/*
 * Holds typed references to the views of the fragment_order_flow layout and three bindable values:
 * the bottom sheet state, the fragment and the view model. A concrete subclass passes every view
 * to the protected constructor, which only stores them, so each final field stays fixed for the
 * binding's life. The subclass also implements the setters, and the getters here return the stored
 * fields. The static bind and inflate methods go through ViewDataBinding with this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.RefreshOrderView;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.valdetia.bikerapp.presentation.orderflow.OrderDetailAWTView;
import com.valdetia.bikerapp.presentation.orderflow.OrderFlowFragment;
import com.valdetia.bikerapp.presentation.orderflow.OrderFlowFragmentVM;

/**
 * Callers obtain an instance only through bind or inflate, since the constructor is protected and
 * the setters are abstract.
 */
public abstract class FragmentOrderFlowBinding extends ViewDataBinding {
    @NonNull
    public final HoldButton actionBtn;

    @NonNull
    public final OrderDetailAWTView awtView;

    @NonNull
    public final AppCompatImageView badgePollutionIcon;

    @NonNull
    public final MaterialTextView badgeReturnToSourceAddressTextView;

    @NonNull
    public final MaterialTextView badgeStopTimeTextView;

    @NonNull
    public final AppCompatImageView badgeTrafficIcon;

    @NonNull
    public final Barrier bottomLimit;

    @NonNull
    public final FloatingActionButton btnCall;

    @NonNull
    public final FloatingActionButton btnCancel;

    @NonNull
    public final MaterialButton btnGuide;

    @NonNull
    public final FloatingActionButton btnItems;

    @NonNull
    public final FloatingActionButton btnSupport;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final FrameLayout loadingErrorHolder;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final DownScrollDisabledNestedScrollView nestedScroll;

    @NonNull
    public final ExtendedFloatingActionButton offerOptionsButton;

    @NonNull
    public final FrameLayout orderFlowParent;

    @NonNull
    public final MaterialTextView paymentInfo;

    @NonNull
    public final AppCompatImageView refresh;

    @NonNull
    public final RefreshOrderView refreshView;

    @NonNull
    public final ExtendedFloatingActionButton reserveShortcut;

    @NonNull
    public final LinearLayout rideHistoryItemStatusImageView;

    @NonNull
    public final LottieAnimationView rippleAnimation;

    @NonNull
    public final LinearLayout scrollContent;

    @NonNull
    public final ConstraintLayout scrollHeader;

    @NonNull
    public final RelativeLayout terminalItemsContainer;

    @NonNull
    public final AppCompatImageView trigger;

    @NonNull
    public final MaterialTextView tvOrderId;

    /**
     * These fields are written only by subclass setters, so before any set they read 0 or null.
     */
    @Bindable
    protected int mBottomSheetState;

    @Bindable
    protected OrderFlowFragment mView;

    @Bindable
    protected OrderFlowFragmentVM mVm;

    protected FragmentOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HoldButton actionBtn, OrderDetailAWTView awtView, AppCompatImageView badgePollutionIcon,
        MaterialTextView badgeReturnToSourceAddressTextView, MaterialTextView badgeStopTimeTextView,
        AppCompatImageView badgeTrafficIcon, Barrier bottomLimit, FloatingActionButton btnCall,
        FloatingActionButton btnCancel, MaterialButton btnGuide, FloatingActionButton btnItems,
        FloatingActionButton btnSupport, CoordinatorLayout container, AppCompatImageView iv,
        AppCompatImageView ivStatus, FrameLayout loadingErrorHolder, MapView mapView,
        DownScrollDisabledNestedScrollView nestedScroll, ExtendedFloatingActionButton offerOptionsButton,
        FrameLayout orderFlowParent, MaterialTextView paymentInfo, AppCompatImageView refresh,
        RefreshOrderView refreshView, ExtendedFloatingActionButton reserveShortcut,
        LinearLayout rideHistoryItemStatusImageView, LottieAnimationView rippleAnimation,
        LinearLayout scrollContent, ConstraintLayout scrollHeader, RelativeLayout terminalItemsContainer,
        AppCompatImageView trigger, MaterialTextView tvOrderId) {
        // _localFieldCount is the number of observable fields the subclass registers, forwarded to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.awtView = awtView;
        this.badgePollutionIcon = badgePollutionIcon;
        this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
        this.badgeStopTimeTextView = badgeStopTimeTextView;
        this.badgeTrafficIcon = badgeTrafficIcon;
        this.bottomLimit = bottomLimit;
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
        this.btnGuide = btnGuide;
        this.btnItems = btnItems;
        this.btnSupport = btnSupport;
        this.container = container;
        this.iv = iv;
        this.ivStatus = ivStatus;
        this.loadingErrorHolder = loadingErrorHolder;
        this.mapView = mapView;
        this.nestedScroll = nestedScroll;
        this.offerOptionsButton = offerOptionsButton;
        this.orderFlowParent = orderFlowParent;
        this.paymentInfo = paymentInfo;
        this.refresh = refresh;
        this.refreshView = refreshView;
        this.reserveShortcut = reserveShortcut;
        this.rideHistoryItemStatusImageView = rideHistoryItemStatusImageView;
        this.rippleAnimation = rippleAnimation;
        this.scrollContent = scrollContent;
        this.scrollHeader = scrollHeader;
        this.terminalItemsContainer = terminalItemsContainer;
        this.trigger = trigger;
        this.tvOrderId = tvOrderId;
    }

    @Deprecated
    public static FragmentOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type; component
        // may be null.
        return (FragmentOrderFlowBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_flow);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for inflation, and attachToRoot decides whether the inflated
        // view is added to it.
        return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, null, false, component);
    }

    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil; the overloads that take no
        // component are the ones not marked deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * getBottomSheetState only returns mBottomSheetState, so it reflects whatever value the
     * subclass implementation stores there.
     */
    public abstract void setBottomSheetState(int BottomSheetState);

    public int getBottomSheetState() {
        return mBottomSheetState;
    }

    /**
     * getView returns mView, which stays null until a subclass setter stores a fragment.
     */
    public abstract void setView(@Nullable OrderFlowFragment View);

    @Nullable
    public OrderFlowFragment getView() {
        return mView;
    }

    /**
     * getVm returns mVm, which stays null until a subclass setter stores a view model.
     */
    public abstract void setVm(@Nullable OrderFlowFragmentVM Vm);

    @Nullable
    public OrderFlowFragmentVM getVm() {
        return mVm;
    }
}
