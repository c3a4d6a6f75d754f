/*
 * Fills one ride-history row from an order, a view model and a hide-chevron flag. Each setter
 * stores its value, sets its own dirty bit (0x1 hideChevron, 0x2 view model, 0x4 order) and
 * requests a rebind, while invalidateAll sets 0x8, which counts as a change to all three.
 * executeBindings snapshots and clears the bits under the lock, reads the order once into locals,
 * derives visibilities and resource strings from them, then writes only the views whose mask
 * matches: 0x9 for the arrow, 0xa for the row's click listener and 0xc for everything taken from
 * the order.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class PartialRideHistoryItemBindingImpl extends PartialRideHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 21 hold views looked up by id only: the two guidelines, the divider, the
        // date-time container and the second first-destination title; executeBindings writes none
        // of them.
        sViewsWithIds.put(R.id.startGuide, 17);
        sViewsWithIds.put(R.id.endGuide, 18);
        sViewsWithIds.put(R.id.rideHistoryItemDivider, 19);
        sViewsWithIds.put(R.id.history_item_date_time, 20);
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationTitle2, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Bound views without a field in the base class: mboundView3 (slot 3) shows the order's string
     * id and mboundView9 (slot 9) is visible only for canceled orders.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public PartialRideHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, 0 to 21, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PartialRideHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        this.constraintLayout.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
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
        setRootTag(root);
        // Replaces the all-ones initial value with 0x8, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks 0x9, 0xa and 0xc, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 70, 15 and 35 are the same ids the setters pass to notifyPropertyChanged; any other id
     * returns false, and null for id 70 fails when unboxed to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setHideChevron((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel) variable);
        }
        else if (35 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setHideChevron(true) after the first pass leaves flags at 0x1, which matches
     * 0x9 only, so just the arrow is rewritten, as INVISIBLE.
     */
    public void setHideChevron(boolean HideChevron) {
        this.mHideChevron = HideChevron;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0xa, so a new view model reattaches the row listener and touches
     * no other view.
     */
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0xc, which covers every view except the arrow and the row
     * listener.
     */
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together; a setter that runs afterwards sets its bit
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hideChevron
        boolean hideChevron = mHideChevron;
        // vm
        com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel vm = mVm;
        // order
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        // order.statusBackground
        android.graphics.drawable.Drawable orderStatusBackground = null;
        // order.getPriceText()
        java.lang.String orderPriceText = null;
        // order.isMoreThanThree()
        boolean orderIsMoreThanThree = false;
        // order.getStringId()
        java.lang.String orderGetStringId = null;
        // order.secondDestinationAddress()
        java.lang.String orderSecondDestinationAddress = null;
        // order.numberOfDestinations()
        int orderNumberOfDestinations = 0;
        // hideChevron ? View.INVISIBLE : View.VISIBLE
        int hideChevronViewINVISIBLEViewVISIBLE = 0;
        // order.isCanceled()
        boolean orderIsCanceled = false;
        // order.getDisplayOrderStatusDrawable()
        int orderGetDisplayOrderStatusDrawable = 0;
        // order.getShamsiDate()
        java.lang.String orderGetShamsiDate = null;
        // Holds the formatted extra-destination text, which goes to
        // rideHistoryItemanotherDestinationDescription; it is built from the
        // ride_history_item_another_destination resource with numberOfDestinations() as the
        // argument, for example 4 for an order with four destinations, or 0 when the order is
        // null.
        java.lang.String rideHistoryItemAnotherDestinationTitleResourcesGetStringRidehi = null;
        // Stays null unless a view model is present, so binding it clears the row's listener.
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        // order.getPickupTerminal()
        java.lang.String orderGetPickupTerminal = null;
        // order.firstDestinationAddress()
        java.lang.String orderFirstDestinationAddress = null;
        // order.isCanceled() ? View.VISIBLE : View.GONE
        int orderIsCanceledViewGoneViewVISIBLE = 0;
        // order.isCanceled() ? View.GONE : View.VISIBLE
        int orderIsCanceledViewGoneViewVISIBLE1 = 0;
        // order.getShamsiTime()
        java.lang.String orderGetShamsiTime = null;
        // VISIBLE when isMoreThanThree() is true, GONE otherwise; shared by the extra-destination
        // title and description.
        int orderIsMoreThanThreeViewGoneViewVISIBLE = 0;
        // order.isOneDestination()
        boolean orderIsOneDestination = false;
        // GONE for a one-destination order, VISIBLE otherwise; shared by both second-destination
        // views.
        int orderIsOneDestinationViewGoneViewVISIBLE = 0;

        // hideChevron is a primitive, so an unset value behaves as false and the arrow stays
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(hideChevron) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read hideChevron ? View.INVISIBLE : View.VISIBLE
            hideChevronViewINVISIBLEViewVISIBLE = ((hideChevron) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs when the view model changed or on full invalidation (0xa = 0x2 | 0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                    // read vm::onClick
                    if (vm != null) {
                        // One listener object is created lazily and repointed at the current view
                        // model on each rebind.
                        if (mVmOnClickAndroidViewViewOnClickListener == null) {
                            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }
        }
        // Runs when the order changed or on full invalidation (0xc = 0x4 | 0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // For a null order every read is skipped, so the locals keep their defaults: null
                // strings and drawable, 0 for the destination count and drawable id, and false for
                // each flag.
                if (order != null) {
                    // read order.statusBackground
                    orderStatusBackground = order.getStatusBackground();
                    // read order.getPriceText()
                    orderPriceText = order.getPriceText();
                    // read order.isMoreThanThree()
                    orderIsMoreThanThree = order.isMoreThanThree();
                    // read order.getStringId()
                    orderGetStringId = order.getStringId();
                    // read order.secondDestinationAddress()
                    orderSecondDestinationAddress = order.secondDestinationAddress();
                    // read order.numberOfDestinations()
                    orderNumberOfDestinations = order.numberOfDestinations();
                    // read order.isCanceled()
                    orderIsCanceled = order.isCanceled();
                    // read order.getDisplayOrderStatusDrawable()
                    orderGetDisplayOrderStatusDrawable = order.getDisplayOrderStatusDrawable();
                    // read order.getShamsiDate()
                    orderGetShamsiDate = order.getShamsiDate();
                    // read order.getPickupTerminal()
                    orderGetPickupTerminal = order.getPickupTerminal();
                    // read order.firstDestinationAddress()
                    orderFirstDestinationAddress = order.firstDestinationAddress();
                    // read order.getShamsiTime()
                    orderGetShamsiTime = order.getShamsiTime();
                    // read order.isOneDestination()
                    orderIsOneDestination = order.isOneDestination();
                }
            // Bits 0x10 to 0x8000 record which side of each conditional was taken; they are set on
            // the local copy only.
            if((dirtyFlags & 0xcL) != 0) {
                if(orderIsMoreThanThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // One flag drives opposite visibilities: isCanceled() true gives VISIBLE for
            // mboundView9 and GONE for both price and currency, and false gives the reverse.
            if((dirtyFlags & 0xcL) != 0) {
                if(orderIsCanceled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // isOneDestination() true hides both second-destination views and later selects the
            // single-destination label for the first title; false shows them and selects
            // R.string.first_location.
            if((dirtyFlags & 0xcL) != 0) {
                if(orderIsOneDestination) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read order.isMoreThanThree() ? View.VISIBLE : View.GONE
                orderIsMoreThanThreeViewGoneViewVISIBLE = ((orderIsMoreThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.isCanceled() ? View.VISIBLE : View.GONE
                orderIsCanceledViewGoneViewVISIBLE = ((orderIsCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.isOneDestination() ? View.GONE : View.VISIBLE
                orderIsOneDestinationViewGoneViewVISIBLE = ((orderIsOneDestination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read rideHistoryItemanotherDestinationDescription.getResources().getString(R.string.ride_history_item_another_destination, order.numberOfDestinations())
                rideHistoryItemAnotherDestinationTitleResourcesGetStringRidehi = rideHistoryItemanotherDestinationDescription.getResources().getString(R.string.ride_history_item_another_destination, orderNumberOfDestinations);
                // read order.isCanceled() ? View.GONE : View.VISIBLE
                orderIsCanceledViewGoneViewVISIBLE1 = ((orderIsCanceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the root, so a tap anywhere on the row reaches the view model's
            // onClick.
            this.constraintLayout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The order's drawable resource id goes through AppDataBindingUtils.setImageDrawable;
            // a null order passes 0.
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.ivStatus, orderGetDisplayOrderStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderGetStringId);
            this.mboundView9.setVisibility(orderIsCanceledViewGoneViewVISIBLE);
            this.rideHistoryItemAnotherDestinationTitle.setVisibility(orderIsMoreThanThreeViewGoneViewVISIBLE);
            this.rideHistoryItemCurrency.setVisibility(orderIsCanceledViewGoneViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemDate, orderGetShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription, orderFirstDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription2, orderGetPickupTerminal);
            // The label resource is resolved here from isOneDestination, so a null order, whose
            // flag stays false, gets R.string.first_location.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationTitle, rideHistoryItemFirstDestinationTitle.getResources().getString(((orderIsOneDestination) ? R.string.ride_history_item_first_destination_label : R.string.first_location)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemPrice, orderPriceText);
            this.rideHistoryItemPrice.setVisibility(orderIsCanceledViewGoneViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemSecondDestinationDescription, orderSecondDestinationAddress);
            this.rideHistoryItemSecondDestinationDescription.setVisibility(orderIsOneDestinationViewGoneViewVISIBLE);
            this.rideHistoryItemSecondDestinationTitle.setVisibility(orderIsOneDestinationViewGoneViewVISIBLE);
            // Receives the order's status background drawable, which is null when the order is
            // null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rideHistoryItemStatusImageView, orderStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemTime, orderGetShamsiTime);
            this.rideHistoryItemanotherDestinationDescription.setVisibility(orderIsMoreThanThreeViewGoneViewVISIBLE);
            // The text is set even while the view is GONE, so it is already current if a later
            // order makes it VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemanotherDestinationDescription, rideHistoryItemAnotherDestinationTitleResourcesGetStringRidehi);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                    // Guarded by 0x9, so only hideChevron or a full invalidation rewrite the
                    // arrow.
                    this.rideHistoryItemArrow.setVisibility(hideChevronViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Adapts View.OnClickListener to the view model's onClick, holding one view model at a time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel value;
        /**
         * Returns null for a null view model so the caller attaches no listener; otherwise returns
         * itself for direct assignment.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.OrderHistoryListItemView.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which holds because executeBindings calls setValue
            // only with a non-null view model before attaching this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
