/*
 * Binds one ride-history list row to an OrderDetail and a flag that hides the chevron arrow. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock, computes texts, drawables and visibilities only for
 * the groups whose bits are set, and pushes them into the views. Bit 0x1 is the chevron flag, 0x2
 * the order, and 0x4 comes from invalidateAll and matches both groups. mDirtyFlags starts with
 * every bit set. While the order is null the shimmer placeholder shows and the content layout is
 * gone.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

/**
 * Both groups live in executeBindings: the 0x5 mask covers the arrow and the 0x6 mask covers every
 * view driven by the order.
 */
public class PartialRideHistoryItemBindingImpl extends PartialRideHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views that have ids but no binding expressions fixed slots 19 to 23 in the
        // bindings array, so mapBindings can place them next to the tagged views in slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 19);
        sViewsWithIds.put(R.id.endGuide, 20);
        sViewsWithIds.put(R.id.rideHistoryItemDivider, 21);
        sViewsWithIds.put(R.id.timeDateEndLimit, 22);
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationTitle2, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public PartialRideHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one slot for each index 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PartialRideHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The cast slots must match the layout's view order. Slots 0, 5 and 11 are kept in
        // this class because the superclass constructor takes no argument for them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views, so the
        // views carry no leftover tag.
        this.constraintLayout.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rideHistoryItemAnotherDestinationTitle.setTag(null);
        this.rideHistoryItemArrow.setTag(null);
        this.rideHistoryItemCurrency.setTag(null);
        this.rideHistoryItemDate.setTag(null);
        this.rideHistoryItemFirstDestinationDescription.setTag(null);
        this.rideHistoryItemFirstDestinationDescription2.setTag(null);
        this.rideHistoryItemFirstDestinationTitle.setTag(null);
        this.rideHistoryItemPrice.setTag(null);
        this.rideHistoryItemSecondDestinationDescription.setTag(null);
        this.rideHistoryItemSecondDestinationTitle.setTag(null);
        this.rideHistoryItemStatusImageView.setTag(null);
        this.rideHistoryItemTime.setTag(null);
        this.rideHistoryItemanotherDestinationDescription.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        // Without this the row would stay empty until some setter ran, because nothing else
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 falls inside both the 0x5 and the 0x6
                // masks, so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. It returns false for any other id, so
        // the caller can tell that the variable does not belong to this layout.
        if (38 == variableId) {
            setHideChevron((boolean) variable);
        }
        else if (95 == variableId) {
            setOrder((com.dorridex.bikerapp.data.model.response.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideChevron(boolean HideChevron) {
        this.mHideChevron = HideChevron;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so a chevron change re-applies just the arrow
            // visibility and does not recompute the order views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.dorridex.bikerapp.data.model.response.OrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new order recomputes every order-driven view
            // and leaves the arrow alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside an OrderDetail after it is set do not
        // show until setOrder is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A setter that runs during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideChevron = mHideChevron;
        com.dorridex.bikerapp.data.model.response.OrderDetail order = mOrder;
        int hideChevronViewInvisibleViewVisible = 0;
        java.lang.String orderPersianDate = null;
        java.lang.String anotherDestinationDescriptionText = null;
        java.lang.String orderPersianTime = null;
        int orderIsMoreThanThreeViewVisibleViewGone = 0;
        java.lang.String orderFirstDestinationAddress = null;
        int orderIsCanceledViewGoneViewVisible = 0;
        java.lang.String orderSecondDestinationAddress = null;
        java.lang.String orderPickUpTerminalAddress = null;
        java.lang.String firstDestinationTitleText = null;
        int orderIsNullViewVisibleViewGone = 0;
        int orderIsCanceledViewVisibleViewGone = 0;
        int orderIsNullViewGoneViewVisible = 0;
        android.graphics.drawable.Drawable ivStatusDrawable = null;
        android.graphics.drawable.Drawable statusBackgroundDrawable = null;
        int orderMoreThanThreeViewVisibleViewGone = 0;
        java.lang.String orderIdToString = null;
        long orderBikerDeliveryFareAfterCommission = 0;
        int orderIsSingleDestinationViewGoneViewVisible = 0;
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift
        // when the chevron is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(hideChevron) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read hideChevron ? View.INVISIBLE : View.VISIBLE
            hideChevronViewInvisibleViewVisible = ((hideChevron) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs on bit 0x2 or 0x4 and derives every order-based value in one pass.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorridex.bikerapp.data.model.response.Terminal orderFirstDestination = null;
            boolean orderIsMoreThanThree = false;
            boolean orderIsSingleDestination = false;
            int orderDropDropOffTerminalsCount = 0;
            boolean orderIsCanceled = false;
            long orderId = 0;
            com.dorridex.bikerapp.data.model.response.Terminal orderSecondDestination = null;
            com.dorridex.bikerapp.data.model.response.Terminal orderPickUpTerminal = null;
            boolean orderMoreThanThree = false;
            // With a null order every local keeps its default: flags false, id 0, fare 0, count 0
            // and strings null.
            if (order != null) {
                // read order.firstDestination
                orderFirstDestination = order.getFirstDestination();
                // read order.moreThanThree
                orderIsMoreThanThree = order.isMoreThanThree();
                // read order.bikerDeliveryFareAfterCommission
                orderBikerDeliveryFareAfterCommission = order.getBikerDeliveryFareAfterCommission();
                // read order.singleDestination
                orderIsSingleDestination = order.isSingleDestination();
                // read order.dropDropOffTerminalsCount
                orderDropDropOffTerminalsCount = order.getDropDropOffTerminalsCount();
                // read order.persianTime
                orderPersianTime = order.getPersianTime();
                // read order.isCanceled()
                orderIsCanceled = order.isCanceled();
                // read order.id
                orderId = order.getId();
                // read order.persianDate
                orderPersianDate = order.getPersianDate();
                // read order.secondDestination
                orderSecondDestination = order.getSecondDestination();
                // read order.pickUpTerminal
                orderPickUpTerminal = order.getPickUpTerminal();
                // read order.moreThanThree
                orderMoreThanThree = order.isMoreThanThree();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsMoreThanThree) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsSingleDestination) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsCanceled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderMoreThanThree) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read order == null
            boolean orderIsNull = order == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // The first destination address stays null when the order has no first destination.
            if (orderFirstDestination != null) {
                // read order.firstDestination.address
                orderFirstDestinationAddress = orderFirstDestination.getAddress();
            }
            // read order.moreThanThree ? View.VISIBLE : View.GONE
            orderIsMoreThanThreeViewVisibleViewGone = ((orderIsMoreThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read order.singleDestination ? context.getString(R.string.ride_history_item_first_destination_label) : context.getString(R.string.first_location)
            firstDestinationTitleText = ((orderIsSingleDestination) ? (rideHistoryItemFirstDestinationTitle.getResources().getString(R.string.ride_history_item_first_destination_label)) : (rideHistoryItemFirstDestinationTitle.getResources().getString(R.string.first_location)));
            // read order.singleDestination ? View.GONE : View.VISIBLE
            orderIsSingleDestinationViewGoneViewVisible = ((orderIsSingleDestination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read order.dropDropOffTerminalsCount-2
            int orderDropDropOffTerminalsCountInt2 = orderDropDropOffTerminalsCount - 2;
            // read order.isCanceled() ? history_status_red : history_status_green
            statusBackgroundDrawable = ((orderIsCanceled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rideHistoryItemStatusImageView.getContext(), R.drawable.history_status_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rideHistoryItemStatusImageView.getContext(), R.drawable.history_status_green)));
            // read order.isCanceled() ? ic_failed_delivery : ic_done_green
            ivStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), orderIsCanceled ? R.drawable.ic_failed_delivery : R.drawable.ic_done_green);
            // read order.isCanceled() ? View.VISIBLE : View.GONE
            orderIsCanceledViewVisibleViewGone = ((orderIsCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read order.isCanceled() ? View.GONE : View.VISIBLE
            orderIsCanceledViewGoneViewVisible = ((orderIsCanceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read order.id
            orderIdToString = "" + orderId;
            // read order.moreThanThree ? View.VISIBLE : View.GONE
            orderMoreThanThreeViewVisibleViewGone = ((orderMoreThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read order == null ? View.VISIBLE : View.GONE
            orderIsNullViewVisibleViewGone = ((orderIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read order == null ? View.GONE : View.VISIBLE
            orderIsNullViewGoneViewVisible = ((orderIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The second destination address stays null when that terminal is absent. The views
            // that show it are GONE for single-destination orders anyway.
            if (orderSecondDestination != null) {
                // read order.secondDestination.address
                orderSecondDestinationAddress = orderSecondDestination.getAddress();
            }
            // The pick-up terminal address is read here and is later shown in the second
            // first-destination description view, not in a pick-up-named view.
            if (orderPickUpTerminal != null) {
                // read order.pickUpTerminal.address
                orderPickUpTerminalAddress = orderPickUpTerminal.getAddress();
            }
            // read context.getString(R.string.ride_history_item_another_destination, order.dropDropOffTerminalsCount-2)
            anotherDestinationDescriptionText = rideHistoryItemanotherDestinationDescription.getResources().getString(R.string.ride_history_item_another_destination, java.lang.Integer.valueOf(orderDropDropOffTerminalsCountInt2));
        }
        // Applies the order group. The content layout and the shimmer use opposite null checks, so
        // exactly one is visible. Canceled orders hide the price and currency and show the slot-11
        // text instead. The extra-destination text uses drop-off count minus 2: 5 terminals shows
        // 3. A null order gives -2, but that view is then GONE because the more-than-three flag is
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            this.constraintLayout.setVisibility(orderIsNullViewGoneViewVisible);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.ivStatus, ivStatusDrawable);
            this.mboundView11.setVisibility(orderIsCanceledViewVisibleViewGone);
            // The id is shown as plain decimal text, so id 42 gives "42" and a null order gives
            // "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderIdToString);
            this.rideHistoryItemAnotherDestinationTitle.setVisibility(orderMoreThanThreeViewVisibleViewGone);
            this.rideHistoryItemCurrency.setVisibility(orderIsCanceledViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemDate, orderPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription, orderFirstDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription2, orderPickUpTerminalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationTitle, firstDestinationTitleText);
            // The fare is passed as a raw long to the shared formatting adapter and is shown only
            // when the order is not canceled.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmount(this.rideHistoryItemPrice, orderBikerDeliveryFareAfterCommission);
            this.rideHistoryItemPrice.setVisibility(orderIsCanceledViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemSecondDestinationDescription, orderSecondDestinationAddress);
            this.rideHistoryItemSecondDestinationDescription.setVisibility(orderIsSingleDestinationViewGoneViewVisible);
            this.rideHistoryItemSecondDestinationTitle.setVisibility(orderIsSingleDestinationViewGoneViewVisible);
            // The red or green status background chosen from isCanceled is applied through the
            // shared offer-meta adapter with a null first argument and false.
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setOfferMeta(this.rideHistoryItemStatusImageView, null, statusBackgroundDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemTime, orderPersianTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemanotherDestinationDescription, anotherDestinationDescriptionText);
            this.rideHistoryItemanotherDestinationDescription.setVisibility(orderIsMoreThanThreeViewVisibleViewGone);
            this.shimmerView.setVisibility(orderIsNullViewVisibleViewGone);
        }
        // Runs on bit 0x1 or 0x4, so the arrow is set again on every full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rideHistoryItemArrow.setVisibility(hideChevronViewInvisibleViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
