/*
 * Binds an in-ride offer card to an Offer, filling its fare, badges, accept button and text
 * colour, and forwards taps on btnItems to an InRideOfferView. Setting the offer sets bit 0x1 and
 * setting the view sets 0x4, and both request a rebind; invalidateAll sets 0x8. executeBindings
 * copies and clears the bits, recomputes the offer data when 0x1 or 0x8 is present, and attaches
 * the click listener only on 0x8. The click handler reads mView when the tap happens, so a view
 * set after binding still receives it.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewInRideOfferBindingImpl extends ViewInRideOfferBinding implements com.valdetia.bikerapp.binding.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views without binding expressions take slots 8 to 12; slots 0 to 7 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_offer_item, 8);
        sViewsWithIds.put(R.id.terminalsScrollView, 9);
        sViewsWithIds.put(R.id.terminalsParent, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.text_fare_center, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ViewInRideOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one above the highest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewInRideOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange ignores all changes.
        super(bindingComponent, root, 0
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.btnAccept.setTag(null);
        this.btnItems.setTag(null);
        this.chipBadges.setTag(null);
        this.divider1.setTag(null);
        this.floatingRoot.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textFare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.valdetia.bikerapp.binding.callback.ClickCallback(this, 1);
        // Sets 0x8, so the first pass both fills the views and attaches the btnItems listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps mask 0x9 and the listener check, so every branch runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 71, 81 and 105 go to the setters, and others return false. A null for id 81 throws
        // NullPointerException on unboxing.
        if (71 == variableId) {
            setOffer((com.valdetia.bikerapp.common.util.offer.Offer) variable);
        }
        else if (81 == variableId) {
            setPosition((int) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.common.view.floating.inrideoffering.InRideOfferView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.valdetia.bikerapp.common.util.offer.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, the only mask that depends on the offer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the position only; no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.common.view.floating.inrideoffering.InRideOfferView View) {
        // 0x4 lies outside masks 0x9 and 0x8, so this rebind changes no views; the new view takes
        // effect when the click handler reads mView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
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
            // Copy and clear under the lock so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.common.util.offer.Offer offer = mOffer;
        // read offer?.order?.priceMeta
        com.valdetia.bikerapp.data.model.response.OfferMeta orderPriceMeta = null;
        // read offer?.order?.inRideOfferBadges
        java.util.List<com.valdetia.bikerapp.data.model.response.OfferMeta> orderInRideOfferBadges = null;
        // read offer?.order?.inRideOfferHasBadge ? View.VISIBLE : View.GONE
        int orderInRideOfferHasBadgeViewVISIBLEViewGONE = 0;
        // read offer?.order?.inRideOfferBadges.isEmpty() ? View.GONE : View.VISIBLE
        int orderInRideOfferBadgesIsEmptyViewGONEViewVISIBLE = 0;
        // read offer?.order?.metaTextColor(context, "m1", @color/white)
        int orderMetaTextColorContextM1AndroidColorWhite = 0;
        // read offer?.order?.bikerDeliveryFareAndIncentive
        long orderBikerDeliveryFareAndIncentive = 0;
        // btnItems shows only when the order needs a loading assistant
        int btnItemsVisibility = 0;

        // Runs on an offer change or a full refresh. A null offer or null order leaves every value
        // at its default.
        if ((dirtyFlags & 0x9L) != 0) {
                // read offer?.order
                com.valdetia.bikerapp.data.model.response.OrderDetail order = null;
                // read offer?.order?.inRideOfferHasBadge
                boolean orderInRideOfferHasBadge = false;
                // read offer?.order?.needsLoadingAssistant
                boolean orderNeedsLoadingAssistant = false;

                if (offer != null) {
                    // read offer.order
                    order = offer.getOrder();
                }
                // metaTextColor receives the root view's context, the key "m1" and the white
                // colour resource.
                if (order != null) {
                    // read offer.order.inRideOfferHasBadge
                    orderInRideOfferHasBadge = order.getInRideOfferHasBadge();
                    // read offer.order.bikerDeliveryFareAndIncentive
                    orderBikerDeliveryFareAndIncentive = order.getBikerDeliveryFareAndIncentive();
                    // read offer.order.metaTextColor(context, "m1", @color/white)
                    orderMetaTextColorContextM1AndroidColorWhite = order.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                    // read offer.order.needsLoadingAssistant
                    orderNeedsLoadingAssistant = order.getNeedsLoadingAssistant();
                    // read offer.order.priceMeta
                    orderPriceMeta = order.getPriceMeta();
                    // read offer.order.inRideOfferBadges
                    orderInRideOfferBadges = order.getInRideOfferBadges();
                }
                // These bits live only on the local copy and no later mask in this pass reads
                // them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(orderInRideOfferHasBadge) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(orderNeedsLoadingAssistant) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read offer.order.inRideOfferHasBadge ? View.VISIBLE : View.GONE
                orderInRideOfferHasBadgeViewVISIBLEViewGONE = ((orderInRideOfferHasBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read offer.order.inRideOfferBadges.isEmpty()
                boolean orderInRideOfferBadgesIsEmpty = false;

                // Example: a null list keeps isEmpty false, so the group at slot 3 stays VISIBLE.
                // An empty list hides it, and a list of two badges shows it.
                if (orderInRideOfferBadges != null) {
                    // read offer.order.inRideOfferBadges.isEmpty()
                    orderInRideOfferBadgesIsEmpty = orderInRideOfferBadges.isEmpty();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(orderInRideOfferBadgesIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read offer.order.inRideOfferBadges.isEmpty() ? View.GONE : View.VISIBLE
                orderInRideOfferBadgesIsEmptyViewGONEViewVISIBLE = ((orderInRideOfferBadgesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read offer.order.needsLoadingAssistant ? View.VISIBLE : View.GONE
                btnItemsVisibility = ((orderNeedsLoadingAssistant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With no order, setTextColor gets 0, which is a fully transparent ARGB colour, and the
        // fare is set from 0. bindAccept still receives the offer itself, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindAccept(this.btnAccept, offer, "m2");
            this.btnItems.setVisibility(btnItemsVisibility);
            // setBadges receives the list as read, which may be null.
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setBadges(this.chipBadges, orderInRideOfferBadges);
            this.divider1.setVisibility(orderInRideOfferHasBadgeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(orderInRideOfferBadgesIsEmptyViewGONEViewVISIBLE);
            this.mboundView7.setTextColor(orderMetaTextColorContextM1AndroidColorWhite);
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setOfferFare(this.mboundView7, orderBikerDeliveryFareAndIncentive);
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setFareMeta(this.textFare, orderPriceMeta, null, false);
        }
        // Runs only on a full refresh; the listener object never changes, so offer updates don't
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnItems.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.bikerapp.common.view.floating.inrideoffering.InRideOfferView view = mView;

        // With no view set, the tap is dropped. sourceId is not checked, and mCallback68 is the
        // only callback, created with id 1.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onItemsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
