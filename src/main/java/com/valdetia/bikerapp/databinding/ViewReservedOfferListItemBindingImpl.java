/*
 * Implements the reserved-offer row binding: it finds the layout's views once, then pushes an
 * OrderDetail and a loading flag into them lazily. The constructor calls mapBindings to gather 32
 * views. Slots 0–15 hold views found by their binding tags, and slots 16–31 hold views listed by
 * id in sViewsWithIds. These are passed up to the base constructor, and invalidateAll is then
 * called. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and rewrites only the view groups whose
 * inputs changed. Every access to mDirtyFlags is synchronized on this.
 */
package com.valdetia.bikerapp.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.response.OfferMeta;
import com.valdetia.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.data.model.response.Terminal;

import java.util.List;

public class ViewReservedOfferListItemBindingImpl extends ViewReservedOfferListItemBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no bound expression fixed slots 16–31, so the
        // constructor can cast bindings[n] by position.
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
     * Inner ConstraintLayout in slot 4; on a full invalidation it gets a 10f corner radius.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Group in slot 6; its visibility follows whether the order's badge list is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public ViewReservedOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, one more than 31, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The super call assigns the public fields first. The tag clearing below depends on those
     * fields, and invalidateAll runs last so the first rebind sees every view.
     */
    private ViewReservedOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tags that mapBindings used to find each bound view (slots 0–15),
        // which frees those view tags.
        this.btnAccept.setTag(null);
        this.chipBadges.setTag(null);
        this.dateAtSource.setTag(null);
        this.dateAtSourceLeft.setTag(null);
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
        this.timeAtSource.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, so the first executeBindings runs all three blocks: 0x4 & 0x5,
        // 0x4 & 0x6 and 0x4 & 0x4 are all nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because bit 0x4 alone already satisfies every
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 full-invalidate bit, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 51 for setIsLoading
        // and 76 for setOrder. Any other id returns false and changes nothing.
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

    /**
     * Stores the field before setting bit 0x1 and requesting the rebind, so the scheduled
     * executeBindings reads the new mIsLoading.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. A null order is accepted and resets every order-derived view on
     * the next bind.
     */
    public void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets in one locked step, so a setter that runs during binding leaves its
        // bit for a later pass and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields after the snapshot; a value set just after the lock is bound now and
        // bound again on the next pass.
        boolean isLoading = mIsLoading;
        OrderDetail order = mOrder;
        int orderMetaTextColor = 0;
        OfferMeta orderPriceMeta = null;
        String destinationCountText = null;
        String pickUpAddress = null;
        int badgesGroupVisibility = 0;
        int groupDestCountVisibility = 0;
        int groupSingleDestVisibility = 0;
        int dateAtSourceLeftVisibility = 0;
        String orderReserveDueTime = null;
        String orderReserveDueDate = null;
        long orderBikerDeliveryFareAndIncentive = 0;
        String orderBeautyReserveDueDate = null;
        List<OfferMeta> orderMultiOfferBadges = null;
        String firstDropOffAddress = null;

        // 0x6 matches an order change (0x2) or a full invalidation (0x4); order-derived values are
        // computed only inside this block.
        if ((dirtyFlags & 0x6L) != 0) {
            int orderDropOffTerminalCount = 0;
            Terminal orderFirstDropOffTerminal = null;
            Terminal orderPickUpTerminal = null;

            // For a null order every local keeps its default: count 0, null strings and badge
            // list, color 0 and fare 0.
            if (order != null) {
                orderMetaTextColor = order.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                orderReserveDueTime = order.getGetReserveDueTime();
                orderDropOffTerminalCount = order.getDropOffTerminalCount();
                orderReserveDueDate = order.getGetReserveDueDate();
                orderFirstDropOffTerminal = order.getFirstDropOffTerminal();
                orderBikerDeliveryFareAndIncentive = order.getBikerDeliveryFareAndIncentive();
                orderBeautyReserveDueDate = order.getGetBeautyReserveDueDate();
                orderMultiOfferBadges = order.getMultiOfferBadges();
                orderPickUpTerminal = order.getPickUpTerminal();
                orderPriceMeta = order.getPriceMeta();
            }

            // Formats even when order is null, which yields the n_destination string with the
            // count 0.
            Resources resources = textDestCount.getResources();
            destinationCountText = resources.getString(R.string.n_destination, orderDropOffTerminalCount);
            // Example: with 3 drop-off terminals, the destination-count group is shown and the
            // single-destination group is hidden; a count of 1 or 0 does the reverse.
            boolean hasMultipleDestinations = orderDropOffTerminalCount > 1;
            if (hasMultipleDestinations) {
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }

            if (orderFirstDropOffTerminal != null) {
                firstDropOffAddress = orderFirstDropOffTerminal.getAddress();
            }

            // Null and empty differ here. A null date leaves the flag false, so dateAtSourceLeft
            // stays visible with null text; only an empty string hides it.
            boolean beautyReserveDueDateEmpty = false;
            if (orderBeautyReserveDueDate != null) {
                beautyReserveDueDateEmpty = orderBeautyReserveDueDate.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= beautyReserveDueDateEmpty ? 0x400L : 0x200L;
            }

            // Likewise, a null badge list keeps mboundView6 visible; only an empty list hides it.
            boolean multiOfferBadgesEmpty = false;
            if (orderMultiOfferBadges != null) {
                multiOfferBadgesEmpty = orderMultiOfferBadges.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= multiOfferBadgesEmpty ? 0x100L : 0x80L;
            }

            if (orderPickUpTerminal != null) {
                pickUpAddress = orderPickUpTerminal.getAddress();
            }

            // 0 = VISIBLE, 8 = GONE
            groupDestCountVisibility = hasMultipleDestinations ? 0 : 8;
            groupSingleDestVisibility = hasMultipleDestinations ? 8 : 0;
            dateAtSourceLeftVisibility = beautyReserveDueDateEmpty ? 8 : 0;
            badgesGroupVisibility = multiOfferBadgesEmpty ? 8 : 0;
        }

        // 0x5 matches an isLoading change (0x1) or a full invalidation (0x4), so an order change
        // alone never touches btnAccept.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setLoading(this.btnAccept, isLoading);
        }
        // Rewrites every order-derived view together, whichever order field actually changed.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setOfferBadges(this.chipBadges, orderMultiOfferBadges);
            TextViewBindingAdapter.setText(this.dateAtSource, orderReserveDueDate);
            TextViewBindingAdapter.setText(this.dateAtSourceLeft, orderBeautyReserveDueDate);
            this.dateAtSourceLeft.setVisibility(dateAtSourceLeftVisibility);
            this.groupDestCount.setVisibility(groupDestCountVisibility);
            // Passes the order's price meta, with null and false as the last two arguments, to the
            // header title layout.
            ViewBindingAdapters.setPriceMeta(this.groupHeaderTitle, orderPriceMeta, null, false);
            this.groupSingleDest.setVisibility(groupSingleDestVisibility);
            this.mboundView6.setVisibility(badgesGroupVisibility);
            // Currency and fare share the one color computed by metaTextColor.
            this.textCurrency.setTextColor(orderMetaTextColor);
            TextViewBindingAdapter.setText(this.textDestCount, destinationCountText);
            this.textFare.setTextColor(orderMetaTextColor);
            // Receives the long fare plus incentive; this is 0 when order is null.
            ViewBindingUtils.setPrice(this.textFare, orderBikerDeliveryFareAndIncentive);
            TextViewBindingAdapter.setText(this.textOriginAddress, pickUpAddress);
            TextViewBindingAdapter.setText(this.textSingleDestAddress, firstDropOffAddress);
            TextViewBindingAdapter.setText(this.timeAtSource, orderReserveDueTime);
        }
        // The two radii are constants, so they are applied only on the full-invalidate bit that
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setCornerRadius(this.groupHeaderTitle, 100.0f);
            ViewBindingAdapters.setCornerRadius(this.mboundView4, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
