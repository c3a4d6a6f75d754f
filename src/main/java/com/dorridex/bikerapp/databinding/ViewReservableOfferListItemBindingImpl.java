/*
 * Binds one reservable offer list row: an isLoading flag and an OrderDetail are pushed into the
 * row's views. Each setter stores its value, raises a bit in mDirtyFlags (0x1 for loading, 0x2 for
 * the order) and requests a rebind. invalidateAll replaces the flags with 0x4, and every block of
 * executeBindings also accepts that bit. executeBindings takes and clears the flags under the
 * lock, derives texts, colors and visibilities from the order, then writes only the view groups
 * whose bits are set. The constructor ends in invalidateAll, so a freshly built row always gets
 * one full pass.
 */
package com.dorridex.bikerapp.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import kotlin.Pair;

/**
 * An executable data binding implementation.
 */
@SuppressWarnings("ConstantConditions")
public class ViewReservableOfferListItemBindingImpl extends ViewReservableOfferListItemBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that take no binding expression to slots 13 to 26 of the 27-slot
        // array that mapBindings fills. Slots 0 to 12 hold the root and the views whose tags the
        // constructor clears.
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
        sViewsWithIds.put(R.id.bottomLimit, 25);
        sViewsWithIds.put(R.id.btn_detail, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The views in slots 0, 3 and 5 are held here rather than in the base class. contentLayout and
     * groupBadges are written in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupBadges;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs. The bits are 0x1 for isLoading changed, 0x2 for order changed and 0x4 for
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ViewReservableOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 27-slot view array from the inflated root and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewReservableOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so no observable is ever tracked. The casts pick each
        // base-class view out of its slot in the array.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.valdetia.bikerapp.common.widget.view.HoldButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.dorridex.bikerapp.common.view.OrderDateView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            );
        // Clears the tag of every bound view after mapping. setRootTag below then attaches this
        // binding to the root view.
        this.btnAccept.setTag(null);
        this.chipBadges.setTag(null);
        this.date.setTag(null);
        this.groupDestCount.setTag(null);
        this.groupHeaderTitle.setTag(null);
        this.groupSingleDest.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.groupBadges = (androidx.constraintlayout.widget.Group) bindings[5];
        this.groupBadges.setTag(null);
        this.textDestCount.setTag(null);
        this.textFare.setTag(null);
        this.textOriginAddress.setTag(null);
        this.textSingleDestAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced, because 0x4
                // alone already makes every block of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings clears the flags.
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
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A null for id 65 fails when it is unboxed for setIsLoading, and a value of the
        // wrong type throws ClassCastException.
        if (65 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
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
    public void setIsLoading(boolean IsLoading) {
        // The field is written before the bit is raised and the rebind is requested, so the pass
        // that sees 0x1 reads the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.dorridex.bikerapp.data.model.response.OrderDetail Order) {
        // Bit 0x2 drives the whole order block in executeBindings, so every order-derived view is
        // rewritten even when only one property of the order changed.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use. A setter that runs
        // during this pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one consistent pair of values.
        boolean isLoading = mIsLoading;
        com.dorridex.bikerapp.data.model.response.OrderDetail order = mOrder;

        // These defaults are also the result for a null order: count 0, null addresses, meta and
        // list, color 0 and false flags.
        boolean groupDestCountViewVISIBLEGroupSingleDestViewGONE = false;
        java.lang.String textDestCountAndroidStringNDestinationGroupDestCountGetDropOffTerminalCount = null;
        int groupSingleDestViewGONEGroupDestCountViewVISIBLE = 0;
        int groupBadgesViewVISIBLEViewGONE = 0;
        java.util.List<com.dorridex.bikerapp.data.model.response.OfferMeta> orderMultiOfferBadges = null;
        java.lang.String orderPickUpTerminalAddress = null;
        int groupDestCountViewVISIBLEViewGONE = 0;
        Pair<Spannable, Boolean> orderOrderPriceContextCharSequenceBooleanType = null;
        java.lang.String orderFirstDropOffTerminalAddress = null;
        com.dorridex.bikerapp.data.model.response.Terminal orderPickUpTerminal = null;
        com.dorridex.bikerapp.data.model.response.OfferMeta orderPriceMeta = null;
        int dropOffTerminalCount = 0;
        com.dorridex.bikerapp.data.model.response.Terminal orderFirstDropOffTerminal = null;
        int orderOrderPriceColor = 0;
        boolean orderMultiOfferBadgesTypeBoolean = false;

        // 0x6 means the order changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null order none of these getters runs and the defaults above are used.
                // The pass then shows the single-destination group, hides the count group, and
                // shows the badge group with a null list.
                if (order != null) {
                    // read order.dropOffTerminalCount
                    dropOffTerminalCount = order.getDropOffTerminalCount();
                    // read order.orderPrice(context)
                    orderOrderPriceContextCharSequenceBooleanType = order.orderPrice(getRoot().getContext());
                    // read order.metaTextColor(context, "m1", R.color.white)
                    orderOrderPriceColor = order.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                    // read order.getFirstDropOffTerminal()
                    orderFirstDropOffTerminal = order.getFirstDropOffTerminal();
                    // read order.getMultiOfferBadges()
                    orderMultiOfferBadges = order.getMultiOfferBadges();
                    // read order.getPickUpTerminal()
                    orderPickUpTerminal = order.getPickUpTerminal();
                    // read order.getPriceMeta()
                    orderPriceMeta = order.getPriceMeta();
                }


                // read context.getString(R.string.n_destination, order.dropOffTerminalCount)
                textDestCountAndroidStringNDestinationGroupDestCountGetDropOffTerminalCount = textDestCount.getResources().getString(R.string.n_destination, dropOffTerminalCount);


                // read order.dropOffTerminalCount > 1
                groupDestCountViewVISIBLEGroupSingleDestViewGONE = (dropOffTerminalCount) > (1);
            // The drop-off count decides which destination group shows. For example, 3 drop-offs
            // gives 3 > 1, so groupDestCount becomes VISIBLE and groupSingleDest GONE, while 1 or
            // 0 gives the reverse. The text for textDestCount is still formatted from the count in
            // every case, including 0.
            if((dirtyFlags & 0x6L) != 0) {
                if(groupDestCountViewVISIBLEGroupSingleDestViewGONE) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read order.dropOffTerminalCount > 1 ? View.GONE : View.VISIBLE
                groupSingleDestViewGONEGroupDestCountViewVISIBLE = groupDestCountViewVISIBLEGroupSingleDestViewGONE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read order.dropOffTerminalCount > 1 ? View.VISIBLE : View.GONE
                groupDestCountViewVISIBLEViewGONE = groupDestCountViewVISIBLEGroupSingleDestViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;


                // A null list leaves the flag false, so the badge group stays VISIBLE; only an
                // empty non-null list hides it.
                if (orderMultiOfferBadges != null) {
                    // read order.multiOfferBadges.empty
                    orderMultiOfferBadgesTypeBoolean = orderMultiOfferBadges.isEmpty();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderMultiOfferBadgesTypeBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                    // read order.multiOfferBadges.empty ? View.GONE : View.VISIBLE
                    groupBadgesViewVISIBLEViewGONE = orderMultiOfferBadgesTypeBoolean ? android.view.View.GONE : android.view.View.VISIBLE;

                // An address stays null when its terminal is missing, and setText then receives
                // null.
                if (orderFirstDropOffTerminal != null) {
                    // read order.firstDropOffTerminal.address
                    orderFirstDropOffTerminalAddress = orderFirstDropOffTerminal.getAddress();
                }
                if (orderPickUpTerminal != null) {
                    // read order.pickUpTerminal.address
                    orderPickUpTerminalAddress = orderPickUpTerminal.getAddress();
                }
        }
        // 0x5 means the loading flag changed or everything was invalidated, so the button is not
        // touched when only the order changes.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setHoldButtonLoading(this.btnAccept, isLoading);
        }
        // Writes every order-derived view together, using the values computed above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.addChipItems(this.chipBadges, orderMultiOfferBadges);
            // The order itself, possibly null, goes straight to the date view with two fixed
            // flags.
            com.dorridex.bikerapp.common.view.OrderDateView.setDriverCreditBinding(this.date, order, false, true);
            this.groupDestCount.setVisibility(groupDestCountViewVISIBLEViewGONE);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setOfferMeta(this.groupHeaderTitle, orderPriceMeta, null, false);
            this.groupSingleDest.setVisibility(groupSingleDestViewGONEGroupDestCountViewVISIBLE);
            this.groupBadges.setVisibility(groupBadgesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDestCount, textDestCountAndroidStringNDestinationGroupDestCountGetDropOffTerminalCount);
            // With a null order the color passed is 0, taken from the default above.
            this.textFare.setTextColor(orderOrderPriceColor);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.textFare, orderOrderPriceContextCharSequenceBooleanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOriginAddress, orderPickUpTerminalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSingleDestAddress, orderFirstDropOffTerminalAddress);
        }
        // Runs only on full invalidation because both values are constants: 100 for the header
        // group and 10 for the content layout.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setZTranslation(this.groupHeaderTitle, 100.0f);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setZTranslation(this.contentLayout, 10.0f);
        }
    }
}
