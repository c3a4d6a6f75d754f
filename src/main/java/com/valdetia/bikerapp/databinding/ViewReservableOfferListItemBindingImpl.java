/*
 * Binds one reservable offer card. It holds an order and a loading flag, and on each rebind turns
 * the order's terminals, due dates, fare, badges and price metadata into text, colors and
 * visibilities on the card's views. Each setter stores its value, sets its bit in a shared
 * dirty-flag word and requests a rebind. executeBindings later takes and clears that word under
 * the object's lock, then rebinds only the views whose inputs changed. Bit 0x1 marks isLoading,
 * 0x2 marks order and 0x4 marks a full invalidation; the 0x4 bit is part of both masks 0x5 and
 * 0x6, so invalidateAll refreshes every view.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewReservableOfferListItemBindingImpl extends ViewReservableOfferListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to its slot (16 to 31) in the
     * bindings array, so mapBindings can place it. Slots 0 to 15 hold the expression-bound views,
     * which are located by their tags, and that is why the array size is 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_center_helper, 16);
        sViewsWithIds.put(R.id.header_center, 17);
        sViewsWithIds.put(R.id.card_offer_item, 18);
        sViewsWithIds.put(R.id.guideStart, 19);
        sViewsWithIds.put(R.id.guideEnd, 20);
        sViewsWithIds.put(R.id.topDivider, 21);
        sViewsWithIds.put(R.id.img_origin, 22);
        sViewsWithIds.put(R.id.view_dotted_single_dest, 23);
        sViewsWithIds.put(R.id.img_single_dest, 24);
        sViewsWithIds.put(R.id.view_dotted_dest_count, 25);
        sViewsWithIds.put(R.id.img_dest_count, 26);
        sViewsWithIds.put(R.id.bottomDivider, 27);
        sViewsWithIds.put(R.id.time_at_source_desc, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.bottomLimit, 30);
        sViewsWithIds.put(R.id.btn_detail, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This inner layout gets a 10f corner radius, but only on a full invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * This group is shown unless the order's badge list is an empty list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array, which the private constructor
     * then casts into typed view fields.
     */
    public ViewReservableOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the superclass in its constructor's parameter order. If the layout
     * changes, slot indexes and casts must stay in step, or a cast throws ClassCastException here.
     */
    private ViewReservableOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            );
        // Clears the tag that mapBindings used to locate each expression-bound view. Views found
        // by id through sViewsWithIds are not touched.
        this.btnAccept.setTag(null);
        this.chipBadges.setTag(null);
        this.dateAtSource.setTag(null);
        this.dateAtSourceLeft.setTag(null);
        this.groupDestCount.setTag(null);
        this.groupHeaderTitle.setTag(null);
        this.groupSingleDest.setTag(null);
        // The root and two inner views that have expressions are kept only in this class, and
        // their tags are cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.textCurrency.setTag(null);
        this.textDestCount.setTag(null);
        this.textFare.setTag(null);
        this.textOriginAddress.setTag(null);
        this.textSingleDestAddress.setTag(null);
        this.timeAtSource.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        // The field initializer set every bit before this body ran. invalidateAll replaces all of
        // them with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. Nothing is lost,
        // because 0x4 by itself passes both the 0x5 and 0x6 checks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setIsLoading((boolean) variable);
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
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        com.valdetia.bikerapp.data.model.response.OrderDetail order = mOrder;
        // These are the values used when order is null: color 0, drop-off count 0, fare 0, and
        // null strings, lists and terminals.
        int orderMetaTextColor = 0;
        java.lang.String orderGetReserveDueTime = null;
        int orderDropOffTerminalCount = 0;
        boolean textDestCountNDestinationOrderDropOffTerminalCount = false;
        int groupDestCountViewVISIBLEGroupDestCountViewGONE = 0;
        java.lang.CharSequence textDestCountGetResourcesGetStringRIdStringNDestinationOrderDropOffTerminalCount = null;
        java.lang.String orderGetReserveDueDate = null;
        com.valdetia.bikerapp.data.model.response.Terminal orderFirstDropOffTerminal = null;
        java.lang.String orderFirstDropOffTerminalAddress = null;
        int groupSingleDestCountViewVISIBLEGroupSingleDestViewGONE = 0;
        com.valdetia.bikerapp.data.model.response.Terminal textOriginAddressGetPickUpTerminal = null;
        java.lang.String textOriginAddressGetPickUpTerminalGetAddressOrderGetPickUpTerminal = null;
        java.lang.String orderGetBeautyReserveDueDate = null;
        boolean orderGetBeautyReserveDueDateIsEmpty = false;
        int orderGetBeautyReserveDueDateIsEmptyViewGONEViewVISIBLE = 0;
        long bikerFareAndIncentive = 0;
        com.valdetia.bikerapp.data.model.response.OfferMeta orderGetPriceMeta = null;
        java.util.List<com.valdetia.bikerapp.data.model.response.OfferMeta> orderGetMultiOfferBadges = null;
        boolean orderGetMultiOfferBadgesIsEmpty = false;
        int orderGetMultiOfferBadgesIsEmptyViewGONEViewVISIBLE = 0;

        // Order-derived values are recomputed on bit 0x2 or 0x4. For example, after only
        // setIsLoading the flags are 0x1, and 0x1 & 0x6 is 0, so this block and every order view
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order skips every read and leaves the locals at their defaults, but the
                // rest of the block still runs on them.
                if (order != null) {
                    // read order.metaTextColor(getRoot().getContext(), "m1", R.color.white)
                    orderMetaTextColor = order.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                    // read order.getGetReserveDueTime()
                    orderGetReserveDueTime = order.getGetReserveDueTime();
                    // read order.getDropOffTerminalCount()
                    orderDropOffTerminalCount = order.getDropOffTerminalCount();
                    // read order.getGetReserveDueDate()
                    orderGetReserveDueDate = order.getGetReserveDueDate();
                    // read order.getFirstDropOffTerminal()
                    orderFirstDropOffTerminal = order.getFirstDropOffTerminal();
                    // read order.getBikerDeliveryFareAndIncentive()
                    bikerFareAndIncentive = order.getBikerDeliveryFareAndIncentive();
                    // read order.getGetBeautyReserveDueDate()
                    orderGetBeautyReserveDueDate = order.getGetBeautyReserveDueDate();
                    // read order.getMultiOfferBadges()
                    orderGetMultiOfferBadges = order.getMultiOfferBadges();
                    // read order.getPickUpTerminal()
                    textOriginAddressGetPickUpTerminal = order.getPickUpTerminal();
                    // read order.getPriceMeta()
                    orderGetPriceMeta = order.getPriceMeta();
                }


                // read textDestCount.getResources().getString(R.string.n_destination, order.getDropOffTerminalCount())
                textDestCountGetResourcesGetStringRIdStringNDestinationOrderDropOffTerminalCount = this.textDestCount.getResources().getString(R.string.n_destination, orderDropOffTerminalCount);
                // read order.getDropOffTerminalCount() > 1
                textDestCountNDestinationOrderDropOffTerminalCount = orderDropOffTerminalCount > 1;
            // The n_destination string is formatted with the count even for a null order, in which
            // case the count is 0. The bits ORed here change only the local copy and record which
            // branch of the count test was taken.
            if ((dirtyFlags & 0x6L) != 0) {
                // More than one drop-off shows groupDestCount and hides groupSingleDest. A count
                // of 3 gives VISIBLE/GONE, while a count of 1 or 0 gives GONE/VISIBLE, so exactly
                // one of the two groups is visible.
                if(textDestCountNDestinationOrderDropOffTerminalCount) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read (order.getDropOffTerminalCount() > 1) ? (View.VISIBLE) : (View.GONE)
                groupDestCountViewVISIBLEGroupDestCountViewGONE = ((textDestCountNDestinationOrderDropOffTerminalCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (order.getDropOffTerminalCount() > 1) ? (View.GONE) : (View.VISIBLE)
                groupSingleDestCountViewVISIBLEGroupSingleDestViewGONE = ((textDestCountNDestinationOrderDropOffTerminalCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read order.getFirstDropOffTerminal().getAddress()
            orderFirstDropOffTerminalAddress = orderFirstDropOffTerminal != null ? orderFirstDropOffTerminal.getAddress() : null;

            // read order.getGetBeautyReserveDueDate().isEmpty()
            orderGetBeautyReserveDueDateIsEmpty = orderGetBeautyReserveDueDate != null ? orderGetBeautyReserveDueDate.isEmpty() : false;
            // A null beauty due date is treated as not empty, so dateAtSourceLeft stays VISIBLE
            // with null text. Only an empty string hides it.
            if ((dirtyFlags & 0x6L) != 0) {
                                if(orderGetBeautyReserveDueDateIsEmpty) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
            }

            // read order.getMultiOfferBadges().isEmpty()
            orderGetMultiOfferBadgesIsEmpty = orderGetMultiOfferBadges != null ? orderGetMultiOfferBadges.isEmpty() : false;
            // The badge list follows the same rule: a null list leaves mboundView6 VISIBLE, and
            // only an empty list hides it. bindBadges still receives the null list.
            if ((dirtyFlags & 0x6L) != 0) {
                if(orderGetMultiOfferBadgesIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read order.getPickUpTerminal().getAddress()
            textOriginAddressGetPickUpTerminalGetAddressOrderGetPickUpTerminal = textOriginAddressGetPickUpTerminal != null ? textOriginAddressGetPickUpTerminal.getAddress() : null;

                // read (order.getGetBeautyReserveDueDate().isEmpty()) ? (View.GONE) : (View.VISIBLE)
                orderGetBeautyReserveDueDateIsEmptyViewGONEViewVISIBLE = ((orderGetBeautyReserveDueDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (order.getMultiOfferBadges().isEmpty()) ? (View.GONE) : (View.VISIBLE)
                orderGetMultiOfferBadgesIsEmptyViewGONEViewVISIBLE = ((orderGetMultiOfferBadgesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The loading state is rebound on 0x1 or 0x4, so a pass started only by setOrder (flags
        // 0x2) leaves the button untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingAdapters.bindLoading(this.btnAccept, isLoading);
        }
        // Every order-driven view is rewritten together, even if its own value is unchanged,
        // because the whole order shares a single dirty bit.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingAdapters.bindBadges(this.chipBadges, orderGetMultiOfferBadges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateAtSource, orderGetReserveDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateAtSourceLeft, orderGetBeautyReserveDueDate);
            this.dateAtSourceLeft.setVisibility(orderGetBeautyReserveDueDateIsEmptyViewGONEViewVISIBLE);
            this.groupDestCount.setVisibility(groupDestCountViewVISIBLEGroupDestCountViewGONE);
            // bindMeta receives the price metadata (null when there is no order), plus a fixed
            // null and false.
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.bindMeta(this.groupHeaderTitle, orderGetPriceMeta, null, false);
            this.groupSingleDest.setVisibility(groupSingleDestCountViewVISIBLEGroupSingleDestViewGONE);
            this.mboundView6.setVisibility(orderGetMultiOfferBadgesIsEmptyViewGONEViewVISIBLE);
            // The one metadata color is applied to both the currency and the fare text.
            this.textCurrency.setTextColor(orderMetaTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDestCount, textDestCountGetResourcesGetStringRIdStringNDestinationOrderDropOffTerminalCount);
            this.textFare.setTextColor(orderMetaTextColor);
            // setFare receives the combined fare and incentive as a long, which is 0 when order is
            // null.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setFare(this.textFare, bikerFareAndIncentive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOriginAddress, textOriginAddressGetPickUpTerminalGetAddressOrderGetPickUpTerminal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSingleDestAddress, orderFirstDropOffTerminalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAtSource, orderGetReserveDueTime);
        }
        // Corner radii are applied only on 0x4, meaning the first bind and any invalidateAll, and
        // never on passes started only by a setter.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setCornerRadius(this.groupHeaderTitle, 100.0f);
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setCornerRadius(this.mboundView4, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
