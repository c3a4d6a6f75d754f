/*
 * Typed view holder for the package-pooling in-ride offer layout, with one final field per view
 * the layout names and four bindable variables: amount, offer, position and a host view. The
 * static inflate and bind methods hand the layout resource to ViewDataBinding, which creates the
 * concrete subclass, and that subclass passes the mapped views into the protected constructor.
 * Callers push data through the abstract setters, whose subclass decides what reaches the views.
 * The getters only return the last stored value.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferPackagePoolingView;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.AcceptButton;

public abstract class ViewPackagePoolingOfferBinding extends ViewDataBinding {

    @NonNull
    public final AcceptButton btnAcceptx;

    @NonNull
    public final MaterialButton btnItemsx;

    @NonNull
    public final MaterialCardView cardOfferItemx;

    @NonNull
    public final ChipGroup chipBadgesx;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout floatingRootx;

    @NonNull
    public final MaterialTextView newAmount;

    @NonNull
    public final MaterialTextView newOfferTitle;

    @NonNull
    public final ImageView star;

    @NonNull
    public final LinearLayout terminalsParentx;

    @NonNull
    public final ScrollView terminalsScrollViewx;

    @NonNull
    public final MaterialTextView tvDistanceToTerminal;

    /**
     * Backing fields for the bindable variables; only the subclass setters write them, and the
     * getters below read them directly, so reading never triggers a rebind.
     */
    @Bindable
    protected int mAmount;

    @Bindable
    protected Offer mOffer;

    @Bindable
    protected int mPosition;

    @Bindable
    protected InRideOfferPackagePoolingView mView;

    /**
     * Called by the generated subclass with views already pulled from its mapped bindings array;
     * _localFieldCount is the number of observable fields the subclass tracks, and each view
     * argument lands in the public field of the same name.
     */
    protected ViewPackagePoolingOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AcceptButton btnAcceptx, MaterialButton btnItemsx, MaterialCardView cardOfferItemx,
            ChipGroup chipBadgesx, View divider1, View divider2, ConstraintLayout floatingRootx,
            MaterialTextView newAmount, MaterialTextView newOfferTitle, ImageView star,
            LinearLayout terminalsParentx, ScrollView terminalsScrollViewx,
            MaterialTextView tvDistanceToTerminal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcceptx = btnAcceptx;
        this.btnItemsx = btnItemsx;
        this.cardOfferItemx = cardOfferItemx;
        this.chipBadgesx = chipBadgesx;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.floatingRootx = floatingRootx;
        this.newAmount = newAmount;
        this.newOfferTitle = newOfferTitle;
        this.star = star;
        this.terminalsParentx = terminalsParentx;
        this.terminalsScrollViewx = terminalsScrollViewx;
        this.tvDistanceToTerminal = tvDistanceToTerminal;
    }

    /**
     * Each setter is implemented by the subclass, which alone decides whether storing the value
     * also marks it dirty and schedules a rebind.
     */
    public abstract void setAmount(int amount);

    public abstract void setOffer(@Nullable Offer offer);

    public abstract void setPosition(int position);

    public abstract void setView(@Nullable InRideOfferPackagePoolingView view);

    public int getAmount() {
        return mAmount;
    }

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public InRideOfferPackagePoolingView getView() {
        return mView;
    }

    /**
     * Same as the four-argument form but with the app-wide default binding component.
     */
    @NonNull
    public static ViewPackagePoolingOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ViewPackagePoolingOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.view_package_pooling_offer and returns the binding created for it;
     * component is handed to the binding so it can supply instance binding adapters, and may be
     * null.
     */
    @NonNull
    @Deprecated
    public static ViewPackagePoolingOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPackagePoolingOfferBinding>inflateInternal(inflater, R.layout.view_package_pooling_offer, root, attachToRoot, component);
    }

    /**
     * Same as above with no parent and attachToRoot false, so the returned root is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static ViewPackagePoolingOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPackagePoolingOfferBinding>inflateInternal(inflater, R.layout.view_package_pooling_offer, null, false, component);
    }

    /**
     * Wraps an already-inflated view; the view is expected to be the root inflated from this
     * layout, because the lookup is keyed by this layout id.
     */
    public static ViewPackagePoolingOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the generic ViewDataBinding that the base class returns for this layout id.
     */
    @Deprecated
    public static ViewPackagePoolingOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPackagePoolingOfferBinding)bind(component, view, R.layout.view_package_pooling_offer);
    }
}
