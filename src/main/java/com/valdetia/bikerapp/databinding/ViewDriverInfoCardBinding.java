/*
 * Declares the binding for the driver info card layout, exposing its fifteen views as final typed
 * fields and holding seven bindable values. Those values are credit, driver image URL, rating,
 * menu badge flag, scores-computing flag, show-credit flag and unread message count. Each value
 * has a getter that returns the stored field and an abstract setter left to a subclass. Static
 * inflate and bind overloads tie the class to the view_driver_info_card layout and use the default
 * binding component when none is passed.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;

public abstract class ViewDriverInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView balanceLinkTextView;

    /**
     * Barriers are ConstraintLayout helpers with no content of their own, but they are kept as
     * fields like the other views.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final MaterialTextView creditCurrencyLabel;

    @NonNull
    public final MaterialTextView creditLabel;

    @NonNull
    public final MaterialTextView creditTextView;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView driverImageView;

    @NonNull
    public final AppCompatImageView ivCreditChevron;

    @NonNull
    public final AppCompatTextView menuBadgeTextView;

    @NonNull
    public final AppCompatImageView menuImageView;

    @NonNull
    public final AppCompatTextView messageBadgeTextView;

    @NonNull
    public final AppCompatImageView messageImageView;

    @NonNull
    public final LinearLayout ratingGroup;

    /**
     * Stored as a long, so credit values beyond the int range fit; it holds 0 until a setter runs.
     */
    @Bindable
    protected long mCredit;

    /**
     * Nullable, like the rating, and both start as null.
     */
    @Bindable
    protected String mDriverImageUrl;

    @Bindable
    protected String mDriverRate;

    /**
     * The three flags start as false and the message count as 0 until the matching setter is
     * called.
     */
    @Bindable
    protected boolean mIsMenuBadgeEnable;

    @Bindable
    protected boolean mScoresAreComputing;

    @Bindable
    protected boolean mShowCredit;

    @Bindable
    protected int mUnreadMessagesCount;

    /**
     * Arguments are assigned in the order given, so a subclass must pass each view in its matching
     * position; the base constructor runs first with the local field count.
     */
    protected ViewDriverInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView balanceLinkTextView, Barrier barrier1, Barrier barrier2,
        ConstraintLayout clContainer, MaterialTextView creditCurrencyLabel,
        MaterialTextView creditLabel, MaterialTextView creditTextView, View divider,
        AppCompatImageView driverImageView, AppCompatImageView ivCreditChevron,
        AppCompatTextView menuBadgeTextView, AppCompatImageView menuImageView,
        AppCompatTextView messageBadgeTextView, AppCompatImageView messageImageView,
        LinearLayout ratingGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceLinkTextView = balanceLinkTextView;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.clContainer = clContainer;
        this.creditCurrencyLabel = creditCurrencyLabel;
        this.creditLabel = creditLabel;
        this.creditTextView = creditTextView;
        this.divider = divider;
        this.driverImageView = driverImageView;
        this.ivCreditChevron = ivCreditChevron;
        this.menuBadgeTextView = menuBadgeTextView;
        this.menuImageView = menuImageView;
        this.messageBadgeTextView = messageBadgeTextView;
        this.messageImageView = messageImageView;
        this.ratingGroup = ratingGroup;
    }

    /**
     * Left to the subclass; the getter below only reads the stored field and causes no view
     * update.
     */
    public abstract void setCredit(long credit);

    public long getCredit() {
        return mCredit;
    }

    public abstract void setDriverImageUrl(@Nullable String driverImageUrl);

    @Nullable
    public String getDriverImageUrl() {
        return mDriverImageUrl;
    }

    public abstract void setDriverRate(@Nullable String driverRate);

    @Nullable
    public String getDriverRate() {
        return mDriverRate;
    }

    public abstract void setIsMenuBadgeEnable(boolean isMenuBadgeEnable);

    public boolean getIsMenuBadgeEnable() {
        return mIsMenuBadgeEnable;
    }

    public abstract void setScoresAreComputing(boolean scoresAreComputing);

    public boolean getScoresAreComputing() {
        return mScoresAreComputing;
    }

    public abstract void setShowCredit(boolean showCredit);

    public boolean getShowCredit() {
        return mShowCredit;
    }

    public abstract void setUnreadMessagesCount(int unreadMessagesCount);

    public int getUnreadMessagesCount() {
        return mUnreadMessagesCount;
    }

    @NonNull
    public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by delegating to the component overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When the parent is null, as the two-argument overload passes, the root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ViewDriverInfoCardBinding>inflateInternal(inflater, R.layout.view_driver_info_card, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewDriverInfoCardBinding>inflateInternal(inflater, R.layout.view_driver_info_card, null, false, component);
    }

    public static ViewDriverInfoCardBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDriverInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast down to this type.
        return (ViewDriverInfoCardBinding)bind(component, view, R.layout.view_driver_info_card);
    }
}
