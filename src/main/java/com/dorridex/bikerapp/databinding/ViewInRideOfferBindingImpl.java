/*
 * Binds an offer to the in-ride offer card. From the order inside the offer it derives the accept
 * button's loading state and meta, the items button's text and visibility, the badge chips and
 * their group, the date view, the price text and colour, and the fare meta. The offer and view
 * setters set dirty bits and request a rebind. executeBindings copies the bits under the lock;
 * when the offer bit or the full-invalidate bit is set, it reads the order once and writes every
 * dependent view. The first full pass also attaches a click listener to the items button, which
 * forwards taps to the owning view when one is set.
 */
package com.dorridex.bikerapp.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt;
import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.OrderDateView;
import com.dorridex.bikerapp.data.model.response.OfferMeta;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

import java.util.List;

import kotlin.Pair;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ViewInRideOfferBindingImpl extends ViewInRideOfferBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression are mapped to slots 9 to 13 of the bindings
     * array, so the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_offer_item, 9);
        sViewsWithIds.put(R.id.terminalsScrollView, 10);
        sViewsWithIds.put(R.id.terminalsParent, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.text_fare_center, 13);
    }

    /**
     * The badge group and the price text view are bound by expressions but have no public field,
     * so they are kept here privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    /**
     * Click listener with source id 1. It is created once in the constructor and attached on the
     * first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Bits: 0x1 is the offer, 0x4 the view and 0x8 a full invalidate. Higher bits up to 0x200
     * record branch choices inside executeBindings. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ViewInRideOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: indices 0 to 8 hold views with expressions, and 9 to 13 hold the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewInRideOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (com.dorridex.bikerapp.common.view.OrderDateView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.btnAccept.setTag(null);
        this.btnItems.setTag(null);
        this.chipBadges.setTag(null);
        this.dateView.setTag(null);
        this.divider1.setTag(null);
        this.floatingRoot.setTag(null);
        // These two views are taken from slots 3 and 8 here because the base class has no fields
        // for them.
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textFare.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll requests the first bind, and that bind
        // attaches it to the items button.
        mCallback81 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both checks in executeBindings: 0x8 & 0x9 for the data views and
            // 0x8 & 0x8 for the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 89, 102 and 132 select the offer, position and view. Unknown ids return false.
        if (89 == variableId) {
            setOffer((com.dorridex.bikerapp.common.util.offer.Offer) variable);
        } else if (102 == variableId) {
            // The cast unboxes an Integer, so a null variable here throws NullPointerException.
            setPosition((int) variable);
        } else if (132 == variableId) {
            setView((com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.dorridex.bikerapp.common.util.offer.Offer Offer) {
        this.mOffer = Offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Only stored: executeBindings never reads the position, so no rebind is requested.
        this.mPosition = Position;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferView View) {
        // The view is read at click time, not during binding. Its 0x4 bit falls outside both the
        // 0x9 and 0x8 masks, so the requested rebind writes no views for it.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never make this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter that runs during the pass leave
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = mOffer;
        OrderDetail currOrder = null;
        boolean orderAcceptLoading = false;
        int orderMetaTextColorCurrOrder = 0;
        boolean orderInRideOfferHasBadge = false;
        boolean currOrderNeedsLoadingAssistant = false;
        java.lang.String orderItemsTextCurrOrder = null;
        OfferMeta currOrderPriceMeta = null;
        Pair<Spannable, Boolean> orderOrderPriceCurrOrder = null;
        List<OfferMeta> currOrderInRideOfferBadges = null;
        int btnItemsVisibility = 0;
        int divider1Visibility = 0;
        int mboundView3Visibility = 0;

        // Runs when the offer bit or the full-invalidate bit is set. For example, setOffer alone
        // gives 0x1, and 0x1 & 0x9 = 0x1.
        if ((dirtyFlags & 0x9L) != 0) {

                if (offer != null) {
                    // read offer.getOrder()
                    currOrder = offer.getOrder();
                }

            // With a null offer or order each value keeps its default: loading false, colour 0
            // (fully transparent), no badge, no loading assistant, and null texts and badge list.
            if (currOrder != null) {
                orderAcceptLoading = currOrder.getAcceptLoading();
                // Asks the order for the colour under meta key "m1", passing white as the fallback
                // colour resource.
                orderMetaTextColorCurrOrder = currOrder.metaTextColor(getRoot().getContext(), "m1", R.color.white);
                orderInRideOfferHasBadge = currOrder.getInRideOfferHasBadge();
                currOrderNeedsLoadingAssistant = currOrder.getNeedsLoadingAssistant();
                orderItemsTextCurrOrder = currOrder.itemsText(getRoot().getContext());
                currOrderPriceMeta = currOrder.getPriceMeta();
                orderOrderPriceCurrOrder = currOrder.orderPrice(getRoot().getContext());
                currOrderInRideOfferBadges = currOrder.getInRideOfferBadges();
            }
            // Bits 0x200 and 0x100 record which side of the badge choice was taken.
            if((dirtyFlags & 0x9L) != 0) {
                if(orderInRideOfferHasBadge) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(currOrderNeedsLoadingAssistant) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the items button shows only when a loading assistant is needed
            btnItemsVisibility = currOrderNeedsLoadingAssistant ? View.VISIBLE : View.GONE;
            // The divider shows only when the order reports that it has a badge.
            divider1Visibility = orderInRideOfferHasBadge ? View.VISIBLE : View.GONE;

            // read currOrder.getInRideOfferBadges().isEmpty()
            boolean currOrderInRideOfferBadgesIsEmpty = false;
            // A null badge list leaves the empty flag false, so the badge group stays visible.
            // Only a non-null empty list hides it.
            if (currOrderInRideOfferBadges != null) {
                currOrderInRideOfferBadgesIsEmpty = currOrderInRideOfferBadges.isEmpty();
            }
            // Bits 0x20 and 0x10 record which side of the empty-badge choice was taken.
            if((dirtyFlags & 0x9L) != 0) {
                if(currOrderInRideOfferBadgesIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read currOrder.getInRideOfferBadges().isEmpty() ? View.GONE : View.VISIBLE
                mboundView3Visibility = currOrderInRideOfferBadgesIsEmpty ? View.GONE : View.VISIBLE;
        }
        // All data-driven views are written in one block from the same order snapshot, so they
        // never mix values from two offers.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapterUtils.setAcceptButtonLoading(this.btnAccept, orderAcceptLoading);
            // The whole offer goes to the accept button with meta key "m2", separately from the
            // loading state set just above.
            BindingAdapterUtils.setOfferMeta(this.btnAccept, offer, "m2");
            TextViewBindingAdapter.setText(this.btnItems, orderItemsTextCurrOrder);
            this.btnItems.setVisibility(btnItemsVisibility);
            BindingAdapterUtilsKt.addChipItems(this.chipBadges, currOrderInRideOfferBadges);
            // The date view gets the current order, which may be null, together with two false
            // flags.
            OrderDateView.setDriverCreditBinding(this.dateView, currOrder, false, false);
            this.divider1.setVisibility(divider1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView8.setTextColor(orderMetaTextColorCurrOrder);
            // The price comes as a pair of spannable text and a flag, and the pair is handed to
            // setHtmlText as it is.
            BindingAdapterUtils.setHtmlText(this.mboundView8, orderOrderPriceCurrOrder);
            BindingAdapterUtilsKt.setOfferMeta(this.textFare, currOrderPriceMeta, null, false);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers,
        // because the listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnItems.setOnClickListener(mCallback81);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mView is read when the tap happens, so a view set after the last bind is still used.
        com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferView view = mView;
        boolean viewJavaLangObjectNull = false;


        // True when a view is set; with no view the tap is ignored. sourceId is not checked
        // because this binding creates just one callback.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.loadingAssistantIntro();
        }
    }
}
