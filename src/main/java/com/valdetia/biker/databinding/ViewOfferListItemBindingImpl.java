/*
 * Binds an offer and a list-item view model to a card layout, mapping its 25 views once and
 * keeping a bitmask of which inputs changed. Each setter ORs in its bit and requests a rebind;
 * invalidateAll sets only the full-refresh bit 0x8. executeBindings snapshots and clears the mask,
 * derives texts, visibilities and the fare from the offer's order, and writes only the views whose
 * inputs changed. Both card and button taps route through one numbered-callback method into the
 * view model's select, while the stop-time badge gets a reusable listener bound to the current
 * view model.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.view.AcceptButton;
import com.valdetia.biker.view.adapterCell.OfferListItemView;

public class ViewOfferListItemBindingImpl extends ViewOfferListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ConstraintLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created lazily on the first bind with a view model, then reused and re-pointed at each new
     * view model rather than reallocated.
     */
    private OnClickListenerImpl mVmSelectAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks the view model, 0x4 the offer and 0x8 a full refresh; executeBindings reads
     * and clears it under the object lock.
     */
    private long mDirtyFlags;

    static
    {
        sIncludes = null;
        // Holds views that have ids but no binding expressions, keyed to their slots 12 to 24 in
        // the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.rideDetailsOrigin, 12);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.rideDetailsOriginToDestination, 13);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.ivDestination, 14);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.moreDestinationsLine, 15);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.topSpace, 16);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.ivMoreDestination, 17);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.ivChevron, 18);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.bottomSpace, 19);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.badgeTrafficIcon, 20);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.badgePollutionIcon, 21);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.currencyTextView, 22);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.serviceTypeBadgeTextView, 23);
        ViewOfferListItemBindingImpl.sViewsWithIds.put(R.id.driverTypeBadgeTextView, 24);
    }

    public ViewOfferListItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 25 is the size of the view array, so indexes 0 to 24 must match the casts in the
        // private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, ViewOfferListItemBindingImpl.sIncludes, ViewOfferListItemBindingImpl.sViewsWithIds));
    }

    private ViewOfferListItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(dataBindingComponent, view, 0, (AcceptButton)array[10], (AppCompatImageView)array[21], (AppCompatImageView)array[7], (MaterialTextView)array[8], (AppCompatImageView)array[20], (Space)array[19], (MaterialTextView)array[22], (MaterialTextView)array[24], (AppCompatImageView)array[18], (AppCompatImageView)array[14], (AppCompatImageView)array[17], (View)array[15], (MaterialTextView)array[9], (AppCompatImageView)array[12], (MaterialTextView)array[2], (View)array[13], (MaterialTextView)array[23], (Space)array[16], (SnappButton)array[11], (MaterialTextView)array[4], (MaterialTextView)array[6]);
        // All bits start set; invalidateAll at the end of the constructor overwrites this with
        // just 0x8.
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find these views leaves the views untagged.
        this.acceptOfferButton.setTag(null);
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        (this.mboundView0 = (FrameLayout)array[0]).setTag(null);
        (this.mboundView1 = (CardView)array[1]).setTag(null);
        (this.mboundView3 = (LinearLayout)array[3]).setTag(null);
        (this.mboundView5 = (ConstraintLayout)array[5]).setTag(null);
        this.priceValueTextView.setTag(null);
        this.rideDetailsOriginAddress.setTag(null);
        this.topUpSubmitButton.setTag(null);
        this.tvDestinationAddress.setTag(null);
        this.tvDestinationCount.setTag(null);
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(view);
        // The numbers 1 and 2 come back as n in _internalCallbackOnClick, which is how the two
        // taps are told apart.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        boolean b = false;
        switch (n) {
            case 2: {
                final Offer mOffer = this.mOffer;
                final OfferListItemView.ViewModel mVm = this.mVm;
                if (mVm != null) {
                    b = true;
                }
                if (b) {
                    mVm.select(mOffer);
                    return;
                }
                return;
            }
            case 1: {
                final Offer mOffer2 = this.mOffer;
                final OfferListItemView.ViewModel mVm2 = this.mVm;
                if (mVm2 != null) {
                    b = true;
                }
                if (b) {
                    mVm2.select(mOffer2);
                    return;
                }
                return;
            }
            default: {}
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing the mask under the lock lets a setter that runs during the pass add
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OfferListItemView.ViewModel mVm = this.mVm;
        final Offer mOffer = this.mOffer;
        OnClickListenerImpl clickListenerImpl;
        // Rebuilds the badge listener only when the view model or a full refresh is pending. A
        // null view model leaves the listener null, so the badge's click handler is cleared.
        if ((mDirtyFlags & 0x9L) != 0x0L && mVm != null) {
            if ((clickListenerImpl = this.mVmSelectAndroidViewViewOnClickListener) == null) {
                clickListenerImpl = new OnClickListenerImpl();
                this.mVmSelectAndroidViewViewOnClickListener = clickListenerImpl;
            }
            clickListenerImpl = clickListenerImpl.setValue(mVm);
        }
        else {
            clickListenerImpl = null;
        }
        // bits 0x4 (offer) and 0x8 (invalidateAll) trigger the order-derived values
        final long offerDirty = mDirtyFlags & 0xCL;
        int singleDestinationVisibility = 0;
        int returnVisibility;
        String waitingTimeText;
        int stopTimeVisibility;
        int multiDestinationVisibility;
        String destinationCountText;
        String pickupTerminal;
        String firstDestinationAddress;
        long fare;
        if (offerDirty != 0x0L) {
            OrderDetailResponse order;
            // A null offer or an offer without an order falls through to the defaults below: fare
            // 0, null addresses, zero waiting time and a count of 0.
            if (mOffer != null) {
                order = mOffer.getOrder();
            }
            else {
                order = null;
            }
            boolean isReturn;
            int waitingTime;
            int dropOffTerminalCount;
            if (order != null) {
                isReturn = order.isReturn();
                waitingTime = order.getWaitingTime();
                pickupTerminal = order.getPickupTerminal();
                firstDestinationAddress = order.firstDestinationAddress();
                dropOffTerminalCount = order.getDropOffTerminalCount();
                fare = order.getBikerDeliveryFarePlusIncentive();
            }
            else {
                fare = 0L;
                pickupTerminal = null;
                firstDestinationAddress = null;
                dropOffTerminalCount = 0;
                isReturn = false;
                waitingTime = 0;
            }
            if (offerDirty != 0x0L) {
                // These extra bits only change the local copy of the mask, after the stored mask
                // was already cleared.
                mDirtyFlags |= isReturn ? 0x80L : 0x40L;
            }
            // Visibility 0 is VISIBLE and 8 is GONE. A return order shows the return badge and any
            // other order hides it.
            returnVisibility = isReturn ? 0 : 8;
            final boolean hasWaitingTime = waitingTime > 0;
            // The waiting time is always formatted, even when it is 0 and the badge will be
            // hidden.
            waitingTimeText = this.badgeStopTimeTextView.getResources().getString(R.string.offer_list_waiting_time, Integer.valueOf(waitingTime));
            final boolean hasMultipleDestinations = dropOffTerminalCount > 1;
            // For a count of 3 this gives "3 " followed by the destination string; a missing order
            // gives "0 " plus the same string.
            final String destinationCountPrefix = dropOffTerminalCount + " ";
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                mDirtyFlags |= hasWaitingTime ? 0x20L : 0x10L;
            }
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                if (hasMultipleDestinations) {
                    mDirtyFlags = (mDirtyFlags | 0x200L) | 2048L;
                }
                else {
                    mDirtyFlags = (mDirtyFlags | 0x100L) | 1024L;
                }
            }
            stopTimeVisibility = hasWaitingTime ? 0 : 8;
            // The two destination layouts show the opposite way. A count of 3 shows the
            // multi-destination layout and hides the single one, while a count of 1 or 0 shows the
            // single one only.
            multiDestinationVisibility = hasMultipleDestinations ? 0 : 8;
            if (hasMultipleDestinations) {
                singleDestinationVisibility = 8;
            }
            destinationCountText = destinationCountPrefix + this.tvDestinationCount.getResources().getString(R.string.ride_destination);
        }
        else {
            // These defaults are never written to views, because every view update below is gated
            // on the same 0xC bits.
            fare = 0L;
            pickupTerminal = null;
            waitingTimeText = null;
            firstDestinationAddress = null;
            destinationCountText = null;
            stopTimeVisibility = 0;
            returnVisibility = 0;
            multiDestinationVisibility = 0;
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            // Only a full refresh applies these, since the text size and the two numbered
            // callbacks do not depend on the offer or the view model.
            AppDataBindingUtils.setButtonTextSize(this.acceptOfferButton, 9.0f);
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.topUpSubmitButton.setOnClickListener(this.mCallback2);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.badgeReturnToSourceAddressTextView.setVisibility(returnVisibility);
            TextViewBindingAdapter.setText(this.badgeStopTimeTextView, waitingTimeText);
            this.badgeStopTimeTextView.setVisibility(stopTimeVisibility);
            this.mboundView3.setVisibility(singleDestinationVisibility);
            this.mboundView5.setVisibility(multiDestinationVisibility);
            // The fare is the order's delivery fare plus incentive, 0 when there is no order.
            AppDataBindingUtils.setFormattedAmount(this.priceValueTextView, fare);
            TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, pickupTerminal);
            TextViewBindingAdapter.setText(this.tvDestinationAddress, firstDestinationAddress);
            TextViewBindingAdapter.setText(this.tvDestinationCount, destinationCountText);
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // It runs when the view model changed even if it became null, so a stale listener is
            // not left on the badge.
            this.badgeStopTimeTextView.setOnClickListener(clickListenerImpl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // It stays true from any setter or invalidateAll until executeBindings zeroes the
            // mask.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setOffer(@Nullable final Offer mOffer) {
        this.mOffer = mOffer;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // 27 is the same variable id that setVariable routes to setOffer.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 15, 13 and 27 select the view model, view and offer; any other id returns false so
        // the caller knows it was not handled.
        if (15 == n) {
            this.setVm((OfferListItemView.ViewModel)o);
        }
        else if (13 == n) {
            this.setView((OfferListItemView)o);
        }
        else {
            if (27 != n) {
                return false;
            }
            this.setOffer((Offer)o);
        }
        return true;
    }

    @Override
    public void setView(@Nullable final OfferListItemView mView) {
        // It sets no dirty bit and triggers no rebind; executeBindings never reads this field.
        this.mView = mView;
    }

    @Override
    public void setVm(@Nullable final OfferListItemView.ViewModel mVm) {
        this.mVm = mVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 15 is the same id that setVariable routes to setVm.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The badge's click handler. It forwards the clicked view to the stored view model's
     * debugToast.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener
    {
        private OfferListItemView.ViewModel value;

        @Override
        public void onClick(final View view) {
            this.value.debugToast(view);
        }

        /**
         * It returns null for a null view model so the caller can assign the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(final OfferListItemView.ViewModel value) {
            this.value = value;
            OnClickListenerImpl onClickListenerImpl;
            if (value == null) {
                onClickListenerImpl = null;
            }
            else {
                onClickListenerImpl = this;
            }
            return onClickListenerImpl;
        }
    }
}
