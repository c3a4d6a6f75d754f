/*
 * Concrete binding for the reserved-offer row. It maps the inflated layout into an array of views,
 * hands the named ones to the abstract parent, and keeps three extra containers that it writes
 * itself. Setting isLoading or order stores the value, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears that mask and
 * updates only the views whose inputs changed. Everything derived from the order is recomputed
 * together whenever the order bit or the full-rebind bit is set, while the loading state and the
 * z-translations each have their own mask.
 */
package com.dorridex.bikerapp.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.valdetia.bikerapp.common.widget.view.HoldButton;
import com.dorridex.bikerapp.data.model.response.OfferMeta;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

import java.util.List;

import kotlin.Pair;

public class ViewReservedOfferListItemBindingImpl extends ViewReservedOfferListItemBinding {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 13 to 26 of the 27-slot array built by mapBindings; slots 0 to 12
        // hold the views this class writes to, each of which is read from the array in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Root layout from slot 0, kept here because the parent declares no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container from slot 3, whose only binding is a z-translation of 10 on a full rebind.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Group from slot 5, shown or hidden according to whether the order's badge list is empty.
     */
    @NonNull
    private final Group mboundView5;

    public ViewReservedOfferListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must match the highest slot index used, 26, plus one, or the array lookups below
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewReservedOfferListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (View) bindings[24]
            , (Barrier) bindings[25]
            , (HoldButton) bindings[12]
            , (MaterialButton) bindings[26]
            , (MaterialCardView) bindings[15]
            , (ChipGroup) bindings[4]
            , (OrderDateView) bindings[11]
            , (Group) bindings[10]
            , (LinearLayout) bindings[1]
            , (Group) bindings[8]
            , (Guideline) bindings[17]
            , (Guideline) bindings[16]
            , (View) bindings[14]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[21]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (View) bindings[18]
            , (View) bindings[22]
            , (View) bindings[20]
            );
        // Each view this binding writes has its tag reset to null once the array is mapped.
        this.btnAccept.setTag(null);
        this.chipBadges.setTag(null);
        this.date.setTag(null);
        this.groupDestCount.setTag(null);
        this.groupHeaderTitle.setTag(null);
        this.groupSingleDest.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.textDestCount.setTag(null);
        this.textFare.setTag(null);
        this.textOriginAddress.setTag(null);
        this.textSingleDestAddress.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, including the one-time
        // z-translations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already satisfies every mask that
                // executeBindings checks, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has set a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 maps to isLoading and 95 to order. A null for 65 throws NullPointerException on
        // unboxing, a value of the wrong type throws ClassCastException, and any other id returns
        // false with nothing changed.
        if (65 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (95 == variableId) {
            setOrder((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The field is written before the flag, so the pass triggered by requestRebind sees the
        // new value. With only 0x1 set, executeBindings runs just the hold-button loading step.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderDetail Order) {
        // Setting 0x2 makes the next pass recompute and rewrite every order-derived view, even
        // when the same order object is passed again.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks the binding dirty, so a change inside an already bound order is shown only
        // after setOrder is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock; a setter that runs during the pass sets
        // fresh bits and its requestRebind schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        OrderDetail order = mOrder;
        boolean orderCouldAccept = false;
        boolean orderDropOffTerminalCountGreaterThan1 = false;
        int orderDropOffTerminalCount = 0;
        Pair<Spannable, Boolean> orderOrderPrice = null;
        int orderMetaTextColor = 0;
        Terminal orderFirstDropOffTerminal = null;
        List<OfferMeta> orderMultiOfferBadges = null;
        Terminal orderPickUpTerminal = null;
        OfferMeta orderPriceMeta = null;
        int btnAcceptProgressColor = 0;
        String btnAcceptText = null;
        int btnAcceptBgColor = 0;
        String textDestCountText = null;
        String orderFirstDropOffTerminalAddress = null;
        boolean orderMultiOfferBadgesEmpty = false;
        String orderPickUpTerminalAddress = null;
        int mboundView5Visibility = 0;
        int groupDestCountVisibility = 0;
        int groupSingleDestVisibility = 0;

        // Runs when the order changed or on a full rebind. With a null order, every local keeps
        // its default: couldAccept is false, the drop-off count is 0, and the terminals, badges
        // and meta are null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (order != null) {
                    orderCouldAccept = order.getCouldAccept();
                    orderDropOffTerminalCount = order.getDropOffTerminalCount();
                    orderOrderPrice = order.orderPrice(getRoot().getContext());
                    orderMetaTextColor = order.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                    orderFirstDropOffTerminal = order.getFirstDropOffTerminal();
                    orderMultiOfferBadges = order.getMultiOfferBadges();
                    orderPickUpTerminal = order.getPickUpTerminal();
                    orderPriceMeta = order.getPriceMeta();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderCouldAccept) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // couldAccept picks the whole button style. When it is true the button gets dark_blue
            // progress, a blue background and start_request text; when it is false it gets gray04,
            // gray03 and pennding_to_start.
            btnAcceptProgressColor = orderCouldAccept ? getColorFromResource(btnAccept, R.color.dark_blue) : getColorFromResource(btnAccept, R.color.gray04);
            btnAcceptText = orderCouldAccept ? btnAccept.getResources().getString(R.string.start_request) : btnAccept.getResources().getString(R.string.pennding_to_start);
            btnAcceptBgColor = orderCouldAccept ? getColorFromResource(btnAccept, R.color.blue) : getColorFromResource(btnAccept, R.color.gray03);
            // Formatted even when the count group is hidden; for a null order the count passed is
            // 0.
            textDestCountText = textDestCount.getResources().getString(R.string.n_destination, orderDropOffTerminalCount);
            // Example: a count of 3 gives true, which shows the destination-count group and hides
            // the single-destination group. A count of 1 or 0 does the reverse.
            orderDropOffTerminalCountGreaterThan1 = (orderDropOffTerminalCount) > (1);

                if((dirtyFlags & 0x6L) != 0) {
                    if(orderDropOffTerminalCountGreaterThan1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

            // A missing first drop-off terminal gives null text instead of failing.
            orderFirstDropOffTerminalAddress = ((orderFirstDropOffTerminal == null) ? null : orderFirstDropOffTerminal.getAddress());
            // a missing badge list counts as not empty
            if (orderMultiOfferBadges != null) {
                orderMultiOfferBadgesEmpty = orderMultiOfferBadges.isEmpty();
            }

                if((dirtyFlags & 0x6L) != 0) {
                    if(orderMultiOfferBadgesEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

            orderPickUpTerminalAddress = ((orderPickUpTerminal == null) ? null : orderPickUpTerminal.getAddress());
            // The group is hidden only for a non-null empty list; a null list leaves it visible.
            mboundView5Visibility = (orderMultiOfferBadgesEmpty) ? View.GONE : View.VISIBLE;
            groupDestCountVisibility = (orderDropOffTerminalCountGreaterThan1) ? View.VISIBLE : View.GONE;
            groupSingleDestVisibility = (orderDropOffTerminalCountGreaterThan1) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 covers a loading change or a full rebind, so a new order alone does not touch
            // the loading state.
            BindingAdapterUtilsKt.setHoldButtonLoading(this.btnAccept, isLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every write in this block uses values computed above, so on a null order it applies
            // the defaults, such as null address texts and the pending button style.
            TextViewBindingAdapter.setText(this.btnAccept, btnAcceptText);
            this.btnAccept.setBgColor(btnAcceptBgColor);
            this.btnAccept.setProgressColor(btnAcceptProgressColor);
            BindingAdapterUtilsKt.addChipItems(this.chipBadges, orderMultiOfferBadges);
            // Receives the whole order, which may be null, together with two fixed flags.
            OrderDateView.setDriverCreditBinding(this.date, order, false, true);
            this.groupDestCount.setVisibility(groupDestCountVisibility);
            // The header is set from the price meta alone, with null and false for the other two
            // arguments.
            BindingAdapterUtilsKt.setOfferMeta(this.groupHeaderTitle, orderPriceMeta, null, false);
            this.groupSingleDest.setVisibility(groupSingleDestVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.textDestCount, textDestCountText);
            this.textFare.setTextColor(orderMetaTextColor);
            BindingAdapterUtils.setHtmlText(this.textFare, orderOrderPrice);
            TextViewBindingAdapter.setText(this.textOriginAddress, orderPickUpTerminalAddress);
            TextViewBindingAdapter.setText(this.textSingleDestAddress, orderFirstDropOffTerminalAddress);
        }
        // Only the full-rebind bit triggers this, so the z-translations are applied after
        // construction and after each invalidateAll. They place the header at 100, above the
        // container at 10.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterUtilsKt.setZTranslation(this.groupHeaderTitle, 100.0f);
            BindingAdapterUtilsKt.setZTranslation(this.mboundView3, 10.0f);
        }
    }
    // 0x1: isLoading, 0x2: order, 0x4: full rebind
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
