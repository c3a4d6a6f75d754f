/*
 * Implements the package-pooling offer binding: setting an offer or host view records a dirty bit
 * and schedules a rebind, and executeBindings later turns the offer's order into button text,
 * badge chips and the visibility of the items button, divider and badge group. The shared state is
 * the mDirtyFlags bit set, guarded by synchronizing on this; setters write it, and executeBindings
 * snapshots and clears it. Clicks on the items button go through one generated callback to the
 * host view read at click time. The listener is attached once, during the full rebind that the
 * constructor requests.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferPackagePoolingView;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ViewPackagePoolingOfferBindingImpl extends ViewPackagePoolingOfferBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that need no binding expression to their slot in the bindings array; slots
     * 0 to 5 hold the views found through binding tags, so the layout fills 14 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_offer_itemx, 6);
        sViewsWithIds.put(R.id.star, 7);
        sViewsWithIds.put(R.id.new_offer_title, 8);
        sViewsWithIds.put(R.id.new_amount, 9);
        sViewsWithIds.put(R.id.terminalsScrollViewx, 10);
        sViewsWithIds.put(R.id.terminalsParentx, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.tv_distance_to_terminal, 13);
    }
    /**
     * The Group at slot 3 is found through its binding tag and is not exposed as a public field;
     * executeBindings toggles it to show or hide the badge area.
     */
    @NonNull
    private final Group mboundView3;
    /**
     * Single click listener for the items button; the id 1 given at creation comes back as
     * sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * mapBindings walks the root and fills a 14-slot array, by tag for slots 0 to 5 and through
     * sViewsWithIds for 6 to 13, which the private constructor then unpacks.
     */
    public ViewPackagePoolingOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPackagePoolingOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices decide which view goes to which parent field: slot 0 is the root
        // ConstraintLayout, and divider2 at 12 comes from the id table. Passing 0 local fields
        // means no observable is tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.valdetia.boxuikit.widget.button.AcceptButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag records this binding
        // on the root view.
        this.btnAcceptx.setTag(null);
        this.btnItemsx.setTag(null);
        this.chipBadgesx.setTag(null);
        this.divider1.setTag(null);
        this.floatingRootx.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, seeing the full-rebind
        // bit, can attach it.
        mCallback103 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x10 alone makes every 0x11 and 0x10 check in executeBindings pass,
     * so one pass rebuilds all views and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which clears them all at its start.
     */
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
     * Routes a variable by its generated id to the matching setter and returns false for any other
     * id; the int cases unbox an Integer, so a null or non-Integer value throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setOffer((com.dorridex.bikerapp.common.util.offer.Offer) variable);
        }
        else if (102 == variableId) {
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setAmount((int) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferPackagePoolingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the offer bit, notifies property observers and schedules a rebind; the new offer
     * reaches the views only when executeBindings runs.
     */
    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mAmount.
     */
    @Override
    public void setAmount(int Amount) {
        this.mAmount = Amount;
    }
    /**
     * Like setAmount, this stores the value only; executeBindings does not read mPosition.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Sets the view bit and schedules a rebind, but executeBindings has no step for that bit; the
     * stored view is read by _internalCallbackOnClick when the button is clicked.
     */
    @Override
    public void setView(@Nullable InRideOfferPackagePoolingView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so no field change ever marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works only on a local copy of the flags taken and cleared under the lock, so the derived
     * bits 0x20 to 0x400 never reach mDirtyFlags and each pass starts from the bits the setters
     * left.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewittemxButtonsVisibleGone = 0;
        int viewittemxDividerLineVisibleGone = 0;
        int viewittemxBadgesLayoutVisibleGone = 0;
        Offer Offer = mOffer;
        java.lang.String viewittemxButtonsValue = null;
        java.util.List<com.dorridex.bikerapp.data.model.response.OfferMeta> orderBadges = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean offerOrderBadgesIsEmpty = false;
        boolean OfferOrderHasBadge = false;
        boolean orderNeedsLoadingAssistant = false;

        // Either the offer bit or the full-rebind bit recomputes every offer-derived value
        // together.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null offer or null order every boolean stays false and the badges stay
                // null, so the items button and divider end GONE and the badge group VISIBLE.
                if (Offer != null) {
                    // read Offer.order
                    com.dorridex.bikerapp.data.model.response.OrderDetail offerOrder = Offer.getOrder();


                    if (offerOrder != null) {
                        // read Offer.order.inRideOfferHasBadge
                        OfferOrderHasBadge = offerOrder.getInRideOfferHasBadge();
                        // read Offer.order.needsLoadingAssistant
                        orderNeedsLoadingAssistant = offerOrder.getNeedsLoadingAssistant();
                        // read Offer.order.inRideOfferBadges
                        orderBadges = offerOrder.getInRideOfferBadges();
                        // read Offer.order.itemsText(context)
                        android.content.Context viewittemxContext = getRoot().getContext();
                        if (offerOrder != null) {
                            viewittemxButtonsValue = offerOrder.itemsText(viewittemxContext);
                        }
                    }
                    if (orderBadges != null) {
                        // read Offer.order.inRideOfferBadges.empty
                        offerOrderBadgesIsEmpty = orderBadges.isEmpty();
                    }
                }
            // Each boolean picks exactly one of its two derived bits, and the ternaries below read
            // only one bit of each pair.
            if((dirtyFlags & 0x11L) != 0) {
                if(OfferOrderHasBadge) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(orderNeedsLoadingAssistant) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(offerOrderBadgesIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The items button shows only when the order needs a loading assistant.
            viewittemxButtonsVisibleGone = ((dirtyFlags & 0x100L) != 0) ? View.VISIBLE : View.GONE;
            viewittemxDividerLineVisibleGone = ((dirtyFlags & 0x400L) != 0) ? View.VISIBLE : View.GONE;
            // Unlike the two lines above, VISIBLE here means the bit is clear. For example, an
            // order needing a loading assistant, with no badge flag and an empty badge list, sets
            // 0x100, 0x200 and 0x40, so the items button shows, divider1 hides and the badge group
            // hides.
            viewittemxBadgesLayoutVisibleGone = ((dirtyFlags & 0x40L) != 0) ? View.GONE : View.VISIBLE;
        }
        // Applies all offer-derived view state in one block; addChipItems receives null whenever
        // there is no order or no badge list.
        if ((dirtyFlags & 0x11L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setOfferMeta(this.btnAcceptx, Offer, "m2");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnItemsx, viewittemxButtonsValue);
            this.btnItemsx.setVisibility(viewittemxButtonsVisibleGone);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.addChipItems(this.chipBadgesx, orderBadges);
            this.divider1.setVisibility(viewittemxDividerLineVisibleGone);
            this.mboundView3.setVisibility(viewittemxBadgesLayoutVisibleGone);
        }
        // Only a full rebind attaches the listener; because the callback reads mView at click
        // time, later view changes need no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnItemsx.setOnClickListener(mCallback103);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback; a click while no
     * host view is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferPackagePoolingView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.loadingAssistantIntro();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: offer
        0x8L: view
        0x10L: full rebind
        0x20L / 0x40L: badges not empty / empty
        0x80L / 0x100L: loading assistant not needed / needed
        0x200L / 0x400L: no badge / has badge
    */
}
