/*
 * Binds the floating in-ride order panel's views to four variables: a loading flag, an order, a
 * show-cancel flag and a view reference. The loading, order and show-cancel setters store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose mask overlaps them. Bit 0x10 from
 * invalidateAll overlaps every mask, so the constructor's call forces one full pass. The order
 * drives the badges, cancel button, hint text and fare; the loading flag drives btnYes; the
 * show-cancel flag drives the cancel message and two plain views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewFloatingInrideOrderBindingImpl extends ViewFloatingInrideOrderBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views without binding expressions map to slots 12 to 25 of the bindings array;
        // slots 0 to 11 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.card_offer_item, 13);
        sViewsWithIds.put(R.id.footerPanel, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.footerContainer, 16);
        sViewsWithIds.put(R.id.text_currency, 17);
        sViewsWithIds.put(R.id.space1, 18);
        sViewsWithIds.put(R.id.coordinator, 19);
        sViewsWithIds.put(R.id.financialTopLayout, 20);
        sViewsWithIds.put(R.id.map_in_ride_order, 21);
        sViewsWithIds.put(R.id.list_terminal, 22);
        sViewsWithIds.put(R.id.tvMessage, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.btn_no, 25);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * This view and mboundView2 are held only privately, with no id, and showCancel shows or hides
     * both together.
     */
    @NonNull
    private final android.view.View mboundView9;

    public ViewFloatingInrideOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 26 as the slot count, one above the highest index 25, so every cast in the
        // private constructor has a slot to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewFloatingInrideOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[25]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[21]
            , (com.valdetia.bikerapp.common.view.floating.CircularRevealFrameLayout) bindings[0]
            , (android.widget.Space) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Clears the binding tags on the bound views so their tag slot is free again; the root
        // gets its own tag from setRootTag.
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.badgesParent.setTag(null);
        this.btnCancel.setTag(null);
        this.btnYes.setTag(null);
        this.cancelMessageRoot.setTag(null);
        this.divider2.setTag(null);
        this.hintText.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.orderMainLayout.setTag(null);
        this.textFare.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 overlaps masks 0x11, 0x14 and 0x18, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter that marks a bit or after invalidateAll, until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 51, 105, 76 and 88 go to the typed setters; any other id changes nothing and returns
        // false. A mismatched type throws ClassCastException, and a null for the boolean ids
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (51 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView) variable);
        }
        else if (76 == variableId) {
            setOrder((com.valdetia.bikerapp.data.model.response.OrderDetail) variable);
        }
        else if (88 == variableId) {
            setShowCancel((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Bit 0x1 is read only by mask 0x11, so a loading change rebinds just btnYes.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView View) {
        // Only stores the reference: no dirty bit is set, no property change is sent and no rebind
        // is requested.
        this.mView = View;
    }
    @Override
    public void setOrder(@Nullable com.valdetia.bikerapp.data.model.response.OrderDetail Order) {
        // Bit 0x4 feeds mask 0x14, which recomputes every order-derived value.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowCancel(boolean ShowCancel) {
        // Bit 0x8 feeds only mask 0x18, so the order views are left alone.
        this.mShowCancel = ShowCancel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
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
            // Copy and clear under the lock, so a setter racing with this pass sets a fresh bit
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so the whole pass works on one consistent set of values.
        boolean isLoading = mIsLoading;
        com.valdetia.bikerapp.data.model.response.OrderDetail order = mOrder;
        boolean showCancel = mShowCancel;
        // read order?.updated
        boolean orderUpdated = false;
        // read order?.bikerDeliveryFareAndIncentive
        long orderBikerDeliveryFareAndIncentive = 0;
        // read @string/waiting_time
        java.lang.String badgeStopTimeTextViewAndroidStringWaitingTimeOrderWaitingTime = null;
        // read order?.isReturn ? View.VISIBLE : View.GONE
        int orderIsReturnViewVISIBLEViewGONE = 0;
        // read order?.hasAnyLabel ? View.VISIBLE : View.GONE
        int orderHasAnyLabelViewVISIBLEViewGONE = 0;
        // read order?.waitingTime > 0 ? View.VISIBLE : View.GONE
        int orderWaitingTimeGt0ViewVISIBLEViewGONE = 0;
        // read safeUnbox(order?.isCancellable) ? View.VISIBLE : View.GONE
        int orderIsCancellableSafeUnboxViewVISIBLEViewGONE = 0;

        // Runs on an order change or a full refresh. With a null order every read keeps its
        // default of false, 0 or null.
        if ((dirtyFlags & 0x14L) != 0) {
            // read order?.waitingTime
            int orderWaitingTime = 0;
            // read order?.isReturn
            boolean orderIsReturn = false;
            // read order?.hasAnyLabel
            boolean orderHasAnyLabel = false;
            // read order?.isCancellable
            java.lang.Boolean orderIsCancellable = null;

            if (order != null) {
                // read order?.updated
                orderUpdated = order.getUpdated();
                // read order?.waitingTime
                orderWaitingTime = order.getWaitingTime();
                // read order?.isReturn
                orderIsReturn = order.isReturn();
                // read order?.bikerDeliveryFareAndIncentive
                orderBikerDeliveryFareAndIncentive = order.getBikerDeliveryFareAndIncentive();
                // read order?.hasAnyLabel
                orderHasAnyLabel = order.getHasAnyLabel();
                // read order?.isCancellable
                orderIsCancellable = order.isCancellable();
            }
            // The bits ORed here and below exist only on the local copy. 0x40000 records that the
            // order is updated and later gates reading the notification body.
            if ((dirtyFlags & 0x14L) != 0) {
                if(orderUpdated) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(orderIsReturn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(orderHasAnyLabel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read order?.waitingTime > 0
                boolean orderWaitingTimeGt0 = (orderWaitingTime) > (0);
                // read @string/waiting_time
                badgeStopTimeTextViewAndroidStringWaitingTimeOrderWaitingTime = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, orderWaitingTime);
                // read order?.isReturn ? View.VISIBLE : View.GONE
                orderIsReturnViewVISIBLEViewGONE = ((orderIsReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order?.hasAnyLabel ? View.VISIBLE : View.GONE
                orderHasAnyLabelViewVISIBLEViewGONE = ((orderHasAnyLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(order?.isCancellable)
                boolean orderIsCancellableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(orderIsCancellable);
            // Example: waitingTime 5 makes this true and shows the stop-time badge. Zero or a
            // negative value hides it, though its text is still formatted from the same number.
            if((dirtyFlags & 0x14L) != 0) {
                if(orderWaitingTimeGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // safeUnbox turns a null isCancellable into false, so a missing value hides btnCancel.
            if((dirtyFlags & 0x14L) != 0) {
                if(orderIsCancellableSafeUnbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read order?.waitingTime > 0 ? View.VISIBLE : View.GONE
                orderWaitingTimeGt0ViewVISIBLEViewGONE = ((orderWaitingTimeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(order?.isCancellable) ? View.VISIBLE : View.GONE
                orderIsCancellableSafeUnboxViewVISIBLEViewGONE = ((orderIsCancellableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read showCancel ? 0 : 2
        int showCancelCancelMessageRootValue = 0;
        // read showCancel ? View.VISIBLE : View.GONE
        int showCancelViewVISIBLEViewGONE = 0;

        // Runs on a showCancel change or a full refresh. Example: true gives 0 for
        // cancelMessageRoot and VISIBLE for the two plain views; false gives 2 and GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (showCancel) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // read showCancel ? 0 : 2
            showCancelCancelMessageRootValue = ((showCancel) ? (0) : (2));
            // read showCancel ? View.VISIBLE : View.GONE
            showCancelViewVISIBLEViewGONE = ((showCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read order?.updateNotification.body
        java.lang.String orderUpdateNotificationBody = null;

        // Set only when order.updated was true in this pass, so the notification is read only for
        // updated orders. A null order or a null notification leaves the body null.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read order?.updateNotification
            com.valdetia.bikerapp.common.notification.NotificationRaw orderUpdateNotification = null;

            if (order != null) {
                // read order?.updateNotification
                orderUpdateNotification = order.getUpdateNotification();
            }
            if (orderUpdateNotification != null) {
                // read order?.updateNotification.body
                orderUpdateNotificationBody = orderUpdateNotification.getBody();
            }
        }
        // read order?.updated ? order?.updateNotification.body : @string/finish_current_order
        java.lang.String orderUpdatedOrderUpdateNotificationBodyHintTextAndroidStringFinishCurrentOrder = null;

        // Example: an updated order shows its notification body, which is null if it has none.
        // Otherwise hintText shows the finish_current_order string, and it does so when order is
        // null too.
        if ((dirtyFlags & 0x14L) != 0) {
            orderUpdatedOrderUpdateNotificationBodyHintTextAndroidStringFinishCurrentOrder = ((orderUpdated) ? (orderUpdateNotificationBody) : (hintText.getResources().getString(R.string.finish_current_order)));
        }
        // Applies all order-derived values. Example with a null order: the return badge, stop-time
        // badge, badge row, divider2 and btnCancel are all GONE, and the fare is set from 0.
        if ((dirtyFlags & 0x14L) != 0) {
            this.badgeReturnToSourceAddressTextView.setVisibility(orderIsReturnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, badgeStopTimeTextViewAndroidStringWaitingTimeOrderWaitingTime);
            this.badgeStopTimeTextView.setVisibility(orderWaitingTimeGt0ViewVISIBLEViewGONE);
            this.badgesParent.setVisibility(orderHasAnyLabelViewVISIBLEViewGONE);
            this.btnCancel.setVisibility(orderIsCancellableSafeUnboxViewVISIBLEViewGONE);
            this.divider2.setVisibility(orderHasAnyLabelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, orderUpdatedOrderUpdateNotificationBodyHintTextAndroidStringFinishCurrentOrder);
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setFare(this.textFare, orderBikerDeliveryFareAndIncentive);
        }
        // Mask 0x11 fires on a loading change or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setLoading(this.btnYes, isLoading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The 0 or 2 goes through the app's own ViewBindingAdapters.setVisibility, not
            // View.setVisibility, so that adapter decides what it means.
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setVisibility(this.cancelMessageRoot, showCancelCancelMessageRootValue);
            this.mboundView2.setVisibility(showCancelViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(showCancelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
