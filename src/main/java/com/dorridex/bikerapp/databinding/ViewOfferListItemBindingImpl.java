/*
 * Copies an Offer's order onto the list item views: fare text and color, pick-up and drop-off
 * addresses, destination count, badge chips, terminal note, date view and accept button. setOffer
 * sets bit 0x1 and asks for a rebind. invalidateAll, called once by the constructor, sets bit 0x2.
 * executeBindings later takes the flag word under the lock, derives values from the order and
 * writes them to the views through the project's binding helpers. Inside executeBindings the bits
 * above 0x3 pick which of two alternative values gets computed, as the flag mapping at the end
 * lists. The two Z translations are applied only when bit 0x2 is set.
 */
package com.dorridex.bikerapp.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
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
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.dorridex.bikerapp.data.model.response.OfferMeta;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.dorridex.bikerapp.data.model.response.TerminalNote;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.AcceptButton;

import java.util.List;

import kotlin.Pair;

public class ViewOfferListItemBindingImpl extends ViewOfferListItemBinding {

    /**
     * The layout includes no other bound layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array.
     * These are slots 15 to 27, after the bound views in slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_center_helper, 15);
        sViewsWithIds.put(R.id.header_center, 16);
        sViewsWithIds.put(R.id.card_offer_item, 17);
        sViewsWithIds.put(R.id.guideStart, 18);
        sViewsWithIds.put(R.id.guideEnd, 19);
        sViewsWithIds.put(R.id.topDivider, 20);
        sViewsWithIds.put(R.id.img_origin, 21);
        sViewsWithIds.put(R.id.view_dotted_single_dest, 22);
        sViewsWithIds.put(R.id.img_single_dest, 23);
        sViewsWithIds.put(R.id.view_dotted_dest_count, 24);
        sViewsWithIds.put(R.id.img_dest_count, 25);
        sViewsWithIds.put(R.id.bottomDivider, 26);
        sViewsWithIds.put(R.id.btn_map, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A container with no id. It is kept only so the first pass can give it a Z translation.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * A group whose visibility follows whether the order's badge list is empty.
     */
    @NonNull
    private final Group mboundView5;

    public ViewOfferListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 28 slots, one per bound
        // or id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewOfferListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the position of its parameter in the parent constructor. A
        // mismatched index would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.dorridex.bikerapp.common.view.OrderDateView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            );
        // Removes the tags that mapBindings used to locate bound views, leaving each view's tag
        // free for other code.
        this.btnAccept.setTag(null);
        this.cardViewTerminalNote.setTag(null);
        this.chipBadges.setTag(null);
        this.dateView.setTag(null);
        this.groupDestCount.setTag(null);
        this.groupHeaderTitle.setTag(null);
        this.groupSingleDest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.terminalNote.setTag(null);
        this.textDestCount.setTag(null);
        this.textFare.setTag(null);
        this.textOriginAddress.setTag(null);
        this.textSingleDestAddress.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with bit 0x2, so the first pass binds
        // every view and also applies the Z translations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 checks in executeBindings just as a changed offer does,
                // and it also enables the block that sets the Z translations.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the branch bits, although executeBindings
            // clears the whole word at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89 is handled, and it is the same id setOffer passes to notifyPropertyChanged. A
        // value that is not an Offer makes the cast throw. Any other id returns false and leaves
        // the binding untouched.
        if (89 == variableId) {
            setOffer((com.dorridex.bikerapp.common.util.offer.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.dorridex.bikerapp.common.util.offer.Offer Offer) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // requestRebind schedules executeBindings rather than running it at once, so several calls
        // in a row lead to a single pass.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (the count is 0), so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setOffer that runs during this
        // pass then sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = mOffer;
        OrderDetail order = null;
        List<OfferMeta> orderMultiOfferBadges = null;
        boolean acceptLoading1 = false;
        int colorM1 = 0;
        OfferMeta priceMeta = null;
        Pair<Spannable, Boolean> textFareBindingUtils = null;
        Terminal firstDropOffTerminal = null;
        Terminal pickUpTerminal = null;
        int multiDestCount = 0;
        boolean multiOfferBadgesEmpty = false;
        boolean multiDest = false;
        TerminalNote firstDropOffTerminalTerminalNote = null;
        String firstDropOffTerminalAddress = null;
        String pickUpTerminalAddress = null;
        int multiOfferBadgeGroupVisibility = 0;
        int groupDestCountVisibility = 0;
        int groupSingleDestVisibility = 0;
        boolean booleanTextNote = false;
        String terminalNoteText = null;

        // Everything is derived only when the offer changed or all bindings were invalidated.
        // Otherwise the locals keep their defaults, and the view writes further down are skipped
        // by the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

                if (offer != null) {
                    // read offer.order
                    order = offer.getOrder();
                }

                // A null offer or a null order leaves every value at its default: a null badge
                // list, color 0, null fare and addresses, and a drop-off count of 0.
                if (order != null) {
                    orderMultiOfferBadges = order.getMultiOfferBadges();
                    acceptLoading1 = order.getAcceptLoading();
                    colorM1 = order.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                    priceMeta = order.getPriceMeta();
                    textFareBindingUtils = order.orderPrice(getRoot().getContext());
                    firstDropOffTerminal = order.getFirstDropOffTerminal();
                    pickUpTerminal = order.getPickUpTerminal();
                    multiDestCount = order.getDropOffTerminalCount();
                }
                // A null badge list leaves multiOfferBadgesEmpty false, so the badge group is made
                // VISIBLE with no chips. Only a non-null empty list hides it.
                if (orderMultiOfferBadges != null) {
                    multiOfferBadgesEmpty = orderMultiOfferBadges.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(multiOfferBadgesEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A split appears only at two or more drop-offs. A count of 3 shows the count
                // group and hides the single-destination group. A count of 1 or 0 does the
                // reverse.
                multiDest = multiDestCount > 1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(multiDest) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                if (firstDropOffTerminal != null) {
                    firstDropOffTerminalTerminalNote = firstDropOffTerminal.getTerminalNote();
                    firstDropOffTerminalAddress = firstDropOffTerminal.getAddress();
                }
                if (pickUpTerminal != null) {
                    pickUpTerminalAddress = pickUpTerminal.getAddress();
                }
                multiOfferBadgeGroupVisibility = multiOfferBadgesEmpty ? View.GONE : View.VISIBLE;
                groupDestCountVisibility = multiDest ? View.VISIBLE : View.GONE;
                groupSingleDestVisibility = multiDest ? View.GONE : View.VISIBLE;
                // Whether a note exists sets bits 0x8 and 0x80, or else 0x4 and 0x40. Those bits
                // gate the blocks below, so only the string resource actually needed gets
                // formatted.
                booleanTextNote = firstDropOffTerminalTerminalNote != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanTextNote) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                if (firstDropOffTerminalTerminalNote != null) {
                    terminalNoteText = firstDropOffTerminalTerminalNote.getText();
                }
        }

        boolean singleDropOff = false;
        String destinationCountText = null;
        String destinations = null;
        String areaText = null;
        String textDestCountText = null;
        boolean showTerminalNote = false;
        int cardViewTerminalNoteVisibility = 0;
        // Bit 0x80 is set only when a note exists, and singleDropOff is read only in that case.
        if ((dirtyFlags & 0x80L) != 0) {
            singleDropOff = multiDestCount == 1;
        }
        // With no note the count text is n_destination. For example, a count of 3 formats
        // R.string.n_destination with 3.
        if ((dirtyFlags & 0x4L) != 0) {
            destinationCountText = textDestCount.getResources().getString(R.string.n_destination, Integer.valueOf(multiDestCount));
        }
        // With a note, n_area takes the count and the order's destination string. A note can come
        // only from a non-null order's first drop-off terminal, so order is non-null here in
        // practice.
        if ((dirtyFlags & 0x8L) != 0) {
            if (order != null) {
                destinations = order.getDestinations();
            }
            areaText = textDestCount.getResources().getString(R.string.n_area, Integer.valueOf(multiDestCount), destinations);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A worked case: with a note and 1 drop-off, the text is n_area(1, destinations) and
            // the note card is VISIBLE. With a note and 3 drop-offs, the text is n_area(3, ...)
            // and the card is GONE. With no note, the text is n_destination and the card is GONE.
            textDestCountText = booleanTextNote ? areaText : destinationCountText;
            showTerminalNote = booleanTextNote ? singleDropOff : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showTerminalNote) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            cardViewTerminalNoteVisibility = showTerminalNote ? View.VISIBLE : View.GONE;
        }

        // Each view write is guarded by the same 0x3 mask as the derivation, so the values written
        // here are the ones computed in this pass. With no order, the helpers receive nulls, an
        // empty badge list argument of null, and color 0.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterUtils.setAcceptButtonLoading(this.btnAccept, acceptLoading1);
            BindingAdapterUtils.setOfferMeta(this.btnAccept, offer, "m2");
            this.cardViewTerminalNote.setVisibility(cardViewTerminalNoteVisibility);
            BindingAdapterUtilsKt.addChipItems(this.chipBadges, orderMultiOfferBadges);
            // The date view gets the order itself, which may be null. The two false arguments are
            // passed unchanged on every bind.
            OrderDateView.setDriverCreditBinding(this.dateView, order, false, false);
            this.groupDestCount.setVisibility(groupDestCountVisibility);
            BindingAdapterUtilsKt.setOfferMeta(this.groupHeaderTitle, priceMeta, null, false);
            this.groupSingleDest.setVisibility(groupSingleDestVisibility);
            this.mboundView5.setVisibility(multiOfferBadgeGroupVisibility);
            BindingAdapterUtils.setHtmlText(this.terminalNote, terminalNoteText, false);
            TextViewBindingAdapter.setText(this.textDestCount, textDestCountText);
            this.textFare.setTextColor(colorM1);
            BindingAdapterUtils.setHtmlText(this.textFare, textFareBindingUtils);
            TextViewBindingAdapter.setText(this.textOriginAddress, pickUpTerminalAddress);
            TextViewBindingAdapter.setText(this.textSingleDestAddress, firstDropOffTerminalAddress);
        }
        // Runs only after invalidateAll, so binding a new offer does not reapply the translations.
        // The header title's Z of 50 keeps it above mboundView3, which has a Z of 10.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterUtilsKt.setZTranslation(this.groupHeaderTitle, 50.0F);
            BindingAdapterUtilsKt.setZTranslation(this.mboundView3, 10.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
        flag 2 (0x4L): terminal note != null ? n_area : n_destination, false
        flag 3 (0x8L): terminal note != null ? n_area : n_destination, true
        flag 4 (0x10L): multi offer badges empty ? GONE : VISIBLE, false
        flag 5 (0x20L): multi offer badges empty ? GONE : VISIBLE, true
        flag 6 (0x40L): terminal note != null ? drop off count == 1 : false, false
        flag 7 (0x80L): terminal note != null ? drop off count == 1 : false, true
        flag 8 (0x100L): show terminal note ? VISIBLE : GONE, false
        flag 9 (0x200L): show terminal note ? VISIBLE : GONE, true
        flag 10 (0x400L): drop off count > 1 ? VISIBLE : GONE, false
        flag 11 (0x800L): drop off count > 1 ? VISIBLE : GONE, true
        flag 12 (0x1000L): drop off count > 1 ? GONE : VISIBLE, false
        flag 13 (0x2000L): drop off count > 1 ? GONE : VISIBLE, true
    flag mapping end*/
}
