/*
 * Binds one Offer to an offer list-item layout. A single bindable variable supplies the pick-up
 * and drop-off addresses, fare, badges, price meta and accept action to the views. Setting the
 * offer or calling invalidateAll sets bits in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later snapshots and clears those bits, derives each display value from the
 * offer's order, and then writes them to the views. Bit 0x1 means the offer changed and bit 0x2
 * means a full invalidation, so the data section runs on either bit, while the fixed corner radii
 * are applied only on bit 0x2.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;
import com.valdetia.bikerapp.common.util.offer.Offer;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.response.OfferMeta;
import com.valdetia.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.data.model.response.Terminal;

import java.util.List;

public class ViewOfferListItemBindingImpl extends ViewOfferListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by resource id and mapped to slots 13 to 25
        // of the 26-entry bindings array; slots 0 to 12 are the bound views, located through the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_center_helper, 13);
        sViewsWithIds.put(R.id.header_center, 14);
        sViewsWithIds.put(R.id.card_offer_item, 15);
        sViewsWithIds.put(R.id.guideStart, 16);
        sViewsWithIds.put(R.id.guideEnd, 17);
        sViewsWithIds.put(R.id.topDivider, 18);
        sViewsWithIds.put(R.id.img_origin, 19);
        sViewsWithIds.put(R.id.view_dotted_single_dest, 20);
        sViewsWithIds.put(R.id.img_single_dest, 21);
        sViewsWithIds.put(R.id.view_dotted_dest_count, 22);
        sViewsWithIds.put(R.id.img_dest_count, 23);
        sViewsWithIds.put(R.id.bottomDivider, 24);
        sViewsWithIds.put(R.id.btn_map, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public ViewOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 26 views indexed as above, and
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange returning false, and then
        // each view cast from its slot in the order the base class declares its parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags the layout placed on each bound view now that every view is held
        // in a field; views found by id carry no such tag and are not listed.
        this.btnAccept.setTag(null);
        this.chipBadges.setTag(null);
        this.groupDestCount.setTag(null);
        this.groupHeaderTitle.setTag(null);
        this.groupSingleDest.setTag(null);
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
        // setRootTag stores this binding on the root so it can be looked up from the view later,
        // and invalidateAll schedules the first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value and
                // leaves only bit 0x2 pending after construction; that bit passes both the 0x3 and
                // the 0x2 masks, so every view is written on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen here.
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
        // Only variable id 71 is accepted; for any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        if (71 == variableId) {
            setOffer((Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer offer) {
        this.mOffer = offer;
        synchronized(this) {
            // Bit 0x1 marks the offer as changed; using OR keeps a pending 0x2 from invalidateAll,
            // so the corner radii are still applied if both are waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setOffer arriving after this point sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = mOffer;
        OrderDetail offerOrder = null;
        List<OfferMeta> offerOrderMultiOfferBadges = null;
        OfferMeta offerOrderPriceMeta = null;
        Terminal offerOrderDropOffTerminal = null;
        Terminal offerOrderPickUpTerminal = null;
        long offerOrderBikerDeliveryFareAndIncentive = 0;
        int offerOrderMetaTextColor = 0;
        int offerOrderDropOffTerminalCount = 0;
        boolean offerOrderMultiOfferBadgesIsEmpty = false;
        boolean integerGreaterThanOne = false;
        String textDestCountAndroidStringResNDestinationInteger0 = null;
        String offerOrderDropOffTerminalAddress = null;
        String offerOrderPickUpTerminalAddress = null;
        int groupDestCountViewVISIBLEViewGONE = 0;
        int groupSingleDestViewVISIBLEViewGONE = 0;
        int mboundView6ViewVISIBLEViewGONE = 0;

        // Values are derived when the offer changed or everything was invalidated; with a null
        // offer or null order each value keeps its default above: count 0, fare 0, colour 0 and
        // null texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (offer != null) {
                    offerOrder = offer.getOrder();
                }

            if (offerOrder != null) {
                offerOrderMultiOfferBadges = offerOrder.getMultiOfferBadges();
                offerOrderPriceMeta = offerOrder.getPriceMeta();
                offerOrderDropOffTerminal = offerOrder.getFirstDropOffTerminal();
                offerOrderPickUpTerminal = offerOrder.getPickUpTerminal();
                offerOrderBikerDeliveryFareAndIncentive = offerOrder.getBikerDeliveryFareAndIncentive();
                // metaTextColor receives the context, the key shown and R.color.white; its single
                // result colours both the fare and the currency text.
                offerOrderMetaTextColor = offerOrder.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                offerOrderDropOffTerminalCount = offerOrder.getDropOffTerminalCount();
            }

                // A null badge list leaves the empty flag false, so the badge group stays VISIBLE
                // and setBadges receives null; only a non-null empty list hides the group.
                if (offerOrderMultiOfferBadges != null) {
                    offerOrderMultiOfferBadgesIsEmpty = offerOrderMultiOfferBadges.isEmpty();
                }
                if (offerOrderMultiOfferBadgesIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // Example: 3 drop-offs gives true, so the count group is VISIBLE with the string
                // formatted with 3 and the single-destination group is GONE; 1 or 0 drop-offs
                // shows the single-destination address instead.
                integerGreaterThanOne = offerOrderDropOffTerminalCount > 1;
                // The count text is formatted even when only one destination is shown, so the
                // hidden count view still holds a current value.
                textDestCountAndroidStringResNDestinationInteger0 = this.textDestCount.getResources()
                        .getString(R.string.n_destination, Integer.valueOf(offerOrderDropOffTerminalCount));

                if((dirtyFlags & 0x3L) != 0) {
                    if(integerGreaterThanOne) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // The address shown for a single destination comes from the first drop-off
                // terminal only.
                if (offerOrderDropOffTerminal != null) {
                    offerOrderDropOffTerminalAddress = offerOrderDropOffTerminal.getAddress();
                }
                if (offerOrderPickUpTerminal != null) {
                    offerOrderPickUpTerminalAddress = offerOrderPickUpTerminal.getAddress();
                }

                mboundView6ViewVISIBLEViewGONE = offerOrderMultiOfferBadgesIsEmpty ? View.GONE : View.VISIBLE;
                groupDestCountViewVISIBLEViewGONE = integerGreaterThanOne ? View.VISIBLE : View.GONE;
                groupSingleDestViewVISIBLEViewGONE = integerGreaterThanOne ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // The accept button receives the whole offer, which may be null, with the key
                    // shown; all the writes below use the same snapshot, so the views never mix
                    // values from two offers.
                    ViewBindingUtils.setOfferAction(this.btnAccept, offer, ("m2"));
                    ViewBindingAdapters.setBadges(this.chipBadges, offerOrderMultiOfferBadges);
                    this.groupDestCount.setVisibility(groupDestCountViewVISIBLEViewGONE);
                    ViewBindingAdapters.setMeta(this.groupHeaderTitle, offerOrderPriceMeta, null, false);
                    this.groupSingleDest.setVisibility(groupSingleDestViewVISIBLEViewGONE);
                    this.mboundView6.setVisibility(mboundView6ViewVISIBLEViewGONE);
                    this.textCurrency.setTextColor(offerOrderMetaTextColor);
                    TextViewBindingAdapter.setText(this.textDestCount, textDestCountAndroidStringResNDestinationInteger0);
                    this.textFare.setTextColor(offerOrderMetaTextColor);
                    // setFare receives the long fare-plus-incentive value read from the order,
                    // which is 0 when there is no order.
                    ViewBindingUtils.setFare(this.textFare, offerOrderBikerDeliveryFareAndIncentive);
                    TextViewBindingAdapter.setText(this.textOriginAddress, offerOrderPickUpTerminalAddress);
                    TextViewBindingAdapter.setText(this.textSingleDestAddress, offerOrderDropOffTerminalAddress);
        }
        // Corner radii do not depend on the offer, so they are applied only on a full invalidation
        // and not on each setOffer: the header title group gets 100 and the container in slot 4
        // gets 10.
        if ((dirtyFlags & 0x2L) != 0) {

                    ViewBindingAdapters.setCornerRadius(this.groupHeaderTitle, 100.0f);
                    ViewBindingAdapters.setCornerRadius(this.mboundView4, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
