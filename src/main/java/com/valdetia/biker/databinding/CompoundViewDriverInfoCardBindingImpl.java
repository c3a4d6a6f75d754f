/*
 * Binds the driver info card's state to its views. Each setter stores a value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then reads the bits,
 * derives colors, visibilities and text, and writes only to views whose inputs changed. Clicks are
 * wired two ways: the menu and balance views get fixed callbacks that return through
 * _internalCallbackOnClick with a source id, while the rating group and message icon get listener
 * objects pointed at the current DriverInfoCardView on each pass. Every access to mDirtyFlags is
 * under synchronized(this), and executeBindings copies and clears the flags before reading the
 * fields, so a setter called during a pass schedules another pass.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnClickListener;

public class CompoundViewDriverInfoCardBindingImpl extends CompoundViewDriverInfoCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views get fixed indices 13 to 17. mapBindings fills the remaining slots of
        // the 18-entry array from the layout itself.
        sViewsWithIds.put(R.id.barrier1, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.creditLabel, 16);
        sViewsWithIds.put(R.id.ivCreditChevron, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * creditGroup and noCreditGroup always receive opposite visibilities derived from mShowCredit.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group creditGroup;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView driverRateTextView;
    @NonNull
    private final androidx.constraintlayout.widget.Group noCreditGroup;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Listener objects are created lazily the first time they are needed and reused on later
     * passes. Only their target view is replaced.
     */
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener callback1;
    /**
     * callback1 and callback2 carry source ids 1 and 2, which _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener callback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompoundViewDriverInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0, the views with expressions at 1 to 12, and the id-mapped
        // views at 13 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CompoundViewDriverInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.view.View) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Tags that mapBindings used to find these views are cleared once the views are collected.
        this.balanceLinkTextView.setTag(null);
        this.creditCurrencyLabel.setTag(null);
        this.creditTextView.setTag(null);
        this.driverImageView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.creditGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.creditGroup.setTag(null);
        this.driverRateTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.driverRateTextView.setTag(null);
        this.noCreditGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.noCreditGroup.setTag(null);
        this.menuBadgeView.setTag(null);
        this.menuImageView.setTag(null);
        this.messageBadgeTextView.setTag(null);
        this.messageImageView.setTag(null);
        this.ratingGroup.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll, because the first pass attaches them.
        callback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is included in every mask that guards a view write in executeBindings, so this
            // one bit makes a full pass rewrite all views.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to one of the ten bindable setters, and unknown ids return false. A null
        // passed for an int or boolean property throws NullPointerException when it is unboxed.
        if (109 == variableId) {
            setFullName((String) variable);
        } else if (97 == variableId) {
            setScoresAreComputing((boolean) variable);
        } else if (79 == variableId) {
            setCredit((int) variable);
        } else if (15 == variableId) {
            setVm((com.valdetia.biker.view.DriverInfoCardView.ViewModel) variable);
        } else if (63 == variableId) {
            setShowCredit((boolean) variable);
        } else if (26 == variableId) {
            setDriverImageUrl((String) variable);
        } else if (71 == variableId) {
            setUnreadMessagesCount((int) variable);
        } else if (13 == variableId) {
            setView((com.valdetia.biker.view.DriverInfoCardView) variable);
        } else if (48 == variableId) {
            setDriverRate((String) variable);
        } else if (80 == variableId) {
            setHasMenuBadge((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFullName(@Nullable String FullName) {
        // No dirty bit is set and no rebind is requested, since executeBindings never reads
        // mFullName.
        this.mFullName = FullName;
    }

    @Override
    public void setScoresAreComputing(boolean ScoresAreComputing) {
        this.mScoresAreComputing = ScoresAreComputing;
        synchronized (this) {
            // Bit 0x2 drives the rate text visibility and, together with 0x80 and 0x400 (mask
            // 0x482), the rating group listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.view.DriverInfoCardView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x80 makes the next pass rebuild the click listeners for the message icon (mask
            // 0x480) and the rating group (mask 0x482).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.DriverInfoCardView.ViewModel Vm) {
        // Like mFullName, mVm is only stored. No view depends on it.
        this.mVm = Vm;
    }

    @Override
    public void setDriverImageUrl(@Nullable String DriverImageUrl) {
        this.mDriverImageUrl = DriverImageUrl;
        synchronized (this) {
            // Bit 0x20 reruns only the driver image write (mask 0x420).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setShowCredit(boolean ShowCredit) {
        this.mShowCredit = ShowCredit;
        synchronized (this) {
            // Bit 0x10 updates both credit group visibilities (mask 0x410).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setUnreadMessagesCount(int UnreadMessagesCount) {
        this.mUnreadMessagesCount = UnreadMessagesCount;
        synchronized (this) {
            // Bit 0x40 updates the message badge text and visibility (mask 0x440).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setCredit(int Credit) {
        this.mCredit = Credit;
        synchronized (this) {
            // Bit 0x4 reruns the credit color choice and amount formatting (mask 0x404).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setDriverRate(@Nullable String DriverRate) {
        this.mDriverRate = DriverRate;
        synchronized (this) {
            // Bit 0x100 rewrites only the rate text (mask 0x500). The rate's visibility follows
            // mScoresAreComputing instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setHasMenuBadge(boolean HasMenuBadge) {
        this.mHasMenuBadge = HasMenuBadge;
        synchronized (this) {
            // Bit 0x200 touches only menuBadgeView (mask 0x600).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set after this point are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scoresAreComputing = this.mScoresAreComputing;
        int credit = this.mCredit;
        boolean ShowCredit = this.mShowCredit;
        java.lang.String driverImageUrl = this.mDriverImageUrl;
        int unreadMessagesCount = this.mUnreadMessagesCount;
        com.valdetia.biker.view.DriverInfoCardView View = this.mView;
        java.lang.String DriverRate = this.mDriverRate;
        boolean hasMenuBadge = this.mHasMenuBadge;
        int creditColorColorRed = 0;
        boolean creditForNegative = false;
        int creditColorColorBlack = 0;
        int bindingUtilsGoneVisible = 0;
        java.lang.String stringValueOfUnreadMessagesCount = null;
        boolean UnreadMessagesCountForTenUnreadMessages = false;
        boolean UnreadMessagesCountForPositiveTenUnreadMessages = false;
        int showCreditVisibleGone = 0;
        int driverRatescoresAreComputingDriverRateViewGone = 0;
        OnClickListenerImpl viewDataBindingOnClickListenerImpl = null;
        int hasMenuBadgeGoneVisible = 0;
        java.lang.String unreadMessagesCountForTenUnreadMessagesInt9 = null;
        int unreadMessagesCountForPositiveTenUnreadMessagesViewGone = 0;
        OnClickListenerImpl1 viewDataBindingOnClickListenerImpl1 = null;

        // The higher bits set below are pass-local and never stored back. 0x1000 records that
        // scoresAreComputing is true, so the rating listener is only built in that case.
        if ((dirtyFlags & 0x482L) != 0) {


            if ((dirtyFlags & 0x482L) != 0) {
                if (scoresAreComputing) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x402L) != 0) {
                if (scoresAreComputing) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }


            // read scoresAreComputing ? View.GONE : View.VISIBLE
            driverRatescoresAreComputingDriverRateViewGone = ((scoresAreComputing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: credit -5 makes the label and the amount both red, while 0 or 12 makes both
        // black. Each color is resolved against its own view.
        if ((dirtyFlags & 0x404L) != 0) {

            // read credit < 0
            creditForNegative = (credit) < (0);
            if ((dirtyFlags & 0x404L) != 0) {
                if (creditForNegative) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
            }


            // read (credit < 0) ? @color/red : @color/black
            creditColorColorRed = ((creditForNegative) ? (getColorFromResource(creditCurrencyLabel, R.color.red)) : (getColorFromResource(creditCurrencyLabel, R.color.black)));
            // read (credit < 0) ? @color/red : @color/black
            creditColorColorBlack = ((creditForNegative) ? (getColorFromResource(creditTextView, R.color.red)) : (getColorFromResource(creditTextView, R.color.black)));
        }
        // Example: showCredit true gives creditGroup VISIBLE and noCreditGroup GONE. False gives
        // the reverse.
        if ((dirtyFlags & 0x410L) != 0) {


            if ((dirtyFlags & 0x410L) != 0) {
                if (ShowCredit) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }


            // read ShowCredit ? View.GONE : View.VISIBLE
            bindingUtilsGoneVisible = ((ShowCredit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ShowCredit ? View.VISIBLE : View.GONE
            showCreditVisibleGone = ((ShowCredit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a count of 3 gives "3" and the badge shows. A count of 12 gives "+9". A count
        // of 0 gives "0" but the badge is GONE, since it shows only when the count is above zero.
        if ((dirtyFlags & 0x440L) != 0) {


            // read 10 > unreadMessagesCount
            UnreadMessagesCountForTenUnreadMessages = (10) > (unreadMessagesCount);
            // read unreadMessagesCount > 0
            UnreadMessagesCountForPositiveTenUnreadMessages = (unreadMessagesCount) > (0);
            if ((dirtyFlags & 0x440L) != 0) {
                if (UnreadMessagesCountForTenUnreadMessages) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (UnreadMessagesCountForPositiveTenUnreadMessages) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }


            // read unreadMessagesCount > 0 ? View.VISIBLE : View.GONE
            unreadMessagesCountForPositiveTenUnreadMessagesViewGone = ((UnreadMessagesCountForPositiveTenUnreadMessages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x480L) != 0) {


            // With no view set, the listener stays null, so the message icon's click listener is
            // cleared.
            if (((dirtyFlags & 0x480L) != 0) && (View != null)) {
                // read View::goToMessages
                viewDataBindingOnClickListenerImpl1 = (((mOnClickListenerImpl1 == null) ? (mOnClickListenerImpl1 = new OnClickListenerImpl1()) : mOnClickListenerImpl1).setValue(View));
            }
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout when there is no badge.
        if ((dirtyFlags & 0x600L) != 0) {


            if ((dirtyFlags & 0x600L) != 0) {
                if (hasMenuBadge) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read hasMenuBadge ? View.VISIBLE : View.INVISIBLE
            hasMenuBadgeGoneVisible = ((hasMenuBadge) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x10000000 is set only when the count is below 10, so the string is built only when it
        // will be shown.
        if ((dirtyFlags & 0x10000000L) != 0) {


            // read String.valueOf(unreadMessagesCount)
            stringValueOfUnreadMessagesCount = java.lang.String.valueOf(unreadMessagesCount);
        }
        // This runs only in a 0x482 pass where scoresAreComputing is true.
        if ((dirtyFlags & 0x1000L) != 0) {


            if (((dirtyFlags & 0x1000L) != 0) && (View != null)) {
                // read View::openScoresAreComputing
                viewDataBindingOnClickListenerImpl = (((mOnClickListenerImpl == null) ? (mOnClickListenerImpl = new OnClickListenerImpl()) : mOnClickListenerImpl).setValue(View));
            }
        }
        // When scores are not computing, the rating group gets a null listener and taps on it do
        // nothing.
        if ((dirtyFlags & 0x482L) != 0) {


            // read scoresAreComputing ? (View::openScoresAreComputing) : (null)
            viewDataBindingOnClickListenerImpl = ((scoresAreComputing) ? (viewDataBindingOnClickListenerImpl) : (null));
        }
        if ((dirtyFlags & 0x440L) != 0) {


            // read 10 > unreadMessagesCount ? String.valueOf(unreadMessagesCount) : "+9"
            unreadMessagesCountForTenUnreadMessagesInt9 = ((UnreadMessagesCountForTenUnreadMessages) ? (stringValueOfUnreadMessagesCount) : ("+9"));
        }
        // The fixed callbacks do not depend on state, so they are attached only on full
        // invalidation. They read mView when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.balanceLinkTextView.setOnClickListener(callback2);
            this.menuImageView.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.creditCurrencyLabel.setTextColor(creditColorColorRed);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmount(this.creditTextView, credit);
            this.creditTextView.setTextColor(creditColorColorBlack);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            com.valdetia.biker.util.AppDataBindingUtils.setCircleImageSrc(this.driverImageView, driverImageUrl);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.creditGroup.setVisibility(showCreditVisibleGone);
            this.noCreditGroup.setVisibility(bindingUtilsGoneVisible);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            TextViewBindingAdapter.setText(this.driverRateTextView, DriverRate);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.menuBadgeView.setVisibility(hasMenuBadgeGoneVisible);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            TextViewBindingAdapter.setText(this.messageBadgeTextView, unreadMessagesCountForTenUnreadMessagesInt9);
            this.messageBadgeTextView.setVisibility(unreadMessagesCountForPositiveTenUnreadMessagesViewGone);
        }
        // Stays null here when mView is null.
        if ((dirtyFlags & 0x480L) != 0) {

            this.messageImageView.setOnClickListener(viewDataBindingOnClickListenerImpl1);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.ratingGroup.setOnClickListener(viewDataBindingOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The rate text is hidden while scores are computing and visible otherwise.
            this.driverRateTextView.setVisibility(driverRatescoresAreComputingDriverRateViewGone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewShowBikerBalanceJavaLangObjectNull = false;
        // mView is read at click time, so a later setView takes effect without a rebind.
        com.valdetia.biker.view.DriverInfoCardView View = mView;
        boolean viewNull = false;


        switch (sourceId) {
            case 2: {
                // View.showBikerBalance


                viewShowBikerBalanceJavaLangObjectNull = (View) != (null);
                // Each case does nothing when no view has been set.
                if (viewShowBikerBalanceJavaLangObjectNull) {


                    View.showBikerBalance();
                }
                break;
            }
            case 1: {
                // View.openMainMenu(false)


                viewNull = (View) != (null);
                if (viewNull) {


                    View.openMainMenu(false);
                }
                break;
            }
        }
    }

    /**
     * Forwards clicks to openScoresAreComputing on the stored view. setValue returns null for a
     * null view, so a listener with no target is never attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valdetia.biker.view.DriverInfoCardView value;

        public OnClickListenerImpl setValue(com.valdetia.biker.view.DriverInfoCardView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view before attaching this
            // listener.
            this.value.openScoresAreComputing(arg0);
        }
    }

    /**
     * Forwards clicks to goToMessages, following the same null rule in setValue as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valdetia.biker.view.DriverInfoCardView value;

        public OnClickListenerImpl1 setValue(com.valdetia.biker.view.DriverInfoCardView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToMessages(arg0);
        }
    }
}
