/*
 * Concrete ride-history row binding. It locates every view once at construction, records which
 * inputs changed in a bit mask, and on each rebind writes values derived from the order and the
 * chevron flag into the views. Setters and invalidateAll only set bits under the object lock and
 * request a rebind. executeBindings later takes and clears the mask and runs only the update
 * groups whose bits are set. Bit 0x1 marks hideChevron, 0x2 marks order and 0x4 marks everything,
 * so mask 0x5 selects the chevron group and 0x6 the order group.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class PartialRideHistoryItemBindingImpl extends PartialRideHistoryItemBinding {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings has nothing to descend
     * into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are found by id rather than by binding tag to their slots in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 23 follow slots 0 to 18, which hold the views that take binding expressions.
        sViewsWithIds.put(R.id.startGuide, 19);
        sViewsWithIds.put(R.id.endGuide, 20);
        sViewsWithIds.put(R.id.rideHistoryItemDivider, 21);
        sViewsWithIds.put(R.id.timeDateEndLimit, 22);
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationTitle2, 23);
    }
    /**
     * Slot 0 view; the base class declares no field for it, so it is held here for its tag to be
     * cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Slots 11 and 5. They are private because the base class declares no field for them, yet
     * executeBindings sets canceledText's visibility and orderIdText's text.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView canceledText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView orderIdText;

    /**
     * mapBindings walks root and fills a 24-slot array, indices 0 to 23, with the views it finds.
     * The private constructor then casts each slot to its view type.
     */
    public PartialRideHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PartialRideHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange returning false. Each slot index must match its view, or the cast fails
        // during construction or a field points at the wrong view.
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
            , (com.valdetia.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            );
        // Clears the tags that mapBindings used to find views by marker. Views reached through
        // sViewsWithIds (slots 19 to 23) are not in this list.
        this.constraintLayout.setTag(null);
        this.ivStatus.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.canceledText = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.canceledText.setTag(null);
        this.orderIdText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.orderIdText.setTag(null);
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
        // setRootTag links the root view back to this binding, so bind can find it later.
        // invalidateAll then marks everything dirty, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in. Both executeBindings masks, 0x5 and 0x6,
                // include 0x4, so every update group runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 after invalidateAll, means executeBindings has not yet
            // consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by numeric id. It returns false for an id this layout
        // does not declare, so the caller can tell the value was ignored.
        boolean variableSet = true;
        // 31: hideChevron, 76: order
        if (31 == variableId) {
            // The cast unboxes a Boolean, so a null value or a value of another type for this id
            // throws.
            setHideChevron((boolean) variable);
        }
        else if (76 == variableId) {
            setOrder((com.valdetia.bikerapp.data.model.response.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideChevron(boolean HideChevron) {
        // The field is written before the dirty bit is set, so the pass that reads mHideChevron
        // sees the new value. notifyPropertyChanged tells observers of property 31, and
        // requestRebind schedules executeBindings.
        this.mHideChevron = HideChevron;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order) {
        // Same sequence as setHideChevron, using bit 0x2 and property 76. A null order makes the
        // next pass show the shimmer and hide the content container.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A setter that runs during this pass sets fresh
        // bits and gets its own later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass uses the same values
        // even if a setter runs at the same moment.
        boolean hideChevron = mHideChevron;
        com.valdetia.bikerapp.data.model.response.OrderDetail order = mOrder;
        // hideChevron ? View.INVISIBLE : View.VISIBLE
        int hideChevronViewINVISIBLEViewVISIBLE = 0;
        java.lang.String orderPersianTime = null;
        java.lang.String orderPersianDate = null;
        // order.isSingleDestination() ? @string/ride_history_item_first_destination_label : @string/first_location
        java.lang.String orderIsSingleDestinationRideHistoryItemFirstDestinationLabelFirstLocation = null;
        // order.isCanceled() ? @drawable/history_status_red : @drawable/history_status_green
        android.graphics.drawable.Drawable orderIsCanceledHistoryStatusRedHistoryStatusGreen = null;
        // order.isMoreThanThree() ? View.VISIBLE : View.GONE
        int orderMoreThanThreeViewVISIBLEViewGONE = 0;
        // order.isSingleDestination() ? View.GONE : View.VISIBLE
        int orderIsSingleDestinationViewGONEViewVISIBLE = 0;
        // order.firstDestination.address
        java.lang.String orderFirstDestinationAddress = null;
        // order.pickUpTerminal.address
        java.lang.String orderPickUpTerminalAddress = null;
        int orderBikerDeliveryFareAfterCommission = 0;
        // order == null ? View.VISIBLE : View.GONE
        int orderJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // order.isCanceled() ? View.GONE : View.VISIBLE
        int orderIsCanceledViewGONEViewVISIBLE = 0;
        // order.isCanceled() ? View.VISIBLE : View.GONE
        int orderCanceledViewVISIBLEViewGONE = 0;
        // second read of order.isMoreThanThree() ? View.VISIBLE : View.GONE
        int orderIsMoreThanThreeViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfOrderId = null;
        // order.secondDestination.address
        java.lang.String orderSecondDestinationAddress = null;
        // order.isCanceled() ? @drawable/ic_failed_delivery : @drawable/ic_done_green
        android.graphics.drawable.Drawable orderIsCanceledIcFailedDeliveryIcDoneGreen = null;
        // order == null ? View.GONE : View.VISIBLE
        int orderJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String rideHistoryItemanotherDestinationDescriptionString = null;

        // Bit 0x1 or 0x4 set: recompute the chevron visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(hideChevron) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // INVISIBLE keeps the arrow's space, so hiding the chevron does not shift the rest of
            // the row; true gives INVISIBLE, false gives VISIBLE.
            hideChevronViewINVISIBLEViewVISIBLE = ((hideChevron) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Bit 0x2 or 0x4 set: derive every order-dependent value. With a null order every local
        // keeps its default of false, 0 or null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valdetia.bikerapp.data.model.response.Terminal orderFirstDestination = null;
            boolean orderMoreThanThree = false;
            boolean orderIsSingleDestination = false;
            int orderGetDropDropOffTerminalsCount = 0;
            boolean orderIsCanceled = false;
            long orderId = 0;
            com.valdetia.bikerapp.data.model.response.Terminal orderSecondDestination = null;
            com.valdetia.bikerapp.data.model.response.Terminal orderPickUpTerminal = null;
            boolean orderIsMoreThanThree1 = false;

            // All order getters are read in one place, and only when order is non-null.
            if (order != null) {
                orderFirstDestination = order.getFirstDestination();
                orderMoreThanThree = order.isMoreThanThree();
                orderBikerDeliveryFareAfterCommission = order.getBikerDeliveryFareAfterCommission();
                orderIsSingleDestination = order.isSingleDestination();
                orderGetDropDropOffTerminalsCount = order.getDropDropOffTerminalsCount();
                orderPersianTime = order.getPersianTime();
                orderIsCanceled = order.isCanceled();
                orderId = order.getId();
                orderPersianDate = order.getPersianDate();
                orderSecondDestination = order.getSecondDestination();
                orderPickUpTerminal = order.getPickUpTerminal();
                orderIsMoreThanThree1 = order.isMoreThanThree();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderMoreThanThree) {
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsSingleDestination) {
					dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x1000000L;
				} else {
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
				} else {
					dirtyFlags |= 0x8L;
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
				}
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderIsMoreThanThree1) {
					dirtyFlags |= 0x400000L;
				} else {
					dirtyFlags |= 0x200000L;
				}
            }
            // read order == null
            boolean orderJavaLangObjectNull = (order) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(orderJavaLangObjectNull) {
					dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x20000L;
				}
            }

            // Each destination address is null when that terminal is missing, and the view then
            // shows empty text.
            orderFirstDestinationAddress = ((orderFirstDestination) != (null)) ? (orderFirstDestination.getAddress()) : (null);
            orderMoreThanThreeViewVISIBLEViewGONE = ((orderMoreThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A single-destination order gets the first-destination label; any other order gets
            // the first-location label, read from the title view's resources.
            orderIsSingleDestinationRideHistoryItemFirstDestinationLabelFirstLocation = ((orderIsSingleDestination) ? (rideHistoryItemFirstDestinationTitle.getResources().getString(R.string.ride_history_item_first_destination_label)) : (rideHistoryItemFirstDestinationTitle.getResources().getString(R.string.first_location)));
            // Hides the second-destination title and address for a single-destination order.
            orderIsSingleDestinationViewGONEViewVISIBLE = ((orderIsSingleDestination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read order.dropDropOffTerminals.count - 2
            int orderDropDropOffTerminalsCount2 = (orderGetDropDropOffTerminalsCount) - (2);
            // A canceled order gets the red status background and the failed icon; any other order
            // gets the green ones. Each drawable is resolved through AppCompatResources with its
            // target view's context.
            orderIsCanceledHistoryStatusRedHistoryStatusGreen = androidx.appcompat.content.res.AppCompatResources.getDrawable(rideHistoryItemStatusImageView.getContext(), (orderIsCanceled) ? (R.drawable.history_status_red) : (R.drawable.history_status_green));
            orderIsCanceledIcFailedDeliveryIcDoneGreen = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatus.getContext(), (orderIsCanceled) ? (R.drawable.ic_failed_delivery) : (R.drawable.ic_done_green));
            // A canceled order shows the canceled text and hides price and currency; a
            // non-canceled order does the reverse.
            orderCanceledViewVISIBLEViewGONE = ((orderIsCanceled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderIsCanceledViewGONEViewVISIBLE = ((orderIsCanceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Concatenation turns the long id into text: id 1042 becomes "1042", and a null order
            // gives "0".
            stringValueOfOrderId = ("") + (orderId);
            orderIsMoreThanThreeViewVISIBLEViewGONE = ((orderIsMoreThanThree1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Null order: shimmer VISIBLE and constraintLayout GONE. A present order swaps the
            // two.
            orderJavaLangObjectNullViewVISIBLEViewGONE = ((orderJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderJavaLangObjectNullViewGONEViewVISIBLE = ((orderJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            orderSecondDestinationAddress = ((orderSecondDestination) != (null)) ? (orderSecondDestination.getAddress()) : (null);
            if (orderPickUpTerminal != null) {
                orderPickUpTerminalAddress = orderPickUpTerminal.getAddress();
            } else {
                orderPickUpTerminalAddress = null;
            }
            // Formats the another-destination string with the count minus 2 as its argument.
            rideHistoryItemanotherDestinationDescriptionString = rideHistoryItemanotherDestinationDescription.getResources().getString(R.string.ride_history_item_another_destination, orderDropDropOffTerminalsCount2);
        }
        // Writes the order group only when its bits were set, so changing only hideChevron leaves
        // these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.constraintLayout.setVisibility(orderJavaLangObjectNullViewGONEViewVISIBLE);
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setImageDrawable(this.ivStatus, orderIsCanceledIcFailedDeliveryIcDoneGreen);
            this.canceledText.setVisibility(orderCanceledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, stringValueOfOrderId);
            this.rideHistoryItemAnotherDestinationTitle.setVisibility(orderIsMoreThanThreeViewVISIBLEViewGONE);
            this.rideHistoryItemCurrency.setVisibility(orderIsCanceledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemDate, orderPersianDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription, orderFirstDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationDescription2, orderPickUpTerminalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemFirstDestinationTitle, orderIsSingleDestinationRideHistoryItemFirstDestinationLabelFirstLocation);
            // The fare is written as plain integer text, so 12000 shows as "12000" with no
            // grouping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemPrice, ("") + (orderBikerDeliveryFareAfterCommission));
            this.rideHistoryItemPrice.setVisibility(orderIsCanceledViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemSecondDestinationDescription, orderSecondDestinationAddress);
            this.rideHistoryItemSecondDestinationDescription.setVisibility(orderIsSingleDestinationViewGONEViewVISIBLE);
            this.rideHistoryItemSecondDestinationTitle.setVisibility(orderIsSingleDestinationViewGONEViewVISIBLE);
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setBackground(this.rideHistoryItemStatusImageView, null, orderIsCanceledHistoryStatusRedHistoryStatusGreen, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemTime, orderPersianTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideHistoryItemanotherDestinationDescription, rideHistoryItemanotherDestinationDescriptionString);
            this.rideHistoryItemanotherDestinationDescription.setVisibility(orderMoreThanThreeViewVISIBLEViewGONE);
            this.shimmerView.setVisibility(orderJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The chevron group runs on its own, so changing only the order does not touch the arrow.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rideHistoryItemArrow.setVisibility(hideChevronViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
