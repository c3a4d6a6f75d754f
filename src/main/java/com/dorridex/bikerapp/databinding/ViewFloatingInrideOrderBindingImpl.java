/*
 * Binds the views of an in-ride order panel to four variables: a loading flag, a host view, an
 * order detail and a show-cancel flag. Each setter stores its value, raises one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the view groups whose mask matches. Order fields drive the badges, waiting-time
 * text, hint text, cancel button and fare; isLoading drives btnYes; showCancel drives
 * cancelMessageRoot and two views held only here. Every read or write of the shared flag field
 * happens inside synchronized blocks.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewFloatingInrideOrderBindingImpl extends ViewFloatingInrideOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes slots 12 to 25 of the bindings array by view id, so mapBindings can place those
        // views at the indices the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.card_offer_item, 13);
        sViewsWithIds.put(R.id.footerPanel, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.footerContainer, 16);
        sViewsWithIds.put(R.id.text_currency, 17);
        sViewsWithIds.put(R.id.space1, 18);
        sViewsWithIds.put(com.valdetia.biker.R.id.coordinator, 19);
        sViewsWithIds.put(R.id.financialTopLayout, 20);
        sViewsWithIds.put(R.id.map_in_ride_order, 21);
        sViewsWithIds.put(R.id.list_terminal, 22);
        sViewsWithIds.put(R.id.tvMessage, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.btn_no, 25);
    }
    // views
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView9;

    public ViewFloatingInrideOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 covers every index from 0 to 25 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type its field expects; for example slot 12 holds the
     * FloatingActionButton registered under btnClose. If a layout change alters a view's type or
     * index, these casts fail with ClassCastException.
     */
    private ViewFloatingInrideOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which matches onFieldChange
        // always returning false.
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
            , (com.valdetia.mapmodule.views.ValdeTiaMapView) bindings[21]
            , (com.dorridex.bikerapp.common.view.floating.CircularRevealFrameLayout) bindings[0]
            , (android.widget.Space) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Resets the layout tags on the views that mapBindings located, once they have been
        // assigned to fields.
        this.badgeReturnToSourceAddressTextView.setTag(null);
        this.badgeStopTimeTextView.setTag(null);
        this.badgesParent.setTag(null);
        this.btnCancel.setTag(null);
        this.btnYes.setTag(null);
        this.cancelMessageRoot.setTag(null);
        this.divider2.setTag(null);
        this.hintText.setTag(null);
        // These two views have no public field; they are kept here only so their visibility can
        // follow showCancel.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.orderMainLayout.setTag(null);
        this.textFare.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside each of the masks 0x14, 0x18 and 0x11, so the next pass
                // refreshes every view. A plain assignment is enough because that one bit already
                // covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is observed beyond this binding's own variables, so pending work means only
            // that some flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any id it does not
     * handle.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example setVariable(79, detail) goes to setOrder and returns true, while an unknown
        // id such as 1 returns false and changes nothing.
        if (54 == variableId) {
            // The Boolean cast is unboxed for setIsLoading, so passing a null value here throws
            // NullPointerException.
            setIsLoading((Boolean) variable);
        }
        else if (112 == variableId) {
            setView((com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView) variable);
        }
        else if (79 == variableId) {
            setOrder((com.dorridex.bikerapp.data.model.response.OrderDetail) variable);
        }
        else if (93 == variableId) {
            setShowCancel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The field is written before the bit is raised, so any pass that sees bit 0x1 also sees
        // the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderView View) {
        // Unlike the other setters, this one raises no dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setOrder(@Nullable com.dorridex.bikerapp.data.model.response.OrderDetail Order) {
        // A null order is accepted; the next pass then shows the default values listed in
        // executeBindings.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setShowCancel(boolean ShowCancel) {
        this.mShowCancel = ShowCancel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Returning false means edits made inside the OrderDetail after setOrder reach the views only
     * when a setter or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter called during this pass
        // raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every branch of this pass working from one consistent set of values.
        boolean isLoading = mIsLoading;
        com.dorridex.bikerapp.data.model.response.OrderDetail order = mOrder;
        boolean showCancel = mShowCancel;
        // These defaults remain in effect when order is null or its group is not dirty.
        boolean orderGetUpdated = false;
        int orderGetWaitingTime = 0;
        boolean orderIsReturn = false;
        long orderGetBikerDeliveryFareAndIncentive = 0;
        boolean orderGetHasAnyLabel = false;
        java.lang.Boolean orderIsCancellable = null;
        boolean orderIsCancellableUnboxed = false;
        java.lang.String orderGetWaitingTimeString = null;
        int orderIsReturnVISIBLEGONE = 0;
        int orderGetHasAnyLabelVISIBLEGONE = 0;
        int orderGetWaitingTimeVISIBLEGONE = 0;
        int orderIsCancellableVISIBLEGONE = 0;
        int showCancelZeroTWO = 0;
        int showCancelVISIBLEGONE = 0;
        com.dorridex.bikerapp.common.notification.NotificationRaw orderGetUpdateNotification = null;
        java.lang.String orderGetUpdateNotificationBody = null;
        java.lang.String hintTextString = null;

        // Mask 0x14 is the order bit 0x4 together with invalidateAll's 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null order nothing is read: waiting time stays 0, every badge and
                // btnCancel become GONE, the fare is 0, and the hint falls back to
                // finish_current_order.
                if (order != null) {
                    // read order.updated
                    orderGetUpdated = order.getUpdated();
                    // read order.waitingTime
                    orderGetWaitingTime = order.getWaitingTime();
                    // read order.return
                    orderIsReturn = order.isReturn();
                    // read order.getBikerDeliveryFareAndIncentive()
                    orderGetBikerDeliveryFareAndIncentive = order.getBikerDeliveryFareAndIncentive();
                    // read order.getHasAnyLabel
                    orderGetHasAnyLabel = order.getHasAnyLabel();
                    // read order.isCancellable()
                    orderIsCancellable = order.isCancellable();
                }
                // The branch taken is recorded in high bits of the local copy. Of these branch
                // bits, only 0x40000 is read later, to decide whether the notification body is
                // needed.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderGetUpdated) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderIsReturn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderGetHasAnyLabel) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read @string/waiting_time with order.waitingTime
                orderGetWaitingTimeString = badgeStopTimeTextView.getResources().getString(R.string.waiting_time, java.lang.Integer.valueOf(orderGetWaitingTime));
                // read order.return ? View.VISIBLE : View.GONE
                orderIsReturnVISIBLEGONE = orderIsReturn ? android.view.View.VISIBLE : android.view.View.GONE;
                // read order.getHasAnyLabel ? View.VISIBLE : View.GONE
                orderGetHasAnyLabelVISIBLEGONE = orderGetHasAnyLabel ? android.view.View.VISIBLE : android.view.View.GONE;
                // safeUnbox turns a null isCancellable into false, so btnCancel is hidden when the
                // order gives no answer.
                orderIsCancellableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(orderIsCancellable);
                // Only a positive waiting time shows the badge. For example 5 shows the formatted
                // string, while 0 hides the badge even though its string was still built above.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderGetWaitingTime > 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderIsCancellableUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read order.getWaitingTime > 0 ? View.VISIBLE : View.GONE
                orderGetWaitingTimeVISIBLEGONE = (orderGetWaitingTime > 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read order.isCancellable() ? View.VISIBLE : View.GONE
                orderIsCancellableVISIBLEGONE = orderIsCancellableUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x18 is the showCancel bit 0x8 together with 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
                if ((dirtyFlags & 0x18L) != 0) {
                    // showCancel true yields offset 0 and VISIBLE; false yields offset 2 and GONE.
                    if (showCancel) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read showCancel ? 0 : 2
                showCancelZeroTWO = showCancel ? 0 : 2;
                // read showCancel ? View.VISIBLE : View.GONE
                showCancelVISIBLEGONE = showCancel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x40000 is set in this pass only when order.updated was true, so the notification is
        // fetched only when the hint will show it.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (order != null) {
                    // read order.getUpdateNotification()
                    orderGetUpdateNotification = order.getUpdateNotification();
                }
                // A missing notification leaves the body null, which becomes the hint text below.
                if (orderGetUpdateNotification != null) {
                    // read updateNotification.body
                    orderGetUpdateNotificationBody = orderGetUpdateNotification.getBody();
                }
        }
        // Example: updated true with a notification body "X" gives hint "X"; updated true with no
        // notification gives a null hint; updated false gives the finish_current_order string.
        if ((dirtyFlags & 0x14L) != 0) {
                // read order.updated ? updateNotification.body : @string/finish_current_order
                hintTextString = orderGetUpdated ? orderGetUpdateNotificationBody : hintText.getResources().getString(R.string.finish_current_order);
        }
        // Applies every order-driven value computed above in one place, after all branches are
        // settled.
        if ((dirtyFlags & 0x14L) != 0) {

            this.badgeReturnToSourceAddressTextView.setVisibility(orderIsReturnVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeStopTimeTextView, orderGetWaitingTimeString);
            this.badgeStopTimeTextView.setVisibility(orderGetWaitingTimeVISIBLEGONE);
            this.badgesParent.setVisibility(orderGetHasAnyLabelVISIBLEGONE);
            this.btnCancel.setVisibility(orderIsCancellableVISIBLEGONE);
            // divider2 shares the badge row's visibility, so it is hidden along with the badges
            // when the order has no label.
            this.divider2.setVisibility(orderGetHasAnyLabelVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextString);
            // The combined fare and incentive go through setFormattedAmount as a long; it is 0
            // when the order is null.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmount(this.textFare, orderGetBikerDeliveryFareAndIncentive);
        }
        // Mask 0x11 is the isLoading bit 0x1 together with 0x10, so btnYes is refreshed only when
        // loading changes or everything is invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.btnYes, isLoading);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The offset is 0 or 2 as chosen at the showCancel branch, and both views below follow
            // the same flag.
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setRelativeTranslationToBottom(this.cancelMessageRoot, showCancelZeroTWO);
            this.mboundView2.setVisibility(showCancelVISIBLEGONE);
            this.mboundView9.setVisibility(showCancelVISIBLEGONE);
        }
    }
    // dirty flags: 0x1 isLoading, 0x2 view, 0x4 order, 0x8 showCancel, 0x10 invalidateAll;
    // higher bits record which branch each conditional binding took
    private long mDirtyFlags = 0xffffffffffffffffL;
}
