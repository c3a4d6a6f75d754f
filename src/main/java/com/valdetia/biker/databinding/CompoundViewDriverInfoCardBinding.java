/*
 * Declares the binding for the driver info card layout. It holds final references to fourteen
 * views in that layout and ten @Bindable values that the layout's expressions read. Each value has
 * a concrete getter here while its setter is abstract, so the subclass decides which setters mark
 * state dirty and trigger a rebind. The short static inflate and bind methods pass the library's
 * default component to the deprecated overloads. Those overloads inflate or bind the
 * compound_view_driver_info_card layout and cast the result to this type.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.view.DriverInfoCardView;

public abstract class CompoundViewDriverInfoCardBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's mapped bindings
     * array and never reassigned.
     */
    @NonNull
    public final MaterialTextView balanceLinkTextView;
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final MaterialTextView creditCurrencyLabel;
    @NonNull
    public final MaterialTextView creditLabel;
    @NonNull
    public final MaterialTextView creditTextView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView driverImageView;
    @NonNull
    public final AppCompatImageView ivCreditChevron;
    @NonNull
    public final View menuBadgeView;
    @NonNull
    public final AppCompatImageView menuImageView;
    @NonNull
    public final AppCompatTextView messageBadgeTextView;
    @NonNull
    public final AppCompatImageView messageImageView;
    @NonNull
    public final LinearLayout ratingGroup;
    @Bindable
    protected String mFullName;
    @Bindable
    protected boolean mScoresAreComputing;
    /**
     * The card view is the target the subclass's click handlers call back into.
     */
    @Bindable
    protected DriverInfoCardView mView;
    @Bindable
    protected DriverInfoCardView.ViewModel mVm;
    @Bindable
    protected String mDriverImageUrl;
    @Bindable
    protected boolean mShowCredit;
    /**
     * The subclass reads this to choose the message badge text and whether the badge shows.
     */
    @Bindable
    protected int mUnreadMessagesCount;
    /**
     * The subclass formats this as an amount and colors it red when it is below zero.
     */
    @Bindable
    protected int mCredit;
    @Bindable
    protected String mDriverRate;
    @Bindable
    protected boolean mHasMenuBadge;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments arrive in the same order as the field declarations.
     */
    protected CompoundViewDriverInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView balanceLinkTextView, Barrier barrier1, Barrier barrier2
        , MaterialTextView creditCurrencyLabel, MaterialTextView creditLabel, MaterialTextView creditTextView
        , View divider, AppCompatImageView driverImageView, AppCompatImageView ivCreditChevron
        , View menuBadgeView, AppCompatImageView menuImageView, AppCompatTextView messageBadgeTextView
        , AppCompatImageView messageImageView, LinearLayout ratingGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLinkTextView = balanceLinkTextView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.creditCurrencyLabel = creditCurrencyLabel;
        this.creditLabel = creditLabel;
        this.creditTextView = creditTextView;
        this.divider = divider;
        this.driverImageView = driverImageView;
        this.ivCreditChevron = ivCreditChevron;
        this.menuBadgeView = menuBadgeView;
        this.menuImageView = menuImageView;
        this.messageBadgeTextView = messageBadgeTextView;
        this.messageImageView = messageImageView;
        this.ratingGroup = ratingGroup;
    }

    @NonNull
    public static com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent. Otherwise parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, so the caller must add binding.getRoot()
        // to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding bind(@NonNull View view) {
        // view must be the root of an inflated compound_view_driver_info_card layout for the bind
        // to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Setters are abstract so the implementing class controls whether a change marks views dirty.
     */
    public abstract void setFullName(@Nullable String FullName);

    @Nullable
    public String getFullName() {
        return mFullName;
    }

    public abstract void setScoresAreComputing(boolean ScoresAreComputing);

    public boolean getScoresAreComputing() {
        return mScoresAreComputing;
    }

    public abstract void setView(@Nullable DriverInfoCardView View);

    @Nullable
    public DriverInfoCardView getView() {
        return mView;
    }

    public abstract void setVm(@Nullable DriverInfoCardView.ViewModel Vm);

    @Nullable
    public DriverInfoCardView.ViewModel getVm() {
        return mVm;
    }

    public abstract void setDriverImageUrl(@Nullable String DriverImageUrl);

    @Nullable
    public String getDriverImageUrl() {
        return mDriverImageUrl;
    }

    public abstract void setShowCredit(boolean ShowCredit);

    public boolean getShowCredit() {
        return mShowCredit;
    }

    public abstract void setUnreadMessagesCount(int UnreadMessagesCount);

    public int getUnreadMessagesCount() {
        return mUnreadMessagesCount;
    }

    public abstract void setCredit(int Credit);

    public int getCredit() {
        return mCredit;
    }

    public abstract void setDriverRate(@Nullable String DriverRate);

    @Nullable
    public String getDriverRate() {
        return mDriverRate;
    }

    public abstract void setHasMenuBadge(boolean HasMenuBadge);

    public boolean getHasMenuBadge() {
        return mHasMenuBadge;
    }

    @Deprecated
    @NonNull
    public static com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil, and the cast relies on that
        // layout being bound to this class.
        return (CompoundViewDriverInfoCardBinding) inflateInternal(inflater, R.layout.compound_view_driver_info_card, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                                           @Nullable Object bindingComponent) {
        // Passes a null parent and attachToParent false, so the root is returned unattached.
        return (CompoundViewDriverInfoCardBinding) inflateInternal(inflater, R.layout.compound_view_driver_info_card, null, false, bindingComponent);
    }

    @Deprecated
    public static com.valdetia.biker.databinding.CompoundViewDriverInfoCardBinding bind(@NonNull View view,
                                                                                        @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view of this layout.
        return (CompoundViewDriverInfoCardBinding) bind(bindingComponent, view, R.layout.compound_view_driver_info_card);
    }
}
