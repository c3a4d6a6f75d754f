/*
 * Declares the view handles and bindable variables for the fragment_order_flow layout. It also
 * provides static factories that inflate or bind that layout and return the binding cast to this
 * type. Each view is held in a public final field filled once by the constructor, so the
 * references never change during the binding's life. Five variables are kept in protected fields:
 * bottom sheet state, hint text, refresh button choice, the fragment and its view model. Their
 * setters are abstract and left to the concrete binding, while the getters only read back the
 * stored field.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.RefreshOrderView;
import com.dorridex.bikerapp.common.view.TouchLimiterViewPager2Parent;
import com.valdetia.bikerapp.common.widget.view.DownScrollDisabledNestedScrollView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.data.model.response.ExperimentType;
import com.dorridex.bikerapp.presentation.orderflow.OrderDetailAWTView;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragment;
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragmentVM;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;
import com.valdetia.mapmodule.views.ValdeTiaMapView;

/**
 * Cannot be created directly. inflate and bind return the concrete binding registered for
 * fragment_order_flow, typed as this class.
 */
public abstract class FragmentOrderFlowBinding extends ViewDataBinding {

    /**
     * A plain int that stays 0 until setBottomSheetState stores a value.
     */
    @Bindable
    protected int mBottomSheetState;

    /**
     * Stays null until setOrderHintText stores a value.
     */
    @Bindable
    protected String mOrderHintText;

    /**
     * The RefreshButton value from ExperimentType that applies to this screen, or null until it is
     * set.
     */
    @Bindable
    protected ExperimentType.RefreshButton mRefreshButton;

    /**
     * The fragment that the layout's expressions can call into; null until setView.
     */
    @Bindable
    protected OrderFlowFragment mView;

    /**
     * The screen's OrderFlowFragmentVM; null until setVm.
     */
    @Bindable
    protected OrderFlowFragmentVM mVm;

    /**
     * Like every view field below, this is final and assigned exactly once by the constructor, so
     * callers may cache it but cannot replace it.
     */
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

    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so views
     * constrained to bottomLimit move when those views change size.
     */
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
    public final MaterialTextView cacheProcessText;

    @NonNull
    public final View cacheProcessTextDivider;

    /**
     * Setting this Group's visibility applies it to every view the group references in the layout.
     */
    @NonNull
    public final Group cacheProcessTextGroup;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final FrameLayout loadingErrorHolder;

    @NonNull
    public final FloatingActionButton locationFloationBtn;

    @NonNull
    public final ValdeTiaMapView mapView;

    @NonNull
    public final HoldButton merchandiseActionBtn;

    @NonNull
    public final SnappButton merchandiseInfoLink;

    @NonNull
    public final LinearLayout multiOrderGroup;

    @NonNull
    public final MaterialTextView multiOrderHintText;

    @NonNull
    public final MaterialTextView multiOrderPriceText;

    @NonNull
    public final ExtendedFloatingActionButton navigation;

    @NonNull
    public final DownScrollDisabledNestedScrollView nestedScroll;

    @NonNull
    public final ExtendedFloatingActionButton offerOptionsButton;

    @NonNull
    public final FrameLayout orderFlowParent;

    @NonNull
    public final MaterialButton orderHintBtn;

    @NonNull
    public final LinearLayout orderHintGroup;

    @NonNull
    public final AppCompatTextView orderHintTxt;

    @NonNull
    public final View orderViewPagerContentTop;

    @NonNull
    public final TouchLimiterViewPager2Parent orderViewPagerParent;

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
    public final ExtendedFloatingActionButton support;

    @NonNull
    public final RelativeLayout terminalItemsContainer;

    @NonNull
    public final AppCompatImageView trigger;

    @NonNull
    public final MaterialTextView tvDistanceToTerminal;

    @NonNull
    public final MaterialTextView tvOrderId;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks. The view arguments arrive in this fixed order, and the subclass call must match it
     * one for one.
     */
    protected FragmentOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HoldButton actionBtn, OrderDetailAWTView awtView, AppCompatImageView badgePollutionIcon,
        MaterialTextView badgeReturnToSourceAddressTextView,
        MaterialTextView badgeStopTimeTextView, AppCompatImageView badgeTrafficIcon,
        Barrier bottomLimit, FloatingActionButton btnCall, FloatingActionButton btnCancel,
        MaterialButton btnGuide, FloatingActionButton btnItems, FloatingActionButton btnSupport,
        MaterialTextView cacheProcessText, View cacheProcessTextDivider,
        Group cacheProcessTextGroup, CoordinatorLayout container, AppCompatImageView iv,
        AppCompatImageView ivStatus, FrameLayout loadingErrorHolder,
        FloatingActionButton locationFloationBtn, ValdeTiaMapView mapView,
        HoldButton merchandiseActionBtn, SnappButton merchandiseInfoLink,
        LinearLayout multiOrderGroup, MaterialTextView multiOrderHintText,
        MaterialTextView multiOrderPriceText, ExtendedFloatingActionButton navigation,
        DownScrollDisabledNestedScrollView nestedScroll,
        ExtendedFloatingActionButton offerOptionsButton, FrameLayout orderFlowParent,
        MaterialButton orderHintBtn, LinearLayout orderHintGroup, AppCompatTextView orderHintTxt,
        View orderViewPagerContentTop, TouchLimiterViewPager2Parent orderViewPagerParent,
        MaterialTextView paymentInfo, AppCompatImageView refresh, RefreshOrderView refreshView,
        ExtendedFloatingActionButton reserveShortcut, LinearLayout rideHistoryItemStatusImageView,
        LottieAnimationView rippleAnimation, LinearLayout scrollContent,
        ConstraintLayout scrollHeader, ExtendedFloatingActionButton support,
        RelativeLayout terminalItemsContainer, AppCompatImageView trigger,
        MaterialTextView tvDistanceToTerminal, MaterialTextView tvOrderId) {
        // The base class receives only the component, the root and the field count; the views are
        // stored after it is set up.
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
        this.cacheProcessText = cacheProcessText;
        this.cacheProcessTextDivider = cacheProcessTextDivider;
        this.cacheProcessTextGroup = cacheProcessTextGroup;
        this.container = container;
        this.iv = iv;
        this.ivStatus = ivStatus;
        this.loadingErrorHolder = loadingErrorHolder;
        this.locationFloationBtn = locationFloationBtn;
        this.mapView = mapView;
        this.merchandiseActionBtn = merchandiseActionBtn;
        this.merchandiseInfoLink = merchandiseInfoLink;
        this.multiOrderGroup = multiOrderGroup;
        this.multiOrderHintText = multiOrderHintText;
        this.multiOrderPriceText = multiOrderPriceText;
        this.navigation = navigation;
        this.nestedScroll = nestedScroll;
        this.offerOptionsButton = offerOptionsButton;
        this.orderFlowParent = orderFlowParent;
        this.orderHintBtn = orderHintBtn;
        this.orderHintGroup = orderHintGroup;
        this.orderHintTxt = orderHintTxt;
        this.orderViewPagerContentTop = orderViewPagerContentTop;
        this.orderViewPagerParent = orderViewPagerParent;
        this.paymentInfo = paymentInfo;
        this.refresh = refresh;
        this.refreshView = refreshView;
        this.reserveShortcut = reserveShortcut;
        this.rideHistoryItemStatusImageView = rideHistoryItemStatusImageView;
        this.rippleAnimation = rippleAnimation;
        this.scrollContent = scrollContent;
        this.scrollHeader = scrollHeader;
        this.support = support;
        this.terminalItemsContainer = terminalItemsContainer;
        this.trigger = trigger;
        this.tvDistanceToTerminal = tvDistanceToTerminal;
        this.tvOrderId = tvOrderId;
    }

    /**
     * Abstract, so the concrete binding decides how storing a new state schedules view updates.
     * This class only holds the field.
     */
    public abstract void setBottomSheetState(int bottomSheetState);

    /**
     * Returns the last stored state, or 0 if none has been stored.
     */
    public int getBottomSheetState() {
        return mBottomSheetState;
    }

    /**
     * Accepts null, which the concrete binding receives as is.
     */
    public abstract void setOrderHintText(@Nullable String orderHintText);

    @Nullable
    public String getOrderHintText() {
        return mOrderHintText;
    }

    /**
     * Abstract like the other setters; the getter below only reads mRefreshButton.
     */
    public abstract void setRefreshButton(@Nullable ExperimentType.RefreshButton refreshButton);

    @Nullable
    public ExperimentType.RefreshButton getRefreshButton() {
        return mRefreshButton;
    }

    /**
     * Abstract like the other setters; the value is stored by the concrete binding.
     */
    public abstract void setView(@Nullable OrderFlowFragment view);

    /**
     * Returns the fragment variable, not the root view of the layout; use getRoot() for that.
     */
    @Nullable
    public OrderFlowFragment getView() {
        return mView;
    }

    /**
     * The concrete binding stores the view model and decides what updates follow.
     */
    public abstract void setVm(@Nullable OrderFlowFragmentVM vm);

    @Nullable
    public OrderFlowFragmentVM getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set for the
     * whole app.
     */
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot arguments go unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes a null parent, so the returned root is not
        // attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_order_flow and returns its binding. The cast
        // relies on that layout's binding extending this class.
        return (FragmentOrderFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_flow, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent the inflater has none to build layout params from, so the root's XML
        // layout attributes take no effect until the caller adds it to a parent.
        return (FragmentOrderFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_flow, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_order_flow; no new views are created.
     */
    public static FragmentOrderFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderFlowBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding class to create for the given view.
        return (FragmentOrderFlowBinding)bind(bindingComponent, view, R.layout.fragment_order_flow);
    }
}
