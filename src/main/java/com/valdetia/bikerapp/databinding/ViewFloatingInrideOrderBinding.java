/*
 * Declares the binding for the view_floating_inride_order layout, whose views include a Mapbox map
 * view, a recycler list, several text views, buttons and cards. It holds twenty-four views as
 * final fields set once by the constructor, and four bindable variables (a loading flag, an order,
 * a cancel flag and a view) read through getters here and written by abstract setters an
 * implementation supplies. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind the
 * layout resource and cast the result to this type.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFloatingInrideOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView badgeReturnToSourceAddressTextView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView badgeStopTimeTextView;

    @NonNull
    public final android.widget.HorizontalScrollView badgesParent;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnClose;

    @NonNull
    public final com.valdetia.boxuikit.widget.button.SnappButton btnNo;

    @NonNull
    public final com.valdetia.boxuikit.widget.button.SnappButton btnYes;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cancelMessageRoot;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardOfferItem;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * The three dividers are plain View fields of the same type, so only their names tell them
     * apart when a subclass passes them in.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View divider1;

    @NonNull
    public final android.view.View divider2;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout financialTopLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerPanel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView hintText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTerminal;

    /**
     * A Mapbox MapView expects its host to forward lifecycle calls such as onStart and onDestroy;
     * this field only holds the reference.
     */
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView mapInRideOrder;

    @NonNull
    public final com.valdetia.bikerapp.common.view.floating.CircularRevealFrameLayout orderMainLayout;

    @NonNull
    public final android.widget.Space space1;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textCurrency;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textFare;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMessage;

    /**
     * Primitive, so it reads false until setIsLoading is called; mShowCancel behaves the same way.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Stays null until setOrder runs, so getOrder returns null before then.
     */
    @Bindable
    protected com.valdetia.bikerapp.data.model.response.OrderDetail mOrder;

    @Bindable
    protected boolean mShowCancel;

    @Bindable
    protected com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView mView;

    /**
     * Views arrive by position and many share a type (six MaterialTextView, three plain View, two
     * SnappButton, two ConstraintLayout, two MaterialCardView), so a subclass passing them in the
     * wrong order would still compile and bind the wrong views.
     */
    protected ViewFloatingInrideOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView badgeReturnToSourceAddressTextView
        , com.google.android.material.textview.MaterialTextView badgeStopTimeTextView
        , android.widget.HorizontalScrollView badgesParent
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnClose
        , com.valdetia.boxuikit.widget.button.SnappButton btnNo
        , com.valdetia.boxuikit.widget.button.SnappButton btnYes
        , com.google.android.material.card.MaterialCardView cancelMessageRoot
        , com.google.android.material.card.MaterialCardView cardOfferItem
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.view.View divider
        , android.view.View divider1
        , android.view.View divider2
        , com.google.android.material.appbar.AppBarLayout financialTopLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerContainer
        , androidx.constraintlayout.widget.ConstraintLayout footerPanel
        , com.google.android.material.textview.MaterialTextView hintText
        , androidx.recyclerview.widget.RecyclerView listTerminal
        , com.mapbox.mapboxsdk.maps.MapView mapInRideOrder
        , com.valdetia.bikerapp.common.view.floating.CircularRevealFrameLayout orderMainLayout
        , android.widget.Space space1
        , com.google.android.material.textview.MaterialTextView textCurrency
        , com.google.android.material.textview.MaterialTextView textFare
        , com.google.android.material.textview.MaterialTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
        this.badgeStopTimeTextView = badgeStopTimeTextView;
        this.badgesParent = badgesParent;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.cancelMessageRoot = cancelMessageRoot;
        this.cardOfferItem = cardOfferItem;
        this.coordinator = coordinator;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.financialTopLayout = financialTopLayout;
        this.footerContainer = footerContainer;
        this.footerPanel = footerPanel;
        this.hintText = hintText;
        this.listTerminal = listTerminal;
        this.mapInRideOrder = mapInRideOrder;
        this.orderMainLayout = orderMainLayout;
        this.space1 = space1;
        this.textCurrency = textCurrency;
        this.textFare = textFare;
        this.tvMessage = tvMessage;
    }

    //initializing
    @NonNull
    public static ViewFloatingInrideOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, the same value the other component-free
        // overloads use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //initializing
    @NonNull
    public static ViewFloatingInrideOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //binding
    public static ViewFloatingInrideOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //initializing
    @Deprecated
    @NonNull
    public static ViewFloatingInrideOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding; the cast holds because
        // view_floating_inride_order is the layout mapped to this type.
        return (ViewFloatingInrideOrderBinding)inflateInternal(inflater, com.valdetia.bikerapp.R.layout.view_floating_inride_order, root, attachToRoot, bindingComponent);
    }
    //initializing
    @Deprecated
    @NonNull
    public static ViewFloatingInrideOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the view comes back detached, without parent layout
        // params.
        return (ViewFloatingInrideOrderBinding)inflateInternal(inflater, com.valdetia.bikerapp.R.layout.view_floating_inride_order, null, false, bindingComponent);
    }
    //binding
    @Deprecated
    public static ViewFloatingInrideOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing inflated view of this layout instead of inflating a new one.
        return (ViewFloatingInrideOrderBinding)bind(bindingComponent, view, com.valdetia.bikerapp.R.layout.view_floating_inride_order);
    }
    /**
     * Returns the stored flag, false before any setIsLoading call.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * getIsLoading reads mIsLoading, so an implementation must store the value there for the
     * getter to reflect it.
     */
    public abstract void setIsLoading(boolean IsLoading);

    @Nullable
    public com.valdetia.bikerapp.data.model.response.OrderDetail getOrder() {
        return mOrder;
    }
    public abstract void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order);

    public boolean getShowCancel() {
        return mShowCancel;
    }
    public abstract void setShowCancel(boolean ShowCancel);

    @Nullable
    public com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView getView() {
        return mView;
    }
    /**
     * As with the other setters, getView returns mView, so the implementation must write that
     * field for the getter to see the new value.
     */
    public abstract void setView(@Nullable com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView View);

}
